/*
 * Saves the chosen contacts auto-backup type for auto-backup presenters, reschedules backups
 * through a ContactsSyncHelper resolved from Koin, and reports the new period to the view state.
 */
package tr.com.sysabex.ui.contacts

import tr.com.sysabex.common.mvp.BaseMvpPresenter
import tr.com.sysabex.contacts.ContactsSyncHelper
import tr.com.sysabex.util.extensions.koin

abstract class BaseContactsSyncAutoBackupPresenter<T : BaseContactsSyncAutoBackupMvpView> : BaseMvpPresenter<T>() {

    private val contactsSyncHelper: ContactsSyncHelper by lazy {
        koin.rootScope.get<ContactsSyncHelper>()
    }

    fun saveContactsAutoBackupType(autoSyncType: Int) {
        // If the type is unchanged, nothing runs; otherwise a positive type turns periodic backup
        // on, and 0 or below turns it off.
        if (userSessionStorage.contactsAutoSync == autoSyncType) {
            return
        }
        userSessionStorage.contactsAutoSync = autoSyncType
        contactsSyncHelper.updateBackupPeriod()
        contactsSyncHelper.setPeriodicBackupEnabled(autoSyncType > 0)
        viewState.updateContactsAutoBackupPeriod(autoSyncType)
    }
}
