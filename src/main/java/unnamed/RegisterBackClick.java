package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterBackClick implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterBackClick(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // The register screen's back button acts the same as the system back key.
        this.activity.onBackPressed();
    }
}
