/*
 * Supplies one presenter binding for ProfileFragment: a LOCAL-scoped field named presenter that
 * receives a newly created ProfilePresenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import tr.com.sysabex.ui.settings.profile.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

public class ProfileInjector extends BaseBindingProvider<ProfileFragment> {

    @Override
    public List<PresenterBindingBase<ProfileFragment>> getInjectableFields() {
        List<PresenterBindingBase<ProfileFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterField());
        return fields;
    }

    public class PresenterField extends PresenterBindingBase<ProfileFragment> {
        public PresenterField() {
            super("presenter", PresenterScope.LOCAL, null, ProfilePresenter.class);
        }

        @Override
        public void injectField(ProfileFragment object, MvpPresenter delegate) {
            // The delegate is cast to ProfilePresenter, so passing any other presenter type throws
            // ClassCastException.
            object.presenter = (ProfilePresenter) delegate;
        }

        @Override
        public MvpPresenter<?> createPresenter(ProfileFragment delegated) {
            // Ignores the fragment and returns a new instance on every call.
            return new ProfilePresenter();
        }
    }
}
