// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.e;

/** Told when the game's resources are created. */
public interface b {
	void a();
}
