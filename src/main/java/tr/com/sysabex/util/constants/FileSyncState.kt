/*
 * Integer file sync states 0 to 4: unsynced, queued, syncing, error and synced.
 */
package tr.com.sysabex.util.constants

object FileSyncState {
    const val FILE_UNSYNCED = 0
    const val FILE_IN_QUEUE = 1
    const val FILE_SYNCING = 2
    const val FILE_SYNC_ERROR = 3
    const val FILE_SYNCED = 4
}
