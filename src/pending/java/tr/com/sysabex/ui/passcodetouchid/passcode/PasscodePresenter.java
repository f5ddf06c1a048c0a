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
        userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
        authenticationModel = KoinJavaComponent.get(AuthenticationModel.class);
        syncManager = KoinJavaComponent.get(SyncManager.class);
        rxErrorHandler = KoinJavaComponent.get(RxErrorHandler.class);
    }

    void changePasscode(@NonNull String passcode, int countIncorrectPasscode) {
        String md5Hash = Utils.passcodeMd5Hash(passcode);
        if (md5Hash != null && md5Hash.equals(userSessionStorage.getPasscodeHash())) {
            getViewState().changePasscodeSuccess();
            userSessionStorage.setCountIncorrectEnterPasscode(0);
        } else {
            incorrectPasscode(countIncorrectPasscode);
        }
    }

    void setNewPasscode(@NonNull String firstPasscode) {
        userSessionStorage.setCountIncorrectEnterPasscode(0);
        getViewState().setPasscodeSuccess(firstPasscode);
    }

    void repeatPasscode(@NonNull String firstPassword, @NonNull String secondPassword) {
        if (firstPassword.equals(secondPassword)) {
            userSessionStorage.setPasscodeHash(Utils.passcodeMd5Hash(firstPassword));
            getViewState().repeatPasscodeSuccess();
        } else {
            getViewState().repeatPasscodeError();
        }
    }

    void removePasscode(@NonNull String passcode, int countIncorrectPasscode) {
        String md5Hash = Utils.passcodeMd5Hash(passcode);
        if (md5Hash != null && md5Hash.equals(userSessionStorage.getPasscodeHash())) {
            userSessionStorage.setPasscodeHash(null);
            userSessionStorage.setHaveTouchId(false);
            userSessionStorage.setCountIncorrectEnterPasscode(0);
            getViewState().removePasscodeSuccess();
        } else {
            incorrectPasscode(countIncorrectPasscode);
        }
    }

    void checkPasscode(@NonNull String passcode, int countIncorrectPasscode) {
        String md5Hash = Utils.passcodeMd5Hash(passcode);

        if (md5Hash != null && md5Hash.equals(userSessionStorage.getPasscodeHash())) {
            userSessionStorage.setCountIncorrectEnterPasscode(0);
            getViewState().checkPasscodeSuccess();
        } else {
            incorrectPasscode(countIncorrectPasscode);
        }
    }

    @SuppressLint("CheckResult")
    void logout() {
        Completable
                .fromAction(() -> syncManager.cancelUpload())
                .andThen(authenticationModel.logout())
                .doOnComplete(() -> {
                    userSessionStorage.setPasscodeHash(null);
                    userSessionStorage.logout();
                })
                .compose(new PreloadDialogVisibilityCompletableTransformer(getViewState()))
                .subscribe(getViewState()::onLogout, rxErrorHandler);
    }

    void checkShowTouchId() {
        getViewState().isShowTouchId(userSessionStorage.isHaveTouchId());
    }

    void openPasscodeSettings(@NonNull String passcode, int countIncorrectPasscode) {
        String md5Hash = Utils.passcodeMd5Hash(passcode);
        if (md5Hash != null && md5Hash.equals(userSessionStorage.getPasscodeHash())) {
            userSessionStorage.setCountIncorrectEnterPasscode(0);
            getViewState().openPasscodeSettingsSuccessful();
        } else {
            incorrectPasscode(countIncorrectPasscode);
        }
    }

    private void incorrectPasscode(int countIncorrectPasscode) {
        userSessionStorage.setCountIncorrectEnterPasscode(countIncorrectPasscode + 1);
        getViewState().incorrectCheckPasscode();
    }

    void getCountEnterPasscode() {
        getViewState().attemptEnterPasscode(userSessionStorage.getCountIncorrectEnterPasscode());
    }
}
