/*
 * Turns a Future into a Maybe that blocks the subscribing thread in get until a result arrives or
 * the timeout expires. A null result completes the Maybe empty and a value signals success. A
 * failure is delivered as an error, with an ExecutionException unwrapped to its cause. No signal
 * is sent once the subscriber has disposed the handle.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.DisposableHandle;

public final class FutureMaybe<T> extends BaseMaybe<T> {
    final Future<? extends T> future;
    final long timeoutValue;
    final TimeUnit timeUnit;


    public FutureMaybe(Future<? extends T> future, long timeoutValue, TimeUnit timeUnit) {
        this.future = future;
        this.timeoutValue = timeoutValue;
        this.timeUnit = timeUnit;
    }


    @Override
    protected void subscribeActual(MaybeSubscriber<? super T> observer) {
        // The handle is given out before blocking, so a subscriber can dispose it and suppress the
        // later signal.
        DisposableHandle d = DisposableHandles.newHandle();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T v;
            try {
                long timeout = timeoutValue;
                // A zero or negative timeout waits without limit.
                if (timeout <= 0) {
                    v = future.get();
                } else {
                    v = future.get(timeout, timeUnit);
                }
            } catch (Throwable ex) {
                Throwable error = ex;
                // Unwraps the ExecutionException so the subscriber sees the task's own failure.
                if (error instanceof ExecutionException) {
                    error = error.getCause();
                }
                // Fatal errors are rethrown here instead of being passed to onError.
                Exceptions2.rethrowIfFatal(error);
                if (!d.isDisposed()) {
                    observer.onError(error);
                }
                return;
            }
            if (!d.isDisposed()) {
                if (v == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(v);
                }
            }
        }
    }

}
