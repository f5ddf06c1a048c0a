/*
 * Attaches a presenter to SpotifyPlaylistsFragment for the MVP library. getPresenterFields reports
 * one field, "presenter", of LOCAL type with a null tag. That field builds a new
 * SpotifyPlaylistsPresenter and, in bind, casts the supplied presenter and stores it in the
 * fragment's presenter property.
 */
package tr.com.sysabex.ui.spotify.playlists

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SpotifyPlaylistsFragment$$PresentersBinder`: PresenterBinder<SpotifyPlaylistsFragment>() {

    override fun getPresenterFields() = arrayListOf<PresenterField<SpotifyPlaylistsFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<SpotifyPlaylistsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SpotifyPlaylistsPresenter::class.java
    ) {
        override fun bind(target: SpotifyPlaylistsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SpotifyPlaylistsPresenter
        }

        override fun providePresenter(delegateTag: SpotifyPlaylistsFragment): MvpPresenter<*> = SpotifyPlaylistsPresenter()
    }
}
