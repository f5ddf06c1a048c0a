/*
 * Wraps a Timber.Forest receiver as a one-argument Kotlin function that logs the Throwable it
 * receives at warning level and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ErrorLogFunction extends FunctionReferenceImpl implements Function1 {
    ErrorLogFunction(Object logger) {
        super(1, logger, Timber.Forest.class, "w", "w(Ljava/lang/Throwable;)V", 0);
    }

    public final void warn(Throwable throwable) {
        ((Timber.Forest) this.receiver).w(throwable);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not a Throwable.
        warn((Throwable) o);
        return Unit.INSTANCE;
    }
}
