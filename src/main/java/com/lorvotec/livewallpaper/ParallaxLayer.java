/*
 * Computes one entity's horizontal parallax shift. scroll recomputes and stores it from the offset
 * and the service's background width, factor and offset, and getDrawX adds it to the entity's
 * current x on every read.
 */
package com.lorvotec.livewallpaper;

import org.andengine.c.c_2;

/**
 * A layer of the parallax background. When the launcher scrolls, the entity is drawn shifted
 * horizontally in proportion to the layer's factor. The shift is kept apart from the entity's
 * own position, so moving the entity doesn't undo it.
 */
public class ParallaxLayer {

	private final float factor;
	private final c_2 entity;
	private final ParallaxWallpaperService service;
	private float shift;

	public ParallaxLayer(float factor, c_2 entity, ParallaxWallpaperService service) {
		this.factor = factor;
		this.entity = entity;
		this.service = service;
	}

	/**
	 * @param xOffset The launcher's offset: 0 on its first screen, 1 on its last.
	 */
	void scroll(float xOffset) {
		// At the background's factor, the last screen shows the background's right edge
		float screenWidth = service.getResources().getDisplayMetrics().widthPixels;
		// Example: background 1000 px wide, screen 480, background factor -2, background offset 0;
		// at xOffset 1 this gives 0 + 520 / 2 = 260, and a layer of factor -2 shifts by -520,
		// which puts the background's right edge at 1000 - 520 = 480.
		float parallaxValue = service.getBackgroundOffset()
				+ xOffset * (service.getBackgroundWidth() - screenWidth) / -service.getBackgroundParallaxFactor();
		this.shift = factor * parallaxValue;
	}

	/** @return Where the entity is drawn, horizontally. */
	public float getDrawX() {
		return entity.getX() + shift;
	}
}
