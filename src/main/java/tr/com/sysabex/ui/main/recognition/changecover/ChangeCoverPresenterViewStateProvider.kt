/*
 * Supplies the view state Moxy uses for ChangeCoverPresenter, returning a new
 * ChangeCoverMvpView$$State on each call.
 */
package tr.com.sysabex.ui.main.recognition.changecover

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChangeCoverPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChangeCoverMvpView$$State`()
}
