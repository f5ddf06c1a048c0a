/*
 * Tells the MVP library how to fill the fragment's presenter field. It lists one field entry,
 * which builds a fresh presenter when none is kept and then assigns it to the fragment.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `InstagramAuthorizationFragment$$PresentersBinder` : PresenterBinder<InstagramAuthorizationFragment>() {

    override fun getPresenterFields(): List<PresenterField<InstagramAuthorizationFragment>> =
        ArrayList<PresenterField<InstagramAuthorizationFragment>>(1).apply { add(presenterBinder()) }

    /**
     * Entry for the field named presenter. It has LOCAL type and no tag, so the presenter belongs
     * to this fragment instance alone.
     */
    inner class presenterBinder : PresenterField<InstagramAuthorizationFragment>("presenter", PresenterType.LOCAL, null, InstagramAuthorizationPresenter::class.java) {

        override fun providePresenter(delegateTarget: InstagramAuthorizationFragment): MvpPresenter<*> =
            InstagramAuthorizationPresenter()

        override fun bind(delegateTarget: InstagramAuthorizationFragment, presenter: MvpPresenter<*>) {
            delegateTarget.presenter = presenter as InstagramAuthorizationPresenter
        }
    }
}
