/*
 * Turns any broadcast it receives into a start request for DataDownloadService, carrying the feed
 * address as the intent data. The service reads that address back with getDataString and hands it
 * to FeedParseTask.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Upon receiving an intent, it will initiate the DataDownloadService
 * to check for new updates in the remote data feed.
 * 
 */
public class AlarmReceiver extends BroadcastReceiver {

	/* (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent downloadIntent = new Intent(context, DataDownloadService.class);
		downloadIntent.setData(Uri.parse("http://www.feedhost.example/data/data.xml"));
		context.startService(downloadIntent);
	}

}
