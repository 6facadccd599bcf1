package unnamed;

import android.view.View;
import android.widget.Toast;

import com.obmedex.miscall.activity.LoginActivity;

class AccountLoginClickListener implements View.OnClickListener {
    final LoginAccountFragment owner;

    AccountLoginClickListener(LoginAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(owner.context)) {
            owner.showNetworkDialog();
        } else {
            owner.account = owner.accountInput.getText().toString();
            owner.password = owner.passwordInput.getText().toString();
            if (!ParseUtils.isEmpty(owner.account) && !ParseUtils.isEmpty(owner.password)) {
                owner.loginApi = new HttpRequest();
            } else {
                owner.loginApi = null;
            }
            if (owner.loginApi == null) {
                Toast.makeText(owner.context, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                LoginActivity loginActivity = (LoginActivity) owner.getActivity();
                owner.loginApi.login(owner.context, owner.account, owner.password, new LoginCallbackHandler(this, loginActivity));
            }
        }
    }
}
