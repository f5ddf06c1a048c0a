/*
 * Tells Moxy that AllFilesFragment has one LOCAL presenter field, "previewCachePresenter". It
 * creates a PreviewCachePresenter when none is stored for the fragment and writes it into the
 * property. With no fixed tag, each fragment instance has its own presenter.
 */
package tr.com.sysabex.ui.main.home.files

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.cache.PreviewCachePresenter

class `AllFilesFragment$$PresentersBinder` : PresenterBinder<AllFilesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AllFilesFragment>> {
        val presenters = ArrayList<PresenterField<AllFilesFragment>>(1)
        presenters.add(previewCachePresenterBinder())
        return presenters
    }

    inner class previewCachePresenterBinder :
        PresenterField<AllFilesFragment>("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {

        override fun bind(target: AllFilesFragment, presenter: MvpPresenter<*>) {
            // Moxy has already created or restored the presenter. The cast matches the field's
            // declared class.
            target.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(delegated: AllFilesFragment): MvpPresenter<*> {
            return PreviewCachePresenter()
        }
    }
}
