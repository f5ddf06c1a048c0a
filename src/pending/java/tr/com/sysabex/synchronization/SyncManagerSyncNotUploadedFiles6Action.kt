/*
 * An Action that calls startUpload on the parent's manager each time it runs.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Action

internal class SyncManagerSyncNotUploadedFiles6Action(
    private val parent: SyncManagerSyncNotUploadedFiles6
) : Action {

    override fun run() {
        parent.manager.startUpload()
    }
}
