/*
 * Gives HiddenBinPresenter a new HiddenBinMvpView$$State as its view state on each call.
 */
package tr.com.sysabex.ui.hidden

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HiddenBinPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HiddenBinMvpView$$State`()
    }
}
