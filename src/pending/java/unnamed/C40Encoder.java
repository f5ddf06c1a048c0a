/*
 * Turns message characters into C40 values, each from 0 to 39 and up to four per character through
 * shift prefixes, and packs every triplet of values into two codewords. encode reads characters
 * into a value buffer and grows the symbol as the buffer fills. At each full triplet it checks
 * whether another mode is better, and at the end of the message it gives back trailing characters
 * so the remainder fits. handleEndOfData then writes the triplets and hands control back to the
 * encoding at position 0.
 */
package unnamed;

/**
 * C40 encoding for Data Matrix
 *
 */
class C40Encoder implements ModeEncoder {

  C40Encoder() {
  }

  @Override
  public int getEncodingMode() {
    return 1;
  }

  @Override
  public void encode(DataMatrixEncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreChars()) {
      char c = context.getCurrentChar();
      context.position++;

      int lastCharSize = encodeChar(c, buffer);

      // Only complete triplets count here, at two codewords each; for example, 7 buffered values
      // give 7/3*2 = 4.
      int unwrittenCount = buffer.length() / 3 * 2;

      int curCodewordCount = context.getCodewordCount() + unwrittenCount;
      context.ensureSymbolInfo(curCodewordCount);
      int available = context.getSymbolInfo().getDataCapacity() - curCodewordCount;

      if (!context.hasMoreChars()) {
        //Avoid having a single C40 value in the last triplet
        StringBuilder removed = new StringBuilder();
        if ((buffer.length() % 3) == 2) {
          // This condition means available is anything but 2. With exactly two codewords left, a
          // two-value remainder is kept and later padded by handleEndOfData.
          if (available < 2 || available > 2) {
            lastCharSize = backtrackAndEncode(context, buffer, removed, lastCharSize);
          }
        }
        // A single leftover value is allowed only when exactly one codeword remains and the last
        // character took at most three values. Otherwise characters are given back one at a time.
        while ((buffer.length() % 3) == 1 && (lastCharSize > 3 || available != 1)) {
          lastCharSize = backtrackAndEncode(context, buffer, removed, lastCharSize);
        }
        break;
      }

      int count = buffer.length();
      // The look-ahead runs only at triplet boundaries, so switching modes never leaves a partial
      // triplet behind.
      if ((count % 3) == 0) {
        int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(),
            context.position, getEncodingMode());
        if (newMode != getEncodingMode()) {
          // Return to ASCII encodation
          context.setNewEncodingPos(0);
          break;
        }
      }
    }
    handleEndOfData(context, buffer);
  }


  private int backtrackAndEncode(DataMatrixEncoderContext context,
                                 StringBuilder buffer,
                                 StringBuilder removed,
                                 int lastCharSize) {
    int count = buffer.length();
    // Drops the last character's values and steps position back, so that character is encoded
    // again by the following mode. The character now at position is re-encoded into the scratch
    // builder only to return its size.
    buffer.delete(count - lastCharSize, count);
    context.position--;
    char c = context.getCurrentChar();
    lastCharSize = encodeChar(c, removed);
    context.clearSymbolInfo(); //Deal with possible reduction in symbol size
    return lastCharSize;
  }

  static void writeTriplet(DataMatrixEncoderContext context, StringBuilder buffer) {
    context.writeString(packTriplet(buffer, 0));
    buffer.delete(0, 3); //Remove first triplet
  }

  private static String packTriplet(CharSequence buffer, int offset) {
    // For example, values 14, 15 and 16 give 1600*14 + 40*15 + 16 + 1 = 23017, which splits into
    // 89 and 233.
    int tripletValue = 1600 * buffer.charAt(offset + 0) + 40 * buffer.charAt(offset + 1) + buffer.charAt(offset + 2) + 1;
    char val1 = (char) (tripletValue / 256);
    char val2 = (char) (tripletValue % 256);
    return new String(new char[]{val1, val2});
  }

  void handleEndOfData(DataMatrixEncoderContext context, StringBuilder buffer) {

    int unwrittenCount = buffer.length() / 3 * 2;
    int rest = buffer.length() % 3;

    int curCodewordCount = context.getCodewordCount() + unwrittenCount;
    context.ensureSymbolInfo(curCodewordCount);
    int available = context.getSymbolInfo().getDataCapacity() - curCodewordCount;

    if (rest == 2) {
      buffer.append('\0'); //Shift 1
      while (buffer.length() >= 3) {
        writeTriplet(context, buffer);
      }
      if (context.hasMoreChars()) {
        context.writeChar('\u00fe');
      }
    } else if (available == 1 && rest == 1) {
      // With one codeword left and one value over, only full triplets are written. The leftover
      // value is discarded, and position moves back so its character is encoded again.
      while (buffer.length() >= 3) {
        writeTriplet(context, buffer);
      }
      if (context.hasMoreChars()) {
        context.writeChar('\u00fe');
      }
      // else no unlatch
      context.position--;
    } else if (rest == 0) {
      while (buffer.length() >= 3) {
        writeTriplet(context, buffer);
      }
      if (available > 0 || context.hasMoreChars()) {
        context.writeChar('\u00fe');
      }
    } else {
      throw new IllegalStateException("Unexpected case. Please report!");
    }
    context.setNewEncodingPos(0);
  }


  /**
   * Returns how many values were appended. That is 1 for space, digits and capitals, and 2 for a
   * shift prefix plus a value. Above 127 it is the two upper-shift values plus the recursive count
   * for c - 128.
   */
  int encodeChar(char c, StringBuilder sb) {
    if (c == ' ') {
      sb.append('\3');
      return 1;
    }
    if (c >= '0' && c <= '9') {
      sb.append((char) (c - 48 + 4));
      return 1;
    }
    if (c >= 'A' && c <= 'Z') {
      sb.append((char) (c - 65 + 14));
      return 1;
    }
    if (c < ' ') {
      sb.append('\0'); //Shift 1 Set
      sb.append(c);
      return 2;
    }
    if (c <= '/') {
      sb.append('\1'); //Shift 2 Set
      sb.append((char) (c - 33));
      return 2;
    }
    if (c <= '@') {
      sb.append('\1'); //Shift 2 Set
      sb.append((char) (c - 58 + 15));
      return 2;
    }
    if (c <= '_') {
      sb.append('\1'); //Shift 2 Set
      sb.append((char) (c - 91 + 22));
      return 2;
    }
    if (c <= 127) {
      sb.append('\2'); //Shift 3 Set
      sb.append((char) (c - 96));
      return 2;
    }
    sb.append("\1\u001e"); //Shift 2, Upper Shift
    int len = 2;
    len += encodeChar((char) (c - 128), sb);
    return len;
  }
}
