/*
 * Hosts the phone-number login screen and the one-key login result handling. onCreate builds the
 * layout from AuthLoginView, shows a loading dialog, finds child views by tag, wires listeners and
 * puts MobileFragment in the container; onNewFragment later swaps in CaptchaFragment. Login
 * parameters and the result listener are static fields set by startActivity or OnekeyLogin before
 * use, so all instances share them. Results from request threads reach the UI through weakHandler,
 * whose ActivityMessageListener calls the listener and finishes the activity.
 */
package com.welverex.auth.api.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welverex.auth.api.OAuth.OAuthType;
import com.welverex.auth.api.OAuth.VerifyType;
import com.welverex.auth.api.OnAuthResultListener;
import com.welverex.auth.sdk.helper.WeakHandler;
import com.welverex.auth.sdk.util.app.AppInfo;
import com.welverex.auth.crypto.AesCipher;
import com.welverex.auth.core.util.text.StringUtils;
import com.welverex.auth.core.AuthManager;
import com.welverex.auth.config.AuthConfig;
import com.welverex.auth.core.service.impl.AuthServiceImpl;
import com.welverex.auth.login.ui.CaptchaFragment;
import com.welverex.auth.login.ui.MobileFragment.FragmentSwitchListener;
import com.welverex.auth.login.ui.MobileFragment;
import com.welverex.auth.dialog.AuthLoginView;
import com.welverex.auth.dialog.LoadingDialogFragment;

public class OAuthActivity extends FragmentActivity implements FragmentSwitchListener {
	public static String mobile;
	/**
	 * Set by startActivity before launch and read by initView to pick the button layout. Because
	 * it is static, the last call wins.
	 */
	public static OAuthType oAuthType;
	/**
	 * Left unchanged when startActivity gets no verify types, so it may still hold the value from
	 * an earlier call.
	 */
	public static VerifyType verifyType;
	private Button commitBtn;
	private Button commitNBtn;
	/**
	 * Message codes sent here are handled by ActivityMessageListener: 1 comes from LogoCallback, 3
	 * and 0 from OAuthSucc, and 2 from OAuthFail.
	 */
	WeakHandler weakHandler = new WeakHandler(this,new ActivityMessageListener(this));
	private LinearLayout contentView;
	private View topView;
	private View topBack;
	private TextView topTitle;
	private View launcherView;
	ImageView zzxIcon;
	private TextView zzxName;
	private ImageView thirdIcon;
	private TextView thirdName;
	private View protocolView;
	private View container;
	private View commitView;
	ImageView commitBox;
	private View commitTxt;
	private View bottomView;
	private WebView webView;
	public static int ResultSuccCode = 1314106514;
	public static int ResultFailCode = 1314106513;
	/**
	 * A value of 1 shows oauth_box.png and 0 shows oauth_box_disable.png; BoxClickListener flips
	 * it.
	 */
	public static int boxId = 1;
	/**
	 * Grows by one character per logo result, and LogoCallback hides the dialog when it reaches
	 * two characters.
	 */
	public static String dialogCanHide = "";

	private AuthLoginView oauthView ;
	private LoadingDialogFragment dialogView;
	Context mContext;
	
	/**
	 * True while the terms page replaces the login sections; onBackPressed checks it to decide
	 * whether back closes the terms or the screen.
	 */
	private Boolean showProtocol = false;
	/**
	 * Undoes showProtocol by showing the four login sections again and hiding the terms page.
	 */
	private void hideProtocol() {
		showProtocol = false;
		setTopTitle("手机号认证登录");
		launcherView.setVisibility(View.VISIBLE);
		container.setVisibility(View.VISIBLE);
		commitView.setVisibility(View.VISIBLE);
		bottomView.setVisibility(View.VISIBLE);
		protocolView.setVisibility(View.GONE);
	}
	/**
	 * Called by ProtocolClickListener. It reloads the bundled terms HTML from assets on every
	 * call.
	 */
	final void showProtocol() {
		showProtocol = true;
		setTopTitle("手机号认证条款");
		launcherView.setVisibility(View.GONE);
		container.setVisibility(View.GONE);
		commitView.setVisibility(View.GONE);
		bottomView.setVisibility(View.GONE);
		protocolView.setVisibility(View.VISIBLE);
		webView.loadUrl("file:///android_asset/ZzxOAuth/service_protocol.html");
	}
	/**
	 * Must run after initView, because the listeners and setters act on the views it found.
	 * setZzxIconSrc starts the logo request here.
	 */
	private void initController() {
		setZzxIconSrc();
		onTopBackClick(new BackClickListener(this));
		onCommitBoxClick(new BoxClickListener(this));
    	onCommitTxtClick(new ProtocolClickListener(this));
    	setThirdName(AppInfo.getAppName(mContext));
    	setThirdIconSrc();
	}

