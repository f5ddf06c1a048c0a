/*
 * Tells the Moxy MVP library how to create and inject the presenter of the family sharing manage
 * fragment. getPresenterFields hands over one binding. The library calls providePresenter to build
 * a ManagePresenter, then calls bind to store it in the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.settings.family.manage.FamilySharingManageFragment;

public class FamilyManagePresenterProvider extends PresenterBinder<FamilySharingManageFragment> {

    @Override
    public List<PresenterField<FamilySharingManageFragment>> getPresenterFields() {
        List<PresenterField<FamilySharingManageFragment>> bindingList = new ArrayList<>(1);
        bindingList.add(new FamilyManagePresenterBinding());
        return bindingList;
    }

    public class FamilyManagePresenterBinding extends PresenterField<FamilySharingManageFragment> {
        public FamilyManagePresenterBinding() {
            // Declares a LOCAL presenter with no tag, typed as ManagePresenter, for the field
            // named presenter.
            super("presenter", PresenterType.LOCAL, null, ManagePresenter.class);
        }

        @Override
        public void bind(FamilySharingManageFragment target, MvpPresenter presenter) {
            target.presenter = (ManagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FamilySharingManageFragment delegated) {
            return new ManagePresenter();
        }
    }
}
