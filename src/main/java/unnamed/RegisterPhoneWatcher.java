package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.RegisterActivity;

/**
 * 输入手机号码事件处理.
 */
public class RegisterPhoneWatcher implements TextWatcher {

    final RegisterActivity activity;

    public RegisterPhoneWatcher(RegisterActivity activity) {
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
     * An empty field hides the clear button and shows the default phone icon; any text shows both
     * filled states. Only emptiness is checked, not the number's format.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            RegisterActivity.getPhoneClearButton(activity).setVisibility(View.VISIBLE);
            RegisterActivity.getPhoneIcon(activity).setImageResource(IdUtils.getIdByName(activity, "drawable", "miscall_icon_phone"));
        } else {
            RegisterActivity.getPhoneClearButton(activity).setVisibility(View.GONE);
            RegisterActivity.getPhoneIcon(activity).setImageResource(IdUtils.getIdByName(activity, "drawable", "miscall_icon_phone_defalut"));
        }

    }

}
