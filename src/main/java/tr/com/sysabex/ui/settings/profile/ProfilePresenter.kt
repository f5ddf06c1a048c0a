/*
 * Drives the profile settings screen. It loads account info and security questions into a
 * ProfileVo, validates and saves edited fields, and handles account deletion, the Apple token
 * exchange and the password rules. Each operation is an Rx chain on AccountModel or
 * AuthenticationModel whose result or failure is pushed to viewState, and most chains show the
 * preload dialog while they run. Saving is strictly ordered: local checks first, then name,
 * birthday and address, then phone and email, so one failure skips every later step. Failures from
 * saving and deletion go through showError, which reads the body of a 412 or 429 response.
 */
package tr.com.sysabex.ui.settings.profile

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import retrofit2.HttpException
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.ui.DeleteAccountDialogVo
import tr.com.sysabex.data.ui.ProfileVo
import tr.com.sysabex.data.ui.SecurityQuestionVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import unnamed.ErrorLogger

@InjectViewState
class ProfilePresenter : MvpPresenter<ProfileMvpView>() {

    companion object {
        /**
         * Status of a security question response that carries no questions; the profile is still
         * delivered, with its question list left unset.
         */
        private const val NO_SECURITY_QUESTIONS = "NO_CONTENT"
    }

    internal val accountModel: AccountModel by inject()
    private val authenticationModel: AuthenticationModel by inject()
    private val gson: Gson by inject()

    /**
     * Two requests run in sequence: the questions for the given language are fetched only after
     * the account info is mapped. Their list is attached to that same ProfileVo. Failures skip the
     * 412/429 parsing of showError.
     */
    internal fun getUserInfo(language: String) {
        accountModel.getInfo()
                .map { TypeMapper.convert(it, ProfileVo::class.java) }
                .flatMap { userInfoVo ->
                    accountModel.getSecurityQuestions(language)
                            .doOnSuccess { securityQuestionResultEntity ->
                                if (securityQuestionResultEntity.status == NO_SECURITY_QUESTIONS) {
                                    // This runs inside doOnSuccess, so the chain goes on and
                                    // setUserInfo is still called after this error.
                                    viewState.showNoSecurityQuestionsError()
                                } else {
                                    // Any status other than NO_CONTENT expects a non-null value; a
                                    // null value throws here and the chain ends in showError.
                                    userInfoVo.securityQuestionList = securityQuestionResultEntity.value!!.asIterable().map { securityQuestionEntity ->
                                        TypeMapper.convert(securityQuestionEntity, SecurityQuestionVo::class.java)
                                    }
                                }
                            }
                            .map {
                                // Emits the ProfileVo mutated above, not the question result.
                                userInfoVo
                            }
                }
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({
                    viewState.setUserInfo(it)
                }, {
                    viewState.showError(it)
                })
    }

    internal fun updateUserInfo(profileVo: ProfileVo) {
        // validateProfileVo returns true when a check failed and it has already shown the error,
        // so saving stops here.
        if (validateProfileVo(profileVo)) return

        // A changed birthday with any of the three parts empty gets its own dialog, and no request
        // is sent.
        if (profileVo.hasBirthdayChanged() && (profileVo.day.isEmpty() || profileVo.month.isEmpty() || profileVo.year.isEmpty())) {
            viewState.showDialogIncorrectBirthday()
            return
        }

        // concatArray subscribes name, birthday and address one after another. Phone and email
        // come last through andThen, so the verification screens appear only after the other
        // updates have succeeded.
        Completable.concatArray(updateName(profileVo),
                updateBirthday(profileVo),
                updateAddress(profileVo))
                .andThen(updatePhoneAndEmail(profileVo))
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({
                    // Called after every successful save, even when nothing changed;
                    // profileUpdated is called only when hasChanges reports an edit.
                    viewState.editingChanged()

                    if (profileVo.hasChanges())
                        viewState.profileUpdated()
                }, {
                    showError(it)
                })
    }

