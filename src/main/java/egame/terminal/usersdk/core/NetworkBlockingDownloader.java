/*
 * Wraps another downloader and refuses network images: HTTP and HTTPS uris throw
 * IllegalStateException, and any other scheme goes to the wrapped downloader.
 */
package egame.terminal.usersdk.core;

import java.io.InputStream;

class NetworkBlockingDownloader implements ImageDownloader {

	private final ImageDownloader delegate;

	public NetworkBlockingDownloader(ImageDownloader delegate) {
		this.delegate = delegate;
	}

	@Override
	public InputStream getStream(String imageUri, Object extra) {
		switch (ImageScheme.ofUri(imageUri)) {
			case HTTP:
			case HTTPS:
				throw new IllegalStateException();
			default:
				return delegate.getStream(imageUri, extra);
		}
	}
}
