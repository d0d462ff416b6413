/*
 * Opens, once at construction, the private preferences file named by getPreferencesName, which
 * must already answer when the helper is built.
 */
package com.lorvotec.livewallpaper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The live wallpaper's preferences, in the file that its settings screen writes.
 */
public class PreferencesHelper {

	protected final SharedPreferences preferences;

	public PreferencesHelper(ParallaxWallpaperService service) {
		this.preferences = service.getSharedPreferences(service.getPreferencesName(), Context.MODE_PRIVATE);
	}
}
