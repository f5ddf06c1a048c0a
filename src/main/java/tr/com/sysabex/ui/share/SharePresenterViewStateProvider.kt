/*
 * Gives Moxy a new ShareMvpView$$State each time SharePresenter's view state is requested.
 */
package tr.com.sysabex.ui.share

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SharePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState() : MvpViewState<out MvpView>{
        return `ShareMvpView$$State`()
    }

}
