/*
 * After a missing file's record is deleted, removes the entity from the upload queue, records its
 * hash as a sync error, then starts the next task.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Action

import tr.com.sysabex.data.network.UploadFileEntity

internal class SyncManagerStartUpload1UploadErrorRemove(
    private val parent: SyncManagerStartUpload1UploadError,
    private val entity: UploadFileEntity
) : Action {

    override fun run() {
        parent.parent.parent.manager.uploadQueue.remove(entity)
        parent.parent.parent.manager.addSyncErrorEntity(entity.hash)
        parent.parent.parent.manager.startNextTask(true)
    }
}
