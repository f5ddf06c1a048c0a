package tr.com.sysabex.util.rx;

import androidx.annotation.NonNull;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import tr.com.sysabex.common.mvp.BaseMvpView;

/**
 * Shows the view's preload dialog while the stream runs and hides it when the stream ends, fails
 * or is cancelled.
 */
public class PreloadDialogVisibilityFlowableTransformer<T> implements FlowableTransformer<T, T> {

    private final BaseMvpView view;

    public PreloadDialogVisibilityFlowableTransformer(@NonNull BaseMvpView view) {
        this.view = view;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // doFinally runs once, on completion, error or cancel. The view is called on the
        // subscribing thread and on the thread that ends the stream.
        return upstream
                .doOnSubscribe(subscription -> view.showPreloadDialog(true))
                .doFinally(() -> view.showPreloadDialog(false));
    }
}
