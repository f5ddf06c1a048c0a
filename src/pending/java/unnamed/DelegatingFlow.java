/*
 * Wraps another flow together with an optional Job. Replay cache, current value and collection are
 * forwarded straight to that flow, so this wrapper adds no buffering or values of its own. fuse
 * hands the wrapper to StateFlowKt.fuseStateFlow rather than building a new flow here.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

final class DelegatingFlow<T> implements CancellableFlow<T>, Flow<T>, FusibleFlow<T> {
    private final Flow<T> delegate;
    @Nullable
    private final Job context;

    public DelegatingFlow(@NotNull Flow<? extends T> delegate, @Nullable Job job) {
        // The unchecked cast widens Flow<? extends T> to Flow<T>. Values only come out of the
        // delegate, so every value read is still a T.
        this.delegate = (Flow<T>) delegate;
        this.context = job;
    }

    @Override
    @NotNull
    public List<T> getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    @NotNull
    public Flow3<T> fuse(@NotNull CoroutineContext coroutineContext, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        return StateFlowKt.fuseStateFlow(this, coroutineContext, capacity, onBufferOverflow);
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<?> continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }
}
