/*
 * Wraps an Observable so the view state shows a progress indicator when the stream is subscribed
 * and hides it when the stream ends. Items pass through unchanged.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public final class LoadingTransformer<Upstream>
implements StreamTransformer<Upstream, Upstream> {
    @NotNull
    private final BaseFragmentView viewState;

    public LoadingTransformer(@NotNull BaseFragmentView viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        this.viewState = viewState;
    }

    /**
     * Returns UnitValue only to fit the Lambda1 signature; the disposable argument is not used.
     */
    private static final UnitValue showProgress(LoadingTransformer loadingTransformer, DisposableRef disposable) {
        loadingTransformer.viewState.setProgressVisible(true);
        return UnitValue.INSTANCE;
    }

    private static final void invokeCallback(Lambda1 callback, Object object) {
        callback.invoke(object);
    }

    private static final void hideProgress(LoadingTransformer loadingTransformer) {
        loadingTransformer.viewState.setProgressVisible(false);
    }

    @Override
    @NotNull
    public Observable<Upstream> apply(@NotNull Observable<Upstream> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        LoadingTransformer loadingTransformer = this;
        Lambda1<DisposableRef, UnitValue> callback = disposable -> LoadingTransformer.showProgress(loadingTransformer, disposable);
        // doFinally runs once after completion, error or disposal, so progress is hidden on every
        // exit path.
        Observable<Upstream> result = upstream.doOnSubscribe(o -> LoadingTransformer.invokeCallback(callback, o)).doFinally(() -> LoadingTransformer.hideProgress(loadingTransformer));
        Intrinsics.checkNotNullExpressionValue(result, "doFinally(...)");
        return result;
    }
}
