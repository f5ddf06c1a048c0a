/*
 * Forwards a read into outputBuffer at offset to the given MediaParser.InputReader and returns its
 * result unchanged.
 */
package unnamed;

import android.media.MediaParser;

public final class InputReaderUtil {

  public static int read(MediaParser.InputReader inputReader, byte[] outputBuffer, int offset, int readLength) {
    return inputReader.read(outputBuffer, offset, readLength);
  }
}
