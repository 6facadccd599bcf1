package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obmedex.miscall.R$id;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;
import stubserver.Store;
import unnamed.WoQuItem;

/** The WoQu list against the stand-in server seeded with a dozen articles. */
@RunWith(RobolectricTestRunner.class)
public class WoQuActivityTest {
	private StandInServer server;
	private WoQuActivity activity;
	private ListView list;

	/** Starts the list against a server holding the first `articles` of the seed's dozen. */
	private void open(int articles, int shown) throws Exception {
		JSONObject seed = StandInServer.seed();
		JSONArray all = seed.getJSONArray("articles");
		JSONArray kept = new JSONArray();
		for (int i = 0; i < articles; i++) {
			kept.put(all.get(i));
		}
		seed.put("articles", kept);
		server = new StandInServer(new Store(seed));
		activity = Robolectric.buildActivity(WoQuActivity.class).setup().get();
		list = activity.findViewById(R$id.lstv);
		await(() -> WoQuActivity.getData(activity).size() == shown && !footer().equals("加载中..."));
	}

	@After
	public void stop() {
		server.stop();
	}

	/** StandInServer.await, letting the list's own short delays run meanwhile. */
	static void await(BooleanSupplier done) throws Exception {
		StandInServer.await("the list", () -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			return done.getAsBoolean();
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	private String footer() {
		int last = list.getAdapter().getCount() - 1;
		return ((TextView) list.getAdapter().getView(last, null, list)).getText().toString();
	}

	private String rowText(int row) {
		return ((TextView) list.getChildAt(row).findViewById(R$id.woqu_center_desc_tv)).getText().toString();
	}

	private void scrollToEnd() {
		list.setSelection(list.getAdapter().getCount() - 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	private void pullDown() {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 150, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 300, 0));
	}

	@Test
	public void listShowsTheFirstTenArticles() throws Exception {
		open(12, 10);
		assertEquals("春天的第一通电话", rowText(1));
		ImageView image = list.getChildAt(1).findViewById(R$id.woqu_center_img_iv);
		await(() -> image.getDrawable().getIntrinsicWidth() == 64);
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("上拉加载更多", footer());
	}

	@Test
	public void scrollingToTheEndLoadsTheRestThenReportsAllLoaded() throws Exception {
		open(12, 10);
		scrollToEnd();
		await(() -> WoQuActivity.getData(activity).size() == 12);
		assertEquals("年末的心愿单", ((WoQuItem) WoQuActivity.getData(activity).get(11)).getMmsDesc());
		assertEquals("已加载全部", footer());
	}

	@Test
	public void pullingDownReloadsTheFirstPageAndPagingStartsAgain() throws Exception {
		open(12, 10);
		scrollToEnd();
		await(() -> WoQuActivity.getData(activity).size() == 12);
		list.smoothScrollToPosition(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		pullDown();
		await(() -> WoQuActivity.getData(activity).size() == 10);
		assertEquals("上拉加载更多", footer());

		scrollToEnd();
		await(() -> WoQuActivity.getData(activity).size() == 12);
		Set<String> ids = new HashSet<String>();
		for (Object item : WoQuActivity.getData(activity)) {
			ids.add(((WoQuItem) item).getMmsId());
		}
		assertEquals(12, ids.size());
	}

	/** Paging rule: an empty page after full ones ends loading. */
	@Test
	public void anEmptyPageAfterFullOnesEndsLoading() throws Exception {
		open(10, 10);
		assertEquals("上拉加载更多", footer());
		scrollToEnd();
		await(() -> footer().equals("已加载全部"));
		scrollToEnd();
		assertEquals("已加载全部", footer());
		assertEquals(10, WoQuActivity.getData(activity).size());
	}
}
