package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.CallHistoryActivity;

public class CallHistorySaveClickListener implements View.OnClickListener {
    final CallHistoryActivity activity;

    public CallHistorySaveClickListener(CallHistoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The end-time text is stored through setAttachUrl, as shown; the three filters are saved
        // before the query runs.
        String str1 = CallHistoryActivity.getSearchInput(activity).getText().toString();
        String str2 = CallHistoryActivity.getBeginTimeButton(activity).getText().toString();
        String str3 = CallHistoryActivity.getEndTimeButton(activity).getText().toString();

        CallHistoryActivity.setCallFrom(activity, str1);
        CallHistoryActivity.setCallTime(activity,str2);
        CallHistoryActivity.setAttachUrl(activity, str3);

        // Resetting the offset and emptying the records before notifying both adapters makes the
        // list show empty, so paging restarts at offset zero.
        CallHistoryActivity.setLoadedCount(activity, 0);
        CallHistoryActivity.getCallRecords(activity).clear();
        activity.showProgress(true);
        CallHistoryActivity.getHistoryAdapter(activity).notifyDataSetChanged();
        CallHistoryActivity.getSuggestAdapter(activity).notifyDataSetChanged();
        activity.loadHistory();
    }
}
