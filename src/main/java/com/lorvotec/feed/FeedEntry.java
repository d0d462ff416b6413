/*
 * Holds one feed entry's strings, each null until its setter runs and stored exactly as given,
 * together with the element names and the status value the feed uses. Nothing here validates,
 * trims or combines the fields, so an entry with empty or absent elements still yields an object.
 */
package com.lorvotec.feed;

/**
 * One entry of the remote data feed, as parsed by FeedParseTask,
 * with the XML names of the feed.
 */
public class FeedEntry {

	/**
	 * Element names of the feed XML; in FeedTest's feed an entry reads
	 * <entry><id>1</id><status>notify</status><ticker>…</ticker>…</entry>, with ticker filling
	 * tickerText and icon filling iconUrl.
	 */
	public static final String ROOT_TAG = "entry";
	public static final String ID_TAG = "id";
	public static final String STATUS_TAG = "status";
	public static final String TICKER_TAG = "ticker";
	public static final String TITLE_TAG = "title";
	public static final String TEXT_TAG = "text";
	public static final String LINK_TAG = "link";
	public static final String ICON_TAG = "icon";

	/** The status of an entry that asks for a notification. */
	public static final String NOTIFY_STATUS = "notify";

	private String id;
	private String status;
	private String tickerText;
	private String title;
	private String text;
	private String link;
	/**
	 * An address of the icon, not image data.
	 */
	private String iconUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTickerText() {
		return tickerText;
	}

	public void setTickerText(String tickerText) {
		this.tickerText = tickerText;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
