/*
 * Connects CountryFragment's presenter field to the MVP library. It declares one field, named
 * presenter, of local type and without a tag. When the library asks for a presenter, it builds a
 * new CountryPresenter. It then writes the presenter the library hands back into the fragment's
 * field.
 */
package tr.com.sysabex.ui.authentication.country

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.presentation.authentication.CountryPresenter

class `CountryFragment$$PresentersBinder` : PresenterBinder<CountryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CountryFragment>> {
        val presenterFields: MutableList<PresenterField<CountryFragment>> = ArrayList(1)
        presenterFields.add(presenterBinder())

        return presenterFields
    }

    inner class presenterBinder : PresenterField<CountryFragment>(
        "presenter", PresenterType.LOCAL, null, CountryPresenter::class.java
    ) {
        override fun bind(fragment: CountryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is registered for the CountryPresenter class.
            fragment.presenter = presenter as CountryPresenter
        }

        override fun providePresenter(fragment: CountryFragment): MvpPresenter<*> {
            return CountryPresenter()
        }
    }
}
