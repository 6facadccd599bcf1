package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * Form-POSTs the parameters, in the TreeMap's key order and skipping null values, to the sender's
 * host plus url, and hands the reply to the task.
 */
public class HttpPostThread extends Thread {
	private final RequestSender sender;
	private final TreeMap params;
	private final String url;
	private final ReplyDispatcher task;

	public HttpPostThread(RequestSender sender, TreeMap params, String url, ReplyDispatcher task) {
		this.sender = sender;
		this.params = params;
		this.url = url;
		this.task = task;
	}

	@Override
	public void run() {
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		for (Object o : params.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			if (entry.getValue() != null) {
				pairs.add(new BasicNameValuePair(entry.getKey().toString(), entry.getValue().toString()));
			}
		}
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 5 * 1000);
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 10 * 1000);
		try {
			HttpPost post = new HttpPost(sender.host + url);
			post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
			HttpResponse response = httpClient.execute(post);
			String body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), "UTF-8");
			task.onResponse(new HttpResponseInfo(response, body, false));
		} catch (InterruptedIOException e) {
			task.onFailure("100000", "连接超时");
		} catch (IOException e) {
			task.onFailure("200000", "网络连接出错");
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}
}
