/*
 * Loads the terms text and two permission results for sign-up, sends a verification SMS and
 * records approval of the EULA, reporting each outcome through the view state. requestTerms chains
 * three requests in order and stores each result in one shared TermsAndPermissionsEntity, so the
 * final subscriber can read all three. sendVerificationSms unwraps a result wrapper into its
 * Response and turns unsuccessful status codes into errors. requestTerms and sendVerificationSms
 * wrap their chains in PreloadDialogVisibilityTransformer, but approveEula does not.
 */
package tr.com.sysabex.ui.authentication.terms

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Response
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SignUpSendSmsEntity
import tr.com.sysabex.data.network.TermsAndPermissionsEntity
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class TermsPresenter : MvpPresenter<TermsMvpView>() {

    private val authenticationModel: AuthenticationModel by inject()
    private val userSessionStorage: UserSessionStorage by inject()
    private val gson: Gson by inject()

    fun requestTerms(localeCode: String, phoneNumber: String?) {
        // A new holder is made on each call and filled by the doOnSuccess steps; the success
        // callback reads it only after all three requests have finished.
        val termsAndPermissions = TermsAndPermissionsEntity()
        authenticationModel.getTerms(localeCode)
            .doOnSuccess {
                termsAndPermissions.termsResult = it
            }
            .flatMap {
                // Runs only after getTerms succeeds. A failure at any step skips the remaining
                // requests and goes to the error callback.
                authenticationModel.getEtkPermission(phoneNumber)
            }
            .doOnSuccess {
                termsAndPermissions.etkPermission = it
            }
            .flatMap {
                authenticationModel.getGlobalPermission(phoneNumber)
            }
            .doOnSuccess {
                termsAndPermissions.globalPermission = it
            }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    val termsResult = termsAndPermissions.termsResult!!
                    // A null response means the request produced no HTTP reply, so the wrapped
                    // error's message is shown instead.
                    termsResult.response()?.run {
                        if (isSuccessful) {
                            body()!!.run {
                                viewState.showTermsText(content!!, id)
                                viewState.showEtkPermission(termsAndPermissions.etkPermission)
                                viewState.showGlobalPermission(termsAndPermissions.globalPermission)
                            }
                        } else {
                            // A non-2xx reply shows the raw error body text.
                            viewState.showError(errorBody()!!.string())
                        }
                    } ?: run { viewState.showError(termsResult.error()!!.message) }
                },
                {
                    viewState.showError(it.message)
                }
            )
    }

    fun sendVerificationSms(signUpSendSmsEntity: SignUpSendSmsEntity) {
        authenticationModel.sendVerificationSms(signUpSendSmsEntity)
            .flatMapMaybe { result ->
                val response = result.response()
                if (response != null) {
                    Maybe.just(response)
                } else {
                    val error = result.error()
                    if (error == null) {
                        // With neither a response nor an error, the Maybe is empty, so the mapping
                        // step below never runs.
                        Maybe.empty<Response<SignUpResultEntity>>()
                    } else {
                        Maybe.error<Response<SignUpResultEntity>>(error)
                    }
                }
            }
            .flatMapSingle { response ->
                when {
                    response.isSuccessful -> {
                        val signUpSendSmsResult = response.body()!!
                        // Copies the caller's referenceToken onto the returned value before the
                        // verify screen receives it.
                        signUpSendSmsResult.value!!.referenceToken = signUpSendSmsEntity.referenceToken
                        // The view is updated inside the chain, which is why the subscriber's
                        // success callback is empty.
                        viewState.showVerifyScreen(signUpSendSmsResult)

                        Single.just(signUpSendSmsResult)
                    }
                    else -> {
                        val errorBody = response.errorBody()!!
                        when (response.code()) {
                            // Codes 412 and 429 have their JSON body parsed into
                            // PreconditionErrorEntity, so a 429 reaches showError as a
                            // PreconditionFailedException. Any other code becomes a
                            // RuntimeException that carries the raw body text.
                            412, 429 -> {
                                val preconditionErrorEntity = gson.fromJson(errorBody.string(), PreconditionErrorEntity::class.java)
                                Single.error(PreconditionFailedException(preconditionErrorEntity))
                            }
                            else -> Single.error(RuntimeException(errorBody.string()))
                        }
                    }
                }
            }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe({}, { throwable -> viewState.showError(throwable) })
    }

    fun approveEula(id: Int, etkPermission: Boolean?, globalPermission: Boolean?, kvkkAuthPermission: Boolean?) {
        authenticationModel.approveEula(id, etkPermission, globalPermission, kvkkAuthPermission)
            .map {
                // The approval result is discarded. Only whether a passcode is stored decides
                // which screen comes next.
                userSessionStorage.hasPasscode()
            }
            .subscribe(
                { passcodeEnable ->
                    viewState.showNextScreen(passcodeEnable)
                },
                { throwable ->
                    viewState.showError(throwable)
                }
            )
    }

    fun onLoggedIn() {
        // Only switches on auto-sync in session storage. No view update happens here.
        userSessionStorage.enableAutoSyncAfterLogin()
    }
}
