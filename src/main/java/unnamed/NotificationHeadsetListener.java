package unnamed;

import android.widget.CompoundButton;

import com.obmedex.miscall.activity.NotificationActivity;

public class NotificationHeadsetListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationActivity activity;

    public NotificationHeadsetListener(NotificationActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        // Stores the switch state through setHeadsetEnabled on every change.
        PrefsHelper.setHeadsetEnabled(NotificationActivity.getContext(this.activity), isChecked);
    }
}
