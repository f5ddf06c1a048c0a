/*
 * Validates a registration form, sends the sign-up request and routes each outcome to the view
 * state. submitRegistration picks the Google, Apple or email/password path, then reaches signUp,
 * which builds a LoginNeedEntity and passes it to requestSignUp. The reply then goes through
 * mapSignUpResult, mapSignUpResponse and, on failure, handleSignUpError. The RegistrationVo passed
 * in carries the form values and the running error count that handleErrorCountThreshold checks
 * against a remote config limit. The class also loads captcha, terms and ETK text and resends the
 * verification SMS, each through its own repository chain.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Locale
import okhttp3.ResponseBody
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SignUpSendSmsEntity
import tr.com.sysabex.data.network.TermsEntity
import tr.com.sysabex.data.ui.RegistrationVo
import tr.com.sysabex.exceptions.PreconditionFailedException

@InjectsViewState
internal class RegistrationPresenter : PresenterContract2<SignUpView>(), ActionCallback, KoinComponent {

    /**
     * Every dependency is delegated to Koin's inject(), so it is resolved lazily on first access
     * rather than when the presenter is built.
     */
    private val captchaRepository: CaptchaRepository by inject()

    private val registrationRepository: AuthRepository by inject()

    /**
     * Supplies the ETK text by its remote config key and is read only in loadEtkText.
     */
    private val textRepository: RemoteConfigModel by inject()

    /**
     * Parses the JSON error bodies of 412 and 429 replies into PreconditionErrorEntity, in both
     * the sign-up and the SMS chains.
     */
    private val gson: Gson by inject()

    private val userSessionStorage: UserSessionStorage by inject()

    private val resourceResolver: ResourceResolver by inject()

    /**
     * Read only by handleErrorCountThreshold, for the support form threshold.
     */
    private val remoteConfig: FirebaseRemoteConfig by inject()


    /**
     * Copies the form into a LoginNeedEntity that is used twice: requestSignUp builds the request
     * body from it, and it is handed on to the view on success or to the continue-with-mail
     * dialog.
     */
    private fun signUp(vo: RegistrationVo, skipVerificationEmailRequest: Boolean = false) {
        val loginNeedEntity = LoginNeedEntity().apply {
            email = vo.email.get()

            // The dial code and the local number are joined before normalization. For example,
            // "+1" and "5551234" give "+15551234", which is then passed to
            // EmailUtils.normalizePhone.
            val phone = vo.phoneCode + vo.phoneNumber.get()
            resignup = vo.resignup
            phoneNumber = EmailUtils.normalizePhone(phone)
            password = vo.newPasswordVo.password
            invitationToken = vo.invitationToken
            // The captcha fields are set only here. requestSignUp reads isCaptchaRequired to
            // choose signUpWithCaptcha, which dereferences captcha and captchaId with !!.
            if (vo.isShowCaptcha) {
                isCaptchaRequired = true
                captcha = vo.captcha.get()
                captchaId = vo.uuidCaptcha
            }
            googleToken = vo.googleToken
            appleToken = vo.appleToken
        }

        // Each Retrofit Result becomes a Maybe of the raw Response and then a Single. If the Maybe
        // is empty, RxJava's flatMapSingle signals NoSuchElementException, and that ends in
        // onSignUpFailure like any other error.
        requestSignUp(loginNeedEntity)
            .flatMapMaybe { mapSignUpResult(it) }
            .flatMapSingle { mapSignUpResponse(vo, loginNeedEntity, skipVerificationEmailRequest, it) }
            .compose(ViewStateConsumer(viewState))
            .subscribe(
                { markSessionActive() },
                { onSignUpFailure(vo, it) }
            )
    }

    /**
     * Updates the view as a side effect before it emits. A 2xx reply becomes a success value, and
     * any other reply becomes an error that onSignUpFailure receives.
     */
    private fun mapSignUpResponse(
        vo: RegistrationVo,
        loginNeedEntity: LoginNeedEntity,
        skipVerificationEmailRequest: Boolean,
        response: Response<*>
    ): Single<Any> {
        if (response.isSuccessful) {
            val signUpResultEntity = response.body() as SignUpResultEntity
            // When the mail dialog is wanted, the dialog replaces onSignUpSuccess, and an empty
            // string is emitted only so the Single succeeds and markSessionActive still runs.
            return if (vo.isContinueWithMailDialog) {
                viewState.showContinueWithMailDialog(
                    vo.email.get(),
                    signUpResultEntity,
                    loginNeedEntity,
                    skipVerificationEmailRequest
                )
                Single.just("")
            } else {
                viewState.onSignUpSuccess(signUpResultEntity, loginNeedEntity)
                Single.just(signUpResultEntity)
            }
        }

        val responseBody = response.errorBody() as ResponseBody
        // 412 and 429 responses are parsed as precondition errors
        return if (response.code() == 412 || response.code() == 429) {
            val errorEntity = gson.fromJson(responseBody.string(), PreconditionErrorEntity::class.java)
            Single.error(PreconditionFailedException(errorEntity))
        } else {
            Single.error(HttpException(response))
        }
    }

    /**
     * Only stores the skip-verification-email flag in UserSessionStorage.
     */
    private fun markSessionActive() {
        userSessionStorage.setSkipVerificationEmailRequestAfterSignUp(true)
    }

    /**
     * Increments the error count before the error is shown, so failed server attempts count toward
     * the threshold the same way as local validation failures.
     */
    private fun onSignUpFailure(vo: RegistrationVo, throwable: Throwable) {
        handleErrorCountThreshold(vo)
        handleSignUpError(throwable)
    }


    /**
     * Prefers the Response, even a non-2xx one, over the error. In Retrofit's RxJava2 Result, the
     * error is set only when no response arrived, for example on an I/O failure.
     */
    private fun mapSignUpResult(result: Result<SignUpResultEntity>): Maybe<Response<*>> {
        return result.response()?.let { Maybe.just(it) }
            ?: result.error()?.let { Maybe.error(it) }
            ?: Maybe.empty()
    }



    /**
     * Runs before submitRegistration reads the email, so validation and the request both see the
     * value written back to vo.email. An email without spaces is left as it is.
     */
    private fun trimEmail(vo: RegistrationVo) {
        val email = vo.email.get()
        if (email.contains(" ")) {
            vo.email.set(TextSpanHelper.clean(email))
        }
    }


    /**
     * Same chain as signUp, but failures go straight to showError, with no precondition mapping in
     * the view and no error count. The cast in the success handler holds because
     * mapSendSmsResponse emits only the SignUpResultEntity.
     */
    fun sendSms(
        signUpSendSmsEntity: SignUpSendSmsEntity,
        loginNeedEntity: LoginNeedEntity
    ) {
        registrationRepository.sendVerification(signUpSendSmsEntity)
            .flatMapMaybe { mapSendSmsResult(it) }
            .flatMapSingle { mapSendSmsResponse(loginNeedEntity, it) }
            .compose(ViewStateConsumer(viewState))
            .subscribe(
                { ignoreSignUpResult(it as SignUpResultEntity) },
                { onSendSmsError(it) }
            )
    }

    /**
     * Reports nothing until both fields are non-empty. The status codes 11 and 12 are passed to
     * the view unchanged.
     */
    fun validatePasswords(
        password: String,
        rePassword: String
    ) {
        if (password.isEmpty()) return
        if (rePassword.isEmpty()) return
        if (password == rePassword)
            viewState.showPasswordStatus(
                11
            )
        else
            viewState.showPasswordStatusWithFlag(
                12,
                false
            )
    }


    /**
     * Clears the old errors and shows progress before any check, so every branch below must finish
     * by showing an error or by starting a request.
     */
    fun submitRegistration(registrationVo: RegistrationVo, skipVerificationEmailRequest: Boolean = false) {
        viewState.clearErrors()
        viewState.showProgress()
        trimEmail(registrationVo)

        val password = registrationVo.newPasswordVo.password
        val rePassword = registrationVo.reEnterPasswordVo.password
        val email = registrationVo.email.get()
        val phoneNumber = registrationVo.phoneNumber.get()
        val googleToken = registrationVo.googleToken
        val appleToken = registrationVo.appleToken

        // The branches are tried in order and only the first match is reported. For example, a
        // non-empty googleToken with an empty password goes to validateGoogleSignUp, and the
        // password is never checked here.
        when {
            !googleToken.isNullOrEmpty() -> {
                validateGoogleSignUp(registrationVo)
                return
            }
            !appleToken.isNullOrEmpty() -> {
                validateAppleSignUp(registrationVo)
                return
            }
            // The captcha text is required only while the captcha is shown.
            email.isEmpty() || password.isEmpty() || rePassword.isEmpty() ||
                    phoneNumber.isEmpty() || (registrationVo.isShowCaptcha && registrationVo.captcha.isEmpty()) ->
                viewState.showEmptyFieldsError()

            password != rePassword -> viewState.showEmptyFieldsError()

            !EmailUtils.isEmailValid(email) -> {
                val errorEntity = PreconditionErrorEntity("INVALID_EMAIL")
                viewState.showErrorField(4)
                viewState.showPreconditionError(PreconditionFailedException(errorEntity))
            }

            // Phone validity is checked before phone support, so an invalid number gets field code
            // 3 and never reaches the code 2 check.
            !EmailUtils.isPhoneNumberValid(registrationVo.phoneCode + phoneNumber) ->
                viewState.showErrorField(3)

            !EmailUtils.isPhoneNumberSupported(registrationVo.phoneCode + phoneNumber) ->
                viewState.showErrorField(2)

            else -> {
                signUp(registrationVo, skipVerificationEmailRequest)
                return
            }
        }
        // Reached only by the local validation branches. The social and signUp branches return
        // above, and signUp counts its own failures through onSignUpFailure.
        handleErrorCountThreshold(registrationVo)
    }

    override fun onAction() {
        viewState.onAction()
    }

    /**
     * If the captcha check fails, onCaptchaError sets it as not required, so the form can still go
     * on without a captcha.
     */
    fun loadCaptcha() {
        viewState.setLoading(true)
        captchaRepository.checkCaptchaRequired(true)
            .map { it.isCaptchaRequired2 }
            .subscribe(
                { onCaptchaResult(it) },
                { onCaptchaError(it) }
            )
    }

    /**
     * Only an empty password stops early. The three checks below run one after another, and each
     * sends its own status, so a single call can send up to three statuses and three
     * INVALID_PASSWORD errors.
     */
    fun validatePassword(password: String, showErrorFieldLabel: Boolean) {
        if (password.isEmpty()) {
            viewState.showPasswordStatusWithFlag(
                1,
                showErrorFieldLabel
            )
            return
        }

        if (EmailUtils.containsDigit(password) && EmailUtils.containsUppercase(password)) {
            viewState.showPasswordStatus(8)
        } else {
            val errorEntity = PreconditionErrorEntity("INVALID_PASSWORD")
            viewState.showPasswordStatusWithFlag(
                5,
                showErrorFieldLabel
            )
            viewState.showPreconditionError(PreconditionFailedException(errorEntity))
        }

        if (EmailUtils.isRuleViolated(password)) {
            val errorEntity = PreconditionErrorEntity("INVALID_PASSWORD")
            viewState.showPasswordStatusWithFlag(
                6,
                showErrorFieldLabel
            )
            viewState.showPreconditionError(PreconditionFailedException(errorEntity))
        } else {
            viewState.showPasswordStatus(
                9
            )
        }

        // Only the exact string "PASSWORD_OK" counts as a pass, and any other value from
        // checkPasswordRules is treated as a failure.
        when (EmailUtils.checkPasswordRules(password)) {
            "PASSWORD_OK" -> viewState.showPasswordStatus(
                10
            )
            else -> {
                viewState.showPasswordStatusWithFlag(
                    7,
                    showErrorFieldLabel
                )
                val errorEntity = PreconditionErrorEntity("INVALID_PASSWORD")
                viewState.showPreconditionError(PreconditionFailedException(errorEntity))
            }
        }


    }

    /**
     * When checkEtkPermission returns false, the remote config value is not read and the view
     * receives false with an empty string. The subscription is added to the view's disposables.
     */
    fun loadEtkText(phoneNumber: String?) {
        val disposable = registrationRepository.checkEtkPermission(phoneNumber)
            .flatMap { shouldShow ->
                val textSingle = if (shouldShow) {
                    textRepository.observeRemoteConfigValue("text_etk_and_kvkk")
                } else {
                    Single.just("")
                }
                textSingle.map { text -> Pair(shouldShow, text) }
            }
            .compose(ViewStateConsumer(viewState))
            .subscribe(
                { (shouldShow, text) -> onEtkLoaded(Pair(shouldShow, text)) },
                { throwable -> onEtkError(throwable) }
            )

        viewState.addDisposable(disposable)
    }

    private fun onEtkLoaded(pair: Pair<Boolean, String>) {
        viewState.showEtkText(pair.first, pair.second)
    }

    private fun onEtkError(throwable: Throwable) {
        viewState.showError(throwable)
    }


    /**
     * The view must accept null terms: it gets null when the request fails and also when the
     * Result holds no response or no body.
     */
    fun loadTerms(localeCode: String) {
        registrationRepository.fetchTerms(localeCode)
            .subscribe(
                { onTermsResult(it) },
                { onTermsError(it) }
            )
    }

    private fun onTermsResult(result: Result<TermsEntity>) {
        val termsEntity = result.response()?.body()
        viewState.showTerms(termsEntity)
    }

    private fun onTermsError(throwable: Throwable) {
        viewState.showTerms(null)
    }

    private fun onCaptchaResult(showCaptcha: Boolean) {
        viewState.setCaptchaRequired(showCaptcha)
    }

    private fun onCaptchaError(throwable: Throwable) {
        viewState.setCaptchaRequired(false)
    }


    /**
     * A non-null Google or Apple token selects the social body, which has no email or password.
     * Both bodies require a phone number through !!, and preferredLanguage is the default locale's
     * language code, such as "en".
     */
    private fun requestSignUp(loginNeedEntity: LoginNeedEntity): Single<Result<SignUpResultEntity>> {
        val signUpEntity = if (loginNeedEntity.googleToken != null || loginNeedEntity.appleToken != null) {
            SignUpEntity(
                phoneNumber = loginNeedEntity.phoneNumber!!,
                preferredLanguage = Locale.getDefault().language,
                invitationToken = loginNeedEntity.invitationToken,
                resignup = loginNeedEntity.resignup,
                googleToken = loginNeedEntity.googleToken,
                appleToken = loginNeedEntity.appleToken
            )
        } else {
            SignUpEntity(
                email = loginNeedEntity.email!!,
                password = loginNeedEntity.password!!,
                phoneNumber = loginNeedEntity.phoneNumber!!,
                preferredLanguage = Locale.getDefault().language,
                invitationToken = loginNeedEntity.invitationToken,
                resignup = loginNeedEntity.resignup
            )
        }

        // signUpWithCaptcha is chosen only when signUp set isCaptchaRequired, which also means
        // captcha and captchaId were copied from the form.
        return if (loginNeedEntity.isCaptchaRequired) {
            registrationRepository.signUpWithCaptcha(
                signUpEntity,
                loginNeedEntity.captcha!!,
                loginNeedEntity.captchaId!!
            )
        } else {
            registrationRepository.signUp(signUpEntity)
        }
    }

    /**
     * Needs the token, email and phone, but not the password. It runs the same phone checks and
     * error codes as the email path, then calls signUp with the default false flag, so the flag
     * given to submitRegistration is not passed on.
     */
    private fun validateAppleSignUp(vo: RegistrationVo) {
        if (!vo.appleToken.isNullOrEmpty() && vo.email.get().isNotEmpty() && vo.phoneNumber.get().isNotEmpty()) {
            if (!EmailUtils.isPhoneNumberValid(vo.phoneCode + vo.phoneNumber.get())) {
                viewState.showErrorField(3)
                return
            }
            if (!EmailUtils.isPhoneNumberSupported(vo.phoneCode + vo.phoneNumber.get())) {
                viewState.showErrorField(2)
                return
            }
            signUp(vo)
        } else {
            viewState.showEmptyFieldsError()
        }
    }

    /**
     * Same rules as validateAppleSignUp, keyed on googleToken.
     */
    private fun validateGoogleSignUp(vo: RegistrationVo) {
        if (!vo.googleToken.isNullOrEmpty() && vo.email.get().isNotEmpty() && vo.phoneNumber.get().isNotEmpty()) {
            if (!EmailUtils.isPhoneNumberValid(vo.phoneCode + vo.phoneNumber.get())) {
                viewState.showErrorField(3)
                return
            }

            if (!EmailUtils.isPhoneNumberSupported(vo.phoneCode + vo.phoneNumber.get())) {
                viewState.showErrorField(2)
                return
            }

            signUp(vo)
        } else {
            viewState.showEmptyFieldsError()
        }
    }


    /**
     * Any throwable that is not a PreconditionFailedException, such as HttpException or
     * NoSuchElementException, goes straight to showError. Only precondition errors are split by
     * their statusValue string.
     */
    private fun handleSignUpError(throwable: Throwable) {
        val preconditionEx = throwable as? PreconditionFailedException
            ?: return viewState.showError(throwable)

        when (preconditionEx.preconditionErrorEntity.statusValue) {
            "ALREADY_SUBSCRIBED_FOR_AN_ACCOUNT",
            "SEQURITY_QUESTION_ANSWER_IS_INVALID",
            "SECURITY_QUESTION_ID_IS_INVALID",
            "TOO_MANY_REQUESTS" -> viewState.showError(preconditionEx)

            "EMAIL_FIELD_IS_INVALID" -> {
                viewState.showErrorField(4)
                viewState.showPreconditionError(throwable)
            }

            "PHONE_NUMBER_IS_INVALID" ->
                viewState.showErrorField(3)

            // === INVALID_PASSWORD Reason-Based Mapping ===
            "INVALID_PASSWORD" -> {
                // The reason details come from the error body as a map. Without that map, only the
                // generic error is shown.
                val errorValue = preconditionEx.preconditionErrorEntity.valueValue as? JsonTreeMap<*, *>

                if (errorValue == null) {
                    viewState.showError(throwable)
                    return
                }

                // Gson reads JSON numbers in an untyped map as Double, which is why each limit is
                // cast to Double and then truncated. For example, 3.0 becomes 3, which fills the
                // formatted resource string.
                when (errorValue["reason"] as String) {
                    "SEQUENTIAL_CHARACTERS" -> {
                        val limit = (errorValue["sequentialCharacterLimit"] as Double).toInt()
                        viewState.showPasswordMessage(
                            resourceResolver.getFormattedString(
                                2131953719,
                                limit
                            )
                        )
                    }
                    "NUMBER_MISSING" -> viewState.showPasswordError(2131953716)
                    "SAME_CHARACTERS" -> {
                        val limit = (errorValue["sameCharacterLimit"] as Double).toInt()
                        viewState.showPasswordMessage(
                            resourceResolver.getFormattedString(
                                2131953718,
                                limit
                            )
                        )
                    }
                    "UPPERCASE_MISSING" -> viewState.showPasswordError(2131953720)
                    "LOWERCASE_MISSING" -> viewState.showPasswordError(2131953714)
                    "PASSWORD_LENGTH_IS_BELOW_LIMIT" -> {
                        val limit = (errorValue["minimumCharacterLimit"] as Double).toInt()
                        viewState.showPasswordMessage(
                            resourceResolver.getFormattedString(
                                2131953712,
                                limit
                            )
                        )
                    }
                    "PASSWORD_LENGTH_EXCEEDED" -> {
                        val limit = (errorValue["maximumCharacterLimit"] as Double).toInt()
                        viewState.showPasswordMessage(
                            resourceResolver.getFormattedString(
                                2131953713,
                                limit
                            )
                        )
                    }
                    else -> viewState.showPasswordError(2131952528)
                }
            }

            "PASSWORD_FIELD_IS_EMPTY",
            "EMAIL_FIELD_IS_EMPTY",
            "PHONE_NUMBER_FIELD_IS_EMPTY" -> viewState.showPasswordPreconditionError(preconditionEx.preconditionErrorEntity)

            else -> viewState.showError(preconditionEx)
        }
    }


    /**
     * The count is incremented before the comparison, and the comparison uses >=. With a threshold
     * of 3, the third failure and every failure after it show the message. If the key has no
     * value, Firebase returns 0, so the first failure already shows it.
     */
    private fun handleErrorCountThreshold(vo: RegistrationVo) {
        vo.incrementErrorCount()
        if (vo.errorCount >= remoteConfig.getLong("signup_support_form_treshold")) {
            viewState.showErrorMessage(2131952934)
        }
    }

    private fun ignoreSignUpResult(entity: SignUpResultEntity) {

    }

    /**
     * Same Result handling as mapSignUpResult: the Response is preferred, then the error, and an
     * empty Maybe otherwise.
     */
    private fun mapSendSmsResult(result: Result<SignUpResultEntity>): Maybe<Response<*>> {
        return result.response()?.let { Maybe.just(it) }
            ?: result.error()?.let { Maybe.error(it) }
            ?: Maybe.empty()
    }

    private fun mapSendSmsResponse(
        loginNeedEntity: LoginNeedEntity,
        response: Response<*>
    ): Single<Any> {
        if (response.isSuccessful) {
            val entity = response.body() as SignUpResultEntity
            viewState.onSendSmsSuccess(entity, loginNeedEntity)
            return Single.just(entity)
        }

        // Unlike the sign-up chain, codes other than 412 and 429 become a RuntimeException
        // carrying the raw error body text instead of an HttpException.
        val responseBody = response.errorBody() as ResponseBody
        // 412 and 429 responses are parsed as precondition errors
        return if (response.code() == 412 || response.code() == 429) {
            val errorEntity = gson.fromJson(responseBody.string(), PreconditionErrorEntity::class.java)
            Single.error(PreconditionFailedException(errorEntity))
        } else {
            Single.error(RuntimeException(responseBody.string()))
        }
    }

    private fun onSendSmsError(throwable: Throwable) {
        viewState.showError(throwable)
    }
}
