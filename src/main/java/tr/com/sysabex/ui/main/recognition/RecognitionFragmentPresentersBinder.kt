/*
 * Tells Moxy that RecognitionFragment has one LOCAL presenter field, "presenter". A
 * RecognitionPresenter is created only when none is stored for the fragment, then written into the
 * property. With no fixed tag, each fragment instance gets its own presenter.
 */
package tr.com.sysabex.ui.main.recognition

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `RecognitionFragment$$PresentersBinder` : PresenterBinder<RecognitionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RecognitionFragment>> {
        val presenters = ArrayList<PresenterField<RecognitionFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<RecognitionFragment>("presenter", PresenterType.LOCAL, null, RecognitionPresenter::class.java) {

        override fun bind(target: RecognitionFragment, presenter: MvpPresenter<*>) {
            // The cast matches RecognitionPresenter, the class given for this field.
            target.presenter = presenter as RecognitionPresenter
        }

        override fun providePresenter(delegated: RecognitionFragment): MvpPresenter<*> {
            return RecognitionPresenter()
        }
    }
}
