/*
 * Turns login view callbacks into analytics events and user-state updates, and runs navigation
 * actions on request.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import tr.com.sysabex.util.constants.LoginType;

public abstract class BaseLoginFragment extends BaseMvpFragment implements BaseView {
    @Override
    public void setEnabledState(boolean successful) {
        // Only a successful result is recorded; false leaves analytics untouched.
        if (successful) {
            getAnalytics().getEventTracker().trackLoginSuccess();
            getAnalytics().getUserTracker().setLoggedIn(true);
        }
    }

    @Override
    public void showMessageRes(@StringRes int message) {
    }

    @Override
    public void showMessage(@NonNull String errorType) {
        // The given string is recorded as the error type of a failed login, and the user is marked
        // logged out.
        getAnalytics().getEventTracker().trackLogin(false, errorType);
        getAnalytics().getUserTracker().setLoggedIn(false);
    }

    @Override
    public void showErrorRes(@LoginType int loginType) {
        getAnalytics().getEventTracker().trackLoginType(loginType);
        getAnalytics().getUserTracker().setLoginType(loginType);
    }

    /**
     * Runs the action that moves on to the next screen.
     * @param nextScreenAction action to proceed to other screen.
     */
    protected void proceedToNextScreen(Runnable nextScreenAction){
        // Runs synchronously on the caller's thread; a null action throws NullPointerException.
        nextScreenAction.run();
    }
}
