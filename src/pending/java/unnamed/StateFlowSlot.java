/*
 * Slot through which StateFlowImpl lets one waiter suspend until it is signalled. The atomic state
 * holds one of four values: null when the slot is free, None when it is allocated and idle,
 * Pending when a signal arrived with no one waiting, or the suspended continuation. allocate
 * claims a free slot, await suspends until resumeWaiting signals, and free releases the slot.
 * Every change goes through a compare-and-set or an atomic swap, so await and resumeWaiting may
 * run on different threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowImpl;

@SourceDebugExtension("SMAP\nStateFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowSlot\n+ 2 Concurrent.common.kt\nkotlinx/coroutines/internal/Concurrent_commonKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,433:1\n37#2,2:434\n1#3:436\n426#4,11:437\n*S KotlinDebug\n*F\n+ 1 StateFlow.kt\nkotlinx/coroutines/flow/StateFlowSlot\n*L\n280#1:434,2\n303#1:437,11\n*E\n")
final class StateFlowSlot extends SlotBase<StateFlowImpl<?>> {
    @NotNull
    private final AtomicReference<Object> state = new AtomicReference<>(null);

    public StateFlowSlot() {
    }

    public static final AtomicReference stateOf(StateFlowSlot slot) {
        return slot.state;
    }

    @Override
    public boolean allocate(@NotNull StateFlowImpl<?> stateFlowImpl) {
        // A non-null state means the slot is already held, so allocation fails.
        if (AtomicHelper.load(this.state) != null) {
            return false;
        }
        AtomicHelper.store(this.state, StateFlowSymbols.getNone());
        return true;
    }

    @Nullable
    public final Object await(@NotNull Continuation<? super Unit> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // The swap from None to the continuation fails whenever the state is not None, for example
        // when resumeWaiting has left Pending; the continuation is then resumed at once instead of
        // being stored.
        if (!stateOf(this).compareAndSet(StateFlowSymbols.getNone(), cancellableContinuationImpl)) {
            Outcome.Companion companion = Outcome.Companion;
            cancellableContinuationImpl.resumeWith(Outcome.wrap(Unit.INSTANCE));
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Returns the suspension marker while waiting; otherwise the continuation has already
        // completed and Unit is returned directly.
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public Continuation<Unit>[] free(@NotNull StateFlowImpl<?> stateFlowImpl) {
        AtomicHelper.store(this.state, null);
        return CoroutineConstants.EMPTY_CONTINUATIONS;
    }

    public final void resumeWaiting() {
        AtomicReference<Object> stateRef = this.state;
        while (true) {
            Object current = AtomicHelper.load(stateRef);
            // Null means the slot is free and Pending means a signal is already recorded, so there
            // is nothing more to do.
            if (current == null || current == StateFlowSymbols.getPending()) {
                return;
            }
            if (current != StateFlowSymbols.getNone()) {
                // A stored continuation is replaced by None before it is resumed, so a racing call
                // cannot resume it twice; a failed CAS loops and reads the state again.
                if (this.state.compareAndSet(current, StateFlowSymbols.getNone())) {
                    Continuation cancellableContinuationImpl = (CancellableContinuationImpl) current;
                    Outcome.Companion companion = Outcome.Companion;
                    cancellableContinuationImpl.resumeWith(Outcome.wrap(Unit.INSTANCE));
                    return;
                }
            } else if (this.state.compareAndSet(current, StateFlowSymbols.getPending())) {
                return;
            }
        }
    }

    public final boolean consumeCancellation() {
        // Resets the state to None and reports whether a signal was pending; checkNotNull fails if
        // the slot was free.
        Object andSet = this.state.getAndSet(StateFlowSymbols.getNone());
        Intrinsics.checkNotNull(andSet);
        return andSet == StateFlowSymbols.getPending();
    }
}
