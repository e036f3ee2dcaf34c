/*
 * Tests the API client against a local HTTP server that records each request as method and uri and
 * replies with a body set per test. Results are awaited by polling while idling the main looper.
 * The cases cover GET and POST with token and params, which reply codes fail, non-JSON and failed
 * requests, and host settings.
 */
package egame.terminal.usersdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseApiClientTest {
	private final List<String> requests = new ArrayList<String>();
	/**
	 * Default reply: code 0 with a name, which counts as success.
	 */
	private String answer = "{\"code\":0,\"name\":\"ok\"}";
	private JSONObject success;
	private Integer failure;
	private final HttpServer server;
	private final Client client = new Client();

	static class Client extends BaseApiClient {
		Client() {
			super(RuntimeEnvironment.getApplication(), new AccessToken("tok"));
		}
	}

	private final ApiCallback callback = new ApiCallback() {
		@Override
		public void onSuccess(JSONObject json) {
			success = json;
		}

		@Override
		public void onFailure(int code) {
			failure = code;
		}
	};

	public BaseApiClientTest() throws IOException {
		// Port 0 lets the system choose a free port.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
				byte[] body = answer.getBytes("UTF-8");
				// /missing answers 404 so the client's fetch fails; every other path answers 200.
				exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		// Points the client at this server; the host is static, so each test instance sets it
		// anew.
		BaseApiClient.setHost("127.0.0.1:" + server.getAddress().getPort());
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private void send(String path, RequestParams params, int method) throws InterruptedException {
		success = null;
		failure = null;
		client.requestWithParams(BaseApiClient.getHttpHost() + path, params, method, callback);
		// Up to 500 tries of 10 ms, about 5 seconds, idling so the posted response reaches the
		// callback.
		for (int i = 0; i < 500 && success == null && failure == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void getAndPostSendTokenAndParamsAndHandOnAnswer() throws Exception {
		RequestParams params = new RequestParams();
		params.put("game id", "w&w2");
		// A null callback: the two-request count below shows this call reaches no server.
		client.requestWithParams(BaseApiClient.getHttpHost() + "/none", params, 0, null);
		// Method 0 sends GET and 1 sends POST, as the recorded requests show.
		send("/user", params, 0);
		assertEquals("ok", success.getString("name"));
		send("/user", params, 1);
		assertEquals("ok", success.getString("name"));
		// The caller's params stay unchanged; access_token is appended only to the sent query.
		assertEquals("?game+id=w%26w2", params.toString());
		assertEquals("GET /user?game+id=w%26w2&access_token=tok", requests.get(0));
		assertEquals("POST /user?game+id=w%26w2&access_token=tok", requests.get(1));
		assertEquals(2, requests.size());
	}

	@Test
	public void listedCodesFailAndMissingCodeSucceeds() throws Exception {
		for (int code : new int[] {-260, -261, -262}) {
			answer = "{\"code\":" + code + "}";
			send("/user", new RequestParams(), 0);
			assertEquals(Integer.valueOf(code), failure);
		}
		// -1 is not a failure code here, so the callback reports success.
		answer = "{\"code\":-1}";
		send("/user", new RequestParams(), 0);
		assertNull(failure);
		answer = "{}";
		send("/user", new RequestParams(), 0);
		// A reply without a code succeeds with the whole, empty, object.
		assertEquals(0, success.length());
	}

	@Test
	public void bodyThatIsNotJsonAndFailedRequestFail() throws Exception {
		answer = "<html>";
		send("/user", new RequestParams(), 0);
		assertEquals(Integer.valueOf(-1), failure);
		answer = "{}";
		// The 404 gives a null body, which fails with -1 like a non-JSON one.
		send("/missing", new RequestParams(), 0);
		assertEquals(Integer.valueOf(-1), failure);
	}

	@Test
	public void setHostIgnoresEmptyHost() {
		BaseApiClient.setHost("");
		BaseApiClient.setHost(null);
		// Empty and null hosts are ignored; the https form prefixes the kept host.
		assertEquals("https://127.0.0.1:" + server.getAddress().getPort(), BaseApiClient.getHttpsHost());
	}
}
