package unnamed;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for subscribing to a completable source.
 */
public interface CompletableObserver {
    /**
     * Receives the Disposable that can cancel the subscription.
     * @param d the Disposable, not null
     */
    void onSubscribe(@NotNull Disposable d);

    /**
     * Called when the source completes normally.
     */
    void onComplete();

    /**
     * Called when the source terminates with an error.
     * @param e the exception, not null
     */
    void onError(@NotNull Throwable e);
}
