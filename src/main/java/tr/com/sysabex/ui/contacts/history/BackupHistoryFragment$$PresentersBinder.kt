/*
 * Tells Moxy how to fill BackupHistoryFragment's presenter field. There is one LOCAL field named
 * "presenter" with no tag. Its presenter is created as a new BackupHistoryPresenter and then
 * written into the fragment.
 */
package tr.com.sysabex.ui.contacts.history

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BackupHistoryFragment$$PresentersBinder` : PresenterBinder<BackupHistoryFragment>() {

    override fun getPresenterFields(): List<PresenterField<BackupHistoryFragment>> {
        val presenterFields =
            ArrayList<PresenterField<BackupHistoryFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    open inner class presenterBinder : PresenterField<BackupHistoryFragment>("presenter", PresenterType.LOCAL, null, BackupHistoryPresenter::class.java) {
        override fun bind(target: BackupHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast depends on providePresenter returning a BackupHistoryPresenter, and any
            // other type would throw ClassCastException.
            target.presenter = presenter as BackupHistoryPresenter
        }

        override fun providePresenter(delegateTarget: BackupHistoryFragment): MvpPresenter<*> {
            return BackupHistoryPresenter()
        }

    }
}
