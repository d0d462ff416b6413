/*
 * Runs the game-interface steps for a parallax scene: a with a scene callback makes an empty
 * scene, runs createPreferences and then createScene, and passes the scene on, while the
 * two-argument a adds nothing and reports back at once. Its engine forwards every launcher offset
 * to the shared ParallaxBackground, even before any scene exists, and then calls onStep with 0.
 * Becoming visible again calls onResumeScene, but only once the scene exists.
 */
package com.lorvotec.livewallpaper;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

/**
 * Base of a live wallpaper whose scene is drawn in parallax layers that follow the launcher's
 * scrolling. A subclass loads its resources, fills the scene and updates it every frame.
 */
public abstract class ParallaxWallpaperService extends BaseLiveWallpaperService {

	private org.andengine.c.b.e scene;
	private final ParallaxBackground parallaxBackground = new ParallaxBackground();

	public org.andengine.c.b.e getScene() {
		return scene;
	}

	public ParallaxBackground getParallaxBackground() {
		return parallaxBackground;
	}

	@Override
	public org.andengine.b.c.b l() {
		return new org.andengine.b.c.b();
	}

	@Override
	public void a(org.andengine.e.c callback) {
		this.scene = new org.andengine.c.b.e();
		// The returned helper is not kept here; a subclass that needs it must hold its own
		// reference. It runs first, so whatever it sets up is in place when createScene runs.
		createPreferences();
		createScene();
		callback.a(this.scene);
	}

	@Override
	public void a(org.andengine.c.b.e scene, org.andengine.e.d callback) {
		callback.a();
	}

	@Override
	public Engine onCreateEngine() {
		return new ParallaxEngine();
	}

	protected abstract PreferencesHelper createPreferences();

	protected abstract String getPreferencesName();

	/** Fills the scene; the resources are loaded by then. */
	protected abstract void createScene();

	/** Called on every scroll step that the launcher reports. */
	protected abstract void onStep(float deltaTime);

	/** Called each time the wallpaper is shown again. */
	protected void onResumeScene() {
	}

	public abstract int getBackgroundWidth();

	/** The parallax factor of the background layer, which scrolls across the background's whole width. */
	public abstract float getBackgroundParallaxFactor();

	protected abstract float getBackgroundOffset();

	class ParallaxEngine extends LiveWallpaperEngine {

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			parallaxBackground.scroll(xOffset);
			// Null until the creation steps have run, so early offsets only move the layers.
			if (scene != null) {
				onStep(0);
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			// The first show after creation also counts, as long as the scene was already made by
			// then.
			if (visible && scene != null) {
				onResumeScene();
			}
		}
	}
}
