/*
 * Turns a one-argument function into a LiveData Observer that passes each new value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package tr.com.sysabex.ui.draw_campaign_appy;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import unnamed.HasFunctionDelegate;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FunctionObserver implements Observer, HasFunctionDelegate {
   @NotNull
   private final Function1 function;

   FunctionObserver(@NotNull Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Matches any observer that exposes a function delegate, not only this class, and compares
      // the delegates with equals.
      if (other instanceof Observer && other instanceof HasFunctionDelegate) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((HasFunctionDelegate)other).getFunctionDelegate());
      }

      return false;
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

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
