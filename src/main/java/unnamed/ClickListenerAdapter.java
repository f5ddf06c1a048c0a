/*
 * Wraps a one-argument Kotlin function as a ViewClickConsumer and forwards each clicked View to
 * it. Identity comes from the wrapped function, so two adapters around the same function compare
 * equal and hash alike.
 */
package unnamed;

import android.view.View;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ClickListenerAdapter implements ViewClickConsumer, FunctionAdapter {
   private final Function1 function;

   ClickListenerAdapter(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onClick(View it) {
      this.function.invoke(it);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Only another object that implements both interfaces can match; the two delegates are then
      // compared with a null-safe equals.
      if (other instanceof ViewClickConsumer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   @NotNull
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      // Hashes the delegate, so adapters that are equal share a hash code.
      return this.getFunctionDelegate().hashCode();
   }
}
