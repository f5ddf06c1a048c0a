/*
 * Wraps another InputStream and passes reads, skips and close straight through. available()
 * reports a large fixed count until any read returns -1, and reports zero after that.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import org.jetbrains.annotations.NotNull;

final class LimitedInputStream extends InputStream implements AutoCloseable {
   @NotNull
   private final InputStream wrapped;
   private int remaining;

   /**
    * Every read result passes through here, so the first -1 from any read overload drops the
    * reported count to zero for good.
    */
   private final int checkEndOfStream(int result) {
      if (result == -1) {
         this.remaining = 0;
      }

      return result;
   }

   @Override
   public int read() throws IOException {
      return this.checkEndOfStream(this.wrapped.read());
   }

   @Override
   public int read(@NotNull byte[] b) throws IOException {
      return this.checkEndOfStream(this.wrapped.read(b));
   }

   @Override
   public int read(@NotNull byte[] b, int off, int len) throws IOException {
      return this.checkEndOfStream(this.wrapped.read(b, off, len));
   }

   @Override
   public long skip(long n) throws IOException {
      // Skipping leaves the count alone, so even skipping past the end keeps available() nonzero
      // until a read returns -1.
      return this.wrapped.skip(n);
   }

   @Override
   public int available() {
      return this.remaining;
   }

   @Override
   public void close() throws IOException {
      this.wrapped.close();
   }

   public LimitedInputStream(@NotNull InputStream wrapped) {
      super();
      this.wrapped = wrapped;
      // reported as available until the wrapped stream reaches its end
      this.remaining = 1073741824;
   }
}
