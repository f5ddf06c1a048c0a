/*
 * Logs each error a Maybe subscription reports through Timber at warn level, then forwards it,
 * while subscribe, success and empty-completion signals pass straight to the wrapped observer.
 * newOnSubscibePlugin builds a hook of the shape RxJavaPlugins takes for Maybe subscriptions,
 * wrapping each incoming observer in its own instance.
 */
package tr.com.sysabex.util.log.rx;

import androidx.annotation.NonNull;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public class TimberMaybeObserverWrapper implements MaybeObserver {

    @NonNull
    private final MaybeObserver mMaybeObserver;

    public static BiFunction<Maybe, MaybeObserver, MaybeObserver> newOnSubscibePlugin() {
        return new BiFunction<Maybe, MaybeObserver, MaybeObserver>() {
            @Override
            public MaybeObserver apply(Maybe maybe, MaybeObserver observer) throws Exception {
                return new TimberMaybeObserverWrapper(observer);
            }
        };
    }

    TimberMaybeObserverWrapper(@NonNull MaybeObserver maybeObserver) {
        this.mMaybeObserver = maybeObserver;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        mMaybeObserver.onSubscribe(disposable);

    }

    @Override
    public void onSuccess(Object o) {
        mMaybeObserver.onSuccess(o);
    }

    @Override
    public void onError(Throwable throwable) {
        Timber.w(throwable);
        mMaybeObserver.onError(throwable);
    }

    @Override
    public void onComplete() {
        // Reached when the Maybe ends empty; nothing is logged here, only errors are.
        mMaybeObserver.onComplete();
    }
}
