package com.obmedex.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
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
import org.robolectric.shadows.ShadowLooper;

import stubserver.MissedCallServer;
import stubserver.Store;
import unnamed.AppConfig;

/** The update download: the served file arrives with progress and is handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
	private MissedCallServer server;
	private Store store;

	@Before
	public void startServer() throws Exception {
		store = Store.seeded();
		server = new MissedCallServer(store);
		server.start(0);
		AppConfig.serverUrl = server.url();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the home screen's check against a server offering version; answers the service it starts. */
	private Intent checkWithServerVersion(String version) throws Exception {
		server.stop();
		JSONObject seed = new JSONObject(new String(Store.class.getResourceAsStream("seed.json").readAllBytes(), "UTF-8"));
		seed.getJSONObject("feedback").put("latestVersion", version);
		server = new MissedCallServer(new Store(seed));
		server.start(0);
		AppConfig.serverUrl = server.url();
		TimingCheckService check = Robolectric.buildService(TimingCheckService.class).create().startCommand(0, 1).get();
		for (int i = 0; i < 1000 && !Shadows.shadowOf(check).isStoppedBySelf(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(Shadows.shadowOf(check).isStoppedBySelf());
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
		String url = store.putFile("miscall-2.0.apk", apk);
		UpdateService service = Robolectric.buildService(UpdateService.class, new Intent().putExtra("url", url))
				.create().startCommand(0, 1).get();
		ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
		Intent install = null;
		for (int i = 0; i < 1000 && install == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
			install = app.getNextStartedActivity();
		}
		assertNotNull(install);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File file = new File(install.getData().getPath());
		assertEquals(apk.length, file.length());
		assertEquals(100, UpdateService.getProgress(service));
		assertTrue(Shadows.shadowOf(service).isStoppedBySelf() || app.getNextStoppedService() != null);
	}
}
