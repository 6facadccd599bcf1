package com.obmedex;

import android.content.Context;
import android.content.Intent;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.BaseFragmentActivity;

import unnamed.HomeFragment;

/**
 * The launcher: hosts HomeFragment (the user panel over the six tiles). The requests started from
 * this activity itself, login from the panel and the settings tile (2001), are not passed on to
 * fragments by FragmentActivity, so it hands their results to the fragment, once this screen is
 * resumed: Android hands a result over while the screen is still stopped (the app targets SDK 30),
 * when the fragment manager refuses the gift dialog that the fragment shows.
 */
public class HomeActivity extends BaseFragmentActivity {
	private HomeFragment homeFragment;
	/** The last 2001 result, until onPostResume hands it to the resumed fragment. */
	private Intent homeResult;
	private int homeResultCode;

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews(Context context) {
		setContentView(IdUtils.getIdByName(context, "layout", "activity_home"));
		homeFragment = new HomeFragment();
		fragmentManager.beginTransaction()
				.add(IdUtils.getIdByName(context, "id", "flayout_home_fragmentContainer"), homeFragment).commit();
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected void initListeners() {
	}

	@Override
	public void handleResult(int resultState, Object resultData) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2001) {
			homeResult = data;
			homeResultCode = resultCode;
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		if (homeResult != null) {
			homeFragment.onActivityResult(2001, homeResultCode, homeResult);
			homeResult = null;
		}
	}
}
