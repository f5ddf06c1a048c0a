/*
 * Wraps a FileView receiver as a one-argument Kotlin function: invoke casts its argument to
 * Throwable, passes it to the receiver's showError, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowErrorAdapter extends FunctionReferenceImpl implements Function1 {
    ShowErrorAdapter(Object receiver) {
        super(1, receiver, FileView.class, "showError", "showError(Ljava/lang/Throwable;)V", 0);
    }

    public final void showError2(Throwable error) {
        Intrinsics.p(error, "p0");
        ((FileView) this.receiver).showError(error);
    }

    @Override
    public Object invoke(Object value) {
        showError2((Throwable) value);

        // Unit is returned because Function1 must yield a value.
        return Unit.INSTANCE;
    }
}
