/*
 * Gives the Moxy framework a new SpotifyPlaylistsMvpView$$State as the playlists presenter's view
 * state.
 */
package tr.com.sysabex.ui.spotify.playlists

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SpotifyPlaylistsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpotifyPlaylistsMvpView$$State`()
    }
}
