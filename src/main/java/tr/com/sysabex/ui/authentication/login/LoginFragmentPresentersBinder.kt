/*
 * Tells Moxy which LoginFragment fields take presenters. getPresenterFields returns two
 * PresenterField entries; for each, the library asks providePresenter for a new instance when it
 * has none under that tag, then calls bind to store it on the fragment.
 */
package tr.com.sysabex.ui.authentication.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.presentation.authentication.LoginPresenter
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LoginFragment>> {
        // Capacity 2 matches the two binders added below.
        val presenters = ArrayList<PresenterField<LoginFragment>>(2)
        presenters.add(loginPresenterBinder())
        presenters.add(autoSyncFeaturePresenterBinder())
        return presenters
    }

    inner class loginPresenterBinder :
        PresenterField<LoginFragment>("loginPresenter", PresenterType.LOCAL, null, LoginPresenter::class.java) {

        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
            target.loginPresenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: LoginFragment): MvpPresenter<*> {
            return LoginPresenter()
        }
    }

    inner class autoSyncFeaturePresenterBinder :
        PresenterField<LoginFragment>("autoSyncFeaturePresenter", PresenterType.LOCAL, null, AutoSyncFeaturePresenter::class.java) {

        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
            target.autoSyncFeaturePresenter = presenter as AutoSyncFeaturePresenter
        }

        override fun providePresenter(delegated: LoginFragment): MvpPresenter<*> {
            return AutoSyncFeaturePresenter()
        }
    }
}
