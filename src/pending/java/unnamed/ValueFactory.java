/*
 * Factory whose createPresenter returns a new InstaPickViewState on each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ValueFactory extends BaseFactory {

    @Override
    public BasePresenter<? extends MvpView> createPresenter() {
        return new InstaPickViewState();
    }
}
