package com.zzxcom.framework.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for AutoListView of an outside UI library (com.zzxcom.framework) that is not in the
 * project: a ListView that refreshes when pulled down from its top and loads the next page when
 * its end comes into view. It adds one header row that tells the pull's state, so item positions
 * start at 1, and one footer row that tells whether more can be loaded. Only the members the app
 * calls.
 */
public class AutoListView extends ListView implements AbsListView.OnScrollListener {
	/** The page size of the lists that use it: a smaller page is the last one. */
	static final int PAGE_SIZE = 10;
	/** Height in dp of the header and footer rows, and the pull that starts a refresh. */
	static final int HEADER_DP = 50;

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface OnLoadListener {
		void onLoad();
	}

	private final TextView header;
	private final TextView footer;
	private final int headerHeight;
	private OnRefreshListener refreshListener;
	private OnLoadListener loadListener;
	private boolean refreshing;
	private boolean loading;
	/** True once a full page came back and until a shorter one does. */
	private boolean canLoad;
	/** Where a pull began, or -1 when none is under way. */
	private float pullStartY = -1;

	public AutoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerHeight = (int) (HEADER_DP * context.getResources().getDisplayMetrics().density);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setMinHeight(headerHeight);
		header.setText("下拉刷新");
		addHeaderView(header, null, false);
		footer = new TextView(context);
		footer.setGravity(Gravity.CENTER);
		footer.setMinHeight(headerHeight);
		footer.setText("加载中...");
		addFooterView(footer, null, false);
		super.setOnScrollListener(this);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadListener(OnLoadListener listener) {
		loadListener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
		header.setText("下拉刷新");
	}

	public void onLoadComplete() {
		loading = false;
	}

	/** The number of rows the last page brought: a full page lets the list load the next. */
	public void setResultSize(int resultSize) {
		canLoad = resultSize >= PAGE_SIZE;
		if (canLoad) {
			footer.setText("上拉加载更多");
		} else if (resultSize > 0 || getAdapter().getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
			footer.setText("已加载全部");
		} else {
			footer.setText("暂无数据");
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			boolean atTop = getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= 0;
			pullStartY = atTop && !refreshing && !loading ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (pullStartY >= 0) {
				header.setText(ev.getY() - pullStartY >= headerHeight ? "松开刷新" : "下拉刷新");
			}
			break;
		case MotionEvent.ACTION_UP:
			if (pullStartY >= 0 && ev.getY() - pullStartY >= headerHeight && refreshListener != null) {
				refreshing = true;
				header.setText("正在刷新...");
				refreshListener.onRefresh();
			}
			// fall through
		case MotionEvent.ACTION_CANCEL:
			if (pullStartY >= 0 && !refreshing) {
				header.setText("下拉刷新");
			}
			pullStartY = -1;
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (canLoad && !loading && !refreshing && loadListener != null
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			loading = true;
			footer.setText("正在加载...");
			loadListener.onLoad();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
