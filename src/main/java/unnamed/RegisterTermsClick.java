package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;
import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterTermsClick implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterTermsClick(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(RegisterActivity.getContext(this.activity), AboutActivity.class);
        // Opens AboutActivity with a termsService extra whose key and value are the same string.
        intent.putExtra("termsService", "termsService");
        this.activity.startActivity(intent);
        ActivityAnimator.playEnterAnimation(RegisterActivity.getContext(this.activity));
    }
}
