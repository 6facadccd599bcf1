package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

/** Top-bar back of the About screen: one level back, as the system back key. */
public class AboutBackListener implements View.OnClickListener {
	final AboutActivity activity;

	public AboutBackListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
