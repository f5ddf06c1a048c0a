/*
 * Loads and saves the account's face recognition settings and pushes the results to the view.
 * Loading reads the account settings into a SettingFaceRecognitionVo. It then fills in the
 * Facebook import status and the feature flag, and a failure in either of those two lookups is
 * ignored. Each request runs under the preload dialog transformer and ends in either a view update
 * or showError. The setters build an AccountSettingEntity from the caller's flags and save it.
 */
package tr.com.sysabex.ui.settings.face

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Single
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.ConnectedAccountsModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.data.network.AccountSettingEntity
import tr.com.sysabex.data.ui.SettingFaceRecognitionVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class SettingFaceRecognitionPresenter : MvpPresenter<SettingFaceRecognitionMvpView>() {
    /**
     * These dependencies are resolved lazily from the root scope on first use.
     */
    private val facesModel by lazy { koin.rootScope.get<FacesModel>() }
    private val connectedAccountsModel by lazy { koin.rootScope.get<ConnectedAccountsModel>() }
    private val accountModel by lazy { koin.rootScope.get<AccountModel>() }

    fun getMarkFaceRecognition() {
        facesModel.getAccountSettings().map {
            val vo = SettingFaceRecognitionVo()
            vo.isFaceRecognition = it.faceImageRecognitionAllowed
            // Tagging counts as on only while recognition is allowed; for example, recognition
            // false with tagging true gives false.
            vo.isFacebookTag = if (vo.isFaceRecognition) it.facebookTaggingEnabled else false
            return@map vo
        }.flatMap {vo ->
            // Failures of the optional lookups keep the settings loaded so far
            connectedAccountsModel.facebookMigrationImportStatus().doOnSuccess{
                vo.isImportFacebook = it.isSyncEnabled
            }.map { vo }.onErrorResumeNext(Single.just(vo))}.flatMap {vo ->
            accountModel.isFaceImageFeatureAllowed().doOnSuccess{
                vo.faceImageFeatureAllowed = it
            }.map { vo }.onErrorResumeNext(Single.just(vo))
        }.compose(PreloadDialogVisibilityTransformer(viewState)).subscribe({
            viewState.setSettingFaceRecognitionVo(it)
        }, {
            viewState.showError(it)
        })
    }

    /**
     * A premium user gets the feature marked as allowed in the view with no further request;
     * anyone else is sent to the premium screen.
     */
    internal fun getPremiumAndOpenPremiumScreen() {
        accountModel.isPremium().compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe({ isPremium ->
                if (isPremium) {
                    viewState.setFaceImageFeatureAllowed(true)
                } else {
                    viewState.showPremiumScreen()
                }
            }, { throwable ->
                viewState.showError(throwable)
            })
    }

    fun setFaceImageRecognitionEnable(isFaceImageRecognitionEnable: Boolean, isFacebookTagsEnabled: Boolean) {
        val entity = AccountSettingEntity()
        entity.faceImageRecognitionAllowed = isFaceImageRecognitionEnable
        entity.facebookTaggingEnabled = isFacebookTagsEnabled
        // Enabling face recognition also turns Facebook tagging on
        if (isFaceImageRecognitionEnable) {
            // This overrides the caller's tagging flag; for example, (true, false) saves tagging
            // as true.
            entity.facebookTaggingEnabled = true
        }
        // The feature check starts only after the save completes; if the save fails, the check is
        // skipped and the error goes to showError.
        facesModel.setAccountSettings(entity).andThen(accountModel.isFaceImageFeatureAllowed())
            .compose(PreloadDialogVisibilityTransformer(viewState)).subscribe({
                viewState.setFaceImageFeatureAllowed(it)
                viewState.setFaceRecognitionEnable(isFaceImageRecognitionEnable)
                if (isFaceImageRecognitionEnable) {
                    // The view's tag switch is updated to match the forced tagging; turning
                    // recognition off leaves the switch unchanged.
                    viewState.setFacebookTagEnable(true)
                }
                viewState.sendAnalytics(isFaceImageRecognitionEnable)
            }, {
                viewState.showError(it)
            })
    }

    fun setFacebookTagEnable(isFacebookTagsEnabled: Boolean, isFaceRecognitionEnabled: Boolean) {
        val entity = AccountSettingEntity()
        entity.faceImageRecognitionAllowed = isFaceRecognitionEnabled
        entity.facebookTaggingEnabled = isFacebookTagsEnabled
        // Both flags are saved exactly as given, with no coupling between them.
        facesModel.setAccountSettings(entity).compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe({
                viewState.setFacebookTagEnable(isFacebookTagsEnabled)
            }, {
                viewState.showError(it)
            })
    }
}
