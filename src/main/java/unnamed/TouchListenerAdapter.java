/*
 * Turns a two-argument Kotlin function into a ViewTouchListener. onTouch passes the view and the
 * MotionEvent straight through and returns nothing. Equality and hashing follow the wrapped
 * function rather than the adapter instance.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class TouchListenerAdapter implements ViewTouchListener, FunctionAdapter {
   private final Function2 function;

   TouchListenerAdapter(Function2 function) {
      // A null function fails here, at construction, instead of at the first touch.
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onTouch(View view, MotionEvent event) {
      this.function.invoke(view, event);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Objects that are not both a ViewTouchListener and a FunctionAdapter are unequal, even if
      // they wrap the same function.
      if (other instanceof ViewTouchListener && other instanceof FunctionAdapter) {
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
