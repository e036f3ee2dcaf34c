/*
 * Base for API clients that add an access token to each request and send it to one shared host
 * through HttpClient. Subclasses pass a URL, and results go back to the ApiCallback through a
 * ResponseHandler.
 */
package egame.terminal.usersdk.core;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class BaseApiClient {

	/**
	 * Static, so setHost changes the host for every client at once.
	 */
	private static String defaultHost = "open.play.cn";
	protected Context context = null;

	private String token;

	protected BaseApiClient(Context context, AccessToken accessToken) {
		if (accessToken == null) {
			throw new IllegalArgumentException("The token is null.");
		}
		this.context = context;
		this.token = accessToken.getToken();
	}

	protected BaseApiClient(Context context, String token) {
		this.context = context;
		this.token = token;
	}

	public static void setHost(String host) {
		// A null or empty host is ignored and the previous host stays.
		if (!TextUtils.isEmpty(host)) {
			BaseApiClient.defaultHost = host;
		}
	}
	
	public static String getHttpHost() {
		return "http://" + defaultHost;
	}

	public static String getHttpsHost() {
		return "https://" + defaultHost;
	}

	protected void request(String url, int httpMethod, ApiCallback callback) {
		requestWithParams(url, new RequestParams(), httpMethod, callback);
	}

	protected void requestWithParams(String url, RequestParams params,
			int httpMethod, ApiCallback callback) {
		// With a null callback no request is sent.
		if (callback != null) {
			ResponseHandler handler = new ResponseHandler(this, callback);
			RequestParams newParams = params.copy();
			newParams.put("access_token", token);
			// A method code of 1 sends a POST and any other value a GET, with the params appended
			// to the URL in both cases.
			if (httpMethod == 1) {
				HttpClient.post(url + newParams.toString(), handler);
			} else {
				HttpClient.get(url + newParams.toString(), handler);
			}
		}
	}

	boolean isSuccessCode(JSONObject jsonObject) {
		// A missing code reads as 0 and so counts as success.
		int code = jsonObject.optInt("code", 0);
		// codes -260, -261 and -262 count as failure
		return !(code == -260
				|| code == -261
				|| code == -262);
	}
}
