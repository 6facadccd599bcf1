package com.obmedex.miscall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

import unnamed.ActivityAnimator;
import unnamed.ShareBackClickListener;
import unnamed.ShareClickListener;
import unnamed.VersionUtil;

/**
 * Tells other apps about this one: shows the app's name and version, and its button hands a line
 * of text with both to the app the user picks in the system chooser.
 */
public class ShareActivity extends BaseFragmentActivity {
	private Context context;
	private String appName;
	private String appVersion;

	public static void share(ShareActivity activity) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, activity.appName);
		send.putExtra(Intent.EXTRA_TEXT, "我在用" + activity.appName + " v" + activity.appVersion
				+ "，关机、没信号时漏接的电话也能知道，推荐你也试试！");
		activity.startActivity(Intent.createChooser(send, "分享到"));
	}

	@Override
	protected void initData() {
		appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
		appVersion = VersionUtil.getVersionName(this);
	}

	@Override
	public void handleResult(int resultState, Object resultData) {
	}

	@Override
	protected void initViews(Context context) {
		this.context = context;
		View contentView = LayoutInflater.from(context).inflate(IdUtils.getIdByName(context, "layout", "activity_share"), null);
		setContentView(contentView);
		bindTopBar(context, contentView);
		((TextView) findViewById(IdUtils.getIdByName(context, "id", "tv_share_appname"))).setText(appName);
		((TextView) findViewById(IdUtils.getIdByName(context, "id", "tv_share_appversion"))).setText("v" + appVersion);
	}

	@Override
	protected void initListeners() {
		findViewById(IdUtils.getIdByName(context, "id", "btn_share_commit")).setOnClickListener(new ShareClickListener(this));
		functionText.setVisibility(View.GONE);
		functionIcon.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		publicTitle.setText("分享");
		backButton.setOnClickListener(new ShareBackClickListener(this));
	}

	@Override
	protected void loadData() {
	}

	@Override
	public void onBackPressed() {
		finish();
		ActivityAnimator.playExitAnimation(context);
	}
}
