package tr.com.sysabex.synchronization

/**
 * Starts and stops the upload of the device's files; SyncManagerService drives the sync through
 * it (the sync manager is registered under this type).
 */
interface SyncController {
    fun startSync(isManual: Boolean = false)

    fun stopSync()
}
