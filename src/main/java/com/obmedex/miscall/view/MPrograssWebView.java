/*
 * Stacks a title bar, a horizontal progress bar and an HTML5WebView in one vertical layout, and
 * forwards loading, state saving and closing calls to that web view. All three constructors end in
 * init, which does all the inflation and wiring.
 */
package com.obmedex.miscall.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obmedex.common.utils.IdUtils;

import unnamed.CloseClickListener;

/**
 * 系统浏览器
 * 
 * @ClassName: MPrograssWebView
 */
public class MPrograssWebView extends LinearLayout {

	public HTML5WebView html5WebView = null;
	private ImageView back;
	public Context context;

	public MPrograssWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public MPrograssWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public MPrograssWebView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	@SuppressLint("InflateParams")
	private void init() {
		View view = inflate(context,
				IdUtils.getIdByName(context, "layout", "title"), null);
		ProgressBar progressBar = (ProgressBar) inflate(
				context,
				IdUtils.getIdByName(context, "layout", "progress_horizontal"),
				null);
		// The progress bar is handed over before it is added below, so the web view keeps the same
		// instance that is on screen.
		html5WebView = new HTML5WebView(context, progressBar);
		this.setOrientation(LinearLayout.VERTICAL);
		// The heights 70 and 8 are raw pixels, not dp, so they look shorter on denser screens.
		addView(view, ViewGroup.LayoutParams.MATCH_PARENT, 70);
		addView(progressBar, ViewGroup.LayoutParams.MATCH_PARENT, 8);
		// The web view's outer frame is added rather than the web view, because HTML5WebView
		// already put itself inside that frame.
		addView(html5WebView.getLayout(), ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// A maximum of 100 lets progress values from 0 to 100 fill the bar.
		progressBar.setMax(100);
		back = (ImageView) view.findViewById(IdUtils.getIdByName(context, "id",
				"iv_title_back"));
		
		/**关闭界面*/
		back.setOnClickListener(new CloseClickListener(this));
	}

	public void close() {
		html5WebView.close();
	}

	public FrameLayout getLayout() {
		return html5WebView.getLayout();
	}

	public void loadDataWithBaseURL(String data) {
		// No base or history URL is given, and data must be non-null because toString is called on
		// it.
		html5WebView.loadDataWithBaseURL(null, data.toString(), "text/html",
				"utf-8", null);
	}

	public void loadUrl(String url) {
		html5WebView.loadUrl(url);
	}

	public void saveState(Bundle b) {
		html5WebView.saveState(b);
	}

	public void stopLoading() {
		html5WebView.stopLoading();
	}
}
