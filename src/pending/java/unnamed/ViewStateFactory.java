/*
 * Supplies a new NavigationPresenter each time a presenter is requested.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ViewStateFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends MvpView> onCreatePresenter() {
        return new NavigationPresenter();
    }
}
