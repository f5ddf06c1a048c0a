package unnamed;

public interface ResultObserver<T> {
    void onSubscribe(@Nullable3 DisposableResource d);

    void onSubscribeCancellable(@Nullable3 CancelAction cancellable);

    /**
     * Returns whether the error was delivered; false lets the caller route it elsewhere.
     */
    boolean tryOnError(@NonNullAnnotation Throwable e);

    boolean isDisposed();

    void onComplete();

    void onError(@NonNullAnnotation Throwable e);

    void onSuccess(@NonNullAnnotation T result);
}
