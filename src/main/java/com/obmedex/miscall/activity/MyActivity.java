/*
 * Shows the user's profile page. initViews inflates the layout, builds a UserInfoPresenter and
 * refreshes its state, and loadData asks it to send a refresh. Three rows open their own click
 * handlers. onActivityResult handles the avatar flow: 5002 (a picked image URI) and 5001 (the
 * camera file at BitmapUtils.photoUri) go to cropImage, and 5003 receives the cropped bitmap,
 * shows it and schedules its upload.
 */
package com.obmedex.miscall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.view.DialogBottom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ActivityAnimator;
import unnamed.BackupButtonClick;
import unnamed.BitmapUtils;
import unnamed.HttpRequest;
import unnamed.UpdateIconClickListener;
import unnamed.OpenBlackListClickListener;
import unnamed.PhotoUploadTask;
import unnamed.UserInfoPresenter;
import unnamed.UserPrefs;

public class MyActivity extends BaseFragmentActivity {
	private Context context;
	private String currentUser;
	/**
	 * A static, package-visible concurrent map, shared by every instance of this screen.
	 */
	static Map cache = new ConcurrentHashMap();
	private RelativeLayout updateIconLayout;
	private RelativeLayout blacklistLayout;
	private RelativeLayout backupLayout;
	private UserInfoPresenter profileView;
	/**
	 * Created when the activity is constructed, so it is ready before any listener reaches it
	 * through getAuthApi.
	 */
	private HttpRequest authApi = new HttpRequest();

	public static Context getContext(MyActivity activity) {
		return activity.context;
	}

	public static String getCurrentUser(MyActivity activity) {
		return activity.currentUser;
	}

	public static UserInfoPresenter getProfileView(MyActivity activity) {
		return activity.profileView;
	}

	public static HttpRequest getAuthApi(MyActivity activity) {
		return activity.authApi;
	}

	@Override
	protected void initData() {
		currentUser = UserPrefs.getCurrentUser(this);
	}

	@Override
	public void handleResult(int reqType, Object object) {

	}

	@Override
	protected void initViews(Context context) {
		this.context = context;
		View view = LayoutInflater.from(context).inflate(
				IdUtils.getIdByName(context, "layout", "fragment_me"), null);
		this.setContentView(view);

		profileView = new UserInfoPresenter(this, view, false);
		profileView.refreshState();

		updateIconLayout = (RelativeLayout) this.findViewById(IdUtils
				.getIdByName(context, "id", "rl_me_updateicon"));
		blacklistLayout = (RelativeLayout) this.findViewById(IdUtils
				.getIdByName(context, "id", "rl_me_blacklist"));
		backupLayout = (RelativeLayout) this.findViewById(IdUtils
				.getIdByName(context, "id", "rl_me_backup"));
	}

	@Override
	protected void initListeners() {
		updateIconLayout.setOnClickListener(new UpdateIconClickListener(this));
		blacklistLayout.setOnClickListener(new OpenBlackListClickListener(this));
		backupLayout.setOnClickListener(new BackupButtonClick(this));
	}

	@Override
	protected void loadData() {
		profileView.sendRefresh();
	}

	public void showBottomDialog() {
		new DialogBottom(context).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Any cancelled result is ignored whatever its request code.
		if (resultCode != Activity.RESULT_CANCELED) {
			switch (requestCode) {
			case 5002:
				// 5002 needs a data URI on the intent; without one nothing is cropped.
				if (intent != null && intent.getData() != null)
					BitmapUtils.cropImage(this, intent.getData());
				break;
			case 5001:
				// Uses the static URI held by BitmapUtils and skips cropping when it is null.
				if (BitmapUtils.photoUri != null)
					BitmapUtils.cropImage(this, BitmapUtils.photoUri);
				break;
			// Expects a Bitmap under the "data" extra; a result without an intent is ignored. The
			// avatar is shown at once, and the upload is posted on this thread's looper 1000 ms later.
			case 5003:
				Bundle bundle = intent != null ? intent.getExtras() : null;
				if (bundle != null) {
					Bitmap photo = (Bitmap) bundle.getParcelable("data");
					if (photo != null) {
						profileView.setAvatar(photo);
						new Handler().postDelayed(new PhotoUploadTask(this,
								photo), 1000);
					}
				}
				break;
			}
		}

	}

	@Override
	public void onBackPressed() {
		// Finishes without setting a result.
		finish();
		ActivityAnimator.playExitAnimation(context);
	}
}
