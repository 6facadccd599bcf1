package unnamed;

import android.view.View;

class OAuthNextListener implements View.OnClickListener {

    final LoginOAuthFragment owner;

    OAuthNextListener(LoginOAuthFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (null != owner.host) {
            owner.host.showAccountFragment();
        }
    }
}
