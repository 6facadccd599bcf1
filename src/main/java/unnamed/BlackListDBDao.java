package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Black-list rows for the user who was current when this object was built. userName is read once,
 * so a later user switch needs a new instance.
 */
public class BlackListDBDao {
	private AppDatabaseHelper dbHelper;
	private String userName;

	public BlackListDBDao(Context context) {
		dbHelper = new AppDatabaseHelper(context);
		userName = UserPrefs.getCurrentUser(context);
	}

	/**
	 * Returns true only if at least one row matched both the number and the user. Any exception is
	 * logged and reported as false.
	 */
	public Boolean removeBlackList(String phoneNumber) {
		Boolean isSuccess = false;
		// 获取数据库对象
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// 执行连接数据库操作
			int delResult = db.delete("blackList", "phoneNumber=? and userName= ?", new String[]{phoneNumber,userName});
			db.close();
			if (delResult == 0) {
				isSuccess = false;
			} else {
				isSuccess = true;
			}
		} catch (Exception e) {
			AppLog.exceptionLog("BlackListDBDao", "delete", e);
		}
		return isSuccess;
	}

	public ArrayList<BlackItem> findAll() {
		ArrayList<BlackItem> result = new ArrayList<BlackItem>();
		// 获取数据库对象
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			// 执行连接数据库操作
			Cursor cursor = db.rawQuery("select * from blackList where flag = 0 and userName = ?", new String[]{userName});
			while (cursor.moveToNext()) {
				BlackItem entry = new BlackItem();
				entry.setName(cursor.getString(cursor.getColumnIndex("name")));
				entry.setPhoneNumber(cursor.getString(cursor.getColumnIndex("phoneNumber")));
				entry.setTime(cursor.getString(cursor.getColumnIndex("time")));
				entry.setFlag(cursor.getString(cursor.getColumnIndex("flag")));
				result.add(entry);
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			AppLog.exceptionLog("BlackListDBDao", "find", e);
		}
		return result;
	}
	
	public ArrayList<BlackItem> findPage(int offset, int maxResult) {
		ArrayList<BlackItem> result = new ArrayList<BlackItem>();
		// 获取数据库对象
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			// 执行连接数据库操作
			Cursor cursor = db.rawQuery("select * from blackList where userName = ?"
				+ " order by time desc limit " + offset + "," + maxResult,
				new String[]{userName});
			while (cursor.moveToNext()) {
				BlackItem entry = new BlackItem();
				entry.setName(cursor.getString(cursor.getColumnIndex("name")));
				entry.setPhoneNumber(cursor.getString(cursor.getColumnIndex("phoneNumber")));
				entry.setTime(cursor.getString(cursor.getColumnIndex("time")));
				entry.setFlag(cursor.getString(cursor.getColumnIndex("flag")));
				result.add(entry);
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			AppLog.exceptionLog("BlackListDBDao", "find", e);
		}
		return result;
	}
	
	/**
	 * Sets the flag on every row with this number for the current user. No row is created if none
	 * matches.
	 */
	public void updateFlag(String phoneNumber, String flag) {
		// 获取数据库对象
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			String sql = "update blackList set flag = ? where phoneNumber = ? and userName = ?";
			Object[] bindArgs = { flag, phoneNumber, userName };
			db.execSQL(sql, bindArgs);
			db.close();
			AppLog.debugLog("BlackListDBDao", "数据插入成功！");
		} catch (Exception e) {
			AppLog.debugLog("BlackListDBDao", "数据插入失败！");
			AppLog.exceptionLog("BlackListDBDao", "add", e);
		}
	}

	public void insertBlackList(String name, String phoneNumber, String time, String flag) {
		// 获取数据库对象
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// 执行连接数据库操作
			Cursor cursor = db.query("blackList", new String[] { "phoneNumber" },
					"userName = ? and phoneNumber = ?", new String[] { userName, phoneNumber }, null, null, null);
			// Inserts only when this user has no row for the number yet, so repeated calls leave a
			// single row.
			if (cursor.getCount() < 1) {
				String sql = "insert into blackList (userName,name,phoneNumber,time,flag) values (?,?,?,?,?)";
				Object[] bindArgs = {userName, name, phoneNumber, time, flag};
				db.execSQL(sql, bindArgs);
				AppLog.debugLog("BlackListDBDao", "数据插入成功！");
			}
			db.close();
		} catch (Exception e) {
			AppLog.debugLog("BlackListDBDao", "数据插入失败！");
			AppLog.exceptionLog("BlackListDBDao", "add", e);
		}
	}

	public void insertBlackListBatch(ArrayList<BlackItem> records) {
		// Null or empty input does nothing.
		if (records != null && records.size() > 0) {
			// This call is outside the try, so a failure to open the database reaches the caller.
			SQLiteDatabase db = dbHelper.getWritableDatabase();// 获取数据库对象
			try {
				for (int i = 0; i < records.size(); i++) {
					BlackItem item = records.get(i);
					Cursor cursor = db.query("blackList", new String[] { "phoneNumber" },
							"userName = ? and phoneNumber = ?", new String[] { userName, item.getPhoneNumber() }, null, null, null);
					// Each insert is seen by the next query, so a number repeated within records
					// is inserted once.
					if (cursor.getCount() < 1) {
						String sql = "insert into blackList (userName,name,phoneNumber,time,flag) values (?,?,?,?,?)";
						Object[] bindArgs = { userName, item.getName(), item.getPhoneNumber(), item.getTime(), item.getFlag() };
						db.execSQL(sql, bindArgs);
					}
				}
				AppLog.debugLog("BlackListDBDao", "批量数据插入成功！");
			} catch (Exception e) {
				AppLog.debugLog("BlackListDBDao", "批量数据插入失败！");
			}
			db.close();
		}
	}
}
