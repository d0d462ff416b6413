// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.c.d;

/** A sprite showing one tile of a tiled texture region. */
public class a_2 extends e {

	private int tileIndex;

	public a_2(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.e.a vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	/** Shows the given tile. */
	public void a(int tileIndex) {
		this.tileIndex = tileIndex;
	}

	public int getCurrentTileIndex() {
		return tileIndex;
	}
}
