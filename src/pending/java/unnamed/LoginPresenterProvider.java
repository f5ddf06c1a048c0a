/*
 * Lists how LoginSettingsFragment gets its two presenters. Each binding is scoped LOCAL with no
 * tag, creates a new presenter on request, and assigns it to the matching fragment field,
 * presenter or settingPasscodePresenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.settings.login.LoginSettingsFragment;
import tr.com.sysabex.ui.settings.login.LoginSettingsPresenter;
import tr.com.sysabex.ui.settings.passcodeortouch.SettingPasscodePresenter;

public class LoginPresenterProvider extends BaseBindingProvider<LoginSettingsFragment> {

    /**
     * Inner, non-static class, so each binding needs an enclosing provider instance, which
     * getPresenterFields supplies.
     */
    public class LoginPresenterBinding extends PresenterBindingBase<LoginSettingsFragment> {
        public LoginPresenterBinding() {
            // The string matches the fragment field that bind writes.
            super("presenter", PresenterScope.LOCAL, (String) null, LoginSettingsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginSettingsFragment loginSettingsFragment) {
            return new LoginSettingsPresenter();
        }

        @Override
        public void bind(LoginSettingsFragment loginSettingsFragment, MvpPresenter presenter) {
            // The cast fails with ClassCastException if a presenter of another class is passed in.
            loginSettingsFragment.presenter = (LoginSettingsPresenter) presenter;
        }

    }

    public class SettingPasscodePresenterBinding extends PresenterBindingBase<LoginSettingsFragment> {
        public SettingPasscodePresenterBinding() {
            super("settingPasscodePresenter", PresenterScope.LOCAL, (String) null, SettingPasscodePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginSettingsFragment loginSettingsFragment) {
            return new SettingPasscodePresenter();
        }

        @Override
        public void bind(LoginSettingsFragment loginSettingsFragment, MvpPresenter presenter) {
            loginSettingsFragment.settingPasscodePresenter = (SettingPasscodePresenter) presenter;
        }

    }

    @Override
    public List<PresenterBindingBase<LoginSettingsFragment>> getPresenterFields() {
        // Capacity 2 fits the two bindings, and the list keeps the login presenter first.
        List<PresenterBindingBase<LoginSettingsFragment>> list = new ArrayList(2);
        list.add(new LoginPresenterBinding());
        list.add(new SettingPasscodePresenterBinding());
        return list;
    }

}
