/*
 * Stores the dialog's "do not show again" choice and fetches two flags for the view: whether face
 * image recognition is enabled and whether the account allows the feature. The allowed check is
 * chained after the enabled check, so the view gets both flags together in one callback, or a
 * single error.
 */
package tr.com.sysabex.ui.preview.statusdialog

import android.annotation.SuppressLint
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.extensions.inject

@InjectViewState
class HidingSuccessfulPresenter : MvpPresenter<HidingSuccessfulMvpView>() {

    private val userSessionStorage: UserSessionStorage by inject()
    private val facesModel : FacesModel by inject()

    private val accountModel: AccountModel by inject()

    fun setNeverShowHidingSuccessfulWithRedirectDialog(notShowDialogAgain: Boolean) {
        userSessionStorage.setNeverShowHidingSuccessfulDialog(notShowDialogAgain)
    }

    @SuppressLint("CheckResult")
    fun getFaceImageRecognitionStatus() {
        // The allowed check starts only after the enabled flag arrives, and the two results are
        // paired. A failure in either call reaches showError instead of the success callback. The
        // returned subscription is not kept, which the CheckResult suppression above covers.
        facesModel.isFaceImageRecognitionEnable().flatMap { isFaceImageRecognitionEnabled ->
            accountModel.isFaceImageFeatureAllowed()
                    .map { Pair(isFaceImageRecognitionEnabled, it) }
        }.subscribe ({
            viewState.getFaceImageRecognitionEnable(it.first, it.second)
        }) {
            viewState.showError(it)
        }
    }
}
