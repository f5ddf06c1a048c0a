/*
 * Tells the presenter framework which presenter fields SearchFragment has and how to fill them.
 * getPresenterFields returns two field descriptors, one for presenter and one for
 * previewCachePresenter. Each descriptor builds its presenter with a no-argument constructor. Each
 * one then assigns the instance the framework hands back to the fragment's field, casting it to
 * that field's class.
 */
package tr.com.sysabex.ui.main.search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.cache.PreviewCachePresenter

class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SearchFragment>> {
        val presenters = ArrayList<PresenterField<SearchFragment>>(2)
        presenters.add(presenterBinder())
        presenters.add(previewCachePresenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<SearchFragment>("presenter", PresenterType.LOCAL, null, SearchPresenter::class.java) {

        override fun bind(target: SearchFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the framework hands back the presenter of the class named in
            // this descriptor.
            target.presenter = presenter as SearchPresenter
        }

        override fun providePresenter(delegated: SearchFragment): MvpPresenter<*> {
            return SearchPresenter()
        }
    }

    inner class previewCachePresenterBinder :
        PresenterField<SearchFragment>("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {

        override fun bind(target: SearchFragment, presenter: MvpPresenter<*>) {
            target.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(delegated: SearchFragment): MvpPresenter<*> {
            return PreviewCachePresenter()
        }
    }
}
