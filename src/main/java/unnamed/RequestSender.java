/*
 * Holds a host and callback, and each sendAsync call starts a new HttpPostThread given this
 * sender, the key-sorted TreeMap parameters, the URL and the reply handler.
 */
package unnamed;

import java.util.TreeMap;

public class RequestSender {
    protected static final String tag = null;
    public String host = "";
    HttpCallback client;

    public RequestSender(HttpCallback client, String host) {
        this.host = host;
        this.client = client;
    }

    public void sendAsync(String url, TreeMap map, ReplyDispatcher task) {
        new HttpPostThread(this, map, url, task).start();
    }
}
