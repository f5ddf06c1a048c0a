/*
 * Shows a warning dialog to standard users at most once. A stored flag is checked first, and only
 * when it is unset is the account's premium status requested. Once the status arrives, the flag is
 * set whatever the result, and the dialog is shown only for non-premium accounts. If the request
 * fails, the error goes to the view and the flag stays unset, so a later call tries again.
 */
package tr.com.sysabex.presentation

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.mvp.StandardUserQualityWarningMvpView
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.extensions.inject

@InjectViewState
class StandardUserQualityWarningPresenter : MvpPresenter<StandardUserQualityWarningMvpView>() {

    private val userSessionStorage: UserSessionStorage by inject()
    private val accountModel: AccountModel by inject()

    fun checkShowStandardUserQualityWarning() {
        if (!userSessionStorage.isStandardUserQualityWarningDialogShownOnSignUpSync()) {
            accountModel.isPremium()
                    .subscribe(this::showWarningDialogForStandardUser, { viewState.showError(it) })
        }
    }

    private fun showWarningDialogForStandardUser(isPremium: Boolean) {
        // The flag is set before the premium check, so premium accounts are not queried again on
        // later calls either.
        userSessionStorage.setStandardUserQualityWarningDialogShownOnSignUpSync(true)
        if (!isPremium) {
            viewState.showStandardUserQualityWarningDialog()
        }
    }
}
