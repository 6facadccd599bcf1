package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries one reply back to its HttpCallback on the main thread: an HTTP 200 reply as onSuccess(body),
 * anything else as onFailure(code, msg). The codes are "100000" for a timeout, "200000" for a
 * network error, and the HTTP status code for a reply other than 200. A null client drops the
 * reply.
 */
public class ReplyDispatcher {
	private final HttpCallback client;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public ReplyDispatcher(HttpCallback client) {
		this.client = client;
	}

	public void onResponse(final HttpResponseInfo info) {
		if (info.statusCode != 200) {
			onFailure(String.valueOf(info.statusCode), info.reasonPhrase);
		} else if (client != null) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					client.onSuccess((String) info.body);
				}
			});
		}
	}

	public void onFailure(final String code, final String msg) {
		if (client != null) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					client.onFailure(code, msg);
				}
			});
		}
	}
}
