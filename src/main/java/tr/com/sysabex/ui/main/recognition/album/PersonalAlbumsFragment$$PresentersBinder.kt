/*
 * Tells the Moxy library how to fill PersonalAlbumsFragment's presenter field: getPresenterFields
 * returns a one-entry list, and that entry creates a new PersonalAlbumsPresenter and then assigns
 * it to the fragment.
 */
package tr.com.sysabex.ui.main.recognition.album

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `PersonalAlbumsFragment$$PresentersBinder` : PresenterBinder<PersonalAlbumsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PersonalAlbumsFragment>> {
        val presenters = ArrayList<PresenterField<PersonalAlbumsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Marked LOCAL with a null tag, so the presenter is tied to this fragment rather than shared
     * under a name.
     */
    inner class presenterBinder : PresenterField<PersonalAlbumsFragment>("presenter", PresenterType.LOCAL, null, PersonalAlbumsPresenter::class.java) {

        override fun bind(fragment: PersonalAlbumsFragment?, presenter: MvpPresenter<*>?) {
            // The cast is unchecked, so the presenter passed in must be the one that
            // providePresenter built.
            fragment!!.presenter = presenter as PersonalAlbumsPresenter
        }

        override fun providePresenter(fragment: PersonalAlbumsFragment?): MvpPresenter<*> {
            return PersonalAlbumsPresenter()
        }
    }
}
