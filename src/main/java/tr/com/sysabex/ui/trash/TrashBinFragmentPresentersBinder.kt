/*
 * Tells the Moxy framework which presenters TrashBinFragment holds and how to create and inject
 * them. getPresenterFields returns one field descriptor per presenter, in a list sized for the two
 * of them. For each descriptor, the framework uses providePresenter to build a new instance and
 * bind to assign it to the matching fragment property.
 */
package tr.com.sysabex.ui.trash

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.cache.PreviewCachePresenter

class `TrashBinFragment$$PresentersBinder` : PresenterBinder<TrashBinFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TrashBinFragment>> {
        val presenters = ArrayList<PresenterField<TrashBinFragment>>(2)
        presenters.add(presenterBinder())
        presenters.add(previewCachePresenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<TrashBinFragment>("presenter", PresenterType.LOCAL, null, TrashBinPresenter::class.java) {

        override fun bind(target: TrashBinFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the framework passes back the instance of the class declared above,
            // which providePresenter builds.
            target.presenter = presenter as TrashBinPresenter
        }

        override fun providePresenter(delegated: TrashBinFragment): MvpPresenter<*> {
            return TrashBinPresenter()
        }
    }

    inner class previewCachePresenterBinder :
        PresenterField<TrashBinFragment>("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {

        override fun bind(target: TrashBinFragment, presenter: MvpPresenter<*>) {
            // The same pattern applies as for the trash presenter, with a new
            // PreviewCachePresenter per providePresenter call.
            target.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(delegated: TrashBinFragment): MvpPresenter<*> {
            return PreviewCachePresenter()
        }
    }
}