    private fun updateBirthday(profileVo: ProfileVo): CompletableSource {
        return if (profileVo.hasBirthdayChanged()) {
            // The parts are concatenated without separators. With day "05", month "03" and year
            // "1990" the request receives "05031990".
            val birthday = profileVo.day.get() + profileVo.month.get() + profileVo.year.get()
            accountModel.updateBirthday(birthday)
        } else {
            Completable.complete()
        }
    }

    /**
     * Errors that are not HTTP errors, and any other status codes, reach the view unchanged.
     */
    private fun showError(error: Throwable) {
        // 412 and 429 responses carry a precondition error body
        if (error is HttpException && (error.code() == 412 || error.code() == 429)) {
            // A missing, empty or non-JSON body parses to null and the error is shown as it is.
            val preconditionErrorEntity = try {
                gson.fromJson(error.response()?.errorBody()?.string(), PreconditionErrorEntity::class.java)
            } catch (e: JsonParseException) {
                null
            }
            if (preconditionErrorEntity == null)
                viewState.showError(error)
            else if (preconditionErrorEntity.status == "TOO_MANY_INVALID_ATTEMPTS")
                viewState.showTooManyAttempsError()
            else viewState.showError(PreconditionFailedException(preconditionErrorEntity))
        } else {
            viewState.showError(error)
        }
    }

    private fun removeSpacesFromEmail(profileVo: ProfileVo) {
        val email = profileVo.email.get()

        if (email.contains(" "))
            profileVo.setEmailText(TextUtils.removeAllWhiteSpaces(email))
    }

    /**
     * Checks phone, then empty email, then email format, and reports only the first failure. The
     * local PreconditionErrorEntity lets the view show these like server precondition errors.
     */
    private fun validateProfileVo(profileVo: ProfileVo): Boolean {
        val preconditionErrorEntity = PreconditionErrorEntity()

        removeSpacesFromEmail(profileVo)

        val phoneNumber = profileVo.phone.get()
        val email = profileVo.email.get()

        if (!ValidationUtils.validateGsmNumber(phoneNumber)) {
            preconditionErrorEntity.status = "PHONE_NUMBER_IS_INVALID"
        } else if (email.isEmpty()) {
            preconditionErrorEntity.status = "EMPTY_EMAIL"
        } else if (!ValidationUtils.validateEmail(email)) {
            preconditionErrorEntity.status = "INVALID_EMAIL"
        }

        // The status stays null only when all three checks passed.
        if (preconditionErrorEntity.status != null) {
            viewState.showError(PreconditionFailedException(preconditionErrorEntity))
            return true
        }
        return false
    }

    private fun updateName(profileVo: ProfileVo): Completable {
        // Name and surname are sent together when either one changed.
        return if (profileVo.hasNameChanged() || profileVo.hasSurnameChanged()) {
            val name = profileVo.name.get()
            val surname = profileVo.surname.get()
            accountModel.updateNameSurname(name, surname)
        } else Completable.complete()
    }

    private fun updatePhoneAndEmail(profileVo: ProfileVo): Completable {
        // When both changed, the phone update runs first, then the email update and a fresh info
        // fetch. Neither view call happens until both requests succeed, and the Pair carries both
        // results.
        return if (profileVo.hasPhoneChanged() && profileVo.hasEmailChanged()) {
            val email = profileVo.email.get()
            accountModel.updatePhoneNumber(profileVo.phone.get()).flatMap { signUpResultVo ->
                updateEmailAndGetInfo(email).flatMap { accountInfoVo ->
                    Single.just(Pair(signUpResultVo, accountInfoVo))
                }
            }.doOnSuccess {
                viewState.showVerifyPhoneScreen(it.first)
                // Uses the freshly fetched email and remaining days, not the values edited on the
                // screen.
                viewState.verifyEmail(it.second.emailValue, it.second.emailVerificationRemainingDays)
            }.ignoreElement()
        } else if (profileVo.hasPhoneChanged()) {
            accountModel.updatePhoneNumber(profileVo.phone.get()).doOnSuccess {
                viewState.showVerifyPhoneScreen(it)
            }.ignoreElement()
        } else if (profileVo.hasEmailChanged()) {
            val email = profileVo.email.get()
            updateEmailAndGetInfo(email).doOnSuccess {
                viewState.verifyEmail(it.emailValue, it.emailVerificationRemainingDays)
            }.ignoreElement()
        } else Completable.complete()
    }

