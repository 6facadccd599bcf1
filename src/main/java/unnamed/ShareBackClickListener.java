package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.ShareActivity;

public class ShareBackClickListener implements View.OnClickListener {
    final ShareActivity activity;

    public ShareBackClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * The back button acts the same as the system back key.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
