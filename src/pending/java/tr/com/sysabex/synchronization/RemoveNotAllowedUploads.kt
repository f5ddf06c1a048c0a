/*
 * Yields the queued uploads to remove: from the manager's not-uploaded entities it keeps only the
 * auto-sync ones that NotAllowedForUpload rejects.
 */
package tr.com.sysabex.synchronization

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import tr.com.sysabex.data.database.MediaFolderDbo
import tr.com.sysabex.data.network.UploadFileEntity

/**
 * NotAllowedForUpload reads these public fields, since it receives this instance as its owner.
 */
internal class RemoveNotAllowedUploads(
        val manager: SyncManager,
        val isWifiConnection: Boolean,
        val photosSyncState: Int,
        val videosSyncState: Int
) : Function<List<MediaFolderDbo>, ObservableSource<out UploadFileEntity>> {

    @Throws(Exception::class)
    override fun apply(disabledMediaFolders: List<MediaFolderDbo>): ObservableSource<out UploadFileEntity> {
        return Observable.fromIterable(manager.uploadQueue.notUploadedEntities)
                .filter(IsAutoSyncUpload)
                .filter(NotAllowedForUpload(this, disabledMediaFolders))
    }

}
