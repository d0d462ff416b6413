/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

class EmptyPlaceholder {
	
}
