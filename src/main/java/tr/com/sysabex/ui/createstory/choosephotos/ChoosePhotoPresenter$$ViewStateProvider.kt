/*
 * Gives Moxy the view state for this presenter, building a new `ChoosePhotoMvpView$$State` each
 * time getViewState is called.
 */
package tr.com.sysabex.ui.createstory.choosephotos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChoosePhotoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChoosePhotoMvpView$$State`()
    }
}
