/*
 * Loads remote resources for a caller-supplied Handler: text is read synchronously on the calling
 * thread, while images and files are fetched on new threads. loadImage hands each IconInfo to an
 * ImageDownloadTask, which calls bitmapToBytes and posts results through the package-visible
 * handler field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ResourceLoader {
	Message message = null;
	Handler handler;

	public ResourceLoader(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Blocks the caller; on any failure the exception is printed and the text read so far is
	 * returned, possibly empty.
	 */
	public String fetchText(String url) {
		StringBuffer stringBuffer = new StringBuffer();
		String line;
		BufferedReader bufferedReader = null;
		try {
			URL domain = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) domain.openConnection();
			bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), ""));
			while ((line = bufferedReader.readLine()) != null) {
				stringBuffer.append(line + "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stringBuffer.toString();
	}

	public void loadImage(IconInfo iconInfo) {
		String url = iconInfo.getIconPath();
		// An icon without a path starts no thread, so no message is ever posted for it.
		if (ToolsUtils.isNullOrEmpty(url)) {
			return;
		}
		new ImageDownloadTask(this, url, iconInfo).start();
	}

	public void downloadFile(final File file, String url) {
		new FileDownloadTask(this, url, file).start();
	}

	public byte[] bitmapToBytes(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the bytes.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}




}
