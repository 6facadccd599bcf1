package unnamed;

import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ResourceLoader.downloadFile's thread: GETs url into file, then sends the loader's handler
 * message 100 with the file. A failed download deletes the file, so that it is not taken for a
 * cached copy next time.
 */
class FileDownloadTask extends Thread {
	private final ResourceLoader loader;
	private final String url;
	private final File file;

	FileDownloadTask(ResourceLoader loader, String url, File file) {
		this.loader = loader;
		this.url = url;
		this.file = file;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			Message msg = Message.obtain();
			msg.what = 100;
			msg.obj = file;
			loader.handler.sendMessage(msg);
		} catch (IOException e) {
			e.printStackTrace();
			file.delete();
		}
	}
}
