/*
 * Gives Moxy a fresh AllAlbumsTopMvpView$$State each time AllAlbumsTopPresenter needs a view
 * state.
 */
package tr.com.sysabex.ui.album

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AllAlbumsTopPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AllAlbumsTopMvpView$$State`()
    }
}
