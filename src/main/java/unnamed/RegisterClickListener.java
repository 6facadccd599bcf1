package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

class RegisterClickListener implements View.OnClickListener {

    final LoginAccountFragment owner;

    RegisterClickListener(LoginAccountFragment owner_) {
        owner = owner_;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, RegisterActivity.class);
        intent.putExtra("isRegister", false);
        owner.getActivity().startActivityForResult(intent, 2003);
        ActivityAnimator.playEnterAnimation(owner.context);
    }
}
