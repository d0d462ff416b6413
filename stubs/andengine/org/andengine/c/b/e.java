// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.c.b;

/** The scene. */
public class e extends org.andengine.c.a_2 {
}
