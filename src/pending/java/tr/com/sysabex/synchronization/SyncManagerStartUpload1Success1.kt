/*
 * Ignores the received URL and passes the task's UploadFileEntity to the manager's
 * sendUploadAnalytics.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Consumer

internal class SyncManagerStartUpload1Success1(
    private val parent: SyncManagerStartUpload1,
    private val it: UploadFileTask
) : Consumer<String> {

    override fun accept(t: String) {
        parent.manager.sendUploadAnalytics(it.uploadFileEntity)
    }
}
