/*
 * Reads and writes the passcode and touch ID flags in UserSessionStorage and reports results
 * through the view state, which records each call for attached views. Dependencies are fetched
 * from Koin when the presenter is created. Remote work runs as Rx chains whose errors go to the
 * shared RxErrorHandler.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.api.model.AccountModel;
import tr.com.sysabex.api.model.AuthenticationSettingsModel;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer;
import tr.com.sysabex.util.rx.RxErrorHandler;

@InjectViewState
public class SettingPasscodePresenter extends MvpPresenter<SettingPasscodeMvpView> {
  private UserSessionStorage userSessionStorage = KoinJavaComponent.get(UserSessionStorage.class);
  private AccountModel accountModel = KoinJavaComponent.get(AccountModel.class);
  private AuthenticationSettingsModel authenticationSettingsModel =
      KoinJavaComponent.get(AuthenticationSettingsModel.class);
  private RxErrorHandler rxErrorHandler = KoinJavaComponent.get(RxErrorHandler.class);

  /**
   * Pushes the stored flags to the view; it also runs again after the login-method settings are
   * saved.
   */
  void getSettingsInfo() {
    boolean isPasscodeEnable = userSessionStorage.hasPasscode();
    boolean isHaveTouchId = userSessionStorage.hasTouchId();
    getViewState().setSettingInfo(isPasscodeEnable, isHaveTouchId);
  }

  void updateHaveTouch(Boolean isHaveTouchId) {
    userSessionStorage.setHaveTouchId(isHaveTouchId);
    getViewState().changeHaveTouch(isHaveTouchId);
  }

  void saveEmail(@NonNull String emailTrimmed) {
    accountModel.updateEmail(emailTrimmed)
        .compose(new PreloadDialogVisibilityCompletableTransformer(getViewState()))
        .subscribe(() -> getViewState().emailSaved(), rxErrorHandler);
  }

  void removePasscode() {
    // Both the passcode and the touch ID flag are cleared before the view is told, so the touch ID
    // flag is not left set once the passcode is gone.
    userSessionStorage.setPasscode(null);
    userSessionStorage.setHaveTouchId(false);
    getViewState().removePasscode();
  }

  void disableSysabexLoginMethods() {
    // Fetches the settings, turns mobile network auth off on that object and writes it back, then
    // refreshes the settings info. The warning shows only after the save completes; a failure goes
    // to rxErrorHandler instead.
    authenticationSettingsModel.getSettingInfo()
        .doOnSuccess(info -> info.setMobileNetworkAuthEnabled(false))
        .flatMapCompletable(authenticationSettingsModel::setSettingsInfo)
        .doOnComplete(this::getSettingsInfo)
        .compose(new PreloadDialogVisibilityCompletableTransformer(getViewState()))
        .subscribe(() -> getViewState().showSysabexLoginMethodsWarning(), rxErrorHandler);
  }
}
