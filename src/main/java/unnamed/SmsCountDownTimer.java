package unnamed;

import android.os.CountDownTimer;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.RegisterActivity;

public class SmsCountDownTimer extends CountDownTimer{
    final RegisterActivity activity;

    public SmsCountDownTimer(RegisterActivity activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }

    /**
     * Restores the button's text, clickability and normal background once the countdown ends.
     */
    @Override
    public void onFinish() {
        RegisterActivity.getSendCodeButton(activity).setText("重新获取");
        RegisterActivity.getSendCodeButton(activity).setClickable(true);
        RegisterActivity.getSendCodeButton(activity).setBackgroundResource(IdUtils.getIdByName(RegisterActivity.getContext(activity), "drawable", "login_btn_xml"));
    }

    /**
     * Each tick shows whole seconds left, truncated, so 59999 ms displays 59. The button stays
     * unclickable until onFinish.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        RegisterActivity.getSendCodeButton(activity).setClickable(false);
        RegisterActivity.getSendCodeButton(activity).setText("重新获取"+millisUntilFinished / 1000);
        RegisterActivity.getSendCodeButton(activity).setBackgroundResource(IdUtils.getIdByName(RegisterActivity.getContext(
                activity), "drawable", "miscall_icon_timer"));
    }
}
