/*
 * Forwards the repository's not-uploaded items to markDeletedBeforeMigrationItemsAsUploaded with
 * the parent's isFirstSync flag, so that Single's list becomes the input of the save stage.
 */
package tr.com.sysabex.synchronization

import io.reactivex.SingleSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo

internal class SyncManagerUpdateNotUploadedLocalFiles5Mark(
    private val parent: SyncManagerUpdateNotUploadedLocalFiles5
) : Function<List<SyncDbo>, SingleSource<out List<SyncDbo>>> {

    override fun apply(
        notUploadedItems: List<SyncDbo>
    ): SingleSource<out List<SyncDbo>> {
        return parent.manager.markDeletedBeforeMigrationItemsAsUploaded(notUploadedItems, parent.isFirstSync)
    }
}
