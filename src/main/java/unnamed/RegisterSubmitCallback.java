package unnamed;

import android.widget.Toast;

import com.obmedex.miscall.activity.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterSubmitCallback implements HttpCallback {
    final RegisterSubmitClick outer;

    RegisterSubmitCallback(RegisterSubmitClick outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) {
        // The fields stay null when the body is null, or when parsing stops at the first missing
        // key, and then neither branch below matches.
        String code = null;
        String status = null;
        String obj = null;
        if (response != null) {
            try {
                JSONObject json = new JSONObject(response);
                code = json.getString("code");
                status = json.getString("status");
                obj = json.getString("obj");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Code 0 with status 100 shows a toast that depends on the isRegister mode, requests the
        // reward, and stores obj.
        if ("0".equals(code) && "100".equals(status)) {
            if (RegisterActivity.isRegister(this.outer.activity)) {
                Toast.makeText(RegisterActivity.getContext(this.outer.activity), "注册成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(RegisterActivity.getContext(this.outer.activity), "非小卓用户，本次操作为用户注册", Toast.LENGTH_SHORT).show();
            }

            RegisterActivity.getRequestTask(this.outer.activity).submitOrder(RegisterActivity.getContext(this.outer.activity),
                    RegisterActivity.getMobile(this.outer.activity), null, "注册奖励", 0, 4, null, null);
            RegisterActivity.setRegisterPresent(this.outer.activity, obj);
        }

        // Code 0 with status 109 shows the reset messages, again depending on the mode.
        if ("0".equals(code) && "109".equals(status)) {
            if (RegisterActivity.isRegister(this.outer.activity)) {
                Toast.makeText(RegisterActivity.getContext(this.outer.activity), "已是小卓用户，本次操作为重置密码", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(RegisterActivity.getContext(this.outer.activity), "重置成功", Toast.LENGTH_SHORT).show();
            }
        }

        // Only an accepted register or reset makes the mobile the current user and closes the screen.
        if ("0".equals(code)) {
            UserPrefs.setCurrentUser(this.outer.activity, RegisterActivity.getMobile(this.outer.activity));
            this.outer.activity.onBackPressed();
        }
    }

    @Override
    public void onFailure(String code, String message) {
        Toast.makeText(this.outer.activity, "操作失败" + message, Toast.LENGTH_SHORT).show();
    }
}
