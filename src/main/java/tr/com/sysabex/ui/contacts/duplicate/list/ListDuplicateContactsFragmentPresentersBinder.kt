/*
 * Tells Moxy how to fill the fragment's single presenter field: a LOCAL presenter named
 * "presenter", with no tag, of class ListDuplicateContactsPresenter.
 */
package tr.com.sysabex.ui.contacts.duplicate.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ListDuplicateContactsFragment$$PresentersBinder` : PresenterBinder<ListDuplicateContactsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ListDuplicateContactsFragment>> {
        val presenters = ArrayList<PresenterField<ListDuplicateContactsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<ListDuplicateContactsFragment>("presenter", PresenterType.LOCAL, null, ListDuplicateContactsPresenter::class.java) {

        override fun bind(target: ListDuplicateContactsFragment, presenter: MvpPresenter<*>) {
            // Stores the given presenter on the fragment; anything but a
            // ListDuplicateContactsPresenter fails the cast.
            target.presenter = presenter as ListDuplicateContactsPresenter
        }

        override fun providePresenter(delegated: ListDuplicateContactsFragment): MvpPresenter<*> {
            // Each call builds a new presenter with no arguments.
            return ListDuplicateContactsPresenter()
        }
    }
}
