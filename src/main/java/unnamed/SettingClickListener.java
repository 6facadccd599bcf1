package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.SettingActivity;

public class SettingClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }


    /**
     * Delegates to SettingActivity.onSettingClick; the clicked view is not used.
     */
    @Override
    public void onClick(View v) {
        SettingActivity.onSettingClick(activity);
    }
}
