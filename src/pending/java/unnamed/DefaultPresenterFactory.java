/*
 * Factory whose createFactory returns a new PresenterFactoryImpl on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class DefaultPresenterFactory extends BaseFactory {
    public DefaultPresenterFactory() {
    }

    @Override
    public MvpBasePresenter<? extends MvpView> createFactory() {
        return new PresenterFactoryImpl();
    }
}
