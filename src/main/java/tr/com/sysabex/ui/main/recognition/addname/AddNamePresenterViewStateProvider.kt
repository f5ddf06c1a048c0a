/*
 * Supplies a new AddNameMvpView$$State whenever the view state of AddNamePresenter is requested.
 */
package tr.com.sysabex.ui.main.recognition.addname

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AddNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddNameMvpView$$State`()
    }
}
