/*
 * Tells the MVP library how to fill ListContactsFragment's presenter field. getPresenterFields
 * returns a single field descriptor. Its providePresenter creates a new ListContactsPresenter, and
 * bind stores the presenter the library hands back into target.presenter.
 */
package tr.com.sysabex.ui.contacts.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ListContactsFragment$$PresentersBinder` : PresenterBinder<ListContactsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ListContactsFragment>> {
        val list: MutableList<PresenterField<ListContactsFragment>> = ArrayList(1)
        list.add(presenterBinder())
        return list
    }

    /**
     * Describes the field named "presenter" as LOCAL with a null tag.
     */
    inner class presenterBinder() : PresenterField<ListContactsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null, ListContactsPresenter::class.java
    ) {
        override fun bind(target: ListContactsFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as ListContactsPresenter
        }

        /**
         * delegateTag is not used; every call builds a fresh presenter.
         */
        override fun providePresenter(delegateTag: ListContactsFragment): MvpPresenter<*> {
            return ListContactsPresenter()
        }
    }
}
