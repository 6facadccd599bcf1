package com.obmedex.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import stubserver.StandInServer;
import stubserver.Store;
import unnamed.DownloadThread;

/** The update download: the served file arrives with progress and is handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the home screen's check against a server offering version; answers the service it starts. */
	private Intent checkWithServerVersion(String version) throws Exception {
		server.stop();
		JSONObject seed = StandInServer.seed();
		seed.getJSONObject("appVersion").put("latestVersion", version);
		server = new StandInServer(new Store(seed));
		TimingCheckService check = Robolectric.buildService(TimingCheckService.class).create().startCommand(0, 1).get();
		StandInServer.await("the check to end", () -> Shadows.shadowOf(check).isStoppedBySelf());
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
	}

	@Test
	public void theTimedCheckStartsTheDownloadOnlyForAnotherVersion() throws Exception {
		assertNull(checkWithServerVersion("1.0"));
		Intent update = checkWithServerVersion("1.1");
		assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
		byte[] served = new URL(update.getStringExtra("url")).openStream().readAllBytes();
		assertEquals("update package 1.1", new String(served));
	}

	@Test
	public void downloadsTheServedFileAndOpensTheInstaller() throws Exception {
		byte[] apk = new byte[50000];
		Arrays.fill(apk, (byte) 7);
		String url = server.store.putFile("miscall-2.0.apk", apk);
		UpdateService service = Robolectric.buildService(UpdateService.class, new Intent().putExtra("url", url))
				.create().startCommand(0, 1).get();
		ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
		Intent[] started = new Intent[1];
		StandInServer.await("the installer", () -> started[0] != null || (started[0] = app.getNextStartedActivity()) != null);
		Intent install = started[0];
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File file = new File(install.getData().getPath());
		assertEquals(apk.length, file.length());
		assertEquals(100, UpdateService.getProgress(service));
		assertTrue(Shadows.shadowOf(service).isStoppedBySelf() || app.getNextStoppedService() != null);
	}

	@Test
	public void aSecondStartWhileDownloadingStartsNoSecondDownload() throws Exception {
		try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
			Intent start = new Intent().putExtra("url", "http://127.0.0.1:" + silent.getLocalPort() + "/miscall-2.0.apk");
			Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).startCommand(0, 2);
			assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof DownloadThread).count());
		}
		StandInServer.await("the download to end", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof DownloadThread));
	}
}
