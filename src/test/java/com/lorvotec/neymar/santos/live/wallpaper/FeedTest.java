/*
 * Checks the feed path end to end on Robolectric: boot broadcasts scheduling AlarmReceiver, the
 * alarm starting DataDownloadService with the feed address, and the service turning a downloaded
 * entry into a notification. A loopback HttpServer serves the pages map, which each test fills
 * before starting the service, and AsyncTasks run inline so each download finishes inside
 * startCommand. Entries are told apart by id, so repeating an id exercises the path for entries
 * already seen.
 */
package com.lorvotec.neymar.santos.live.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	private final Application application = RuntimeEnvironment.getApplication();
	private final Map<String, byte[]> pages = new HashMap<String, byte[]>();
	private HttpServer server;
	private NotificationManager notificationManager;

	@Before
	public void serveFeed() throws Exception {
		// Port 0 lets the system pick a free port; address() reads the real one back.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = pages.get(exchange.getRequestURI().getPath());
			// A path not in pages gets 404 with length -1, which sends no body.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		pages.put("/icon.png", Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png")));
		// Runs AsyncTasks on the calling thread, so the download and any notification are done by
		// the time checkFeed returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private String address(String path) {
		return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
	}

	private void checkFeed(String id, String status, String rest) {
		// Builds a one-entry feed with a fixed ticker, title and text; rest adds the optional link
		// and icon elements.
		String feed = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><entry><id>" + id + "</id><status>" + status
				+ "</status><ticker>New wallpaper</ticker><title>Wallpapers</title><text>A new one is out</text>"
				+ rest + "</entry>";
		pages.put("/data.xml", feed.getBytes(StandardCharsets.UTF_8));
		Intent intent = new Intent(application, DataDownloadService.class).setData(Uri.parse(address("/data.xml")));
		// Creates the service and delivers one start command with flags 0 and start id 1.
		Robolectric.buildService(DataDownloadService.class, intent).create().startCommand(0, 1);
	}

	@Test
	public void bootSchedulesOneRepeatingAlarmForAlarmReceiver() {
		application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Runs the queued broadcasts, so both have reached the receiver before the alarms are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();

		ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
		assertTrue(alarm.getIntervalMs() > 0);
		assertTrue(shadowOf(alarm.operation).isBroadcast());
		assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void alarmStartsTheDownloadOfTheFeed() {
		new AlarmReceiver().onReceive(application, new Intent());

		Intent started = shadowOf(application).getNextStartedService();
		assertEquals(DataDownloadService.class.getName(), started.getComponent().getClassName());
		// The alarm path uses a fixed feed address, not the local server.
		assertEquals("http://www.feedhost.example/data/data.xml", started.getDataString());
	}

	@Test
	public void newEntryPostsOneNotification() {
		String link = "<link>http://www.publisher.example/new</link>";
		checkFeed("1", "notify", link + "<icon>" + address("/icon.png") + "</icon>");

		Notification notification = shadowOf(notificationManager).getNotification(1);
		assertEquals("New wallpaper", notification.tickerText.toString());
		assertEquals("Wallpapers", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("A new one is out", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("http://www.publisher.example/new", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
		// The first notification is expected with a red LED.
		assertEquals(Color.RED, notification.ledARGB);

		// With the list cleared, a repeat of id 1 must post nothing, as that id was already
		// handled.
		notificationManager.cancelAll();
		checkFeed("1", "notify", link);
		assertEquals(0, shadowOf(notificationManager).size());

		// A new id posts again under notification id 1, this time expected with LED color 0.
		checkFeed("2", "notify", link);
		assertEquals(0, shadowOf(notificationManager).getNotification(1).ledARGB);
	}

	@Test
	public void incompleteEntryOrOtherStatusPostsNone() {
		checkFeed("3", "notify", "");
		// Entry 3 has neither link nor icon, entry 4 has a status other than notify; neither may
		// post.
		checkFeed("4", "silent", "<link>http://www.publisher.example/new</link>");
		assertEquals(0, shadowOf(notificationManager).size());
	}
}
