/*
 * Builds one multipart PUT upload of a local file through the gotev upload service and handles its
 * outcome. execute passes the entity to createUploadRequest, which chooses resumable mode and
 * attaches headers from addHeaders, then starts the request on an io thread. Progress and results
 * arrive through the supplied UploadStatusDelegate, not through the returned Completable. The
 * random id links the running upload to later notification updates. After success, onCompleted
 * reports the upload, may add the file to an album and marks the path uploaded; onError removes
 * the queued item only when the file is missing.
 */
package tr.com.sysabex.synchronization

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URLEncoder
import java.util.UUID
import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.UploadNotificationConfig
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadStatusDelegate
import timber.log.Timber
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.api.model.NotificationModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.UploadFileEntity
import tr.com.sysabex.repository.SyncRepository
import tr.com.sysabex.util.Lists

/**
 * Holds one queued file upload and the session, connection and model objects needed to build and
 * finish it; syncRepository is Lazy and is only read in onError and onCompleted.
 */
class UploadFileTask @SuppressLint("CheckResult") constructor(
    internal val uploadFileEntity: UploadFileEntity,
    private val syncRepository: Lazy<SyncRepository>,
    private val context: Context,
    private val userSessionStorage: UserSessionStorage,
    private val notificationModel: NotificationModel,
    private val albumModel: AlbumModel,
    val isBackgroundTask: Boolean,
    private val isDataPlanConnection: Boolean,
    private val isWifiConnection: Boolean,
    private val uploadStatusDelegate: UploadStatusDelegate
) {
    var isUploadResumed: Boolean = false
    /**
     * Generated once per task and passed as the upload id, so updateNotificationConfigForTask in
     * updateNotificationConfig reaches this same running upload; toString also prints it.
     */
    val id: String = UUID.randomUUID().toString()

    /**
     * Wraps construction in a Single so a FileNotFoundException or MalformedURLException becomes a
     * Single error instead of a throw; other exceptions still propagate. The size test is strict:
     * with a 5 MB chunk size, a 12 MB file goes resumable, but a file of exactly 5 MB does not.
     */
    private fun createUploadRequest(uploadFileEntity: UploadFileEntity, url: String, uploadProgressInfo: UploadProgressInfoEvent): Single<MultipartUploadRequest> {
        try {
            val resumableUploadChunkSize = userSessionStorage.resumableUploadChunkSize
            val resumableUploadFeatureEnabled = userSessionStorage.isResumableUploadEnabled()
            // Resumable upload only for files larger than one chunk and not for shared folders
            val useResumable = resumableUploadFeatureEnabled && resumableUploadChunkSize < uploadFileEntity.contentLength && !isUploadToSharedFolder

            val request = MultipartUploadRequest(context, id, url)
                .setMaxRetries(UPLOAD_RETRIES_COUNT)
                .addFileToUpload(uploadFileEntity.path, resumableUploadChunkSize, useResumable)
                .setNotificationConfig(getUploadNotificationConfig(uploadProgressInfo))
                .setDelegate(uploadStatusDelegate)
                .setMethod("PUT")
            // The upload-type parameter is only sent in resumable mode, so non-resumable uploads
            // carry no such parameter.
            if (useResumable) {
                request.addParameter(REQUEST_PARAMETER_UPLOAD_TYPE, REQUEST_VALUE_UPLOAD_TYPE_RESUMABLE)
            }

            return Single.just(addHeaders(request, uploadFileEntity))
        } catch (fileNotFoundException: FileNotFoundException) {
            return Single.error<MultipartUploadRequest>(fileNotFoundException)
        } catch (malformedURLException: MalformedURLException) {
            return Single.error<MultipartUploadRequest>(malformedURLException)
        }

    }

    /**
     * If encoding throws, the error is logged and the file-name header receives null. URLEncoder
     * turns spaces into '+', so "my photo.jpg" is sent as "my+photo.jpg".
     */
    private fun addHeaders(request: MultipartUploadRequest, uploadFileEntity: UploadFileEntity): MultipartUploadRequest {
        var encodedName: String? = null
        try {
            encodedName = URLEncoder.encode(uploadFileEntity.name, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
        }

        // No parent means the mobile upload folder; the root folder needs no parent header
        val parentFolderUuid = uploadFileEntity.parentFolderUuid
        if (parentFolderUuid == null) {
            request.addHeader("X-Object-Meta-Special-Folder", MOBILE_UPLOAD_FOLDER_NAME)
        } else if (parentFolderUuid != "ROOT_FOLDER") {
            request.addHeader("X-Object-Meta-Parent-Uuid", parentFolderUuid)
        }

        // Foreground state is read when the headers are built, that is when execute runs, not when
        // the upload finishes.
        val appState = if (LifeBoxApplication.isAppOnForeground(context)) APPLICATION_STATE_FOREGROUND else APPLICATION_STATE_BACKGROUND
        val uploadType = if (uploadFileEntity.isAutoSyncUpload) UPLOAD_TYPE_AUTO_SYNC else UPLOAD_TYPE_MANUAL

        val contentLength = uploadFileEntity.contentLength
        val favourite = uploadFileEntity.isAddToFavourite.toString()
        // Content-Length comes from the stored entity value rather than from measuring the file at
        // this point.
        return request.addHeader("X-Auth-Token", userSessionStorage.userToken)
            .addHeader("Content-Length", contentLength.toString())
            .addHeader("X-Meta-Strategy", META_STRATEGY)
            .addHeader("X-Object-Meta-Favourite", favourite)
            .addHeader("X-Object-Meta-File-Name", encodedName)
            .addHeader("Expect", UPLOAD_EXPECT_CONTINUE)
            .addHeader("Content-Type", uploadFileEntity.mimeType)
            .addHeader("X-Object-Meta-Device-UUID", userSessionStorage.adId)
            .addHeader("X-Object-Meta-Device-Type", "ANDROID")
            .addHeader("Accept", "application/json")
            .addHeader("Accept-Encoding", ACCEPT_ENCODING_GZIP)
            .addHeader("X-Object-Meta-Upload-Conn-Type", networkTypeValue)
            .addHeader("X-Object-Meta-Upload-Sync-Type", uploadType)
            .addHeader("X-Object-Meta-Upload-XG-Type", appState)
    }
    /**
     * The data-plan flag wins when both flags are true; when neither is set the connection-type
     * header value is null.
     */
    private val networkTypeValue: String?
        get() {
            return if (isDataPlanConnection) {
                CONNECTION_TYPE_MOBILE_NETWORK
            } else {
                if (isWifiConnection) {
                    CONNECTION_TYPE_WIFI
                } else {
                    null
                }
            }

        }

    /**
     * Uses single-notification mode with the running counts, so one notification shows, for
     * example, 3 of 10 files; isAutoClear false keeps the progress notification from being cleared
     * automatically.
     */
    private fun getUploadNotificationConfig(uploadProgressInfo: UploadProgressInfoEvent): UploadNotificationConfig {
        val title = context.getString(R.string.app_name)

        val message = context.getString(R.string.upload_notification_message, uploadProgressInfo.uploadedCount, uploadProgressInfo.totalFilesCount)

        return UploadNotificationConfig()
            .setSingleNotificationMode(true)
            .setIconForAllStatuses(R.drawable.notification_icon)
            .setRingToneEnabled(false)
            .setTitleForAllStatuses(title)
            .setNotificationChannelId("UPLOAD_NOTIFICATION_CHANEL_ID")
            .setLargeIconForAllStatuses(R.mipmap.ic_launcher)
            .setUploadedCount(uploadProgressInfo.uploadedCount.toLong())
            .setTotalCount(uploadProgressInfo.totalFilesCount.toLong())
            .also {
                it.progress.message = message
                it.progress.isAutoClear = false
            }

    }

    /**
     * Rebuilds the config with new counts and pushes it to the task registered under id; it only
     * has an effect on an upload that is already running under that id.
     */
    internal fun updateNotificationConfig(uploadProgressInfo: UploadProgressInfoEvent) {
        val updateNotificationConfig = getUploadNotificationConfig(uploadProgressInfo)
        UploadService.updateNotificationConfigForTask(id, updateNotificationConfig)
    }

    /**
     * Only a FileNotFoundException deletes the entity from the sync repository by its id; null or
     * any other exception completes without doing anything.
     */
    fun onError(exception: Exception?): Completable {
        if (exception is FileNotFoundException) {
            return syncRepository.value.deleteItem(uploadFileEntity.id)
        }
        return Completable.complete()
    }

    /**
     * The server notification yields the FileInfoEntity; when an album id is present, addPhotos
     * runs first and the same entity is emitted with albums set to that single album. The network
     * steps are subscribed on io, and the later steps run on the main thread. The parent is then
     * copied onto the result, and isUploaded is set only after setFileUploaded completes for the
     * path.
     */
    internal fun onCompleted(): Single<FileInfoEntity> {
        return notificationModel.fileUploadedNotification(uploadFileEntity.parentFolderUuid, uploadFileEntity.id).flatMap { uploadedFileInfo ->
            if (uploadFileEntity.hasAlbumId()) {
                val albumId = uploadFileEntity.albumId!!
                albumModel.addPhotos(albumId, Lists.just(uploadFileEntity.id)).toSingle { uploadedFileInfo }.doOnSuccess { entity -> entity.albums = Lists.just(albumId) }
            } else {
                Single.just(uploadedFileInfo)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { fileInfoResult -> fileInfoResult.parent = uploadFileEntity.parentFolderUuid }
            .flatMap { fileInfoResult -> syncRepository.value.setFileUploaded(uploadFileEntity.path).doOnComplete { uploadFileEntity.isUploaded = true }.andThen(Single.just(fileInfoResult)) }
    }

    /**
     * A present project id marks a shared-folder upload, which createUploadRequest excludes from
     * resumable mode.
     */
    val isUploadToSharedFolder: Boolean
        get() = uploadFileEntity.hasProjectId()

    /**
     * The value returned by startUpload is discarded, so the Completable completes as soon as the
     * upload has been handed to the service, not when the transfer ends.
     */
    internal fun execute(baseUrl: String, uploadProgressInfo: UploadProgressInfoEvent): Completable {
        return createUploadRequest(uploadFileEntity, baseUrl, uploadProgressInfo)
            .flatMap { uploadRequest -> Single.just(uploadRequest.startUpload()) }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    }

    override fun toString(): String {
        return "UploadFileTask{" +
                "taskId='" + id + '\''.toString() +
                " fileUuid=" + uploadFileEntity.id +
                '}'.toString()
    }

    companion object {
        private val REQUEST_PARAMETER_UPLOAD_TYPE = "upload-type"
        private val REQUEST_VALUE_UPLOAD_TYPE_RESUMABLE = "resumable"
        private val CONNECTION_TYPE_WIFI = "WIFI"
        private val CONNECTION_TYPE_MOBILE_NETWORK = "MOBILE_NETWORK"
        private val APPLICATION_STATE_FOREGROUND = "FG"
        private val APPLICATION_STATE_BACKGROUND = "BG"
        private val UPLOAD_TYPE_AUTO_SYNC = "AUTO_SYNC"
        private val UPLOAD_TYPE_MANUAL = "MANUAL"
        private val MOBILE_UPLOAD_FOLDER_NAME = "MOBILE_UPLOAD"
        private val META_STRATEGY = "1"
        private val UPLOAD_EXPECT_CONTINUE = "100-continue"
        private val ACCEPT_ENCODING_GZIP = "gzip"
        /**
         * Passed to setMaxRetries, so the upload service retries a failed request up to this many
         * times.
         */
        private val UPLOAD_RETRIES_COUNT = 5
    }
}
