/*
 * Binds AutoSyncFragment's presenter field for the MVP library. It reports one LOCAL field named
 * "presenter" with a null tag. Its provider builds a new AutoSyncPresenter.
 */
package tr.com.sysabex.ui.autosync

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AutoSyncFragment$$PresentersBinder` : PresenterBinder<AutoSyncFragment>() {

    override fun getPresenterFields(): List<PresenterField<AutoSyncFragment>> {
        val presenterFields = ArrayList<PresenterField<AutoSyncFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<AutoSyncFragment>(
            "presenter", PresenterType.LOCAL, null,
            AutoSyncPresenter::class.java
    ) {

        override fun bind(target: AutoSyncFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes anything other than an AutoSyncPresenter.
            target.presenter = presenter as AutoSyncPresenter
        }

        override fun providePresenter(delegateTarget: AutoSyncFragment): MvpPresenter<*> {
            return AutoSyncPresenter()
        }
    }
}
