package unnamed;

import android.widget.CompoundButton;

import com.obmedex.common.utils.IdUtils;

class OAuthCheckListener implements CompoundButton.OnCheckedChangeListener {

    final LoginOAuthFragment owner;

    OAuthCheckListener(LoginOAuthFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            owner.loginButton.setClickable(true);
            owner.loginButton.setBackgroundResource(IdUtils.getIdByName(owner.context, "drawable", "login_btn_xml"));
        } else {
            owner.loginButton.setClickable(false);
            owner.loginButton.setBackgroundResource(IdUtils.getIdByName(owner.context, "drawable", "miscall_order_submit_enabled"));
        }
    }
}
