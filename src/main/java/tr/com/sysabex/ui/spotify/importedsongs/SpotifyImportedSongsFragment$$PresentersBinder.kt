/*
 * Tells the MVP library that SpotifyImportedSongsFragment has one presenter field, named
 * "presenter", of type LOCAL with no tag. When the library needs an instance, it creates a new
 * SpotifyImportedSongsPresenter and then assigns it back into the fragment.
 */
package tr.com.sysabex.ui.spotify.importedsongs

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SpotifyImportedSongsFragment$$PresentersBinder` : PresenterBinder<SpotifyImportedSongsFragment>() {

    override fun getPresenterFields(): List<PresenterField<SpotifyImportedSongsFragment>> {
        val fields = ArrayList<PresenterField<SpotifyImportedSongsFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }


    inner class presenterBinder : PresenterField<SpotifyImportedSongsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SpotifyImportedSongsPresenter::class.java
    ) {

        override fun bind(target: SpotifyImportedSongsFragment, presenter: MvpPresenter<*>) {
            // The cast works because providePresenter only ever builds a
            // SpotifyImportedSongsPresenter.
            target.presenter = presenter as SpotifyImportedSongsPresenter
        }

        override fun providePresenter(delegateView: SpotifyImportedSongsFragment): MvpPresenter<*> {
            return SpotifyImportedSongsPresenter()
        }
    }

}
