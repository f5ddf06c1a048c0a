/*
 * Emits a single Boolean telling whether any upstream item satisfies the predicate. On the first
 * match, AnyObserver sets done, disposes upstream, emits true and completes. Completion without a
 * match emits false, and a predicate throw disposes upstream and errors. After done, items and
 * completion are ignored, and errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class ObservableAny<T> extends AbstractObservableOperator<T, Boolean> {
    final ThrowingPredicate<? super T> predicate;

    public ObservableAny(ObservableSource<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer3<? super Boolean> observer) {
        source.subscribe(new AnyObserver<T>(observer, predicate));
    }

    static final class AnyObserver<T> implements Observer3<T>, Disposable {
        final Observer3<? super Boolean> downstream;
        final ThrowingPredicate<? super T> predicate;
        Disposable upstream;


        boolean done;

        AnyObserver(Observer3<? super Boolean> actual, ThrowingPredicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            boolean b;
            try {
                // Example: for source 1, 3, 4 and the predicate "is even", 1 and 3 return false
                // and nothing is emitted; 4 returns true, so downstream gets true and completion,
                // and upstream is disposed.
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions2.rethrowIfFatal(e);
                // Upstream is disposed before the error is signalled so the source stops
                // producing; onError then marks done.
                upstream.dispose();
                onError(e);
                return;
            }
            if (b) {
                // done is set before emitting, so any upstream signal arriving during the
                // downstream callbacks is dropped.
                done = true;
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Downstream has already terminated, so a late error cannot go there and is passed
                // to the global handler.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // An empty source reaches here directly, so its result is false.
            downstream.onNext(false);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
