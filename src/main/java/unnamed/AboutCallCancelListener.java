package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

/** Cancel button of the About screen's call dialog: only closes it. */
public class AboutCallCancelListener implements View.OnClickListener {
	final AboutActivity activity;
	private final DefaultDialogFragment dialog;

	public AboutCallCancelListener(AboutActivity activity, DefaultDialogFragment dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
