/*
 * Drives Google and Apple sign-in for a LoginVerifyContract view and routes each outcome to one
 * view method. Google sign-in, and Apple sign-in after its token exchange, share one chain. An
 * RxAuth login request's response reports session status, and a ViewStateConsumer over the view
 * state is applied. The resulting EulaEntity's isStatusOk then chooses between showLoginRequired
 * and showLoginNotRequired. Failures of that chain go through handleLoginError, which matches
 * known message strings before also calling handleError. Failures of the Apple token exchange are
 * only logged.
 */
package unnamed;

import com.auth0.android.jwt.JWT;
import io.reactivex.Single;
import retrofit2.Response;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import tr.com.sysabex.data.network.AppleTokenEntity;
import tr.com.sysabex.data.network.EulaEntity;
import tr.com.sysabex.exceptions.LoginException;
import tr.com.sysabex.exceptions.PreconditionFailedException;
import org.jetbrains.annotations.NotNull;

@i52
public final class SocialLoginPresenter extends BasePresenter2<LoginVerifyContract> {
    /**
     * Retrofit's isSuccessful is true only for 2xx codes, so a 401 response shows a false session
     * status.
     */
    private static final void onAppleSessionResponse(SocialLoginPresenter presenter, Response response) {
        presenter.getViewState().showSessionStatus(response.isSuccessful());
    }

    /**
     * The id token returned by the Apple exchange feeds loginWithJwt, which needs an email claim
     * in it to continue.
     */
    private static final void onAppleTokenReceived(SocialLoginPresenter presenter, AppleTokenEntity entity) {
        presenter.loginWithJwt(entity.getIdToken());
    }

    /**
     * isStatusOk true shows the login-required screen, and false shows login-not-required. The
     * Google handler below branches identically.
     */
    private static final void onAppleEulaLoaded(SocialLoginPresenter presenter, EulaEntity eulaEntity) {
        if (eulaEntity.isStatusOk()) {
            presenter.getViewState().showLoginRequired();
        } else {
            presenter.getViewState().showLoginNotRequired();
        }
    }

    private static final void onGoogleEulaLoaded(SocialLoginPresenter presenter, EulaEntity eulaEntity) {
        if (eulaEntity.isStatusOk()) {
            presenter.getViewState().showLoginRequired();
        } else {
            presenter.getViewState().showLoginNotRequired();
        }
    }

    private static final void onGoogleLoginError(SocialLoginPresenter presenter, String token, String email, Throwable e) {
        presenter.handleLoginError(e, token, email, LoginMethodType.GOOGLE);
    }

    /**
     * Unlike failures of the later JWT login, a failed Apple token exchange reaches no view
     * method.
     */
    private static final void onAppleTokenError(Throwable e) {
        ErrorLogger.INSTANCE.logError(e);
    }

    private static final void onAppleLoginError(SocialLoginPresenter presenter, String idToken, String email, Throwable e) {
        presenter.handleLoginError(e, idToken, email, LoginMethodType.APPLE);
    }

    private static final void onGoogleSessionResponse(SocialLoginPresenter presenter, Response response) {
        presenter.getViewState().showSessionStatus(response.isSuccessful());
    }

