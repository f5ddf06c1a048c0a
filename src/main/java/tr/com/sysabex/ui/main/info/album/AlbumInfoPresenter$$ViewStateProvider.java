/*
 * Gives the MVP library the view state for AlbumInfoPresenter, creating a new
 * AlbumInfoMvpView$$State on every getViewState call.
 */
package tr.com.sysabex.ui.main.info.album;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AlbumInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AlbumInfoMvpView$$State();
    }
}
