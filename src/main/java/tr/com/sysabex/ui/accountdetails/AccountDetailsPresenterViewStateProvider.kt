/*
 * Gives Moxy the view-state object that the presenter's viewState calls pass through.
 */
package tr.com.sysabex.ui.accountdetails

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AccountDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AccountDetailsMvpView$$State`()
    }
}
