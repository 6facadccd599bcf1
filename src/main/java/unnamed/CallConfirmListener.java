package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

/** Sure button of the About screen's call dialog: opens the dialer on the service number. */
public class CallConfirmListener implements View.OnClickListener {
	final AboutActivity activity;
	private final DefaultDialogFragment dialog;

	public CallConfirmListener(AboutActivity activity, DefaultDialogFragment dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		CallUtils.dialCall(activity, AppConfig.servicePhone, false);
		dialog.dismiss();
	}
}
