/*
 * Holds back the source until a trigger. On subscribe it gives the downstream a
 * SubscriptionArbiter and subscribes only to other. The first onNext or onComplete from other
 * subscribes to source, and every source event is then relayed downstream. An error from other
 * before that point goes downstream, and the arbiter is updated with each upstream disposable in
 * turn. The done flag lets only the first trigger or error from other take effect.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public final class ObservableRepeatUntil<T, U> extends Observable<T> {
    final ObservableSource<? extends T> source;
    final ObservableSource<U> other;

    public ObservableRepeatUntil(final ObservableSource<? extends T> source, final ObservableSource<U> other) {
        super();
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(final Observer3<? super T> observer) {
        final SubscriptionArbiter sa = new SubscriptionArbiter();
        // The downstream gets the arbiter before any upstream exists, so disposing it acts on
        // whichever upstream the arbiter holds at that moment.
        observer.onSubscribe(sa);

        final UntilObserver parent = new UntilObserver(sa, observer);

        // Only other is subscribed at this point; source waits for the trigger.
        other.subscribe(parent);
    }

    final class UntilObserver implements Observer3<U> {
        final SubscriptionArbiter serial;

        final Observer3<? super T> downstream;

        boolean done;

        UntilObserver(final SubscriptionArbiter serial, final Observer3<? super T> downstream) {
            super();
            this.serial = serial;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(final Disposable s) {
            serial.update(s);
        }

        @Override
        public void onNext(final U t) {
            // An item from other is treated the same as its completion.
            onComplete();
        }

        @Override
        public void onError(final Throwable t) {
            if (done) {
                // Once the trigger has fired, a later error from other cannot go downstream, so it
                // is sent to the global RxJavaPlugins handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            // done is set before subscribing to source, so any later item or completion from other
            // returns early.
            done = true;

            final SourceObserver sourceObserver = new SourceObserver();
            source.subscribe(sourceObserver);
        }

        final class SourceObserver implements Observer3<T> {

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(final Throwable t) {
                downstream.onError(t);
            }

            @Override
            public void onNext(final T t) {
                downstream.onNext(t);
            }

            @Override
            public void onSubscribe(final Disposable s) {
                // The source's disposable is passed to the same arbiter the downstream already
                // holds.
                serial.update(s);
            }
        }

    }
}
