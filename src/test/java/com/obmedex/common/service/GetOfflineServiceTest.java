package com.obmedex.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StandInServer;
import stubserver.Store;
import unnamed.PrefsHelper;

/** The missed-call poll: a call that reaches the server shows as a notice on the next poll. */
@RunWith(RobolectricTestRunner.class)
public class GetOfflineServiceTest {
	private StandInServer server;
	private Store store;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
		store = server.store;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Lets poll number `poll` run to its end (its request sent, answered and handled on the main
	 * thread), then answers the notices it posted and clears them.
	 */
	private List<Notification> noticesOfPoll(long poll) throws Exception {
		StandInServer.await("poll " + poll, () -> GetOfflineService.getTick() >= poll && StandInServer.requestsDone());
		ShadowLooper.idleMainLooper();
		assertTrue("poll " + poll + " ran", GetOfflineService.getTick() >= poll);
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> notices = Shadows.shadowOf(manager).getAllNotifications();
		manager.cancelAll();
		return notices;
	}

	/**
	 * Creates the service and lets poll 1 run before it has its mobile (so poll 1 asks nothing,
	 * whichever thread comes first), then starts it and runs poll 2: the first that asks the server.
	 */
	private List<Notification> startAndRunPoll2() throws Exception {
		ServiceController<GetOfflineService> service = Robolectric.buildService(GetOfflineService.class,
				new Intent().putExtra("mobile", "13800000001")).create();
		noticesOfPoll(1);
		service.startCommand(0, 1);
		ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
		return noticesOfPoll(2);
	}

	@Test
	public void aNewMissedCallShowsOnTheNextPollAndNothingShowsWhenNothingIsNew() throws Exception {
		PrefsHelper.setVoiceEnabled(RuntimeEnvironment.getApplication(), true);
		assertTrue("the calls already there are not new", startAndRunPoll2().isEmpty());

		store.addMissedCall("13800000001", "13912345678", "2015-03-05 09:00:00");
		ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
		List<Notification> notices = noticesOfPoll(3);
		assertEquals(1, notices.size());
		assertTrue(notices.get(0).tickerText.toString().contains("13912345678"));

		ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
		assertTrue(noticesOfPoll(4).isEmpty());
	}

	@Test
	public void withTheNoticeSwitchOffThePollShowsNothing() throws Exception {
		startAndRunPoll2();
		store.addMissedCall("13800000001", "13912345678", "2015-03-05 09:00:00");
		ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
		assertTrue(noticesOfPoll(3).isEmpty());
	}
}
