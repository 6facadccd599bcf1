package unnamed;

import android.app.Activity;
import android.content.Context;

import com.obmedex.common.utils.IdUtils;

/**
 * Screen transitions. The enter kind runs after startActivity: the new screen slides in from the
 * right. The exit kind runs after finish: the screen below slides back in from the left. The
 * context must be an Activity.
 */
public class ActivityAnimator {

	public static void playEnterAnimation(Context context) {
		((Activity) context).overridePendingTransition(IdUtils.getIdByName(context, "anim", "in_from_right"),
				IdUtils.getIdByName(context, "anim", "out_to_left"));
	}

	public static void playExitAnimation(Context context) {
		((Activity) context).overridePendingTransition(IdUtils.getIdByName(context, "anim", "in_from_left2"),
				IdUtils.getIdByName(context, "anim", "out_to_right2"));
	}
}
