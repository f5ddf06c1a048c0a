/*
 * Factory whose createProvider returns a new DefaultPageProvider on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ScreenProvider2 extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends MvpView> createProvider() {
        return new DefaultPageProvider();
    }
}
