/*
 * Tells Moxy which presenters PhotoAlbumFragment holds and how to fill them. getPresenterFields
 * lists two fields, each naming the fragment property, a LOCAL type and the presenter class.
 * providePresenter builds a new presenter, and bind assigns it into the fragment's property, cast
 * to that property's type.
 */
package tr.com.sysabex.ui.main.album.photo

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.cache.PreviewCachePresenter

open class `PhotoAlbumFragment$$PresentersBinder` : PresenterBinder<PhotoAlbumFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PhotoAlbumFragment>> {
        val presenters = ArrayList<PresenterField<PhotoAlbumFragment>>(2)
        presenters.add(presenterBinder())
        presenters.add(previewCachePresenterBinder())

        return presenters
    }

    open inner class presenterBinder : PresenterField<PhotoAlbumFragment>("presenter", PresenterType.LOCAL, null, PhotoAlbumPresenter::class.java) {
        override fun bind(fragment: PhotoAlbumFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter made by providePresenter; any other presenter type
            // throws ClassCastException.
            fragment.presenter = presenter as PhotoAlbumPresenter
        }
        override fun providePresenter(fragment: PhotoAlbumFragment): MvpPresenter<*> {
            return PhotoAlbumPresenter()
        }
    }

    open inner class previewCachePresenterBinder : PresenterField<PhotoAlbumFragment>("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {
        override fun bind(fragment: PhotoAlbumFragment, presenter: MvpPresenter<*>) {
            fragment.previewCachePresenter = presenter as PreviewCachePresenter
        }
        override fun providePresenter(fragment: PhotoAlbumFragment): MvpPresenter<*> {
            return PreviewCachePresenter()
        }
    }
}
