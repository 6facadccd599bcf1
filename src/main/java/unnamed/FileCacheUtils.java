package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileCacheUtils {
	public static String externalCachePath = Environment
			.getExternalStorageDirectory().toString() + "/samplecorp/fileCache";
	public static String dataCachePath = Environment.getDataDirectory().toString() + "/samplecorp/fileCache";

	/**
	 * 根据传入文件名再sdcard里面返回路径<br>
	 * sdcard没插入则返回内存里面的路径
	 */
	public static String getCacheFilePath(String fileName) {
		String state = Environment.getExternalStorageState();
		String cachePath = null;
		File f = null;
		if (ParseUtils.isEmpty(fileName)) {
			return null;
		}
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			cachePath = externalCachePath + "/" + fileName;
			f = new File(cachePath);
			File parentPath = f.getParentFile();
			if (!parentPath.exists()) {
				if (parentPath.mkdirs()) {
					try {
						f.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} else {
				try {
					f.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			cachePath = dataCachePath + "/" + fileName;
			f = new File(cachePath);
			File parentPath = f.getParentFile();
			if (!parentPath.exists()) {
				if (parentPath.mkdirs()) {
					try {
						f.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			} else {
				try {
					f.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return cachePath;

	}

	/**
	 * 读取文件
	 */
	public static byte[] readFileBytes(String path) {
		byte[] buffer = null;
		try {
			FileInputStream fis = new FileInputStream(path);
			int len = fis.available();
			buffer = new byte[len];
			fis.read(buffer);
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
			buffer = null;
		}
		return buffer;
	}

	/**
	 * 删除文件
	 */
	public static void deleteFile(String path) {
		File f = new File(path);
		f.delete();
	}

}
