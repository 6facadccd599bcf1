/*
 * Drives an About screen with three views sharing one content area: the about list, a fragment
 * container, and a WebView with its progress bar. Row clicks go to listener objects that call back
 * through the static accessors, for example to load a page or open the call dialog. onBackPressed
 * steps from the fragment container or the web view back to the list before it finishes the
 * activity. Started with a "termsService" extra, the screen skips the list setup and shows only
 * the terms page. A version string arriving as result 102 sets the update status text.
 */
package com.obmedex.miscall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

import unnamed.AppConfig;
import unnamed.DefaultDialogFragment;
import unnamed.ActivityAnimator;
import unnamed.VersionUtil;
import unnamed.ToolsUtils;
import unnamed.AboutFeedbackListener;
import unnamed.AboutActionListener;
import unnamed.AboutBackListener;
import unnamed.AboutCallCancelListener;
import unnamed.CallConfirmListener;
import unnamed.UrlLoadHandler;
import unnamed.DelayedMessageThread;
import unnamed.AboutTopBackListener;
import unnamed.UpdateCheckListener;
import unnamed.FeatureIntroListener;
import unnamed.FeeInfoListener;

@SuppressLint("HandlerLeak")
public class AboutActivity extends BaseFragmentActivity{
	
	private LinearLayout fragmentContainer;
    
    private Context context;
    private RelativeLayout aboutLayout;
    
    private TextView versionNumber;
    private RelativeLayout updateAppLayout;
    private TextView versionInfo;
    
    private RelativeLayout functionExplainLayout;
    private RelativeLayout feeExplainLayout;
    private RelativeLayout feedbackLayout;
    
    private RelativeLayout serviceLayout;
    private TextView servicePhone;
    
    private ProgressBar webProgress;
    private WebView webView;
    
    private View rootView;
    /**
     * True while the web view replaces the about list; onBackPressed reads it to return to the
     * list instead of finishing.
     */
    private boolean showingWeb = false;

    public static Context getContext(AboutActivity aboutActivity) {
		return aboutActivity.context;
	}
    
    /**
     * Does not call the WebView directly: it builds a UrlLoadHandler for the url and gives it to a
     * new DelayedMessageThread, leaving the actual load to that handler.
     */
    private void loadPage(String url){		
		UrlLoadHandler h = new UrlLoadHandler(this, url);
		DelayedMessageThread t = new DelayedMessageThread(this, h);
		t.start();
	}
	
	public static ProgressBar getWebProgress(AboutActivity aboutActivity) {
		return aboutActivity.webProgress;
	}
	
	public static void loadPage(AboutActivity aboutActivity, String url) {
		aboutActivity.loadPage(url);
	}

	@Override
	protected void initData() {
		
	}
	
	public static WebView getWebView(AboutActivity aboutActivity) {
		return aboutActivity.webView;
	}

	public static LinearLayout getFragmentContainer(AboutActivity aboutActivity) {
		return aboutActivity.fragmentContainer;
	}

	/**
	 * Only code 102 is handled, and its object is a version string compared with the installed
	 * version name. For example, "1.2.0" against an installed "1.2.0" shows the up-to-date text,
	 * while any other non-empty string, older ones included, shows the new-version text. A null or
	 * empty string leaves the label unchanged.
	 */
	@Override
	public void handleResult(int what, Object obj) {
		
		switch (what) {
		case 102:
			String version = (String)obj;
			if(!ToolsUtils.isNullOrEmpty(version)){				
				if(version.equals(VersionUtil.getVersionName(context))){
					versionInfo.setText("已是最新版本");
				}else{
					versionInfo.setText("有新版本可用");
				}
			}
			
			break;

		default:
			break;
		}
	}

