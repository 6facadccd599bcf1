package unnamed;

import android.content.Context;

/**
 * The same transitions as ActivityAnimator, under the names some screens call.
 */
public class ActivityTransition {

	public static void openTransition(Context context) {
		ActivityAnimator.playEnterAnimation(context);
	}

	public static void finishAnimated(Context context) {
		ActivityAnimator.playExitAnimation(context);
	}

	public static void finishWithTransition(Context context) {
		ActivityAnimator.playExitAnimation(context);
	}
}
