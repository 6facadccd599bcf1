package unnamed;

import android.view.View;
import android.widget.Toast;

import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterSendCodeClick implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterSendCodeClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field is copied into the activity first, so validation and the request use the same
        // number.
        RegisterActivity.setMobile(this.activity, RegisterActivity.getMobileEdit(this.activity).getText().toString());
        // An invalid number only shows a toast, and no timer or request starts.
        if (ToolsUtils.isPhoneNumber(RegisterActivity.getMobile(this.activity))) {
            RegisterActivity.getCaptchaEdit(this.activity).setFocusable(true);
            RegisterActivity.getCaptchaEdit(this.activity).setFocusableInTouchMode(true);
            RegisterActivity.getCaptchaEdit(this.activity).requestFocus();
            RegisterActivity.getCaptchaEdit(this.activity).requestFocusFromTouch();
            // The countdown starts before the request and runs whether or not sending succeeds.
            RegisterActivity.getCountDownTimer(this.activity).start();
            SmsCodeHelper.sendCode(RegisterActivity.getContext(this.activity), RegisterActivity.getMobile(this.activity), new RegisterSendCodeCallback(this));
        } else {
            Toast.makeText(this.activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        }
    }
}
