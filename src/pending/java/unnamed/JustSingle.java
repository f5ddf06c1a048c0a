package unnamed;

import io.reactivex.Observable;

/**
 * An Observable that emits one constant value of type T to each Observer.
 *
 * @param <T> the value type
 */
public final class JustSingle<T> extends Observable<T> implements Callable2<T> {

    private final T value;

    public JustSingle(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    /**
     * Each subscriber gets its own disposable, which emits the value and completes at once unless
     * it is already disposed.
     */
    @Override
    protected void subscribeActual(Observer3<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }
}
