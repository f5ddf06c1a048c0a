/*
 * Supplies the presenter's view state, creating a new command-queue object each time one is
 * requested.
 */
package tr.com.sysabex.ui.instapick.authentication

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ConnectWithInstagramPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConnectWithInstagramMvpView$$State`()
}
