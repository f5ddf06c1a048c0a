/*
 * Reports the input length that a MediaParser InputReader exposes.
 */
package unnamed;

import android.media.MediaParser;

public final class MediaParserInputs {
  public static long readLength(MediaParser.InputReader inputReader) {
    return inputReader.getLength();
  }
}
