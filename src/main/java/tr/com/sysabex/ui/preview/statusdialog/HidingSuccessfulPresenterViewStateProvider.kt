/*
 * Gives the MVP library a new HidingSuccessfulMvpView$$State each time it asks for a view state.
 */
package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HidingSuccessfulPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HidingSuccessfulMvpView$$State`()
    }
}
