/*
 * Gives Moxy a new MusicInPlayListMvpView$$State as the presenter's view state, through which the
 * presenter's getViewState calls reach the view.
 */
package tr.com.sysabex.ui.main.playlist.music;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MusicInPlayListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MusicInPlayListMvpView$$State();
    }
}
