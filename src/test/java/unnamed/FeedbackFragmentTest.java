package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obmedex.miscall.R$drawable;
import com.obmedex.miscall.R$id;
import com.obmedex.miscall.activity.AboutActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StandInServer;

/** The feedback chat, opened from the About screen's feedback row, talking to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
	private static final String USER = "13800000001";
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), USER);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static FeedbackFragment open(AboutActivity a) {
		a.findViewById(R$id.rl_about_feedback).performClick();
		idle();
		assertEquals("意见反馈", a.publicTitle.getText().toString());
		assertEquals(View.GONE, a.findViewById(R$id.rl_about).getVisibility());
		return (FeedbackFragment) a.getSupportFragmentManager().findFragmentById(R$id.ll_fragmentcontainer);
	}

	private static FeedbackFragment openChat() {
		return open(Robolectric.buildActivity(AboutActivity.class).setup().get());
	}

	/** The text that the list shows in row i. */
	private static String row(FeedbackFragment f, int i) {
		View view = f.listView.getAdapter().getView(i, null, f.listView);
		return ((TextView) view.findViewById(R$id.tv_info)).getText().toString();
	}

	private static void send(FeedbackFragment f, String text) throws Exception {
		int before = FeedbackFragment.messages.size();
		f.inputEdit.setText(text);
		f.sendButton.performClick();
		assertEquals("", f.inputEdit.getText().toString());
		StandInServer.await("the reply to " + text, () -> FeedbackFragment.messages.size() >= before + 2);
	}

	private static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
	}

	@Test
	public void chatGreetsSendsTwoMessagesShowsRepliesAndKeepsThemAcrossARestart() throws Exception {
		ActivityController<AboutActivity> first = Robolectric.buildActivity(AboutActivity.class).setup();
		FeedbackFragment f = open(first.get());
		assertEquals(1, f.listView.getCount());
		assertTrue(row(f, 0).startsWith("您好"));

		send(f, "能按日期查吗");
		send(f, "谢谢");
		String[] expected = {row(f, 0), "能按日期查吗", "已收到您的第1条意见：“能按日期查吗”，我们会尽快答复。", "谢谢",
				"已收到您的第2条意见：“谢谢”，我们会尽快答复。"};
		assertEquals(expected.length, f.listView.getCount());
		for (int i = 1; i < expected.length; i++) {
			assertEquals(expected[i], row(f, i));
			assertEquals(i % 2 == 1 ? "2" : "1", ((FeedbackEntry) FeedbackFragment.messages.get(i)).getCategory());
		}
		first.pause().stop().destroy();

		FeedbackFragment again = openChat();
		assertEquals(expected.length, again.listView.getCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], row(again, i));
		}
	}

	/** The pager's grid of page p, known by its first emoji. */
	private static GridView page(ViewPager pager, int p) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			GridView grid = (GridView) pager.getChildAt(i);
			if (Integer.valueOf(R$drawable.f_static_000 + p * EmojiPanel.emojisPerPage).equals(grid.getAdapter().getItem(0))) {
				return grid;
			}
		}
		throw new AssertionError("page " + p + " not shown");
	}

	@Test
	public void emojiPanelInsertsAndDeletesAnEmojiOfTheShownPage() {
		FeedbackFragment f = openChat();
		f.getView().findViewById(R$id.ib_feedback_faceswitch).performClick();
		assertEquals(View.VISIBLE, f.facePanel.getVisibility());
		ViewPager pager = f.getView().findViewById(R$id.vp_feedback_face);
		assertEquals(6, pager.getAdapter().getCount());
		idle();
		GridView firstPage = page(pager, 0);
		firstPage.performItemClick(null, 0, 0);
		assertEquals("[呲牙]", f.inputEdit.getText().toString());
		assertEquals(1, f.inputEdit.getText().getSpans(0, 4, ImageSpan.class).length);
		firstPage.performItemClick(null, EmojiPanel.emojisPerPage, EmojiPanel.emojisPerPage);
		assertEquals("", f.inputEdit.getText().toString());

		// the indicator hands the page change on, so a cell of page 2 is emoji 20 + cell
		pager.setCurrentItem(1);
		idle();
		GridView secondPage = page(pager, 1);
		secondPage.performItemClick(null, 2, 2);
		assertEquals("[吐]", f.inputEdit.getText().toString());
		// the last page holds emoji 100 to 106; the cells after them are blank and take no tap
		pager.setCurrentItem(5);
		idle();
		GridView lastPage = page(pager, 5);
		assertTrue(lastPage.getAdapter().isEnabled(6));
		assertFalse(lastPage.getAdapter().isEnabled(7));
		assertTrue(lastPage.getAdapter().isEnabled(EmojiPanel.emojisPerPage));

		f.getView().findViewById(R$id.ib_feedback_faceswitch).performClick();
		assertEquals(View.GONE, f.facePanel.getVisibility());
	}

	private static LinearLayout popupOf(FeedbackFragment f, int position) {
		f.listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		f.listView.layout(0, 0, 480, 800);
		f.listView.getChildAt(position - f.listView.getFirstVisiblePosition()).performLongClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return (LinearLayout) popup.getContentView();
	}

	@Test
	public void longPressCopiesOrDeletesABubble() throws Exception {
		FeedbackFragment f = openChat();
		send(f, "复制我");
		String reply = row(f, 2);

		popupOf(f, 1).getChildAt(0).performClick();
		ClipboardManager clipboard = (ClipboardManager) f.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("复制我", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

		popupOf(f, 1).getChildAt(2).performClick();
		assertEquals(2, f.listView.getCount());
		assertEquals(reply, row(f, 1));
		List<FeedbackEntry> stored = new FeedbackDBDao(f.getActivity()).findAll();
		assertEquals(2, stored.size());
		assertEquals(reply, stored.get(1).getInfo());
	}

	@Test
	public void anEmptyMessageCannotBeSent() {
		FeedbackFragment f = openChat();
		assertFalse(f.sendButton.isClickable());
		touch(f.sendButton);
		f.inputEdit.setText("a");
		assertTrue(f.sendButton.isClickable());
		f.inputEdit.setText("");
		assertFalse(f.sendButton.isClickable());
		touch(f.sendButton);
		assertEquals(1, f.listView.getCount());
		assertEquals(1, new FeedbackDBDao(f.getActivity()).findAll().size());
	}
}
