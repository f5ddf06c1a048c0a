/*
 * Logs each error a Single subscription reports through Timber at warn level, then forwards it,
 * while subscribe and success signals go straight to the wrapped observer. newOnSubscribePlugin
 * builds a hook of the shape RxJavaPlugins takes for Single subscriptions, wrapping each observer
 * in its own instance.
 */
package tr.com.sysabex.util.log.rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public class TimberSingleObserverWrapper implements SingleObserver {

    private final SingleObserver mSingleObserver;

    public static BiFunction<Single, SingleObserver, SingleObserver> newOnSubscribePlugin() {
        return new BiFunction<Single, SingleObserver, SingleObserver>() {
            @Override
            public SingleObserver apply(Single single, SingleObserver observer) throws Exception {
                return new TimberSingleObserverWrapper(observer);
            }
        };
    }

    TimberSingleObserverWrapper(SingleObserver singleObserver) {
        this.mSingleObserver = singleObserver;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        mSingleObserver.onSubscribe(disposable);

    }

    @Override
    public void onSuccess(Object o) {
        mSingleObserver.onSuccess(o);
    }

    @Override
    public void onError(Throwable throwable) {
        // Logged before forwarding, so the record exists even if the downstream onError throws.
        Timber.w(throwable);
        mSingleObserver.onError(throwable);
    }
}
