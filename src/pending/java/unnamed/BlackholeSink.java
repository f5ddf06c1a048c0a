/*
 * Discards everything written to it: writes drain the source buffer, while flush and close do
 * nothing. It reports no timeout.
 */
package unnamed;

import java.io.EOFException;
import org.jetbrains.annotations.NotNull;

final class BlackholeSink implements Sink {
   public BlackholeSink() {
   }

   @Override
   public void write(@NotNull Buffer2 source, long byteCount) throws EOFException {
      Intrinsics.checkNotNullParameter(source, "source");
      // Skipping consumes the bytes, so the caller's buffer drains just as if they had been
      // written somewhere.
      source.skip(byteCount);
   }

   @Override
   public void flush() {
   }

   @Override
   @NotNull
   public Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public void close() {
   }
}
