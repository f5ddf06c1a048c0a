/*
 * Applies a caller-supplied operator to each incoming observer to obtain an observer of upstream
 * values, then subscribes that observer to the source.
 */
package unnamed;

public final class MaybeLiftOperator<T, R> extends SourceBackedBase<T, R> {
    final LiftOperator<? extends R, ? super T> mapper;

    public MaybeLiftOperator(DataSource2<T> source, LiftOperator<? extends R, ? super T> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(DownstreamObserver<? super R> observer) {
        DownstreamObserver lifted;
        try {
            // A null result from the operator becomes an exception here, so null and thrown
            // failures reach the observer the same way.
            lifted = java.util.Objects.requireNonNull(this.mapper.apply(observer), "The operator returned a null MaybeObserver");
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other failure is delivered to the observer as an
            // error and the source is never subscribed.
            Exceptions2.rethrowIfFatal(e);
            EmptyDisposableHelper.error(e, observer);
            return;
        }
        this.source.subscribe(lifted);
    }
}
