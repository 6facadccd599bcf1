package com.obmedex.miscall.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.StandInServer.await;

import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obmedex.miscall.R$id;
import com.obmedex.miscall.activity.OrderActivity;
import com.obmedex.miscall.activity.OrderActivityTest;
import com.obmedex.miscall.activity.OrderHistoryActivity;

import java.util.concurrent.TimeUnit;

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
import unnamed.UserPrefs;

/**
 * Paying, from the buy screen's submit: the Alipay stand-in answers unpaid unless the test sets it;
 * only a confirmed payment is reported to the server, which then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
	private static final String USER = "13900000002";
	private StandInServer server;
	private Store store;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
		store = server.store;
	}

	@After
	public void stopServer() {
		PayTask.testResultStatus = "6001";
		server.stop();
	}

	/** Opens the pay screen as the buy screen's submit does for the 3元 package and Alipay, taps pay and waits for the toast. */
	private PayActivity pay() throws Exception {
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), USER);
		OrderActivity order = Robolectric.buildActivity(OrderActivity.class).setup().get();
		OrderActivityTest.tap(order, R$id.gv_order, 0);
		OrderActivityTest.tap(order, R$id.gv_order_pay, 0);
		PayActivity activity = Robolectric.buildActivity(PayActivity.class, OrderActivityTest.submit(order)).setup().get();
		ShadowToast.reset();
		activity.findViewById(R$id.pay).performClick();
		await("the payment's result", () -> ShadowToast.getTextOfLatestToast() != null);
		return activity;
	}

	/** Lets any report that the result scheduled run to its end: no request, so no second toast. */
	private static void assertNothingReported() throws Exception {
		ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
		StandInServer.awaitRequestsDone();
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void theUnpaidStandInShowsFailureAndNothingIsReported() throws Exception {
		pay();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertNothingReported();
	}

	@Test
	public void aConfirmedPaymentIsReportedWithItsTradeNumberAndListed() throws Exception {
		PayTask.testResultStatus = "9000";
		PayActivity activity = pay();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		await("the report's reply", () -> ShadowToast.shownToastCount() > 1);
		JSONObject bill = store.queryBill(USER, "0", "10").getJSONArray("obj").getJSONObject(0);
		assertEquals(PayActivity.getOutTradeNo(activity), bill.getString("out_trade_no"));
		assertTrue(bill.getString("out_trade_no").startsWith("APP_MC_"));
		assertEquals("3.0", bill.getString("price"));
		assertEquals("TRADE_SUCCESS", bill.getString("trade_status"));

		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), USER);
		OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
		await("the bill listed", () -> history.historyItems.size() == 1);
		ListView list = history.findViewById(R$id.lv_orderhistory);
		assertEquals("漏话业务订购", ((TextView) list.getChildAt(0).findViewById(R$id.tv_orderhistory_type)).getText().toString());
		assertEquals("支付成功", ((TextView) list.getChildAt(0).findViewById(R$id.tv_orderhistory_status)).getText().toString());
	}

	@Test
	public void onlyStatus9000CountsAsPaid() throws Exception {
		PayTask.testResultStatus = "8000";
		pay();
		assertEquals("支付结果确认中", ShadowToast.getTextOfLatestToast());
		assertNothingReported();
	}
}
