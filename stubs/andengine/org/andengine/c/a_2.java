// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

/** The plain entity: a position and children. */
public class a_2 implements c_2 {

	private float x;
	private float y;
	private final List<c_2> children = new ArrayList<c_2>();

	public a_2() {
	}

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Unlike AndEngine, no parent is set or checked.
	 */
	public void b(c_2 child) {
		children.add(child);
	}

	public void a_(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void c(float seconds) {
		for (c_2 child : children) {
			child.c(seconds);
		}
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public List<c_2> getChildren() {
		return children;
	}
}
