package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

final class CancelAwareCoroutine<T> extends Gx4<T> {
    public CancelAwareCoroutine(@Jd3 kv0 coroutineContext, @Jd3 Continuation<? super T> delegate) {
        super(coroutineContext, delegate);
    }

    @Override
    public boolean a0(@Jd3 Throwable cause) {
        // A ChildCancelledException counts as handled and never reaches V; any other cause is left
        // to V.
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return V(cause);
    }
}
