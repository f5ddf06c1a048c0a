/*
 * Takes the hashes of files deleted before migration, passes each pending SyncDbo through
 * MarkMigratedItemUploaded, and collects all of them back into one list.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.database.SyncDbo

internal class MarkDeletedItemsAsUploaded(private val newNotUploadedItems: List<SyncDbo>) :
        Function<List<String>, SingleSource<out List<SyncDbo>>> {

    @Throws(Exception::class)
    override fun apply(deletedFilesBeforeMigration: List<String>): SingleSource<out List<SyncDbo>> {
        // Every item is kept, in its original order; only the matching items get isUploaded set,
        // and this is done in place on the same objects.
        return Observable.fromIterable(newNotUploadedItems)
                .doOnNext(MarkMigratedItemUploaded(deletedFilesBeforeMigration))
                .toList()
    }

}
