package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.SettingActivity;

/** The settings screen's log-out button. */
public class SettingExitClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public SettingExitClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SettingActivity.onExitClick(activity);
	}
}
