package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.CallHistoryActivity;

public class CallHistoryPanelToggleListener implements View.OnClickListener{
    final CallHistoryActivity activity;

    public CallHistoryPanelToggleListener(CallHistoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Only GONE counts as hidden; INVISIBLE goes to closeSearch.
        if (CallHistoryActivity.getSearchLayout(activity).getVisibility() == View.GONE ) {
            activity.openSearch();
        } else {
            activity.closeSearch();
        }
    }
}
