package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.LoginActivity;
import com.obmedex.miscall.activity.RegisterActivity;

public class LoginRegisterClickListener implements View.OnClickListener{
    final LoginActivity activity;

    public LoginRegisterClickListener(LoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        // The isRegister extra and request code 2003 let the result come back to LoginActivity.
        // The transition runs after the start.
        Intent intent = new Intent(LoginActivity.getContext(activity), RegisterActivity.class);
        intent.putExtra("isRegister", true);
        activity.startActivityForResult(intent, 2003);
        ActivityAnimator.playEnterAnimation(LoginActivity.getContext(activity));
    }
}
