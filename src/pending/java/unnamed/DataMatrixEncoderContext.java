/*
 * Holds the state shared by the steps of a Data Matrix encoding: the message reduced to one char
 * per Latin-1 byte, a cursor position into it, the codeword buffer being written, and the chosen
 * symbol size. Steps read characters through position and the remaining-count methods, append
 * codewords with writeChar and writeString, and call updateSymbolInfo to pick a symbol large
 * enough for the buffer. endOffset shortens the readable message from its end, and newEncodingPos
 * is -1 while no mode switch is pending.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

final class DataMatrixEncoderContext {

  private final String message;

  private final StringBuilder buffer;

  private SymbolShape shapeHint;

  private SymbolShape shapeMax;

  private int newEncodingPos;

  private SymbolInfo symbolInfo;

  private EncodingMode encodingMode;

  private int endOffset;

  int position;

  DataMatrixEncoderContext(String msg) {
    // From this point on Strings are not Unicode; they are ISO-8859-1 (Latin-1), encoded as <= U+00FF
    byte[] lat1Bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(lat1Bytes.length);
    for (int i = 0, len = lat1Bytes.length; i < len; i++) {
      char c = (char) (lat1Bytes[i] & 0xFF);
      // getBytes substitutes '?' for characters Latin-1 cannot hold, so a '?' byte where the input
      // had a different character marks one of those and the message is rejected.
      if (c == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(c);
    }
    message = sb.toString();  // Not Unicode here!
    encodingMode = EncodingMode.FORCE_NONE;
    buffer = new StringBuilder(msg.length());
    newEncodingPos = -1;
  }

  private int remaining() {
    return message.length() - endOffset;
  }

  public int getCodewordCount() {
    return buffer.length();
  }

  public StringBuilder getBuffer() {
    return buffer;
  }

  public char getCurrent() {
    return message.charAt(position);
  }

  public char getCurrentChar() {
    return message.charAt(position);
  }

  public String getMessage() {
    return message;
  }

  public int getNewEncodingPos() {
    return newEncodingPos;
  }

  /**
   * Example: a 10-char message with endOffset 2 and position 3 leaves 10 - 2 - 3 = 5 chars.
   */
  public int getRemainingChars() {
    return remaining() - position;
  }

  public SymbolInfo getSymbolInfo() {
    return symbolInfo;
  }

  public boolean hasMoreChars() {
    return position < remaining();
  }

  public void resetNewEncoding() {
    this.newEncodingPos = -1;
  }

  public void clearSymbolInfo() {
    // Forces the next updateSymbolInfo call to look up a symbol again.
    this.symbolInfo = null;
  }

  public void setShapeHints(SymbolShape shapeHint, SymbolShape shapeMax) {
    this.shapeHint = shapeHint;
    this.shapeMax = shapeMax;
  }

  public void setEndOffset(int endOffset) {
    this.endOffset = endOffset;
  }

  public void setEncodingMode(EncodingMode encodingMode) {
    this.encodingMode = encodingMode;
  }

  public void setNewEncodingPos(int newEncodingPos) {
    this.newEncodingPos = newEncodingPos;
  }

  public void updateSymbolInfo() {
    this.updateSymbolInfo(getCodewordCount());
  }

  // Looks up a new symbol only when none is set or the current one is too small
  public void updateSymbolInfo(int len) {
    if (this.symbolInfo == null || len > this.symbolInfo.getDataCapacity()) {
      this.symbolInfo = SymbolInfo.lookup(len, this.encodingMode, this.shapeHint, this.shapeMax, true);
    }
  }

  public void writeChar(char c) {
    buffer.append(c);
  }

  public void writeString(String str) {
    buffer.append(str);
  }

}
