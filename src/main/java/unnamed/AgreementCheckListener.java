package unnamed;

import android.widget.CompoundButton;

import com.obmedex.common.utils.IdUtils;

/**
 * Runs when the terms box is toggled. It enables login only if the box is checked and the password
 * is not blank. The account field plays no part here.
 */
class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    final LoginAccountFragment owner;

    AgreementCheckListener(LoginAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String password = owner.passwordInput.getText().toString();
        if (isChecked && !ParseUtils.isEmpty(password)) {
            owner.loginButton.setClickable(true);
            owner.loginButton.setBackgroundResource(IdUtils.getIdByName(owner.context, "drawable", "login_btn_xml"));
        } else {
            owner.loginButton.setClickable(false);
            owner.loginButton.setBackgroundResource(IdUtils.getIdByName(owner.context, "drawable", "miscall_order_submit_enabled"));
        }
    }
}
