/*
 * Supplies a new NavigationPresenter each time createPresenter is called.
 */
package unnamed;

public class PresenterFactory2 extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends BaseView> createPresenter() {
        return new NavigationPresenter();
    }
}
