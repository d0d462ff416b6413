/*
 * Registers one hourly inexact alarm on the elapsed-realtime clock, first due an hour from now,
 * whose PendingIntent broadcasts to AlarmReceiver.
 */
package com.lorvotec.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.lorvotec.neymar.santos.live.wallpaper.AlarmReceiver;

/**
 * Schedules the repeating alarm that makes AlarmReceiver check the remote data feed.
 */
public class PollScheduler {

	/**
	 * Sets the repeating alarm; a former one is replaced.
	 * @param context The context to schedule from.
	 */
	public static void schedule(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, AlarmReceiver.class);
		// The same request code and intent give the same PendingIntent, so a second call replaces
		// the earlier alarm; FeedTest expects a single alarm after two boots.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
				SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, pendingIntent);
	}
}
