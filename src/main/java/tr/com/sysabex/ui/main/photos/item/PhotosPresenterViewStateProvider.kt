/*
 * Gives Moxy a new PhotosMvpView$$State whenever it needs PhotosPresenter's view state.
 */
package tr.com.sysabex.ui.main.photos.item

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhotosPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhotosMvpView$$State`()
    }
}
