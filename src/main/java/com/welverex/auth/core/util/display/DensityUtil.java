package com.welverex.auth.core.util.display;

import android.content.Context;

public class DensityUtil {

	/** dp to pixels at the screen's density, rounded. */
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
