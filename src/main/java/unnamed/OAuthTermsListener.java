package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

class OAuthTermsListener implements View.OnClickListener {

    final LoginOAuthFragment owner;

    OAuthTermsListener(LoginOAuthFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(owner.context, AboutActivity.class);
        intent.putExtra("termsService", "termsService");
        owner.startActivity(intent);
        ActivityAnimator.playEnterAnimation(owner.context);
    }
}
