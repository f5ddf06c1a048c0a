/*
 * A BaseFactory subclass whose createAdapter returns a new LoginViewState each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class CardFactoryProvider extends BaseFactory  {
    @Override
    public MvpBasePresenter<? extends MvpView> createAdapter() {
        return new LoginViewState();
    }
}
