/*
 * Drives the status dialog. It gets its storage and model dependencies lazily from Koin's root
 * scope. It stores the user's never-show-again choice, and it fetches two face-recognition flags
 * one after the other. The result, or any error, goes to the view state.
 */
package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class SavedSmashEffectPresenter : MvpPresenter<SavedSmashEffectMvpView>() {

    /**
     * With lazy lookup, Koin is first asked for the dependency on first use, not when the
     * presenter is built.
     */
    private val userSessionStorage by lazy {
        koin.rootScope.get<UserSessionStorage>(UserSessionStorage::class, null, null)
    }

    private val facesModel by lazy {
        koin.rootScope.get<FacesModel>(FacesModel::class, null, null)
    }

    private val accountModel by lazy {
        koin.rootScope.get<AccountModel>(AccountModel::class, null, null)
    }

    fun setNeverShowSmashEffectWithRedirectDialog(notShowDialogAgain: Boolean) {
        userSessionStorage.setNeverShowSmashEffectDialog(notShowDialogAgain)
    }

    fun getFaceImageRecognitionStatus() {
        // Because of flatMap, the allowed-check starts only after the enabled flag arrives. For
        // example, enabled true and allowed false reaches the view as
        // setFaceImageRecognitionStatus(true, false). An error from either call goes to showError
        // instead. No scheduler is set here.
        facesModel.isFaceImageRecognitionEnable()
            .flatMap { isFaceImageRecognitionEnabled ->
                accountModel.isFaceImageFeatureAllowed()
                    .map { isFaceImageRecognitionAllowed ->
                        Pair(isFaceImageRecognitionEnabled, isFaceImageRecognitionAllowed)
                    }
            }
            .subscribe(
                { pair ->
                    viewState.setFaceImageRecognitionStatus(pair.first, pair.second)
                },
                { e ->
                    viewState.showError(e)
                }
            )
    }
}
