/*
 * Supplies a new JobPresenter whenever the base factory asks for a presenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class JobFactory extends BaseFactory{
    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new JobPresenter();
    }
}
