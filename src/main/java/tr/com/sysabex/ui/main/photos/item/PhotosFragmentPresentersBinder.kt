/*
 * Tells Moxy which presenters PhotosFragment holds and how to create and assign each one.
 * getPresenterFields returns three field descriptors. Each descriptor is LOCAL with a null tag,
 * builds a fresh presenter through its no-argument constructor in providePresenter, and in bind
 * casts the presenter into the matching fragment field.
 */
package tr.com.sysabex.ui.main.photos.item

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import tr.com.sysabex.ui.cache.PreviewCachePresenter
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisPresenter

// Binds the Moxy presenters declared in PhotosFragment to its fields.
class `PhotosFragment$$PresentersBinder` : PresenterBinder<PhotosFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PhotosFragment>> {
        // The capacity of 3 matches the three descriptors added below.
        val list = ArrayList<PresenterField<PhotosFragment>>(3)
        // Descriptors are listed in this order: PhotosPresenter, then PreviewCachePresenter, then
        // NewInstaPickAnalysisPresenter.
        list.add(presenterBinder())
        list.add(previewCachePresenterBinder())
        list.add(newInstaPickAnalysisPresenterBinder())
        return list
    }

    inner class previewCachePresenterBinder : PresenterField<PhotosFragment>("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {
        override fun bind(target: PhotosFragment?, presenter: MvpPresenter<*>?) {
            // The target must not be null, and the presenter must be a PreviewCachePresenter;
            // otherwise the !! or the cast throws.
            target!!.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(delegated: PhotosFragment?): MvpPresenter<*> {
            // The delegated fragment is ignored, so the new presenter gets no state from it.
            return PreviewCachePresenter()
        }
    }

    inner class presenterBinder : PresenterField<PhotosFragment>("presenter", PresenterType.LOCAL, null, PhotosPresenter::class.java) {
        override fun bind(target: PhotosFragment?, presenter: MvpPresenter<*>?) {
            // The fragment's presenter field is assigned only here, so it must not be read before
            // Moxy has bound it.
            target!!.presenter = presenter as PhotosPresenter
        }

        override fun providePresenter(delegated: PhotosFragment?): MvpPresenter<*> {
            return PhotosPresenter()
        }
    }

    inner class newInstaPickAnalysisPresenterBinder : PresenterField<PhotosFragment>("newInstaPickAnalysisPresenter", PresenterType.LOCAL, null, NewInstaPickAnalysisPresenter::class.java) {
        override fun bind(target: PhotosFragment?, presenter: MvpPresenter<*>?) {
            // Passing a presenter of another type to this descriptor throws a ClassCastException.
            target!!.newInstaPickAnalysisPresenter = presenter as NewInstaPickAnalysisPresenter
        }

        override fun providePresenter(delegated: PhotosFragment?): MvpPresenter<*> {
            return NewInstaPickAnalysisPresenter()
        }
    }
}
