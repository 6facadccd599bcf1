package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {
	public static String logTag = "BlackListDBOpenHelper";

	public AppDatabaseHelper(Context context) {
		// Version 1. onUpgrade does nothing, so raising this number leaves existing tables
		// unchanged.
		super(context, "obmedex.db", null, 1);
	}

	// 第一次创建数据库的时候使用
	@Override
	public void onCreate(SQLiteDatabase db) {
		AppLog.debugLog(logTag, "开始创建数据库");
		// if not exists lets these run on a file that already has some tables. An exception is
		// logged, not thrown, so opening goes on without the tables not yet made.
		try {
			String sql = "create table if not exists usertable (_id integer primary key autoincrement,userName varchar(20) ,photo blob ,iconName varchar(200),dateLong varchar(20))";
			db.execSQL(sql);
			String sql1 = "create table if not exists blackList (_id integer primary key autoincrement,userName varchar(20) ,name varchar(20),phoneNumber varchar(20),time varchar(20),flag varchar(5))";
			db.execSQL(sql1);
			String sql2 = "create table if not exists feedback (_id integer primary key autoincrement,userName varchar(20) ,info varchar(200),hashcode varchar(20),category varchar(5))";
			db.execSQL(sql2);
			AppLog.debugLog(logTag, "创建数据库成功！");
		} catch (Exception e) {
			e.printStackTrace();
			AppLog.debugLog(logTag, "创建数据库失败！");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
