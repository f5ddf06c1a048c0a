/*
 * Drives the phone-number change screen: updatePhoneNumber sends the new login to accountModel and
 * restarts the view's timer, and verifyPhoneNumber submits the entered code with the sign-up
 * reference token. On success, a silent token in the response either logs the user in again and
 * stores fresh session tokens, or, when absent, triggers logout. Errors reach the view through
 * resendCode, with HTTP 412 bodies parsed into a precondition error. Dependencies are resolved
 * lazily from Koin.
 */
package tr.com.sysabex.ui.settings.verifyphone

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import io.reactivex.Completable
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.data.ui.VerifyPhoneVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class SettingVerifyPhonePresenter : MvpPresenter<SettingVerifyPhoneMvpView>() {
    private val accountModel: AccountModel by lazy { koin.get<AccountModel>() }
    private val authenticationModel: AuthenticationModel by lazy { koin.get<AuthenticationModel>() }
    private val gson: Gson by lazy { koin.get<Gson>() }

    private val userSessionStorage: UserSessionStorage by lazy { koin.get<UserSessionStorage>() }
    private val syncManager: SyncManager by lazy { koin.get<SyncManager>() }


    fun verifyPhoneNumber(signUpResultEntity: SignUpResultEntity, code: String) {
        // Both !! operators throw synchronously here, before any request is made or the preload
        // dialog appears, if the sign-up result lacks a value or reference token.
        val referenceToken = signUpResultEntity.value!!.referenceToken!!
        authenticationModel.verifyPhoneNumberToUpdate(VerifyPhoneNumberEntity(referenceToken, code))
            .doOnSubscribe { viewState.showPreloadDialog(true) }
            .flatMapCompletable { response: Response<ResponseBody> ->
                if (response.isSuccessful) {
                    // The presence of this header alone decides which branch runs.
                    val token = response.headers()["X-Silent-Token"]
                    // Without a silent login token the user has to sign in again
                    if (token.isNullOrEmpty()) {
                        // The preload dialog is hidden before the logout dialog is shown, and
                        // doFinally below hides it again on every end path, including errors.
                        logout()
                            .doOnComplete { viewState.showPreloadDialog(false) }
                            .doOnComplete { viewState.showMsisdnUpdatedDialogAndLogout() }
                    } else {
                        // Tokens are saved in doOnSuccess, before ignoreElement completes, so they
                        // are stored before the next screen is shown.
                        authenticationModel.silentLogin(token)
                            .doOnSuccess { saveTokens(it) }
                            .ignoreElement()
                            .doOnComplete { viewState.showPreloadDialog(false) }
                            .doOnComplete { viewState.showMsisdnUpdatedDialogAndNextScreen() }
                    }
                } else {
                    // Non-2xx responses become an HttpException, so the error handler can read the
                    // status code and error body.
                    Completable.error(HttpException(response))
                }
            }
            .doFinally { viewState.showPreloadDialog(false) }
            .subscribe({}, this::showVerifyPhoneNumberError)

    }

    /**
     * Each header is stored only when present; a missing header leaves the stored token unchanged.
     */
    private fun saveTokens(loginResult: Response<*>) {
        loginResult.headers().let { headers ->
            headers["X-Auth-Token"]?.let { userSessionStorage.userToken = it }
            headers["X-Remember-Me-Token"]?.let { userSessionStorage.updateRememberMeToken(it) }
        }
    }

    private fun showVerifyPhoneNumberError(error: Throwable) {
        // A 412 Precondition Failed body holds JSON that is decoded into PreconditionErrorEntity
        // and wrapped before being passed to the view.
        if (error is HttpException && error.code() == 412) {
            val entity = gson.fromJson(
                error.response()!!.errorBody()!!.string(),
                PreconditionErrorEntity::class.java
            )
            viewState.resendCode(PreconditionFailedException(entity))
            return
        }

        // Any other error, including non-412 HTTP failures, is passed on unchanged.
        viewState.resendCode(error)
    }

    fun updatePhoneNumber(profileVo: VerifyPhoneVo) {
        // Here the transformer shows and hides the preload dialog; on success, updateEntity runs
        // before updateTimer.
        accountModel.updatePhoneNumber(profileVo.login)
            .doOnSuccess { viewState.updateEntity(it) }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                { viewState.updateTimer() },
                viewState::showError
            )
    }

    /**
     * Pending uploads are cancelled and the sync manager released before the server logout, and
     * local session data is cleared only after the server logout completes; if it fails,
     * userSessionStorage.logout is skipped.
     */
    internal fun logout(): Completable {
        return Completable.fromAction { syncManager.cancelUpload() }
            .doOnComplete { syncManager.release() }
            .andThen(authenticationModel.logout())
            .doOnComplete { userSessionStorage.logout() }
    }
}
