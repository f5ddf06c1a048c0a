/*
 * Gives the MVP library the fragment's single presenter field. It declares the field as a local
 * MyStreamPresenter, creates a fresh presenter when the library asks, and assigns the instance the
 * library returns to fragment.presenter.
 */
package tr.com.sysabex.ui.main.stream

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MyStreamFragment$$PresentersBinder` : PresenterBinder<MyStreamFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MyStreamFragment>> {
        val presenterFields = ArrayList<PresenterField<MyStreamFragment>>(1)

        val field = presenterBinder()
        presenterFields.add(field)

        return presenterFields
    }

    /**
     * The field name and the class must match the lateinit presenter property in MyStreamFragment;
     * the tag is null.
     */
    inner class presenterBinder : PresenterField<MyStreamFragment>("presenter", PresenterType.LOCAL, null, MyStreamPresenter::class.java) {
        override fun bind(forWhat: MyStreamFragment, presenter: MvpPresenter<*>) {
            forWhat.presenter = presenter as MyStreamPresenter
        }

        override fun providePresenter(delegated: MyStreamFragment): MvpPresenter<*> {
            return MyStreamPresenter()
        }
    }
}
