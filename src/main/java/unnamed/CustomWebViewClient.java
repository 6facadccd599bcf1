package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obmedex.miscall.view.HTML5WebView;

/**
 * The page client of an HTML5WebView: links open inside the view, not in another browser.
 */
public class CustomWebViewClient extends WebViewClient {
	final HTML5WebView webView;

	public CustomWebViewClient(HTML5WebView webView) {
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
