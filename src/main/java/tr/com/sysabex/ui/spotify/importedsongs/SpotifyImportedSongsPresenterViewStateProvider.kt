/*
 * Each getViewState call returns a new SpotifyImportedSongsMvpView$$State, the view state the MVP
 * library replays to views.
 */
package tr.com.sysabex.ui.spotify.importedsongs

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SpotifyImportedSongsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpotifyImportedSongsMvpView$$State`()
    }
}
