package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.obmedex.HomeActivity;
import com.obmedex.miscall.R$id;

import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import stubserver.MissedCallServer;
import stubserver.Store;

/** For the start's tests: the stand-in server on a free port, the app pointed at it, and waits. */
public class HomeTestServer {
	public final Store store;
	public final MissedCallServer server;

	/** The seeded server; given service states (user -> state) replace those of "start", each for a new user. */
	public HomeTestServer(String serviceStates) throws Exception {
		JSONObject seed = new JSONObject(new Scanner(Store.class.getResourceAsStream("seed.json"), "UTF-8").useDelimiter("\\A").next());
		if (serviceStates != null) {
			JSONObject states = new JSONObject(serviceStates);
			seed.put("start", states);
			for (java.util.Iterator<String> names = states.keys(); names.hasNext();) {
				seed.getJSONArray("users").put(new JSONObject().put("userName", names.next()).put("password", "123456"));
			}
		}
		store = new Store(seed);
		server = new MissedCallServer(store);
		server.start(0);
		AppConfig.serverUrl = server.url();
	}

	/** Runs the main looper until done holds, for at most about 10 s. */
	public static boolean await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return done.getAsBoolean();
	}

	/** The home screen as the launcher starts it. */
	public static HomeActivity launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.obmedex.miscall");
		return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
	}

	public static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Waits until the panel shows the text given in its state line. */
	public static boolean awaitState(android.app.Activity activity, String state) throws InterruptedException {
		return await(() -> text(activity, R$id.tv_home_userinfo_time).equals(state));
	}

	/** "我的" as the home screen's tile opens it. */
	public static com.obmedex.miscall.activity.MyActivity openMy(HomeActivity home) {
		((android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R$id.ll_function_container)).getChildAt(1)).getChildAt(0).performClick();
		Intent my = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(com.obmedex.miscall.activity.MyActivity.class, my).setup().get();
	}
}
