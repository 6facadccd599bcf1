package com.obmedex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.MissedCallServer;
import stubserver.Store;
import unnamed.AppConfig;
import unnamed.UserPrefs;

/**
 * The README's start command, not one of the tests (surefire runs it only when named): it starts
 * the stand-in server of stubs/ (with the sign-in service under it) on the port miscall.port (a free
 * one when unset), launches the activity that the manifest's launcher intent names, as Android
 * would, and prints what the screen shows. -Dmiscall.user=NUMBER starts the app logged in as NUMBER.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRun {
	@Test
	public void start() throws Exception {
		MissedCallServer server = new MissedCallServer(Store.seeded());
		server.start(Integer.getInteger("miscall.port", 0));
		AppConfig.serverUrl = server.url();
		Application app = RuntimeEnvironment.getApplication();
		if (System.getProperty("miscall.user") != null) {
			UserPrefs.setCurrentUser(app, System.getProperty("miscall.user"));
		}
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		for (int i = 0; i < 200; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		System.out.println("== " + launcher.getComponent().getClassName() + " (server " + server.url() + ")");
		print(screen.getWindow().getDecorView(), "");
		server.stop();
	}

	/** The visible views that show something, one a line, indented by depth. */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof CompoundButton) {
			System.out.println(indent + "[" + ((CompoundButton) view).getText() + (((CompoundButton) view).isChecked() ? " ✓]" : "]"));
		} else if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString();
			System.out.println(indent + (view.isClickable() ? "[" + text + "]" : text));
		} else if (view instanceof ImageView) {
			System.out.println(indent + "(picture)");
		} else if (view instanceof ViewGroup) {
			String inner = view.getTag() instanceof String || view.getId() != View.NO_ID ? indent + "  " : indent;
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), inner);
			}
		}
	}
}
