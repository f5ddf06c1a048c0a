/*
 * Tells the MVP library how to create and inject the single presenter of a FileActionFragment:
 * getPresenterFields returns one field descriptor, whose providePresenter builds a new
 * FileActionPresenter and whose bind writes it into the fragment's presenter property.
 */
package tr.com.sysabex.ui.action

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FileActionFragment$$PresentersBinder` : PresenterBinder<FileActionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FileActionFragment>> {
        val presenterFields = ArrayList<PresenterField<FileActionFragment>>(1)

        presenterFields.add(presenterBinder())

        return presenterFields
    }

    /**
     * Describes the field named presenter, of LOCAL type with no tag, expecting a
     * FileActionPresenter.
     */
    inner class presenterBinder : PresenterField<FileActionFragment>("presenter", PresenterType.LOCAL, null,
                FileActionPresenter::class.java) {

        override fun bind(target: FileActionFragment, presenter: MvpPresenter<*>) {
            // The cast fails if the library hands over a presenter of another type.
            target.presenter = presenter as FileActionPresenter
        }

        override fun providePresenter(delegateTag: FileActionFragment): MvpPresenter<*> =
                FileActionPresenter()
    }
}
