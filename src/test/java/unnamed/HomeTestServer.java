package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmedex.HomeActivity;
import com.obmedex.miscall.R$id;
import com.obmedex.miscall.activity.MyActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StandInServer;
import stubserver.Store;

/** For the start's tests: the stand-in server with given service states, and the home screen. */
public class HomeTestServer extends StandInServer {
	/** The seeded server; given service states (user -> state) replace those of "start", each for a new user. */
	public HomeTestServer(String serviceStates) throws Exception {
		super(new Store(withStates(serviceStates)));
	}

	private static JSONObject withStates(String serviceStates) throws Exception {
		JSONObject seed = seed();
		if (serviceStates != null) {
			JSONObject states = new JSONObject(serviceStates);
			seed.put("start", states);
			for (Iterator<String> names = states.keys(); names.hasNext();) {
				seed.getJSONArray("users").put(new JSONObject().put("userName", names.next()).put("password", "123456"));
			}
		}
		return seed;
	}

	/** The panel's state line for a service deadline (epoch ms), as a date in this machine's zone. */
	public static String deadlineLine(long deadline) {
		return "截止日期：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(deadline));
	}

	/** The home screen as the launcher starts it: the activity that the manifest's launcher intent names. */
	public static HomeActivity launch() {
		return start().get();
	}

	/** The home screen's lifecycle, from its launch by the launcher. */
	public static ActivityController<HomeActivity> start() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals("com.obmedex.HomeActivity", launcher.getComponent().getClassName());
		return Robolectric.buildActivity(HomeActivity.class, launcher).setup();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Waits until the panel shows the text given in its state line. */
	public static void awaitState(Activity activity, String state) throws Exception {
		await(state, () -> text(activity, R$id.tv_home_userinfo_time).equals(state));
	}

	/** "我的" as the home screen's tile opens it. */
	public static MyActivity openMy(HomeActivity home) {
		((ViewGroup) ((ViewGroup) home.findViewById(R$id.ll_function_container)).getChildAt(1)).getChildAt(0).performClick();
		Intent my = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(MyActivity.class, my).setup().get();
	}
}
