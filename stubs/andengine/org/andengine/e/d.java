// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.e;

/** Told when the game's scene is populated. */
public interface d {
	void a();
}
