package unnamed;

import android.widget.AbsListView;

import com.obmedex.miscall.activity.OrderHistoryActivity;

public class OrderHistoryScrollListener implements AbsListView.OnScrollListener {
    final OrderHistoryActivity activity;

    public OrderHistoryScrollListener(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Loads more only when the previous load finished, at least 10 rows exist, and the last
        // row is visible.
        if (OrderHistoryActivity.isLoaded(this.activity) && totalItemCount >= 10 && firstVisibleItem + visibleItemCount == totalItemCount)
        {
            // The flag is cleared before reloading so repeated scroll callbacks can't start
            // duplicate loads.
            OrderHistoryActivity.setLoaded(this.activity, false);
            OrderHistoryActivity.reloadHistory(this.activity);
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }
}
