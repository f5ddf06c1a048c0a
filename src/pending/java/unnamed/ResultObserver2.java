/*
 * Callbacks for subscription, values, errors and completion; most receive the emitter.
 */
package unnamed;

public interface ResultObserver2<T> {

    void onSubscribe(ObserverEmitter<T> emmiter);

    void onComplete();

    void onNext(ObserverEmitter<T> emmiter, T value);

    void onError(ObserverEmitter<T> emmiter, Throwable error);
}
