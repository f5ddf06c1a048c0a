/*
 * Ignores the incoming list and returns a Completable that calls manager.startUpload, so the call
 * happens on subscription and not when apply runs.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.network.UploadFileEntity

internal class SyncManagerSyncNotUploadedFiles6(
    val manager: SyncManager
) : Function<List<UploadFileEntity>, CompletableSource> {

    override fun apply(t: List<UploadFileEntity>): CompletableSource {
        return Completable.fromAction(SyncManagerSyncNotUploadedFiles6Action(this))
    }
}
