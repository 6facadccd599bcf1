package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterFocusListenerTwo implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    public RegisterFocusListenerTwo(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Same as RegisterFocusListener: every focus change refreshes input state, ignoring hasFocus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.refreshInputState();
    }

}
