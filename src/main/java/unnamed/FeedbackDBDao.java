package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Feedback rows for the user who was current at construction. userName is not re-read afterwards.
 */
public class FeedbackDBDao {
	private AppDatabaseHelper dbHelper;
	private String userName;

	public FeedbackDBDao(Context context) {
		dbHelper = new AppDatabaseHelper(context);
		userName = UserPrefs.getCurrentUser(context);
	}

	/**
	 * Removes every row with this hashcode for the user. Returns true only if at least one row was
	 * deleted, and false on any exception.
	 */
	public Boolean removeFeedback(String hashcode) {
		Boolean isSuccess = false;
		// 获取数据库对象
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// 执行连接数据库操作
			int delResult = db.delete("feedback", "hashcode=? and userName=?", new String[]{hashcode, userName});
			db.close();
			if (delResult == 0) {
				isSuccess = false;
			} else {
				isSuccess = true;
			}
		} catch (Exception e) {
			AppLog.exceptionLog("FeedbackDBDao", "delete", e);
		}
		return isSuccess;
	}

	public ArrayList<FeedbackEntry> findAll() {
		ArrayList<FeedbackEntry> result = new ArrayList<FeedbackEntry>();
		// 获取数据库对象
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			// 执行连接数据库操作
			Cursor cursor = db.rawQuery("select * from feedback where userName = ?", new String[]{userName});
			while (cursor.moveToNext()) {
				FeedbackEntry entry = new FeedbackEntry();
				entry.setCategory(cursor.getString(cursor.getColumnIndex("category")));
				entry.setInfo(cursor.getString(cursor.getColumnIndex("info")));
				entry.setHashcode(cursor.getString(cursor.getColumnIndex("hashcode")));
				result.add(entry);
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			AppLog.exceptionLog("FeedbackDBDao", "findAll", e);
		}
		return result;
	}

	/**
	 * There is no duplicate check. Inserting the same hashcode twice gives two rows, and
	 * removeFeedback deletes both together.
	 */
	public void insertFeedback(String info, String hashcode, String category) {
		// 获取数据库对象
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// 执行连接数据库操作
			String sql = "insert into feedback(userName,info,hashcode,category) values (?,?,?,?)";
			Object[] bindArgs = { userName, info, hashcode, category };
			db.execSQL(sql, bindArgs);
			db.close();
			AppLog.debugLog("FeedbackDBDao", "数据插入成功！");
		} catch (Exception e) {
			AppLog.debugLog("FeedbackDBDao", "数据插入失败！");
			AppLog.exceptionLog("FeedbackDBDao", "add", e);
		}
	}
}
