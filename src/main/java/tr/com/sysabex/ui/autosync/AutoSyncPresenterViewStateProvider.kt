/*
 * Supplies the view state that AutoSyncPresenter's views attach through, returning a new
 * AutoSyncMvpView$$State on each call.
 */
package tr.com.sysabex.ui.autosync

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AutoSyncPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AutoSyncMvpView$$State`()
    }
}
