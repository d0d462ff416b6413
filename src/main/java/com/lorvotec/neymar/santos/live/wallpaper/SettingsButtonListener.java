/*
 * Forwards a click to openSettings, which opens ProxyWallpaperSettings; the chooser activity
 * finishes when that screen returns.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.view.View;

class SettingsButtonListener implements View.OnClickListener {

	final WallpaperChooserActivity activity;

	SettingsButtonListener(WallpaperChooserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.openSettings();
	}
}
