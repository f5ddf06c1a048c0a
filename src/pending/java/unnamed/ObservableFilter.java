/*
 * Each item that arrives before termination is passed downstream first and then tested. The first
 * item for which the predicate returns true ends the stream by disposing upstream and completing
 * downstream. For example, with source 1, 2, 3, 4 and predicate x == 2, downstream receives 1 and
 * 2 and then completes. The done flag keeps later signals from reaching downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class ObservableFilter<T> extends AbstractObservableOperator<T, T> {
    final ThrowingPredicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        this.source.subscribe(new FilterObserver<>(t, this.predicate));
    }

    static final class FilterObserver<T> implements Observer3<T>, Disposable {
        final ThrowingPredicate<? super T> predicate;
        final Observer3<? super T> downstream;
        Disposable upstream;
        boolean done;

        FilterObserver(Observer3<? super T> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stores upstream only when validate accepts it, then hands this wrapper downstream so
            // that disposing it reaches upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                this.downstream.onNext(t);

                boolean stop;
                try {
                    stop = this.predicate.test(t);
                } catch (Throwable e) {
                    // Fatal errors propagate; others cancel upstream and become the stream's
                    // error.
                    Exceptions2.rethrowIfFatal(e);
                    this.upstream.dispose();
                    this.onError(e);
                    return;
                }

                if (stop) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onComplete();
                }
            }

        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // After termination an error cannot go downstream, so it goes to the global
                // RxJavaPlugins handler.
                RxJavaPlugins.onError(t);
            } else {
                this.done = true;
                this.downstream.onError(t);
            }

        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }

        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
