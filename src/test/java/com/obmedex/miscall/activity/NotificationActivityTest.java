package com.obmedex.miscall.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ToggleButton;

import com.obmedex.miscall.R$id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification switches, opened from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

	private static ToggleButton toggle(NotificationActivity activity, int id) {
		return activity.findViewById(id);
	}

	@Test
	public void theThreeSwitchesKeepTheirOwnValuesAcrossARestart() {
		NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		toggle(activity, R$id.notification_top_notice_tb).performClick();
		toggle(activity, R$id.notification_top_vibrate_tb).performClick();
		toggle(activity, R$id.notification_center_headset_tb).performClick();
		toggle(activity, R$id.notification_center_headset_tb).performClick();
		activity.findViewById(R$id.btn_publicTop_back).performClick();
		assertTrue(activity.isFinishing());

		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
		assertTrue(prefs.getBoolean("IsVibrate", false));
		assertFalse(prefs.getBoolean("IsHeadset", true));

		NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		assertTrue(toggle(again, R$id.notification_top_notice_tb).isChecked());
		assertTrue(toggle(again, R$id.notification_top_vibrate_tb).isChecked());
		assertFalse(toggle(again, R$id.notification_center_headset_tb).isChecked());
	}
}
