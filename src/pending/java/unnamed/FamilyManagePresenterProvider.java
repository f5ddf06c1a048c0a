package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.settings.family.manage.FamilySharingManageFragment;

/**
 * Supplies the single presenter binding for the family sharing manage fragment.
 */
public class FamilyManagePresenterProvider extends BaseBindingProvider<FamilySharingManageFragment> {

    @Override
    public List<PresenterBindingBase<FamilySharingManageFragment>> getPresenterBindings() {
        List<PresenterBindingBase<FamilySharingManageFragment>> bindingList = new ArrayList<>(1);
        bindingList.add(new FamilyManagePresenterBinding());
        return bindingList;
    }

    public class FamilyManagePresenterBinding extends PresenterBindingBase<FamilySharingManageFragment> {
        public FamilyManagePresenterBinding() {
            // Binds to the field named "presenter" with local scope, so each fragment instance
            // gets its own ManagePresenter.
            super("presenter", PresenterScope.LOCAL, null, ManagePresenter.class);
        }

        @Override
        public void setPresenter(FamilySharingManageFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter having come from createPresenter below, which only
            // ever makes a ManagePresenter.
            target.presenter = (ManagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(FamilySharingManageFragment delegated) {
            return new ManagePresenter();
        }
    }
}
