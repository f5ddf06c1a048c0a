/*
 * Adapts a cancellable continuation to the EventSink interface by forwarding each dispatch call,
 * with its event and resume mode unchanged, to that continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import io.reactivex.ObservableSource;
import kotlinx.coroutines.CancellableContinuationImpl;

final class ObserverWrapper<E> implements EventSink {
    @NotNull
    @JvmField
    public final CancellableContinuationImpl<ObservableSource<? extends E>> delegate;

    public ObserverWrapper(@NotNull CancellableContinuationImpl<? super ObservableSource<? extends E>> delegate) {
        // The unchecked cast only changes the generic type, so the field holds the same
        // continuation object that was passed in.
        this.delegate = (CancellableContinuationImpl)delegate;
    }

    @Override
    public void dispatch(@NotNull Event<?> event, int baseResumeMode) {
        this.delegate.dispatch(event, baseResumeMode);
    }
}
