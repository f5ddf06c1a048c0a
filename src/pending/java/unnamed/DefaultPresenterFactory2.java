/*
 * Presenter factory whose createPresenter returns a new SearchViewCommands on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class DefaultPresenterFactory2 extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new SearchViewCommands();
    }
}
