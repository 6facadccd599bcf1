package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.LoginActivity;

public class LoginBackClickListener implements View.OnClickListener{
    final LoginActivity activity;

    public LoginBackClickListener(LoginActivity activity){
        this.activity = activity;
    }

    /**
     * Hands the tap to the activity's own back handling.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
