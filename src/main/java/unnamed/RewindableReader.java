/*
 * Declares a closeable line reader that reports its position, can be reset to one, and skips
 * lines.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

interface RewindableReader extends Closeable {

  long getPosition();
  boolean hasNext() throws IOException;
  void reset(long i);
  void skip(int n) throws IOException;
  String readLine() throws IOException;
}
