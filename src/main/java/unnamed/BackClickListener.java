package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.LoginActivity;

class BackClickListener implements View.OnClickListener {

    final LoginAccountFragment owner;

    BackClickListener(LoginAccountFragment owner_) {
        owner = owner_;
    }

    @Override
    public void onClick(View view) {
        LoginActivity loginActivity = (LoginActivity) owner.getActivity();
        loginActivity.toggleRegisterButton(Boolean.valueOf(false));
        loginActivity.getSupportFragmentManager().popBackStack(null, 1);
    }
}
