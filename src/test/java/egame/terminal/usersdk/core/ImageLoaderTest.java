/*
 * Exercises the image loader end to end: real PNG bytes made with ImageIO are served from
 * temporary files or a local HTTP server, loaded into each kind of target, and awaited by polling.
 * It also pins the size arithmetic of ImageSizeUtils with fixed numbers.
 */
package egame.terminal.usersdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ImageLoaderEngine engine = new ImageLoaderEngine(RuntimeEnvironment.getApplication());
	/**
	 * A 100x100 FIT_INSIDE target without a view, used to check the decoded size.
	 */
	private final ImageAware small = new ImageNonViewAware(new ImageSize(100, 100), ScaleType.FIT_INSIDE);
	/**
	 * Holds the Bitmap on success or the text "failed " plus the uri, so one field shows both
	 * outcomes.
	 */
	private Object result;

	private final LoadListener listener = new LoadListener() {
		@Override
		public void onLoadComplete(String uri, Bitmap bitmap) {
			result = bitmap;
		}

		@Override
		public void onLoadFailed(String uri) {
			result = "failed " + uri;
		}
	};

	private static byte[] png(int width, int height) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// An all-black RGB image of the given size, encoded on the JVM rather than by Android.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	private String file(byte[] data) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), data);
		// A file: uri, which ImageScheme accepts.
		return file.toURI().toString();
	}

	private Object load(String uri, ImageAware aware) throws InterruptedException {
		result = null;
		engine.displayImage(uri, aware, listener);
		// Polls for up to about 5 seconds, idling so the posted result reaches the listener.
		for (int i = 0; i < 500 && result == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return result;
	}

	private static String size(Object bitmap) {
		return ((Bitmap) bitmap).getWidth() + "x" + ((Bitmap) bitmap).getHeight();
	}

	@Test
	public void fileImageLoadsIntoEachTarget() throws Exception {
		String uri = file(png(400, 200));
		// The 400x200 image decodes at half size, 200x100, for the 100x100 target.
		assertEquals("200x100", size(load(uri, small)));
		ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
		Object bitmap = load(uri, new ImageViewAware(imageView));
		// The engine puts the very bitmap handed to the listener into the view.
		assertSame(bitmap, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
		View view = new View(RuntimeEnvironment.getApplication());
		bitmap = load(uri, new ImageDrawableAware(view));
		assertSame(bitmap, ((BitmapDrawable) view.getBackground()).getBitmap());
	}

	@Test
	public void gzipImageOverHttpIsDecompressed() throws Exception {
		ByteArrayOutputStream gzip = new ByteArrayOutputStream();
		// The PNG is gzipped and the server sends no Content-Encoding header, so only the stream's
		// magic bytes reveal the compression.
		GZIPOutputStream out = new GZIPOutputStream(gzip);
		out.write(png(400, 200));
		out.close();
		final byte[] body = gzip.toByteArray();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		try {
			String uri = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
			assertEquals("200x100", size(load(uri, small)));
			// Once network downloads are denied the http uri fails, while a file uri still loads.
			engine.denyNetworkDownloads(true);
			assertEquals("failed " + uri, load(uri, small));
			assertEquals("200x100", size(load(file(png(400, 200)), small)));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void missingImageFails() throws Exception {
		// An absent file fails to open, and the load reports failure rather than throwing.
		assertEquals("failed file:/no/such.png", load("file:/no/such.png", small));
	}

	@Test
	public void sampleSizeFollowsScaleType() {
		ImageSize src = new ImageSize(4000, 2000);
		ImageSize target = new ImageSize(500, 500);
		// 4000x2000 into 500x500: FIT_INSIDE gives 4 with the last argument true and 8 with it
		// false, CROP gives 2 and 4.
		assertEquals(4, ImageSizeUtils.computeImageSampleSize(src, target, ScaleType.FIT_INSIDE, true));
		assertEquals(2, ImageSizeUtils.computeImageSampleSize(src, target, ScaleType.CROP, true));
		assertEquals(8, ImageSizeUtils.computeImageSampleSize(src, target, ScaleType.FIT_INSIDE, false));
		assertEquals(4, ImageSizeUtils.computeImageSampleSize(src, target, ScaleType.CROP, false));
		// A source already smaller than the target is not reduced.
		assertEquals(1, ImageSizeUtils.computeImageSampleSize(new ImageSize(100, 100), target, ScaleType.FIT_INSIDE, false));
		ImageSize huge = new ImageSize(10000, 10000);
		// A 10000x10000 source is reduced even into an equal target: 8 with the last argument
		// true, 5 with it false.
		assertEquals(8, ImageSizeUtils.computeImageSampleSize(huge, huge, ScaleType.FIT_INSIDE, true));
		assertEquals(5, ImageSizeUtils.computeImageSampleSize(huge, huge, ScaleType.FIT_INSIDE, false));
		assertEquals(3, ImageSizeUtils.computeMinImageSampleSize(new ImageSize(5000, 1000)));
	}

	@Test
	public void scaleFactorAndTargetSizeRules() {
		ImageSize square = new ImageSize(500, 500);
		// 0.5 matches the smaller side ratio, 500/1000, so the whole image fits; CROP gives 1,
		// matching the larger ratio 500/500.
		assertEquals(0.5f, ImageSizeUtils.computeScaleFactor(new ImageSize(1000, 500), square, ScaleType.FIT_INSIDE, false), 0);
		assertEquals(1f, ImageSizeUtils.computeScaleFactor(new ImageSize(1000, 500), square, ScaleType.CROP, false), 0);
		// With the last argument false a small image is not enlarged; with it true, 100x50 scales
		// by 5, the ratio 500/100.
		assertEquals(1f, ImageSizeUtils.computeScaleFactor(new ImageSize(100, 50), square, ScaleType.FIT_INSIDE, false), 0);
		assertEquals(5f, ImageSizeUtils.computeScaleFactor(new ImageSize(100, 50), square, ScaleType.FIT_INSIDE, true), 0);
		// A zero width takes the screen width 480, while the given height 300 is kept.
		ImageSize target = ImageSizeUtils.defineTargetSize(new ImageNonViewAware(new ImageSize(0, 300), ScaleType.CROP), new ImageSize(480, 800));
		assertEquals(480, target.getWidth());
		assertEquals(300, target.getHeight());
	}
}
