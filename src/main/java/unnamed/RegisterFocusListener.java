package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterFocusListener implements View.OnFocusChangeListener {

    final RegisterActivity activity;

    public RegisterFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Any focus change, gained or lost, refreshes input state; hasFocus is ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.refreshInputState();
    }

}
