package egame.terminal.usersdk.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

/** Opens http, https and file uris; an I/O error leaves as UncheckedIOException. */
class BaseImageDownloader implements ImageDownloader {

	@Override
	public InputStream getStream(String imageUri, Object extra) {
		if (ImageScheme.ofUri(imageUri) == ImageScheme.UNKNOWN) {
			throw new IllegalArgumentException("Unsupported uri: " + imageUri);
		}
		try {
			return new URL(imageUri).openStream();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
