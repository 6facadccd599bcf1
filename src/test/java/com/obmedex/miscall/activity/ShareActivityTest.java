package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obmedex.miscall.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing the app from the settings screen's row rl_setting_push. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

	@Test
	public void theButtonHandsTheAppsTextToTheChooser() {
		ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
		assertEquals("小卓漏话", ((TextView) activity.findViewById(R$id.tv_share_appname)).getText().toString());

		activity.findViewById(R$id.btn_share_commit).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("小卓漏话 v1.0"));
	}
}
