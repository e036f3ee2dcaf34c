/*
 * Runnable that hands one image load to the engine. The engine method is chosen by the kind of
 * target wrapped, and the looper, uri and listener pass through unchanged.
 */
package egame.terminal.usersdk.core;

import android.os.Looper;

class LoadDispatchTask implements Runnable {

	final ImageLoaderEngine engine;
	private final ImageAware aware;
	private final Looper looper;
	private final String uri;
	private final LoadListener listener;

	LoadDispatchTask(ImageLoaderEngine engine, ImageAware aware,
			Looper looper, String uri, LoadListener listener) {
		this.engine = engine;
		this.aware = aware;
		this.looper = looper;
		this.uri = uri;
		this.listener = listener;
	}

	@Override
	public void run() {
		// A target of none of the three types, null included, makes the task do nothing.
		if (aware instanceof ImageViewAware) {
			engine.loadIntoImageView(looper, uri, listener, (ImageViewAware) aware);
		} else if (aware instanceof ImageDrawableAware) {
			engine.loadIntoDrawable(looper, uri, listener, (ImageDrawableAware) aware);
		} else if (aware instanceof ImageNonViewAware) {
			engine.loadIntoNonView(looper, uri, listener, (ImageNonViewAware) aware);
		}
	}
}
