package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Callbacks for subscribing to a completable source.
 */
public interface CompletableObserver {
    /**
     * Receives the Disposable that can cancel the subscription.
     * @param d the Disposable, not null
     */
    void onSubscribe(@NonNullAnnotation Disposable d);

    /**
     * Called when the source completes normally.
     */
    void onComplete();

    /**
     * Called when the source terminates with an error.
     * @param e the exception, not null
     */
    void onError(@NonNullAnnotation Throwable e);
}
