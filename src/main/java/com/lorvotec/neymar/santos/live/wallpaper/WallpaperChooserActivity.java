/*
 * Shows the welcome dialog that opens the live wallpaper picker, the settings screen or a store
 * search, and schedules the feed polling each time the activity is created. Each button gets a
 * small listener that calls back into one of the open methods. The picker and settings screens are
 * started with request code 1, and onActivityResult finishes the activity whenever that request
 * returns, whatever the result code.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotec.util.PollScheduler;

public class WallpaperChooserActivity extends FragmentActivity {
	/**
	 * Set in onCreate before any button can be clicked, so the pre-Jelly Bean toast always has a
	 * value to show.
	 */
	String appName;

	public final void openWallpaperPicker() {

		final Intent intent = new Intent();

		// From Jelly Bean on, the picker can open directly on ProxyWallpaperService; older
		// releases only offer the general chooser, so a toast names the app to select.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
			intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this, ProxyWallpaperService.class));
			startActivityForResult(intent, 0x1);

		} else {
			intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			startActivityForResult(intent, 0x1);
			Toast.makeText(this, "\n\nPlease select:\n\n" + appName + "\n\n", Toast.LENGTH_LONG).show();
		}
	}

	public final void openSettings() {
		startActivityForResult(new Intent(this, ProxyWallpaperSettings.class), 0x1);
	}

	public final void openMarket() {
		final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri.parse("market://search?q=pub:studio.example"));
		startActivity(marketIntent);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result code is ignored, so cancelling the picker also closes this activity.
		if (requestCode == 0x1)
			this.finish();
	}

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		PollScheduler.schedule(getApplicationContext());
		this.appName = this.getResources().getString(R.string.application_name);

		// Window features must be requested before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		this.setContentView(R.layout.welcome_dialog);
		this.getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.icon);

		final Button wallpaperButton = (Button) this.findViewById(R.id.wallpaper_button);
		final TextView wallpaperText = (TextView) this.findViewById(R.id.wallpaper_text);
		final Button wallpaperSettings = (Button) this.findViewById(R.id.wallpaper_settings);
		final ImageView wallpaperImageMore = (ImageView) this.findViewById(R.id.wallpaper_imageMore);
		// The button and hint texts follow the same version split as openWallpaperPicker.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			wallpaperButton.setText(R.string.open_button);
			wallpaperText.setText(R.string.thx_open);
		} else {
			wallpaperButton.setText(R.string.select_button);
			wallpaperText.setText(R.string.thx_select);
		}

		wallpaperButton.setOnClickListener(new WallpaperButtonListener(this));
		wallpaperSettings.setOnClickListener(new SettingsButtonListener(this));
		wallpaperImageMore.setOnClickListener(new MarketButtonListener(this));
	}
}
