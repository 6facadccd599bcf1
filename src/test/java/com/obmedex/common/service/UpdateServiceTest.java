package com.obmedex.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.util.Arrays;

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
