/*
 * A shared function of no arguments that does nothing: invoke runs the empty invokeVoid and
 * returns Unit, and INSTANCE is the one object callers reuse.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultOnPressedAction extends Lambda implements Function0 {
   public static final DefaultOnPressedAction INSTANCE = new DefaultOnPressedAction();

   DefaultOnPressedAction() {
      // Arity zero matches the no-argument Function0 contract.
      super(0);
   }

   public final void invokeVoid() {
   }

   @Override
   public Object invoke() {
      this.invokeVoid();
      return Unit.INSTANCE;
   }
}
