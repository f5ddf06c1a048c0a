/*
 * Adapts a CompletionSource into an OptionalSource by wrapping each subscriber in a
 * CompletionToOptionalObserver.
 */
package unnamed;

public final class ObservableWrapper<T> extends OptionalSource<T> {

    final CompletionSource source;

    public ObservableWrapper(CompletionSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(final OptionalObserver<? super T> observer) {
        // A new adapter is created for each subscription.
        CompletionToOptionalObserver<T> cs = new CompletionToOptionalObserver<T>(observer);
        source.subscribe(cs);
    }

}
