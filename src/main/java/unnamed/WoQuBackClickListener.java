package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.WoQuActivity;

/**
 * 沃圈返回按钮事件处理.
 */
public class WoQuBackClickListener implements View.OnClickListener {
    final WoQuActivity activity;

    public WoQuBackClickListener(WoQuActivity activity) {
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
