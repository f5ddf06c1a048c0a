/*
 * Supplies presenters by returning a new RegistrationViewCommands on every createPresenter call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class RegistrationPresenterFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new RegistrationViewCommands();
    }
}
