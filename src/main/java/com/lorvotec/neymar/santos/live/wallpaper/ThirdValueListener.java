/*
 * Stores the text of the feed's TICKER_TAG element as the entry ticker text when the parser
 * reaches the end of that element.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.sax.EndTextElementListener;

import com.lorvotec.feed.FeedEntry;

/**
 * Listener for receiving the XML value for the third parameter.
 * In this case, the notification ticker text of the entry is fetched.
 *
 */
class ThirdValueListener implements EndTextElementListener {
	
	final FeedParseTask parentTask;
	final FeedEntry entry;
	
	/**
	 * Constructor.
	 * @param parentTask The listener's FeedParseTask parent.
	 * @param entry The entry object to work on.
	 */
	ThirdValueListener(FeedParseTask parentTask, FeedEntry entry) {
		this.parentTask = parentTask;
		this.entry = entry;
	}

	@Override
	public void end(String body) {
		// Becomes the ticker text passed to the Notification constructor.
		entry.setTickerText(body);
	}
}
