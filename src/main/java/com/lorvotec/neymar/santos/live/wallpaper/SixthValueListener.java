/*
 * Stores the text of the feed's LINK_TAG element as the entry link when the parser reaches the end
 * of that element.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.sax.EndTextElementListener;

import com.lorvotec.feed.FeedEntry;

/**
 * Listener for receiving the XML value for the sixth parameter.
 * In this case, the link to open when the notification is clicked is fetched.
 *
 */
class SixthValueListener implements EndTextElementListener {
	
	final FeedParseTask parentTask;
	final FeedEntry entry;
	
	/**
	 * Constructor.
	 * @param parentTask The listener's FeedParseTask parent.
	 * @param entry The entry object to work on.
	 */
	SixthValueListener(FeedParseTask parentTask, FeedEntry entry) {
		this.parentTask = parentTask;
		this.entry = entry;
	}

	@Override
	public void end(String body) {
		// postNotification passes this through Uri.parse as the ACTION_VIEW target opened when the
		// notification is tapped.
		entry.setLink(body);
	}
}
