/*
 * Factory whose createPresenter returns a new Presenter2Impl on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class FactoryProvider2 extends BaseFactory {
    public FactoryProvider2() {
    }

    @Override
    public BasePresenter2<? extends MvpView> createPresenter() {
        return new Presenter2Impl();
    }
}
