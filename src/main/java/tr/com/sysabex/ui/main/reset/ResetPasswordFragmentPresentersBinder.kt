/*
 * Tells Moxy that ResetPasswordFragment has one LOCAL presenter field, "presenter". A
 * ResetPasswordPresenter is created only when none is stored, then assigned to the fragment. With
 * no fixed tag, each fragment instance has its own presenter.
 */
package tr.com.sysabex.ui.main.reset

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ResetPasswordFragment$$PresentersBinder` : PresenterBinder<ResetPasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ResetPasswordFragment>> {
        val presenters = ArrayList<PresenterField<ResetPasswordFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<ResetPasswordFragment>("presenter", PresenterType.LOCAL, null, ResetPasswordPresenter::class.java) {

        override fun bind(target: ResetPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast matches ResetPasswordPresenter, the class declared for this field.
            target.presenter = presenter as ResetPasswordPresenter
        }

        override fun providePresenter(delegated: ResetPasswordFragment): MvpPresenter<*> {
            return ResetPasswordPresenter()
        }
    }
}
