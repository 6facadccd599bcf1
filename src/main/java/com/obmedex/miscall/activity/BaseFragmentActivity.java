/*
 * Base for fragment activities, with the same setup order as BaseActivity (title bar hidden,
 * portrait, then initData, initViews, loadData, initListeners) plus shared top bar handling.
 * Subclasses call bindTopBar from initViews so the public top bar fields are filled before
 * initListeners configures them, as AboutActivity and BlackListActivity do. Unlike BaseActivity,
 * the handler here is created only after all four hooks return.
 */
package com.obmedex.miscall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

import unnamed.ActivityAnimator;
import unnamed.NetworkUtils;
import unnamed.BaseFragmentActivityHandler;

@SuppressLint("HandlerLeak")
public abstract class BaseFragmentActivity extends FragmentActivity {

	/**
	 * Null while the setup hooks run, since onCreate assigns it last.
	 */
	public Handler handler;

	public View topBar;
	public ImageView backButton;
	public TextView publicTitle;
	public TextView topTitle;
	public TextView functionText;
	public ImageView functionIcon;
	
	abstract protected void initViews(Context context);

	abstract protected void initListeners();

	abstract protected void loadData();

	protected abstract void initData();

	public abstract void handleResult(int resultState, Object resultData);

	/**
	 * Obtained while the instance is constructed, before onCreate runs.
	 */
	public FragmentManager fragmentManager = getSupportFragmentManager();

	/**
	 * Every view is searched for under the top bar found in rootView; if that id matches no view,
	 * topBar is null and the next lookup throws.
	 */
	protected void bindTopBar(Context context,View rootView){
		topBar = rootView.findViewById(IdUtils.getIdByName(context,"id", "layout_homefragment_top"));
		backButton = (ImageView) topBar.findViewById(IdUtils.getIdByName(context,"id", "btn_publicTop_back"));
		topTitle = (TextView) topBar.findViewById(IdUtils.getIdByName(context,"id", "tv_top_title"));
		publicTitle = (TextView) topBar.findViewById(IdUtils.getIdByName(context,"id", "tv_publicTop_title"));
		functionText = (TextView) topBar.findViewById(IdUtils.getIdByName(context,"id", "tv_top_function"));
		functionIcon = (ImageView) topBar.findViewById(IdUtils.getIdByName(context,"id", "iv_top_function"));
	}
	
	protected void setOrientation(int orientation) {

		if (orientation == 0) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else if (orientation == 1) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (orientation == 2) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (orientation == 3) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		} else if (orientation == 4) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		} else if (orientation == 5) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		} else if (orientation == 6) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		} else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
	}

	/**
	 * Runs the back handling, which may finish the activity, and then plays the exit animation.
	 */
	public void goBack(Context context) {
		onBackPressed();
		ActivityAnimator.playExitAnimation(context);
	}

	protected boolean checkNetwork(Context context) {
		return NetworkUtils.isNetworkAvailable(context);
	}

	protected void hideTitleBar() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before any content is set, so hiding the title precedes
		// initViews, which sets the content view.
		hideTitleBar();
		this.setOrientation(1);
		initData();
		initViews(this);
		loadData();
		initListeners();
		// Created after initListeners, so results can reach handleResult through it only once
		// setup is done.
		handler = new BaseFragmentActivityHandler(this);
	}
}
