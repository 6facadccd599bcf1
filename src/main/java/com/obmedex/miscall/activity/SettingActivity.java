package com.obmedex.miscall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.obmedex.common.utils.IdUtils;

import unnamed.ActivityAnimator;
import unnamed.OpenAboutClickListener;
import unnamed.SettingBackClickListener;
import unnamed.OpenAccountChangeClickListener;
import unnamed.SettingExitClickListener;
import unnamed.OpenNotificationClickListener;
import unnamed.OpenShareClickListener;
import unnamed.UserPrefs;

/**
 * The settings screen, started from the home tile for result 2001. Its rows: change account (the
 * login screen, for result), notification switches, share the app, about, and log out. Going back
 * hands the home screen isLogin when a login happened here, and registerPresent when the login
 * screen passed one on.
 */
public class SettingActivity extends BaseFragmentActivity {
	public Context context;
	private boolean loggedIn = false;
	private String registerPresent;

	/** rl_setting_accountChange: the login screen, whose result comes back to onActivityResult. */
	public static void openAccountChange(SettingActivity activity) {
		activity.startActivityForResult(new Intent(activity.context, LoginActivity.class), 2001);
		ActivityAnimator.playEnterAnimation(activity.context);
	}

	/** rl_setting_notification: the notification switches. */
	public static void openNotificationSettings(SettingActivity activity) {
		activity.startActivity(new Intent(activity.context, NotificationActivity.class));
		ActivityAnimator.playEnterAnimation(activity.context);
	}

	/** rl_setting_push: tells other apps about this one. */
	public static void openShare(SettingActivity activity) {
		activity.startActivity(new Intent(activity.context, ShareActivity.class));
		ActivityAnimator.playEnterAnimation(activity.context);
	}

	/** btn_setting_userExit: forgets the current user and the profile cached for it, then goes back. */
	public static void onExitClick(SettingActivity activity) {
		UserPrefs.setCurrentUser(activity.context, null);
		UserPrefs.setMsgObj(activity.context, null);
		UserPrefs.setMsgWhat(activity.context, -1);
		activity.loggedIn = false;
		activity.onBackPressed();
	}

	@Override
	protected void initData() {
	}

	@Override
	public void handleResult(int resultState, Object resultData) {
	}

	@Override
	protected void initViews(Context context) {
		this.context = context;
		View contentView = LayoutInflater.from(context).inflate(IdUtils.getIdByName(context, "layout", "activity_setting"), null);
		setContentView(contentView);
		bindTopBar(context, contentView);
	}

	@Override
	protected void initListeners() {
		findViewById(IdUtils.getIdByName(context, "id", "rl_setting_accountChange")).setOnClickListener(new OpenAccountChangeClickListener(this));
		findViewById(IdUtils.getIdByName(context, "id", "rl_setting_notification")).setOnClickListener(new OpenNotificationClickListener(this));
		findViewById(IdUtils.getIdByName(context, "id", "rl_setting_push")).setOnClickListener(new OpenShareClickListener(this));
		findViewById(IdUtils.getIdByName(context, "id", "rl_setting_aboutApp")).setOnClickListener(new OpenAboutClickListener(this));
		findViewById(IdUtils.getIdByName(context, "id", "btn_setting_userExit")).setOnClickListener(new SettingExitClickListener(this));

		functionText.setVisibility(View.GONE);
		functionIcon.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		publicTitle.setText("设置");
		backButton.setOnClickListener(new SettingBackClickListener(this));
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2001 && data != null && data.getExtras() != null) {
			Bundle extras = data.getExtras();
			loggedIn = loggedIn || extras.getBoolean("isLogin");
			if (extras.containsKey("registerPresent")) {
				registerPresent = extras.getString("registerPresent");
			}
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		if (loggedIn) {
			intent.putExtra("isLogin", true);
		}
		if (registerPresent != null) {
			intent.putExtra("registerPresent", registerPresent);
		}
		setResult(2001, intent);
		finish();
		ActivityAnimator.playExitAnimation(context);
	}
}
