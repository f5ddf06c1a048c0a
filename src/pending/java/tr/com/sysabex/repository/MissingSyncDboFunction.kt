/*
 * Turns file info entities into SyncDbo records ready for the sync database. It first fetches the
 * hashes of uploaded files of the given type from the repository. It then converts each entity
 * with TypeMapper and sets its flags. The result is one list, emitted after the media store ids
 * are logged.
 */
package tr.com.sysabex.repository

import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.log.LogUtils

private class MissingSyncDboFunction(private val repository: SyncRepository, private val fileType: Int) :
    Function<List<FileInfoEntity>, SingleSource<out List<SyncDbo>>> {

    override fun apply(itemsToAdd: List<FileInfoEntity>): SingleSource<out List<SyncDbo>> =
        repository.getHashesOfUploadedFiles(fileType)
            .flatMap { hashesOfUploadedFiles: List<String> ->
                Observable.fromIterable(itemsToAdd)
                    .map { TypeMapper.convert(it, SyncDbo::class.java) }
                    .doOnNext {
                        // A record is marked uploaded only when its hash is among the uploaded
                        // hashes fetched above.
                        it.isUploaded = hashesOfUploadedFiles.contains(it.hash)
                        // Every record built here is flagged as an auto-sync upload.
                        it.isAutoSyncUpload = true
                        // Images get priority 0 and all other MIME types get -1.
                        it.priority = if (FileUtils.isImage(it.mimeType)) 0 else -1
                    }
                    .toList()
                    .doOnSuccess {
                        // Logs the file type, then one media store id per line.
                        LogUtils.syncLog("compareAndSaveMissingLocalFiles($fileType) ${it.map {it.mediaStoreId}.joinToString("\n")}")
                    }
            }
}
