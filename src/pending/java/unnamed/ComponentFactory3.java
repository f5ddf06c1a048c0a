/*
 * Factory whose create returns a fresh ComponentPresenter on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ComponentFactory3 extends BaseFactory {
    @Override
    public ScreenPresenter<? extends MvpView> create() {
        return new ComponentPresenter();
    }
}
