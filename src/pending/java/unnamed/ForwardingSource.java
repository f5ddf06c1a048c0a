/*
 * Forwards every Source operation to the wrapped delegate, so a subclass overrides only what it
 * needs to change.
 */
package unnamed;

import java.io.IOException;
import org.jetbrains.annotations.NotNull;
import kotlin.Deprecated;

public abstract class ForwardingSource implements Source {
   @NotNull
   private final Source delegate;

   public ForwardingSource(@NotNull Source delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   /**
    * Returns the same delegate; the error-level deprecation makes callers switch to the delegate
    * accessor.
    */
   @Deprecated(
      level = DeprecationLevel.ERROR,
      message = "moved to val",
      replaceWith = @ReplaceWith(
         expression = "delegate",
         imports = {}
      )
   )
   @JvmName(
      name = "-deprecated_delegate"
   )
   @NotNull
   public final Source _deprecated_delegate() {
      return this.delegate;
   }

   @NotNull
   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public long read(@NotNull Buffer sink, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(sink, "sink");
      // Returns the delegate's result as-is, including the byte count or its end-of-stream value.
      return this.delegate.read(sink, byteCount);
   }

   @NotNull
   @JvmName(
      name = "delegate"
   )
   public final Source delegate() {
      return this.delegate;
   }

   @NotNull
   @Override
   public String toString() {
      // For example, a subclass named CountingSource prints as "CountingSource(" followed by the
      // delegate's own text and ")".
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }
}
