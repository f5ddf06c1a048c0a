/*
 * Factory that returns a fresh MvpViewMulticaster on each createPresenter call.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class PresenterFactory5 extends BaseFactory {
    @Override

    public MvpViewState<? extends MvpView> createPresenter() {
        return new MvpViewMulticaster();
    }
}
