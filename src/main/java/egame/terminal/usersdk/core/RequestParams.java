/*
 * Collects query parameters in insertion order and renders them form-encoded, so "game id"="w&w2"
 * becomes ?game+id=w%26w2. Putting an existing key replaces its value but keeps its first
 * position, a null value is sent as the text null, and copy gives an independent map.
 */
package egame.terminal.usersdk.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		params.put(key, value);
	}

	public RequestParams copy() {
		RequestParams copy = new RequestParams();
		copy.params.putAll(params);
		return copy;
	}

	/** The query to append to a url: "?a=1&b=2", URL-encoded in insertion order, or "" when empty. */
	@Override
	public String toString() {
		StringBuilder query = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				query.append(query.length() == 0 ? '?' : '&')
						.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return query.toString();
	}
}
