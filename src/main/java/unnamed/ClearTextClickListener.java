package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

/**
 * 清除文本事件.
 */
public class ClearTextClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public ClearTextClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears only the phone field; the other inputs keep their text.
     */
    @Override
    public void onClick(View v) {
        RegisterActivity.getPhoneEdit(activity).setText("");
    }
}
