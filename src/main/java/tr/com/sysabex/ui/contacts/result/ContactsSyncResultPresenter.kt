/*
 * Exposes the stored contacts auto-backup period to the result screen through the view state that
 * @InjectViewState provides.
 */
package tr.com.sysabex.ui.contacts.result

import com.arellomobile.mvp.InjectViewState

import tr.com.sysabex.ui.contacts.BaseContactsSyncAutoBackupPresenter

@InjectViewState
class ContactsSyncResultPresenter : BaseContactsSyncAutoBackupPresenter<ContactsSyncResultMvpView>() {

    fun getAutoBackupPeriod() {
        // The value is read fresh on each call, so the view always shows the current stored
        // setting.
        val period = userSessionStorage.contactsAutoSync
        viewState.updateContactsAutoBackupPeriod(period)
    }
}
