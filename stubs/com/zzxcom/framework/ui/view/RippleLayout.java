package com.zzxcom.framework.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for RippleLayout of the outside UI library com.zzxcom.framework, which the project does
 * not hold: a RelativeLayout that, while its ripple animation runs, draws rings growing out of its
 * centre behind its children. Only the members the app calls.
 */
public class RippleLayout extends RelativeLayout {
	private static final int RINGS = 3;
	private static final long DURATION = 3000L;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ValueAnimator animator;

	public RippleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		paint.setColor(0xFF33B5E5);
	}

	public void startRippleAnimation() {
		if (animator != null) {
			return;
		}
		animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(DURATION);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				invalidate();
			}
		});
		animator.start();
	}

	public void stopRippleAnimation() {
		if (animator != null) {
			animator.cancel();
			animator = null;
			invalidate();
		}
	}

	public boolean isRippleAnimationRunning() {
		return animator != null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (animator == null) {
			return;
		}
		float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
		for (int i = 0; i < RINGS; i++) {
			float progress = ((Float) animator.getAnimatedValue() + i / (float) RINGS) % 1f;
			paint.setAlpha((int) (160 * (1f - progress)));
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
		}
	}
}
