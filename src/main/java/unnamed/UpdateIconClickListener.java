package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.MyActivity;

public class UpdateIconClickListener implements View.OnClickListener {
    final MyActivity activity;

    public UpdateIconClickListener(MyActivity activity){
        this.activity = activity;
    }

    /**
     * This only shows the bottom dialog; the listener itself closes nothing.
     */
    @Override
    public void onClick(View v) {
        activity.showBottomDialog();
    }
}
