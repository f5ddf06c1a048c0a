/*
 * Gives each thread its own 1024-char scratch array, created on that thread's first request; later
 * calls on the same thread return the same array.
 */
package unnamed;

import java.util.Objects;

@P01
@GwtCompatible(emulated = true)
final class CharBufferPool {
  private static final ThreadLocal<char[]> charBuffer =
      new ThreadLocal<char[]>() {
        @Override
        protected char[] initialValue() {
          return new char[1024];
        }
      };

  private CharBufferPool() {}

  static char[] getCharBuffer() {
    return Objects.requireNonNull(charBuffer.get());
  }
}
