/*
 * Works out decode sizes for images: a target size, then a sample size or scale factor from source
 * and target that depends on the scale type. Sample sizes are also raised until the sampled image
 * fits a square limit computed once.
 */
package egame.terminal.usersdk.core;

import android.opengl.GLES10;

public final class ImageSizeUtils {
	/**
	 * Set once in the static block and read by both sample-size methods as the hard cap.
	 */
	private static ImageSize maxBitmapSize;

	static {
		// Max bitmap dimension: the GL max texture size, but at least 2048
		int[] maxTextureSize = new int[1];
		GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);

		int maxBitmapDimension = Math.max(maxTextureSize[0], 2048);
		maxBitmapSize = new ImageSize(maxBitmapDimension, maxBitmapDimension);
	}
	
	public static ImageSize defineTargetSize(SizeProvider sizeProvider, ImageSize maxImageSize) {
		int targetWidth = sizeProvider.getWidth();
		// A size of zero or less falls back to the max: a provider giving 0x300 with max 480x800
		// yields 480x300.
		if (targetWidth <= 0) targetWidth = maxImageSize.getWidth();

		int targetHeight = sizeProvider.getHeight();
		if (targetHeight <= 0) targetHeight = maxImageSize.getHeight();

		return new ImageSize(targetWidth, targetHeight);
	}
	
	public static int computeImageSampleSize(ImageSize srcSize, ImageSize targetSize, ScaleType scaleType, boolean powerOf2Scale) {
		final int srcWidth = srcSize.getWidth();
		final int srcHeight = srcSize.getHeight();
		final int targetWidth = targetSize.getWidth();
		final int targetHeight = targetSize.getHeight();

		int scale = 1;
		switch (scaleType) {
			case FIT_INSIDE:
				if (powerOf2Scale) {
					final int halfWidth = srcWidth / 2;
					final int halfHeight = srcHeight / 2;
					// Doubles while either half-side exceeds the target: 1000x600 into 200x200 has
					// halves 500x300, so scale goes 1, 2 (250 > 200), 4, then stops.
					while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) { // ||
						scale *= 2;
					}
				} else {
					scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight); // max
				}
				break;
			case CROP:
				if (powerOf2Scale) {
					final int halfWidth = srcWidth / 2;
					final int halfHeight = srcHeight / 2;
					// Doubles only while both half-sides exceed the target, so the same case stops
					// at 2 because 150 is not above 200.
					while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) { // &&
						scale *= 2;
					}
				} else {
					// Integer division gives 0 when the source is smaller than the target, and the
					// check below lifts it to 1.
					scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight); // min
				}
				break;
		}

		if (scale < 1) {
			scale = 1;
		}
		// For any scale type, the result is then raised until it fits the max bitmap size.
		scale = computeSampleSizeInternal(srcWidth, srcHeight, scale, powerOf2Scale);

		return scale;
	}

	private static int computeSampleSizeInternal(int srcWidth, int srcHeight, int sampleSize, boolean powerOf2Scale) {
		int maxWidth = maxBitmapSize.getWidth();
		int maxHeight = maxBitmapSize.getHeight();

		// Doubling keeps a power-of-two start a power of two; the other mode steps by one.
		while ((srcWidth / sampleSize) > maxWidth || (srcHeight / sampleSize) > maxHeight) {
			if (powerOf2Scale) {
				sampleSize *= 2;
			} else {
				sampleSize += 1;
			}
		}

		return sampleSize;
	}

	public static int computeMinImageSampleSize(ImageSize srcSize) {
		final int srcWidth = srcSize.getWidth();
		final int srcHeight = srcSize.getHeight();
		final int targetWidth = maxBitmapSize.getWidth();
		final int targetHeight = maxBitmapSize.getHeight();

		// Rounds up per side: 5000 wide against a 2048 limit gives ceil(2.44) = 3.
		final int widthScale = (int) Math.ceil((float) srcWidth / targetWidth);
		final int heightScale = (int) Math.ceil((float) srcHeight / targetHeight);

		return Math.max(widthScale, heightScale);
	}

	public static float computeScaleFactor(ImageSize srcSize, ImageSize targetSize, ScaleType scaleType, boolean stretch) {
		final int srcWidth = srcSize.getWidth();
		final int srcHeight = srcSize.getHeight();
		int destWidth = targetSize.getWidth();
		int destHeight = targetSize.getHeight();

		final float widthScale = (float) srcWidth / destWidth;
		final float heightScale = (float) srcHeight / destHeight;

		// FIT_INSIDE follows the larger ratio and CROP the smaller. For 400x200 into 100x100 the
		// ratios are 4 and 2, so FIT_INSIDE gives 100x50.
		if ((scaleType == ScaleType.FIT_INSIDE && widthScale >= heightScale) || (scaleType == ScaleType.CROP && widthScale < heightScale)) {
			destHeight = (int) (srcHeight / widthScale);
		} else {
			destWidth = (int) (srcWidth / heightScale);
		}

		// Without stretch only a shrink on both sides gives a factor, here 100/400 = 0.25. With
		// stretch, a change on both sides is enough; anything else returns 1.
		if ((!stretch && destWidth < srcWidth && destHeight < srcHeight) || (stretch && destWidth != srcWidth && destHeight != srcHeight)) {
			return (float) destWidth / srcWidth;
		}
		return 1;
	}
}
