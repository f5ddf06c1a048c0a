/*
 * Lets the MVP library create and attach the fragment's single local DocumentsPresenter.
 * getPresenterFields lists one field descriptor, providePresenter builds a new DocumentsPresenter,
 * and bind stores it in the fragment's presenter property.
 */
package tr.com.sysabex.ui.main.document

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// Generated code from Moxy. Do not modify!
class `DocumentsFragment$$PresentersBinder` : PresenterBinder<DocumentsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DocumentsFragment>> {
        val presenters = ArrayList<PresenterField<DocumentsFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<DocumentsFragment>("presenter", PresenterType.LOCAL, null, DocumentsPresenter::class.java) {
        override fun bind(target: DocumentsFragment, presenter: MvpPresenter<*>) {
            // The cast fails if a presenter of another type is passed.
            target.presenter = (presenter as DocumentsPresenter)
        }

        override fun providePresenter(delegate: DocumentsFragment): MvpPresenter<*> {
            return DocumentsPresenter()
        }
    }

}
