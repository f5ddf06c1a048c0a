/*
 * Connects the Moxy presenter to SettingsInfoFragment. getPresenterFields returns one field
 * describing the "presenter" property as a LOCAL presenter with a null tag. bind casts the
 * presenter it is given to SettingsInfoPresenter and stores it in the fragment's field.
 */
package tr.com.sysabex.ui.settings.info

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SettingsInfoFragment$$PresentersBinder` : PresenterBinder<SettingsInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<SettingsInfoFragment>> {
        val field = ArrayList<PresenterField<SettingsInfoFragment>>(1)
        field.add(presenterBinder())
        return field
    }

    inner class presenterBinder : PresenterField<SettingsInfoFragment>(
            "presenter", PresenterType.LOCAL, null, SettingsInfoPresenter::class.java) {

        override fun bind(fragment: SettingsInfoFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as SettingsInfoPresenter
        }

        /**
         * Each call builds a new SettingsInfoPresenter with no arguments and ignores the fragment
         * passed in.
         */
        override fun providePresenter(fragment: SettingsInfoFragment): MvpPresenter<*> =
                SettingsInfoPresenter()
    }
}
