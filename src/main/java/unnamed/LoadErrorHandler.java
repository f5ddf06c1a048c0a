/*
 * Wraps a Timber.Forest receiver as a one-argument Kotlin function, so calling it with a Throwable
 * writes a Timber warning for it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoadErrorHandler extends FunctionReferenceImpl implements Function1 {
    LoadErrorHandler(Object obj) {
        // Arity 1, bound to the supplied receiver, reflecting Timber.Forest.w(Throwable).
        super(1, obj, Timber.Forest.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    public final void reportError(Throwable th) {
        ((Timber.Forest) this.receiver).w(th);
    }

    @Override
    public Object invoke(Object obj) {
        reportError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
