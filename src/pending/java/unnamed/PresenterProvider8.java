/*
 * Implements the factory hook by returning a new ImageSaveViewGroup as the view state on each
 * call.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class PresenterProvider8 extends BaseFactory {

    @Override
    public MvpViewState<? extends MvpView> createPresenter() {
        ImageSaveViewGroup result= new ImageSaveViewGroup();
        return result;
    }
}
