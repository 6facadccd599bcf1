package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.SettingActivity;

public class OpenShareClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public OpenShareClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to SettingActivity.openShare; the clicked view is not passed on.
     */
    @Override
    public void onClick(View v) {
        SettingActivity.openShare(activity);
    }
}
