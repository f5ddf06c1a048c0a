/*
 * Drives the change-password screen: it checks the entered passwords and captcha locally, sends
 * the update through AccountModel, then logs in again with the new password and stores the
 * returned tokens. Every failure from the update or the re-login goes to handleError, which
 * refreshes the captcha and maps the error to a field error, a captcha error or a generic error on
 * the view. The server texts matched in handleResponse and handleError must agree exactly for
 * field errors to appear. The progress dialog wraps only the update request, not the re-login.
 */
package tr.com.sysabex.ui.settings.password

import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.EOFException
import retrofit2.HttpException
import retrofit2.Response
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.ui.ChangePasswordVo
import tr.com.sysabex.data.ui.PasswordVo
import tr.com.sysabex.exceptions.LoginException
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.authentication.RefreshCaptchaInterface
import tr.com.sysabex.ui.settings.logout.BaseLogoutPresenter
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class ChangePasswordPresenter : BaseLogoutPresenter<ChangePasswordMvpView>(), RefreshCaptchaInterface {

    /**
     * Each dependency is resolved lazily from the Koin root scope on first access.
     */
    private val accountModel: AccountModel by lazy { koin.rootScope.get<AccountModel>() }
    private val gson: Gson by lazy { koin.rootScope.get<Gson>() }
    private val resourcesResolver: ResourcesResolver by lazy { koin.rootScope.get<ResourcesResolver>() }

    fun changePassword(changePasswordVo: ChangePasswordVo) {
        with(changePasswordVo) {
            // Local checks short-circuit: the captcha is checked only when all three passwords
            // pass, so each attempt shows at most one local error.
            if (verifyPasswords(oldPasswordVo, newPasswordVo, reEnterPasswordVo) && verifyCaptcha(this)) {
                // A response text recognised by handleResponse is thrown from doOnSuccess and
                // reaches handleError; an EOFException is turned into completion, so the re-login
                // in doOnComplete still runs.
                accountModel.updatePassword(
                    oldPasswordVo.password,
                    newPasswordVo.password,
                    reEnterPasswordVo.password,
                    captcha.get(),
                    uuidCaptcha!!
                )
                    .doOnSubscribe { viewState.showPreloadDialog(true) }
                    .doFinally { viewState.showPreloadDialog(false) }
                    .doOnSuccess { handleResponse(it) }
                    // an empty response body completes without a value
                    .onErrorComplete { it is EOFException }
                    .doOnComplete { login(changePasswordVo) }
                    .subscribe({}, { handleError(it, changePasswordVo) })
            }
        }
    }

    /**
     * Re-authenticates with the new password and keeps the returned tokens; the login identifier
     * is the account's phone number when it has one, otherwise its email.
     */
    private fun login(changePasswordVo: ChangePasswordVo) {
        val password = changePasswordVo.newPasswordVo.password
        // saveTokens runs before checkWarnings, so tokens are stored even when a warning then
        // fails the chain and handleError runs instead of the success message.
        accountModel.getInfo()
            .map { it.phoneNumberValue ?: it.emailValue }
            .flatMap { authenticationModel.login(it, password) }
            .doOnSuccess { saveTokens(it) }
            .doOnSuccess { checkWarnings(it) }
            .subscribe(
                { viewState.showSuccessMessage() },
                { handleError(it, changePasswordVo) }
            )
    }

    /**
     * Fails the login chain with a LoginException when there is a warning. For a successful
     * response, only an X-Account-Warning header equal to EMPTY_MSISDN counts, and any other
     * header value is ignored. For an unsuccessful response, the error body text is the warning,
     * and a missing body means no warning.
     */
    private fun checkWarnings(loginResult: Response<*>) {
        val accountWarning = if (loginResult.isSuccessful) {
            val warning = loginResult.headers()["X-Account-Warning"]
            if (warning != "EMPTY_MSISDN") {
                null
            } else {
                warning
            }
        } else {
            loginResult.errorBody()?.string()
        }

        accountWarning?.let {
            throw LoginException(loginResult.code(), it, HttpException(loginResult))
        }
    }

    /**
     * Copies the session headers into userSessionStorage; a missing header leaves the stored value
     * as it was.
     */
    private fun saveTokens(loginResult: Response<*>) {
        loginResult.headers().apply {
            get("X-Auth-Token")?.let { userSessionStorage.userToken = it }
            get("X-Remember-Me-Token")?.let { userSessionStorage.updateRememberMeToken(it) }
        }
    }

    /**
     * Turns an update whose text contains one of two known server messages into a
     * PreconditionFailedException carrying the whole text, which doOnSuccess passes on to
     * handleError; any other text goes through silently.
     */
    private fun handleResponse(responseEntity: HttpResponseEntity<String>) {
        var preconditionErrorEntity: PreconditionErrorEntity? = null

        when {
            responseEntity.value!!.contains("Existing Password does not match") -> {
                preconditionErrorEntity = PreconditionErrorEntity()
                preconditionErrorEntity.value = responseEntity.value
                preconditionErrorEntity.status = "OLD_PASSWORD_NOT_MATCH"
            }
            responseEntity.value!!.contains("New Password and Repeated Password does not match") -> {
                preconditionErrorEntity = PreconditionErrorEntity()
                preconditionErrorEntity.value = responseEntity.value
                preconditionErrorEntity.status = "PASSWORDS_NOT_MATCH"
            }
        }

        if (preconditionErrorEntity != null) {
            throw PreconditionFailedException(preconditionErrorEntity)
        }

    }

    private fun handleError(throwable: Throwable, changePasswordVo: ChangePasswordVo) {
        // The captcha is refreshed on every error, before any branch runs. Branches that recognise
        // the error return early.
        viewState.refreshCaptcha()
        when (throwable) {
            is LoginException -> {
                if (throwable.message?.contains("Captcha required") == true) {
                    viewState.showLoginWithCaptcha()
                    return
                }
            }

            is PreconditionFailedException -> {
                // Uses exact equality, while handleResponse matches with contains, so a text with
                // extra words around the known message reaches the generic error.
                if (throwable.errorEntity.value == "Existing Password does not match") {
                    viewState.showPasswordError(
                        changePasswordVo.oldPasswordVo,
                        R.string.password_change_not_correct
                    )
                    return
                } else if (throwable.errorEntity.value == "New Password and Repeated Password does not match") {
                    viewState.showPasswordError(
                        changePasswordVo.reEnterPasswordVo,
                        R.string.password_change_error_not_match
                    )
                    return
                }
            }

            is HttpException -> {
                // The error body is parsed as a PreconditionErrorEntity; for a null or empty body
                // Gson returns null, so neither status branch matches and the generic error is
                // shown.
                val body = throwable.response()!!.errorBody()?.string()

                // Gson reports malformed JSON as JsonSyntaxException; it and a ClassCastException
                // fall back to the generic error.
                val preconditionErrorEntity: PreconditionErrorEntity? = try {
                    gson.fromJson(body, PreconditionErrorEntity::class.java)
                } catch (e: ClassCastException) {
                    viewState.showError(throwable)
                    return
                } catch (e: JsonSyntaxException) {
                    viewState.showError(throwable)
                    return
                }
                if (preconditionErrorEntity?.status == "4001") {
                    viewState.showCaptchaError(R.string.text_not_match)
                    return
                } else if (preconditionErrorEntity?.status == "INVALID_PASSWORD") {
                    // For INVALID_PASSWORD, value is expected to be a JSON object whose reason
                    // selects the message shown under the new-password field; if value is not a
                    // map or reason is not a string, the generic invalid-password text is shown.
                    val map = preconditionErrorEntity?.value as? Map<String, Any?>
                    val reason = map?.get("reason") as? String
                    reason?.let {
                        when (it) {
                            "PASSWORD_FIELD_IS_EMPTY" -> {
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, R.string.password_change_error_empty)
                            }
                            "UPPERCASE_MISSING" -> {
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, R.string.password_change_error_uppercase_missing)
                            }
                            "SEQUENTIAL_CHARACTERS" -> {
                                // Gson reads numbers inside an untyped map as Double, hence the
                                // cast; a limit of 3 arrives as 3.0 and is formatted into the
                                // message as 3.
                                val length = map!!["sequentialCharacterLimit"] as Double
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, resourcesResolver.getString(R.string.password_change_error_sequential_characters, length.toInt()))
                            }
                            "SAME_CHARACTERS" -> {
                                val length = map!!["sameCharacterLimit"] as Double
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, resourcesResolver.getString(R.string.password_change_error_same_characters, length.toInt()))
                            }
                            "NUMBER_MISSING" -> {
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, R.string.password_change_error_number_missing)
                            }
                            "PASSWORD_IN_RECENT_HISTORY" -> {
                                val length = map!!["recentHistoryLimit"] as Double
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, resourcesResolver.getString(R.string.password_change_error_recent_history, length.toInt()))
                            }
                            "PASSWORD_LENGTH_EXCEEDED" -> {
                                val length = map!!["maximumCharacterLimit"] as Double
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, resourcesResolver.getString(R.string.password_change_error_length_exceed, length.toInt()))
                            }
                            "PASSWORD_LENGTH_IS_BELOW_LIMIT" -> {
                                val length = map!!["minimumCharacterLimit"] as Double
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, resourcesResolver.getString(R.string.password_change_error_length_below_limit, length.toInt()))
                            }
                            "LOWERCASE_MISSING" -> {
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, R.string.password_change_error_lowercase_missing)
                            }
                            else -> {
                                viewState.showPasswordError(changePasswordVo.newPasswordVo, R.string.password_error_invalid_text)
                            }
                        }
                    } ?: viewState.showPasswordError(changePasswordVo.newPasswordVo, R.string.password_error_invalid_text)
                    return
                }
            }
            is IllegalArgumentException -> {
                if (throwable.message?.contains("Unexpected char") == true) {
                    viewState.showCaptchaError(R.string.text_not_match)
                    return
                }
            }
        }
        // Reached by any unmatched case: a LoginException or PreconditionFailedException with
        // another message, an HttpException with another status, or any other exception type.
        viewState.showError(throwable)
    }

    /**
     * Only emptiness is checked here; a wrong captcha comes back as an error handled in
     * handleError.
     */
    private fun verifyCaptcha(changePasswordVo: ChangePasswordVo): Boolean {
        if (changePasswordVo.captcha.isEmpty()) {
            viewState.showCaptchaError(R.string.captcha_empty)
            return false
        } else
            return true
    }

    /**
     * Checks old, new and re-entered in that order and stops at the first empty one, so only that
     * field shows an error. New and re-entered are compared only when all three are filled; for
     * example, new abc and re-entered abd flag the re-entered field.
     */
    private fun verifyPasswords(oldPasswordVo: PasswordVo, newPasswordVo: PasswordVo, reEnterPasswordVo: PasswordVo): Boolean {
        return if (verifyPassword(oldPasswordVo) && verifyPassword(newPasswordVo) && verifyPassword(reEnterPasswordVo)) {
            if (reEnterPasswordVo.password != newPasswordVo.password) {
                viewState.showPasswordError(
                    reEnterPasswordVo,
                    R.string.password_change_error_not_match
                )
                false
            } else
                true
        } else {
            false
        }
    }

    private fun verifyPassword(passwordVo: PasswordVo): Boolean {
        return if (passwordVo.password.isEmpty()) {
            viewState.showPasswordError(
                passwordVo,
                R.string.password_change_error_empty
            )
            false
        } else
            true
    }

    /**
     * Lets callers through RefreshCaptchaInterface ask the view for a new captcha.
     */
    override fun refreshCaptcha() {
        viewState.refreshCaptcha()
    }
}
