package unnamed;

import android.view.View;

class ClearPhoneListener implements View.OnClickListener {
    final LoginAccountFragment owner;

    ClearPhoneListener(LoginAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.accountInput.setText("");
    }
}
