/*
 * Holds a view as receiver and forwards invoke to its showError, casting the argument to Throwable
 * and returning Unit, so the object works as a one-argument Kotlin function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Reference to FileListView3.showError, used as the error callback of a subscription.
final class ShowErrorFunction extends BoundFunctionReference implements Function1 {
    ShowErrorFunction(Object receiver) {
        super(1, receiver, FileListView3.class, "showError", "showError(Ljava/lang/Throwable;)V", 0);
    }

    public final void showError2(Throwable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((FileListView3)this.receiver).showError(p0);
    }

    @Override
    public Object invoke(Object o) {
        this.showError2((Throwable)o);
        return Unit.INSTANCE;
    }
}
