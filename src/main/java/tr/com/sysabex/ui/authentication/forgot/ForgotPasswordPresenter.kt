/*
 * Drives the forgot-password request. forgotPassword cleans and checks the email and captcha
 * locally, then calls AuthenticationModel.forgotPassword and reports the outcome through
 * viewState. Both local check failures and errors from the request end with a captcha refresh. A
 * successful request shows the sent-letter confirmation with no refresh. Server errors with codes
 * 400 and 412 are parsed from the JSON error body into typed exceptions before they are shown. All
 * three collaborators are taken from the Koin container when the presenter is constructed, so they
 * must be registered before the first instance is created.
 */
package tr.com.sysabex.ui.authentication.forgot

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.BadRequestErrorEntity
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.ui.ForgotPasswordVo
import tr.com.sysabex.exceptions.BadRequestException
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.ui.authentication.RefreshCaptchaInterface
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class ForgotPasswordPresenter : MvpPresenter<ForgotPasswordVoView>(), RefreshCaptchaInterface {
    /**
     * Resolved from the global Koin container at construction rather than passed in, so creating
     * the presenter fails if no definition is registered.
     */
    private val authenticationModel: AuthenticationModel = KoinJavaComponent.get(
        AuthenticationModel::class.java
    )
    private val gson: Gson = KoinJavaComponent.get(Gson::class.java)
    private val userSessionStorage: UserSessionStorage = KoinJavaComponent.get(
        UserSessionStorage::class.java
    )

    /**
     * Order matters here: the email is normalised before validation, so an address with stray
     * spaces passes the check, and the cleaned value is also what gets sent.
     */
    fun forgotPassword(forgotPasswordVo: ForgotPasswordVo) {
        removeSpacesFromEmail(forgotPasswordVo)
        // A local failure is wrapped as a PreconditionFailedException carrying a status string. A
        // 412 response produces the same type in sendError, so the view handles local and server
        // precondition errors alike.
        if (!ValidationUtils.validateEmail(forgotPasswordVo.email)) {
            val errorEntity = PreconditionErrorEntity()
            errorEntity.status = "INVALID_EMAIL"
            val error = PreconditionFailedException(errorEntity)
            viewState.showError(error)
            viewState.refreshCaptcha()
            return
        }
        // An empty captcha is rejected before any network call, and the challenge is refreshed
        // just as it is for a bad email.
        if (forgotPasswordVo.captcha.get().isEmpty()) {
            val errorEntity = PreconditionErrorEntity()
            errorEntity.status = "CAPTCHA_FIELD_IS_EMPTY"
            val error = PreconditionFailedException(errorEntity)
            viewState.showError(error)
            viewState.refreshCaptcha()
            return
        }

        val email = forgotPasswordVo.email
        val captcha = forgotPasswordVo.captcha.get()
        // Both the captcha id and the stored adId must be non-null; a null in either throws here,
        // before the request starts.
        val uuidCaptcha = forgotPasswordVo.uuidCaptcha!!
        val adId = userSessionStorage.adId

        // Only the success path skips the captcha refresh; every error from the request goes
        // through sendError.
        authenticationModel.forgotPassword(email, captcha, uuidCaptcha, adId!!)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    viewState.letterSendToEmail()
                },
                { error -> sendError(error) }
            )
    }

    /**
     * Maps a failed request to the exception shown to the user, then refreshes the captcha.
     */
    private fun sendError(throwable: Throwable) {
        if (throwable is HttpException) {
            // An error body can be read only once, so each branch below calls string() at most
            // once.
            val body = throwable.response()!!.errorBody()!!

            when (throwable.code()) {
                400 -> {
                    // Parsing is guarded. Malformed JSON, or a null result from Gson for an empty
                    // body, makes the view receive the original HttpException instead.
                    val errorEntity = runCatching { gson.fromJson(
                        body.string(),
                        BadRequestErrorEntity::class.java
                    ) }.getOrNull()
                    viewState.showError(if (errorEntity != null) BadRequestException(errorEntity) else throwable)
                }
                // A 412 body is parsed into the same PreconditionErrorEntity shape that the local
                // checks in forgotPassword build.
                412 -> {
                    val errorEntity = runCatching { gson.fromJson(
                        body.string(),
                        PreconditionErrorEntity::class.java
                    ) }.getOrNull()
                    viewState.showError(if (errorEntity != null) PreconditionFailedException(errorEntity) else throwable)
                }
                else -> {
                    viewState.showError(throwable)
                }
            }
        } else {
            // A failure that is not an HTTP error, such as an I/O error, is shown unchanged.
            viewState.showError(throwable)
        }


        // This runs after every branch, so each error handled here leaves the user with a new
        // captcha.
        refreshCaptcha()
    }

    /**
     * Part of RefreshCaptchaInterface. It forwards to the view, whose SkipStrategy drops the call
     * if no view is attached.
     */
    override fun refreshCaptcha() {
        viewState.refreshCaptcha()
    }

    /**
     * Only a literal space triggers the rewrite, so an email with other whitespace but no space is
     * left as it is.
     */
    private fun removeSpacesFromEmail(forgotPasswordVo: ForgotPasswordVo) {
        val email: String = forgotPasswordVo.email
        if (email.contains(" ")) {
            forgotPasswordVo.email = TextUtils.removeAllWhiteSpaces(email)
        }
    }
}
