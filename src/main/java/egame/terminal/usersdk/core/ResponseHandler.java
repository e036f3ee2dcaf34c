package egame.terminal.usersdk.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseHandler {
	private final BaseApiClient client;
	private final ApiCallback callback;

	public ResponseHandler(BaseApiClient client, ApiCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	/** body is null when the request failed; a failed request or a body that is not JSON gives -1. */
	void onResponse(String body) {
		JSONObject json;
		try {
			json = new JSONObject(body == null ? "" : body);
		} catch (JSONException e) {
			callback.onFailure(-1);
			return;
		}
		if (client.isSuccessCode(json)) {
			callback.onSuccess(json);
		} else {
			callback.onFailure(json.optInt("code"));
		}
	}
}
