/*
 * Holds the identity a login returns: user id, channel, token, user name and product code, fixed
 * at construction and passed through unchecked, so any of them may be null.
 */
package com.torberio.game.proxy;

public class XMUser {
	private final String userID;
	private final String channel;
	private final String token;
	private final String userName;
	private final String productCode;

	public XMUser(String userID, String channel, String token, String userName, String productCode) {
		this.userID = userID;
		this.channel = channel;
		this.token = token;
		this.userName = userName;
		this.productCode = productCode;
	}

	public String getUserID() {
		return userID;
	}

	public String getChannel() {
		return channel;
	}

	public String getToken() {
		return token;
	}

	public String getUserName() {
		return userName;
	}

	public String getProductCode() {
		return productCode;
	}
}
