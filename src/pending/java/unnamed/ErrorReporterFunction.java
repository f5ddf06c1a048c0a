/*
 * Wraps a MediaListView3 as a one-argument Kotlin function reference to its showError method;
 * invoke casts its argument to Throwable, forwards it, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ErrorReporterFunction extends FunctionReferenceImpl implements Function1 {
   ErrorReporterFunction(Object view) {
      super(1, view, MediaListView3.class, "showError", "showError(Ljava/lang/Throwable;)V", 0);
   }

   public final void showError5(Throwable error) {
      Intrinsics.p(error, "p0");
      ((MediaListView3)this.receiver).showError(error);
   }

   @Override
   public Object invoke(Object error) {
      this.showError5((Throwable)error);
      return Unit.INSTANCE;
   }
}
