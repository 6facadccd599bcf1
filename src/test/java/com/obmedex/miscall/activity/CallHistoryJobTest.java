package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubserver.StandInServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.obmedex.miscall.R$drawable;
import com.obmedex.miscall.R$id;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.StandInServer;
import unnamed.AppConfig;
import unnamed.UrlUtils;
import unnamed.UserPrefs;

/**
 * The missed-call history as the home tile starts it, for a signed-in user with two callers in the
 * seeded stand-in server: list, search by number, one caller's history, voice, call and SMS back.
 */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryJobTest {
	private StandInServer server;

	/** The history screen of user, as the home tile starts it. */
	static CallHistoryActivity start(String user) {
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), user);
		return Robolectric.buildActivity(CallHistoryActivity.class).setup().get();
	}

	static ListView list(CallHistoryActivity activity) {
		return activity.findViewById(R$id.lv_history);
	}

	static void awaitRows(final CallHistoryActivity activity, final int rows) throws Exception {
		await(rows + " rows", () -> list(activity).getVisibility() == View.VISIBLE && list(activity).getCount() == rows);
	}

	static String number(CallHistoryActivity activity, int row) {
		View view = list(activity).getAdapter().getView(row, null, list(activity));
		return ((TextView) view.findViewById(R$id.tv_callshistory_mobile)).getText().toString();
	}

	static int imageOf(ImageButton button) {
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void listSearchHistoryVoiceCallAndSmsBack() throws Exception {
		server = new StandInServer();
		CallHistoryActivity activity = start("13800000001");
		awaitRows(activity, 3);
		assertEquals("13511112222", number(activity, 0));
		assertEquals("13611113333", number(activity, 1));

		activity.functionIcon.performClick();
		((TextView) activity.findViewById(R$id.autoCompletetv_history)).setText("13611113333");
		activity.findViewById(R$id.btn_history_search).performClick();
		awaitRows(activity, 1);
		assertEquals("13611113333", number(activity, 0));
		activity.onBackPressed();
		awaitRows(activity, 3);

		ListView listView = list(activity);
		listView.performItemClick(listView.getAdapter().getView(2, null, listView), 2, 2);
		awaitRows(activity, 2);
		assertEquals("13511112222", activity.publicTitle.getText().toString());
		View recorded = listView.getAdapter().getView(0, null, listView);
		View silent = listView.getAdapter().getView(1, null, listView);
		assertEquals(R$drawable.miscall_icon_voice_unable, imageOf((ImageButton) silent.findViewById(R$id.iv_callshistory_voice)));

		final File file = new File(UrlUtils.getStoragePath(AppConfig.recordPath), "r13511112222a.wav");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ImageButton voice = recorded.findViewById(R$id.iv_callshistory_voice);
		assertEquals(R$drawable.selector_callhistory_voice, imageOf(voice));
		voice.performClick();
		await("playing", () -> imageOf(voice) == R$drawable.miscall_icon_voice_pause);
		assertEquals("RIFF", new String(Files.readAllBytes(file.toPath()), 0, 4, "US-ASCII"));
		assertTrue(((AnimationDrawable) activity.functionIcon.getDrawable()).isRunning());

		recorded.findViewById(R$id.iv_callshistory_call).performClick();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13511112222", dial.getDataString());
		recorded.findViewById(R$id.iv_callshistory_sms).performClick();
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:13511112222", sms.getDataString());

		activity.onBackPressed();
		awaitRows(activity, 3);
		assertEquals("漏话历史", activity.publicTitle.getText().toString());
	}
}
