/*
 * Registers one presenter field with the MVP library for ContactsSyncFragment, creating a
 * ContactsSyncPresenter and assigning it to the fragment's presenter property.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `ContactsSyncFragment$$PresentersBinder` : PresenterBinder<ContactsSyncFragment>() {

    override fun getPresenterFields(): List<PresenterField<ContactsSyncFragment>> {
        // Capacity 1 matches the single field added below.
        val presenters = ArrayList<PresenterField<ContactsSyncFragment>>(1)

        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Declares a LOCAL presenter with a null tag, bound to the fragment property named presenter.
     */
    inner class presenterBinder : PresenterField<ContactsSyncFragment>("presenter", PresenterType.LOCAL, null, ContactsSyncPresenter::class.java) {

        override fun bind(target: ContactsSyncFragment, presenter: MvpPresenter<*>) {
            // The assignment requires that property to be a mutable ContactsSyncPresenter.
            target.presenter = presenter as ContactsSyncPresenter
        }

        override fun providePresenter(delegateProvider: ContactsSyncFragment): MvpPresenter<*> {
            // Returns a new presenter on each call and ignores the fragment argument.
            return ContactsSyncPresenter()
        }

    }

}
