package unnamed;

import android.graphics.Color;
import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {

    final LoginAccountFragment owner;

    PhoneFocusListener(LoginAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        owner.account = owner.accountInput.getText().toString();
        if (ToolsUtils.isNullOrEmpty(owner.account)) {
            owner.accountInput.setTextColor(Color.rgb(0, 0, 0));
            owner.accountInput.setError("手机号不能为空");
            return;
        }
        if (!ToolsUtils.isPhoneNumber(owner.account)) {
            owner.accountInput.setTextColor(Color.rgb(0, 0, 0));
            owner.accountInput.setError("手机号格式不正确");
            owner.clearPhoneIcon.setVisibility(View.GONE);
        }
    }
}
