/*
 * Lets a one-argument Kotlin function serve as a ViewConsumer: onViewAction forwards the View
 * unchanged to the function. Equality and hashing follow the wrapped function, so adapters built
 * separately around it are interchangeable.
 */
package unnamed;

import android.view.View;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ViewConsumerAdapter implements ViewConsumer, FunctionAdapter {
   private final Function1 function;

   ViewConsumerAdapter(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onViewAction(View it) {
      this.function.invoke(it);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // The other object must implement both interfaces; the delegates are then compared with a
      // null-safe equals.
      if (other instanceof ViewConsumer && other instanceof FunctionAdapter) {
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
      return this.getFunctionDelegate().hashCode();
   }
}
