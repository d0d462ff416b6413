// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.opengl.c.c;

/** A texture region. */
public interface b {
}
