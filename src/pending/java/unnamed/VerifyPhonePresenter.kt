/*
 * Drives a screen that checks one-time codes sent by SMS or email. Each public method starts one
 * request through authRepository or accountModel and reports the outcome to viewState, and most
 * failures end in handleLoginError. The flows cover sending and checking sign-up codes, checking
 * login codes followed by a silent or credential login and a EULA step, choosing a verification
 * method, and checking forgot-password codes. Most chains pass through ViewStateConsumer or
 * ViewStateCompletableObserver before subscribing, while verifySignUpOtp shows and hides progress
 * itself. Reference tokens come in as arguments on every call, and only fetchVerifyState hands a
 * new one back to the view.
 */
package unnamed

import io.reactivex.Maybe

import java.io.IOException
import io.reactivex.Single
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

import tr.com.sysabex.data.error.AuthenticationErrorEntity
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.EulaEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.VerifyLoginOtpEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.data.ui.VerifyPhoneVo
import tr.com.sysabex.exceptions.ForgotPasswordEmptyBodyException
import tr.com.sysabex.exceptions.LoginException
import tr.com.sysabex.exceptions.PreconditionFailedException
import io.reactivex.SingleSource
import tr.com.sysabex.akillidepo.R

/**
 * No fields are declared in this class: gson, authRepository, accountModel, eulaFlow and viewState
 * are used here but declared elsewhere.
 */
@i52
class VerifyPhonePresenter : BasePresenter2<VerifyPhoneView>() {

    /**
     * Sends a sign-up code for referenceToken. The first lambda turns the Result into a Maybe
     * holding its response, or its error, or nothing when both are absent. The second lambda turns
     * a successful response into its SignUpResultEntity body and an unsuccessful one into a
     * failure. On success the view gets onCodeSent with no countdown and the returned token, and
     * setReferenceToken runs only when that token is non-null.
     */
    fun fetchVerifyState(referenceToken: String) {
        authRepository.smsSignUp(referenceToken)
            .c0 { result: Result<*> ->
                val response = result.response()
                if (response != null) {
                    Maybe.just<Response<*>>(response)
                } else {
                    val error = result.error()
                    if (error != null) {
                        Maybe.error<Response<*>>(error)
                    } else {
                        Maybe.empty<Response<*>>()
                    }
                }
            }
            .g0 { resp: Response<*> ->
                if (resp.isSuccessful) {
                    val response = resp.body() as SignUpResultEntity
                    Single.just(response)
                } else {
                    // In each branch below the error body is read exactly once, because an OkHttp
                    // response body can be consumed only once.
                    val errorBody = resp.errorBody()!!
                    // Bodies with status 412 or 429 are parsed as PreconditionErrorEntity and
                    // wrapped in PreconditionFailedException. Any other status becomes a
                    // RuntimeException whose message is the raw body text.
                    if (resp.code() == 412 || resp.code() == 429) {
                        val errorResponse = gson.fromJson(
                            errorBody.string(),
                            PreconditionErrorEntity::class.java
                        )
                        Single.error<SignUpResultEntity>(
                            PreconditionFailedException(
                                errorResponse
                            )
                        )
                    } else {
                        Single.error<SignUpResultEntity>(RuntimeException(errorBody.string()))
                    }
                }
            }
            .compose(ViewStateConsumer(viewState))
            .subscribe({ entity: SignUpResultEntity ->
                viewState.onCodeSent(null, entity.getValue()?.getReferenceToken())
                val newReferenceToken = entity.getValue()?.getReferenceToken()
                if (newReferenceToken != null) {
                    viewState.setReferenceToken(newReferenceToken)
                }

            }) { this.handleSignUpFailure(it) }
    }

    /**
     * Sends the new number through accountModel and passes the result to onPhoneNumberUpdated;
     * failures go through handleLoginError.
     */
    fun requestPhoneVerification(number: String) {
        accountModel.updatePhoneNumber(number)
            .compose(ViewStateConsumer(viewState))
            .subscribe({ viewState.onPhoneNumberUpdated(it) }) { this.handleLoginError(it) }
    }

