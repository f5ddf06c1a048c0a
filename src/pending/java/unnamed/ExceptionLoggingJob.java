/*
 * Coroutine job completing with Unit that passes any job exception to the coroutine exception
 * handling of its own context.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

class ExceptionLoggingJob extends CompletableCallback<Unit> {
    public ExceptionLoggingJob(@NotNull CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(@NotNull Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        // Returning true marks the exception as handled.
        return true;
    }
}
