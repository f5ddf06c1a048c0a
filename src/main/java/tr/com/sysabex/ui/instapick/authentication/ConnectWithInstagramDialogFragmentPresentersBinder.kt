/*
 * Ties the dialog's presenter field to the MVP library. It reports one field of LOCAL type,
 * creates a new ConnectWithInstagramPresenter when the library asks for one, and assigns whichever
 * presenter the library hands back to the fragment's lateinit field.
 */
package tr.com.sysabex.ui.instapick.authentication

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ConnectWithInstagramDialogFragment$$PresentersBinder` : PresenterBinder<ConnectWithInstagramDialogFragment>() { override fun getPresenterFields(): MutableList<PresenterField<ConnectWithInstagramDialogFragment>> {
        val presenterFields = ArrayList<PresenterField<ConnectWithInstagramDialogFragment>>(1)

        presenterFields.add(presenterBinder())

        return presenterFields
    }

    /**
     * The cast assumes the library passes back an instance of the class named here, as
     * providePresenter supplies.
     */
    inner class presenterBinder : PresenterField<ConnectWithInstagramDialogFragment>("presenter", PresenterType.LOCAL, null, ConnectWithInstagramPresenter::class.java) {
        override fun bind(delegated: ConnectWithInstagramDialogFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as ConnectWithInstagramPresenter
        }

        override fun providePresenter(delegated: ConnectWithInstagramDialogFragment): MvpPresenter<*> =
            ConnectWithInstagramPresenter()
    }
}
