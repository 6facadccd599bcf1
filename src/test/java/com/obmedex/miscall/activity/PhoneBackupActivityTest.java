package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.obmedex.miscall.R$id;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;
import unnamed.AppConfig;
import unnamed.UserPrefs;

/** The contacts backup of the "我的" screen, with two contacts on the phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBackupActivityTest {
	private StandInServer server;

	/** The phone's contacts: two numbers with their names. */
	public static class Contacts extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { "张三", "13600001111" });
			cursor.addRow(new Object[] { "李四", "13600002222" });
			return cursor;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void start() throws Exception {
		server = new StandInServer();
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), "13800000001");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
	}

	@After
	public void stop() {
		server.stop();
	}

	private void backUpAndAwait(final String toast) throws Exception {
		PhoneBackupActivity activity = Robolectric.buildActivity(PhoneBackupActivity.class).setup().get();
		activity.findViewById(R$id.backup_phone_top_back_rl).performClick();
		StandInServer.await(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void bothContactsReachTheServer() throws Exception {
		backUpAndAwait("备份成功");
		assertEquals(2, server.store.uploadContacts("13800000001", new JSONObject()).getInt("obj"));
	}

	@Test
	public void aServerThatIsDownGetsTheFailureText() throws Exception {
		AppConfig.serverUrl = StandInServer.deadUrl();
		backUpAndAwait("备份失败，点击备份重试");
	}
}
