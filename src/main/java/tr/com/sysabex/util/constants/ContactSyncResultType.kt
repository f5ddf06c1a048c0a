/*
 * Integer outcome codes 0 to 6 for contact backup, restore and deletion, covering both success and
 * failure.
 */
package tr.com.sysabex.util.constants

object ContactSyncResultType {
    const val BACKUP_SUCCESS = 0
    const val DELETE_DUPLICATE_SUCCESS = 1
    const val RESTORE_SUCCESS = 2
    const val BACKUP_FAILURE = 3
    const val RESTORE_FAILURE = 4
    const val DELETE_ALL_CONTACTS_SUCCESS = 5
    const val DELETE_BACKUP_SUCCESS = 6
}
