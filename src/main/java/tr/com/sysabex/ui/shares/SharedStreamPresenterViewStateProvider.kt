/*
 * Gives the MVP framework a new SharedStreamMvpView$$State each time it asks for this presenter's
 * view state.
 */
package tr.com.sysabex.ui.shares

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SharedStreamPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SharedStreamMvpView$$State`()
}
