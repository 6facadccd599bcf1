package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.obmedex.common.utils.IdUtils;

class PasswordWatcher implements TextWatcher {
    final LoginAccountFragment owner;

    PasswordWatcher(LoginAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String input = charSequence.toString();
        if (input.length() > 0) {
            owner.lockIcon.setImageResource(IdUtils.getIdByName(owner.context, "drawable", "miscall_icon_lock"));
            if (owner.serviceCheckBox.isChecked()) {
                owner.loginButton.setClickable(true);
                owner.loginButton.setBackgroundResource(IdUtils.getIdByName(owner.context, "drawable", "login_btn_xml"));
            }
        } else {
            owner.lockIcon.setImageResource(IdUtils.getIdByName(owner.context, "drawable", "miscall_icon_lock_defalut"));
            owner.loginButton.setClickable(false);
            owner.loginButton.setBackgroundResource(IdUtils.getIdByName(owner.context, "drawable", "miscall_order_submit_enabled"));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
