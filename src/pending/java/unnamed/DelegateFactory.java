/*
 * BaseFactory whose createDelegate returns a new DefaultDelegate on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class DelegateFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends MvpView> createDelegate() {
        return new DefaultDelegate();
    }
}
