package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.BarcodeFormat;

/**
 * <p>Decodes EAN-13 barcodes: locates and decodes a 13-digit barcode in a row.</p>
 */
public final class EAN13Reader extends UPCEANReader {

  // For an EAN-13 barcode, the first digit is represented by the parities used
  // to encode the next six digits, according to the table below. For example,
  // if the barcode is 5 123456 789012 then the value of the first digit is
  // signaled by using the first table, followed by the second table, followed
  // by the second table, etc. 0 is represented by "LLLLLL", 1 is represented
  // by "LLGLGG", 2 is represented by "LLGGLG", etc. "L" and "G" represent the
  // two subsets of digits, respectively.
  static final int[] FIRST_DIGIT_ENCODINGS = { 0, 11, 13, 14, 19, 25, 28, 21, 22, 26 };

  private final int[] decodeMiddleCounters;

  public EAN13Reader() {
    decodeMiddleCounters = new int[4];
  }

  @Override
  protected int decodeMiddle(BitRow row,
                             int[] startRange,
                             StringBuilder resultString) throws NotFoundException {
    int[] counters = decodeMiddleCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    // Bit (5 - x) is set when digit x used the G set, so the first digit lands in the highest of
    // the six bits.
    int lgPatternFound = 0;

    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
      // Results of 10 and above come from the G patterns; modulo 10 gives the digit itself.
      resultString.append((char) ('0' + bestMatch % 10));
      // Adds the widths of the four bars and spaces of this digit to reach the start of the next
      // one.
      for (int counter : counters) {
        rowOffset += counter;
      }
      // Example: the parity pattern LLGLGG sets bits 3, 1 and 0, giving 11, the entry for first
      // digit 1.
      if (bestMatch >= 10) {
        lgPatternFound |= 1 << (5 - x);
      }
    }

    // The first digit is inserted before the second half is read, so the result string stays in
    // barcode order.
    determineFirstDigit(resultString, lgPatternFound);

    int[] middleRange = findGuardPattern(row, rowOffset, true, UPCEANReader.MIDDLE_PATTERN);
    rowOffset = middleRange[1];

    for (int x = 0; x < 6 && rowOffset < end; x++) {
      // Only L patterns are matched on the right half, so there is no parity to track.
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      resultString.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }

    return rowOffset;
  }

  @Override
  BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.EAN_13;
  }

  /**
   * Based on pattern of odd-even ('L' and 'G') patterns used to encoded the explicitly-encoded
   * digits in a barcode, determines the implicitly encoded first digit and adds it to the
   * result string.
   *
   * @param resultString string to insert decoded first digit into
   * @param lgPatternFound int whose bits indicates the pattern of odd/even L/G patterns used to
   *  encode digits
   * @throws NotFoundException if first digit cannot be determined
   */
  private static void determineFirstDigit(StringBuilder resultString, int lgPatternFound) throws NotFoundException {
    for (int d = 0; d < 10; d++) {
      // A parity pattern not in the table means the row does not hold a valid EAN-13 code.
      if (lgPatternFound == FIRST_DIGIT_ENCODINGS[d]) {
        resultString.insert(0, (char) ('0' + d));
        return;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

}
