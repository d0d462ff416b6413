package com.lorvotec.neymar.santos.live.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvotec.util.PollScheduler;

/**
 * 
 * Starts the polling schedule whenever a broadcast is received.
 * 
 */
public class PollReceiver extends BroadcastReceiver {

	/* (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		//Start Polling service
		PollScheduler.schedule(context);
	}
}
