/*
 * Carries a fixed size and scale type for a load with no view; a zero side lets the screen size
 * decide it, as the tests show.
 */
package egame.terminal.usersdk.core;

/** Loads with no view: the image reaches only the listener. */
public class ImageNonViewAware implements ImageAware {
	private final ImageSize imageSize;
	private final ScaleType scaleType;

	public ImageNonViewAware(ImageSize imageSize, ScaleType scaleType) {
		this.imageSize = imageSize;
		this.scaleType = scaleType;
	}

	@Override
	public int getWidth() {
		return imageSize.getWidth();
	}

	@Override
	public int getHeight() {
		return imageSize.getHeight();
	}

	@Override
	public ScaleType getScaleType() {
		return scaleType;
	}
}
