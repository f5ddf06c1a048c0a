package unnamed

/** Switches of the sync's debug tools (the auto-sync state notification); off unless turned on. */
object SyncSettings {
    @JvmStatic
    var syncDebugToolsEnabled: Boolean = false
}
