package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.obmedex.common.service.UpdateService;

/**
 * UpdateService's download: GETs url into the app's download folder, telling the service's
 * handler each new whole percent (message 3); the file is set on the service before 100 is sent.
 */
public class DownloadThread extends Thread {
	private final UpdateService service;
	private final String url;

	public DownloadThread(UpdateService service, String url) {
		this.service = service;
		this.url = url;
	}

	@Override
	public void run() {
		File file = new File(UpdateService.getContext(service).getExternalFilesDir(null), UrlUtils.toCacheKey(url));
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			int length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				long done = 0;
				int sent = 0;
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
					done += n;
					int percent = length > 0 ? (int) (done * 100 / length) : 0;
					if (percent > sent && percent < 100) {
						sent = percent;
						report(percent);
					}
				}
			} finally {
				out.close();
				in.close();
			}
			UpdateService.setApkFile(service, file);
			report(100);
		} catch (Exception e) {
			e.printStackTrace();
			file.delete();
			UpdateService.setDownloading(service, false);
		}
	}

	private void report(int percent) {
		UpdateService.setProgress(service, percent);
		UpdateService.getDownloadHandler(service).obtainMessage(3, Integer.valueOf(percent)).sendToTarget();
	}
}
