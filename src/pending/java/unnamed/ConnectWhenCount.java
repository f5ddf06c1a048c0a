/*
 * Subscribes each observer directly to a connectable source and connects the source, passing
 * onConnect, when the number of subscribers reaches count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.DisposableHandle;

public final class ConnectWhenCount<T> extends BaseObservable<T> {

    final ConnectableSource<? extends T> source;
    final int count;
    final CheckedConsumer<? super DisposableHandle> onConnect;

    final AtomicInteger subscriberCount;

    public ConnectWhenCount(ConnectableSource<? extends T> source, int count, CheckedConsumer<? super DisposableHandle> onConnect) {
        this.source = source;
        this.count = count;
        this.onConnect = onConnect;
        this.subscriberCount = new AtomicInteger();
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {

        source.subscribe(observer);
        // Only the subscription whose atomic increment lands exactly on count calls connect, so
        // later subscribers never reconnect. A count of zero or less is never reached, so connect
        // is never called.
        if (subscriberCount.incrementAndGet() == count) {
            source.connect(onConnect);
        }
    }

}
