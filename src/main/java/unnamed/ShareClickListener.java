package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.ShareActivity;

public class ShareClickListener implements View.OnClickListener {
    final ShareActivity activity;

    public ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates sharing to ShareActivity.share; the clicked view is not used.
     */
    @Override
    public void onClick(View v) {
        ShareActivity.share(activity);
    }
}
