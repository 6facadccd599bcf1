package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import com.obmedex.miscall.activity.AboutActivity;

/** Loads url into the About screen's web view when messaged, and shows the view in place of the progress bar. */
public class UrlLoadHandler extends Handler {
	final AboutActivity activity;
	private final String url;

	public UrlLoadHandler(AboutActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void handleMessage(Message msg) {
		WebView webView = AboutActivity.getWebView(activity);
		// Back before the page loaded hid the web view: the page is not shown.
		if (webView.getVisibility() == View.GONE) {
			return;
		}
		webView.loadUrl(url);
		AboutActivity.getWebProgress(activity).setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
	}
}
