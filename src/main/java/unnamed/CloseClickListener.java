package unnamed;

import android.app.Activity;
import android.view.View;

import com.obmedex.miscall.view.MPrograssWebView;

/**
 * The back arrow of an MPrograssWebView's title: it acts as the system back key of the screen
 * that holds the view.
 */
public class CloseClickListener implements View.OnClickListener {
	final MPrograssWebView webView;

	public CloseClickListener(MPrograssWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onClick(View v) {
		((Activity) webView.context).onBackPressed();
	}
}
