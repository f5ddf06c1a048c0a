/*
 * Operations on a result held as a plain Object, where a success is the raw value itself and a
 * failure is a Result2.Failure box holding a Throwable. failure creates that box, and
 * throwOnFailure unwraps it by rethrowing its exception through sneakyThrow. The private helpers
 * test the value with Result2.exceptionOrNull, isSuccess or isFailure, then either pass it through
 * or rewrap a new value with Result2.wrap. The Catching variants turn anything thrown by the
 * supplied lambda into a new failure, while their plain counterparts let it propagate to the
 * caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nResult.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Result.kt\nkotlin/ResultKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,340:1\n1#2:341\n*E\n")
public final class ResultKt {
   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   @PublishedApi
   public static final Object failure(@NotNull Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      // This box is the only shape that isFailure, exceptionOrNull and throwOnFailure recognise as
      // a failure.
      return new Result2.Failure(exception);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <R, T> R fold(Object value, Function1<? super T, ? extends R> onSuccess, Function1<? super Throwable, ? extends R> onFailure) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      Throwable exception = Result2.exceptionOrNull(value);
      // Exactly one callback runs. A null exception means success, so the value itself is cast and
      // passed to onSuccess.
      return exception == null ? onSuccess.invoke((T) value) : onFailure.invoke(exception);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <R, T extends R> R getOrDefault(Object value, R defaultValue) {
      // On failure the stored exception is discarded and defaultValue is returned; on success the
      // value comes back unchanged.
      return Result2.isFailure(value) ? defaultValue : (R) value;
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <R, T extends R> R getOrElse(Object value, Function1<? super Throwable, ? extends R> onFailure) {
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      Throwable exception = Result2.exceptionOrNull(value);
      // onFailure is invoked only on failure, and whatever it throws propagates to the caller.
      return exception == null ? (R) value : onFailure.invoke(exception);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <T> T getOrThrow(Object value) {
      // Runs before the cast, so a failure box is never returned as a T.
      throwOnFailure(value);
      return (T) value;
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <R, T> Object map(Object value, Function1<? super T, ? extends R> transform) {
      Intrinsics.checkNotNullParameter(transform, "transform");
      // Unlike mapCatching, an exception thrown by transform propagates, and a failure is
      // rewrapped without calling transform.
      if (Result2.isSuccess(value)) {
         Result2.Companion companion = Result2.Companion;
         value = transform.invoke((T) value);
         return Result2.wrap(value);
      } else {
         return Result2.wrap(value);
      }
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <R, T> Object mapCatching(Object value, Function1<? super T, ? extends R> transform) {
      Intrinsics.checkNotNullParameter(transform, "transform");
      Object result;
      if (Result2.isSuccess(value)) {
         Object wrapped;
         try {
            Result2.Companion companion = Result2.Companion;
            // If transform throws, for example an ArithmeticException, the result becomes a
            // failure holding that exception instead of propagating it.
            wrapped = Result2.wrap(transform.invoke((T) value));
         } catch (Throwable e) {
            Result2.Companion companion = Result2.Companion;
            wrapped = Result2.wrap(failure(e));
         }

         result = wrapped;
      } else {
         result = Result2.wrap(value);
      }

      return result;
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <T> Object onFailure(Object value, Function1<? super Throwable, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      Throwable exception = Result2.exceptionOrNull(value);
      // The original value is returned in both cases, so calls can be chained.
      if (exception != null) {
         action.invoke(exception);
      }

      return value;
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <T> Object onSuccess(Object value, Function1<? super T, Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      // action runs only for a success; a failure passes through untouched.
      if (Result2.isSuccess(value)) {
         action.invoke((T) value);
      }

      return value;
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <R, T extends R> Object recover(Object value, Function1<? super Throwable, ? extends R> transform) {
      Intrinsics.checkNotNullParameter(transform, "transform");
      Throwable exception = Result2.exceptionOrNull(value);
      if (exception == null) {
         return value;
      } else {
         Result2.Companion companion = Result2.Companion;
         // A failure is replaced by transform's output, which becomes a success. An exception
         // thrown by transform propagates.
         value = transform.invoke(exception);
         return Result2.wrap(value);
      }
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <R, T extends R> Object recoverCatching(Object value, Function1<? super Throwable, ? extends R> transform) {
      Intrinsics.checkNotNullParameter(transform, "transform");
      Throwable exception = Result2.exceptionOrNull(value);
      if (exception == null) {
         return value;
      } else {
         Object wrapped;
         try {
            Result2.Companion companion = Result2.Companion;
            // If transform throws, the new failure replaces the original exception rather than
            // wrapping it.
            wrapped = Result2.wrap(transform.invoke(exception));
         } catch (Throwable e) {
            Result2.Companion companion = Result2.Companion;
            wrapped = Result2.wrap(failure(e));
         }

         return wrapped;
      }
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <R> Object runCatching(Function0<? extends R> block) {
      Intrinsics.checkNotNullParameter(block, "block");

      // Catches Throwable, so Errors as well as exceptions become failures.
      try {
         Result2.Companion companion = Result2.Companion;
         return Result2.wrap(block.invoke());
      } catch (Throwable e) {
         Result2.Companion companion = Result2.Companion;
         return Result2.wrap(failure(e));
      }
   }

   @SinceKotlin(
      version = "1.3"
   )
   @InlineOnly
   private static final <T, R> Object runCatchingOn(T receiver, Function1<? super T, ? extends R> block) {
      Intrinsics.checkNotNullParameter(block, "block");

      try {
         Result2.Companion companion = Result2.Companion;
         // The receiver is handed to block as its argument; failures are captured as in
         // runCatching.
         return Result2.wrap(block.invoke(receiver));
      } catch (Throwable e) {
         Result2.Companion companion = Result2.Companion;
         return Result2.wrap(failure(e));
      }
   }

   @SinceKotlin(
      version = "1.3"
   )
   @PublishedApi
   public static final void throwOnFailure(@NotNull Object value) {
      // Any value that is not a Failure box returns normally.
      if (value instanceof Result2.Failure) {
         throw sneakyThrow(((Result2.Failure) value).exception);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so checked exceptions escape without a throws clause;
      // the RuntimeException return type only lets callers write throw sneakyThrow(...), since
      // this method never returns.
      throw (T) thrown;
   }
}
