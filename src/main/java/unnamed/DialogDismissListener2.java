package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

/** Cancel button of the About screen's call dialog: only closes it. */
public class DialogDismissListener2 implements View.OnClickListener {
	final AboutActivity activity;
	private final DefaultDialogFragment dialog;

	public DialogDismissListener2(AboutActivity activity, DefaultDialogFragment dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
