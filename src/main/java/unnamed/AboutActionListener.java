package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

/** The service-line row: asks whether to call the service number. */
public class AboutActionListener implements View.OnClickListener {
	final AboutActivity activity;

	public AboutActionListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AboutActivity.showCallDialogFor(activity);
	}
}
