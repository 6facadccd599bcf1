package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterDismissClick implements View.OnClickListener {
    final RegisterActivity activity;
    private final DefaultDialogFragment dialog;

    public RegisterDismissClick(RegisterActivity activity, DefaultDialogFragment dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        // Only dismisses the dialog; the activity reference is kept but not used here.
        this.dialog.dismiss();
    }
}
