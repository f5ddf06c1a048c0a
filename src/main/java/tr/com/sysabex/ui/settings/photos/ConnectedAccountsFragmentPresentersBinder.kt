/*
 * Describes for the MVP library how ConnectedAccountsFragment gets its presenter. There is one
 * LOCAL field, which bind fills with either a stored presenter or the new
 * ConnectedAccountsPresenter that providePresenter returns.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ConnectedAccountsFragment$$PresentersBinder` : PresenterBinder<ConnectedAccountsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ConnectedAccountsFragment>> {
        val presenters = ArrayList<PresenterField<ConnectedAccountsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<ConnectedAccountsFragment>("presenter", PresenterType.LOCAL, null, ConnectedAccountsPresenter::class.java) {

        override fun bind(target: ConnectedAccountsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for any presenter not of class
            // ConnectedAccountsPresenter.
            target.presenter = presenter as ConnectedAccountsPresenter
        }

        override fun providePresenter(delegated: ConnectedAccountsFragment): MvpPresenter<*> {
            // The fragment argument is unused; each new presenter starts with nothing taken from
            // it.
            return ConnectedAccountsPresenter()
        }
    }
}
