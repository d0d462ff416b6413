/*
 * Drives ProxyWallpaperService as a launcher would: a sticky battery level, one engine, a created
 * surface, which runs the scene creation, and visibility, which starts frames on the main looper.
 * Tests then read tile indexes from the scoreboard's scene and the layers' draw positions,
 * advancing frames with idleFor.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.lorvotec.livewallpaper.ParallaxLayer;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.andengine.c.c_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

	private ProxyWallpaperService service;
	private WallpaperService.Engine engine;

	@Before
	public void showWallpaper() {
		// Sticky, so a battery receiver registered later still gets level 75 at once.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(75));
		service = Robolectric.setupService(ProxyWallpaperService.class);
		engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent battery(int level) {
		return new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level)
				.putExtra(BatteryManager.EXTRA_SCALE, 100);
	}

	private static int[] clock() {
		Calendar now = Calendar.getInstance();
		int hour = now.get(Calendar.HOUR_OF_DAY);
		int minute = now.get(Calendar.MINUTE);
		// Digits of the time; 14:07 gives {1, 4, 0, 7}, the expected tiles 0 to 3.
		return new int[] { hour / 10, hour % 10, minute / 10, minute % 10 };
	}

	private int tile(int sprite) {
		List<c_2> sprites = ((org.andengine.c.a_2) service.scoreboard.getScene()).getChildren();
		return ((org.andengine.c.d.a_2) sprites.get(sprite)).getCurrentTileIndex();
	}

	private int[] tiles(int from, int count) {
		int[] result = new int[count];
		for (int i = 0; i < count; i++) {
			result[i] = tile(from + i);
		}
		return result;
	}

	@Test
	public void sceneShowsTheClockAgainWhenShownAndFramesUpdateIt() {
		assertEquals(3, service.getScene().getChildren().size());
		int[] clock = clock();
		assertArrayEquals(clock, tiles(0, 4));

		((org.andengine.c.d.a_2) ((org.andengine.c.a_2) service.scoreboard.getScene()).getChildren().get(0)).a(9);
		// After tile 0 was set to 9 above, hiding and showing again must rewrite all four digits
		// from the clock.
		engine.onVisibilityChanged(false);
		engine.onVisibilityChanged(true);
		assertArrayEquals(clock(), tiles(0, 4));

		c_2 player = service.getScene().getChildren().get(2);
		// Moves the player away; about three 16 ms frames later it is expected back at (100, 200).
		player.a_(0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals(100, player.getX(), 0);
		assertEquals(200, player.getY(), 0);
	}

	@Test
	public void batteryDigitsAndBarFollowTheLevel() {
		// The expected tiles follow level / 10: for 75 that is 7, shown as digits 0, 7, then 10 -
		// 7 = 3 as 0, 3, and bar tile 7; level 20 gives 0, 2, 0, 8, 2 the same way.
		assertArrayEquals(new int[] { 0, 7, 0, 3, 7 }, tiles(4, 5));

		service.sendBroadcast(battery(20));
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new int[] { 0, 2, 0, 8, 2 }, tiles(4, 5));
	}

	@Test
	public void scrollingShiftsEachLayerByItsFactor() {
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -100, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

		List<ParallaxLayer> layers = service.getParallaxBackground();
		// The asserts take layer 0 as factor -2 at x 0, layer 1 as -0.1 at x 0 and layer 2 as 0.3
		// at x 100, all sharing one parallax value.
		float parallaxValue = layers.get(0).getDrawX() / -2f;
		assertTrue(parallaxValue > 0);
		assertEquals(-0.1f * parallaxValue, layers.get(1).getDrawX(), 0.01f);
		assertEquals(100 + 0.3f * parallaxValue, layers.get(2).getDrawX(), 0.01f);
	}

	@Test
	public void digitsSplitAndBatteryStaysInBounds() {
		assertArrayEquals(new int[] { 2, 3 }, ScoreboardManager.splitDigits(23, 24));
		assertArrayEquals(new int[] { 1, 0 }, ScoreboardManager.splitDigits(10, 10));

		// 150 is expected to count as 100, giving ten tenths and none left; -20 as 0, giving 0, 0,
		// then 1, 0 left and bar tile 0.
		service.scoreboard.updateBattery(150);
		assertArrayEquals(new int[] { 1, 0, 0, 0, 10 }, tiles(4, 5));
		service.scoreboard.updateBattery(-20);
		assertArrayEquals(new int[] { 0, 0, 1, 0, 0 }, tiles(4, 5));
	}
}
