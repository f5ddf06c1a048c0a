/*
 * Connects VerifyPurchaseFragment to its presenter for the Moxy MVP library. It reports one
 * presenter field, creates a new VerifyPurchasePresenter when the library asks for one, and writes
 * that instance into the fragment's presenter property.
 */
package tr.com.sysabex.ui.settings.verifypurchase

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `VerifyPurchaseFragment$$PresentersBinder` : PresenterBinder<VerifyPurchaseFragment>() {
    override fun getPresenterFields(): List<PresenterField<VerifyPurchaseFragment>> {
        val presenters = ArrayList<PresenterField<VerifyPurchaseFragment>>(1)
        var presenter: PresenterField<VerifyPurchaseFragment>

        presenter = presenterBinder()
        presenters.add(presenter)

        return presenters
    }

    /**
     * The field name, LOCAL type and presenter class passed here tell the library which field to
     * fill and how to scope it.
     */
    inner class presenterBinder : PresenterField<VerifyPurchaseFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            VerifyPurchasePresenter::class.java
    ) {
        override fun bind(target: VerifyPurchaseFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter returning a VerifyPurchasePresenter. The
            // assignment needs the fragment's property to be internal rather than private.
            target.presenter = presenter as VerifyPurchasePresenter
        }

        override fun providePresenter(delegateTarget: VerifyPurchaseFragment): MvpPresenter<*> {
            return VerifyPurchasePresenter()
        }
    }
}
