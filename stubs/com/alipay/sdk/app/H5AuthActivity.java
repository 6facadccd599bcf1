package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.WebAuthResult;

/**
 * Stand-in for the Alipay SDK's web sign-in page, with the static members its helpers in unnamed
 * (H5AuthTask, AuthCallbackAdapter, H5ConsoleClient, H5AuthRunnable, WebViewLoader) call. Nothing
 * in the app starts it. It signs no one in: every outcome closes the page.
 */
public class H5AuthActivity extends Activity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		setContentView(webView);
	}

	/** Retry of the sign-in: there is none to retry, so the page closes. */
	public static void a(H5AuthActivity activity) {
		activity.finish();
	}

	/** The sign-in's result ends the page. */
	public static void a(H5AuthActivity activity, WebAuthResult result) {
		activity.finish();
	}

	/** A message of the page's script; the stand-in has no use for it. */
	public static void a(H5AuthActivity activity, String message) {
	}

	public static void b(H5AuthActivity activity) {
		activity.finish();
	}

	public static WebView d(H5AuthActivity activity) {
		return activity.webView;
	}
}
