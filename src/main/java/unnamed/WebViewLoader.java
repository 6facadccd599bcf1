package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * Runnable that passes url to loadUrl on the object returned by H5AuthActivity.d.
 */
public class WebViewLoader implements Runnable {
	final H5AuthActivity activity;
	final String url;

	public WebViewLoader(final H5AuthActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public void run() {
		H5AuthActivity.d(this.activity).loadUrl(this.url);
	}
}
