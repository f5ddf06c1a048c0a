/*
 * Links the fragment's presenter field to Moxy. getPresenterFields describes one field,
 * providePresenter builds a new presenter when Moxy needs one, and bind casts that presenter and
 * assigns it to the fragment's presenter property.
 */
package tr.com.sysabex.ui.contacts.duplicate.obtain

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ObtainDuplicateContactsFragment$$PresentersBinder` : PresenterBinder<ObtainDuplicateContactsFragment>() {
    /**
     * LOCAL with a null tag scopes the presenter to this fragment rather than sharing it under a
     * tag.
     */
    inner class presenterBinder : PresenterField<ObtainDuplicateContactsFragment>("presenter",
            PresenterType.LOCAL,
            null,
            ObtainDuplicateContactsPresenter::class.java) {
        override fun bind(`object`: ObtainDuplicateContactsFragment, presenter: MvpPresenter<*>?) {
            `object`.presenter = presenter as ObtainDuplicateContactsPresenter
        }

        override fun providePresenter(`object`: ObtainDuplicateContactsFragment): MvpPresenter<*> {
            return ObtainDuplicateContactsPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ObtainDuplicateContactsFragment>> {
        return mutableListOf(presenterBinder())
    }
}
