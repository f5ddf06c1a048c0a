/*
 * Helpers around kotlinx StateFlow: a factory that wraps an initial value in StateFlowImpl,
 * accessors for two shared Symbol markers, a fusion step for buffer settings, and three
 * read-modify-write helpers. Each update helper loops on getValue and compareAndSet until it
 * replaces the value it read.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@SourceDebugExtension("SMAP\nStateFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,433:1\n1#2:434\n*E\n")
public final class StateFlowKt {
    @NotNull
    private static final Symbol a = new Symbol("NONE");
    @NotNull
    private static final Symbol b = new Symbol("PENDING");

    @NotNull
    public static final <T> MutableStateFlow<T> a(T t) {
        // A null initial value is stored as the NullValue.NULL sentinel instead.
        if (t == null) {
            t = (T) NullValue.NULL;
        }
        return (MutableStateFlow<T>) new StateFlowImpl(t);
    }

    public static final Symbol b() {
        return a;
    }

    public static final Symbol c() {
        return b;
    }

    @NotNull
    public static final <T> Flow<T> d(@NotNull StateFlow<? extends T> flow, @NotNull CoroutineContext coroutineContext, int i, @NotNull BufferOverflow onBufferOverflow) {
        // Capacity 0, 1 or -2 together with DROP_OLDEST returns the flow itself; for example i = 1
        // returns the same flow, while i = 2 goes to fuseSharedFlow.
        if (((i >= 0 && i < 2) || i == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return (Flow<T>) flow;
        }
        return SharedFlowKt.fuseSharedFlow(flow, coroutineContext, i, onBufferOverflow);
    }

    public static final <T> T getAndUpdate(@NotNull MutableStateFlow<T> mutableStateFlow, @NotNull Function1<? super T, ? extends T> function1) {
        T t;
        // function1 runs once per attempt and may run several times under contention; the value
        // read before the successful swap is returned.
        do {
            t = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(t, function1.invoke(t)));
        return t;
    }

    public static final <T> void update(@NotNull MutableStateFlow<T> mutableStateFlow, @NotNull Function1<? super T, ? extends T> function1) {
        T t;
        do {
            t = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(t, function1.invoke(t)));
    }

    public static final <T> T updateAndGet(@NotNull MutableStateFlow<T> mutableStateFlow, @NotNull Function1<? super T, ? extends T> function1) {
        T t;
        T invoke;
        do {
            t = mutableStateFlow.getValue();
            invoke = function1.invoke(t);
        } while (!mutableStateFlow.compareAndSet(t, invoke));
        // Returns the new value from the successful swap, where getAndUpdate returns the old one.
        return invoke;
    }
}