	/**
	 * Sections are found first and their children are looked up inside them, so every section tag
	 * must exist in the layout AuthLoginView builds.
	 */
	private void initView() {
		topView = contentView.findViewWithTag("top");
		topBack = topView.findViewWithTag("top_back");
		topTitle =  (TextView)topView.findViewWithTag("top_title");
		
    	launcherView = contentView.findViewWithTag("launcher");
    	zzxIcon = (ImageView)launcherView.findViewWithTag("launcher_zzx_icon");
    	zzxName = (TextView)launcherView.findViewWithTag("launcher_zzx_name");
    	thirdIcon = (ImageView)launcherView.findViewWithTag("launcher_third_icon");
    	thirdName = (TextView)launcherView.findViewWithTag("launcher_third_name");
    	
    	container = contentView.findViewWithTag("container");
    	commitView = contentView.findViewWithTag("commit");
    	commitBox = (ImageView)commitView.findViewWithTag("commit_box");
    	commitTxt =  commitView.findViewWithTag("commit_txt");
    	commitBtn = (Button)commitView.findViewWithTag("commit_btn");
    	commitNBtn = (Button)commitView.findViewWithTag("commit_nbtn");
    	
    	protocolView = contentView.findViewWithTag("protocol");
    	webView = (WebView)protocolView.findViewWithTag("protocol_webview");

    	bottomView = contentView.findViewWithTag("bottom");
    	
    	// Only Mobile_Sms_Captcha shows the second button and the local-login title; every other
    	// type hides that button.
    	if (oAuthType == OAuthType.Mobile_Sms_Captcha) {
    		showNoLocalLogin(true);
    		setCommitBtnTitle("本机登录");
    	} else {
    		showNoLocalLogin(false);
    		setCommitBtnTitle("手机号认证");
    	}
	}
    
    public void setCommitBtnTitle(String title) {
    	if (commitBtn == null || title == null) return;
    	commitBtn.setText(title);
	}
	public void showNoLocalLogin(Boolean show) {
		if (show == true) {
			commitNBtn.setVisibility(View.VISIBLE);
		} else {
			commitNBtn.setVisibility(View.GONE);
		}
	}
	public void setTopTitle(String title) {
    	if (topTitle == null || title == null) return;
    	topTitle.setText(title);
	}
	public void setThirdName(String name) {
    	if (thirdName == null || name == null) return;
    	thirdName.setText(name);
	}
	private void setThirdIconSrc() {
		Drawable icon = AppInfo.getAppIcon(mContext);
		thirdIcon.setImageDrawable(icon);
	}
	/**
	 * getLogoUrl answers through LogoCallback, which sets the logo and counts toward hiding the
	 * loading dialog.
	 */
	public void setZzxIconSrc() {
		AuthServiceImpl authService = new AuthServiceImpl();
		authService.getLogoUrl(mContext, new LogoCallback(this));
	}
	public void setZzxName(String name) {
    	if (zzxName == null || name == null) return;
    	zzxName.setText(name);
	}
    /**
     * Reuses a MobileFragment already registered under the tag, otherwise makes a new one, and
     * replace puts it in the container.
     */
    private void loadFragment() {  
    	FragmentManager fragmentManager = getSupportFragmentManager( );
    	FragmentTransaction transaction = fragmentManager.beginTransaction();
    	String fragmentTag = "mobileFrament";
    	MobileFragment fragment = 
				(MobileFragment) fragmentManager.findFragmentByTag(fragmentTag);
		if (fragment == null) {
			fragment = new MobileFragment();
		}
		transaction.replace(container.getId(), fragment, fragmentTag);
		transaction.commit();
	
    }
    /**
     * Hides the loading dialog, then swaps the container to CaptchaFragment, reusing one already
     * registered under its tag.
     */
    @Override
    @SuppressLint("Recycle")
	public void onNewFragment() {
		hideLoadDialog();
    	FragmentManager fragmentManager = getSupportFragmentManager( );
    	FragmentTransaction transaction = fragmentManager.beginTransaction();
    	String fragmentTag = "captchaFragment";
    	CaptchaFragment fragment = 
				(CaptchaFragment) fragmentManager.findFragmentByTag(fragmentTag);
		if (fragment == null) {
			fragment = new CaptchaFragment();
		}
		transaction.replace(container.getId(), fragment, fragmentTag);
		transaction.commit();
	}
	/**
	 * These listener setters do nothing when either the view or the listener is null.
	 */
	public void onTopBackClick(View.OnClickListener listener) {
    	if (topBack == null || listener == null) return;
    	topBack.setOnClickListener(listener);
	}

	public void onCommitBoxClick(View.OnClickListener listener) {
    	if (listener == null || commitBox == null) return;
    	commitBox.setOnClickListener(listener);
	}

	private void onCommitTxtClick(View.OnClickListener listener) {
    	if (commitTxt == null || listener == null) return;
    	commitTxt.setOnClickListener(listener);
	}