    /**
     * An empty code is rejected locally and no request is sent. doFinally hides the progress
     * indicator after either success or failure, which pairs it with the showProgress(true) call
     * made before the request.
     */
    fun verifySignUpOtp(otp: String, referenceToken: String) {
        if (otp.isEmpty()) {
            viewState.showEmptyOtpError()
            return
        }
        viewState.showProgress(true)
        val entity = VerifyPhoneNumberEntity(referenceToken, otp)
        val resultObserver: Single<Response<*>> = authRepository.verifyPhoneNumber(entity)
        resultObserver.flatMap<SignUpResultEntity> { response: Response<*> ->
            if (response.isSuccessful) {
                // The successful body is read as a character stream and deserialized into
                // SignUpResultEntity. A non-2xx response becomes an HttpException, so
                // handleLoginError can switch on its status code.
                val body = response.body() as ResponseBody?
                Single.just(gson.fromJson(body?.charStream(), SignUpResultEntity::class.java))
            } else {
                Single.error<SignUpResultEntity>(HttpException(response))
            }

        }.doFinally { viewState.showProgress(false) }
            .subscribe({ viewState.onSignUpVerified(it) }) { handleSignUpValueFailure(it) }
    }

    private fun handleSignUpFailure(e: Throwable) {
        viewState.onError(e)
    }

    private fun handleSignUpValueFailure(e: Throwable) {
        handleLoginError(e)
    }

    /**
     * An empty code is rejected first. When isLogin is true, verifyLoginCode checks the code for
     * every method value; otherwise loadForgotPasswordValue checks it as a forgot-password code.
     */
    fun verifyOtp(otp: String, referenceToken: String, method: String, isLogin: Boolean) {
        if (otp.isEmpty()) {
            viewState.showEmptyOtpError()
        } else if (method != "EMAIL_OTP" && isLogin) {
            verifyLoginCode(referenceToken, otp, method)
        } else if (isLogin) {
            verifyLoginCode(referenceToken, otp, method)
        } else {
            loadForgotPasswordValue(referenceToken, otp, method)
        }
    }
    /**
     * This request only completes or fails, so onLoginVerified receives no value.
     */
    private fun verifyLoginCode(referenceToken: String, otp: String, method: String) {
        authRepository.validateForgotPassword(referenceToken, otp, method)
            .compose(ViewStateCompletableObserver(viewState))
            .subscribe({ viewState.onLoginVerified() }) { handleLoginVerifyFailure(it) }
    }

    private fun handleLoginVerifyFailure(e: Throwable) {
        handleLoginError(e)
    }

    /**
     * The remaining wait arrives in seconds and is converted to milliseconds for onCodeSent, so 90
     * seconds becomes 90000. The same referenceToken is handed back unchanged.
     */
    fun verifyAuthenticator(referenceToken: String, authenticatorId: String, type: String) {
        authRepository.selectVerificationTypeRx(referenceToken, authenticatorId, type)
            .compose(ViewStateConsumer(viewState))
            .subscribe({ viewState.onCodeSent(TimeUnit.SECONDS.toMillis(it.getRemainingTimeInSecondsValue().toLong()), referenceToken) }) { handleRequestError(it) }
    }

    /**
     * A null authenticatorId ends the call with no request and no view update. isEmail picks
     * "EMAIL_OTP", and otherwise "SMS_OTP" is used. The response goes to
     * onVerificationTypeSelected, and errors go to handleError rather than handleLoginError.
     */
    fun selectVerificationType(referenceToken: String, authenticatorId: String?, isEmail: Boolean) {
        if (authenticatorId == null) {
            return
        }
        val type = if (isEmail) "EMAIL_OTP" else "SMS_OTP"
        authRepository.selectVerificationTypeRx(referenceToken, authenticatorId, type)
            .compose(ViewStateConsumer(viewState))
            .subscribe({ viewState.onVerificationTypeSelected(it) }) { handleError(it) }
    }

