/*
 * Helpers for flow code: one guards a running index against int overflow, the other filters abort
 * exceptions by owner.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import org.jetbrains.annotations.NotNull;

public final class FlowUtilsKt {
   @PublishedApi
   public static final int checkIndexOverflow(int index) {
      // A counter incremented past Integer.MAX_VALUE wraps to a negative value, so any negative
      // index counts as overflow, while zero passes.
      if (index < 0) {
         throw new ArithmeticException("Index overflow has happened");
      } else {
         return index;
      }
   }

   // Rethrows the abort exception unless it was raised by the given owner.
   public static final void rethrowIfForeign(@NotNull AbortFlowException $this$rethrowIfForeign, @NotNull Object owner) {
      if ($this$rethrowIfForeign.a != owner) {
         throw $this$rethrowIfForeign;
      }
   }
}
