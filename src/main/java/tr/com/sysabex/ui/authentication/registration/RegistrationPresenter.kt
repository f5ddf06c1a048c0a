/*
 * Checks a sign-up form held in a RegistrationVo, sends the sign-up request and turns each outcome
 * into view commands. validateFields is the entry point. It trims spaces from the email and runs
 * its checks in a fixed order, then either shows one error or calls register. register builds a
 * LoginNeedEntity, and signUp picks the captcha or plain endpoint. The Retrofit Result is then
 * turned into a success or a PreconditionFailedException or HttpException, which handleSignupError
 * maps to messages. Every failure, local or from the server, raises the form's error count, which
 * drives a help banner.
 */
package tr.com.sysabex.ui.authentication.registration

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.Result
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.api.model.CaptchaModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.ui.RegistrationVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.authentication.RefreshCaptchaInterface
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import java.util.Locale

@InjectViewState
class RegistrationPresenter : MvpPresenter<RegistrationMvpView>(), RefreshCaptchaInterface {

    private val captchaModel: CaptchaModel by inject()
    private val authenticationModel: AuthenticationModel by inject()
    private val gson: Gson by inject()
    private val userSessionStorage: UserSessionStorage by inject()
    private val resourcesResolver: ResourcesResolver by inject()
    private val remoteConfig: FirebaseRemoteConfig by inject()

    fun getCaptchaRequired() {
        viewState.showPreloadDialog(true)
        // Only the boolean flag reaches the view, and any error is treated as captcha not
        // required.
        captchaModel.isCaptchaRequired(true).map { t -> t.isCaptchaRequired }.subscribe(
            { viewState.setCaptchaRequired(it) },
            { viewState.setCaptchaRequired(false) }
        )
    }

    /**
     * Comes from RefreshCaptchaInterface and only forwards the request to the view, which owns the
     * captcha image.
     */
    override fun refreshCaptcha() {
        viewState.refreshCaptcha()
    }

    private fun incrementErrorCountAndShowInfoBannerIfNeeded(registrationVo: RegistrationVo) {
        registrationVo.incrementErrorCount()
        // The threshold is read from remote config on every failure, after the increment. With a
        // threshold of 3, the banner first shows when the count reaches 3 and shows again on every
        // later failure.
        val signupSupportFormTreshold = remoteConfig.getLong("signup_support_form_treshold")
        if (registrationVo.errorCount >= signupSupportFormTreshold) {
            viewState.showInfoBanner(R.string.have_difficulty_signing_up)
        }
    }

    fun validateFields(registrationVo: RegistrationVo) {
        viewState.dismissBanners()
        viewState.closeKeyboardAndScrollUp()
        // This must run before the email is read below, so the checks and the request both see the
        // trimmed value.
        removeSpacesFromEmail(registrationVo)
        // Stays false on every branch except the last. Any check that stops the submission counts
        // as a failed attempt, while failures from the server are counted separately in register.
        var isRegistrationSuccessful = false
        val password = registrationVo.newPasswordVo.password
        val passwordAgain = registrationVo.reEnterPasswordVo.password
        val email = registrationVo.email.get()
        val phone = registrationVo.phoneNumber.get()
        // The first matching branch wins, so at most one problem is reported per tap. The captcha
        // is only required when isShowCaptcha is set.
        if (email.isEmpty() || password.isEmpty() || passwordAgain.isEmpty()) {
            viewState.sendFillField()
        } else if (phone.isEmpty() || (registrationVo.isShowCaptcha && registrationVo.captcha.isEmpty())) {
            viewState.sendFillField()
        } else if (password != passwordAgain) {
            viewState.passwordNotEquals()
        } else if (!ValidationUtils.validatePassword(password)) {
            val passwordError =
                PreconditionErrorEntity("INVALID_PASSWORD")
            // The same numeric codes are reused for server errors: 3 for the phone and 4 for the
            // email in handleSignupError.
            viewState.showError(1)
            viewState.sendSignupErrorAnalytics(PreconditionFailedException(passwordError))
        } else if (!ValidationUtils.validateEmail(email)) {
            val emailError = PreconditionErrorEntity("INVALID_EMAIL")
            viewState.showError(4)
            viewState.sendSignupErrorAnalytics(PreconditionFailedException(emailError))
        } else if (!ValidationUtils.validateGsmNumber(registrationVo.phoneCode + phone)) {
            viewState.showError(3)
        } else {
            isRegistrationSuccessful = true
            register(registrationVo)
        }
        if (!isRegistrationSuccessful) {
            incrementErrorCountAndShowInfoBannerIfNeeded(registrationVo)
        }
    }

