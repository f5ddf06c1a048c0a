/*
 * Logs each error a Flowable subscription reports through Timber at warn level and forwards all
 * four Reactive Streams signals unchanged to the wrapped subscriber. newOnSubscribePlugin builds a
 * hook of the shape RxJavaPlugins takes for Flowable subscriptions, giving each subscriber its own
 * wrapper.
 */
package tr.com.sysabex.util.log.rx;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import timber.log.Timber;

public class TimberFlowableSubscriberWrapper implements Subscriber {

    private final Subscriber mSubscriber;

    public static BiFunction<Flowable, Subscriber, Subscriber> newOnSubscribePlugin() {
        return new BiFunction<Flowable, Subscriber, Subscriber>() {
            @Override
            public Subscriber apply(Flowable flowable, Subscriber subscriber) throws Exception {
                return new TimberFlowableSubscriberWrapper(subscriber);
            }
        };
    }

    TimberFlowableSubscriberWrapper(Subscriber subscriber) {
        this.mSubscriber = subscriber;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // The same subscription object is passed on, so request and cancel calls from downstream
        // reach the upstream directly.
        mSubscriber.onSubscribe(subscription);
    }

    @Override
    public void onNext(Object o) {
        mSubscriber.onNext(o);
    }

    @Override
    public void onError(Throwable throwable) {
        Timber.w(throwable);
        mSubscriber.onError(throwable);
    }

    @Override
    public void onComplete() {
        mSubscriber.onComplete();
    }
}
