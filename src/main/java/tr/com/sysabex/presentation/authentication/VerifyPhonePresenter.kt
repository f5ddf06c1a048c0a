/*
 * Verifies a one-time code for three flows and maps every failure to view commands. Registration,
 * two-factor login and phone-number update each use their own verify request. Success then chains
 * a login step and an account-save/EULA step, and ends in handleResponse. verifyMsisdnAndLogin
 * sends errors to showError, while resendLoginOtp routes them through handleVerifyPhoneError,
 * which may also fall back to showError. Every request here is composed with a preload-dialog
 * visibility transformer bound to viewState before it is subscribed.
 */
package tr.com.sysabex.presentation.authentication

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

import tr.com.sysabex.data.error.AuthenticationErrorEntity
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.VerifyLoginOtpEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.exceptions.LoginException
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.authentication.verify.VerifyPhoneMvpView
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

/**
 * Key whose presence in a 401 body marks it as a typed authentication error, which showError
 * parses into AuthenticationErrorEntity.
 */
private const val FIELD_ERROR_TYPE = "errorType"

@InjectViewState
class VerifyPhonePresenter : BaseAuthenticationPresenter<VerifyPhoneMvpView>() {

    /**
     * An empty otp is reported to the view and sends no request. When isRegistration and
     * isLoginVerify are both true, the registration branch wins because it is tested first.
     */
    fun verifyMsisdnAndLogin(
            otp: String,
            referenceToken: String,
            loginNeedEntity: LoginNeedEntity,
            isRegistration: Boolean,
            isLoginVerify: Boolean
    ) {
        if (otp.isEmpty()) {
            viewState.fillOtpError()
            return
        }
        val single: Single<Response<ResponseBody>> = if (isRegistration) {
            val verifyPhoneNumberEntity = VerifyPhoneNumberEntity(referenceToken, otp)
            authenticationModel.verifyPhoneNumber(verifyPhoneNumberEntity)
        } else if (isLoginVerify) {
            // A login that carries an email is verified as an email code; one without an email is
            // verified as an SMS code.
            val otpType = if (loginNeedEntity.email != null) "EMAIL_OTP" else "SMS_OTP"
            val verifyLoginOtpEntity = VerifyLoginOtpEntity(referenceToken, otpType, otp)
            // This callback fires for any emitted Response, including a non-2xx one, because the
            // status is only checked in the flatMap below.
            authenticationModel.verifyLoginOtp(verifyLoginOtpEntity)
                    .doOnSuccess { response -> viewState.shouldShowAccountDeletedDialog(isAccountDeleted(response)) }
        } else {
            val verifyPhoneNumberEntity = VerifyPhoneNumberEntity(referenceToken, otp)
            authenticationModel.verifyPhoneNumberToUpdate(verifyPhoneNumberEntity)
        }
        val eulaSingle = single
                .flatMap { response ->
                    when {
                        // A non-2xx response is turned into an HttpException, so it reaches
                        // showError through the error path rather than the success path.
                        response.isSuccessful -> {
                            if (isLoginVerify) {
                                // In two-factor login the verify call already completes sign-in,
                                // so its response is passed on unchanged with no second login.
                                return@flatMap Single.just(response)
                            } else {
                                // If the response carries a silent token header, login uses that
                                // token. Without one, login falls back to the stored email and
                                // password, which are asserted non-null.
                                val silentToken = response.headers()["X-Silent-Token"]
                                if (silentToken.isNullOrEmpty())
                                    authenticationModel.login(loginNeedEntity.email!!, loginNeedEntity.password!!)
                                else
                                    authenticationModel.silentLogin(silentToken)
                            }
                        }
                        else -> Single.error(HttpException(response))
                    }
                }
                .compose(saveAccountInfoAndSendCheckEula(isLoginVerify))
                .doOnSuccess {
                    // Two-factor login only records success analytics; the registration and update
                    // flows enable remember-me once the account-save step has emitted.
                    if (isLoginVerify) {
                        viewState.sendTwoFactorLoginSuccessAnalytics()
                    } else {
                        userSessionStorage.setRememberMeEnabled(true)
                    }
                }

        // Nothing runs until this subscription. An error from any step above, including the verify
        // call itself, lands in showError.
        eulaSingle
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(
                        { eulaEntity -> handleResponse(eulaEntity) },
                        { e -> showError(e) }
                )
    }

    private fun handleVerifyPhoneError(error: Throwable) {
        // A 401 whose error body mentions errorType is left to showError, which parses the typed
        // body; other 401s open the authorization dialog. The body is peeked, so showError can
        // still read it.
        val errorBody = (error as? HttpException)?.response()?.errorBody()?.source()
            ?.apply { request(Long.MAX_VALUE) }?.buffer?.clone()?.readUtf8()
        // A missing body counts the same as a body without the key, so both open the authorization
        // dialog.
        if (error is HttpException && error.code() == 401 &&(errorBody?.contains(FIELD_ERROR_TYPE) != true)) {
            viewState.showAuthorizationErrorDialog()
        } else {
            showError(error)
        }
    }


    /**
     * Requests a number change and hands the returned entity to the view as the new reference
     * token for the next verification.
     */
    fun updatePhoneNumber(number: String) {
        accountModel.updatePhoneNumber(number)
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(
                        { signUpResultEntity ->
                            viewState.updateReferenceToken(signUpResultEntity)
                        },
                        { e -> showError(e) }
                )
    }

