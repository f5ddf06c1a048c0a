/*
 * Saves newly found not-uploaded SyncDbo records: the repository filters the given list, the rest
 * passes through migration marking with isFirstSync, and the result is saved.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo

internal class SyncManagerUpdateNotUploadedLocalFiles5(
    val manager: SyncManager,
    val isFirstSync: Boolean
) : Function<List<SyncDbo>, CompletableSource> {

    override fun apply(t: List<SyncDbo>): CompletableSource {
        // An empty list completes at once, with no repository calls.
        return if (t.isEmpty()) {
            Completable.complete()
        } else {
            manager.syncRepository.value.filterNotUploaded(t)
                .flatMap(SyncManagerUpdateNotUploadedLocalFiles5Mark(this))
                .flatMapCompletable(SyncManagerUpdateNotUploadedLocalFiles5Save(this))
        }
    }
}
