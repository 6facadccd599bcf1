package com.obmedex.miscall.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;

import com.obmedex.common.utils.IdUtils;

import java.util.HashMap;

import unnamed.ActivityAnimator;
import unnamed.HttpRequest;
import unnamed.PhoneBackupBackClick;
import unnamed.PhoneBackupCallback;
import unnamed.PhoneBackupStartClick;
import unnamed.UserPrefs;

/**
 * Backs the phone's contacts up on the server: the backup row reads every phone number of the
 * contacts with its contact's name and uploads them for the current user.
 */
public class PhoneBackupActivity extends BaseFragmentActivity {
	private Context context;
	/** Contacts read by collectContacts: number to name. */
	private HashMap<String, String> contacts = new HashMap<String, String>();

	public static Context getContext(PhoneBackupActivity activity) {
		return activity.context;
	}

	/** Reads the phone's contacts; without the permission to read them there are none. */
	public void collectContacts() {
		contacts.clear();
		try {
			Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER },
					null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					contacts.put(cursor.getString(1), cursor.getString(0));
				}
				cursor.close();
			}
		} catch (SecurityException e) {
			requestContactsPermission();
		}
	}

	public void uploadBackup() {
		new HttpRequest().uploadContacts(context, UserPrefs.getCurrentUser(context), contacts, new PhoneBackupCallback(this));
	}

	private void requestContactsPermission() {
		if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] { Manifest.permission.READ_CONTACTS }, 0);
		}
	}

	@Override
	protected void initData() {
	}

	@Override
	public void handleResult(int resultState, Object resultData) {
	}

	@Override
	protected void initViews(Context context) {
		this.context = context;
		View contentView = LayoutInflater.from(context).inflate(IdUtils.getIdByName(context, "layout", "activity_phone_backup"), null);
		setContentView(contentView);
		bindTopBar(context, contentView);
	}

	@Override
	protected void initListeners() {
		findViewById(IdUtils.getIdByName(context, "id", "backup_phone_top_back_rl")).setOnClickListener(new PhoneBackupStartClick(this));
		functionText.setVisibility(View.GONE);
		functionIcon.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		publicTitle.setText("通讯录备份");
		backButton.setOnClickListener(new PhoneBackupBackClick(this));
	}

	@Override
	protected void loadData() {
		requestContactsPermission();
	}

	@Override
	public void onBackPressed() {
		finish();
		ActivityAnimator.playExitAnimation(context);
	}
}
