package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.RegisterActivity;

/**
 * 输入验证码文本事件处理.
 */
public class RegisterCaptchaWatcher implements TextWatcher {
    final RegisterActivity activity;

    public RegisterCaptchaWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * The captcha icon is updated on every change. Only the copy-and-submit step that follows is
     * skipped while a submit is already in progress, so one captcha is not submitted twice.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            RegisterActivity.getCaptchaIcon(activity).setImageResource(IdUtils.getIdByName(activity, "drawable", "miscall_icon_lock_captcha"));
        } else {
            RegisterActivity.getCaptchaIcon(activity).setImageResource(IdUtils.getIdByName(activity, "drawable", "miscall_icon_lock_captcha_defalut"));
        }
        if (RegisterActivity.isSubmitting(activity)) {
            return;
        }
        // Phone and captcha are read from their fields rather than from s, so both values sent are
        // the current field contents.
        RegisterActivity.setPhone(activity, RegisterActivity.getPhoneEdit(activity).getText().toString());
        RegisterActivity.setCaptcha(activity, RegisterActivity.getCaptchaEdit(activity).getText().toString());
        // 当输入验证码位数达到指定长度时，提交表单
        if (RegisterActivity.getCaptcha(activity).length() == AppConfig.CODE_LENGTH) {
            SmsCodeHelper.checkCode(RegisterActivity.getContext(activity), RegisterActivity.getPhone(activity),
                    RegisterActivity.getCaptcha(activity), RegisterActivity.getPassword(activity));
        }
    }
}
