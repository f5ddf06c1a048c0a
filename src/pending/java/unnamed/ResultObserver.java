/*
 * A callback contract for an operation that ends with one success value, a completion, or an
 * error, plus hooks for disposal and cancellation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultObserver<T> {
    void onSubscribe(@Nullable3 DisposableResource d);

    void onSubscribeCancellable(@Nullable3 CancelAction cancellable);

    boolean tryOnError(@NotNull Throwable e);

    boolean isDisposed();

    void onComplete();

    void onError(@NotNull Throwable e);

    void onSuccess(@NotNull T result);
}
