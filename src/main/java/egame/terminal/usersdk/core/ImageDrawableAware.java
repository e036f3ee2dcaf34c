/*
 * Measures a view for the engine, which sets the loaded bitmap as its background; the fit is
 * always FIT_INSIDE.
 */
package egame.terminal.usersdk.core;

import android.view.View;

/** Loads into a view's background drawable. */
public class ImageDrawableAware implements ImageAware {
	final View view;

	public ImageDrawableAware(View view) {
		this.view = view;
	}

	@Override
	public int getWidth() {
		return view.getWidth();
	}

	@Override
	public int getHeight() {
		return view.getHeight();
	}

	@Override
	public ScaleType getScaleType() {
		return ScaleType.FIT_INSIDE;
	}
}
