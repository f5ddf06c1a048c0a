/*
 * Supplies the presenter's view state. Each getViewState call builds a new
 * ContactsSyncResultMvpView$$State, so no two calls share a command queue.
 */
package tr.com.sysabex.ui.contacts.result

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ContactsSyncResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactsSyncResultMvpView$$State`()
    }
}
