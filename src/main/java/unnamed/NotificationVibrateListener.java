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
        // Stores the switch state under its own key on every change.
        PrefsHelper.setVibrateEnabled(NotificationActivity.getContext(this.activity), isChecked);
    }
}
