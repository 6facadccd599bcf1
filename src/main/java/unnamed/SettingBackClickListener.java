package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.SettingActivity;

public class SettingBackClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The back button acts the same as the system back key.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
