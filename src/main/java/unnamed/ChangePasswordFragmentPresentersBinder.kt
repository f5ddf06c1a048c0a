package unnamed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter

/**
 * Moxy's binder for the presenter field of unnamed.ChangePasswordFragment (the change-password
 * screen that the profile screen opens), in the form of the app's other generated binders.
 */
class `ChangePasswordFragment$$PresentersBinder` : PresenterBinder<ChangePasswordFragment>() {

    /**
     * A local presenter: each fragment instance gets its own ChangePasswordPresenter.
     */
    inner class presenterBinder : PresenterField<ChangePasswordFragment>(
        "presenter", PresenterType.LOCAL, null, ChangePasswordPresenter::class.java) {
        override fun bind(target: ChangePasswordFragment, presenter: MvpPresenter<*>) {
            // Moxy hands back the presenter that providePresenter created, so this cast holds.
            target.presenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(delegateObject: ChangePasswordFragment): MvpPresenter<*> {
            // A new presenter per call; Moxy keeps it for the life of this fragment instance.
            return ChangePasswordPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<ChangePasswordFragment>> {
        // Capacity 1: the fragment has exactly one presenter field.
        val fields = ArrayList<PresenterField<ChangePasswordFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }
}
