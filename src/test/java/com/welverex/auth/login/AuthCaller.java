package com.welverex.auth.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welverex.auth.api.OAuth;
import com.welverex.auth.api.OnAuthResultListener;
import com.welverex.auth.api.activity.OAuthActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The app that signs in with the SDK: it calls OAuth.Login and keeps the result it gets back. */
public class AuthCaller extends Activity implements OnAuthResultListener {
	/** The last result that a caller got: its code and token. */
	static volatile Integer code;
	static volatile String data;

	@Override
	public Boolean oauthResult(int code, String msg, String data) {
		AuthCaller.data = data;
		AuthCaller.code = code;
		return true;
	}

	/** OAuth.Login from a new caller, and the SDK screen it starts. */
	static OAuthActivity login(OAuth.OAuthType type) {
		code = null;
		data = null;
		AuthCaller caller = Robolectric.buildActivity(AuthCaller.class).setup().get();
		OAuth.Login(caller, type);
		Intent started = shadowOf(caller).getNextStartedActivity();
		assertEquals(OAuthActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(OAuthActivity.class, started).setup().get();
	}

	static View view(Activity activity, String tag) {
		return activity.getWindow().getDecorView().findViewWithTag(tag);
	}

	static String text(Activity activity, String tag) {
		return ((TextView) view(activity, tag)).getText().toString();
	}

	static void click(Activity activity, String tag) {
		view(activity, tag).performClick();
		ShadowLooper.idleMainLooper();
	}

	static void type(Activity activity, String tag, String text) {
		((TextView) view(activity, tag)).setText(text);
	}
}
