/*
 * Hands NewInstaPickAnalysisPresenter a new NewInstaPickAnalysisMvpView$$State, through which all
 * its calls to views pass.
 */
package tr.com.sysabex.ui.instapick

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NewInstaPickAnalysisPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewInstaPickAnalysisMvpView$$State`()
    }
}
