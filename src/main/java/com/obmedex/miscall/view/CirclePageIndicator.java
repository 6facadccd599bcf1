package com.obmedex.miscall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

/**
 * A row of circles under a ViewPager, one per page, the current one filled. It listens to the
 * pager itself and hands every page change on to the listener set on it.
 */
public class CirclePageIndicator extends View implements PageIndicator {
	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private ViewPager viewPager;
	private OnPageChangeListener listener;
	private int currentPage;

	public CirclePageIndicator(Context context) {
		super(context);
		radius = 3 * context.getResources().getDisplayMetrics().density;
		pagePaint.setColor(Color.LTGRAY);
		fillPaint.setColor(Color.DKGRAY);
	}

	@Override
	public void setViewPager(ViewPager view) {
		viewPager = view;
		viewPager.setOnPageChangeListener(this);
		invalidate();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		viewPager.setCurrentItem(item);
		currentPage = item;
		invalidate();
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom() + 1;
		setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
		float gap = 4 * radius;
		float left = (getWidth() - gap * (count - 1)) / 2;
		float y = getPaddingTop() + radius;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * gap, y, radius, i == currentPage ? fillPaint : pagePaint);
		}
	}
}
