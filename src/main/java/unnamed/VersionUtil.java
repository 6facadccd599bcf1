package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's own version, as the package manager reports it. */
public class VersionUtil {
	/** The versionName of the manifest, or "" if the package manager does not know the app. */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
