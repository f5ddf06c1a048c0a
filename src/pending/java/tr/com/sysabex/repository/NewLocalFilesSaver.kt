/*
 * Final stage of the MediaFolderDataUpdater chain. It logs how many changed records arrived, then
 * removes the stored rows that have their media store ids and writes the new records.
 */
package tr.com.sysabex.repository

import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.util.log.LogUtils

    internal class NewLocalFilesSaver constructor(
            private val owner: MediaFolderDataUpdater
    ) : Function<List<SyncDbo>, CompletableSource> {
        @Throws(Exception::class)
        override fun apply(t: List<SyncDbo>): CompletableSource {

            val newLocalFilesList = t
            // Save to repository
            val mediaStoreIdsList = newLocalFilesList.map { it.mediaStoreId }
            LogUtils.syncLog(
                    "updateMediaFolderDataForNotUploadedFiles(${owner.fileType}) newLocalFilesList.size=${newLocalFilesList.size}")

            // andThen starts the save only after the delete completes, so the old rows for these
            // media store ids are cleared before the new list is written.
            return owner.repository.deleteAllByMediaStoreId(mediaStoreIdsList)
                    .andThen(owner.repository.saveToRepository(newLocalFilesList))
        }
    }
