/*
 * Gives RegistrationOnboardingFragment two local-scoped presenter bindings, each stored in its own
 * fragment field. The first is tagged "registrationOnboardingPresenter"; it creates a new
 * LoginPresenter and stores it in registrationOnboardingPresenter. The second is tagged
 * "autoSyncFeaturePresenter"; it creates a new AutoSyncFeaturePresenter and stores it in
 * autoSyncFeaturePresenter. listPresenterFactories returns them in that order.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter;

public class RegistrationOnboardingPresenterBindings extends BaseBindingProvider<RegistrationOnboardingFragment> {

    @Override
    public List<PresenterBindingBase<RegistrationOnboardingFragment>> listPresenterFactories() {
        // The capacity of 2 matches the two bindings added, and the list keeps them in insertion
        // order.
        final List<PresenterBindingBase<RegistrationOnboardingFragment>> bindings = new ArrayList<>(2);
        bindings.add(new RegistrationOnboardingBinding());
        bindings.add(new AutoSyncFeatureBinding());
        return bindings;
    }

    public class RegistrationOnboardingBinding extends PresenterBindingBase<RegistrationOnboardingFragment> {
        public RegistrationOnboardingBinding() {
            // The tag, the scope and the presenter class are passed to the base, along with a null
            // third argument.
            super("registrationOnboardingPresenter", PresenterScope.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bindPresenter(RegistrationOnboardingFragment target, MvpPresenter presenter) {
            // The cast succeeds for presenters made by createPresenter below; any other type
            // throws ClassCastException.
            target.registrationOnboardingPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(RegistrationOnboardingFragment delegated) {
            return new LoginPresenter();
        }

    }

    public class AutoSyncFeatureBinding extends PresenterBindingBase<RegistrationOnboardingFragment> {
        public AutoSyncFeatureBinding() {
            // Uses its own tag and presenter class, so it fills a different fragment field from
            // the binding above.
            super("autoSyncFeaturePresenter", PresenterScope.LOCAL, null, AutoSyncFeaturePresenter.class);
        }

        @Override
        public void bindPresenter(RegistrationOnboardingFragment target, MvpPresenter presenter) {
            // Like the login binding, this assumes the presenter it receives was built by this
            // binding's createPresenter.
            target.autoSyncFeaturePresenter = (AutoSyncFeaturePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(RegistrationOnboardingFragment delegated) {
            return new AutoSyncFeaturePresenter();
        }

    }

}
