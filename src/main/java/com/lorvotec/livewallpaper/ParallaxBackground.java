/*
 * Remembers the last launcher offset so that a layer added later starts shifted like the others:
 * scroll stores the offset, then passes it to every layer in insertion order, and a passes the
 * stored one to the new layer.
 */
package com.lorvotec.livewallpaper;

import java.util.ArrayList;

/**
 * The parallax layers of a ParallaxWallpaperService, scrolled together.
 */
public class ParallaxBackground extends ArrayList<ParallaxLayer> {

	private static final long serialVersionUID = 1L;

	private float xOffset;

	/** Adds a layer, scrolled to the launcher's current offset. */
	public void a(ParallaxLayer layer) {
		add(layer);
		layer.scroll(xOffset);
	}

	void scroll(float xOffset) {
		this.xOffset = xOffset;
		for (ParallaxLayer layer : this) {
			layer.scroll(xOffset);
		}
	}
}
