/*
 * Tells the MVP library how to fill the fragment's presenter field. It declares one local
 * presenter field with a null tag. For that field it builds a new ContactsAutoBackupPresenter and
 * assigns it back to the fragment through a cast.
 */
package tr.com.sysabex.ui.contacts.autobackup

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ContactsAutoBackupFragment$$PresentersBinder` : PresenterBinder<ContactsAutoBackupFragment>() {

    override fun getPresenterFields(): List<PresenterField<ContactsAutoBackupFragment>> {
        // The capacity of 1 matches the single field that is added.
        val presenterFields = ArrayList<PresenterField<ContactsAutoBackupFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ContactsAutoBackupFragment>(
        "presenter", PresenterType.LOCAL, null, ContactsAutoBackupPresenter::class.java) {

        /**
         * The cast holds because providePresenter only ever returns this presenter type.
         */
        override fun bind(target: ContactsAutoBackupFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ContactsAutoBackupPresenter
        }

        /**
         * The fragment argument is ignored, and every call constructs a new presenter.
         */
        override fun providePresenter(delegateProvidedPresenter: ContactsAutoBackupFragment): MvpPresenter<*> {
            return ContactsAutoBackupPresenter()
        }

    }
}
