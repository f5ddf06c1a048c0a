/*
 * Connects RegistrationFragment to its presenter for the com.arellomobile.mvp library. It declares
 * one LOCAL presenter field named registrationPresenter with no tag, creates a new
 * RegistrationPresenter when one is needed, and writes it into the fragment.
 */
package tr.com.sysabex.ui.authentication.registration

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `RegistrationFragment$$PresentersBinder` : PresenterBinder<RegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RegistrationFragment>> {
        // Sized for the one presenter field this fragment has.
        val presenters = ArrayList<PresenterField<RegistrationFragment>>(1)
        presenters.add(registrationPresenterBinder())
        return presenters
    }

    inner class registrationPresenterBinder :
        PresenterField<RegistrationFragment>(
            "registrationPresenter",
            PresenterType.LOCAL,
            null,
            RegistrationPresenter::class.java
        ) {
        override fun providePresenter(delegateTarget: RegistrationFragment): MvpPresenter<*> =
            RegistrationPresenter()

        override fun bind(target: RegistrationFragment, presenter: MvpPresenter<*>) {
            // The cast holds for any presenter that providePresenter above creates.
            target.registrationPresenter = presenter as RegistrationPresenter
        }
    }
}
