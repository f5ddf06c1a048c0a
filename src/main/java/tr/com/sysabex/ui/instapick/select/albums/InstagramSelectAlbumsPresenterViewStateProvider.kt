/*
 * Returns a new InstagramSelectAlbumsMvpView$$State on each getViewState call, giving the
 * presenter an object that holds its view commands.
 */
package tr.com.sysabex.ui.instapick.select.albums

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `InstagramSelectAlbumsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InstagramSelectAlbumsMvpView$$State`()
    }

}
