package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.MyActivity;

public class MyActivityCloseClickListener implements View.OnClickListener {
    final MyActivity activity;

    public MyActivityCloseClickListener(MyActivity activity){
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
