/*
 * Presenter for a passcode screen that compares entered passcodes with a hash kept in
 * UserSessionStorage, tracks failed attempts and drives logout. Each verify method hashes the
 * input with AndroidUtils2.md5Radix32 and compares it to the stored value. On a match it resets
 * the failure count and notifies k(); otherwise it passes the caller's count to
 * onIncorrectPasscode. Dependencies are fetched from Koin in the constructor, except SyncManager,
 * which is injected lazily and resolved only when logout runs.
 */
package unnamed;

import tr.com.sysabex.util.ErrorHandler;

import androidx.annotation.NonNull;
import io.reactivex.Completable;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.synchronization.SyncManager;

@i52
public class PasscodePresenter extends n83<PasscodeView> {

    private final UserSessionStorage userSessionStorage;
    private final AuthRepository authRepository;
    private final Lazy<tr.com.sysabex.synchronization.SyncManager> synchronizer;
    private final ErrorHandler logoutCallbacks;

    public PasscodePresenter(){
        super();
        this.userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
        this.authRepository = KoinJavaComponent.get(AuthRepository.class);
        this.synchronizer = KoinJavaComponent.inject(tr.com.sysabex.synchronization.SyncManager.class);
        this.logoutCallbacks = KoinJavaComponent.get(ErrorHandler.class);
    }

    private void clearPasscodeAndReset() throws Exception {
        userSessionStorage.setPasscode(null);
        userSessionStorage.logout();
    }

    /**
     * The count comes from the caller, not from storage: passing 2 stores 3.
     */
    private void onIncorrectPasscode(int countIncorrectEnterPasscode) {
        countIncorrectEnterPasscode++;
        userSessionStorage.setPasscodeIncorrectCount(countIncorrectEnterPasscode);
        k().showIncorrectPasscode();
    }

    private void logoutUser() throws Exception {
        synchronizer.getValue().cancelUpload("user logout", false);
    }

    void startLogout() {
        // Steps run in order: cancel the upload, then the repository logout, then clear the
        // passcode and session only after both complete. A failure at any step skips the later
        // ones and goes to logoutCallbacks. authRepository.logout() is itself called while the
        // chain is built, before the upload is cancelled, but its Completable is subscribed only
        // afterwards.
        Completable.fromAction(() -> logoutUser()) .andThen(authRepository.logout()) .doOnComplete(() -> clearPasscodeAndReset()) .compose(new ViewStateCompletableObserver(k())) .subscribe(k()::onLogoutCompleted, logoutCallbacks);
    }

    void verifyPasscode(@NonNull String passcodeString, int countIncorrectEnterPasscode) {
        String md5keyHash = AndroidUtils2.md5Radix32(passcodeString);

        // A null hash is treated as a wrong passcode.
        if ((md5keyHash != null) && md5keyHash.equals(userSessionStorage.getPasscode())) {
            userSessionStorage.setPasscodeIncorrectCount(0);
            k().onPasscodeCorrect();
        } else
            onIncorrectPasscode(countIncorrectEnterPasscode);

    }

    /**
     * On a match this also clears the stored passcode and the touch-ID flag, so afterwards there
     * is no passcode to verify against.
     */
    void verifyAndDisablePasscode(@NonNull String passed, int countIncorrectEnterPasscode) {
        String md5keyHash = AndroidUtils2.md5Radix32(passed);

        if ((md5keyHash != null) && md5keyHash.equals(userSessionStorage.getPasscode())) {
            userSessionStorage.setPasscode(null);
            userSessionStorage.setHaveTouchId(false);
            userSessionStorage.setPasscodeIncorrectCount(0);
            k().onPasscodeDisabled();
        } else
            onIncorrectPasscode(countIncorrectEnterPasscode);
    }

    /**
     * Compares the plain strings first and stores only the hash; the failure count is left
     * unchanged.
     */
    void confirmNewPasscode(@NonNull String clearPassword, @NonNull String clearConfirmation) {
        if (clearPassword.equals(clearConfirmation)) {
            userSessionStorage.setPasscode(AndroidUtils2.md5Radix32(clearPassword));
            k().onNewPasscodeSaved();
        } else {
            k().showPasscodesDoNotMatch();
        }
    }

    void savePasscode(@NonNull String passcodeString) {
        userSessionStorage.setPasscodeIncorrectCount(0);
        k().onPasscodeEntered(passcodeString);
    }

    void onPasscodeVerified(@NonNull String passcodeString, int countIncorrectEnterPasscode) {
        String md5keyHash = AndroidUtils2.md5Radix32(passcodeString);

        if ((md5keyHash != null) && md5keyHash.equals(userSessionStorage.getPasscode())) {
            // Unlike the other verify methods, this notifies the view before the count is reset.
            k().onPasscodeAccepted();
            userSessionStorage.setPasscodeIncorrectCount(0);
        } else
            onIncorrectPasscode(countIncorrectEnterPasscode);
    }

    void onPasscodeVerifiedAlt(@NonNull String passcodeString, int countIncorrectEnterPasscode) {
        String md5keyHash = AndroidUtils2.md5Radix32(passcodeString);

        if ((md5keyHash != null) && md5keyHash.equals(userSessionStorage.getPasscode())) {
            userSessionStorage.setPasscodeIncorrectCount(0);
            k().onPasscodeConfirmed();
        } else
            onIncorrectPasscode(countIncorrectEnterPasscode);
    }

    void showPasscodeState() {
        k().showTouchIdEnabled(userSessionStorage.hasTouchId());
    }

    void showUserInfo() {
        k().showIncorrectPasscodeCount(userSessionStorage.getIncorrectPasscodeCount());
    }

}
