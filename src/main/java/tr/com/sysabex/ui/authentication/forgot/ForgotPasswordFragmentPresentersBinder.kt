/*
 * Tells Moxy how to fill ForgotPasswordFragment's presenter property. getPresenterFields returns a
 * one-item list, and that item both creates a new ForgotPasswordPresenter and assigns it to the
 * fragment.
 */
package tr.com.sysabex.ui.authentication.forgot

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

/**
 * Presenter Binder class for [ForgotPasswordFragment].
 */
class `ForgotPasswordFragment$$PresentersBinder` : PresenterBinder<ForgotPasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ForgotPasswordFragment>> {
        val presenterFields: MutableList<PresenterField<ForgotPasswordFragment>> =
            ArrayList(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * Describes the field named presenter as a LOCAL presenter with a null tag, of class
     * ForgotPasswordPresenter.
     */
    inner class presenterBinder : PresenterField<ForgotPasswordFragment>("presenter", PresenterType.LOCAL, null, ForgotPasswordPresenter::class.java) {
        public override fun bind(target: ForgotPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast holds for presenters from providePresenter. Any other type throws
            // ClassCastException.
            target.presenter = presenter as ForgotPasswordPresenter
        }

        override fun providePresenter(instance: ForgotPasswordFragment): MvpPresenter<*> {
            return ForgotPasswordPresenter()
        }
    }
}
