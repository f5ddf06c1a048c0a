/*
 * Gives Moxy the generated UsageInfoMvpView$$State instance that backs the presenter's viewState.
 */
package tr.com.sysabex.ui.settings.usage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `UsageInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> {
        return `UsageInfoMvpView$$State`()
    }
}
