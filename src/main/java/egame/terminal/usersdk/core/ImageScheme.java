/*
 * Classifies a uri by case-insensitive scheme prefix including the colon, so https never matches
 * http; null or anything else is UNKNOWN.
 */
package egame.terminal.usersdk.core;

import java.util.Locale;

public enum ImageScheme {
	HTTP("http"), HTTPS("https"), FILE("file"), UNKNOWN("");

	private final String prefix;

	ImageScheme(String scheme) {
		prefix = scheme + ":";
	}

	public static ImageScheme ofUri(String uri) {
		if (uri != null) {
			String lowerUri = uri.toLowerCase(Locale.US);
			for (ImageScheme scheme : values()) {
				if (scheme != UNKNOWN && lowerUri.startsWith(scheme.prefix)) {
					return scheme;
				}
			}
		}
		return UNKNOWN;
	}
}
