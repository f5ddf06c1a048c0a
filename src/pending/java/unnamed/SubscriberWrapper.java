/*
 * Forwards every upstream signal unchanged to the wrapped downstream subscriber, but first logs
 * errors through ErrorLogger. operator() returns a function that wraps each subscriber handed to
 * it.
 */
package unnamed;

public class SubscriberWrapper implements G85 {

    private final G85 downstream;

    SubscriberWrapper(G85 downstream){ this.downstream = downstream; }

    public static YK<yq1, G85, G85> operator(){
        return new YK<yq1, G85, G85>() {
            @Override
            public G85 apply(yq1 flowable, G85 subscriber) throws Exception {
                return new SubscriberWrapper(subscriber);
            }
        };
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        // Logging comes before forwarding, so the error is recorded even if the downstream handler
        // throws.
        ErrorLogger.log(t);
        this.downstream.onError(t);
    }

    @Override
    public void onNext(Object event) {
        this.downstream.onNext(event);
    }

    @Override
    public void onSubscribe(V85 s) {
        this.downstream.onSubscribe(s);
    }
}