    private fun handleRequestError(e: Throwable) {
        // A 401 whose error body lacks "errorType" is treated as a plain authorization failure; one
        // that has it goes through handleLoginError for the specific error type.
        if (e is HttpException && e.code() == 401) {
            // request(Long.MAX_VALUE) buffers the whole body. Reading from a clone of the buffer
            // leaves the buffered bytes unread, so handleLoginError can still read the same body
            // with string() afterwards.
            val source = e.response()?.errorBody()?.source()
            source?.request(Long.MAX_VALUE)
            val message = source?.buffer?.clone()?.readUtf8()
            if (message == null || !message.contains("errorType")) {
                viewState.onUnauthorized()
                return
            }
        }
        handleLoginError(e)
    }

    fun verifyLoginOtp(
        otp: String,
        referenceToken: String,
        loginNeedEntity: LoginNeedEntity,
        isSignUp: Boolean,
        isEmail: Boolean,
        isSms: Boolean
    ) {
        // Picks one of three requests: sign-up verification when isSignUp is true, login OTP
        // verification when isEmail is true, and otherwise phone-number-update verification. Each
        // of them yields a Response that parseLoginNeedResponse consumes.
        if (otp.isEmpty()) {
            viewState.showEmptyOtpError()
            return
        }

        val observable = if (isSignUp) {
            val entity = VerifyPhoneNumberEntity(referenceToken, otp)
            authRepository.verifyPhoneNumber(entity)
        } else {
            if (isEmail) {
                val emailMethod = if (isSms) "EMAIL_OTP" else "SMS_OTP"
                val entity = VerifyLoginOtpEntity(referenceToken, emailMethod, otp)
                authRepository.verifyLoginOtp(entity)
            } else {
                val entity = VerifyPhoneNumberEntity(referenceToken, otp)
                authRepository.verifyPhoneNumberToUpdate(entity)
            }
        }

        // After the login step, eulaTransformer(isEmail) is applied. On success an email flow
        // reports onLoginOtpVerified, while other flows set the EULA-pending flag. The final value
        // is cast to EulaEntity for handleEula.
        observable
            .flatMap { parseLoginNeedResponse(isEmail, loginNeedEntity, it) }
            .compose(eulaTransformer(isEmail))
            .doOnSuccess { if (isEmail) viewState.onLoginOtpVerified() else eulaFlow.setEulaPending(true) }
            .compose(ViewStateConsumer(viewState))
            .subscribe({ handleEula(it as EulaEntity) }) { handleLoginError(it) }
        
    }

    // Without a silent token in the response, logs in again with the stored credentials.
    private fun parseLoginNeedResponse(
        isEmail: Boolean,
        loginNeedEntity: LoginNeedEntity,
        response: Response<*>
    ): SingleSource<*> {
        // Email flows pass the successful response on unchanged, with no second login. An empty
        // X-Silent-Token header counts as missing. The credential fallback asserts that
        // loginNeedEntity holds both email and password; a null value throws inside flatMap and so
        // reaches handleLoginError.
        return if (response.isSuccessful) {
            if (isEmail) {
                Single.just(response)
            } else {
                val silentToken = response.headers()["X-Silent-Token"]
                if (silentToken != null && silentToken.isNotEmpty()) {
                    authRepository.silentLogin(silentToken)
                } else {
                    val email = loginNeedEntity.getEmail()!!
                    val password = loginNeedEntity.getPassword()!!
                    authRepository.loginWithDefaults(email, password)
                }
            }
        } else {
            Single.error<Any>(HttpException(response))
        }
    }

