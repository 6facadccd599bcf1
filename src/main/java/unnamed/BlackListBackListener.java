package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.BlackListActivity;

/** The top bar's back button acts as the system back key. */
public class BlackListBackListener implements View.OnClickListener {
	final BlackListActivity activity;

	public BlackListBackListener(BlackListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
