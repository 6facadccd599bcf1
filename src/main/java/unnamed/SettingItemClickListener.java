package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.SettingActivity;

public class SettingItemClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to SettingActivity.onSettingItemClick; the clicked view is not passed on.
     */
    @Override
    public void onClick(View v) {
        SettingActivity.onSettingItemClick(activity);
    }
}
