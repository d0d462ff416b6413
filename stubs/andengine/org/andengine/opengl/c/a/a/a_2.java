// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.opengl.c.a.a;

/** A bitmap texture atlas. */
public class a_2 {

	/**
	 * Size and options are ignored here.
	 */
	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
	}

	/** Loads the atlas; with nothing to render, there is nothing to upload. */
	public void i() {
	}
}
