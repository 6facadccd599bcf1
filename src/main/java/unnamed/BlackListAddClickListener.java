package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.BlackListActivity;

/** Opens the dialog that adds a number to the blacklist. */
public class BlackListAddClickListener implements View.OnClickListener {
	final BlackListActivity activity;

	public BlackListAddClickListener(BlackListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BlackListActivity.triggerAddDialog(activity);
	}
}
