package unnamed;

import android.widget.Toast;

import com.obmedex.miscall.activity.PhoneBackupActivity;

/**
 * Reports the backup result only as short toasts. The response body, failure code and message are
 * ignored.
 */
public class PhoneBackupCallback implements HttpCallback {
    final PhoneBackupActivity activity;

    public PhoneBackupCallback(PhoneBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response)
    {
        Toast.makeText(PhoneBackupActivity.getContext(this.activity), "备份成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String code, String message)
    {
        Toast.makeText(PhoneBackupActivity.getContext(this.activity), "备份失败，点击备份重试", Toast.LENGTH_SHORT).show();
    }
}
