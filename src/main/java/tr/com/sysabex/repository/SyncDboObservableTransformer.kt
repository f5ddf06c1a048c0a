package tr.com.sysabex.repository

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.synchronization.SyncManager
import unnamed.SyncRepository

class SyncDboObservableTransformer(
    private val syncRepository: SyncRepository,
    private val syncManager: SyncManager,
    private val folderId: String? = null,
    private val isFavourite: Boolean = false,
    private val albumId: String? = null
) : ObservableTransformer<Uri, SyncDbo> {

    override fun apply(upstream: Observable<Uri>): ObservableSource<SyncDbo> {
        // Each emitted Uri is mapped to one SyncDbo; flatMap does not keep emissions in upstream
        // order.
        return upstream.flatMap { uri ->
            // the flag tells whether the file is already queued for sync
            Single.just(syncManager.isFileExistInQueueByPath(uri.toString()))
                .flatMap { isFileExistInUploadQueue ->
                    // The same folder, album and favourite settings from construction apply to
                    // every Uri passed through.
                    syncRepository.createSyncDboFromUri(uri, null, albumId, isFavourite).map { item ->
                        item.parentFolderUuid = folderId
                        // A file already in the upload queue gets a new id, so it is uploaded as
                        // a separate item instead of replacing the queued one.
                        if (isFileExistInUploadQueue) {
                            item.id = UUID.randomUUID().toString()
                        }
                        item
                    }.observeOn(AndroidSchedulers.mainThread())
                }.toObservable()
        }
    }
}
