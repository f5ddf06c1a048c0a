/*
 * Connects SpotifyImportedPlaylistsFragment to its presenter through the MVP library.
 * getPresenterFields reports one LOCAL field, and the library either reuses the presenter stored
 * for it or takes a fresh SpotifyImportedPlaylistsPresenter from providePresenter. bind then sets
 * the fragment's presenter property.
 */
package tr.com.sysabex.ui.spotify.importedplaylists

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SpotifyImportedPlaylistsFragment$$PresentersBinder` : PresenterBinder<SpotifyImportedPlaylistsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SpotifyImportedPlaylistsFragment>> {
        val presenters = ArrayList<PresenterField<SpotifyImportedPlaylistsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<SpotifyImportedPlaylistsFragment>("presenter", PresenterType.LOCAL, null, SpotifyImportedPlaylistsPresenter::class.java) {

        override fun bind(target: SpotifyImportedPlaylistsFragment, presenter: MvpPresenter<*>) {
            // ClassCastException is thrown here if the library passes a presenter of another
            // class.
            target.presenter = presenter as SpotifyImportedPlaylistsPresenter
        }

        override fun providePresenter(delegated: SpotifyImportedPlaylistsFragment): MvpPresenter<*> {
            return SpotifyImportedPlaylistsPresenter()
        }
    }
}