    private fun removeSpacesFromEmail(registrationVo: RegistrationVo) {
        val email = registrationVo.email.get()
        if (email.contains(" ")) {
            // Only rewritten when a plain space is present, so other whitespace on its own leaves
            // the field unchanged.
            registrationVo.email.set(TextUtils.removeAllWhiteSpaces(email))
        }
    }

    private fun register(registrationVo: RegistrationVo) {
        // The same entity is later handed to showTermsScreen on success. Captcha fields are filled
        // only when the captcha is shown, and signUp relies on isCaptchaRequired before it
        // dereferences captcha and captchaId with !!.
        val loginNeedEntity = LoginNeedEntity().apply {
            this.email = registrationVo.email.get()
            // The phone sent to the server is the dial code plus the number, passed through
            // getLoginWithFixedDialCode.
            this.phoneNumber = ValidationUtils.getLoginWithFixedDialCode(registrationVo.phoneCode + registrationVo.phoneNumber.get())
            this.password = registrationVo.newPasswordVo.password
            if (registrationVo.isShowCaptcha) {
                this.isCaptchaRequired = true
                this.captcha = registrationVo.captcha.get()
                this.captchaId = registrationVo.uuidCaptcha
            }
        }

        // A Result holds either an HTTP response (success or error status) or a transport error.
        // An empty Maybe from the third branch makes RxJava's flatMapSingle signal
        // NoSuchElementException, which then reaches handleSignupError.
        signUp(loginNeedEntity)
            .flatMapMaybe { signUpResponse ->
                signUpResponse.response()?.let {
                    Maybe.just(it)
                } ?: run {
                    signUpResponse.error()?.let {
                        Maybe.error(it)
                    } ?: Maybe.empty()
                }
            }
            .flatMapSingle { signUpResponse ->
                if (signUpResponse.isSuccessful) {
                    // The body is assumed present on a 2xx response. The terms screen is opened
                    // here, inside the chain, before the subscriber runs.
                    val signupResultEntity = signUpResponse.body()!!
                    viewState.showTermsScreen(signupResultEntity, loginNeedEntity)
                    Single.just(signupResultEntity)
                } else {
                    val errorBody = signUpResponse.errorBody()!!
                    // 412 Precondition Failed or 429 Too Many Requests carry a precondition error body
                    if (signUpResponse.code() == 412 || signUpResponse.code() == 429) {
                        // The raw error body is decoded by Gson, and its status field decides the
                        // branch taken in handleSignupError.
                        val preconditionErrorEntityObject =
                            gson.fromJson(errorBody.string(), PreconditionErrorEntity::class.java)

                        return@flatMapSingle Single.error(
                            PreconditionFailedException(preconditionErrorEntityObject)
                        )
                    } else {

                        // Any other non-2xx code becomes an HttpException, which handleSignupError
                        // shows through the generic showError.
                        return@flatMapSingle Single.error(HttpException(signUpResponse))
                    }
                }
            }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    // On success, only two session flags are written, since navigation already
                    // happened in showTermsScreen.
                    userSessionStorage.setStandardUserQualityWarningDialogShownOnSignUpSync(false)
                    userSessionStorage.setSkipVerificationEmailRequestAfterSignUp(true)
                },
                {
                    // Counting server rejections here means the banner threshold covers local and
                    // remote failures together.
                    incrementErrorCountAndShowInfoBannerIfNeeded(registrationVo)
                    handleSignupError(it)
                }
            )
    }

    private fun handleSignupError(throwable: Throwable) {
        if (throwable is PreconditionFailedException) {
            // Matches the server status string. Statuses not listed fall through to the generic
            // showError at the bottom.
            when (throwable.errorEntity.status) {
                "EMAIL_FIELD_IS_EMPTY",
                "PASSWORD_FIELD_IS_EMPTY",
                "PHONE_NUMBER_FIELD_IS_EMPTY" -> {
                    val preconditionErrorEntity = throwable.errorEntity
                    // All three empty-field statuses share this branch and pass the whole entity
                    // to the view.
                    viewState.sendFillField(preconditionErrorEntity)
                }

                "PHONE_NUMBER_IS_INVALID" -> {
                    viewState.showError(3)
                }
                "TOO_MANY_REQUESTS" -> {
                    viewState.showError(throwable)
                }
                "SECURITY_QUESTION_ID_IS_INVALID" -> {
                    viewState.showError(throwable)
                }
                "SEQURITY_QUESTION_ANSWER_IS_INVALID" -> {
                    viewState.showError(throwable)
                }
                "EMAIL_FIELD_IS_INVALID" -> {
                    viewState.showError(4)
                    viewState.sendSignupErrorAnalytics(throwable)
                }
                "INVALID_PASSWORD" -> {
                    // The value field is untyped, and Gson decodes a JSON object into a
                    // LinkedTreeMap. Any other shape returns early with the generic error.
                    val passwordErrorData =
                        (throwable.errorEntity.value as? LinkedTreeMap<String, Any>)
                            ?: return viewState.showError(throwable)
                    // The reason string selects a localized message. Reasons not listed get the
                    // generic invalid-password text.
                    when (passwordErrorData["reason"] as String) {

                        "UPPERCASE_MISSING" ->
                            viewState.showPasswordError(R.string.password_change_error_uppercase_missing)

                        "SEQUENTIAL_CHARACTERS" -> {
                            val sequentialCharacterLimit =
                                (passwordErrorData["sequentialCharacterLimit"] as Double).toInt()
                            viewState.showPasswordError(
                                resourcesResolver.getString(
                                    R.string.password_change_error_sequential_characters,
                                    sequentialCharacterLimit
                                )
                            )
                        }
                        "SAME_CHARACTERS" -> {
                            val sameCharacterLimit =
                                (passwordErrorData["sameCharacterLimit"] as Double).toInt()
                            viewState.showPasswordError(
                                resourcesResolver.getString(
                                    R.string.password_change_error_same_characters,
                                    sameCharacterLimit
                                )
                            )
                        }
                        "LOWERCASE_MISSING" -> {
                            viewState.showPasswordError(R.string.password_change_error_lowercase_missing)
                        }
                        "PASSWORD_LENGTH_EXCEEDED" -> {
                            val maximumCharacterLimit =
                                (passwordErrorData["maximumCharacterLimit"] as Double).toInt()
                            viewState.showPasswordError(
                                resourcesResolver.getString(
                                    R.string.password_change_error_length_exceed,
                                    maximumCharacterLimit
                                )
                            )
                        }
                        "PASSWORD_LENGTH_IS_BELOW_LIMIT" -> {
                            val minimumCharacterLimit =
                                (passwordErrorData["minimumCharacterLimit"] as Double).toInt()
                            viewState.showPasswordError(
                                resourcesResolver.getString(
                                    R.string.password_change_error_length_below_limit,
                                    minimumCharacterLimit
                                )
                            )
                        }
                        "NUMBER_MISSING" -> {
                            viewState.showPasswordError(R.string.password_change_error_number_missing)
                        }
                        else -> {
                            viewState.showPasswordError(R.string.error_invalid_password)
                        }
                    }
                }
                else -> {
                    viewState.showError(throwable)
                }
            }
        } else {
            // Transport errors, HttpException and the empty-response case all end here.
            viewState.showError(throwable)
        }
    }

    /**
     * Builds the request body from the entity. The captcha flag set in register decides which
     * AuthenticationModel call is made.
     */
    private fun signUp(loginNeedEntity: LoginNeedEntity): Single<Result<SignUpResultEntity>> {
        val email = loginNeedEntity.email
        val password = loginNeedEntity.password
        val phoneNumber = loginNeedEntity.phoneNumber
        // The device's default locale supplies a language code, such as "en", that is sent with
        // the request.
        val language = Locale.getDefault().language
        val signupBody =
            SignUpEntity(
                email,
                password,
                phoneNumber!!,
                language
            )
        // The captcha values are non-null here because register sets them together with
        // isCaptchaRequired.
        return if (loginNeedEntity.isCaptchaRequired) {
            val captcha = loginNeedEntity.captcha
            val captchaId = loginNeedEntity.captchaId
            authenticationModel.signUpWithCaptcha(
                signupBody,
                captcha!!,
                captchaId!!
            )
        } else {
            authenticationModel.signUp(signupBody)
        }
    }
}
