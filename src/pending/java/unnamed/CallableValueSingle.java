/*
 * A Maybe that always succeeds with the value given at construction: each subscriber receives an
 * already-disposed Disposable and then onSuccess with that value, while call returns the same
 * value directly without subscribing.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public final class CallableValueSingle<T> extends Maybe<T> implements Callable2<T> {
    final T value;

    public CallableValueSingle(T value) {
        this.value = value;
    }

    @Override // unnamed.Callable2
    public T call() {
        return this.value;
    }

    @Override // unnamed.Maybe
    protected void subscribeActual(MaybeObserver<? super T> singleObserver) {
        // onSubscribe is sent before onSuccess, as the RxJava observer contract requires.
        singleObserver.onSubscribe(DisposableFactory.disposed());
        singleObserver.onSuccess(this.value);
    }
}
