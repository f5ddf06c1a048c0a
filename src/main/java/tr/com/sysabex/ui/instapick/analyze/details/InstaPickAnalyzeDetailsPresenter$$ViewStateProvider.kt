/*
 * Builds a new InstaPickAnalyzeDetailsMvpView$$State on every getViewState call, giving the
 * details presenter its queuing view state.
 */
package tr.com.sysabex.ui.instapick.analyze.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `InstaPickAnalyzeDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InstaPickAnalyzeDetailsMvpView$$State`()
    }
}
