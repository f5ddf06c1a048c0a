/*
 * Supplies an MVP view state by returning a new PromocodePresenter on every call.
 */
package unnamed;

import com.arellomobile.mvp.ViewStateProvider;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class PromocodeFragment extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromocodePresenter();
    }
}
