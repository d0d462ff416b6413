/*
 * Forwards a click to WallpaperChooserActivity.openMarket, which opens the store search without
 * finishing the activity.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.view.View;

class MarketButtonListener implements View.OnClickListener {

	final WallpaperChooserActivity activity;

	MarketButtonListener(WallpaperChooserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.openMarket();
	}
}