	public void onCommitBtnClick(View.OnClickListener listener) {
    	if (listener == null || commitBtn == null) return;
    	commitBtn.setOnClickListener(listener);
	}

	public void onCommitNBtnClick(View.OnClickListener listener) {
    	if (listener == null || commitNBtn == null) return;
    	commitNBtn.setOnClickListener(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, since window features cannot be requested once
		// content is added.
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		
		mContext = OAuthActivity.this;
    	// Reset so LogoCallback counts its two results fresh for this screen.
    	dialogCanHide = "";
		oauthView = new AuthLoginView(mContext);
		contentView =  (LinearLayout) oauthView.build();
		setContentView(contentView);
    	// Shown before the views exist. hideLoadDialog dismisses it later.
    	showLoadDialog("认证获取信息中");

    	// initView must come before initController and loadFragment, which use the views it finds,
    	// including the id of container.
    	initView();
    	initController();
    	loadFragment();
	}
	
	/**
	 * The Intent carries no extras, so the type, verify type and listener reach onCreate only
	 * through these static fields, set before launch. The caller must implement
	 * OnAuthResultListener, or the cast throws before the activity starts.
	 */
	public static void startActivity(Activity activity, OAuthType authType, VerifyType... verifyTypes) {
		oAuthType = authType;
		if (verifyTypes != null && verifyTypes.length >0) {
			verifyType =  verifyTypes[0];
		}
		listener = (OnAuthResultListener) activity;

		Intent intent = new Intent(activity, OAuthActivity.class);
    	activity.startActivity(intent);
	}

	public void hideLoadDialog() {
		// Results arrive on request threads: the dialog is dismissed on the main thread, after its
		// pending show, and only while it is added, since dismissing it twice throws.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (dialogView != null && dialogView.isAdded()) {
					dialogView.dismiss();
				}
			}
		});
	}
	
    /**
     * Removes any dialog already under the "dialog" tag in the same transaction that shows the new
     * one. dialogView then points at the new instance, which hideLoadDialog dismisses.
     */
    public void showLoadDialog(String message) {
		FragmentManager fm = getSupportFragmentManager();

		FragmentTransaction ft = fm.beginTransaction();
		Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			ft.remove(prev);
		}

    	dialogView = LoadingDialogFragment.newInstance(this);
    	dialogView.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog);
    	dialogView.setMessage(message);
    	dialogView.show(ft, "dialog");
	}

	/**
	 * When the terms page is open, back only closes it. Otherwise the activity finishes and
	 * OAuthFail reports failure through message 2.
	 */
	@Override
	public void onBackPressed() {
		if (showProtocol) {
			hideProtocol();
		} else {
			super.onBackPressed();
			this.OAuthFail();
		}
	}
    
	/**
	 * Used on an instance made by OAuth rather than one started by the system. mContext and the
	 * static listener come from the passed context, which must implement OnAuthResultListener, and
	 * AuthCallback delivers the result.
	 */
	public void OnekeyLogin(Context context, OAuthType authType) {
		mContext = context;
		listener = (OnAuthResultListener) mContext;
		AuthManager authManager = new AuthManager();
		authManager.oneKeyLoginFlow(context, new AuthCallback(this, authType, context));
	}
    
    /**
     * Success needs the second decrypted field to equal AppInfo.getPackageKey. For example,
     * "abc;K" with key K sends message 3 with token "abc". A plain "abc", empty input or a
     * decryption exception leaves pkText null and sends message 0.
     */
    public void  OAuthSucc(String cText) {
    	hideLoadDialog();
    	String token = null;
    	String pkText = null;
		try {
	    	if (StringUtils.isNotEmpty(cText)) {
				// Decrypted text has the form "token;pk"
				String  decode = AesCipher.decrypt(cText, AuthConfig.getDecryptKey());
				String tokens[] = decode.split(";");
				if (tokens.length >= 2) {
					token = tokens[0];
					pkText = tokens[1];
				} else {
					token = tokens[0];
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (pkText != null && pkText.equals(AppInfo.getPackageKey(mContext)) ) {
			Message msg = new Message();
			msg.what = 3;
			msg.obj = token;
			weakHandler.sendMessage(msg);
		} else {
			// Shown for every non-matching case, including empty input and failed decryption.
			Toast.makeText(mContext, "pk与当前同名不匹配", Toast.LENGTH_SHORT).show();
			weakHandler.sendEmptyMessage(0);
		}
	}
	
    /**
     * Message 2 makes ActivityMessageListener report code 0 and finish the activity.
     */
    public void  OAuthFail() {
    	hideLoadDialog();
		if (weakHandler != null) {
			weakHandler.sendEmptyMessage(2);
		}
	}

	/**
	 * Static so startActivity can set it before any instance exists. It holds the host activity
	 * until the next call replaces it.
	 */
	static OnAuthResultListener listener;
}
