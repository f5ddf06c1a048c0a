/*
 * Drives the login screen: simple actions forward straight to view navigation, while Google and
 * Apple sign-in exchange or validate a token, report the EULA status to the view, and route
 * failures through handleLoginError. Apple sign-in first exchanges the ID token, then decodes the
 * returned raw token locally to get the email before validating it. Errors are classified by
 * exception type and message text, and each kind is mapped to a specific view action, with many
 * also passed to the inherited generic handler.
 */
package unnamed;

import com.auth0.android.jwt.JWT;

import java.net.HttpURLConnection;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import tr.com.sysabex.exceptions.LoginException;
import tr.com.sysabex.exceptions.PreconditionFailedException;
import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

@MetadataAnnotation
public final class LoginPresenter extends BasePresenter2<LoginView> {

    public void onSignUp() {
        getViewState().openSignUp();
    }

    public void onGoogleSignIn() {
        getViewState().openGoogleSignIn();
    }

    public void onForgotPassword() {
        getViewState().openForgotPassword();
    }

    public void onHelp() {
        getViewState().openHelp();
    }

    /**
     * A failure of the exchange is only logged: the view gets no error and no progress indicator,
     * since the progress transformer is applied only in the later validation step.
     */
    public void signInWithApple(@NotNull String idToken) {
        ContextUtilsKt.exchangeAppleToken(idToken).subscribe(
                appleTokenEntity -> loadEmailFromToken(appleTokenEntity.getRawToken()),
                error -> Timber.e(error)
        );
    }

    public void signInWithGoogle(@NotNull String token, @NotNull String email) {
        // The HTTP success flag is pushed to the view before the EULA result is handled. The view
        // state is cast to BaseFragmentView, so a view that is not one fails with
        // ClassCastException.
        ContextUtilsKt.exchangeGoogleToken(token).doOnSuccess(response ->
                getViewState().setResponseSuccess(response.isSuccessful()))
                .compose(progressTransformer(true))
                .compose(new ViewStateConsumer<>((BaseFragmentView) getViewState()))
                .subscribe(
                        eulaEntity -> {
                            if (eulaEntity.isStatusOk()) {
                                getViewState().onEulaAccepted(email, token, LoginMethodType.GOOGLE);
                            } else {
                                getViewState().onEulaNotAccepted();
                            }
                        }, throwable -> {
                            handleLoginError(throwable, token, email, LoginMethodType.GOOGLE);

                        }
                );
    }

    private void loadEmailFromToken(String token) {
        // The email claim is read from the JWT without a server call; if the token has no email
        // claim, sign-in stops here silently with no view update.
        String email = new JWT(token).getClaim("email").asString();
        if (email == null) {
            return;
        }
        ContextUtilsKt.validateToken(token).doOnSuccess(response ->
                getViewState().setResponseSuccess(response.isSuccessful()))
                .compose(progressTransformer(true))
                .compose(new ViewStateConsumer<>((BaseFragmentView) getViewState()))
                .subscribe(
                        eulaEntity -> {
                            if (eulaEntity.isStatusOk()) {
                                getViewState().onEulaAccepted(email, token, LoginMethodType.APPLE);
                            } else {
                                getViewState().onEulaNotAccepted();
                            }
                        }, throwable -> {
                            handleLoginError(throwable, token, email, LoginMethodType.APPLE);

                        }
                );
    }

    /**
     * Branch order matters because messages are matched by substring: a message holding both
     * "EMPTY_MSISDN" and "Sign up required" only shows the MSISDN prompt. "NEED_FILL_FIELD" alone
     * is an exact match.
     */
    private void handleLoginError(Throwable throwable, String token, String email, LoginMethodType loginMethod) {
        String errorMessage = throwable.getMessage();
        // A LoginException with a null message skips all message checks and goes straight to the
        // generic handler, as does any exception that is neither of the two handled types.
        if (throwable instanceof LoginException && (errorMessage != null)) {
            if (errorMessage.contains("EMPTY_MSISDN")) {
                getViewState().showMsisdnRequired(token, email, loginMethod);
            } else if (errorMessage.contains("Sign up required")) {
                getViewState().navigateToSignUp(token, email, loginMethod);
            } else if (errorMessage.contains("Password login required.")) {
                // The login method is passed by name here, for example "GOOGLE", unlike the
                // sibling calls that pass the enum.
                getViewState().navigateToPasswordLogin(token, email, loginMethod.name());
            } else if (errorMessage.equals("NEED_FILL_FIELD")) {
                getViewState().showErrorMessage("INCORRECT_USERNAME_PASSWORD");
                return;
            } else if (errorMessage.contains("Email domain is not allowed.")) {
                getViewState().showEmailDomainError(email);
                return;
            } else if (((LoginException) throwable).getErrorCode() == HttpURLConnection.HTTP_FORBIDDEN && errorMessage.contains("2FA_REQUIRED")) {
                LoginRequiredVerifyEntity loginRequiredVerifyEntity = JsonMapper.fromJson(errorMessage, LoginRequiredVerifyEntity.class);
                getViewState().showTwoFactorRequired(loginRequiredVerifyEntity, token, email, loginMethod);
                return;
            } else {
                getViewState().showError(throwable);
            }
        } else if (throwable instanceof PreconditionFailedException) {
            PreconditionFailedException exception = (PreconditionFailedException) throwable;
            // Only the empty-captcha value is handled specially; any other precondition failure
            // falls through to the generic handler.
            if ("CAPTCHA_FIELD_IS_EMPTY".equals(exception.getErrorEntity().getErrorValue())) {
                getViewState().showErrorMessage("EMPTY_CAPTCHA");
                return;
            }
        }
        // Cases that did not return above also reach the generic handler.
        handleError(throwable);
    }
}
