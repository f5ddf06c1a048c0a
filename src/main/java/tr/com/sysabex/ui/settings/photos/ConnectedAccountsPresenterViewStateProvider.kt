/*
 * Supplies the presenter's view state by creating a new ConnectedAccountsMvpView$$State each time
 * one is requested.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ConnectedAccountsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? = `ConnectedAccountsMvpView$$State`()
}
