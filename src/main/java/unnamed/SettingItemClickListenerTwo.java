package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.SettingActivity;

public class SettingItemClickListenerTwo implements View.OnClickListener {
    final SettingActivity activity;

    public SettingItemClickListenerTwo(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to SettingActivity.onSettingItemTwoClick; the clicked view is not passed on.
     */
    @Override
    public void onClick(View v) {
        SettingActivity.onSettingItemTwoClick(activity);
    }
}
