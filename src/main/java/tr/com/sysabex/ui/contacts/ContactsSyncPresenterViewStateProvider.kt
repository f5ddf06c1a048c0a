/*
 * Gives the MVP framework a new ContactsSyncMvpView$$State to serve as ContactsSyncPresenter's
 * view state.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ContactsSyncPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactsSyncMvpView$$State`()
    }
}