    /**
     * Each branch that handles the error returns early. Anything left over ends in the shared
     * fallback at the bottom, which clears the entered code and then tracks and shows the error.
     * That covers an unlisted HTTP code, a 401 without a recognized errorType, and a
     * LoginException with any other message.
     */
    @Throws(IOException::class)
    fun handleLoginError(error: Throwable) {
        if (error is HttpException) {
            when (error.code()) {
                // 400 and 429 both clear the entered code and then show the fixed error codes 12
                // and 11.
                400 -> {
                    viewState.clearOtp()
                    viewState.showErrorCode(12)
                    return
                }
                401 -> {
                    // The body is parsed as AuthenticationErrorEntity only when it mentions
                    // "errorType". INVALID_OTP_CODE is shown as a precondition failure carrying
                    // "INVALID_OTP". INVALID_REQUEST_WITH_MISSING_PARAMETERS is treated like an
                    // empty code and is the only recognized type that is not tracked.
                    val errorBody = error.response()!!.errorBody()!!
                    val body = errorBody.string()
                    if (body.contains("errorType")) {
                        val authenticationErrorEntity =
                            gson.fromJson(body, AuthenticationErrorEntity::class.java)
                        val rawErrorType = authenticationErrorEntity.getRawErrorType()
                        when (rawErrorType) {
                            "TOO_MANY_INVALID_ATTEMPTS" -> {
                                viewState.trackErrorType("TOO_MANY_INVALID_ATTEMPTS")
                                viewState.onVerificationBlocked()
                                return
                            }
                            "INVALID_OTP_CODE" -> {
                                viewState.trackErrorType("INVALID_OTP_CODE")
                                viewState.showError(
                                    PreconditionFailedException(
                                        PreconditionErrorEntity(
                                            "INVALID_OTP"
                                        )
                                    )
                                )
                                return
                            }
                            "INVALID_SESSION" -> {
                                viewState.trackErrorType("INVALID_SESSION")
                                viewState.onInvalidSession()
                                return
                            }
                            "INVALID_REQUEST_WITH_MISSING_PARAMETERS" -> {
                                viewState.clearOtp()
                                viewState.showEmptyOtpError()
                                return
                            }
                            "INVALID_CHALLENGE" -> {
                                viewState.trackErrorType("INVALID_CHALLENGE")
                                viewState.onInvalidChallenge()
                                return
                            }
                            else -> {}
                        }
                    }
                }
                404 -> {
                    viewState.onVerificationBlocked()
                    return
                }
                412 -> {
                    // The 412 body decides the reaction. A status of TOO_MANY_INVALID_ATTEMPTS or
                    // TOO_MANY_REQUESTS blocks verification. A body containing "INVALID_OTP" shows
                    // the invalid-code message and keeps the entered code. Anything else is shown
                    // as a precondition failure. Every 412 is tracked afterwards, whichever branch
                    // ran.
                    val errorBody = error.response()!!.errorBody()!!
                    val body = errorBody.string()
                    val errorEntity = gson.fromJson(
                        body, PreconditionErrorEntity::class.java
                    )
                    val statusValue = errorEntity.getStatusValue()
                    if ("TOO_MANY_INVALID_ATTEMPTS" == statusValue || "TOO_MANY_REQUESTS" == statusValue) {
                        viewState.clearOtp()
                        viewState.onVerificationBlocked()
                    } else if (body.contains("INVALID_OTP")) {
                        viewState.showInvalidOtp()
                    } else {
                        viewState.clearOtp()
                        viewState.showError(PreconditionFailedException(errorEntity))
                    }
                    viewState.trackError(PreconditionFailedException(errorEntity))
                    return
                }
                429 -> {
                    viewState.clearOtp()
                    viewState.showErrorCode(11)
                    return
                }
                else -> {}
            }
        } else if (error is LoginException) {
            // Three LoginException messages get special handling. Any message containing "Captcha
            // required" shows the captcha. Exact matches of "EMPTY_MSISDN" and "EMPTY_EMAIL" are
            // both tracked as INCORRECT_USERNAME_PASSWORD before their own callbacks run.
            val message = error.message
            if (message != null && message.contains("Captcha required")) {
                viewState.clearOtp()
                viewState.showCaptcha()
                return
            }
            if ("EMPTY_MSISDN" == message) {
                viewState.clearOtp()
                viewState.trackLoginError("INCORRECT_USERNAME_PASSWORD")
                viewState.onEmptyMsisdn()
                return
            }
            if ("EMPTY_EMAIL" == message) {
                viewState.clearOtp()
                viewState.trackLoginError("INCORRECT_USERNAME_PASSWORD")
                viewState.onEmptyEmail()
                return
            }
        }
        viewState.clearOtp()
        viewState.trackError(error)
        viewState.showError(error)
    }

