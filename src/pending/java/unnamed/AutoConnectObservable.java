/*
 * Forwards each subscriber to a connectable source and, once a set number have subscribed,
 * connects it with the stored consumer; an atomic counter shared by all subscribe calls tracks
 * arrivals.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;

public final class AutoConnectObservable<T> extends Publisher<T> {
    final ConnectableFlowable<? extends T> source;
    final int subscriberCount;
    final ThrowingConsumer2<? super Disposable> connection;
    final AtomicInteger subscribersSeen;

    public AutoConnectObservable(ConnectableFlowable<? extends T> source, int subscriberCount, ThrowingConsumer2<? super Disposable> connection) {
        this.source = source;
        this.subscriberCount = subscriberCount;
        this.connection = connection;
        this.subscribersSeen = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(subscriber);
        // Equality fires on exactly one arrival: with a count of 2 the second subscriber connects
        // and a third does not.
        if (this.subscribersSeen.incrementAndGet() == this.subscriberCount) {
            this.source.connect(this.connection);
        }
    }
}
