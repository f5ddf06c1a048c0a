/*
 * Logs each error a Completable subscription reports through Timber at warn level and passes every
 * signal on unchanged to the wrapped observer. newOnSubscribePlugin builds a hook of the shape
 * RxJavaPlugins takes for Completable subscriptions, wrapping each incoming observer in its own
 * instance.
 */
package tr.com.sysabex.util.log.rx;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public class TimberCompletableObserverWrapper implements CompletableObserver {

    @NonNull
    private final CompletableObserver mCompletableObserver;

    public static BiFunction<Completable, CompletableObserver, CompletableObserver> newOnSubscribePlugin() {
        return new BiFunction<Completable, CompletableObserver, CompletableObserver>() {
            @Override
            public CompletableObserver apply(Completable completable, CompletableObserver observer) throws Exception {
                return new TimberCompletableObserverWrapper(observer);
            }
        };
    }

    TimberCompletableObserverWrapper(@NonNull CompletableObserver completableObserver) {
        this.mCompletableObserver = completableObserver;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        mCompletableObserver.onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        mCompletableObserver.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // Logging comes before forwarding, so the error is recorded even if the downstream onError
        // throws.
        Timber.w(throwable);
        mCompletableObserver.onError(throwable);
    }
}
