/*
 * Supplies the MVP framework with a new FavouriteMvpView$$State instance on every getViewState
 * call.
 */
package tr.com.sysabex.ui.main.home.favourite;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FavouritePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FavouriteMvpView$$State();
    }
}
