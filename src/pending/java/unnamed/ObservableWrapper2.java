/*
 * Relays a source's subscription, error and completion to the downstream observer while dropping
 * every item, so the subscriber only learns how the sequence ended. The inner observer hands
 * itself downstream as the Disposable and forwards dispose and isDisposed to the upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class ObservableWrapper2<T> extends AbstractObservableOperator<T, T> {
    public ObservableWrapper2(final ObservableSource<T> observableSource) {
        super(observableSource);
    }
    
    @Override
    public void subscribeActual(final Observer3<? super T> observer3) {
        this.source.subscribe(new DownstreamObserver<>(observer3));
    }
    
    static final class DownstreamObserver<T> implements Observer3<T>, Disposable
    {
        Disposable upstream;
        final Observer3<? super T> downstream;
        
        DownstreamObserver(final Observer3<? super T> downstream) {
            super();
            this.downstream = downstream;
        }
        
        @Override
        public void dispose() {
            // Valid only after onSubscribe has stored upstream.
            this.upstream.dispose();
        }
        
        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
        
        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
        
        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }
        
        /**
         * Each item is discarded; only the terminal signals go on.
         */
        @Override
        public void onNext(final T t) {
        }
        
        @Override
        public void onSubscribe(final Disposable upstream) {
            this.upstream = upstream;
            this.downstream.onSubscribe((Disposable)this);
        }
    }
}
