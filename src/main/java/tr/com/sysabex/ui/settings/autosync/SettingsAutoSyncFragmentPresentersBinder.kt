/*
 * Binds the fragment's presenter field for the MVP library: getPresenterFields reports a single
 * field named presenter of LOCAL type with no tag, providePresenter builds a new
 * SettingsAutoSyncPresenter, and bind casts the supplied presenter and stores it in the fragment's
 * lateinit property, which must happen before baseAutoSyncPresenter is read.
 */
package tr.com.sysabex.ui.settings.autosync

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `SettingsAutoSyncFragment$$PresentersBinder` : PresenterBinder<SettingsAutoSyncFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SettingsAutoSyncFragment>> {
        val arr = ArrayList<PresenterField<SettingsAutoSyncFragment>>(1)
        arr.add(presenterBinder())
        return arr
    }

    inner class presenterBinder : PresenterField<SettingsAutoSyncFragment>(
            "presenter", PresenterType.LOCAL, null, SettingsAutoSyncPresenter::class.java) {

        override fun bind(target: SettingsAutoSyncFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SettingsAutoSyncPresenter
        }

        override fun providePresenter(delegateTag: SettingsAutoSyncFragment): MvpPresenter<*> {
            return SettingsAutoSyncPresenter()
        }
    }
}
