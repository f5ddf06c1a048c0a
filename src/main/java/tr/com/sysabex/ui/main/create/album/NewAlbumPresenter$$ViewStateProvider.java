/*
 * Gives the MVP library a new NewAlbumMvpView$$State for each NewAlbumPresenter; the presenter's
 * getViewState then returns it, and view calls are routed through it.
 */
package tr.com.sysabex.ui.main.create.album;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NewAlbumPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NewAlbumMvpView$$State();
    }
}
