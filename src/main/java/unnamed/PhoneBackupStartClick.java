package unnamed;

import android.view.View;
import android.widget.Toast;

import com.obmedex.miscall.activity.PhoneBackupActivity;

public class PhoneBackupStartClick implements View.OnClickListener {
    final PhoneBackupActivity activity;

    public PhoneBackupStartClick(PhoneBackupActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        Toast.makeText(PhoneBackupActivity.getContext(this.activity), "正在备份", Toast.LENGTH_SHORT).show();
        // Contacts are collected before the upload, so it sends what was just read.
        this.activity.collectContacts();
        this.activity.uploadBackup();
    }
}
