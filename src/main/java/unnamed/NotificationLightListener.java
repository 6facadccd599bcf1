package unnamed;

import android.widget.CompoundButton;

import com.obmedex.miscall.activity.NotificationActivity;

public class NotificationLightListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationActivity activity;

    public NotificationLightListener(NotificationActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        // Stores the switch state through setHeadsetEnabledAlt on every change, separate from the
        // setHeadsetEnabled flag.
        PrefsHelper.setHeadsetEnabledAlt(NotificationActivity.getContext(this.activity), isChecked);
    }
}
