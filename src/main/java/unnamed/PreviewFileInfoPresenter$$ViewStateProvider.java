package unnamed;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/** Gives each PreviewFileInfoPresenter its own FileDetailsView$$State (Moxy's generated form). */
public class PreviewFileInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state on every call, so no two presenters ever share replayed view commands.
        return new FileDetailsView$$State();
    }
}
