/*
 * Tells Moxy which presenter this fragment uses. The one listed field is local, has no tag, and is
 * built by creating a new SettingVerifyPhonePresenter. bind then stores that presenter in the
 * fragment's presenter field.
 */
package tr.com.sysabex.ui.settings.verifyphone

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SettingsVerifyPhoneFragment$$PresentersBinder` : PresenterBinder<SettingsVerifyPhoneFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SettingsVerifyPhoneFragment>> {
        var presenters = mutableListOf<PresenterField<SettingsVerifyPhoneFragment>>()
        presenters.add(
                presenterBinder()
        )
        return presenters
    }

    inner class presenterBinder : PresenterField<SettingsVerifyPhoneFragment>("presenter", PresenterType.LOCAL, null, SettingVerifyPhonePresenter::class.java) {
        override fun bind(target: SettingsVerifyPhoneFragment, presenter: MvpPresenter<*>) {
            target.presenter = (presenter as SettingVerifyPhonePresenter)
        }

        /**
         * The fragment is not used; each call returns a new presenter with default construction.
         */
        override fun providePresenter(delegateTag: SettingsVerifyPhoneFragment): MvpPresenter<*> {
            return SettingVerifyPhonePresenter()
        }
    }
}
