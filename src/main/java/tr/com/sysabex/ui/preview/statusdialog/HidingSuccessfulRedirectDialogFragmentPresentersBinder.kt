/*
 * Lets the MVP library fill HidingSuccessfulRedirectDialogFragment.presenter. getPresenterFields
 * hands over one LOCAL field. When the library has no presenter stored for that field, it calls
 * providePresenter for a new HidingSuccessfulPresenter, and bind then assigns the presenter to the
 * fragment.
 */
package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HidingSuccessfulRedirectDialogFragment$$PresentersBinder` : PresenterBinder<HidingSuccessfulRedirectDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<HidingSuccessfulRedirectDialogFragment>> {
        val presenters = ArrayList<PresenterField<HidingSuccessfulRedirectDialogFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<HidingSuccessfulRedirectDialogFragment>("presenter", PresenterType.LOCAL, null, HidingSuccessfulPresenter::class.java) {

        override fun bind(target: HidingSuccessfulRedirectDialogFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes a presenter of any other
            // class.
            target.presenter = presenter as HidingSuccessfulPresenter
        }

        override fun providePresenter(delegated: HidingSuccessfulRedirectDialogFragment): MvpPresenter<*> {
            return HidingSuccessfulPresenter()
        }
    }
}
