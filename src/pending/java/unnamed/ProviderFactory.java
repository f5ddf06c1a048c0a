package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProviderFactory extends BaseFactory {
    @Override
    public MvpViewState<? extends Presenter4> createPresenter() {
        return new FileListViewState();
    }
}
