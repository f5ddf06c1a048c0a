/*
 * One instance can be passed to compose on a Single, an Observable or a Maybe, since it implements
 * all three transformer types, and every apply hooks the same view in the same way. The dialog is
 * shown when a subscriber subscribes and hidden once by doFinally.
 */
package tr.com.sysabex.util.rx;

import androidx.annotation.NonNull;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import tr.com.sysabex.common.mvp.BaseMvpView;

/**
 * Shows the view's preload dialog while the call runs and hides it when the call ends, fails or
 * is disposed.
 */
public class PreloadDialogVisibilityTransformer<T> implements SingleTransformer<T, T>, ObservableTransformer<T, T>, MaybeTransformer<T, T> {

    /**
     * Receives both the show and the hide call for every stream composed with this instance.
     */
    private final BaseMvpView view;

    public PreloadDialogVisibilityTransformer(@NonNull BaseMvpView view) {
        this.view = view;
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // doFinally fires once after success, error or disposal, whichever comes first, so each of
        // these paths hides the dialog.
        return upstream
                .doOnSubscribe(disposable -> view.showPreloadDialog(true))
                .doFinally(() -> view.showPreloadDialog(false));
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .doOnSubscribe(disposable -> view.showPreloadDialog(true))
                .doFinally(() -> view.showPreloadDialog(false));
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream
                .doOnSubscribe(disposable -> view.showPreloadDialog(true))
                .doFinally(() -> view.showPreloadDialog(false));
    }
}
