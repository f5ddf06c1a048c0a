/*
 * Manages the app's local files: a temporary directory, a rolling log file, and MediaStore entries
 * for photos, videos, audio and downloads. The temp and log directories are created lazily under
 * the root directory from FileUtils and cached in fields, and the temp directory is emptied once
 * when an instance is constructed. Most public methods forward to FileUtils or
 * ContentResolverHelper with the stored Context, while the log trimming, the chunked MediaStore id
 * lookup and the permission handling in replaceFile are done here. Creating a media entry and then
 * calling markFileAsSuccessfullyCreated finishes it on every API level.
 */
package tr.com.sysabex.filepicker

import android.app.RecoverableSecurityException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import io.reactivex.Single
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import tr.com.sysabex.exceptions.ContentModifyException
import tr.com.sysabex.providers.LifeboxFilesProvider
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.Lists

class FilesStorage(
    private val context: Context,
    private val contentResolverHelper: ContentResolverHelper
) {
    /**
     * Cached directory handles that stay null until FileUtils.createDir first returns a directory;
     * a null result leaves them null, so the next call tries again.
     */
    private var tempDir: File? = null
    private var logsDir: File? = null

    /**
     * Runs before any temp file can be handed out by this instance, so temp files left from a
     * previous run or an earlier instance are deleted.
     */
    init {
        // clear all temporary files which can be created previously
        getTempDir()?.let { FileUtils.deleteDirContent(it) }
    }

    /**
     * Returns those of the given ids that still have a row in the given collection, in cursor
     * order rather than input order; missing ids are dropped. Ids are queried 500 at a time, so
     * each query stays within SQLite's limit on bound parameters; for example, 1200 ids become
     * queries of 500, 500 and 200 placeholders, each shaped like "_id IN (?,?,…)".
     */
    private fun getExistedMediaIds(contentUri: Uri, ids: List<Long>): List<Long> {
        val resultList = mutableListOf<Long>()
        // The images _ID constant is the shared "_id" column, so the same projection also works
        // for the video collection.
        val columns = arrayOf(MediaStore.Images.Media._ID)

        Lists.getChunkList(ids, 500).forEach { idsChunkList ->
            val selection =
                MediaStore.Images.Media._ID + String.format(
                    " IN (%s)",
                    TextUtils.join(",", Collections.nCopies(idsChunkList.size, "?"))
                )
            val arguments = idsChunkList.map { it.toString() }.toTypedArray()
            val cursor =
                context.contentResolver.query(contentUri, columns, selection, arguments, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    do {
                        resultList.add(it.getLong(0))
                    } while (it.moveToNext())
                }
            }
        }

        return resultList
    }

    fun getLogFile(): File {
        // Throws IOException when the logs directory can't be made; otherwise it returns a path
        // that may not exist yet if logging never started.
        return getLogsDir()?.let { dir ->
            val logFile = File(dir, LOGS_FILE_NAME)
            val tempLogFile = File(dir, LOGS_TEMP_FILE_NAME)
            // only the last LOG_FILE_SIZE_LIMIT bytes of the log are handed out
            if (logFile.exists()) {
                // Overwrites any earlier trimmed copy, so each call returns a fresh tail of the
                // current log.
                writeTempLogFile(logFile, tempLogFile)
                tempLogFile
            } else logFile
        } ?: throw IOException("Cant create Directory")
    }

    /**
     * Lazily creates and caches the temp directory; returns null when it can't be created, and
     * callers turn that into an IOException.
     */
    private fun getTempDir(): File? {
        if (tempDir == null) {
            tempDir = FileUtils.createDir(
                FileUtils.getRootDirectory(context),
                DIR_TEMP_EXTERNAL
            )
        }

        return tempDir
    }

    /**
     * Same lazy caching as getTempDir, for the logs directory.
     */
    private fun getLogsDir(): File? {
        if (logsDir == null) {
            logsDir = FileUtils.createDir(
                FileUtils.getRootDirectory(context),
                DIR_LOGS
            )
        }

        return logsDir
    }

    @Throws(IOException::class)
    fun createTempPhotoFile(): File {
        // Names have the form "IMG_" plus a yyyyMMdd_HHmmss timestamp plus ".jpg", so two calls in
        // the same second get the same name, and the second call deletes the first file.
        val date = SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).format(Date())
        val file = getTempDir()?.let { File(it, String.format(Locale.ENGLISH, PHOTO_NAME_FORMAT, date)) }
            ?: throw IOException("Cant create Directory")
        // delete file in case it exists
        if (file.exists()) {
            if (!file.delete()) {
                throw IOException("File can't be deleted")
            }
        }
        // Only a path is returned; the file itself is not created on disk.
        return file
    }

    /**
     * A given name is used exactly as passed, with no extension added; only a null name gets a
     * timestamped name.
     */
    fun getNewPhotoFileName(name: String? = null): String {
        return name ?: String.format(
            Locale.ENGLISH,
            PHOTO_NAME_FORMAT,
            SimpleDateFormat(DATE_TIME_FORMAT, Locale.ENGLISH).format(Date())
        )
    }

    /**
     * Builds a relative path under a standard public directory and never returns null. With an
     * album, videos go to Movies and every other type goes to Pictures, so ("video/mp4", "Trip")
     * gives "Movies/Trip" and an audio type with an album also lands in Pictures. Without an
     * album, audio goes to Music and unknown types go to Download.
     */
    fun getDownloadDirectory(contentType: String, albumName: String?): String? {
        return if (albumName != null) {
            (if (FileUtils.isVideo(contentType)) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES) + File.separator + albumName
        } else {
            when {
                FileUtils.isImage(contentType) -> Environment.DIRECTORY_PICTURES + File.separator + "LifeboxCamera"
                FileUtils.isVideo(contentType) -> Environment.DIRECTORY_MOVIES + File.separator + "LifeboxCamera"
                FileUtils.isAudio(contentType) -> Environment.DIRECTORY_MUSIC
                else -> Environment.DIRECTORY_DOWNLOADS
            }
        }
    }

    fun getMD5FileHash(uri: Uri): String {
        return FileUtils.getMD5FileHash(context, uri)
    }

    fun getVideoDuration(uri: Uri): Long {
        return FileUtils.getVideoDuration(context, uri)
    }

    fun saveTempPhotoFileToLifeboxCamera(
        sourcePhotoFile: File,
        name: String? = null
    ): Single<Uri> {
        // The copy in map runs when the Single is subscribed to, on the subscriber's scheduler;
        // the media scan runs only after a successful copy.
        return Single.just(sourcePhotoFile)
            .map {
                val createdPhotoName = getNewPhotoFileName(name)
                FileUtils.copyMediaFileToLifeboxCamera(context, sourcePhotoFile, createdPhotoName)
            }
            .doOnSuccess { sendMediaScanIntent(it) }
    }

    fun getUriForFileInLocalStorage(file: File): Uri {
        return FileUtils.getUriForFile(context, file)
    }

    @Throws(IOException::class)
    fun saveBitmapToLifeboxCamera(bitmap: Bitmap, name: String): Uri {
        return FileUtils.saveBitmapToLifeboxCamera(context, bitmap, name)
    }

    fun sendMediaScanIntent(uri: Uri) {
        // On Q and later this does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = uri
            context.sendBroadcast(mediaScanIntent)
        }
    }

    fun deleteFiles(uris: List<Uri>) {
        contentResolverHelper.deleteFileFromContentResolver(uris)
    }

    @Throws(IOException::class)
    private fun createTempFile(tempDir: File, fileName: String): File {
        val file = File(tempDir, fileName)
        if (file.exists()) {
            if (!file.delete()) {
                throw IOException("File can't be deleted")
            }
        }
        return file
    }

    @Throws(IOException::class)
    fun saveFileToTempDir(
        fileName: String,
        bitmap: Bitmap,
        isNeedRecycleBitmap: Boolean
    ): File {
        val tempDir = getTempDir() ?: throw IOException("Cant create Directory")

        val file = createTempFile(tempDir, fileName)

        FileUtils.saveBitmapToFileInFilesDir(bitmap, file)
        // When the flag is set, the bitmap is recycled after it is written, and the caller must
        // not use it again.
        if (isNeedRecycleBitmap) {
            bitmap.recycle()
        }

        return file
    }

    @Throws(IOException::class)
    /**
     * This method should be used only to create a new temporary file.
     * If you need to get created file from DIR_LIFEBOX_CAMERA use getNewFileUriFromLifeboxCamera(fileName: String) instead
     */
    fun getFileFromTempDir(fileName: String): File {
        return getTempDir()?.let { File(it, fileName) } ?: throw IOException("Cant create Directory")
    }

    @Deprecated("use {@link FilesStorage#getUriFileFromLifeboxCamera(String)}")
    @Throws(IOException::class)
    fun getFileFromLifeboxCamera(fileName: String, contentType: String): File {
        // Any content type that is not video, audio included, resolves to the Pictures directory.
        val directory = if (FileUtils.isVideo(contentType)) {
            Environment.DIRECTORY_MOVIES
        } else {
            Environment.DIRECTORY_PICTURES
        }
        val lifeboxCameraDir =
            FileUtils.createDir(Environment.getExternalStoragePublicDirectory(directory), "LifeboxCamera")
        return File(lifeboxCameraDir, fileName)
    }

    fun getFileUriFromLifeboxCamera(fileName: String): Uri? {
        return contentResolverHelper.getPhotoUriByName(fileName)
    }

    @Throws(FileNotFoundException::class)
    fun getFileDescriptor(uri: Uri): ParcelFileDescriptor {
        // The descriptor opens in read-write mode; a null result from the resolver makes this
        // throw. The caller closes it once done with it.
        return context.contentResolver.openFileDescriptor(uri, "rw")!!
    }

    @Throws(IOException::class)
    fun getNewFileUriFromLifeboxCamera(fileName: String): Uri {
        return FileUtils.getNewFileUriFromLifeboxCamera(context, fileName)
    }

    @Throws(IOException::class)
    private fun writeTempLogFile(logFile: File, tempLogFile: File) {
        // Copies only the tail of the log. For a 7 MiB log the start offset is 7 − 5 = 2 MiB, so
        // the last 5 MiB are copied; for a 3 MiB log the offset is clamped to 0 and the whole file
        // is copied.
        val startOffset = Math.max(0L, logFile.length() - LOG_FILE_SIZE_LIMIT)
        val s = RandomAccessFile(logFile, "r")
        s.seek(startOffset)
        val out = BufferedOutputStream(FileOutputStream(tempLogFile))
        val buffer = ByteArray(BUFFER_SIZE)
        // Reads in BUFFER_SIZE chunks until read returns -1 at end of file.
        var nRead = s.read(buffer)
        while (nRead != -1) {
            out.write(buffer, 0, nRead)
            nRead = s.read(buffer)
        }
        s.close()
        out.close()
    }

    @Throws(IOException::class)
    fun initLogs() {
        getLogsDir()?.let {
            val logsFile = File(it, LOGS_FILE_NAME)
            val tempLogsFile = File(it, LOGS_TEMP_FILE_NAME)

            // A log over the 5 MiB limit is cut to its last 5 MiB by writing the tail to the temp
            // file, copying it back over the log and then deleting the temp file.
            if (logsFile.exists() && logsFile.length() > LOG_FILE_SIZE_LIMIT) {
                writeTempLogFile(logsFile, tempLogsFile)
                FileUtils.copyFile(tempLogsFile, logsFile)
                tempLogsFile.delete()
            }

            // The first logcat command dumps the current buffer to the file and exits, and the
            // second keeps appending new entries; neither process is waited for.
            Runtime.getRuntime().exec("logcat -d -f " + logsFile.path)
            Runtime.getRuntime().exec("logcat -f " + logsFile.path)
        } ?: throw IOException("Cant create Directory")
    }

    @Throws(IOException::class)
    fun copyToTempFileFromUri(uri: Uri, mimeType: String?): File {
        // The temp file name comes from FileUtils, based on the URI and the MIME type.
        val tempFile = File(getTempDir(), FileUtils.createTemporaryFileName(context, uri, mimeType))
        FileUtils.copyFile(context, uri, tempFile)
        return tempFile
    }

    @Throws(IOException::class)
    fun createNewMediaFile(contentType: String, path: String?, name: String): Uri {
        // Throws IllegalArgumentException for non-media types; use createDownloadFileUri for
        // those.
        val contentUri: Uri = getMediaContentUriByContentType(contentType)
        return FileUtils.getUriForMediaFile(context, contentUri, path, name, contentType)
    }

    // Non-media downloads go to the public Downloads collection under the given directory.
    @Throws(IOException::class)
    fun createDownloadFileUri(contentType: String, path: String?, name: String): Uri =
        FileUtils.getUriForMediaFile(context, MediaStore.Downloads.EXTERNAL_CONTENT_URI, path, name, contentType)

    private fun getMediaContentUriByContentType(contentType: String): Uri {
        if (!FileUtils.isMedia(contentType)) {
            throw IllegalArgumentException("content type must be one of media types. contentType=$contentType")
        }
        // Audio is checked before video, and any other media type falls through to the Images
        // collection; for example, "image/png" maps to Images.
        return when {
            FileUtils.isAudio(contentType) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            FileUtils.isVideo(contentType) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    fun isFileExistInMediaStore(uri: Uri): Boolean {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        // True only when the query returns at least one row; a null cursor counts as absent.
        return cursor?.use { it.moveToFirst() } ?: false
    }

    fun getExistedPhotos(ids: List<Long>): List<Long> {
        return getExistedMediaIds(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ids)
    }

    fun getExistedVideos(ids: List<Long>): List<Long> {
        return getExistedMediaIds(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ids)
    }

    fun getFileFromLocalUri(uri: Uri): File {
        // Only URIs served by the app's own files provider are accepted; any other URI throws.
        if (!FileUtils.isLocalUri(uri)) {
            throw IllegalArgumentException("uri must be from our local database $uri")
        }

        return LifeboxFilesProvider.helper.getFile(context, uri)
    }

    fun dumpCursor(uri: Uri) {
        FileUtils.dumpCursor(context, uri)
    }

    fun getMimeType(uri: Uri): String? {
        return FileUtils.getMimeTypeByUri(context, uri)
    }

    fun getDisplayName(uri: Uri): String {
        return FileUtils.getDisplayName(context, uri)
    }

    fun getFileSize(uri: Uri): Long {
        return FileUtils.getFileLength(context, uri)
    }

    fun getDateAdded(uri: Uri): Long {
        return FileUtils.getDateAdded(context, uri)
    }

    fun markFileAsSuccessfullyCreated(fileUri: Uri) {
        // On Q and later the entry is finalized through FileUtils; on older versions a media scan
        // broadcast is sent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.markFileAsSuccessfullyCreated(context, fileUri)
        } else {
            sendMediaScanIntent(fileUri)
        }
    }

    fun updateFileSizeForUri(fileUri: Uri, size: Int) {
        FileUtils.updateFileSizeForUri(context, fileUri, size)
    }

    fun removeFailedDownloadedFile(fileUri: Uri) {
        FileUtils.removeFailedDownloadedFile(context, fileUri)
    }

    @Throws(FileNotFoundException::class)
    fun getInputStreamByUri(fileUri: Uri): InputStream? {
        return context.contentResolver.openInputStream(fileUri)
    }

    @Throws(ContentModifyException::class, IOException::class)
    fun replaceFile(sourceUri: Uri, destUri: Uri) {
        try {
            // Other exceptions, such as an IOException from the copy, propagate unchanged; only
            // SecurityException is translated.
            FileUtils.copyFile(context, sourceUri, destUri)
            markFileAsSuccessfullyCreated(destUri)
        } catch (ex: SecurityException) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                throw RuntimeException(ex.message, ex)
            } else {
                // On Q and later, a RecoverableSecurityException that carries an intent sender
                // becomes a ContentModifyException, so the caller can ask the user for access and
                // retry. Any other SecurityException is wrapped in a RuntimeException.
                val recoverableSecurityException = ex as? RecoverableSecurityException
                    ?: throw RuntimeException(ex.message, ex)

                val intentSender =
                    recoverableSecurityException.userAction.actionIntent.intentSender
                if (intentSender != null) {
                    throw ContentModifyException(intentSender)
                } else {
                    throw RuntimeException(ex.message, ex)
                }
            }
        }
    }

    companion object {
        /**
         * This is the only public constant; it names the temp subdirectory under the root
         * directory.
         */
        const val DIR_TEMP_EXTERNAL = "temp_ext"
        private const val PHOTO_NAME_FORMAT = "IMG_%s.jpg"
        private const val DATE_TIME_FORMAT = "yyyyMMdd_HHmmss"
        private const val SEPARATOR = "_"
        private const val TEMP_PHOTO_NAME_PREFIX = "IMG_"
        private const val IMAGE_EXTENSION = ".jpg"

        /**
         * 5 × 1024 × 1024 = 5,242,880 bytes, which is the largest log size kept by initLogs and
         * handed out by getLogFile.
         */
        private const val LOG_FILE_SIZE_LIMIT = 1024 * 1024 * 5L
        private const val LOGS_FILE_NAME = "app_log.txt"
        private const val LOGS_TEMP_FILE_NAME = "client_app_log.txt"
        private const val DIR_LOGS = "logs"

        /**
         * 128 KiB (131,072 bytes) per read when copying the log tail.
         */
        private const val BUFFER_SIZE = 1024 * 128
    }
}
