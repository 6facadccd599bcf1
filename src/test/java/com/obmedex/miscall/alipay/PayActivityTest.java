package com.obmedex.miscall.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obmedex.miscall.R$id;
import com.obmedex.miscall.activity.OrderHistoryActivity;
import com.obmedex.miscall.activity.OrderHistoryActivityTest;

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

import stubserver.MissedCallServer;
import stubserver.Store;
import unnamed.AppConfig;
import unnamed.UserPrefs;

/**
 * Paying: the Alipay stand-in answers unpaid unless the test sets it; only a confirmed payment is
 * reported to the server, which then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
	private static final String USER = "13900000002";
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
		PayTask.testResultStatus = "6001";
		server.stop();
	}

	/** Opens the pay screen as OrderActivity does for the 3元 package, taps pay and waits for the toast. */
	private PayActivity pay() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
		intent.putExtra("userId", USER);
		intent.putExtra("payway", "支付宝支付");
		intent.putExtra("subject", "漏话业务订购");
		intent.putExtra("details", "漏话业务 3元/1月 套餐");
		intent.putExtra("prices", 3.0);
		PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
		ShadowToast.reset();
		activity.findViewById(R$id.pay).performClick();
		OrderHistoryActivityTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return activity;
	}

	private String billStatus() throws Exception {
		return store.queryBill(USER, "0", "10").getString("status");
	}

	@Test
	public void theUnpaidStandInShowsFailureAndNothingIsReported() throws Exception {
		pay();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
		assertEquals("103", billStatus());
	}

	@Test
	public void aConfirmedPaymentIsReportedWithItsTradeNumberAndListed() throws Exception {
		PayTask.testResultStatus = "9000";
		PayActivity activity = pay();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		OrderHistoryActivityTest.waitFor(() -> ShadowToast.shownToastCount() > 1);
		JSONObject bill = store.queryBill(USER, "0", "10").getJSONArray("obj").getJSONObject(0);
		assertEquals(PayActivity.getOutTradeNo(activity), bill.getString("out_trade_no"));
		assertTrue(bill.getString("out_trade_no").startsWith("APP_MC_"));
		assertEquals("3.0", bill.getString("price"));
		assertEquals("TRADE_SUCCESS", bill.getString("trade_status"));

		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), USER);
		OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
		OrderHistoryActivityTest.waitFor(() -> history.historyItems.size() == 1);
		ListView list = history.findViewById(R$id.lv_orderhistory);
		assertEquals("漏话业务订购", ((TextView) list.getChildAt(0).findViewById(R$id.tv_orderhistory_type)).getText().toString());
		assertEquals("支付成功", ((TextView) list.getChildAt(0).findViewById(R$id.tv_orderhistory_status)).getText().toString());
	}

	@Test
	public void onlyStatus9000CountsAsPaid() throws Exception {
		String[][] cases = { { "8000", "支付结果确认中" }, { "4000", "支付失败" }, { "6002", "支付失败" } };
		for (String[] c : cases) {
			PayTask.testResultStatus = c[0];
			pay();
			assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
		}
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
		assertEquals("103", billStatus());
	}
}
