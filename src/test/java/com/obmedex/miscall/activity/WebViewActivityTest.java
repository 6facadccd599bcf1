package com.obmedex.miscall.activity;

import static com.obmedex.miscall.activity.WoQuActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obmedex.miscall.R$id;
import com.obmedex.miscall.view.MPrograssWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StandInServer;
import stubserver.Store;

/** A tapped WoQu row opens its article, built from the parts the stand-in server holds. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
	private StandInServer server;

	@Before
	public void start() throws Exception {
		server = new StandInServer();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void tappingARowOpensTheArticleWithItsPartsAndBackArrowsClose() throws Exception {
		WoQuActivity woQu = Robolectric.buildActivity(WoQuActivity.class).setup().get();
		await(() -> WoQuActivity.getData(woQu).size() == 10);
		ListView listView = woQu.findViewById(R$id.lstv);
		listView.performItemClick(listView.getChildAt(1), 1, listView.getItemIdAtPosition(1));

		Intent opened = shadowOf(woQu).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("1001", opened.getStringExtra("mmsId"));

		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
		ViewGroup content = page.findViewById(android.R.id.content);
		ShadowWebView web = shadowOf(((MPrograssWebView) content.getChildAt(0)).html5WebView);
		await(() -> web.getLastLoadDataWithBaseURL() != null);
		String html = web.getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("<div>春天的第一通电话</div>"));
		assertTrue(html, html.contains("<img src='" + server.store.filesUrl + "woqu/picture_blue.png'"));
		assertTrue(html, html.contains("<audio src='" + server.store.filesUrl + "woqu/tone.wav'"));
		// The text part is fetched, but ResourceLoader.fetchText's charset is hidden: it stays empty.
		assertTrue(html, html.contains("<p></p>"));

		page.findViewById(R$id.iv_title_back).performClick();
		assertTrue(page.isFinishing());
		woQu.findViewById(R$id.btn_publicTop_back).performClick();
		assertTrue(woQu.isFinishing());
	}

	@Test
	public void aDescriptionWithMarkupShowsAsText() throws Exception {
		server.stop();
		JSONObject seed = StandInServer.seed();
		seed.getJSONArray("articles").getJSONObject(0).put("mmsDesc", "<b>春天</b> & 电话");
		server = new StandInServer(new Store(seed));
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("mmsId", "1001")).setup().get();
		ViewGroup content = page.findViewById(android.R.id.content);
		ShadowWebView web = shadowOf(((MPrograssWebView) content.getChildAt(0)).html5WebView);
		await(() -> web.getLastLoadDataWithBaseURL() != null);
		String html = web.getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("<div>&lt;b&gt;春天&lt;/b&gt; &amp; 电话</div>"));
	}
}
