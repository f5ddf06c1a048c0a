/*
 * Handles the dialog's two choices. Continuing without connecting may first turn off the session
 * flag for showing the dialog, then opens photo selection at once. Connecting sets InstaPick as
 * allowed through the model and opens photo selection only after that completes.
 */
package tr.com.sysabex.ui.instapick.authentication

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.api.model.InstaPickModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer

@InjectViewState
class ConnectWithInstagramPresenter : MvpPresenter<ConnectWithInstagramMvpView>() {

    private val userSessionStorage: UserSessionStorage by inject()

    private val instaPickModel: InstaPickModel  by inject()

    fun prepareInstaPickPhotosSelectScreen(notShowDialogAgain: Boolean) {
        if (notShowDialogAgain) userSessionStorage.setShowInstagramConnectDialog(false)
        viewState.showInstaPickPhotosSelectScreen()
    }

    /**
     * The transformer gets the view state so it can toggle the preload dialog around the call. On
     * failure, showError runs and the dialog stays open.
     */
    fun enableInstaPickPermission() {
        instaPickModel.setInstaPickAllowed(true)
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe({
                viewState.showInstaPickPhotosSelectScreen()
            }, { viewState.showError(it) })
    }

}
