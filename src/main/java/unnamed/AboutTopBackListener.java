package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

/** Top-bar back of the terms page: closes it, as the system back key. */
public class AboutTopBackListener implements View.OnClickListener {
	final AboutActivity activity;

	public AboutTopBackListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
