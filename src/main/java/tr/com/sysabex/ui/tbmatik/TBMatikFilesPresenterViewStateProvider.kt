/*
 * Supplies the Moxy view state for TBMatikFilesPresenter by creating a new
 * TBMatikFilesMvpView$$State on each call.
 */
package tr.com.sysabex.ui.tbmatik

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TBMatikFilesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TBMatikFilesMvpView$$State`()
    }
}
