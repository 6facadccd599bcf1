package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.StandInServer.await;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obmedex.miscall.R$id;
import com.obmedex.miscall.view.cellswipe.SlideView;

import java.util.HashSet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StandInServer;
import stubserver.Store;
import unnamed.BlackItem;
import unnamed.BlackListDBDao;
import unnamed.BlacklistDialogFragment;
import unnamed.UserPrefs;

/**
 * The blacklist screen as the "我的" row starts it, for user 13800000001 whose two numbers the
 * stand-in server holds, and the rules its adding and paging rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {
	static final String USER = "13800000001";
	private StandInServer server;
	private Store store;
	private BlackListActivity activity;
	private ListView list;

	private void start(Store serverStore) throws Exception {
		store = serverStore;
		server = new StandInServer(store);
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), USER);
		activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
		list = activity.findViewById(R$id.lv_blacklist);
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	private void awaitListSize(int size) throws Exception {
		await(size + " rows", () -> list.getAdapter().getCount() == size);
	}

	private String serverList() throws Exception {
		return store.blackList(USER).getJSONArray("obj").toString();
	}

	private int databaseRows() {
		return new BlackListDBDao(activity).findPage(0, 100).size();
	}

	private void add(String name, String number) {
		activity.findViewById(R$id.btn_blacklist_add).performClick();
		ShadowLooper.idleMainLooper();
		BlacklistDialogFragment dialog = (BlacklistDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
		dialog.getNameInput().setText(name);
		dialog.getNumberInput().setText(number);
		dialog.getView().findViewById(R$id.btn_dialog_sure).performClick();
		ShadowLooper.idleMainLooper();
	}

	private void layout() {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
	}

	private void swipeLeft(View row) {
		long t = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 20, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 350, 22, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 22, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 300, 22, 0));
	}

	@Test
	public void firstOpenFetchesAddsAndSwipeDeletes() throws Exception {
		start(Store.seeded());
		awaitListSize(2);
		assertEquals(2, databaseRows());

		add("房东", "13766665555");
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(3, databaseRows());
		await("the number at the server", () -> serverList().contains("13766665555"));

		layout();
		SlideView row = (SlideView) list.getChildAt(0);
		assertEquals("13766665555", ((TextView) row.findViewById(R$id.tv_blacklist_number)).getText().toString());
		swipeLeft(row);
		View holder = row.findViewById(R$id.holder);
		assertEquals(holder.getWidth(), row.getScrollX());
		holder.performClick();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(2, databaseRows());
		await("the number gone at the server", () -> !serverList().contains("13766665555") && serverList().contains("13512345678"));
	}

	@Test
	public void anEmptyOrListedNumberAddsNothingAndAShortSwipeStaysShut() throws Exception {
		start(Store.seeded());
		awaitListSize(2);

		add("空", "  ");
		add("重复", "13512345678");
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(2, databaseRows());
		assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
		StandInServer.awaitRequestsDone();
		assertEquals(2, store.blackList(USER).getJSONArray("obj").length());

		layout();
		SlideView row = (SlideView) list.getChildAt(0);
		long t = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 20, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 370, 22, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 370, 22, 0));
		assertEquals(0, row.getScrollX());
	}

	@Test
	public void theServersListIsStoredWholeAndPagedWithoutRepeats() throws Exception {
		StringBuilder entries = new StringBuilder();
		for (int i = 0; i < 12; i++) {
			entries.append(i == 0 ? "" : ",").append("{mobile:'1350000" + (1000 + i) + "',name:'n" + i
					+ "',time:'" + (1700000000000L + i) + "',flag:'1'}");
		}
		start(new Store(StandInServer.seed().put("blacklists", new JSONObject("{'" + USER + "':[" + entries + "]}"))));
		awaitListSize(10);
		assertEquals(12, databaseRows());

		layout();
		list.scrollListBy(2000);
		assertEquals(12, list.getAdapter().getCount());
		HashSet<String> numbers = new HashSet<String>();
		for (int i = 0; i < 12; i++) {
			numbers.add(((BlackItem) list.getAdapter().getItem(i)).getPhoneNumber());
		}
		assertEquals(12, numbers.size());

		add("新", "13811112222");
		assertEquals("13811112222", ((BlackItem) list.getAdapter().getItem(0)).getPhoneNumber());
		layout();
		list.scrollListBy(2000);
		list.scrollListBy(2000);
		assertEquals(13, list.getAdapter().getCount());
	}
}
