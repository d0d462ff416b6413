/*
 * Starts ProxyOpenApplication fresh for each test and checks the screen's texts, the alarm it
 * schedules on opening, and where each control leads. Both the picker and the settings are started
 * for a result with request code 1, and the screen is expected to finish once any result comes
 * back, OK or canceled.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

	private ProxyOpenApplication activity;

	@Before
	public void open() {
		// setupActivity takes the activity through create, start and resume, so onCreate's work is
		// done before each test.
		activity = Robolectric.setupActivity(ProxyOpenApplication.class);
	}

	@Test
	public void showsTheTextsAndSchedulesTheFeedPoll() {
		assertEquals(activity.getString(R.string.open_button),
				((TextView) activity.findViewById(R.id.wallpaper_button)).getText().toString());
		assertEquals(activity.getString(R.string.thx_open),
				((TextView) activity.findViewById(R.id.wallpaper_text)).getText().toString());
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		// Opening the screen alone is expected to schedule the feed poll.
		assertNotNull(shadowOf(alarmManager).getNextScheduledAlarm());
	}

	@Test
	public void wallpaperButtonOpensThePickerAndTheScreenClosesOnReturn() {
		activity.findViewById(R.id.wallpaper_button).performClick();

		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", started.intent.getAction());
		// The extra names this app's ProxyWallpaperService as the wallpaper for the picker to
		// show.
		assertEquals(new ComponentName(activity, ProxyWallpaperService.class),
				started.intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
		// Still open while the picker runs; only the returned result closes it.
		assertFalse(activity.isFinishing());
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingsButtonOpensTheSettingsAndTheScreenClosesOnReturn() {
		activity.findViewById(R.id.wallpaper_settings).performClick();

		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		assertEquals(ProxyWallpaperSettings.class.getName(), started.intent.getComponent().getClassName());
		// Canceling closes the screen too.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreOpensTheStoreSearch() {
		// Unlike the other two, this control starts a plain activity, with no result awaited.
		activity.findViewById(R.id.wallpaper_imageMore).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://search?q=pub:studio.example", started.getDataString());
	}
}