	@Override
	protected void initViews(Context context) {
		// Kept for the static getContext accessor and for the version-name and exit-animation
		// calls.
		this.context = context;
		rootView = LayoutInflater.from(context).inflate(IdUtils.getIdByName(context, "layout", "activity_about"), null);
		setContentView(rootView);
		// Must run here because initListeners, which BaseFragmentActivity calls after this method,
		// uses the top bar fields this call fills.
		bindTopBar(context, rootView);
		fragmentContainer = (LinearLayout)findViewById(IdUtils.getIdByName(context, "id", "ll_fragmentcontainer"));
		
		aboutLayout = (RelativeLayout)findViewById(IdUtils.getIdByName(context, "id", "rl_about"));
		versionNumber = (TextView)findViewById(IdUtils.getIdByName(context, "id", "tv_about_versionNumber"));
		updateAppLayout = (RelativeLayout)findViewById(IdUtils.getIdByName(context, "id", "rl_about_updateApp"));
		versionInfo = (TextView)findViewById(IdUtils.getIdByName(context, "id", "tv_about_versionInfo"));
		
		functionExplainLayout = (RelativeLayout)findViewById(IdUtils.getIdByName(context, "id", "rl_about_functionExplain"));
		feeExplainLayout = (RelativeLayout)findViewById(IdUtils.getIdByName(context, "id", "rl_about_feeExplain"));
		feedbackLayout = (RelativeLayout)findViewById(IdUtils.getIdByName(context, "id", "rl_about_feedback"));
		
		serviceLayout = (RelativeLayout)findViewById(IdUtils.getIdByName(context, "id", "rl_about_service"));
		servicePhone = (TextView)findViewById(IdUtils.getIdByName(context, "id", "tv_about_servicePhone"));
		
		webProgress = (ProgressBar)findViewById(IdUtils.getIdByName(context, "id", "pb_about_webview"));
		webView = (WebView)findViewById(IdUtils.getIdByName(context, "id", "wv_about_webview"));
		// Pages are always fetched from the network rather than from the WebView cache.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	}

	@Override
	protected void initListeners() {
		
		Intent intent = this.getIntent();
		if(intent != null){
			Bundle extras = intent.getExtras();
			// In the terms page case the about list and its listeners are never set up, and the
			// method returns early.
			if(extras != null && extras.containsKey("termsService")){

				this.showWeb("服务条款");
				loadPage(AppConfig.serviceProtocolUrl);
				// Reset right after showWeb, so onBackPressed finds neither the fragment container
				// nor the web state and finishes the activity at once instead of revealing the
				// unconfigured list.
				showingWeb = false;
				backButton.setOnClickListener(new AboutTopBackListener(this));
				return;
			}
		}
		
		// Example: version name "2.1" yields "当前版本：v2.1Beta".
		versionNumber.setText("当前版本：v"+VersionUtil.getVersionName(context)+"Beta");
		versionNumber.setGravity(Gravity.CENTER_HORIZONTAL);
		
		updateAppLayout.setOnClickListener(new UpdateCheckListener(this));
		functionExplainLayout.setOnClickListener(new FeatureIntroListener(this));
		feeExplainLayout.setOnClickListener(new FeeInfoListener(this));
		feedbackLayout.setOnClickListener(new AboutFeedbackListener(this));
		serviceLayout.setOnClickListener(new AboutActionListener(this));
		servicePhone.setText(AppConfig.servicePhone);
		
		functionText.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		functionIcon.setVisibility(View.GONE);
		publicTitle.setText("关于");
		backButton.setOnClickListener(new AboutBackListener(this));
		
	}

	@Override
	protected void loadData() {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public void showWeb(String title){
		showingWeb = true;
		publicTitle.setText(title);
		fragmentContainer.setVisibility(View.GONE);
		aboutLayout.setVisibility(View.GONE);
		webProgress.setVisibility(View.VISIBLE);
		// INVISIBLE rather than GONE, so the view keeps its place in the layout while the progress
		// bar shows.
		webView.setVisibility(View.INVISIBLE);
		webView.loadUrl("");
	}

	public void onBackPressed() {

		// The checks run in order, so a visible fragment container is closed first even when
		// showingWeb is also true.
		if(fragmentContainer != null && fragmentContainer.getVisibility() == View.VISIBLE){
			fragmentContainer.setVisibility(View.GONE);
			aboutLayout.setVisibility(View.VISIBLE);
			publicTitle.setText("关于");
			rootView.invalidate();
		}else if(showingWeb){
			showingWeb = false;
			webView.setVisibility(View.GONE);
			webProgress.setVisibility(View.GONE);
			aboutLayout.setVisibility(View.VISIBLE);
			publicTitle.setText("关于");
			rootView.invalidate();
		}else{
			// Back leaves the screen only from the about list, and the exit animation is played
			// before the default handling runs.
			finish();
			ActivityAnimator.playExitAnimation(context);
			super.onBackPressed();
		}
	}

	private void showCallDialog(){
		FragmentManager  fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Any earlier dialog tagged "dialog" is removed in the same transaction, so at most one
		// such dialog is shown.
		Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			transaction.remove(prev);
		}
		
		final DefaultDialogFragment callDialog = DefaultDialogFragment.newInstance();
		callDialog.setStyle(DialogFragment.STYLE_NO_TITLE, IdUtils.getIdByName(this, "style", "dialogTheme"));
		callDialog.setTitleText("拨号提醒");
		callDialog.setMessageText("确定致电 "+AppConfig.servicePhone+" 以获取电话服务吗？");
		
		callDialog.setCancelListener(new AboutCallCancelListener(this, callDialog));
		callDialog.setSureListener(new CallConfirmListener(this, callDialog));
		
		// Not cancelable, so the back key and touches outside the dialog do not close it.
		callDialog.setCancelable(false);
		callDialog.show(transaction, "dialog");
	}
	
	public static void showCallDialogFor(AboutActivity aboutActivity) {
		aboutActivity.showCallDialog();
	}
}
