/*
 * Holds a subscription whose presence marks this disposable live; dispose atomically swaps in null
 * so cancel runs at most once even when called concurrently, and non-fatal failures from cancel go
 * to the plugin error handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class AtomicDisposable2 extends AtomicReference<Subscription2> implements Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    public AtomicDisposable2(Subscription2 subscription) {
        super(subscription);
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public void dispose() {
        Subscription2 andSet;
        // Checking get first skips the atomic swap when already disposed.
        if (get() != null && (andSet = getAndSet(null)) != null) {
            try {
                andSet.cancel();
            } catch (Exception e) {
                Exceptions2.rethrowIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
