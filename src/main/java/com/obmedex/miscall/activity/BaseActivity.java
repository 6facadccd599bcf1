/*
 * Base activity whose onCreate fixes the setup order for subclasses: hide the title bar, lock to
 * portrait, then run initData, initViews, loadData and initListeners. This order ensures data and
 * views exist before listeners are attached. The handler is built when the instance is constructed
 * and passes results to handleResult.
 */
package com.obmedex.miscall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import unnamed.BaseActivityHandler;

public abstract class BaseActivity extends Activity {

	@SuppressLint("HandlerLeak")
	public Handler handler = new BaseActivityHandler(this);
	
	abstract protected void initViews(Context context);

	abstract protected void initListeners();

	abstract protected void loadData();

	protected abstract void initData();
	
	protected void setOrientation(int orientation){
		
		// Codes 0 to 6 each pick a screen orientation; any other code, such as 7 or -1, falls back
		// to unspecified, the same as 0.
		if(orientation == 0){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}else if(orientation == 1){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}else if(orientation == 2){	
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	
		}else if(orientation == 3){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}else if(orientation == 4){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
		}else if(orientation == 5){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}else if(orientation == 6){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		}else{
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}
	}
	
	protected void hideTitleBar(){	
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	public abstract void handleResult(int resultState, Object resultData);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before any content is set, so it precedes initViews, where
		// subclasses call setContentView.
		hideTitleBar();
        setOrientation(1);
		initData();
		initViews(this);
		loadData();
		initListeners();
	}
}
