/*
 * Tells the MVP library how to supply LoginSettingsFragment's one presenter: a single entry for
 * the field named presenter, LOCAL type, whose providePresenter creates a new
 * LoginSettingsPresenter and whose bind assigns it to the fragment.
 */
package tr.com.sysabex.ui.settings.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `LoginSettingsFragment$$PresentersBinder` : PresenterBinder<LoginSettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LoginSettingsFragment>> {
        val presenters = ArrayList<PresenterField<LoginSettingsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<LoginSettingsFragment>(
            "presenter", PresenterType.LOCAL, null,
            LoginSettingsPresenter::class.java
    ) {
        override fun bind(target: LoginSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed.
            target.presenter = presenter as LoginSettingsPresenter
        }

        override fun providePresenter(delegated: LoginSettingsFragment): MvpPresenter<*> {
            return LoginSettingsPresenter()
        }
    }
}
