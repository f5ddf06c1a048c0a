/*
 * Defines three integer sync filters and maps them to and from menu item ids, so a selected menu
 * item and a stored filter value stay in step.
 */
package tr.com.sysabex.util.constants

import tr.com.sysabex.akillidepo.R

object SyncType {

    const val ALL = 0
    const val SYNC = 1
    const val NOT_SYNC = 2

    /**
     * Turns a clicked menu item id into a filter constant, for example
     * menu_sync_type_only_unsynced gives 2, and throws RuntimeException for any other id.
     */
    fun getSyncTypeById(resId: Int): Int = when (resId) {
        R.id.menu_sync_type_all -> ALL
        R.id.menu_sync_type_only_synced -> SYNC
        R.id.menu_sync_type_only_unsynced -> NOT_SYNC
        else -> throw RuntimeException("unsupported id $resId")
    }

    /**
     * Does the reverse lookup, from filter value back to menu id, and also throws on values
     * outside 0 to 2.
     */
    fun getIdBySyncType(syncType: Int): Int = when (syncType) {
        ALL -> R.id.menu_sync_type_all
        SYNC -> R.id.menu_sync_type_only_synced
        NOT_SYNC -> R.id.menu_sync_type_only_unsynced
        else -> throw RuntimeException("unsupported id $syncType")
    }
}
