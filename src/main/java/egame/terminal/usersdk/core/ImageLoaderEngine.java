/*
 * Loads images into views or plain listeners. displayImage starts a background thread, decode
 * opens the uri twice, once for the bounds and once to decode with a sample size fitted to the
 * target, and deliver posts the outcome to the caller's looper. A second download chain refuses
 * network fetches while networkDenied is set; the flag is volatile because loader threads read it
 * while another thread may change it.
 */
package egame.terminal.usersdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

public class ImageLoaderEngine {
	private final Context context;
	private final ImageDownloader downloader;
	private final ImageDownloader networkDeniedDownloader;
	private volatile boolean networkDenied;

	public ImageLoaderEngine(Context context) {
		this.context = context;
		downloader = new StreamDecoratingDownloader(new BaseImageDownloader());
		// Built around the normal chain; the tests show file uris still load through it while http
		// ones fail.
		networkDeniedDownloader = new NetworkBlockingDownloader(downloader);
	}

	public void denyNetworkDownloads(boolean deny) {
		networkDenied = deny;
	}

	/** Loads on a background thread; the target and the listener are reached on the caller's looper. */
	public void displayImage(String uri, ImageAware aware, LoadListener listener) {
		new Thread(new LoadDispatchTask(this, aware, Looper.myLooper(), uri, listener)).start();
	}

	void loadIntoImageView(Looper looper, String uri, LoadListener listener, final ImageViewAware aware) {
		final Bitmap bitmap = decode(uri, aware);
		deliver(looper, uri, listener, bitmap, new Runnable() {
			@Override
			public void run() {
				aware.imageView.setImageBitmap(bitmap);
			}
		});
	}

	void loadIntoDrawable(Looper looper, String uri, LoadListener listener, final ImageDrawableAware aware) {
		final Bitmap bitmap = decode(uri, aware);
		deliver(looper, uri, listener, bitmap, new Runnable() {
			@Override
			public void run() {
				aware.view.setBackground(new BitmapDrawable(aware.view.getResources(), bitmap));
			}
		});
	}

	void loadIntoNonView(Looper looper, String uri, LoadListener listener, ImageNonViewAware aware) {
		deliver(looper, uri, listener, decode(uri, aware), null);
	}

	private void deliver(Looper looper, final String uri, final LoadListener listener, final Bitmap bitmap,
			final Runnable showBitmap) {
		new Handler(looper).post(new Runnable() {
			@Override
			public void run() {
				// A failed decode leaves the target untouched and only the listener hears of it.
				if (bitmap == null) {
					listener.onLoadFailed(uri);
					return;
				}
				if (showBitmap != null) {
					// The target is updated before the listener runs, so the listener already
					// finds the bitmap shown.
					showBitmap.run();
				}
				listener.onLoadComplete(uri, bitmap);
			}
		});
	}

	/** Returns null when the image is refused, missing or undecodable. */
	private Bitmap decode(String uri, ImageAware aware) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
			// kept.
			decodeStream(uri, options);
			ImageSize srcSize = new ImageSize(options.outWidth, options.outHeight);
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			ImageSize targetSize = ImageSizeUtils.defineTargetSize(aware,
					new ImageSize(metrics.widthPixels, metrics.heightPixels));
			options = new BitmapFactory.Options();
			// Fresh options drop inJustDecodeBounds; in the tests a 400x200 file into a 100x100
			// FIT_INSIDE target comes out 200x100, a sample size of 2.
			options.inSampleSize = ImageSizeUtils.computeImageSampleSize(srcSize, targetSize, aware.getScaleType(), true);
			return decodeStream(uri, options);
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	private Bitmap decodeStream(String uri, BitmapFactory.Options options) throws IOException {
		InputStream in = (networkDenied ? networkDeniedDownloader : downloader).getStream(uri, null);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}
}
