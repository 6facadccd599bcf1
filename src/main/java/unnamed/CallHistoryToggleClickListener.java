package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.CallHistoryActivity;

public class CallHistoryToggleClickListener implements View.OnClickListener{
    final CallHistoryActivity activity;

    public CallHistoryToggleClickListener(CallHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the label holds the literal "设置", settings open instead of a reload. The reload
        // flag is set in both branches.
        if (CallHistoryActivity.getSetNetworkText(activity).getText().toString().equals("设置")) {
            CallHistoryActivity.setNeedsReload(activity, true);
            activity.openSettings();
            return;
        }

        CallHistoryActivity.setNeedsReload(activity, true);

        activity.loadHistory();

        activity.showProgress(true);
    }
}
