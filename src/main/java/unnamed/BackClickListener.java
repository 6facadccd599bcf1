package unnamed;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.obmedex.miscall.activity.LoginActivity;

class BackClickListener implements View.OnClickListener {

    final LoginAccountFragment owner;

    BackClickListener(LoginAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        LoginActivity loginActivity = (LoginActivity) owner.getActivity();
        loginActivity.toggleRegisterButton(false);
        loginActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
