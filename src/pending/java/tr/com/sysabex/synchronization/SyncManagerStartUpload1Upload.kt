/*
 * Runs the task's upload with the fetched URL and the manager's uploadProgressInfo, and sends any
 * failure to SyncManagerStartUpload1UploadError for handling.
 */
package tr.com.sysabex.synchronization

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class SyncManagerStartUpload1Upload(
    val parent: SyncManagerStartUpload1,
    val it: UploadFileTask
) : Function<String, CompletableSource> {

    override fun apply(t: String): CompletableSource =
        it.execute(t, parent.manager.uploadProgressInfo!!)
            .onErrorResumeNext(SyncManagerStartUpload1UploadError(this))
}
