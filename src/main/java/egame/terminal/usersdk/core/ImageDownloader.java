/*
 * Opens a stream on an image uri; the engine passes null extra.
 */
package egame.terminal.usersdk.core;

import java.io.InputStream;

public interface ImageDownloader {

	InputStream getStream(String imageUri, Object extra);
}
