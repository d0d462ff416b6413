/*
 * Forwards a click to openWallpaperPicker; the chooser activity finishes when the picker returns.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.view.View;

class WallpaperButtonListener implements View.OnClickListener {

	final WallpaperChooserActivity activity;

	WallpaperButtonListener(WallpaperChooserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.openWallpaperPicker();
	}
}
