package unnamed;

import android.widget.CompoundButton;

import com.obmedex.miscall.activity.NotificationActivity;

public class NotificationVoiceListener implements CompoundButton.OnCheckedChangeListener {
    final NotificationActivity activity;

    public NotificationVoiceListener(NotificationActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        // Writes the voice preference on every toggle, before the save button is pressed.
        PrefsHelper.setVoiceEnabled(NotificationActivity.getContext(this.activity), isChecked);
    }
}
