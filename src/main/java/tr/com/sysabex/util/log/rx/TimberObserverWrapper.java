/*
 * Logs each error an Observable subscription reports through Timber at warn level and forwards
 * every signal unchanged to the wrapped observer. newOnSubscribePlugin builds a hook of the shape
 * RxJavaPlugins takes for Observable subscriptions, wrapping each incoming observer in its own
 * instance.
 */
package tr.com.sysabex.util.log.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public class TimberObserverWrapper implements Observer {

    private final Observer mObserver;

    public static BiFunction<Observable, Observer, Observer> newOnSubscribePlugin() {
        return new BiFunction<Observable, Observer, Observer>() {
            @Override
            public Observer apply(Observable observable, Observer observer) throws Exception {
                return new TimberObserverWrapper(observer);
            }
        };
    }


    TimberObserverWrapper(Observer observer) {
        this.mObserver = observer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        mObserver.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object o) {
        // Items are forwarded without logging, so a busy stream adds no log output.
        mObserver.onNext(o);
    }

    @Override
    public void onError(Throwable throwable) {
        Timber.w(throwable);
        mObserver.onError(throwable);
    }

    @Override
    public void onComplete() {
        mObserver.onComplete();
    }
}
