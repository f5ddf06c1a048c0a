/*
 * Checks, sets, removes and logs out of a passcode. It keeps the hashed passcode, the
 * failed-attempt count and the Touch ID flag in UserSessionStorage and reports each outcome
 * through the view state. Every check hashes the entered code with Utils.passcodeMd5Hash and
 * compares the result with the stored hash. A match resets the counter and sends a success call; a
 * mismatch stores the count the caller passed, plus one. Setting a passcode takes two calls,
 * setNewPasscode with the first entry and then repeatPasscode with both entries.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.Completable;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.api.model.AuthenticationModel;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.synchronization.SyncManager;
import tr.com.sysabex.util.Utils;
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer;
import tr.com.sysabex.util.rx.RxErrorHandler;

@InjectViewState
public class PasscodePresenter extends MvpPresenter<PasscodeMvpView> {
    private UserSessionStorage userSessionStorage;
    private AuthenticationModel authenticationModel;
    private SyncManager syncManager;
    private RxErrorHandler rxErrorHandler;

    {
        // Dependencies are resolved from Koin when the presenter is constructed, so they must be
        // registered before the first PasscodePresenter is created.
        userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
        authenticationModel = KoinJavaComponent.get(AuthenticationModel.class);
        syncManager = KoinJavaComponent.get(SyncManager.class);
        rxErrorHandler = KoinJavaComponent.get(RxErrorHandler.class);
    }

    void changePasscode(@NonNull String passcode, int countIncorrectPasscode) {
        String md5Hash = Utils.passcodeMd5Hash(passcode);
        // A null hash counts as a mismatch, and so does a stored passcode that is null.
        if (md5Hash != null && md5Hash.equals(userSessionStorage.getPasscode())) {
            getViewState().changePasscodeSuccess();
            userSessionStorage.setPasscodeIncorrectCount(0);
        } else {
            incorrectPasscode(countIncorrectPasscode);
        }
    }

    void setNewPasscode(@NonNull String firstPasscode) {
        userSessionStorage.setPasscodeIncorrectCount(0);
        // The plain first entry is sent back to the view; nothing is saved until repeatPasscode
        // confirms it.
        getViewState().setPasscodeSuccess(firstPasscode);
    }

    void repeatPasscode(@NonNull String firstPassword, @NonNull String secondPassword) {
        if (firstPassword.equals(secondPassword)) {
            // Only the hash is stored, and only when both entries are equal.
            userSessionStorage.setPasscode(Utils.passcodeMd5Hash(firstPassword));
            getViewState().repeatPasscodeSuccess();
        } else {
            getViewState().repeatPasscodeError();
        }
    }

    void removePasscode(@NonNull String passcode, int countIncorrectPasscode) {
        String md5Hash = Utils.passcodeMd5Hash(passcode);
        if (md5Hash != null && md5Hash.equals(userSessionStorage.getPasscode())) {
            // Removing the passcode also switches Touch ID off and resets the failed-attempt
            // counter.
            userSessionStorage.setPasscode(null);
            userSessionStorage.setHaveTouchId(false);
            userSessionStorage.setPasscodeIncorrectCount(0);
            getViewState().removePasscodeSuccess();
        } else {
            incorrectPasscode(countIncorrectPasscode);
        }
    }

    void checkPasscode(@NonNull String passcode, int countIncorrectPasscode) {
        String md5Hash = Utils.passcodeMd5Hash(passcode);

        if (md5Hash != null && md5Hash.equals(userSessionStorage.getPasscode())) {
            userSessionStorage.setPasscodeIncorrectCount(0);
            getViewState().checkPasscodeSuccess();
        } else {
            incorrectPasscode(countIncorrectPasscode);
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    void logout() {
        // authenticationModel.logout() is called while the chain is built, but its Completable is
        // subscribed only after cancelUpload finishes. Session data is cleared only when both
        // complete; an error goes to rxErrorHandler and leaves the session as it was.
        Completable
                .fromAction(() -> syncManager.cancelUpload("", false))
                .andThen(authenticationModel.logout())
                .doOnComplete(() -> {
                    userSessionStorage.setPasscode(null);
                    userSessionStorage.logout();
                })
                .compose(new PreloadDialogVisibilityCompletableTransformer(getViewState()))
                .subscribe(getViewState()::onLogout, rxErrorHandler);
    }

    void checkShowTouchId() {
        getViewState().isShowTouchId(userSessionStorage.hasTouchId());
    }

    void openPasscodeSettings(@NonNull String passcode, int countIncorrectPasscode) {
        String md5Hash = Utils.passcodeMd5Hash(passcode);
        if (md5Hash != null && md5Hash.equals(userSessionStorage.getPasscode())) {
            userSessionStorage.setPasscodeIncorrectCount(0);
            getViewState().openPasscodeSettingsSuccessful();
        } else {
            incorrectPasscode(countIncorrectPasscode);
        }
    }

    private void incorrectPasscode(int countIncorrectPasscode) {
        // Stores the count the caller passed plus one, not the stored value; for example, a caller
        // passing 2 leaves 3 stored.
        userSessionStorage.setPasscodeIncorrectCount(countIncorrectPasscode + 1);
        getViewState().incorrectCheckPasscode();
    }

    void getCountEnterPasscode() {
        // Reports the stored count that the check methods write, so the view can pass it back on
        // its next attempt.
        getViewState().attemptEnterPasscode(userSessionStorage.getIncorrectPasscodeCount());
    }
}
