package unnamed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.settings.verifyphone.SettingVerifyPhonePresenter

/**
 * Moxy's binder for the presenter field of unnamed.SettingsVerifyPhoneFragment (the phone number
 * check that the profile screen opens), in the form of the app's other generated binders.
 */
class `SettingsVerifyPhoneFragment$$PresentersBinder` : PresenterBinder<SettingsVerifyPhoneFragment>() {

    /**
     * A local presenter: each fragment instance gets its own SettingVerifyPhonePresenter.
     */
    inner class presenterBinder : PresenterField<SettingsVerifyPhoneFragment>(
        "presenter", PresenterType.LOCAL, null, SettingVerifyPhonePresenter::class.java) {
        override fun bind(target: SettingsVerifyPhoneFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always builds this type.
            target.presenter = presenter as SettingVerifyPhonePresenter
        }

        override fun providePresenter(delegateObject: SettingsVerifyPhoneFragment): MvpPresenter<*> {
            // A new presenter on each call. Moxy keeps the one it gets for the fragment's
            // presenter lifetime.
            return SettingVerifyPhonePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<SettingsVerifyPhoneFragment>> {
        // Capacity 1, because the fragment has one presenter field.
        val fields = ArrayList<PresenterField<SettingsVerifyPhoneFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }
}
