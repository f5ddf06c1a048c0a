/*
 * Works with the connected-accounts model for the authorization screen. It fetches the sign-in URL
 * and later sends the received code, reporting results only through the view state.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import tr.com.sysabex.api.model.ConnectedAccountsModel
import tr.com.sysabex.util.extensions.koin

@InjectViewState
class InstagramAuthorizationPresenter : MvpPresenter<InstagramAuthorizationMvpView>() {

    /**
     * Resolved from the Koin root scope on first use, not when the presenter is constructed.
     */
    private val connectedAccountsModel: ConnectedAccountsModel by lazy {
        koin.rootScope.get<ConnectedAccountsModel>()
    }

    fun requestAuthUrl() {
        connectedAccountsModel
            .instagramUrl()
            .subscribe(
                Consumer {
                    viewState.loadUrl(it)
                },
                Consumer {
                    viewState.showError(it)
                }
            )
    }

    /**
     * Completion without a value means success, and any error ends the screen through showError.
     */
    fun connect(accessToken: String) {
        connectedAccountsModel
            .instagramConnect(accessToken)
            .subscribe(
                Action {
                    viewState.connectSuccessful()
                },

                Consumer {
                    viewState.showError(it)
                }
            )
    }
}
