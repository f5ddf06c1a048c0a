/*
 * Tells Moxy how to fill ContactsSyncResultFragment's single presenter field: a LOCAL presenter
 * named "presenter", untagged, of class ContactsSyncResultPresenter.
 */
package tr.com.sysabex.ui.contacts.result

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ContactsSyncResultFragment$$PresentersBinder` : PresenterBinder<ContactsSyncResultFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ContactsSyncResultFragment>> {
        // The list is sized for the one field it holds.
        val presenters = ArrayList<PresenterField<ContactsSyncResultFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<ContactsSyncResultFragment>("presenter", PresenterType.LOCAL, null, ContactsSyncResultPresenter::class.java) {

        override fun bind(target: ContactsSyncResultFragment, presenter: MvpPresenter<*>) {
            // Stores the presenter on the fragment; anything but a ContactsSyncResultPresenter
            // fails the cast.
            target.presenter = presenter as ContactsSyncResultPresenter
        }

        override fun providePresenter(delegated: ContactsSyncResultFragment): MvpPresenter<*> {
            // Each call builds a new presenter with no arguments.
            return ContactsSyncResultPresenter()
        }
    }
}
