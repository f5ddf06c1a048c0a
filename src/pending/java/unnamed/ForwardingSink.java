/*
 * Wraps another Sink and passes each call to it unchanged, so a subclass can override only the
 * calls it wants to intercept while the rest reach the wrapped sink. The wrapped sink is fixed at
 * construction and used by every method.
 */
package unnamed;

import java.io.IOException;
import org.jetbrains.annotations.NotNull;

/**
 * A [Sink] which forwards calls to another. Useful for subclassing.
 */
public abstract class ForwardingSink implements Sink {
   @NotNull
   private final Sink delegate;

   public ForwardingSink(@NotNull Sink delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   /**
    * Returns the same wrapped sink as delegate(); its annotation sets level ERROR and names the
    * delegate expression as the replacement.
    */
   @NotNull
   @JvmName(
      name = "-deprecated_delegate"
   )
   @GM0(
      message = "moved to val",
      replaceWith = @ReplaceWith(
         expression = "delegate",
         imports = {}
      ),
      level = DeprecationLevel.ERROR
   )
   public final Sink _deprecated_delegate() {
      return this.delegate;
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @NotNull
   @JvmName(
      name = "delegate"
   )
   public final Sink delegate() {
      return this.delegate;
   }

   @Override
   public void flush() throws IOException {
      this.delegate.flush();
   }

   @Override
   @NotNull
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   @NotNull
   public String toString() {
      // Example: a subclass named Tee wrapping sink s prints as Tee( followed by s's own string
      // and a closing parenthesis.
      return this.getClass().getSimpleName() + "(" + this.delegate + ')';
   }

   @Override
   public void write(@NotNull Buffer source, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      this.delegate.write(source, byteCount);
   }
}
