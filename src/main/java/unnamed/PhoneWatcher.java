package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obmedex.common.utils.IdUtils;

class PhoneWatcher implements TextWatcher {
    final LoginAccountFragment owner;

    PhoneWatcher(LoginAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String input = charSequence.toString();
        if (input.length() > 0) {
            owner.clearPhoneIcon.setVisibility(View.VISIBLE);
            owner.phoneIcon.setImageResource(IdUtils.getIdByName(owner.context, "drawable", "miscall_icon_phone"));
        } else {
            owner.clearPhoneIcon.setVisibility(View.GONE);
            owner.phoneIcon.setImageResource(IdUtils.getIdByName(owner.context, "drawable", "miscall_icon_phone_defalut"));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
