package com.obmedex.miscall.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.obmedex.common.utils.IdUtils;

import unnamed.CustomWebViewClient;
import unnamed.WebViewChromeClient;

public class HTML5WebView extends WebView {

	public Context mContext;

	static final String LOGTAG = "HTML5WebView";

	private FrameLayout mContentView;
	public FrameLayout mCustomViewContainer;
	public WebChromeClient.CustomViewCallback mCustomViewCallback;
	private WebViewChromeClient mWebChromeClient;
	private FrameLayout mBrowserFrameLayout;
	private FrameLayout mLayout;
	public ProgressBar progressBar = null;  //H5界面加载进度条控值件

	static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);

	public View mCustomView;

	public HTML5WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HTML5WebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@SuppressWarnings("deprecation")
	public HTML5WebView(Context context, ProgressBar progressBar) {
		super(context);
		// Assigned before init, so the progress bar is already set when the clients that receive
		// this view are created.
		this.progressBar = progressBar;
		init(context);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({ "SetJavaScriptEnabled", "InflateParams", "SdCardPath" })
	private void init(Context context) {
		this.mContext = context;
		// Every constructor comes here, so the context must be an Activity or this cast throws
		// ClassCastException.
		Activity activity = (Activity) mContext;

		// Create a frame layout that will contain the main contents of the
		// screen
		mLayout = new FrameLayout(context);

		// Create the full screen container, the content inside this will be
		// hidden
		// until it is needed to display the full screen view
		mBrowserFrameLayout = (FrameLayout) LayoutInflater.from(activity).inflate(
				IdUtils.getIdByName(mContext, "layout", "custom_screen"), null);

		mContentView = (FrameLayout) mBrowserFrameLayout
				.findViewById(IdUtils.getIdByName(mContext, "id",
						"main_content"));
		// The full screen view will be contained within this view
		mCustomViewContainer = (FrameLayout) mBrowserFrameLayout
				.findViewById(IdUtils.getIdByName(mContext, "id",
						"fullscreen_custom_content"));
		// Put the main contents and the full screen view within the parent
		// layout
		mLayout.addView(mBrowserFrameLayout, COVER_SCREEN_PARAMS);

		mWebChromeClient = new WebViewChromeClient(this);
		setWebChromeClient(mWebChromeClient);
		CustomWebViewClient mWebViewClient = new CustomWebViewClient(this);
		setWebViewClient(mWebViewClient);
		// Get the web view settings instance
		WebSettings settings = getSettings();
		// Enable java script
		settings.setJavaScriptEnabled(true);

		// 设置地理定位数据库路径
		settings.setGeolocationDatabasePath("/data/data/com.obmedex.miscall/databases/");
		// 开启 DOM storage API 功能
		settings.setDomStorageEnabled(true);

		// The view adds itself into main_content. Callers must place getLayout() in their
		// hierarchy. Adding this WebView anywhere else throws IllegalStateException because it
		// already has a parent.
		mContentView.addView(this);
	}

	public void close() {
		mWebChromeClient.onCloseWindow(this);
	}

	public FrameLayout getLayout() {
		return mLayout;
	}

	public void hideCustomView() {
		mWebChromeClient.onHideCustomView();
	}

	/**
	 * True for as long as mCustomView is non-null.
	 */
	public boolean inCustomView() {
		return (mCustomView != null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through page history only while no custom view is shown. Otherwise, or when
		// there is no history, default key handling applies.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mCustomView == null) {
			if (canGoBack()) {
				goBack();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		// 刷新当前页面
		this.reload();
		super.onPause();
	}
}
