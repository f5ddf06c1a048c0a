/*
 * A factory whose presenter is always a new DefaultPresenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ProviderFactory2 extends BaseFactory {
    @Override
    public BasePresenter<? extends MvpView> createPresenter() {
        return new DefaultPresenter();
    }
}
