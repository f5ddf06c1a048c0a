/*
 * Supplies the view state for Moxy by creating a new MsisdnEntryMvpView$$State on each
 * getViewState call.
 */
package tr.com.sysabex.ui.authentication.entrymsisdn

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MsisdnEntryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MsisdnEntryMvpView$$State`()
    }
}
