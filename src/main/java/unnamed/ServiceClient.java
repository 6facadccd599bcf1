package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.TreeMap;

/**
 * Sends each request through api and reports results to the given Handler through the matching
 * callback class.
 */
public class ServiceClient {
	
	public void openService(Context context, String userName, Handler handler) {
		api.submitOrder(context, userName, "0", "漏话开通", 3, 5, null, new OpenServiceCallback(this, context, handler));
	}
	
	public void fetchIcon(Context context, String userName, IconInfo iconInfo, Handler handler) {
		api.fetchIcon(context, userName, new IconCallback (this, iconInfo, handler));
	}
	
	/**
	 * NoOpCallback discards the outcome, so callers get no result or error from this call.
	 */
	public void postParams(Context context, TreeMap treemap) {
		api.uploadData(context, treemap, new NoOpCallback(this));
	}
	
	public void closeService(Context context, String userName, Handler handler) {
		api.closeService(context, userName, null, new CloseServiceCallback (this, context, handler));
	}
	
	public void queryService(Context context, String userName, Handler handler) {
		api.queryService(context, userName, new QueryCallback (this, handler));
	}
	
	
	/**
	 * Each ServiceClient creates its own HttpRequest.
	 */
	ServiceApi api = new HttpRequest();
}
