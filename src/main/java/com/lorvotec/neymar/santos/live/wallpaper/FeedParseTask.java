/*
 * Downloads and parses the feed off the main thread, then validates the result and hands it, with
 * an optional header icon, back to DataDownloadService. parseFeed registers one listener per child
 * element of the root tag, all on a shared FeedEntry, and each listener stores its element's text.
 * doInBackground reports true only when a complete entry was handed on.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.sax.RootElement;
import android.util.Xml;

import com.lorvotec.feed.FeedEntry;
import com.lorvotec.util.BitmapLoader;

import java.net.URL;

/**
 * AsyncTask to handle data feed downloading and parsing for the
 * DataDownloadService.
 * 
 * This keeps the network work off the service's main thread.
 * It is tied explicitly to the DataDownloadService.
 *
 */
class FeedParseTask extends AsyncTask<URL, Void, Boolean> {
	
	final DataDownloadService service;
	
	/**
	 * Constructor. Mandates the use of the supplied downloadService
	 * object as the host. This is used to interpret the results from
	 * the parsing and take something useful out of it. 
	 * @param downloadService Host DataDownloadService object.
	 */
	FeedParseTask(DataDownloadService downloadService) {
		this.service = downloadService;
	}

	@Override
	protected Boolean doInBackground(URL... params) {
		try {
			// Only the first URL is used.
			URL url = params[0];

			if(url != null) {
				FeedEntry entry = parseFeed(url);
				if(service.isComplete(entry)) {
					Bitmap headerIcon = null;
				
					if(entry.getIconUrl() != null) {
						// If loading the icon throws, handleEntry never runs, so the ID is not
						// recorded and the next check fetches the entry again.
						headerIcon = BitmapLoader.load(entry.getIconUrl());
					}
					service.handleEntry(entry, headerIcon);
					
					return true;
				}
			}
		} catch(Exception e) {
			// This should not affect the service, but keep the data intact
		}
		return false;
	}
	
	/**
	 * Convenience method for parsing a remote feed into a local entry object.
	 * This convenience method is a wrapper over AndroidSDK's Sax XML
	 * parser and listener features.
	 * @param url The remote feed to parse.
	 * @return An object containing the parsed feed.
	 */
	private FeedEntry parseFeed(URL url) {
		final FeedEntry entry = new FeedEntry();			
	
		try {
			RootElement root = new RootElement(FeedEntry.ROOT_TAG);
			
			// getChild matches only direct children of the root; deeper or differently named
			// elements trigger no listener.
			root.getChild(FeedEntry.ID_TAG).setEndTextElementListener(new FirstValueListener(this, entry));
			root.getChild(FeedEntry.STATUS_TAG).setEndTextElementListener(new SecondValueListener(this, entry));
			root.getChild(FeedEntry.TICKER_TAG).setEndTextElementListener(new ThirdValueListener(this, entry));
			root.getChild(FeedEntry.TITLE_TAG).setEndTextElementListener(new FourthValueListener(this, entry));
			root.getChild(FeedEntry.TEXT_TAG).setEndTextElementListener(new FifthValueListener(this, entry));
			root.getChild(FeedEntry.LINK_TAG).setEndTextElementListener(new SixthValueListener(this, entry));
			root.getChild(FeedEntry.ICON_TAG).setEndTextElementListener(new SeventhValueListener(this, entry));

            // Parse errors are swallowed below, so the entry keeps whatever fields were read
            // before the failure.
            Xml.parse(url.openStream(), Xml.Encoding.UTF_8, root.getContentHandler());

		} catch(Exception e) {
			// Nothing can be done if the source has a problem
		}
		
		return entry;
	}

}
