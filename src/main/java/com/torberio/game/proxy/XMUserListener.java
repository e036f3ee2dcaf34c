/*
 * Receives a login's outcome along with the caller's customParams object.
 */
package com.torberio.game.proxy;

public interface XMUserListener {

	void onLoginSuccess(XMUser user, Object customParams);

	void onLoginFailed(String reason, Object customParams);
}
