package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.MyActivity;
import com.obmedex.miscall.activity.PhoneBackupActivity;

public class BackupButtonClick implements View.OnClickListener {
    final MyActivity activity;

    public BackupButtonClick(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches PhoneBackupActivity, then applies the shared transition after startActivity,
        // the same order every launcher here uses.
        Intent intent = new Intent(MyActivity.getContext(this.activity), PhoneBackupActivity.class);
        this.activity.startActivity(intent);
        ActivityAnimator.playEnterAnimation(MyActivity.getContext(this.activity));
    }
}