    /**
     * Re-sends the signup SMS. On completion the view timer is updated with null, because this
     * call returns no remaining time.
     */
    fun resendVerifySMS(referenceToken: String) {
        authenticationModel.smsSignUp(referenceToken)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        { viewState.updateTimer(null) }
                ) { e -> showError(e) }
    }

    /**
     * Asks for a fresh login code via the chosen authenticator and type. The server's remaining
     * seconds become a millisecond timer, so 90 seconds becomes 90000.
     */
    fun resendLoginOtp(referenceToken: String, authenticatorId: String, type: String) {
        authenticationModel.selectVerificationTypeRx(referenceToken, authenticatorId, type)
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(
                        { resultSelectVerifyEntity ->
                            viewState
                                    .updateTimer(TimeUnit.SECONDS.toMillis(resultSelectVerifyEntity.remainingTimeInSeconds.toLong()))
                        },
                        { e -> handleVerifyPhoneError(e) }
                )
    }

    /**
     * Every handled case returns early. Anything unhandled falls through to the generic tail,
     * which sends analytics and calls resendCode with the raw error: other status codes, a 401
     * without errorType or with an unknown type, and any other exception or LoginException
     * message.
     */
    fun showError(error: Throwable) {
        if (error is HttpException) {
            val code = error.code()
            when (code) {
                401 -> {
                    // string() consumes the body, so it is read once here and the same text is
                    // reused for both the key check and the JSON parse.
                    val errorBody = error.response()!!.errorBody()!!.string()
                    if (errorBody.contains(FIELD_ERROR_TYPE)) {
                        val authenticationErrorEntity =
                                gson.fromJson(errorBody, AuthenticationErrorEntity::class.java)

                        when (authenticationErrorEntity.errorType) {
                            "INVALID_OTP_CODE" -> {
                                viewState.sendTwoFactorErrorAnalytics("INVALID_OTP_CODE")
                                // An invalid code is shown through the same resend path as a
                                // precondition failure whose status is INVALID_OTP.
                                viewState.resendCode(PreconditionFailedException(PreconditionErrorEntity("INVALID_OTP")))
                                return
                            }
                            "TOO_MANY_INVALID_ATTEMPTS" -> {
                                viewState.sendTwoFactorErrorAnalytics("TOO_MANY_INVALID_ATTEMPTS")
                                viewState.blockVerifyCode()
                                return
                            }
                            "INVALID_REQUEST_WITH_MISSING_PARAMETERS" -> {
                                viewState.sendTwoFactorErrorAnalytics()
                                viewState.fillOtpError()
                                return
                            }
                            "INVALID_CHALLENGE" -> {
                                viewState.sendTwoFactorErrorAnalytics("INVALID_CHALLENGE")
                                viewState.invalidChallenge()
                                return
                            }
                            "INVALID_SESSION" -> {
                                viewState.sendTwoFactorErrorAnalytics("INVALID_SESSION")
                                viewState.invalidSession()
                                return
                            }
                        }
                    }
                }
                // A 412 body is parsed as a precondition error. Rate-limit statuses block code
                // entry, any other status goes to resendCode, and both paths report signup
                // analytics.
                412 -> {
                    val errorEntity =
                            gson.fromJson(error.response()!!.errorBody()!!.string(), PreconditionErrorEntity::class.java)
                    when(errorEntity.status) {
                        "TOO_MANY_INVALID_ATTEMPTS", "TOO_MANY_REQUESTS" -> {
                            viewState.sendTwoFactorErrorAnalytics()
                            viewState.blockVerifyCode()
                        }
                        else -> {
                            viewState.sendTwoFactorErrorAnalytics()
                            viewState.resendCode(PreconditionFailedException(errorEntity))
                        }
                    }
                    viewState.sendSignupErrorAnalytics(PreconditionFailedException(errorEntity))
                    return
                }
                429 -> {
                    val errorBody = error.response()?.errorBody()?.string()
                    // Only this send-challenge rate limit keeps the user on the screen, with a
                    // fixed error id. Any other 429 shows the status code and returns to the login
                    // screen.
                    if(!errorBody.isNullOrEmpty() && errorBody.contains("EXCEEDED_RATE_LIMIT_FOR_SEND_CHALLENGE")) {
                        viewState.sendTwoFactorErrorAnalytics()
                        viewState.showError(11)
                    } else {
                        viewState.sendTwoFactorErrorAnalytics()
                        viewState.showError(code)
                        viewState.showLoginScreen()
                    }
                    return
                }
            }
        } else if (error is LoginException) {
            val errorMessage = error.message

            when {
                // Captcha is detected by substring, whereas the two empty-field cases below
                // require an exact message match.
                errorMessage?.contains("Captcha required") == true -> {
                    viewState.sendTwoFactorErrorAnalytics()
                    viewState.showLoginWithCaptcha()
                    return
                }
                errorMessage == "EMPTY_MSISDN" -> {
                    viewState.sendTwoFactorErrorAnalytics()
                    viewState.sendLoginErrorAnalytics("INCORRECT_USERNAME_PASSWORD")
                    viewState.showMsisdnEntryScreen()
                    return
                }
                errorMessage == "EMPTY_EMAIL" -> {
                    viewState.sendTwoFactorErrorAnalytics()
                    viewState.sendLoginErrorAnalytics("INCORRECT_USERNAME_PASSWORD")
                    viewState.showEmailEntryScreen()
                    return
                }
            }
        }
        // Generic fallback for errors that no branch above handled.
        viewState.sendTwoFactorErrorAnalytics()
        viewState.sendSignupErrorAnalytics(error)
        viewState.resendCode(error)
    }
}
