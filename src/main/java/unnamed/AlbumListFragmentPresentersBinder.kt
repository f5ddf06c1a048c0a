package unnamed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.instapick.select.albums.InstagramSelectAlbumsPresenter

/**
 * Moxy's binder for the presenter field of unnamed.AlbumListFragment (the albums page of the photo
 * print picker), in the form of the app's other generated binders.
 */
class `AlbumListFragment$$PresentersBinder` : PresenterBinder<AlbumListFragment>() {

    /**
     * A local presenter: each fragment instance gets its own InstagramSelectAlbumsPresenter.
     */
    inner class presenterBinder : PresenterField<AlbumListFragment>(
        "presenter", PresenterType.LOCAL, null, InstagramSelectAlbumsPresenter::class.java) {
        override fun bind(target: AlbumListFragment, presenter: MvpPresenter<*>) {
            // Any other presenter type throws ClassCastException here.
            target.presenter = presenter as InstagramSelectAlbumsPresenter
        }

        override fun providePresenter(delegateObject: AlbumListFragment): MvpPresenter<*> {
            // Builds a fresh presenter with no arguments; the fragment itself is not used.
            return InstagramSelectAlbumsPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<AlbumListFragment>> {
        // Sized 1 for the single presenter field.
        val fields = ArrayList<PresenterField<AlbumListFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }
}
