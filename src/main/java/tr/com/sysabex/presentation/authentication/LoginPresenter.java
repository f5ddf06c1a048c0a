/*
 * Drives the username and password login screen. getCaptchaRequired asks whether a captcha must be
 * shown. login validates the form, calls the plain or the captcha login endpoint, and runs the
 * shared post-login chain from BaseAuthenticationPresenter before the next screen is picked.
 * Failures first reach this class's handleError, which catches login-specific messages, and
 * otherwise the base handler. Each failure also counts toward a remotely configured threshold for
 * showing a support banner.
 */
package tr.com.sysabex.presentation.authentication;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.api.model.CaptchaModel;
import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import tr.com.sysabex.data.network.CaptchaRequiredEntity;
import tr.com.sysabex.data.ui.LoginVo;
import tr.com.sysabex.exceptions.LoginException;
import tr.com.sysabex.exceptions.PreconditionFailedException;
import tr.com.sysabex.ui.authentication.RefreshCaptchaInterface;
import tr.com.sysabex.ui.authentication.login.LoginMvpView;
import tr.com.sysabex.util.ValidationUtils;
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer;

@InjectViewState
public class LoginPresenter extends BaseAuthenticationPresenter<LoginMvpView> implements RefreshCaptchaInterface {
    private final CaptchaModel captchaModel = KoinJavaComponent.get(CaptchaModel.class);
    /**
     * Read here only for the login_support_form_treshold key.
     */
    private final FirebaseRemoteConfig remoteConfig = KoinJavaComponent.get(FirebaseRemoteConfig.class);

    /**
     * A failed check is treated as not required, so an error never blocks the form; the request
     * runs under the preload dialog transformer.
     */
    public void getCaptchaRequired() {
        captchaModel.isCaptchaRequired(false)
                .map(CaptchaRequiredEntity::getIsCaptchaRequired)
                .onErrorReturnItem(Boolean.FALSE)
                .compose(new PreloadDialogVisibilityTransformer<>(getViewState()))
                .subscribe(getViewState()::setCaptchaRequired);
    }

    /**
     * A captcha login is used only when the form holds a non-empty captcha UUID. The remember-me
     * choice is stored after validation passes but before the network call. doOnError runs before
     * handleError, so the error count is raised before the view reacts, and banners are dismissed
     * at subscription, before any new one can appear.
     */
    public void login(@NonNull LoginVo loginVo) {
        String uuidCaptcha = loginVo.getUuidCaptcha();
        String captcha = loginVo.getCaptcha().get();
        String password = loginVo.getNewPasswordVo().getPassword();
        // The login text is normalised by ValidationUtils.getFixedLogin before it is validated and
        // sent.
        String login = ValidationUtils.getFixedLogin(loginVo.getLogin().get());

        boolean hasCaptcha = uuidCaptcha != null && !uuidCaptcha.isEmpty();
        ValidationUtils.validateAuthentication(login, password, hasCaptcha, captcha)
                .doOnSuccess(aBoolean -> userSessionStorage.setRememberMeEnabled(loginVo.getRememberMe().getValue()))
                .flatMap(aBoolean -> {
                    if (hasCaptcha) {
                        return authenticationModel.loginWithCaptcha(login, password, captcha, uuidCaptcha);
                    } else {
                        return authenticationModel.login(login, password);
                    }
                })
                .doOnSuccess(response -> getViewState().sendLoggedInAnalytics(response.isSuccessful()))
                .compose(saveAccountInfoAndSendCheckEula(true))
                .compose(new PreloadDialogVisibilityTransformer<>(getViewState()))
                .doOnSubscribe(disposable -> getViewState().dismissBanners())
                .doOnError(throwable -> incrementErrorCountAndShowInfoBannerIfNeeded(loginVo))
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Always calls needFillField first. The order of checks matters: "Captcha required" is tested
     * before the invalid-captcha case, and the 2FA case needs both code 403 and the marker text.
     * Anything unmatched, including a LoginException with a null message, goes to
     * super.handleError.
     */
    @Override
    protected boolean handleError(Throwable throwable) {
        String errorMessage = throwable.getMessage();
        getViewState().needFillField();
        if (throwable instanceof LoginException && errorMessage != null) {
            if (errorMessage.contains("Captcha required")) {
                getViewState().sendLoginErrorAnalytics("CAPTCHA_REQUIRED");
                getViewState().showCaptcha();
                return true;
            } else if (errorMessage.contains("Sign up required")) {
                getViewState().sendLoginErrorAnalytics("SIGNUP_REQUIRED");
                getViewState().showSignupRequiredDialog();
                return true;
            } else if (errorMessage.equals("NEED_FILL_FIELD")) {
                getViewState().sendLoginErrorAnalytics("INCORRECT_USERNAME_PASSWORD");
                return true;
            } else if (errorMessage.equals("INVALID_LOGIN_FORMAT")) {
                getViewState().sendLoginErrorAnalytics("INCORRECT_USERNAME_PASSWORD");
                getViewState().showLoginHint(R.string.login_username_invalid);
                return true;
            } else if (((LoginException) throwable).getErrorCode() == 403 && errorMessage.contains("2FA_REQUIRED")) {
                // For a 2FA demand the whole message is parsed as JSON into
                // LoginRequiredVerifyEntity for the verification choice screen.
                LoginRequiredVerifyEntity loginRequiredVerifyEntity = gson.fromJson(errorMessage, LoginRequiredVerifyEntity.class);
                getViewState().showSelectVerify(loginRequiredVerifyEntity);
                return true;
            } else if (isCaptchaInvalid(errorMessage)) {
                getViewState().handleInvalidCaptcha();
                return true;
            }
        } else if (throwable instanceof PreconditionFailedException
                && "CAPTCHA_FIELD_IS_EMPTY".equals(((PreconditionFailedException) throwable).getErrorEntity().getStatus())) {
            getViewState().sendLoginErrorAnalytics("EMPTY_CAPTCHA");
            return true;
        }
        return super.handleError(throwable);
    }

    public void showForgotScreen() {
        getViewState().showForgotScreen();
    }

    @Override
    public void refreshCaptcha() {
        getViewState().refreshCaptcha();
    }

    private boolean isCaptchaInvalid(String errorMessage) {
        return errorMessage.contains("Invalid captcha");
    }

    /**
     * Raises the form's failure count, then compares it with the remote threshold. With a
     * threshold of 3, the third and every later failure show the banner. If the key has no value,
     * getLong returns 0, so every failure shows it.
     */
    private void incrementErrorCountAndShowInfoBannerIfNeeded(@NonNull LoginVo loginVo) {
        loginVo.incrementErrorLoginCount();
        long treshold = remoteConfig.getLong("login_support_form_treshold");
        if (loginVo.getErrorLoginCount() >= treshold) {
            getViewState().showInfoBanner(R.string.have_difficulty_signing_up);
        }
    }
}
