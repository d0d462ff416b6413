// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.opengl.c.c;

/** A texture region from an image of tiles. */
public class f extends d {
}
