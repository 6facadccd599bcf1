package unnamed;

import android.widget.CompoundButton;

import com.obmedex.miscall.activity.NotificationActivity;

public class NotificationVibrateListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationActivity activity;

    public NotificationVibrateListener(NotificationActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        // Stores the switch state through setHeadsetEnabled on every change; nothing here reads it
        // back.
        PrefsHelper.setHeadsetEnabled(NotificationActivity.getContext(this.activity), isChecked);
    }
}
