package com.obmedex.miscall.activity;

import static com.obmedex.miscall.activity.CallHistoryJobTest.awaitRows;
import static com.obmedex.miscall.activity.CallHistoryJobTest.list;
import static com.obmedex.miscall.activity.CallHistoryJobTest.number;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StandInServer.await;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmedex.miscall.R$id;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StandInServer;
import stubserver.Store;

/** The filters, the paging and the hints of the missed-call history, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryRulesTest {
	private StandInServer server;

	@After
	public void stopServer() {
		server.stop();
	}

	private static String text(CallHistoryActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Confirms day in the date picker that the button opened; returns the picker's earliest date. */
	private static long pick(CallHistoryActivity activity, int button, int year, int month, int day) {
		activity.findViewById(button).performClick();
		ShadowLooper.idleMainLooper();
		View view = CallHistoryActivity.getDatePicker(activity).getView();
		while (!(view instanceof LinearLayout)) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		ViewGroup dialog = (ViewGroup) view;
		DatePicker picker = (DatePicker) dialog.getChildAt(0);
		picker.updateDate(year, month, day);
		dialog.getChildAt(1).performClick();
		ShadowLooper.idleMainLooper();
		return picker.getMinDate();
	}

	private static void search(CallHistoryActivity activity, String number) {
		((TextView) activity.findViewById(R$id.autoCompletetv_history)).setText(number);
		activity.findViewById(R$id.btn_history_search).performClick();
	}

	private static void awaitHint(CallHistoryActivity activity, String hint) throws Exception {
		await(hint, () -> activity.findViewById(R$id.ll_hint).getVisibility() == View.VISIBLE
				&& text(activity, R$id.tv_hint).equals(hint));
	}

	@Test
	public void numberAndDayRangeFilterTheCallsAndNoMatchSaysSo() throws Exception {
		server = new StandInServer();
		CallHistoryActivity activity = CallHistoryJobTest.start("13800000001");
		awaitRows(activity, 3);
		activity.functionIcon.performClick();
		pick(activity, R$id.btn_callshistory_begintime, 2015, Calendar.JANUARY, 21);
		long endMin = pick(activity, R$id.btn_callshistory_overtime, 2015, Calendar.MARCH, 4);
		assertEquals("2015-01-21", text(activity, R$id.btn_callshistory_begintime));
		assertEquals("2015-03-04", text(activity, R$id.btn_callshistory_overtime));
		assertEquals(CallHistoryActivity.getBeginCalendar().getTimeInMillis(), endMin);

		search(activity, "");
		awaitRows(activity, 2);
		assertEquals("13511112222", number(activity, 0));
		assertEquals("13611113333", number(activity, 1));
		search(activity, "13511112222");
		awaitRows(activity, 1);
		search(activity, "13711114444");
		awaitHint(activity, "暂无满足条件的漏话历史");

		activity.onBackPressed();
		awaitRows(activity, 3);
		assertEquals("", text(activity, R$id.btn_callshistory_begintime));
	}

	@Test
	public void pagesOfTenFollowTheScrollToTheEndAndAnEmptyPageKeepsTheList() throws Exception {
		JSONArray calls = new JSONArray();
		for (int i = 0; i < 12; i++) {
			calls.put(new JSONObject().put("userName", "13800000001").put("callFrom", "1350000000" + (i % 10))
					.put("callTime", String.format("2015-01-%02d 09:00:00", 28 - i)));
		}
		server = new StandInServer(new Store(StandInServer.seed().put("calls", calls)));
		CallHistoryActivity activity = CallHistoryJobTest.start("13800000001");
		awaitRows(activity, 10);
		assertEquals("13500000009", number(activity, 9));

		shadowOf(list(activity)).getOnScrollListener().onScroll(list(activity), 0, 10, 10);
		awaitRows(activity, 12);
		assertEquals("13500000000", number(activity, 10));
		assertEquals("13500000001", number(activity, 11));

		shadowOf(list(activity)).getOnScrollListener().onScroll(list(activity), 2, 10, 12);
		StandInServer.awaitRequestsDone();
		awaitRows(activity, 12);
	}

	@Test
	public void hintsForNoCallsNoNetworkAndAReloadOnReturn() throws Exception {
		server = new StandInServer();
		CallHistoryActivity empty = CallHistoryJobTest.start("13900000002");
		awaitHint(empty, "暂无漏话历史");

		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = manager.getActiveNetworkInfo();
		shadowOf(manager).setActiveNetworkInfo(null);
		ActivityController<CallHistoryActivity> controller = Robolectric.buildActivity(CallHistoryActivity.class).setup();
		CallHistoryActivity activity = controller.get();
		ShadowLooper.idleMainLooper();
		assertEquals("无网络连接，去", text(activity, R$id.tv_desc));
		activity.findViewById(R$id.tv_setnetwork).performClick();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		controller.pause().resume();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, activity.findViewById(R$id.ll_hint).getVisibility());
		shadowOf(manager).setActiveNetworkInfo(online);
		controller.pause().resume();
		await("empty reply", () -> text(activity, R$id.tv_hint).equals("暂无漏话历史"));
	}
}
