package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obmedex.miscall.view.HTML5WebView;

/**
 * The chrome client of an HTML5WebView: moves its progress bar while a page loads, and shows a
 * full-screen view (a playing video) in the view's full-screen container until it is closed.
 */
public class WebViewChromeClient extends WebChromeClient {
	final HTML5WebView webView;

	public WebViewChromeClient(HTML5WebView webView) {
		this.webView = webView;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (webView.progressBar != null) {
			webView.progressBar.setProgress(newProgress);
			webView.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		if (webView.mCustomView != null) {
			callback.onCustomViewHidden();
			return;
		}
		webView.mCustomViewContainer.addView(view);
		webView.mCustomViewContainer.setVisibility(View.VISIBLE);
		webView.mCustomView = view;
		webView.mCustomViewCallback = callback;
	}

	@Override
	public void onHideCustomView() {
		if (webView.mCustomView == null) {
			return;
		}
		webView.mCustomViewContainer.removeView(webView.mCustomView);
		webView.mCustomViewContainer.setVisibility(View.GONE);
		webView.mCustomView = null;
		webView.mCustomViewCallback.onCustomViewHidden();
	}

	/** Closing the page ends a full-screen view and stops loading. */
	@Override
	public void onCloseWindow(WebView window) {
		onHideCustomView();
		window.stopLoading();
	}
}
