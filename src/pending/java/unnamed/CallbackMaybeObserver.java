/*
 * Maybe observer that keeps its upstream Disposable in itself as an AtomicReference and hands each
 * terminal event to one of three callbacks. onSubscribe stores the upstream through
 * DisposableHelper.setOnce. Every terminal method first marks the reference DISPOSED and only then
 * runs its callback, so isDisposed is already true inside the callback. Exceptions thrown by a
 * callback do not leave the method; after Exceptions2.rethrowIfFatal has seen them, they go to
 * RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/**
 * A {@link MaybeObserver} that forwards each terminal event to the given callback.
 * @param <T> the value type
 */
public final class CallbackMaybeObserver<T> extends AtomicReference<Disposable>
implements MaybeObserver<T>, Disposable, Cancellable2 {

    private static final long serialVersionUID = -6076952298809384986L;
    final ThrowingConsumer2<? super T> onSuccessCallback;
    final ThrowingConsumer2<? super Throwable> onErrorCallback;
    final ThrowingRunnable onCompleteCallback;

    public CallbackMaybeObserver(ThrowingConsumer2<? super T> onSuccess,
                                  ThrowingConsumer2<? super Throwable> onError,
                                  ThrowingRunnable onComplete) {
        this.onSuccessCallback = onSuccess;
        this.onErrorCallback = onError;
        this.onCompleteCallback = onComplete;
    }
    
    @Override
    public boolean hasCustomOnError() {
        // Compares identity with the sentinel callback, so only a caller-supplied error handler
        // counts as custom.
        return onErrorCallback != DefaultCallbacks.MISSING_ON_ERROR;
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        
        try {
            onSuccessCallback.accept(value);
        } catch (Throwable ex) {
            Exceptions2.rethrowIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        
        try {
            onErrorCallback.accept(e);
        } catch (Throwable ex) {
            Exceptions2.rethrowIfFatal(ex);
            // Reports the original error and the one the error callback threw together, so neither
            // is lost.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
    
    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onCompleteCallback.run();
        } catch (Throwable ex) {
            Exceptions2.rethrowIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }
}
