/*
 * Adapts a no-argument Kotlin function to the VoidCallback interface, so run() invokes it once per
 * call. equals and hashCode defer to the wrapped function, so separately built adapters around one
 * function are treated as the same callback.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class RunnableAdapter implements VoidCallback, FunctionAdapter {
   private final Function0 function;

   RunnableAdapter(Function0 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void run() {
      this.function.invoke();
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // The other object must implement both interfaces before the delegates are compared.
      if (other instanceof VoidCallback && other instanceof FunctionAdapter) {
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
