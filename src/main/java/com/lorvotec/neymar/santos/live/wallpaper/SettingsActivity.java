/*
 * Settings screen for the wallpaper. It inflates preferences from an XML resource into a named
 * shared-preferences store, then registers two preferences whose clicks are matched by key and
 * routed through one view-intent helper to open store links.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;

import com.lorvotec.common.preference.IconPreference;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener, View.OnClickListener
{
	private PreferenceManager preferenceManager;
	private Preference rateItPreference; // Custom intent
	private IconPreference moreWallpapersPreference; // Custom widget


	/**
	 * Sends an ACTION_VIEW intent for the parsed URL, so whichever installed app handles the
	 * scheme opens it; startActivity throws if none does.
	 */
	private void openUrl(String url)
    {
    	Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    // Must precede addPreferencesFromResource so the inflated preferences read and write this
	    // named store rather than the default one.
	    getPreferenceManager().setSharedPreferencesName("Neymar SantosLWPLorvotecPreferences");
	    addPreferencesFromResource(R.xml.preferences);

	    preferenceManager = getPreferenceManager();
	    
	    // The key must match the XML, since a null result would make the next call throw.
	    moreWallpapersPreference = (IconPreference) preferenceManager.findPreference("more_live wallpapers_preference");
	    moreWallpapersPreference.setOnPreferenceClickListener(this);	    	    
	    rateItPreference = preferenceManager.findPreference("rate_it_preference");
	    rateItPreference.setOnPreferenceClickListener(this);
	    
	    setContentView(R.layout.settings);
	}

	public boolean onPreferenceClick(Preference preference)
	{
	    if (preference.getKey().compareToIgnoreCase("more_live wallpapers_preference") == 0)
	    	openUrl("market://search?q=pub:publisher.example");

	    if (preference.getKey().compareToIgnoreCase("rate_it_preference") == 0)
	    	openUrl("market://details?id=com.example.livewallpaper");
	    
	    // Returning false leaves the click unconsumed, so default preference handling still runs
	    // after the URL opens.
	    return false;
	}

	public void onClick(View v)
	{
	}

	public void openWebPage(View view)
	{
		openUrl("http://www.publisher.example");
	}
}
