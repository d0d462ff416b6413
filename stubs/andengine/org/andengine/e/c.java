// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.e;

/** Told the scene that the game created. */
public interface c {
	void a(org.andengine.c.b.e scene);
}
