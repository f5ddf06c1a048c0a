/*
 * Gives Moxy the view state for PremiumPresenter by creating a new PremiumMvpView$$State on each
 * call.
 */
package tr.com.sysabex.ui.premium

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PremiumPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PremiumMvpView$$State`()
    }

}
