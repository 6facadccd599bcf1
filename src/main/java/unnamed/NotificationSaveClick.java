package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.NotificationActivity;

public class NotificationSaveClick implements View.OnClickListener {
    final NotificationActivity activity;

    public NotificationSaveClick(NotificationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Saving is delegated to the activity, passing the context from its static accessor.
        this.activity.saveSettings(NotificationActivity.getContext(this.activity));
    }
}
