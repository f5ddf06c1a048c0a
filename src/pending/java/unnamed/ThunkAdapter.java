/*
 * Wraps a no-argument Kotlin function as a VoidAction whose run() invokes it. Any two VoidAction
 * FunctionAdapters holding the same function are equal and share its hash code.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ThunkAdapter implements VoidAction, FunctionAdapter {
   private final Function0 function;

   ThunkAdapter(Function0 function) {
      // A null function is rejected up front, so run() and hashCode() can dereference it without a
      // check.
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void run() {
      this.function.invoke();
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (other instanceof VoidAction && other instanceof FunctionAdapter) {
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
