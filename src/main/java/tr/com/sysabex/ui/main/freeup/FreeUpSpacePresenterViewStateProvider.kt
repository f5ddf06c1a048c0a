/*
 * Gives Moxy a new FreeUpSpaceMvpView$$State for each FreeUpSpacePresenter view state it requests.
 */
package tr.com.sysabex.ui.main.freeup

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FreeUpSpacePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FreeUpSpaceMvpView$$State`()
    }
}
