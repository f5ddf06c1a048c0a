/*
 * Starts from the file ids already known and reads all current ids of one file type through the
 * repository's content resolver helper. It keeps only the ids not known before and loads file info
 * entities for them. Both reads run lazily inside Single.fromCallable, on whichever scheduler
 * subscribes.
 */
package tr.com.sysabex.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.network.FileInfoEntity

private class MissingFileInfoFunction(private val repository: SyncRepository, private val fileType: Int) :
    Function<List<Long>, SingleSource<out List<FileInfoEntity>>> {

    override fun apply(oldItemIds: List<Long>): SingleSource<out List<FileInfoEntity>> = Single.fromCallable {
        // List minus removes every known id, so new [1, 2, 3] with old [2] gives [1, 3].
        repository.contentResolverHelper.getAllFilesIds(fileType)
    }.map { newItemsIds ->
        newItemsIds - oldItemIds
    }.flatMap { ids ->
        Single.fromCallable {
            // This runs only after the difference is computed, and an empty difference is still
            // passed to the helper.
            repository.contentResolverHelper.getFileInfoEntitiesById(
                ids,
                fileType
            )
        }
    }
}
