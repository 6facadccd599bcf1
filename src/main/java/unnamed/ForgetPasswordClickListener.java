package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

class ForgetPasswordClickListener implements View.OnClickListener {

    final LoginAccountFragment owner;

    ForgetPasswordClickListener(LoginAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, RegisterActivity.class);
        intent.putExtra("isRegister", false);
        owner.getActivity().startActivityForResult(intent, 2003);
        ActivityAnimator.playEnterAnimation(owner.context);
    }
}
