package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

class TermsClickListener implements View.OnClickListener {

    final LoginAccountFragment owner;

    TermsClickListener(LoginAccountFragment owner) {
        this.owner = owner;
    }

    /**
     * Shows the terms through AboutActivity, marked by the "termsService" extra. The enter
     * animation is played after the activity starts.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(owner.context, AboutActivity.class);
        intent.putExtra("termsService", "termsService");
        owner.startActivity(intent);
        ActivityAnimator.playEnterAnimation(owner.context);
    }
}