    /**
     * The highlight is computed once for login and reused by every message. For a login
     * verification, status SENT_NEW_CHALLENGE selects the new-code text and USE_EXISTING_CHALLENGE
     * selects the recent-code text, each in an email or phone variant chosen by type; any other
     * status sets no message. Outside login, isMailOtp alone chooses between the two sign-up
     * texts.
     */
    fun showVerifyMessage(verifyPhoneVo: VerifyPhoneVo) {
        val login = verifyPhoneVo.getLogin()
        val spannableForTextHighlight = shouldHighlight(login)
        if (verifyPhoneVo.isLoginVerify()) {
            val status = verifyPhoneVo.getStatus()
            if (status == "SENT_NEW_CHALLENGE") {
                if (verifyPhoneVo.getType() == "EMAIL_OTP") {
                    viewState.setVerifyMessage(R.string.verify_email_message, login, spannableForTextHighlight)
                } else {
                    viewState.setVerifyMessage(R.string.verify_phone_message, login, spannableForTextHighlight)
                }
            } else if (status == "USE_EXISTING_CHALLENGE") {
                if (verifyPhoneVo.getType() == "EMAIL_OTP") {
                    viewState.setVerifyMessage(R.string.verify_email_recent_message, login, spannableForTextHighlight)
                } else {
                    viewState.setVerifyMessage(R.string.verify_phone_recent_message, login, spannableForTextHighlight)
                }
            }
        } else if (!verifyPhoneVo.isMailOtp()) {
            viewState.setVerifyMessage(R.string.verify_sign_up_message, login, spannableForTextHighlight)
        } else {
            viewState.setVerifyMessage(R.string.verify_sign_up_mail_message, login, spannableForTextHighlight)
        }
    }

    /**
     * Requests a new forgot-password code. onCodeSent gets no countdown and the reference token
     * from the result, which may be null.
     */
    fun requestForgotValue(referenceToken: String) {
        authRepository.forgotPasswordDefaults(referenceToken)
            .compose(ViewStateConsumer(viewState))
            .subscribe({ viewState.onCodeSent(null, it?.getReferenceToken()) }) { handleForgotValueReferenceFailure(it) }
    }

    private fun handleForgotValueReferenceFailure(e: Throwable) {
        handleLoginError(e)
    }

    /**
     * Checks the forgot-password status for referenceToken and passes the result's value to
     * onForgotPasswordVerified.
     */
    fun requestForgotMyPassword(referenceToken: String) {
        authRepository.checkStatus(referenceToken)
            .compose(ViewStateConsumer(viewState))
            .subscribe({ viewState.onForgotPasswordVerified(it.getValue()) }) { this.handleForgotMyPasswordFailure(it) }
    }

    private fun handleForgotMyPasswordFailure(e: Throwable) {
        handleLoginError(e)
    }

    private fun loadForgotPasswordValue(referenceToken: String, otp: String, method: String) {
        authRepository.validateForgotMyPassword(referenceToken, otp, method)
            .compose(ViewStateConsumer(viewState))
            .subscribe({ viewState.onForgotPasswordVerified(it) }) { this.handleForgotValueFailure(it) }
    }

    private fun handleForgotValueFailure(e: Throwable) {
        // A ForgotPasswordEmptyBodyException from the forgot-password check counts as success and
        // is reported as onForgotPasswordVerified(null). Every other error goes through
        // handleLoginError.
        if (e is ForgotPasswordEmptyBodyException) {
            viewState.onForgotPasswordVerified(null)
        } else {
            handleLoginError(e)
        }
    }


}
