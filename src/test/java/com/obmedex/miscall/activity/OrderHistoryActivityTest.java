package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static stubserver.StandInServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obmedex.miscall.R$id;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;
import stubserver.Store;
import unnamed.AppConfig;
import unnamed.DateFormatter;
import unnamed.OrderHistoryCallback;
import unnamed.UserPrefs;

/**
 * The order history: pages of ten from the server, a row's detail, and what each reply shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryActivityTest {
	private static final String USER = "13900000002";
	private StandInServer server;
	private Store store;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
		store = server.store;
		for (int i = 1; i <= 12; i++) {
			Map<String, String> order = new HashMap<String, String>();
			order.put("userName", USER);
			order.put("subject", "注册奖励 " + i);
			order.put("paytype", "0");
			order.put("oprtype", "4");
			store.submitOrder(order);
		}
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private OrderHistoryActivity open(String user) {
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), user);
		return Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void tenRowsThenTwelveOnScrollAndARowOpensItsDetail() throws Exception {
		OrderHistoryActivity history = open(USER);
		await("ten rows", () -> history.historyItems.size() == 10);
		ListView list = history.findViewById(R$id.lv_orderhistory);
		assertEquals(View.GONE, history.findViewById(R$id.ll_progressBar).getVisibility());
		assertEquals("注册奖励 12", text(list.getChildAt(0), R$id.tv_orderhistory_type));

		list.setSelection(9);
		await("twelve rows", () -> history.historyItems.size() == 12);
		assertEquals(12, list.getAdapter().getCount());

		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent intent = shadowOf(history).getNextStartedActivity();
		OrderHistoryDetailActivity detail = Robolectric.buildActivity(OrderHistoryDetailActivity.class, intent).setup().get();
		JSONObject bill = store.queryBill(USER, "0", "1").getJSONArray("obj").getJSONObject(0);
		View root = detail.getWindow().getDecorView();
		assertEquals("0", text(root, R$id.tv_orderhistory_detail_price));
		assertEquals("注册奖励", text(root, R$id.tv_orderhistory_detail_payway));
		assertEquals(DateFormatter.formatMillisWithPattern(bill.getString("createtime"), "yyyy-MM-dd HH:mm"),
				text(root, R$id.tv_orderhistory_detail_tradetime));
		assertEquals("交易成功", text(root, R$id.tv_orderhistory_detail_tradestatus));
		assertEquals("消费详情", text(root, R$id.tv_publicTop_title));
	}

	@Test
	public void aUserWithNoOrdersSeesTheHint() throws Exception {
		OrderHistoryActivity history = open("13700000000");
		await("the hint", () -> history.findViewById(R$id.ll_hint).getVisibility() == View.VISIBLE);
		assertEquals("暂无消费历史", text(history.getWindow().getDecorView(), R$id.tv_hint));
		assertEquals(View.GONE, history.findViewById(R$id.lv_orderhistory).getVisibility());
	}

	@Test
	public void failuresTakeTheSpinnerDownAndATimeoutOffersARetry() throws Exception {
		AppConfig.serverUrl = StandInServer.deadUrl();
		OrderHistoryActivity history = open(USER);
		await("the failure", () -> "网络连接出错".equals(ShadowToast.getTextOfLatestToast()));
		View spinner = history.findViewById(R$id.ll_progressBar);
		assertEquals(View.GONE, spinner.getVisibility());

		history.showProgress(true);
		OrderHistoryCallback callback = new OrderHistoryCallback(history);
		callback.onSuccess("{\"code\":\"1\",\"msg\":\"参数错误\"}");
		ShadowLooper.idleMainLooper();
		assertEquals("a reply whose code is not 0", View.GONE, spinner.getVisibility());
		assertEquals("连接出错", ShadowToast.getTextOfLatestToast());

		callback.onFailure("100000", "连接超时");
		ShadowLooper.idleMainLooper();
		View root = history.getWindow().getDecorView();
		assertEquals("加载超时，请", text(root, R$id.tv_desc));
		assertEquals("刷新", text(root, R$id.tv_setnetwork));
		AppConfig.serverUrl = server.url();
		history.findViewById(R$id.tv_setnetwork).performClick();
		assertEquals(View.VISIBLE, spinner.getVisibility());
		await("ten rows", () -> history.historyItems.size() == 10);
		assertEquals(View.GONE, spinner.getVisibility());
		assertEquals(View.VISIBLE, history.findViewById(R$id.lv_orderhistory).getVisibility());
	}
}
