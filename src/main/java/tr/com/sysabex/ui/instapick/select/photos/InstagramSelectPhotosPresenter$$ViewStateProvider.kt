/*
 * Supplies Moxy with a new InstagramSelectPhotosMvpView$$State whenever the photo selection
 * presenter asks for its view state.
 */
package tr.com.sysabex.ui.instapick.select.photos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `InstagramSelectPhotosPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InstagramSelectPhotosMvpView$$State`()
    }
}
