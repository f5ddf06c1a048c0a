/*
 * Reads up to four leading bytes to detect a byte order mark, and picks the charset from the mark
 * or falls back to the given default. The array read first replays the buffered bytes that follow
 * the mark, then delegates to the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Optional;

final class BomAwareInputStream extends InputStream {

  private int remaining;
  private final InputStream stream;
  private final byte[] bom = new byte[4];
  // number of bytes actually read into bom
  private final int filled;
  private final Charset charset;

  @Override
  public int read(final byte[] byteArray, final int offset, final int len) throws IOException {
    if (remaining > 0) {
      return readBom(byteArray, offset, len);
    } else {
      return stream.read(byteArray, offset, len);
    }
  }

  @Override
  public int read() {
    // Only the array form of read is supported.
    throw new UnsupportedOperationException();
  }

  BomAwareInputStream(final InputStream stream, final Charset defaultCharset) throws IOException {
    this.stream = stream;
    final int readBytes = stream.readNBytes(bom, 0, bom.length);
    this.filled = readBytes;
    final Optional<ByteOrderMark> bomInfo = BomDetector.detect(bom);
    if (bomInfo.isEmpty()) {
      this.remaining = readBytes;
      this.charset = defaultCharset;
    } else {
      this.remaining = readBytes - bomInfo.get().getLength();
      this.charset = bomInfo.get().getCharset();
    }
  }

  private int readBom(final byte[] byteArray, final int offset, final int len) {
    final int fromBom = Math.min(this.remaining, len);
    // Replay starts at filled minus remaining: with filled 4 and a 3-byte mark, remaining starts
    // at 1, so bom index 3 is copied first.
    System.arraycopy(this.bom, this.filled - this.remaining, byteArray, offset, fromBom);
    this.remaining -= fromBom;
    return fromBom;
  }

  Charset getCharset() {
    return charset;
  }
}
