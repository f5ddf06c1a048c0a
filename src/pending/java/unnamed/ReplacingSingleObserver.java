package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards results to another observer and replaces the held subscription on subscribe.
 *
 * @param <T> the value type
 */
public final class ReplacingSingleObserver<T> implements CW4<T> {

    /**
     * Shared with the owner, which can reach the subscription last stored here.
     */
    final AtomicReference<wS0> current;

    final CW4<? super T> downstream;

    public ReplacingSingleObserver(AtomicReference<wS0> current, CW4<? super T> downstream) {
        this.current = current;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(wS0 d) {
        CS0.replace(current, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }
}
