/*
 * Gives Moxy a new state object for the playlists view, which records view commands and replays
 * them.
 */
package tr.com.sysabex.ui.spotify.importedplaylists

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SpotifyImportedPlaylistsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpotifyImportedPlaylistsMvpView$$State`()
    }
}
