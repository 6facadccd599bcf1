package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obmedex.miscall.R$id;

import java.io.InputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;
import stubserver.Store;
import unnamed.AppConfig;
import unnamed.DefaultDialogFragment;
import unnamed.DelayedMessageThread;

/** The About screen as settings and the terms links start it. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	private StandInServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void awaitVisible(View view) throws Exception {
		StandInServer.await("the page shown", () -> view.getVisibility() == View.VISIBLE);
	}

	private static String text(AboutActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String asset(AboutActivity a, String url) throws Exception {
		InputStream in = a.getAssets().open(url.substring("file:///android_asset/".length()));
		String page = new String(in.readAllBytes(), "UTF-8");
		in.close();
		return page;
	}

	/** Clicks a row and returns the URL its web page loads, checking the title and the page's own title. */
	private static String openPage(AboutActivity a, int row, String title) throws Exception {
		a.findViewById(row).performClick();
		assertEquals(title, a.publicTitle.getText().toString());
		assertEquals(View.GONE, a.findViewById(R$id.rl_about).getVisibility());
		WebView web = a.findViewById(R$id.wv_about_webview);
		awaitVisible(web);
		assertEquals(View.GONE, a.findViewById(R$id.pb_about_webview).getVisibility());
		String url = shadowOf(web).getLastLoadedUrl();
		assertTrue(asset(a, url).contains("<title>" + title + "</title>"));
		return url;
	}

	@Test
	public void showsTheAppsVersion() {
		AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("当前版本：v1.0Beta", text(a, R$id.tv_about_versionNumber));
		assertEquals("关于", a.publicTitle.getText().toString());
		assertEquals(AppConfig.servicePhone, text(a, R$id.tv_about_servicePhone));
	}

	@Test
	public void functionAndFeeRowsShowTheirPagesAndBackReturns() throws Exception {
		AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals(AppConfig.functionIntroUrl, openPage(a, R$id.rl_about_functionExplain, "功能介绍"));
		a.backButton.performClick();
		assertEquals(View.VISIBLE, a.findViewById(R$id.rl_about).getVisibility());
		assertEquals(View.GONE, a.findViewById(R$id.wv_about_webview).getVisibility());
		a.findViewById(R$id.rl_about_feeExplain).performClick();
		a.backButton.performClick();
		StandInServer.await("the page's load", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof DelayedMessageThread));
		idle();
		assertEquals(View.GONE, a.findViewById(R$id.wv_about_webview).getVisibility());
		assertEquals("关于", a.publicTitle.getText().toString());
		assertEquals(AppConfig.costExplainUrl, openPage(a, R$id.rl_about_feeExplain, "资费说明"));
	}

	@Test
	public void serviceRowDialsTheServiceNumberOnlyWhenConfirmed() {
		AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
		a.findViewById(R$id.rl_about_service).performClick();
		idle();
		DefaultDialogFragment dialog = (DefaultDialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog");
		assertTrue(((TextView) dialog.getView().findViewById(R$id.tv_dialog_message)).getText().toString().contains(AppConfig.servicePhone));
		dialog.getView().findViewById(R$id.btn_dialog_cancel).performClick();
		idle();
		assertNull(shadowOf(a).getNextStartedActivity());
		assertNull(a.getSupportFragmentManager().findFragmentByTag("dialog"));

		a.findViewById(R$id.rl_about_service).performClick();
		idle();
		dialog = (DefaultDialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog");
		dialog.getView().findViewById(R$id.btn_dialog_sure).performClick();
		idle();
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(Uri.parse("tel:" + Uri.encode(AppConfig.servicePhone)), dial.getData());
		assertNull(a.getSupportFragmentManager().findFragmentByTag("dialog"));
	}

	@Test
	public void termsServiceShowsOnlyTheTermsPageAndBackCloses() throws Exception {
		Intent intent = new Intent().putExtra("termsService", true);
		AboutActivity a = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		WebView web = a.findViewById(R$id.wv_about_webview);
		awaitVisible(web);
		assertEquals("服务条款", a.publicTitle.getText().toString());
		assertEquals(View.GONE, a.findViewById(R$id.rl_about).getVisibility());
		assertEquals(AppConfig.serviceProtocolUrl, shadowOf(web).getLastLoadedUrl());
		assertTrue(asset(a, AppConfig.serviceProtocolUrl).contains("<title>服务条款</title>"));
		assertEquals("", text(a, R$id.tv_about_versionNumber));
		a.backButton.performClick();
		assertTrue(a.isFinishing());
	}

	private String checkUpdate(String serverVersion) throws Exception {
		JSONObject seed = StandInServer.seed();
		seed.getJSONObject("appVersion").put("latestVersion", serverVersion);
		server = new StandInServer(new Store(seed));
		AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
		TextView info = a.findViewById(R$id.tv_about_versionInfo);
		String before = info.getText().toString();
		a.findViewById(R$id.rl_about_updateApp).performClick();
		StandInServer.await("the check's answer", () -> !info.getText().toString().equals(before));
		server.stop();
		server = null;
		return info.getText().toString();
	}

	@Test
	public void updateRowComparesTheServersVersionWithTheApps() throws Exception {
		assertEquals("已是最新版本", checkUpdate("1.0"));
		assertEquals("有新版本可用", checkUpdate("1.0.1"));
	}
}
