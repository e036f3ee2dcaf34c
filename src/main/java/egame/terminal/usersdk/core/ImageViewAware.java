/*
 * Measures an ImageView and maps its scale type: CENTER_CROP becomes CROP and every other type
 * FIT_INSIDE. The engine sets the bitmap on the view directly.
 */
package egame.terminal.usersdk.core;

import android.widget.ImageView;

/** Loads into an ImageView; its size is 0 until laid out. */
public class ImageViewAware implements ImageAware {
	final ImageView imageView;

	public ImageViewAware(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public int getWidth() {
		return imageView.getWidth();
	}

	@Override
	public int getHeight() {
		return imageView.getHeight();
	}

	@Override
	public ScaleType getScaleType() {
		return imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP ? ScaleType.CROP : ScaleType.FIT_INSIDE;
	}
}
