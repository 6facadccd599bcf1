package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;
import com.obmedex.miscall.activity.SettingActivity;

public class OpenAboutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public OpenAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Starts AboutActivity from the settings screen, then applies the same open transition
        // used when opening other screens.
        Intent intent = new Intent();
        intent.setClass(activity.context, AboutActivity.class);
        activity.startActivity(intent);
        ActivityAnimator.playEnterAnimation(activity.context);
    }
}
