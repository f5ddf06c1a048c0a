/*
 * Gives the MVP framework a new InstaPickAnalyzeProcessMvpView$$State each time this presenter's
 * view state is requested.
 */
package tr.com.sysabex.ui.instapick.analyze

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `InstaPickAnalyzeProcessPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InstaPickAnalyzeProcessMvpView$$State`()
    }
}
