// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.c.d;

/** A sprite showing a texture region. */
public class e extends org.andengine.c.a_2 {

	/**
	 * Region and manager are ignored.
	 */
	public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.e.a vertexBufferObjectManager) {
		super(x, y);
	}
}
