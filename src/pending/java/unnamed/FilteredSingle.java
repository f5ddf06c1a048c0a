/*
 * Turns a SingleSource into a Single<Boolean> that emits the result of testing the source's value
 * together with a fixed argument. Subscription and errors pass straight to the downstream
 * observer.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class FilteredSingle<T> extends Single<Boolean> {
    final SingleSource<T> source;
    final Object argument;
    final ThrowingBiPredicate<Object, Object> predicate;

    public FilteredSingle(SingleSource<T> source, Object argument, ThrowingBiPredicate<Object, Object> predicate) {
        this.source = source;
        this.argument = argument;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(SingleObserver2<? super Boolean> observer) {
        // Each subscription gets its own FilteringObserver, which reads predicate and argument
        // from this outer instance.
        this.source.subscribe(new FilteredSingle.FilteringObserver(observer));
    }

    final class FilteringObserver implements SingleObserver2<T> {
        private final SingleObserver2<? super Boolean> downstream;
        FilteringObserver(SingleObserver2<? super Boolean> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            boolean b;
            // Any throwable from the predicate goes to rethrowIfFatal first and then, if that
            // returns, to onError; the return keeps onSuccess from also firing.
            try {
                b = FilteredSingle.this.predicate.test(value, FilteredSingle.this.argument);
            } catch (Throwable e) {
                Exceptions2.rethrowIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            this.downstream.onSuccess(b);
        }
    }
}
