/*
 * Peeks at the first two bytes and wraps the stream in a GZIP reader only when they form the gzip
 * magic number.
 */
package egame.terminal.usersdk.core;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;

/** Reads a gzip-compressed stream as its plain bytes; any other stream passes through unchanged. */
class DecompressingStream extends FilterInputStream {

	DecompressingStream(InputStream in) {
		super(decompress(in));
	}

	private static InputStream decompress(InputStream in) {
		try {
			BufferedInputStream buffered = new BufferedInputStream(in);
			buffered.mark(2);
			// First byte low, second high, as GZIP_MAGIC is defined; a stream shorter than two
			// bytes reads -1 and so passes through.
			int magic = buffered.read() | (buffered.read() << 8);
			buffered.reset();
			return magic == GZIPInputStream.GZIP_MAGIC ? new GZIPInputStream(buffered) : buffered;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
