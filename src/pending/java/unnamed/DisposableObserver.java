package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * An abstract {@link Observer2} that allows asynchronous cancellation by implementing {@link Disposable}.
 *
 * @param <T> the value type received
 */
public abstract class DisposableObserver<T> implements Observer2<T>, Disposable {

    final AtomicReference<Disposable> s = new AtomicReference<>();

    /**
     * Called once the single upstream Disposable is set via {@code onSubscribe}.
     */
    protected void onStart() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(s);
    }

    @Override
    public final boolean isDisposed() {
        // Disposal is detected by identity with the shared DISPOSED marker, not by asking the
        // upstream.
        return s.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable s) {
        // onStart runs only when setOnce accepts this Disposable, so repeated onSubscribe calls
        // cannot run it twice.
        if (EndConsumerHelper.setOnce(this.s, s, getClass())) {
            onStart();
        }
    }
}
