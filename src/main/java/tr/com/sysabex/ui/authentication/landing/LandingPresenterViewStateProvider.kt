/*
 * Supplies the landing presenter's view state; each call returns a new LandingMvpView state
 * instance.
 */
package tr.com.sysabex.ui.authentication.landing

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LandingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LandingMvpView$$State`()
    }
}
