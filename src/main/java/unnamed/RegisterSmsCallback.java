package unnamed;

import com.obmedex.miscall.activity.RegisterActivity;

/**
 * Turns the SMS result into handler messages, 101 on success and 102 on failure, and drops result.
 */
public class RegisterSmsCallback implements ResultListener {
    final RegisterActivity activity;

    public RegisterSmsCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        this.activity.handler.sendEmptyMessage(101);
    }

    @Override
    public void onFailure(int code, Object result) {
        this.activity.handler.sendEmptyMessage(102);
    }
}
