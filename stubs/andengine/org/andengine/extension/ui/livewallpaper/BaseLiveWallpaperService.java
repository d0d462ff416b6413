// Stand-in for the AndEngine live wallpaper service that a live wallpaper extends; it renders
// nothing. Once the Engine's surface exists it runs the game interface in order (options,
// resources, scene, population), then ticks a frame every 16 ms while the wallpaper is visible.
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class BaseLiveWallpaperService extends WallpaperService implements org.andengine.e.a {

	/**
	 * Frames run on the main looper, not AndEngine's update thread.
	 */
	private static final long FRAME_MILLIS = 16;

	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.e.a vertexBufferObjectManager = new org.andengine.opengl.e.a();
	private boolean started;

	public org.andengine.opengl.c.e getTextureManager() {
		return textureManager;
	}

	public org.andengine.opengl.e.a getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	/** One frame, with the seconds since the last one. */
	protected abstract void onUpdate(float seconds);

	@Override
	public Engine onCreateEngine() {
		return new LiveWallpaperEngine();
	}

	private void start() {
		// Options from l() are dropped; AndEngine builds its engine from them.
		l();
		a(new org.andengine.e.b() {
			public void a() {
				BaseLiveWallpaperService.this.a(new org.andengine.e.c() {
					public void a(org.andengine.c.b.e scene) {
						BaseLiveWallpaperService.this.a(scene, new org.andengine.e.d() {
							public void a() {
								started = true;
							}
						});
					}
				});
			}
		});
	}

	public class LiveWallpaperEngine extends Engine implements Runnable {

		private final Handler handler = new Handler(Looper.getMainLooper());
		private long lastFrame;

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			if (!started) {
				start();
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			handler.removeCallbacks(this);
			if (visible) {
				lastFrame = SystemClock.uptimeMillis();
				handler.postDelayed(this, FRAME_MILLIS);
			}
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			super.onDestroy();
		}

		public void run() {
			long now = SystemClock.uptimeMillis();
			if (started) {
				onUpdate((now - lastFrame) / 1000f);
			}
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	}
}
