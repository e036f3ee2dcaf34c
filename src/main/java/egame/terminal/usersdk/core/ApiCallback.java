/*
 * Receives a request's parsed JSON answer or its failure code.
 */
package egame.terminal.usersdk.core;

import org.json.JSONObject;

public interface ApiCallback {

	void onSuccess(JSONObject json);

	void onFailure(int code);
}
