/*
 * Callable that returns the sync record list it was built with, for calls that need a Callable.
 */
package tr.com.sysabex.ui.common.actions

import java.util.concurrent.Callable
import tr.com.sysabex.data.database.SyncDbo

internal class UploadSyncListCallable(private val list: List<SyncDbo>) : Callable<List<SyncDbo>> {
    override fun call() = list
}
