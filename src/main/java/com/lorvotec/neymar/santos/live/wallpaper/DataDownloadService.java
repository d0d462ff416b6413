/*
 * Runs the feed check. Each start command turns the intent data into a URL and launches a
 * FeedParseTask, which calls back into isComplete and handleEntry from its worker thread.
 * handleEntry posts a notification only for an ID never seen before whose status matches
 * FeedEntry.NOTIFY_STATUS. The ID is recorded in the local database before posting, and
 * postNotification deletes it again if posting fails, so the next check retries. A new ID with any
 * other status is still recorded, so it is never notified later.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import com.lorvotec.feed.FeedEntry;
import com.lorvotec.storage.db.FeedDatabaseHelper;

import java.net.URL;

/**
 * This service will run in background, listening to intent for
 * downloading remote configurations. AlarmReceiver sends this intent.
 */
public class DataDownloadService extends Service {

	/**
	 * Holds only the latest task; each start command replaces the reference without touching a
	 * task that is still running.
	 */
	private FeedParseTask downloadTask;
	
	/* (non-Javadoc)
	 * @see android.app.Service#onBind(android.content.Intent)
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// With START_STICKY the system may restart the service with a null intent, which this
		// check skips. A missing or malformed address makes new URL throw, and the catch drops it
		// silently.
		if(intent != null) {
			try {
				String url = intent.getDataString();
				URL remoteUrl = new URL(url);
				downloadTask = new FeedParseTask(this);
				downloadTask.execute(remoteUrl);
			} catch(Exception e) {
				// Nothing we can do with it
			}
		}
		return START_STICKY;
	}
	
	/**
	 * Handle a retrieved configuration entry from FeedParseTask.
	 * Check if the entry is already stored and also check its status while
	 * posting the appropriate notification.
	 * @param entry The new entry to handle.
	 * @param headerIcon Optional header icon bitmap.
	 */
	protected void handleEntry(FeedEntry entry, Bitmap headerIcon) {
		// 1. check if still unhandled
		if(!storeIfNew(entry.getId())) {
			// 2. check if its status asks for a notification
			if(FeedEntry.NOTIFY_STATUS.equalsIgnoreCase(entry.getStatus())) {
				// 3. Post the supplied notification
				postNotification(entry, headerIcon);
			}
		}
	}
	
	/**
	 * Check if the supplied entry has all its required values filled-up.
	 * @param entry The entry to check
	 * @return True if the entry is complete, false otherwise.
	 */
	public boolean isComplete(FeedEntry entry) {
		// The icon URL is not required. parseFeed returns an entry even when parsing fails, and
		// any field it never reached stays unset, so this check rejects partial feeds.
		return (entry.getId() != null) && 
				(entry.getStatus() != null) &&
				(entry.getTickerText() != null) &&
				(entry.getTitle() != null) &&
				(entry.getText() != null) &&
				(entry.getLink() != null);
	}
	
	/**
	 * Check if the supplied entry's ID is already stored in our local cache.
	 * If it is not yet stored, it will register it in our cache.
	 * @param id The Entry ID to check and register.
	 * @return true if the cache already contains a record with the same ID, false otherwise.
	 */
	protected boolean storeIfNew(String id){
		try {
			// Opens a fresh helper on data.db, version 1, for every check.
			FeedDatabaseHelper dbHelper = new FeedDatabaseHelper(this, "data.db", null, 1);
			if(!dbHelper.containsId(id)) {
				dbHelper.addId(id);
				return false;
			} else {
				return true;
			}
		} catch(SQLException se) {
			Log.e(this.toString(), "Error while getting database");
			// Rethrown after logging; inside FeedParseTask the exception is caught, so the entry
			// is neither recorded nor notified.
			throw se;
		}
	}

	/**
	 * Posts a notification to Android's Notification Manager.
	 * This will be shown in the notification bar with the supplied data.
	 * If a headerIcon bitmap is supplied, the LED colour is set and the
	 * notification layout will use the given header icon.
	 * @param entry The entry to read from.
	 * @param headerIcon An optional supplied header icon bitmap. Supply null to skip this step.
	 */
	protected void postNotification(FeedEntry entry, Bitmap headerIcon) {
		try {
			NotificationManager nmgr = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
			int icon = R.drawable.info_icon;
			CharSequence tickerText = entry.getTickerText();
			long when = System.currentTimeMillis();
			Notification notification = new Notification(icon, tickerText, when);
			
			Context context = this.getApplicationContext();
			CharSequence contentTitle = entry.getTitle();
			CharSequence contentText = entry.getText();
			Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(entry.getLink()));
			// Request code 0 with FLAG_CANCEL_CURRENT cancels the previous pending intent, so only
			// the newest link stays live.
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			// A fixed ID means each new notification replaces the previous one instead of
			// stacking.
			int notificationId = 1;

			notification.defaults |= Notification.DEFAULT_SOUND;
			// Auto-cancel removes the notification once the user taps it.
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
			
			if(headerIcon != null) {
				notification.ledARGB = Color.RED;
				notification.ledOnMS = 300;
				notification.ledOffMS = 300;
				
				// Look up the ids of the platform's default notification layout
				Class<?> idclazz = Class.forName("com.android.internal.R$id");
				// The fields are static, so the object passed to getInt is ignored. Any missing
				// field throws and lands in the catch below.
				int _titleId = idclazz.getField("title").getInt(idclazz);
				int _messageId = idclazz.getField("text").getInt(idclazz);
				int _iconId = idclazz.getField("icon").getInt(idclazz);
				
				// Supply icon
				notification.contentView.setImageViewBitmap(_iconId, headerIcon);
				notification.contentView.setTextViewText(_titleId, contentTitle);
				// The tab prefixes the message only in the layout used with a header icon.
				notification.contentView.setTextViewText(_messageId, "\t" + contentText);
				
			}
			
			nmgr.notify(notificationId, notification);
			
		} catch(Exception e) {
			// Not posted: post it without the header icon, or else forget the entry so the next check posts it
			if(headerIcon != null) {
				// The second attempt passes null, which skips the reflective layout step, so the
				// recursion is at most one level deep.
				postNotification(entry, null);
			} else {
				new FeedDatabaseHelper(this, "data.db", null, 1).removeId(entry.getId());
			}
		}
	}
}
