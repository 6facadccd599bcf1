package unnamed;

import android.widget.CompoundButton;

import com.obmedex.miscall.activity.NotificationActivity;

public class NotificationFlagListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationActivity activity;

    public NotificationFlagListener(NotificationActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        // Writes the voice preference on every toggle, before the save button is pressed; the flag
        // is passed boxed.
        PrefsHelper.setVoiceEnabled(NotificationActivity.getContext(this.activity), Boolean.valueOf(isChecked));
    }
}
