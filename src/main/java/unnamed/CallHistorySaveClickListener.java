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
        // The three filters are saved before the query runs.
        String number = CallHistoryActivity.getSearchInput(activity).getText().toString();
        String beginDate = CallHistoryActivity.getBeginTimeButton(activity).getText().toString();
        String endDate = CallHistoryActivity.getEndTimeButton(activity).getText().toString();

        CallHistoryActivity.setCallFrom(activity, number);
        CallHistoryActivity.setBeginDate(activity, beginDate);
        CallHistoryActivity.setEndDate(activity, endDate);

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
