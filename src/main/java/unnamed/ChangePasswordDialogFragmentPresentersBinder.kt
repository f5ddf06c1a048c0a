package unnamed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter

/**
 * Moxy's binder for the presenter field of unnamed.ChangePasswordDialogFragment (the change-password
 * dialog), in the form of the app's other generated binders.
 */
class `ChangePasswordDialogFragment$$PresentersBinder` : PresenterBinder<ChangePasswordDialogFragment>() {

    /**
     * A local presenter: each fragment instance gets its own ChangePasswordPresenter.
     */
    inner class presenterBinder : PresenterField<ChangePasswordDialogFragment>(
        "presenter", PresenterType.LOCAL, null, ChangePasswordPresenter::class.java) {
        override fun bind(target: ChangePasswordDialogFragment, presenter: MvpPresenter<*>) {
            // Moxy hands back the presenter that providePresenter created, so this cast holds.
            target.presenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(delegateObject: ChangePasswordDialogFragment): MvpPresenter<*> {
            // A new presenter per call; Moxy keeps it for the life of this fragment instance.
            return ChangePasswordPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<ChangePasswordDialogFragment>> {
        // Capacity 1: the fragment has exactly one presenter field.
        val fields = ArrayList<PresenterField<ChangePasswordDialogFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }
}
