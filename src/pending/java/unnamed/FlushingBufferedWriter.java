/*
 * Buffered writer whose flushOutput hook flushes the whole writer on every call.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

final class FlushingBufferedWriter extends BufferedWriterBase {

  FlushingBufferedWriter(
      Writer writer,
      int bufSize) {
    super(writer, bufSize);
  }

  @Override
  public void flushOutput() throws IOException {
    this.flush();
  }

}
