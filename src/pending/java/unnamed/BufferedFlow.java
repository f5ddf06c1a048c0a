/*
 * Wraps an upstream flow so that BufferedFlowBase can run it with a chosen coroutine context,
 * capacity value and overflow setting, keeping the element type. Collecting forwards the collector
 * to the upstream, and copyWith rebuilds the wrapper around the same upstream with new settings.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BufferedFlow<T> extends BufferedFlowBase<T, T> {

    // Bits of defaultsMask select the default value for each omitted argument.
    public BufferedFlow(Flow3 flow, kv0 coroutineContext, int i, BR bufferOverflow, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 6 sets bits 2 and 4, so coroutineContext becomes N11.a and i
        // becomes -3 while bufferOverflow is kept. Bit 1 is never tested, so flow is always used
        // as given.
        this(flow, (defaultsMask & 2) != 0 ? N11.a : coroutineContext, (defaultsMask & 4) != 0 ? -3 : i,
                (defaultsMask & 8) != 0 ? BR.SUSPEND : bufferOverflow);
    }

    public BufferedFlow(@NotNull Flow3<? extends T> flow, @NotNull kv0 coroutineContext, int i, @NotNull BR bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    @NotNull
    protected Flow4<T> copyWith(@NotNull kv0 coroutineContext, int i, @NotNull BR bufferOverflow) {
        return new BufferedFlow<>(this.flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    @NotNull
    public Flow3<T> getFlow() {
        return this.flow;
    }

    @Override
    @Nullable
    protected Object collectTo(@NotNull Rp1<? super T> flowCollector, @NotNull Continuation<? super Unit> continuation) {
        Object collect = this.flow.collect(flowCollector, continuation);
        // Passes the suspension marker through so the caller suspends; any other result of collect
        // is replaced by Unit.INSTANCE.
        return collect == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
