/*
 * Notified by an exit prompt when the player confirms leaving.
 */
package com.torberio.game.proxy;

public interface XMExitCallback {

	void onExit();
}
