/*
 * Scoped coroutine whose childCancelled always returns false, so a failing child is not taken as
 * grounds to cancel this coroutine itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

final class NonCancelCoroutine<T> extends ScopedCoroutine<T> {
    public NonCancelCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable th) {
        return false;
    }
}
