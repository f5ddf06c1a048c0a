/*
 * Drives the e-mail entry screen. updateEmail cleans and validates the address and asks for
 * confirmation on the first pass. Once confirmed, it sends the address to the server, reloads the
 * account and stores its ids in the session storage before moving on. exitScreen counts how often
 * the user leaves without an e-mail and either continues or logs out. Server failures become view
 * errors, with HTTP 412 bodies decoded into precondition errors.
 */
package tr.com.sysabex.ui.authentication.entryemail

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson

import retrofit2.HttpException

import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.ui.EmailEntryVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.util.TextUtils
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class EmailEntryPresenter : MvpPresenter<EmailEntryMvpView>() {

    /**
     * Dependencies are looked up from the Koin root scope only on first use, through the accessor
     * methods at the end of the class.
     */
    private val userSessionStorageDelegate =
        lazy { koin.rootScope.get<UserSessionStorage>() }
    private val accountModelDelegate = lazy { koin.rootScope.get<AccountModel>() }
    private val gsonDelegate = lazy { koin.rootScope.get<Gson>() }

    fun updateEmail(emailEntryVo: EmailEntryVo) {
        removeSpacesFromEmail(emailEntryVo)

        val email: String = emailEntryVo.email.get()

        // An invalid address never reaches the server; the view gets the same
        // PreconditionFailedException type that the 412 path produces, with status INVALID_EMAIL.
        if (!ValidationUtils.validateEmail(email)) {
            val preconditionErrorEntity = PreconditionErrorEntity()
            preconditionErrorEntity.status = "INVALID_EMAIL"
            viewState.showError(PreconditionFailedException(preconditionErrorEntity))
            return
        }

        // The request is sent only on a call where isConfirmationDialogShown is already true; a
        // first valid call only asks the view for the dialog.
        if (emailEntryVo.isConfirmationDialogShown) {
            sendUpdateEmailRequest(email)
        } else {
            viewState.showConfirmationDialog()
        }
    }

    private fun sendUpdateEmailRequest(email: String) {
        // The update result is turned into a Single with an empty value so getInfo can be chained
        // after it; getInfo runs only if the update succeeded.
        accountModel().updateEmail(email)
            .toSingle {
            }
            .flatMap {
                accountModel().getInfo()
            }.doOnSuccess {
                // A null id or username makes !! throw inside doOnSuccess, which turns the success
                // into an error that goes to showError instead of the next screen.
                userSessionStorage().currentAccountName = it.id!!
                userSessionStorage().userName = it.username!!
                userSessionStorage().gapId = it.gapId
            }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe({
                // true tells the next screen that the e-mail was approved, unlike the false sent
                // by exitScreen.
                viewState.showNextScreen(true)
            }, {
                showError(it)
            })
    }

    private fun removeSpacesFromEmail(emailEntryVo: EmailEntryVo) {
        val emailText: String = emailEntryVo.email.get()
        // Only plain spaces trigger the rewrite; text that has other whitespace but no space is
        // left as it is.
        if (emailText.isNotEmpty() && emailText.contains(" ")) {
            emailEntryVo.email.set(TextUtils.removeAllWhiteSpaces(emailText))
        }
    }

    fun exitScreen() {
        val userLoginWithoutEmailCount = userSessionStorage().loginWithoutEmailCount
        // The increment is saved before the check, so the old count is compared: 0 and 1 continue,
        // while a stored 2 leads to logout, and the saved count still goes up on that path.
        userSessionStorage().loginWithoutEmailCount = userLoginWithoutEmailCount + 1
        // Skipping the e-mail entry is allowed twice; the third time logs the user out
        if (userLoginWithoutEmailCount >= 2) {
            userSessionStorage().logout()
            viewState.onLogout()
        } else {
            // Auto sync is enabled only on the continuing path, which then goes to the passcode
            // screen when one is set and otherwise to the next screen with false.
            userSessionStorage().enableAutoSyncAfterLogin()
            if (userSessionStorage().hasPasscode()) {
                viewState.showPasscodeScreen()
            } else {
                viewState.showNextScreen(false)
            }
        }
    }

    private fun showError(error: Throwable) {
        // HTTP 412 carries a precondition error description in the body
        if (error is HttpException && error.code() == 412) {
            // The error body is read as a string and parsed by Gson; !! throws if the response or
            // its error body is absent.
            val preconditionErrorEntity = gson().fromJson(
                error.response()!!.errorBody()!!.string(),
                PreconditionErrorEntity::class.java
            )
            viewState.showError(PreconditionFailedException(preconditionErrorEntity))
        } else {
            viewState.showError(error)
        }
    }

    private fun accountModel(): AccountModel {
        return accountModelDelegate.value
    }

    private fun gson(): Gson {
        return gsonDelegate.value
    }


    private fun userSessionStorage(): UserSessionStorage {
        return userSessionStorageDelegate.value
    }
}
