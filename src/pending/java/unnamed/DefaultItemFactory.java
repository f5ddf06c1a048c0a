/*
 * Factory that builds a new InvitationViewGroup as the presenter on each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class DefaultItemFactory extends BaseFactory {
    @Override
    public MvpBasePresenter<? extends MvpView> createPresenter() {
        return new InvitationViewGroup();
    }
}
