/*
 * Base fragment holding two presenters, filled in through the presenter-injection annotation. Each
 * getter returns its field or throws an uninitialized-property exception through Intrinsics when
 * the field is still null. The statement after that throw is never reached. Each setter rejects
 * null through checkNotNullParameter before assigning.
 */
package unnamed;

import tr.com.sysabex.ui.view.TimerView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.common.viewmodel.BaseFragment;

public abstract class PresenterFragment extends BaseFragment implements PresenterContract, LifecycleContract, TimerView.TimerListener {

    @InjectPresenter
    public Presenter presenter;

    @InjectPresenter
    public AutoSyncPresenter autoSyncFeaturePresenter;

    @NotNull
    public final Presenter getPresenter() {
        Presenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws, so calling getPresenter before injection or setPresenter fails here instead of
        // returning null.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setPresenter(@NotNull Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @NotNull
    public final AutoSyncPresenter getAutoSyncFeaturePresenter() {
        AutoSyncPresenter autoSyncFeaturePresenter = this.autoSyncFeaturePresenter;
        if (autoSyncFeaturePresenter != null) {
            return autoSyncFeaturePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoSyncFeaturePresenter");
        return null;
    }

    public final void setAutoSyncFeaturePresenter(@NotNull AutoSyncPresenter autoSyncPresenter) {
        Intrinsics.checkNotNullParameter(autoSyncPresenter, "<set-?>");
        this.autoSyncFeaturePresenter = autoSyncPresenter;
    }
}
