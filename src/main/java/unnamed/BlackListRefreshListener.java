package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.BlackListActivity;

/** Opens the dialog that adds a number to the blacklist. */
public class BlackListRefreshListener implements View.OnClickListener {
	final BlackListActivity activity;

	public BlackListRefreshListener(BlackListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BlackListActivity.triggerAddDialog(activity);
	}
}
