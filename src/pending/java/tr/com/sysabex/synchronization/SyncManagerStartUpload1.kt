/*
 * Turns an UploadFileTask into a Completable: it fetches an upload URL from the manager, runs two
 * analytics side effects on success, then runs the upload against that URL.
 */
package tr.com.sysabex.synchronization

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class SyncManagerStartUpload1(
    val manager: SyncManager
) : Function<UploadFileTask, CompletableSource> {

    override fun apply(it: UploadFileTask): CompletableSource =
        manager.getUploadUrl(it.uploadFileEntity)
            .doOnSuccess(SyncManagerStartUpload1Success1(this, it))
            .doOnSuccess(SyncManagerStartUpload1Success2(this))
            .flatMapCompletable(SyncManagerStartUpload1Upload(this, it))

}
