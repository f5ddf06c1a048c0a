/*
 * Supplies the presenter bindings for LoginWithEmailOrGsmFragment as a list of two descriptors,
 * login first and auto-sync second. Each descriptor creates its presenter and writes it into the
 * matching field of the fragment.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class ScreenPresenterProviders extends BaseBindingProvider<LoginWithEmailOrGsmFragment> {

    @Override
    public List<PresenterBindingBase<LoginWithEmailOrGsmFragment>> getFieldDescriptors() {
        // A new list is built on each call, so callers never share or alter one another's list.
        List<PresenterBindingBase<LoginWithEmailOrGsmFragment>> fds = new ArrayList<>(2);
        fds.add(new LoginPresenterField());
        fds.add(new AutoSyncPresenterField());
        return fds;
    }

    public class LoginPresenterField extends PresenterBindingBase<LoginWithEmailOrGsmFragment> {

        public LoginPresenterField() {
            // The tag and class given here must agree with the presenter built in createPresenter
            // and the cast in setPresenter.
            super("loginWithEmailOrGsmPresenter", PresenterScope.LOCAL, null, LoginPresenter2.class);
        }

        @Override
        public void setPresenter(LoginWithEmailOrGsmFragment delegated, MvpPresenter presenter) {
            // The cast throws if a presenter of another class is passed; createPresenter always
            // yields a LoginPresenter2, so the pair stays consistent.
            delegated.presenter = (LoginPresenter2) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(LoginWithEmailOrGsmFragment delegate) {
            return new LoginPresenter2();
        }
    }

    public class AutoSyncPresenterField extends PresenterBindingBase<LoginWithEmailOrGsmFragment> {

        public AutoSyncPresenterField() {
            super("autoSyncFeaturePresenter", PresenterScope.LOCAL, null, AutoSyncFeaturePresenter.class);
        }

        @Override
        public void setPresenter(LoginWithEmailOrGsmFragment delegated, MvpPresenter presenter) {
            // Same pattern as the login binding, writing into the fragment's
            // autoSyncFeaturePresenter field instead.
            delegated.autoSyncFeaturePresenter = (AutoSyncFeaturePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(LoginWithEmailOrGsmFragment delegate) {
            return new AutoSyncFeaturePresenter();
        }
    }
}
