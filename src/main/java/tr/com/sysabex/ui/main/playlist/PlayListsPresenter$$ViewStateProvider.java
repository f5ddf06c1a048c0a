/*
 * Supplies the MVP library with the view state for PlayListsPresenter. Each call returns a new
 * PlayListsMvpView$$State, which records commands sent to the view and replays them when a view
 * attaches.
 */
package tr.com.sysabex.ui.main.playlist;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PlayListsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PlayListsMvpView$$State();
    }
}
