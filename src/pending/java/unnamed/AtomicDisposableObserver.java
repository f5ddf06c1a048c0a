package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

/**
 * Base observer that holds its upstream {@link Disposable} atomically and can be disposed.
 */
public abstract class AtomicDisposableObserver<T> implements Observer3<T>, Disposable {

    final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(@NotNull Disposable s) {
        // onStart runs only when validate accepts s, so a rejected Disposable never triggers it.
        if (EndConsumerHelper.validate(this.upstream, s, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the upstream {@link Disposable} is set via {@link #onSubscribe(Disposable)}.
     */
    protected void onStart() {
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the upstream slot holds the DISPOSED marker, which dispose() sets.
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }
}
