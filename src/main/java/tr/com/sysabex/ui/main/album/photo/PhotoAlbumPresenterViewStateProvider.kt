/*
 * Gives Moxy a new PhotoAlbumMvpView$$State each time it asks for PhotoAlbumPresenter's view
 * state.
 */
package tr.com.sysabex.ui.main.album.photo

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PhotoAlbumPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhotoAlbumMvpView$$State`()
    }
}
