package unnamed

/**
 * State of the upload run that SyncManager publishes through [SyncStateSource.syncState].
 */
enum class SyncState {
    /**
     * Entry order fixes the ordinals: Idle is 0, Starting 1, Uploading 2.
     */
    Idle,
    Starting,
    Uploading
}