    // Maps known server error messages to dedicated screens; everything still ends in the generic handler.
    private final void handleLoginError(Throwable e, String token, String email, LoginMethodType loginMethodType) {
        // Checks use contains and run in order, so a message holding both "EMPTY_MSISDN" and "Sign
        // up required" gets the MSISDN screen. The first three screens do not return, so
        // handleError still runs after them. Non-LoginException errors other than the captcha case
        // go straight to handleError.
        String message = e.getMessage();
        if (e instanceof LoginException && message != null) {
            if (message.contains("EMPTY_MSISDN")) {
                getViewState().showMsisdnRequired(token, email, loginMethodType);
            } else if (message.contains("Sign up required")) {
                getViewState().showSignUpRequired(token, email, loginMethodType);
            } else if (message.contains("Password login required.")) {
                // The password screen receives loginMethodType.name(), for example "GOOGLE",
                // rather than the enum itself.
                getViewState().showPasswordLoginRequired(token, email, loginMethodType.name());
            } else {
                // This is an exact equals, not contains, and its mapped error returns without
                // handleError. Only an unmatched message reaches showError and then also
                // handleError.
                if (message.equals("NEED_FILL_FIELD")) {
                    getViewState().showLoginError("INCORRECT_USERNAME_PASSWORD");
                    return;
                }
                if (message.contains("Email domain is not allowed.")) {
                    getViewState().showEmailDomainNotAllowed(email, token, loginMethodType);
                    return;
                }
                // Both the 403 status and the marker are required. The full message text is then
                // parsed as JSON into LoginRequiredVerifyEntity, so a 403 without the marker falls
                // to showError.
                if (((LoginException) e).getStatusCode() == 403 && message.contains("2FA_REQUIRED")) {
                    LoginRequiredVerifyEntity entity = jsonParser.fromJson(message, LoginRequiredVerifyEntity.class);
                    getViewState().showTwoFactorVerification(entity);
                    return;
                }
                getViewState().showError(e);
            }
        } else if (e instanceof PreconditionFailedException
                && "CAPTCHA_FIELD_IS_EMPTY".equals(((PreconditionFailedException) e).getError().getErrorCode())) {
            getViewState().showLoginError("EMPTY_CAPTCHA");
            return;
        }
        handleError(e);
    }

    // The email claim of the id token is required; without it no login is attempted.
    private final void loginWithJwt(String idToken) {
        String email = new JWT(idToken).getClaim("email").asString();
        // When the token has no email claim, asString yields null and the method returns without
        // any view call or request.
        if (email == null) {
            return;
        }
        // This is the same chain as loginWithGoogle, but failures are reported as
        // LoginMethodType.APPLE with the id token and its decoded email.
        Single loginRequest = RxAuth.jwtLogin(idToken)
                .U(o -> onAppleSessionResponse(this, (Response) o))
                .l(applySchedulers(true));
        Single eulaRequest = loginRequest.l(new ViewStateConsumer<>(getViewState()));
        sp0 onSuccess = o -> onAppleEulaLoaded(this, (EulaEntity) o);
        eulaRequest.subscribe(onSuccess, o -> onAppleLoginError(this, idToken, email, (Throwable) o));
    }

    /**
     * The client's id token is exchanged first, and loginWithJwt runs only with the token that a
     * successful exchange returns.
     */
    public final void loginWithApple(@NotNull String idToken) {
        sp0 onSuccess = o -> onAppleTokenReceived(this, (AppleTokenEntity) o);
        RxAuth.appleLogin(idToken).subscribe(onSuccess, o -> onAppleTokenError((Throwable) o));
    }

    /**
     * The caller's email is not sent in the request. It is only passed to handleLoginError for the
     * screens that need it.
     */
    public final void loginWithGoogle(@NotNull String token, @NotNull String email) {
        Single loginRequest = RxAuth.googleLogin(token)
                .U(o -> onGoogleSessionResponse(this, (Response) o))
                .l(applySchedulers(true));
        Single eulaRequest = loginRequest.l(new ViewStateConsumer<>(getViewState()));
        sp0 onSuccess = o -> onGoogleEulaLoaded(this, (EulaEntity) o);
        eulaRequest.subscribe(onSuccess, o -> onGoogleLoginError(this, token, email, (Throwable) o));
    }

    /**
     * Each click handler makes one view call whose name differs from the click: Facebook shows
     * register start, Google hides progress, privacy shows retry, and sign-up shows the verify
     * error.
     */
    public final void onFacebookLoginClicked() {
        getViewState().showRegisterStart();
    }

    public final void onGoogleLoginClicked() {
        getViewState().hideProgress();
    }

    public final void onGotterEarly() {
        getViewState().showGotterEarly();
    }

    public final void onPrivacyClicked() {
        getViewState().showRetry();
    }

    public final void onSignUpClicked() {
        getViewState().showVerifyError();
    }
}
