/*
 * Builds a storage directory path by appending a type name to the external storage root when that
 * storage is mounted, and to the data directory root otherwise.
 */
package com.welverex.auth.storage;

import android.os.Environment;

import com.welverex.auth.sdk.config.Settings.Switches;
import com.welverex.auth.sdk.util.Logger;
import com.welverex.auth.core.util.text.StringUtils;

/**
 * 数据存储路径管理类
 */
public class StoragePaths extends Logger {
	// 日志标识
	private static final String TAG = StoragePaths.class.getName();
	// 是否输出调试日志
	public static boolean DEBUG = Switches.cacheEnabled;
	// 外部存储根路径
	private static String externalRoot = Environment.getExternalStorageDirectory().toString();
	// 数据存储根路径
	private static String dataRoot = Environment.getDataDirectory().toString();
	// 外部存储挂载状态
	private static String mountState = Environment.getExternalStorageState();

	/**
	 * 获取存储路径
	 * 
	 * @param String type 存储路径的类型
	 */
	public static String getStoragePath(String type) {
		if (StringUtils.isEmpty(type)) {
			return null;
		}
		String path = null;
		// The mount state is read again on every call, but externalRoot and dataRoot are fixed
		// when the class loads; e.g. type "cfg" with storage mounted gives externalRoot + "/cfg".
		mountState = Environment.getExternalStorageState();
		if (mountState.equals(android.os.Environment.MEDIA_MOUNTED)) {
			path = externalRoot + "/" + type;
		} else {
			path = dataRoot + "/" + type;
		}
		return path;
	}
}
