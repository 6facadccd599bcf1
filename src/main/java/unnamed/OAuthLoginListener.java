package unnamed;

import android.view.View;

import com.welverex.auth.api.OAuth;

class OAuthLoginListener implements View.OnClickListener {

    final LoginOAuthFragment owner;

    OAuthLoginListener(LoginOAuthFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        OAuth.Login(owner.loginActivity, OAuth.OAuthType.Mobile_Sms_Captcha);
    }
}
