package com.obmedex.miscall.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import unnamed.AppDatabaseHelper;

/**
 * The users' avatars, in AppDatabaseHelper's table usertable (userName, photo, iconName, dateLong):
 * insert into content://com.obmedex.miscall.db.MUserTableProvider/usertable, and query
 * .../usertable/<userName> for that user's rows, oldest first.
 */
public class MUserTableProvider extends ContentProvider {
	private AppDatabaseHelper helper;

	@Override
	public boolean onCreate() {
		helper = new AppDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = helper.getWritableDatabase().insert("usertable", null, values);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return helper.getReadableDatabase().query("usertable", projection, "userName = ?",
				new String[] {uri.getLastPathSegment()}, null, null, "_id");
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
