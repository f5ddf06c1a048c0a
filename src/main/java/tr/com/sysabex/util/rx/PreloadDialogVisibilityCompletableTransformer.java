package tr.com.sysabex.util.rx;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import tr.com.sysabex.common.mvp.BaseMvpView;

/**
 * Shows the view's preload dialog while the call runs and hides it when the call ends, fails or
 * is disposed.
 */
public class PreloadDialogVisibilityCompletableTransformer implements CompletableTransformer {

    private final BaseMvpView view;

    public PreloadDialogVisibilityCompletableTransformer(@NonNull BaseMvpView view) {
        this.view = view;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // doFinally runs once, on completion, error or dispose, so the dialog is hidden whichever
        // way the call ends.
        return upstream
                .doOnSubscribe(disposable -> view.showPreloadDialog(true))
                .doFinally(() -> view.showPreloadDialog(false));
    }
}
