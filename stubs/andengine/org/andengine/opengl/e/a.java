// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.opengl.e;

/** The vertex buffer object manager. */
public class a {
}
