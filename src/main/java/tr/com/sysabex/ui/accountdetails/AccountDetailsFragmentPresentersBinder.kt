/*
 * Tells Moxy how to supply the fragment's presenter. getPresenterFields returns one field entry:
 * its providePresenter builds a fresh AccountDetailsPresenter, and its bind writes that instance
 * into the fragment's presenter property.
 */
package tr.com.sysabex.ui.accountdetails

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList
import unnamed.AccountDetailsPresenter

class `AccountDetailsFragment$$PresentersBinder` :
    PresenterBinder<AccountDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AccountDetailsFragment>> {
        val presenters = ArrayList<PresenterField<AccountDetailsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<AccountDetailsFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            AccountDetailsPresenter::class.java
        ) {

        override fun providePresenter(delegateObject: AccountDetailsFragment): MvpPresenter<*> {
            return AccountDetailsPresenter()
        }

        override fun bind(target: AccountDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter having come from providePresenter above. Any other
            // type throws ClassCastException.
            target.presenter = presenter as AccountDetailsPresenter
        }
    }
}
