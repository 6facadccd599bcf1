package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.RegisterActivity;

/**
 * 输入密码框监听器.
 */
public class RegisterPasswordWatcher implements TextWatcher {

    final RegisterActivity activity;

    public RegisterPasswordWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     * Switches the lock icon between its filled and default drawables based only on whether the
     * field is empty; the password itself is not read.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            RegisterActivity.getPasswordIcon(activity).setImageResource(IdUtils.getIdByName(activity, "drawable", "miscall_icon_lock"));
        } else {
            RegisterActivity.getPasswordIcon(activity).setImageResource(IdUtils.getIdByName(activity, "drawable", "miscall_icon_lock_defalut"));
        }
    }

}
