/*
 * Settings screen with three switches for voice, vibration and headset notifications, backed by
 * the "IsVoice", "IsVibrate" and "IsHeadset" preferences. loadData copies the stored values into
 * the switches, and each switch gets its own change listener. The top-bar back button uses
 * NotificationSaveClick. saveSettings writes all three values and then closes the screen through
 * onBackPressed, which itself only finishes the screen with the exit animation.
 */
package com.obmedex.miscall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import com.obmedex.common.utils.IdUtils;

import unnamed.ActivityAnimator;
import unnamed.NotificationVoiceListener;
import unnamed.NotificationHeadsetListener;
import unnamed.NotificationSaveClick;
import unnamed.NotificationVibrateListener;
import unnamed.PrefsHelper;

public class NotificationActivity extends BaseFragmentActivity {
	private Context context;
	private View contentView;
	private ToggleButton topNoticeToggle;
	private ToggleButton topVibrateToggle;
	private ToggleButton centerHeadsetToggle;

	public static Context getContext(NotificationActivity activity) {
		return activity.context;
	}

	@Override
	protected void initData() {

	}

	@Override
	public void handleResult(int reqType, Object object) {

	}

	@Override
	protected void initViews(Context context) {
		this.context = context;
		// Views are looked up on contentView rather than on the activity, after it has been set as
		// the content.
		contentView = LayoutInflater.from(this).inflate(
				IdUtils.getIdByName(this, "layout", "activity_setting_notification"), null);
		setContentView(contentView);
		bindTopBar(context, contentView);
		topNoticeToggle = (ToggleButton) contentView
				.findViewById(IdUtils.getIdByName(this.context, "id", "notification_top_notice_tb"));
		topVibrateToggle = (ToggleButton) contentView
				.findViewById(IdUtils.getIdByName(this.context, "id", "notification_top_vibrate_tb"));
		centerHeadsetToggle = (ToggleButton) contentView
				.findViewById(IdUtils.getIdByName(this.context, "id", "notification_center_headset_tb"));

	}

	@Override
	protected void initListeners() {
		topNoticeToggle.setOnCheckedChangeListener(new NotificationVoiceListener(this));
		topVibrateToggle.setOnCheckedChangeListener(new NotificationVibrateListener(this));
		centerHeadsetToggle.setOnCheckedChangeListener(new NotificationHeadsetListener(this));

		functionText.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		functionIcon.setVisibility(View.GONE);
		publicTitle.setText("消息通知");

		backButton.setOnClickListener(new NotificationSaveClick(this));
	}

	@Override
	protected void loadData() {
		// Set before initListeners attaches the listeners, so starting writes nothing.
		topNoticeToggle.setChecked(PrefsHelper.getBooleanPref(this, "IsVoice"));
		topVibrateToggle.setChecked(PrefsHelper.getBooleanPref(this, "IsVibrate"));
		centerHeadsetToggle.setChecked(PrefsHelper.getBooleanPref(this, "IsHeadset"));
	}

	/** Stores the three switches as they stand and closes the screen. */
	public void saveSettings(Context context) {
		// Writes through the context passed in, which can differ from the activity's own.
		PrefsHelper.setVoiceEnabled(context, topNoticeToggle.isChecked());
		PrefsHelper.setVibrateEnabled(context, topVibrateToggle.isChecked());
		PrefsHelper.setHeadsetEnabled(context, centerHeadsetToggle.isChecked());
		onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onBackPressed() {
		finish();
		// Writes no preferences, so the system back key on its own does not run saveSettings.
		ActivityAnimator.playExitAnimation(this);
	}
}
