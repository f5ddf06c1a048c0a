/*
 * A shared no-argument function with an empty body that returns Unit from invoke;
 * GalleryButtonModule stores INSTANCE as its DEFAULT_ON_PRESSED value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaceholderAction extends Lambda implements Function0 {
   public static final PlaceholderAction INSTANCE = new PlaceholderAction();

   PlaceholderAction() {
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
