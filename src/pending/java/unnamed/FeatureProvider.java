/*
 * Factory whose createProvider returns a new ConnectedAccountsPresenter on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class FeatureProvider extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends MvpView> createProvider() {
        return new ConnectedAccountsPresenter();
    }
}
