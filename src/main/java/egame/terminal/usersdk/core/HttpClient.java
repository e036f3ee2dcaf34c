/*
 * Runs each request on a new thread, reads the whole body as UTF-8 text and posts it to the
 * handler on the main looper, so handlers never run on the network thread. Any I/O failure,
 * including an error status that makes getInputStream throw, reaches the handler as a null body.
 */
package egame.terminal.usersdk.core;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends a request on a background thread and hands its body to the handler on the main looper. */
public class HttpClient {

	public static void get(String url, ResponseHandler handler) {
		send("GET", url, handler);
	}

	public static void post(String url, ResponseHandler handler) {
		send("POST", url, handler);
	}

	private static void send(final String method, final String url, final ResponseHandler handler) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String body = fetch(method, url);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						handler.onResponse(body);
					}
				});
			}
		}).start();
	}

	private static String fetch(String method, String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod(method);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1; ) {
				out.write(buffer, 0, n);
			}
			in.close();
			// The charset header is ignored; bytes are always decoded as UTF-8.
			return out.toString("UTF-8");
		} catch (IOException e) {
			return null;
		} finally {
			if (connection != null) {
				// Runs on success and failure alike, releasing the connection.
				connection.disconnect();
			}
		}
	}
}
