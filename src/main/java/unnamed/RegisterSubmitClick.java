package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterSubmitClick implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterSubmitClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no network, the dialog is shown and form validation is skipped entirely.
        if (!NetworkUtils.isNetworkAvailable(RegisterActivity.getContext(this.activity))) {
            this.activity.showNetworkDialog();
        } else if (RegisterActivity.isFormValid(this.activity)) {
            // Fields are copied into the activity before the request, because the callback later
            // reads the mobile back through getMobile.
            RegisterActivity.setMobile(this.activity, RegisterActivity.getMobileEdit(this.activity).getText().toString());
            RegisterActivity.setVerifyCode(this.activity, RegisterActivity.getCaptchaEdit(this.activity).getText().toString());
            RegisterActivity.setPassword(this.activity, RegisterActivity.getPasswordEdit(this.activity).getText().toString());
            RegisterActivity.getRequestTask(this.activity).register(RegisterActivity.getContext(this.activity), RegisterActivity.getMobile(this.activity), RegisterActivity.getVerifyCode(this.activity), RegisterActivity.getPassword(this.activity), new RegisterSubmitCallback(this));
        }
    }
}
