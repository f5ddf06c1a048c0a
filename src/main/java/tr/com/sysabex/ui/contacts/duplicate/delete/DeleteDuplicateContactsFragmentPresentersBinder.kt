/*
 * Tells Moxy how to create the fragment's presenter and inject it. It declares one field named
 * "presenter" with local type and no tag; a new DeleteDuplicateContactsPresenter is built for that
 * field and assigned by cast.
 */
package tr.com.sysabex.ui.contacts.duplicate.delete

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `DeleteDuplicateContactsFragment$$PresentersBinder` : PresenterBinder<DeleteDuplicateContactsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DeleteDuplicateContactsFragment>> {
        val fields = ArrayList<PresenterField<DeleteDuplicateContactsFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }

    /**
     * The LOCAL type with a null tag ties the presenter to this fragment's MVP delegate rather
     * than sharing it under a global tag.
     */
    inner class presenterBinder : PresenterField<DeleteDuplicateContactsFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            DeleteDuplicateContactsPresenter::class.java) {

        override fun bind(target: DeleteDuplicateContactsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever returns this type.
            target.presenter = presenter as DeleteDuplicateContactsPresenter
        }

        override fun providePresenter(delegateTagObject: DeleteDuplicateContactsFragment): MvpPresenter<*> {
            return DeleteDuplicateContactsPresenter()
        }
    }
}
