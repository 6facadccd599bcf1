package unnamed;

import android.widget.CompoundButton;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterInputWatcher implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    public RegisterInputWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Submit becomes usable only when the box is checked and mobile, captcha and password are all
     * non-blank.
     */
    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        String mobile = RegisterActivity.getMobileEdit(this.activity).getText().toString();
        String captcha = RegisterActivity.getCaptchaEdit(this.activity).getText().toString();
        String password = RegisterActivity.getPasswordEdit(this.activity).getText().toString();
        // Fields are read only when the box toggles, so later edits don't change the button until
        // it toggles again.
        if (!isChecked || ParseUtils.isEmpty(password) || ParseUtils.isEmpty(captcha) || ParseUtils.isEmpty(mobile))
        {
            // Disabling both stops clicks and swaps the background drawable, which is looked up by
            // name at runtime.
            RegisterActivity.getCommitButton(this.activity).setClickable(false);
            RegisterActivity.getCommitButton(this.activity).setBackgroundResource(IdUtils.getIdByName(RegisterActivity.getContext(this.activity), "drawable", "miscall_order_submit_enabled"));
        }
        else
        {
            RegisterActivity.getCommitButton(this.activity).setClickable(true);
            RegisterActivity.getCommitButton(this.activity).setBackgroundResource(IdUtils.getIdByName(RegisterActivity.getContext(this.activity), "drawable", "login_btn_xml"));
        }
    }
}
