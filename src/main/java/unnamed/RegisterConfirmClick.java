package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterConfirmClick implements View.OnClickListener {
    final RegisterActivity activity;
    private final DefaultDialogFragment dialog;

    public RegisterConfirmClick(RegisterActivity activity, DefaultDialogFragment dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view)
    {
        // One tap opens settings and then dismisses this dialog.
        this.activity.openSettings();
        this.dialog.dismiss();
    }
}
