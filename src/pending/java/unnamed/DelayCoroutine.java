/*
 * A ScopedCoroutine on its continuation's context that holds a time limit in milliseconds. When
 * run, it cancels itself with the value TimeoutErrors.create builds from that limit, the context's
 * delay and this coroutine, and its name string includes the limit.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

final class DelayCoroutine<U, T extends U> extends ScopedCoroutine<T> implements Runnable {

    @JvmField
    public final long timeMillis;

    public DelayCoroutine(long timeMillis, @NotNull Continuation<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    @NotNull
    public String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public void run() {
        cancelCoroutine(TimeoutErrors.create(this.timeMillis, Delay.getDelay(getContext()), this));
    }
}
