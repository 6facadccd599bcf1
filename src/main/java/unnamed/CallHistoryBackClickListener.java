package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.CallHistoryActivity;

public class CallHistoryBackClickListener implements View.OnClickListener{

    final CallHistoryActivity activity;

    public CallHistoryBackClickListener(CallHistoryActivity activity){
        this.activity = activity;
    }

    /**
     * Hands the tap to the activity's own back handling.
     */
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
