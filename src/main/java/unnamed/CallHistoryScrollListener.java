package unnamed;

import android.widget.AbsListView;

import com.obmedex.miscall.activity.CallHistoryActivity;

public class CallHistoryScrollListener implements AbsListView.OnScrollListener{
    final CallHistoryActivity activity;

    public CallHistoryScrollListener(CallHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Paging runs only once the previous load has finished and the list holds at least 10
        // rows, so short lists never request more.
        if (CallHistoryActivity.isLoaded(activity) && totalItemCount >= 10)
        {
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                System.out.println("offset: " + CallHistoryActivity.getLoadedCount(activity));

                // The flag is cleared before loading, so repeated scroll callbacks at the bottom
                // cannot start a second load until it is set true again.
                CallHistoryActivity.setLoaded(activity, false);
                activity.loadHistory();
            }
        }
    }
}
