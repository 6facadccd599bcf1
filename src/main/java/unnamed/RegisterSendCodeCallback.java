package unnamed;

import android.widget.Toast;

import com.obmedex.miscall.activity.RegisterActivity;

/**
 * Shows a short toast for the result of the code request.
 */
class RegisterSendCodeCallback implements ResultListener {
    final RegisterSendCodeClick outer;

    RegisterSendCodeCallback(RegisterSendCodeClick outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(int code, Object result) {
        Toast.makeText(RegisterActivity.getContext(this.outer.activity), "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int code, Object result) {
        // Failure calls result.toString(), so result must be non-null here.
        Toast.makeText(RegisterActivity.getContext(this.outer.activity), "取验证码失败" + result.toString(), Toast.LENGTH_SHORT).show();
    }
}
