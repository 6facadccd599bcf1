package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Part of the stand-in server: GET /record/<name> sends the recording of a stored missed call
 * (Store.recording), 404 when no call names it.
 */
class RecordingFiles implements HttpHandler {
	private final Store store;

	RecordingFiles(Store store) {
		this.store = store;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring("/record/".length());
		byte[] body = store.recording(name);
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", "audio/wav");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
		exchange.close();
	}
}
