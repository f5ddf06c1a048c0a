/*
 * Closes an AutoCloseable after a block runs, much like try-with-resources. use runs the block and
 * then always calls closeFinally. When the block threw, its exception is passed along, so a close
 * failure is attached to it as suppressed instead of replacing it. closeableOf wraps a no-argument
 * action as an AutoCloseable whose close runs that action.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CloseableUtils {
   @SinceKotlin(
      version = "2.0"
   )
   @InlineOnly
   private static final AutoCloseable closeableOf(Function0<Unit> closeAction) {
      Intrinsics.checkNotNullParameter(closeAction, "closeAction");
      return new AutoCloseable() {
         @Override
         public final void close() {
            closeAction.invoke();
         }
      };
   }

   @SinceKotlin(
      version = "2.0"
   )
   public static void getClosable$annotations() {
   }

   @SinceKotlin(
      version = "1.2"
   )
   @PublishedApi
   public static final void closeFinally(@Nullable AutoCloseable closeable, @Nullable Throwable cause) {
      // A null closeable is a no-op whatever the cause.
      if (closeable != null) {
         // Without a primary cause, a close failure propagates to the caller.
         if (cause == null) {
            AutoCloseableCompat.close(closeable);
            return;
         }
         try {
            AutoCloseableCompat.close(closeable);
            return;
         } catch (Throwable closeException) {
            // The caller's exception stays the primary one; the close failure is only recorded on
            // it.
            ExceptionsKt.addSuppressed(cause, closeException);
            return;
         }
      }
   }

   @SinceKotlin(
      version = "1.2"
   )
   @InlineOnly
   private static final <T extends AutoCloseable, R> R use(T closeable, Function1<? super T, ? extends R> block) {
      Object result;
      try {
         result = block.invoke(closeable);
      } catch (Throwable e) {
         try {
            // Rethrown unchanged once the finally block has closed the resource with this
            // exception as the cause.
            throw e;
         } finally {
            InlineMarker.finallyStart(1);
            closeFinally(closeable, e);
            InlineMarker.finallyEnd(1);
         }
      }

      InlineMarker.finallyStart(1);
      closeFinally(closeable, null);
      InlineMarker.finallyEnd(1);
      return (R) result;
   }
}
