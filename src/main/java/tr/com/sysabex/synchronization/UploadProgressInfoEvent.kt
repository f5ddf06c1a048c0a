package tr.com.sysabex.synchronization

/**
 * The upload queue's progress, posted (sticky) on the event bus by the sync manager and shown by
 * the sync card, the widget and the upload notification: files done of all queued, bytes sent of
 * all bytes, the file being uploaded and whether the queue has finished.
 */
class UploadProgressInfoEvent {
    var totalFilesCount: Int = 0
    var uploadedCount: Int = 0
    var totalBytes: Long = 0
    var totalUploadedBytes: Long = 0

    /** Path and name of the file being uploaded; null between files. */
    var path: String? = null
    var name: String? = null

    /** Hashes of the files that are uploading now. */
    var currentlySyncingFileHashes: List<String> = emptyList()

    var hasAudioFiles: Boolean = false
    var hasDocumentFiles: Boolean = false
    var hasNotUploadedPhotoVideo: Boolean = false
    var isAutoSync: Boolean = false
    var isUploadToSharedFolder: Boolean = false
    var isFinished: Boolean = false

    /** Bytes sent as a percentage of all queued bytes (0 while nothing is queued). */
    val totalProgress: Int
        get() = if (totalBytes > 0) (totalUploadedBytes * 100 / totalBytes).toInt() else 0

    /**
     * The name, the hashes and the flags are left out of this text.
     */
    override fun toString(): String =
        "UploadProgressInfoEvent(uploaded=$uploadedCount/$totalFilesCount, bytes=$totalUploadedBytes/$totalBytes, " +
                "path=$path, finished=$isFinished)"
}
