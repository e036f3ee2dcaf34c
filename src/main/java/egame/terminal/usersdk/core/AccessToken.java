/*
 * Wraps the token string that API requests send as access_token.
 */
package egame.terminal.usersdk.core;

public class AccessToken {
	private final String token;

	public AccessToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
