/*
 * Opens ProxyWallpaperSettings and checks that it uses its own preferences file, that the entry
 * for more wallpapers is an IconPreference, and that each control starts an activity with the
 * expected address.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.Preference;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvotec.common.preference.IconPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

	@Test
	public void eachControlOpensItsPage() {
		ProxyWallpaperSettings activity = Robolectric.setupActivity(ProxyWallpaperSettings.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Neymar SantosLWPLorvotecPreferences", activity.getPreferenceManager().getSharedPreferencesName());
		assertTrue(activity.findPreference("more_live wallpapers_preference") instanceof IconPreference);

		clickPreference(activity.getListView(), "more_live wallpapers_preference");
		assertEquals("market://search?q=pub:publisher.example", shadowOf(activity).getNextStartedActivity().getDataString());

		clickPreference(activity.getListView(), "rate_it_preference");
		assertEquals("market://details?id=com.example.livewallpaper", shadowOf(activity).getNextStartedActivity().getDataString());

		((ViewGroup) activity.getListView().getParent()).getChildAt(1).performClick();
		// The click above went to the second child of the list's parent, a view outside the list,
		// which is expected to open the publisher's site.
		assertEquals("http://www.publisher.example", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	private static void clickPreference(ListView list, String key) {
		for (int position = 0; position < list.getAdapter().getCount(); position++) {
			Object item = list.getAdapter().getItem(position);
			if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
				// getView builds a row for the click, so the test does not depend on which rows
				// the list has laid out; performItemClick then runs the preference's click
				// handling.
				list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
				return;
			}
		}
		// Reached only when no adapter item is a Preference with this key.
		throw new AssertionError("No preference " + key);
	}
}
