/*
 * Runs the checks before a new InstaPick analysis starts: it shows a preload dialog, checks the
 * remaining analyses, then pairs the Instagram import status with the InstaPick permission to pick
 * which screen the view opens. prepareForNewInstapickAnalysis is the entry point, and
 * getInstagramConnectionStatus is reached only from it, which then hides the preload dialog.
 */
package tr.com.sysabex.ui.instapick

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import tr.com.sysabex.api.model.ConnectedAccountsModel
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class NewInstaPickAnalysisPresenter : MvpPresenter<NewInstaPickAnalysisMvpView>() {

    /**
     * Each dependency is resolved from Koin's root scope on first use, not when the presenter is
     * built.
     */
    private val instaPickModel: InstaPickModel by lazy {
        koin.rootScope.get<InstaPickModel>()
    }

    private val connectedAccountsModel: ConnectedAccountsModel by lazy {
        koin.rootScope.get<ConnectedAccountsModel>()
    }

    private val userSessionStorage: UserSessionStorage by lazy {
        koin.rootScope.get<UserSessionStorage>()
    }

    fun prepareForNewInstapickAnalysis() {
        viewState.showPreloadDialog(true)
        instaPickModel.getAnalysesCount()
            .doOnError {
                viewState.showPreloadDialog(false)
            }
            .subscribe({
                // A purchase is needed only when no analyses remain and the plan is not free; for
                // example, remaining 0 with isFree true still goes on to the connection check,
                // with the preload dialog still showing.
                if (it.remaining == 0 && !it.isFree) {
                    viewState.showInstaPickPurchaseDialog()
                    viewState.showPreloadDialog(false)
                } else {
                    getInstagramConnectionStatus()
                }
            }, {
                viewState.showError(it)
            })
    }

    private fun getInstagramConnectionStatus() {
        // The permission check runs only after the import status succeeds, and the two results are
        // paired; doOnEvent then hides the preload dialog on success or error.
        connectedAccountsModel.requestImportStatusEntities()
            .flatMap { statusEntity ->
                instaPickModel.isInstaPickAllowed().map { Pair(statusEntity, it) }
            }
            .doOnEvent { _, _ ->
                viewState.showPreloadDialog(false)
            }
            .subscribe({ (statusEntity, isInstaPickAllowed) ->
                // The connect dialog is skipped when Instagram is connected and InstaPick is allowed,
                // or when the user has turned the dialog off
                if (statusEntity.isInstagramConnected && isInstaPickAllowed || userSessionStorage.isInstagramConnectDialogShown.not()) {
                    viewState.showSelectPhotosScreenForInstaPick()
                } else {
                    viewState.showInstagramConnectDialog(statusEntity.instagramUsername, statusEntity.isInstagramConnected)
                }
            }, {
                viewState.showError(it)
            })
    }
}
