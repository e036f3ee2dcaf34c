/*
 * Told on the caller's looper whether a load gave a bitmap.
 */
package egame.terminal.usersdk.core;

import android.graphics.Bitmap;

public interface LoadListener {

	void onLoadComplete(String uri, Bitmap bitmap);

	void onLoadFailed(String uri);
}
