/*
 * Decides whether the passcode screen is shown. It passes true to showPasscode only when the
 * session storage reports a logged-in user who has a passcode, and false otherwise.
 */
package tr.com.sysabex.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.common.mvp.PasscodeMvpView;
import tr.com.sysabex.data.UserSessionStorage;

@InjectViewState
public final class BasePasscodePresenter extends MvpPresenter<PasscodeMvpView> {

    /**
     * Resolved from Koin when the presenter is constructed.
     */
    private UserSessionStorage userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);

    public void shouldShowPasscode() {
        getViewState().showPasscode(userSessionStorage.isLoggedIn() && userSessionStorage.hasPasscode());
    }
}
