/*
 * Factory subclass whose presenter method returns a new SyncStoppedDispatcher on each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public  class ElementProducer extends BaseFactory {

    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new SyncStoppedDispatcher();
    }
}
