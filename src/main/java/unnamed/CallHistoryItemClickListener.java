package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.obmedex.miscall.activity.CallHistoryActivity;

public class CallHistoryItemClickListener implements AdapterView.OnItemClickListener{
    final CallHistoryActivity activity;

    public CallHistoryItemClickListener(CallHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Positions at or past the record count are ignored, so searchByItem only receives an
        // index inside the list.
        if (CallHistoryActivity.getCallRecords(activity).size() <=position) {
            return;
        }
        activity.searchByItem(position);
    }
}
