package com.obmedex.miscall.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obmedex.HomeActivity;
import com.obmedex.miscall.R$id;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BitmapUtils;
import unnamed.EncodeUtils;
import unnamed.HomeTestServer;
import unnamed.IconInfo;
import unnamed.UserInfoPresenter;
import unnamed.UserPrefs;

/** The avatar: picked on "我的", kept in the provider and at the server, and synced on start. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
	private static final Uri USERS = Uri.parse("content://com.obmedex.miscall.db.MUserTableProvider/usertable");
	private HomeTestServer server;

	@Before
	public void freshProcess() throws Exception {
		Field cached = UserInfoPresenter.class.getDeclaredField("iconInfo");
		cached.setAccessible(true);
		cached.set(null, new IconInfo());
		server = new HomeTestServer(null);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static Cursor rows(String user) {
		return RuntimeEnvironment.getApplication().getContentResolver().query(Uri.withAppendedPath(USERS, user), null, null, null, null);
	}

	private static String iconName(String user) {
		Cursor row = rows(user);
		row.moveToFirst();
		return row.getString(row.getColumnIndex("iconName"));
	}

	private static HomeActivity home(String user) {
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), user);
		return HomeTestServer.launch();
	}

	private static Bitmap avatar(Activity activity) {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(R$id.iv_home_userinfo_usericon)).getDrawable()).getBitmap();
	}

	/** Picks a picture from the gallery on "我的"; the crop step answers cropped. */
	private static void pick(MyActivity my, Intent cropped) {
		my.findViewById(R$id.rl_me_updateicon).performClick();
		ShadowDialog.getLatestDialog().findViewById(R$id.rl_selectPhoto_selectPhoto).performClick();
		IntentForResult pick = shadowOf(my).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		Uri picked = Uri.parse("content://media/external/images/media/7");
		shadowOf(my).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

		IntentForResult crop = shadowOf(my).getNextStartedActivityForResult();
		assertEquals(picked, crop.intent.getData());
		shadowOf(my).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
	}

	@Test
	public void pickedPictureBecomesTheRoundAvatarARowAndAnUpload() throws Exception {
		MyActivity my = HomeTestServer.openMy(home("13900000002"));
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		pick(my, new Intent().putExtra("data", photo));
		assertEquals(30, avatar(my).getWidth());
		pick(my, null);
		assertEquals(30, avatar(my).getWidth());

		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		HomeTestServer.await("the row", () -> rows("13900000002").getCount() == 1);
		HomeTestServer.await("the upload", () -> server.store.file("13900000002/" + iconName("13900000002")) != null);
		Cursor row = rows("13900000002");
		row.moveToFirst();
		assertArrayEquals(row.getBlob(row.getColumnIndex("photo")), server.store.file("13900000002/" + iconName("13900000002")));
		String path = server.store.userIcon("13900000002").getJSONObject("obj").getString("iconPath");
		assertEquals("13900000002/" + iconName("13900000002"), EncodeUtils.decode(path));
	}

	@Test
	public void freshStartWithAnEmptyProviderDownloadsTheServersAvatar() throws Exception {
		HomeActivity home = home("13800000001");
		HomeTestServer.await("the row", () -> rows("13800000001").getCount() == 1);
		Cursor row = rows("13800000001");
		row.moveToFirst();
		assertEquals("seed.png", row.getString(row.getColumnIndex("iconName")));
		assertEquals("1700000000000", row.getString(row.getColumnIndex("dateLong")));
		assertEquals(16, avatar(home).getWidth());
	}

	@Test
	public void localAvatarNewerThanTheServersIsUploaded() throws Exception {
		Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		ContentValues values = new ContentValues();
		values.put("userName", "13800000001");
		values.put("photo", BitmapUtils.bitmapToBytes(photo));
		values.put("iconName", "local.png");
		values.put("dateLong", "1800000000000");
		RuntimeEnvironment.getApplication().getContentResolver().insert(USERS, values);

		home("13800000001");
		HomeTestServer.await("the upload", () -> server.store.file("13800000001/local.png") != null);
		assertEquals("1800000000000", server.store.userIcon("13800000001").getJSONObject("obj").getString("dateLong"));
		assertArrayEquals(BitmapUtils.bitmapToBytes(photo), server.store.file("13800000001/local.png"));
	}

	/** After 切换账号 in the settings, the new user gets their own avatar from the server, not the last user's. */
	@Test
	public void changedAccountDownloadsItsOwnAvatarAndLeavesItAtTheServer() throws Exception {
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), "13900000002");
		ActivityController<HomeActivity> homeScreen = HomeTestServer.start();
		HomeActivity home = homeScreen.get();
		MyActivity my = HomeTestServer.openMy(home);
		homeScreen.pause().stop();
		pick(my, new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		HomeTestServer.await("the upload", () -> server.store.userIcon("13900000002").has("obj"));
		my.onBackPressed();
		homeScreen.restart().resume();

		((ViewGroup) ((ViewGroup) home.findViewById(R$id.ll_function_container)).getChildAt(1)).getChildAt(1).performClick();
		IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
		homeScreen.pause().stop();
		ActivityController<SettingActivity> settingScreen = Robolectric.buildActivity(SettingActivity.class, settings.intent).setup();
		settingScreen.get().findViewById(R$id.rl_setting_accountChange).performClick();
		IntentForResult change = shadowOf(settingScreen.get()).getNextStartedActivityForResult();
		settingScreen.pause().stop();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, change.intent).setup().get();
		LoginActivityTest.view(login, "ll_login_account_next").performClick();
		ShadowLooper.idleMainLooper();
		LoginActivityTest.login(login, "13800000001", "123456");
		HomeTestServer.await("the login", login::isFinishing);
		shadowOf(settingScreen.get()).receiveResult(change.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		settingScreen.restart().resume();
		settingScreen.get().findViewById(R$id.btn_publicTop_back).performClick();
		shadowOf(home).receiveResult(settings.intent, shadowOf(settingScreen.get()).getResultCode(), shadowOf(settingScreen.get()).getResultIntent());
		homeScreen.restart().resume();

		HomeTestServer.await("the row", () -> rows("13800000001").getCount() == 1);
		assertEquals("seed.png", iconName("13800000001"));
		HomeTestServer.awaitRequestsDone();
		JSONObject kept = server.store.userIcon("13800000001").getJSONObject("obj");
		assertEquals("1700000000000", kept.getString("dateLong"));
		assertEquals("13800000001/seed.png", EncodeUtils.decode(kept.getString("iconPath")));
		assertEquals(16, avatar(home).getWidth());
	}
}
