package unnamed;

import android.widget.AbsListView;

import com.obmedex.miscall.activity.BlackListActivity;

/**
 * Loads the next page from the database once the last row is in view, at most once per page
 * loaded: the screen sets hasMore again only when a page brought rows.
 */
public class BlackListScrollListener implements AbsListView.OnScrollListener {
	final BlackListActivity activity;

	public BlackListScrollListener(BlackListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& BlackListActivity.isHasMore(activity)) {
			BlackListActivity.setHasMore(activity, false);
			BlackListActivity.triggerLoadMore(activity);
		}
	}
}
