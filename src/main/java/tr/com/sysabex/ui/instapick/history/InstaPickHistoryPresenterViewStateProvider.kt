/*
 * Supplies a new InstaPickHistoryMvpView$$State instance as the view state for
 * InstaPickHistoryPresenter.
 */
package tr.com.sysabex.ui.instapick.history

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `InstaPickHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>
            = `InstaPickHistoryMvpView$$State`()

}
