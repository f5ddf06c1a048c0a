/*
 * Emits, as a Single, the item at a zero-based index of a Publisher. If the source completes
 * first, it emits the default value instead, or NoSuchElementException when that default is null.
 * Subscribing wraps the observer in an ElementAtSubscriber, which counts items and cancels the
 * source once the target arrives.
 */
package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class ElementAtMaybe<T> extends Single<T> implements ValueProvider3<T> {

    final Publisher<T> source;

    final long index;

    final T defaultValue;

    public ElementAtMaybe(Publisher<T> source, long index, T defaultValue) {
        this.source = source;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(final Observer2<? super T> t) {
        source.subscribe(new ElementAtSubscriber<T>(t, index, defaultValue));
    }

    @Override
    public Publisher<T> getValue() {
        // Builds a Publisher counterpart from the same source, index and default, passed through
        // the RxJavaPlugins assembly hook.
        return RxJavaPlugins.onAssembly(new ElementAtPublisher<T>(source, index, defaultValue, true));
    }

    static final class ElementAtSubscriber<T> implements FlowSubscriber<T>, Disposable {

        final Observer2<? super T> downstream;

        final long targetIndex;

        final T defaultValue;

        Subscription upstream;

        long count;
        boolean done;

        ElementAtSubscriber(Observer2<? super T> actual, long index, T defaultValue) {
            this.downstream = actual;
            this.targetIndex = index;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            // Needs onSubscribe to have stored a subscription first. The CANCELLED marker set here
            // is what isDisposed checks.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Requests an unbounded amount, because every item before the target must be
                // received in order to be counted.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // With targetIndex 2 and items a, b, c: a and b raise count to 1 and then 2, and c
            // matches, so the upstream is cancelled and c is delivered.
            long c = count;
            if (c == targetIndex) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            // Once a result has been delivered, a late error cannot reach the observer, so it goes
            // to the global error hook.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            if (done) {
                return;
            }
            done = true;
            // The source completed before the index was reached. A non-null default succeeds;
            // otherwise the observer gets NoSuchElementException.
            T v = defaultValue;
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }
}
