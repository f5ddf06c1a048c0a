/*
 * Tells the presenter framework which presenter fields StoryFragment has and how to fill them.
 * getPresenterFields returns two field descriptors, for presenter and previewCachePresenter. Each
 * descriptor builds its presenter with a no-argument constructor. Each one then assigns the
 * instance the framework hands back to the fragment, casting it to the class the descriptor names.
 */
package tr.com.sysabex.ui.main.story

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.cache.PreviewCachePresenter

class `StoryFragment$$PresentersBinder` : PresenterBinder<StoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<StoryFragment>> {
        val presenters = ArrayList<PresenterField<StoryFragment>>(2)
        presenters.add(presenterBinder())
        presenters.add(previewCachePresenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<StoryFragment>("presenter", PresenterType.LOCAL, null, StoryPresenter::class.java) {

        override fun bind(target: StoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StoryPresenter
        }

        override fun providePresenter(delegated: StoryFragment): MvpPresenter<*> {
            return StoryPresenter()
        }
    }

    inner class previewCachePresenterBinder :
        PresenterField<StoryFragment>("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {

        override fun bind(target: StoryFragment, presenter: MvpPresenter<*>) {
            target.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(delegated: StoryFragment): MvpPresenter<*> {
            return PreviewCachePresenter()
        }
    }
}
