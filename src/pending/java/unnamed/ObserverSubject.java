/*
 * Combines an observable source of T with observer-side calls: subscription hand-off, error
 * delivery that reports acceptance, a disposal check and serialize.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

public interface ObserverSubject<T> extends ObservableSource2<T> {

    void onSubscribe(@CheckForNull Disposable d);

    void onSubscribeResource(@CheckForNull Subscription2 s);

    boolean tryOnError(@NotNull Throwable t);

    boolean isDisposed();

    @NotNull
    ObserverSubject<T> serialize();

}
