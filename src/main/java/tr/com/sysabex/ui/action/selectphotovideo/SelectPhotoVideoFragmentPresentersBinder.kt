/*
 * Lets Moxy fill SelectPhotoVideoFragment's presenter field: one LOCAL, untagged field whose
 * providePresenter builds a SelectPhotoVideoPresenter and whose bind assigns it to the fragment.
 */
package tr.com.sysabex.ui.action.selectphotovideo

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SelectPhotoVideoFragment$$PresentersBinder` : PresenterBinder<SelectPhotoVideoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SelectPhotoVideoFragment>> {
        val presenters = ArrayList<PresenterField<SelectPhotoVideoFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<SelectPhotoVideoFragment>("presenter", PresenterType.LOCAL, null, SelectPhotoVideoPresenter::class.java) {

        override fun bind(target: SelectPhotoVideoFragment, presenter: MvpPresenter<*>) {
            // The cast relies on this field providing only SelectPhotoVideoPresenter instances.
            target.presenter = presenter as SelectPhotoVideoPresenter
        }

        override fun providePresenter(delegated: SelectPhotoVideoFragment): MvpPresenter<*> {
            return SelectPhotoVideoPresenter()
        }
    }
}
