/*
 * A factory whose createPresenter returns a new FileViewBroadcaster on each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class PresenterFactory4 extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new FileViewBroadcaster();
    }
}
