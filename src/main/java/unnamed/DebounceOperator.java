/*
 * Lets a Single be re-run only after a set time has passed since it last ran. Any re-run before
 * then gets a default value instead. apply wraps the upstream in Single.defer, so debounceEmit
 * decides again on each subscription. The decision compares the clock with lastEmitTime, which is
 * shared by every Single this operator has wrapped.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class DebounceOperator<T> implements SingleTransformer<T, T> {

   /**
    * Wall-clock time of the last subscription that went through to the upstream. It starts at 0,
    * so the first subscription normally goes through.
    */
   private long lastEmitTime;
   private final long debounceMillis;
   @NotNull
   private Function0<? extends T> defaultValue;


   public DebounceOperator(long duration, @NotNull TimeUnit debounceTimeUnit, @NotNull Function0<? extends T> defaultValue) {
      Intrinsics.checkNotNullParameter(debounceTimeUnit, "debounceTimeUnit");
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

      this.defaultValue = defaultValue;
      this.debounceMillis = debounceTimeUnit.toMillis(duration);

   }

   /**
    * The supplier is invoked on every subscription, even when the upstream is used. Example: with
    * debounceMillis 500, lastEmitTime 1000 and a current time of 1400, the gap of 400 is at most
    * 500, so the default is emitted. A null default always falls through to the upstream.
    */
   private static final SingleSource debounceEmit(DebounceOperator this$0, Single upStream) {
      long currentTime = System.currentTimeMillis();
      Object defVal = this$0.defaultValue.invoke();

      if (defVal != null && currentTime - this$0.lastEmitTime <= this$0.debounceMillis) {
         Single result = Single.just(defVal);
         Intrinsics.checkNotNull(result);
         return result;
      } else {
         // The time is recorded when the upstream is subscribed to, not when it emits.
         this$0.lastEmitTime = currentTime;
         return upStream;
      }
   }

   @Override
   public @NotNull SingleSource<T> apply(@NotNull Single<T> upstream) {
      Intrinsics.checkNotNullParameter(upstream, "upstream");
      DebounceOperator<T> operator = this;
      Single debounce = Single.defer(() -> debounceEmit(operator, upstream));
      Intrinsics.checkNotNullExpressionValue(debounce, "defer(...)");
      return debounce;
   }

   @NotNull
   public final Function0<T> getDefaultValue() {
      return (Function0<T>) this.defaultValue;
   }

   public final void setDefaultValue(@NotNull Function0<? extends T> defaultValue) {
      Intrinsics.checkNotNullParameter(defaultValue, "<set-?>");
      this.defaultValue = defaultValue;
   }
}
