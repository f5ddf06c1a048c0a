/*
 * Handles upload errors: a missing local file deletes the item's sync record and drops the task,
 * while any other error propagates unchanged.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import java.io.FileNotFoundException

internal class SyncManagerStartUpload1UploadError(
    val parent: SyncManagerStartUpload1Upload
) : Function<Throwable, CompletableSource> {

    override fun apply(t: Throwable): CompletableSource {
        if (t is FileNotFoundException) {
            val entity = parent.it.uploadFileEntity
            // The removal action runs only after deleteItem completes; if the deletion fails, the
            // removal never runs.
            return parent.parent.manager.syncRepository.value.deleteItem(entity.id)
                .andThen(Completable.fromAction(SyncManagerStartUpload1UploadErrorRemove(this, entity)))
        }
        return Completable.error(t)
    }
}
