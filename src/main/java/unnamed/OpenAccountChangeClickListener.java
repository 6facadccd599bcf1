package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.SettingActivity;

public class OpenAccountChangeClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public OpenAccountChangeClickListener(SettingActivity activity) {
        this.activity = activity;
    }


    /**
     * Delegates to SettingActivity.openAccountChange; the clicked view is not used.
     */
    @Override
    public void onClick(View v) {
        SettingActivity.openAccountChange(activity);
    }
}
