/*
 * Gives Moxy a view state for HomeInfoPresenter, and builds a new HomeInfoMvpView$$State on every
 * request.
 */
package tr.com.sysabex.ui.main.home.info

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HomeInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeInfoMvpView$$State`()
    }
}
