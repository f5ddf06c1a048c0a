/*
 * Factory whose createPresenter returns a new ProgressPresenter on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ProgressPresenterFactory  extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter()
    {
        return new ProgressPresenter();
    }

}
