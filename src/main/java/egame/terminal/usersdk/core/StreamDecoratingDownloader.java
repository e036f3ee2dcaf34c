/*
 * Wraps another downloader and wraps its stream in a DecompressingStream for HTTP and HTTPS uris
 * only; other schemes get the stream as returned.
 */
package egame.terminal.usersdk.core;

import java.io.InputStream;

class StreamDecoratingDownloader implements ImageDownloader {

	private final ImageDownloader delegate;

	public StreamDecoratingDownloader(ImageDownloader delegate) {
		this.delegate = delegate;
	}

	@Override
	public InputStream getStream(String imageUri, Object extra) {
		// The delegate runs before the scheme check, so its exceptions propagate first.
		InputStream imageStream = delegate.getStream(imageUri, extra);
		switch (ImageScheme.ofUri(imageUri)) {
			case HTTP:
			case HTTPS:
				imageStream = new DecompressingStream(imageStream);
				break;
		}
		return imageStream;
	}
}
