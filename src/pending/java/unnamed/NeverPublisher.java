package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * A publisher that hands its subscribers a no-op subscription and never signals anything else.
 */
public final class NeverPublisher extends Flowable<Object> {
    public static final Publisher<Object> EMPTY = new NeverPublisher();
    private NeverPublisher() {
    }
    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        // No onNext, onError or onComplete ever follows, so subscribers stay pending indefinitely.
        s.onSubscribe(NoOpSubscription.INSTANCE);
    }
}
