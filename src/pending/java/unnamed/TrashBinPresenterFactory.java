/*
 * Supplies a new LoginViewBroadcaster as the presenter on each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class TrashBinPresenterFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new LoginViewBroadcaster();
    }
}
