// Stand-in for the obfuscated AndEngine build, which no registry serves; it renders nothing.
package org.andengine.b.c;

/** The engine options. */
public class b {
}
