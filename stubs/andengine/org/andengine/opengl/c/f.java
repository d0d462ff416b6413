// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.opengl.c;

/** Texture options. */
public class f {
	public static final f b = new f();
	public static final f f = new f();
}
