package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.SettingActivity;

public class OpenNotificationClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public OpenNotificationClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to SettingActivity.openNotificationSettings; the clicked view is not passed on.
     */
    @Override
    public void onClick(View v) {
        SettingActivity.openNotificationSettings(activity);
    }
}
