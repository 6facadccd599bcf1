package unnamed;

import com.obmedex.miscall.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseCallback implements HttpCallback {
    final LoginActivity activity;
    private final String phone;

    public LoginResponseCallback(LoginActivity activity, String phone){
        this.activity = activity;
        this.phone = phone;
    }

    public void onSuccess(String result)
    {
        String code = null;
        String status = null;
        String number = null;
        // A null result or a JSON error leaves code null, so nothing happens. If "obj" is missing,
        // code and status are already set but number stays null.
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                code = json.getString("code");
                status = json.getString("status");
                number = json.getString("obj");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        if (!"0".equals(code)) {
            return;
        }

        // Only status "108" files the registration-gift order and stores the returned number. Every code "0"
        // reply sets the current user and logs in.
        if ("108".equals(status)) {
            LoginActivity.getAuthApi(activity).submitOrder(LoginActivity.getContext(activity),
                    phone, null,
                    "注册奖励", 0, 4, null, null);
            LoginActivity.setRegisteredAccount(activity, number);
        }
        UserPrefs.setCurrentUser(LoginActivity.getContext(activity), phone);
        LoginActivity.setLoggedIn(activity, true);
        activity.onBackPressed();
    }

    /**
     * Errors are only printed; the login screen stays as it is.
     */
    public void onFailure(String errorCode, String errorMessage){
        System.out.println(errorMessage);
    }
}
