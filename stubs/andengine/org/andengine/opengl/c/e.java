// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.opengl.c;

/** The texture manager. */
public class e {
}
