/*
 * Tells whether a queued upload is blocked, using the owner's network type, its photo and video
 * sync states, and the list of disabled folders.
 */
package tr.com.sysabex.synchronization

import io.reactivex.functions.Predicate

import tr.com.sysabex.data.database.MediaFolderDbo
import tr.com.sysabex.data.network.UploadFileEntity
import tr.com.sysabex.util.FileUtils

internal class NotAllowedForUpload(
        private val owner: RemoveNotAllowedUploads,
        private val disabledMediaFolders: List<MediaFolderDbo>
) : Predicate<UploadFileEntity> {

    @Throws(Exception::class)
    override fun test(uploadFileEntity: UploadFileEntity): Boolean {
        val mimeType = uploadFileEntity.mimeType
        // On Wi-Fi only state 0 disables images; off Wi-Fi any state except 2 does, so state 1
        // allows images only on Wi-Fi. Videos follow the same rule.
        val isImageDisabled = owner.isWifiConnection && owner.photosSyncState == 0 ||
                !owner.isWifiConnection && owner.photosSyncState != 2
        val isVideoDisabled = owner.isWifiConnection && owner.videosSyncState == 0 ||
                !owner.isWifiConnection && owner.videosSyncState != 2
        val isFolderDisabled = disabledMediaFolders.any { uploadFileEntity.mediaFolderId == it.id }
        // Each media flag blocks only its own mime type, while a disabled folder blocks every file
        // in it.
        return isImageDisabled && FileUtils.isImage(mimeType) ||
                isVideoDisabled && FileUtils.isVideo(mimeType) ||
                isFolderDisabled
    }

}
