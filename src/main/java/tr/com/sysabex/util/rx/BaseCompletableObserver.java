/*
 * Gives CompletableObserver no-op completion and error callbacks and keeps the subscription's
 * Disposable so subclasses can dispose it.
 */
package tr.com.sysabex.util.rx;

import androidx.annotation.NonNull;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseCompletableObserver implements CompletableObserver {
    protected Disposable disposable;

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }
}