    /**
     * Password rules are only logged on failure; the view keeps its default login type.
     */
    internal fun loadAuthRules() {
        // No preload dialog is applied here, so the rules load without blocking the screen.
        accountModel.getUpdatePasswordRule()
                .subscribe({
                    viewState.onAuthRulesLoaded(it)
                }, {
                    ErrorLogger.log(it)
                })
    }

    internal fun loginWithApple(idToken: String) {
        // The resulting token is passed straight to the view. A failure is only logged, and the
        // user sees no error.
        accountModel.exchangeAppleIdToken(idToken)
                .subscribe({
                    viewState.onAppleTokenReceived(it.token)
                }, {
                    ErrorLogger.log(it)
                })
    }

    /**
     * Prompts only when the server said explicitly that the email is unverified.
     */
    internal fun verifyEmail(profileVo: ProfileVo) {
        if (profileVo.emailVerified == false) {
            viewState.verifyEmail(profileVo.email.get(), profileVo.emailVerificationRemainingDays)
        }
    }

    internal fun verifyRecoveryEmail(profileVo: ProfileVo) {
        // The recovery flag is a plain boolean, so the dialog opens whenever it is false.
        if (!profileVo.isRecoveryEmailVerified) {
            viewState.showRecoveryEmailDialog(profileVo.recoveryEmail.get(), profileVo.recoveryEmailVerificationRemainingDays)
        }
    }

    /**
     * The password (and the captcha once one was issued) is checked by logging in with the
     * account's number before the deletion is confirmed to the view.
     */
    internal fun deleteAccount(phoneNumber: String, deleteAccountDialogVo: DeleteAccountDialogVo) {
        // A null captcha id counts as empty and leads to a plain login.
        val uuidCaptcha = deleteAccountDialogVo.uuidCaptcha ?: ""
        val password = deleteAccountDialogVo.enterPasswordVo.password
        val login = if (uuidCaptcha.isNotEmpty()) {
            authenticationModel.loginWithCaptcha(phoneNumber, password, deleteAccountDialogVo.captcha.get(), uuidCaptcha)
        } else {
            authenticationModel.login(phoneNumber, password)
        }
        // A response that is not successful becomes an HttpException so that showError can parse
        // its body. For example, a 429 with status TOO_MANY_INVALID_ATTEMPTS ends in
        // showTooManyAttempsError.
        login.flatMap { response ->
                    if (response.isSuccessful) Single.just(response) else Single.error(HttpException(response))
                }
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({
                    // Only the credentials were checked at this point. The server request to
                    // delete the account is sent by onAccountDeleted.
                    viewState.onDeleteAccountSuccess()
                }, {
                    showError(it)
                })
    }

    /**
     * Sends the deletion itself; once the server accepted it, sync is paused for the account.
     */
    internal fun onAccountDeleted() {
        accountModel.deleteAccount()
                .flatMap { response ->
                    if (response.isSuccessful) Single.just(response) else Single.error(HttpException(response))
                }
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({
                    viewState.setSyncPaused()
                }, {
                    showError(it)
                })
    }

    /**
     * getInfo is subscribed only after updateEmail completes, so the returned info already
     * reflects the new email.
     */
    private fun updateEmailAndGetInfo(email: String): Single<AccountInfoEntity> =
            accountModel.updateEmail(email).andThen(accountModel.getInfo())

    private fun updateAddress(profileVo: ProfileVo): Completable {
        // When the address is unchanged, the step completes at once without a request.
        return if (profileVo.hasAddressChanged()) {
            accountModel.updateAddress(profileVo.address.get())
        } else Completable.complete()
    }

}
