package unnamed;

import android.os.Environment;

import java.io.File;

/** Paths and names taken from URLs: where files are kept, what kind a URL names, its cache key. */
public class UrlUtils {
	/** The absolute path of relativePath on the external storage, created when missing. */
	public static String getStoragePath(String relativePath) {
		File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	/** The kind of file a URL names, from its extension: "text", "image", "audio", "video" or "other". */
	public static String getMimeType(String url) {
		String name = toCacheKey(url);
		String end = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
		if (end.equals("txt")) {
			return "text";
		} else if (end.equals("jpg") || end.equals("jpeg") || end.equals("png") || end.equals("gif") || end.equals("bmp")) {
			return "image";
		} else if (end.equals("mp3") || end.equals("amr") || end.equals("m4a") || end.equals("wav") || end.equals("ogg") || end.equals("mid")) {
			return "audio";
		} else if (end.equals("mp4") || end.equals("3gp")) {
			return "video";
		}
		return "other";
	}

	/** The last path segment of a URL, without its query: the key under which its content is kept. */
	public static String toCacheKey(String url) {
		String path = url;
		int query = path.indexOf('?');
		if (query >= 0) {
			path = path.substring(0, query);
		}
		return path.substring(path.lastIndexOf('/') + 1);
	}
}
