package com.obmedex.miscall.view.cellswipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obmedex.common.utils.IdUtils;

/**
 * A list row that slides left under a horizontal swipe to show its delete area, the view with id
 * holder beside the row's own content. Each change of state goes to the OnSlideListener: 1 when a
 * swipe starts, 2 when the row stays open, 0 when it closes.
 */
public class SlideView extends LinearLayout {
	public static final int SLIDE_STATUS_OFF = 0;
	public static final int SLIDE_STATUS_START_SCROLL = 1;
	public static final int SLIDE_STATUS_ON = 2;

	public interface OnSlideListener {
		void onSlide(View view, int status);
	}

	private final ViewGroup contentHolder;
	private final View holder;
	private final int touchSlop;
	private OnSlideListener onSlideListener;
	private float downX;
	private float downY;
	private int downScrollX;
	private boolean sliding;

	public SlideView(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		LayoutInflater.from(context).inflate(IdUtils.getIdByName(context, "layout", "slide_view"), this);
		contentHolder = (ViewGroup) findViewById(IdUtils.getIdByName(context, "id", "view_content"));
		holder = findViewById(IdUtils.getIdByName(context, "id", "holder"));
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setContentView(View view) {
		contentHolder.addView(view);
	}

	public void setOnSlideListener(OnSlideListener onSlideListener) {
		this.onSlideListener = onSlideListener;
	}

	/** Closes the row. */
	public void shrink() {
		if (getScrollX() != 0) {
			scrollTo(0, 0);
			notifySlide(SLIDE_STATUS_OFF);
		}
	}

	private void notifySlide(int status) {
		if (onSlideListener != null) {
			onSlideListener.onSlide(this, status);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return track(event) || super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		track(event);
		return true;
	}

	/** Follows a horizontal swipe; true while one is under way. */
	private boolean track(MotionEvent event) {
		float x = event.getX();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = event.getY();
			downScrollX = getScrollX();
			sliding = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!sliding && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(event.getY() - downY)) {
				sliding = true;
				getParent().requestDisallowInterceptTouchEvent(true);
				notifySlide(SLIDE_STATUS_START_SCROLL);
			}
			if (sliding) {
				scrollTo(Math.max(0, Math.min(holder.getWidth(), downScrollX + (int) (downX - x))), 0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (sliding) {
				sliding = false;
				boolean open = getScrollX() > holder.getWidth() / 2;
				scrollTo(open ? holder.getWidth() : 0, 0);
				notifySlide(open ? SLIDE_STATUS_ON : SLIDE_STATUS_OFF);
				return true;
			}
			break;
		}
		return sliding;
	}
}
