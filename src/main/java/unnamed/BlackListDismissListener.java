package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.BlackListActivity;

/** Cancel in the add dialog: hides the keyboard and closes the dialog. */
public class BlackListDismissListener implements View.OnClickListener {
	final BlackListActivity activity;
	private final BlacklistDialogFragment dialog;

	public BlackListDismissListener(BlackListActivity activity, BlacklistDialogFragment dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		BlackListActivity.getInputManager(activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
		dialog.dismiss();
	}
}
