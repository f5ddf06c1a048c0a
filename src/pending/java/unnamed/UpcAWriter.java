package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;

/**
 * This object renders a UPC-A code as a  matrix.
 */
public final class UpcAWriter implements QY5 {

  private final KZ0 subWriter = new KZ0();

  /**
   * Same as a, with null hints.
   */
  @Override
  public qM b(String contents,
              VB format,
              int width,
              int height) throws WriterException {
    return a(contents, format, width, height, null);
  }

  @Override
  public qM a(String contents,
              VB format,
              int width,
              int height,
              Map<Q21,?> hints) throws WriterException {

    // Any other format throws IllegalArgumentException, not WriterException.
    if (format != VB.UPC_A) {
      throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }

    // Transform a UPC-A code into the equivalent EAN-13 code.
    String StringBuilder = '0' + contents;

    // Only the format is checked here; contents are passed on unvalidated. For example,
    // "036000291452" becomes "0036000291452".
    return subWriter.a(StringBuilder, VB.EAN_13, width, height, hints);
  }
  
}
