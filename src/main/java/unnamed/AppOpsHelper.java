package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.welverex.auth.sdk.util.DebugFlags;

/**
 * 检查并尝试开启应用的AppOps权限
 *
 */
public final class AppOpsHelper {
	private static final String TAG = AppOpsHelper.class.getName();
	public static boolean DEBUG = DebugFlags.debugEnabled;

	@SuppressWarnings("unused")
	@TargetApi(19)
	private static Object checkOpReflect(Context context, int uid) {
		try {
			AppOpsManager mAppOpsManager = (AppOpsManager) context
					.getSystemService(Context.APP_OPS_SERVICE);
			Class<? extends AppOpsManager> clazz = mAppOpsManager.getClass();
			Method method = clazz.getMethod("checkOp", int.class, int.class,
					String.class);
			Object result = method.invoke(mAppOpsManager,
					15,
					uid, context.getPackageName());
			return result;
		} catch (NoSuchMethodException e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		} catch (InvocationTargetException e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		} catch (IllegalAccessException e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		} catch (Exception e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		}
		return null;
	}

	@TargetApi(19)
	public static boolean isOpAllowed(Context context) {
		boolean isAllowed = false;
		if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
			try {
				Object obj = checkOpReflect(context, getUid(context));
				if (obj instanceof Integer) {
					isAllowed = (((Integer) obj).intValue() == AppOpsManager.MODE_ALLOWED);
				}

			} catch (Exception e) {
				LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
			}

			if (!isAllowed) {
				isAllowed = tryEnableOp(context);
			}
		} else {
			isAllowed = true;
		}

		return isAllowed;
	}

	@TargetApi(19)
	private static boolean tryEnableOp(Context context) {
		boolean result = false;
		try {
			result = setOpMode(context, getUid(context));
		} catch (Exception e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		}
		return result;
	}

	@TargetApi(19)
	private static boolean setOpMode(Context context, int uid) {
		Method myMethod;
		try {
			AppOpsManager mAppOpsManager = (AppOpsManager) context
					.getSystemService(Context.APP_OPS_SERVICE);
			Class<? extends AppOpsManager> clazz = mAppOpsManager.getClass();
			myMethod = clazz.getMethod("setMode", int.class, int.class,
					String.class, int.class);
			myMethod.invoke(mAppOpsManager,
					15,
					uid, context.getPackageName(), AppOpsManager.MODE_ALLOWED);
			return true;
		} catch (NoSuchMethodException e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		} catch (InvocationTargetException e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		} catch (IllegalAccessException e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		}
		return false;
	}

	private static int getUid(Context context) {
		ApplicationInfo ai = null;
		try {
			ai = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), 1);
		} catch (PackageManager.NameNotFoundException e) {
			LogUtils.exception(TAG, VibrateUtils.getCurrentMethodName(), e, DEBUG);
		}
		int uid = (ai == null ? 0 : ai.uid);
		return uid;
	}
}
