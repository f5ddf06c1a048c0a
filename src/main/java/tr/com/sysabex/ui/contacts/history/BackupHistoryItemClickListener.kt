/*
 * Callbacks for backup-history rows, either for selecting an item or for asking to show its
 * history.
 */
package tr.com.sysabex.ui.contacts.history

import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo

interface BackupHistoryItemClickListener {

    fun onItemSelected(backupHistoryItemVo: BackupHistoryItemVo)

    fun showHistory(backupHistoryItemVo: BackupHistoryItemVo)

}
