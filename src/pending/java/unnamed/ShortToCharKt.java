/*
 * Reinterprets a short's 16 bits as a char, so -1 becomes U+FFFF.
 */
package unnamed;

public final class ShortToCharKt {
  @BV4(
          version = "1.5"
  )
  @kV5(markerClass = ia1.class)
  @w52
  private static final char toChar(short value) {
    return (char)value;
  }
}
