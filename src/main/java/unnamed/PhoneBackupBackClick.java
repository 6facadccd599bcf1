package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.PhoneBackupActivity;

public class PhoneBackupBackClick implements View.OnClickListener {
    final PhoneBackupActivity activity;

    public PhoneBackupBackClick(PhoneBackupActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // The backup screen's back button acts the same as the system back key.
        this.activity.onBackPressed();
    }
}
