/*
 * Supplies a new FileListViewState on every createPresenter call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProviderFactory extends BaseFactory {
    @Override
    public MvpViewState<? extends MvpView> createPresenter() {
        return new FileListViewState();
    }
}
