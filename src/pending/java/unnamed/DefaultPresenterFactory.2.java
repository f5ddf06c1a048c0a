/*
 * Factory whose createPresenter builds a new DefaultPresenter on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class DefaultPresenterFactory extends BaseFactory{
    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new DefaultPresenter();
    }
}
