package unnamed;

import android.widget.Toast;

import com.obmedex.miscall.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallbackHandler implements HttpCallback {
    final AccountLoginClickListener owner;
    private final LoginActivity loginActivity;

    LoginCallbackHandler(AccountLoginClickListener owner, LoginActivity loginActivity) {
        this.owner = owner;
        this.loginActivity = loginActivity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.getString("code");
            String status = jsonObject.getString("status");
            String msg = jsonObject.getString("msg");
            if ("0".equals(code) && "103".equals(status)) {
                Toast.makeText(owner.owner.context, "登陆成功", Toast.LENGTH_SHORT).show();
                BlackListDao.saveLoginState(owner.owner.context, 1);
                UserPrefs.setCurrentUser(owner.owner.context, owner.owner.account);
                loginActivity.setLoggedIn(true);
                loginActivity.onBackPressed();
            } else {
                Toast.makeText(owner.owner.context, "登陆失败 --->" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorCode, String errorDetail) {
        // Transport-level failure; the arguments are not shown to the user.
        Toast.makeText(owner.owner.context, "登陆失败", Toast.LENGTH_SHORT).show();
    }
}
