package tr.com.sysabex.presentation.authentication;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Single;
import retrofit2.Response;
import tr.com.sysabex.data.network.EulaEntity;
import tr.com.sysabex.exceptions.LoginException;
import tr.com.sysabex.ui.startup.SplashMvpView;
import tr.com.sysabex.util.constants.NextScreenAction;

/**
 * Presenter of the start screen. It makes sure the device has its ad id, drops a remember-me token
 * left from an earlier install, then signs in again with a stored remember-me token (or through
 * the mobile operator's network on a data plan) and routes to the screen the account needs:
 * terms, e-mail entry, passcode, the first sync choice or the main screen. Without a session the
 * user goes to the landing pages and on to onboarding.
 */
@InjectViewState
public class SplashPresenter extends BaseAuthenticationPresenter<SplashMvpView> {

    /**
     * The ad id is sent with every login and upload, so it is settled before anything else.
     */
    public void retrieveAdId() {
        userSessionStorage.getOrCreateAdIdSingle()
                .subscribe(() -> getViewState().onAdIdRetrieved(), this::handleError);
    }

    /**
     * On the first start after an install, a remember-me token with no account on the device is
     * left from a backup of an earlier install and is dropped; so is one the user asked not to
     * keep (remember me off at login).
     */
    public void checkClearRememberMeToken() {
        boolean isFirstSession = userSessionStorage.isFirstSession();
        boolean hasAccount = userSessionStorage.isLoggedIn();
        // A token is dropped when this is the first session with no account, or whenever remember
        // me is off, in any session.
        if ((isFirstSession && !hasAccount) || !userSessionStorage.isRememberMeEnabled()) {
            userSessionStorage.removeRememberMeToken();
        }
        // The flag is cleared only after it has been read, so this check runs once per install.
        // The view still gets the value read before clearing.
        userSessionStorage.setFirstSession(false);
        getViewState().finishCheckClearRememberMeToken(isFirstSession, hasAccount);
    }

    /**
     * Signs in with the stored remember-me token; without one, a data plan connection tries the
     * operator's network login, anything else goes to the landing pages.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void hasRememberMeToken(boolean isDataPlanConnection) {
        String rememberMeToken = userSessionStorage.getRememberMeToken();
        Single<Response> login;
        // An empty token is treated the same as a missing one.
        if (rememberMeToken != null && !rememberMeToken.isEmpty()) {
            // Both login calls are cast to a raw Response so that one chain serves both.
            // rememberMe is given the ad id.
            login = authenticationModel.rememberMe(userSessionStorage.getAdId()).map(response -> (Response) response);
        } else if (isDataPlanConnection) {
            login = authenticationModel.mobileNetworkLogin().map(response -> (Response) response);
        } else {
            showLandingScreen();
            return;
        }
        // The remember-me analytics are sent only after the EULA step succeeds, before the
        // response is routed.
        login.compose(saveAccountInfoAndSendCheckEula(false))
                .doOnSuccess(eulaEntity -> getViewState().sendRememberMeLoginAnalytics())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * The landing pages show once; after that the user goes straight to onboarding (sign in or
     * sign up).
     */
    public void showLandingScreen() {
        navigate(NextScreenAction.ON_BOARDING_SCREEN);
    }

    @Override
    protected void handleResponse(@NonNull EulaEntity eulaEntity) {
        // When terms are pending they come first, before any passcode or first sync check, and an
        // empty e-mail warning follows them.
        if (!eulaEntity.isStatusOk()) {
            if (eulaEntity.getHasEmptyEmailWarning()) {
                getViewState().showTermsAndThenOnEmptyEmailScreen();
            } else {
                getViewState().showTermsAndNavigateToMainScreen();
            }
        } else if (eulaEntity.getHasEmptyEmailWarning()) {
            navigate(NextScreenAction.EMPTY_EMAIL_SCREEN);
        } else if (userSessionStorage.hasPasscode()) {
            navigate(NextScreenAction.PASSCODE_SCREEN);
        } else if (userSessionStorage.isFirstSync()) {
            navigate(NextScreenAction.SYNC_SCREEN);
        } else {
            navigate(NextScreenAction.MAIN_SCREEN);
        }
    }

    /**
     * A failed remember-me login (401) goes to the view, which sends the user to the landing
     * pages; other errors are handled as for every login.
     */
    @Override
    protected boolean handleError(Throwable throwable) {
        // Only a 401 drops the token, so the next start does not retry it. Returning true marks
        // the error as handled, and other errors keep the token.
        if (throwable instanceof LoginException && ((LoginException) throwable).getErrorCode() == 401) {
            userSessionStorage.removeRememberMeToken();
            getViewState().showError(throwable);
            return true;
        }
        return super.handleError(throwable);
    }

    /**
     * Opens the landing pages with the next screen when they were not shown yet, else that
     * screen itself.
     */
    private void navigate(int nextScreen) {
        // This method never sets the landing-shown flag itself, so the landing pages get the next
        // screen to continue to.
        if (!userSessionStorage.isLandingScreenShown()) {
            getViewState().showLandingScreen(nextScreen);
            return;
        }
        switch (nextScreen) {
            case NextScreenAction.EMPTY_EMAIL_SCREEN:
                getViewState().showEmailEntryScreenAndNavigateAutoSync();
                break;
            case NextScreenAction.SYNC_SCREEN:
                getViewState().prepareToShowSyncScreen();
                break;
            case NextScreenAction.PASSCODE_SCREEN:
                getViewState().showPasscodeScreen();
                break;
            case NextScreenAction.MAIN_SCREEN:
                getViewState().showMainScreen();
                break;
            case NextScreenAction.TERMS_SCREEN:
                getViewState().showTermsScreen();
                break;
            // ON_BOARDING_SCREEN and any value not listed above both lead to onboarding.
            default:
                getViewState().showOnBoardingScreen();
                break;
        }
    }
}
