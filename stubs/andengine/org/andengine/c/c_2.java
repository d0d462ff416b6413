// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.c;

/** An entity of the scene. */
public interface c_2 {
	/** Attaches a child. */
	void b(c_2 child);

	/** Sets the position. */
	void a_(float x, float y);

	/** Updates the entity and its children. */
	void c(float seconds);

	float getX();

	float getY();
}
