/*
 * Reads and writes the contacts auto-sync period held in UserSessionStorage. The fragment calls
 * getContactSyncParameters to load the period and saveContactsAutoBackupType on detach. A new
 * value is stored first and then applied through ContactsSyncHelper.
 */
package tr.com.sysabex.ui.contacts.autobackup

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.contacts.ContactsSyncHelper
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.ContactsAutoBackupVo
import tr.com.sysabex.util.extensions.inject

@InjectViewState
class ContactsAutoBackupPresenter : MvpPresenter<ContactsAutoBackupMvpView>() {

    private val userSessionStorage:UserSessionStorage by inject()
    private val contactsSyncHelper:ContactsSyncHelper by inject()

    fun saveContactsAutoBackupType(autoSyncType: Int) {
        // An unchanged value returns early, so the sync helper is not touched.
        if (userSessionStorage.contactsAutoSync == autoSyncType) {
            return
        }

        userSessionStorage.contactsAutoSync = autoSyncType
        contactsSyncHelper.updateBackupPeriod()

        // Any positive period enables periodic backup; -1 from the switch, or 0, disables it.
        contactsSyncHelper.setPeriodicBackupEnabled(autoSyncType > 0)
    }

    fun getContactSyncParameters() {
        val contactsAutoBackupVo = ContactsAutoBackupVo()
        contactsAutoBackupVo.autoBackupPeriod = userSessionStorage.contactsAutoSync
        // This goes through the view state, so the value still reaches a view that attaches later.
        viewState.setContactsAutoBackupVo(contactsAutoBackupVo)
    }
}
