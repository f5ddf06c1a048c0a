/*
 * Coroutine built on Gx4 whose a0 answers true for a ChildCancelledException at once and gives
 * every other cause to V.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import org.jetbrains.annotations.NotNull;

final class CancelAwareCoroutine<T> extends Gx4<T> {
    public CancelAwareCoroutine(@NotNull kv0 coroutineContext, @NotNull Continuation<? super T> delegate) {
        super(coroutineContext, delegate);
    }

    @Override
    public boolean a0(@NotNull Throwable cause) {
        // A child's cancellation stops here and never reaches V.
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return V(cause);
    }
}
