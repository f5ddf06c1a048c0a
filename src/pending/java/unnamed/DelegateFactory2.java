/*
 * Returns a new DefaultPresenter on each createPresenter call, overriding BaseFactory's method.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class DelegateFactory2 extends BaseFactory {
    @Override
    public PresenterBase<? extends MvpView> createPresenter() {
        return new DefaultPresenter();
    }
}
