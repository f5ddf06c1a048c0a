/*
 * Gathers stateless file helpers for an Android app: name and extension parsing, content-type
 * classification, name-and-size MD5 identifiers, copying between files and content URIs, and
 * writing media into the shared image and video collections. URI lookups go through the
 * ContentResolver and read display name, size, date or duration from the first cursor row, falling
 * back to an empty string or zero. Media writes follow a fixed order. getUriForMediaFile finds or
 * inserts the MediaStore row, the caller writes bytes to the returned URI, and then
 * markFileAsSuccessfullyCreated clears the pending flag on API 29 and later while
 * updateFileSizeForUri sets the size column below it.
 */
package tr.com.sysabex.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.nio.channels.WritableByteChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber
import tr.com.sysabex.providers.LifeboxFilesProvider
import unnamed.MimeUtils

object FileUtils {

    /**
     * Wildcard MIME type for any image.
     */
    const val MIME_TYPE_IMAGE = "image/*"

    /**
     * Wildcard MIME type for any video.
     */
    const val MIME_TYPE_VIDEO = "video/*"

    /**
     * Removes a trailing copy counter from a name by keeping only the text before the first " ("
     * and re-adding the extension. For example, "photo (1).jpg" splits into "photo" and "1).jpg",
     * so it returns "photo.jpg". A name without " (" is returned unchanged. This lets renamed
     * copies hash the same as the original in getMD5FileHash.
     */
    private fun getFileNameWithoutParentheses(fileName: String): String {
        if (fileName.isEmpty()) return fileName
        val extension = getExtension(fileName)
        // Only the first split piece is kept, so any later " (" groups are dropped as well.
        val fileNameWithoutParentheses =
            fileName.split(" \\(".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        // More than one piece means " (" was present, and only then is the name rebuilt.
        return if (fileName.split(" \\(".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray().size > 1) {
            "$fileNameWithoutParentheses.$extension"
        } else {
            fileName
        }
    }

    @JvmStatic
    fun getMigrationMD5FileHash(fileName: String, length: Long): String {
        val view = fileName.lowercase(Locale.ENGLISH)
        return view.replace(" ", "")
            .replace(".jpg", "")
            .replace(".png", "")
            .replace(".jpeg", "")
            .replace(".gif", "")
            .replace(".bmp", "")
            .split("\\(".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0] + "#" + length
    }

    @JvmStatic
    fun getExtension(path: String?): String? {
        if (path == null) return null
        val index = path.lastIndexOf(".") + 1
        return if (index > 0) path.substring(index) else ""
    }

    @JvmStatic
    fun getBaseName(path: String?): String? {
        if (path == null) return null
        val index = path.lastIndexOf(".")
        return if (index != -1) {
            path.substring(0, index)
        } else path
    }

    @JvmStatic
    fun isLocal(url: String?): Boolean {
        return url != null && !url.startsWith("http://") && !url.startsWith("https://")
    }

    @JvmStatic
    fun isMediaStoreUri(uri: Uri): Boolean {
        return (uri.toString().contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
            || uri.toString()
                .contains(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()))
    }

    fun isLocalUri(uri: Uri): Boolean {
        // Compares only the URI authority, so the scheme and path are ignored.
        return "tr.com.sysabex.akillidepo" == uri.authority
    }

    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri {
        // Delegates to the helper on the app's files provider class to produce a URI for the given
        // file.
        return LifeboxFilesProvider.helper.getUri(context, file)
    }

    @JvmStatic
    fun getMimeType(file: File): String {
        // Uses only the file name, so the result depends on the extension and not on the file
        // contents.
        return getMimeTypeFromFilePath(file.name)
    }

    @JvmStatic
    fun getMimeTypeByUri(context: Context, uri: Uri): String? {
        return if ("content" == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            val extension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        }
    }

    /**
     * Debug aid that prints the URI and then every row and column of a full query to standard
     * output. A null cursor prints nothing further.
     */
    fun dumpCursor(context: Context, uri: Uri) {
        println(uri.toString())
        context.contentResolver.query(uri, null, null, null, null)
            ?.use { DatabaseUtils.dumpCursor(it) }
    }

    @JvmStatic
    fun getMimeTypeFromFilePath(filePath: String?): String {
        if (filePath == null) return "file/*"

        // The non-null assertion holds because getExtension returns null only for null input,
        // which was handled above.
        val fileExt: String = getExtension(filePath)!!.lowercase()

        return if (fileExt.isNotEmpty()) {
            if (fileExt == "ogg") "audio/ogg" else MimeUtils.mimeFromExtension(
                fileExt
            )
        } else {
            "file/*"
        }
    }

    @JvmStatic
    fun getIdFromMediaUri(uri: Uri): Long {
        if (uri.toString().contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
            || uri.toString()
                .contains(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString())
        ) {
            uri.lastPathSegment?.let {
                return it.toLong()
            }
        }
        return 0
    }

    @JvmStatic
    fun isHeic(fileName: String): Boolean {
        return getExtension(fileName).equals("heic", true) ||
                getExtension(fileName).equals("heif", true)
    }

    @JvmStatic
    fun isMedia(contentType: String?): Boolean {
        return isImage(contentType) || isVideo(contentType) || isAudio(contentType)
    }

    @JvmStatic
    fun isImage(contentType: String?): Boolean {
        return contentType != null && contentType.lowercase(Locale.ROOT)
            .startsWith("image")
    }

    @JvmStatic
    fun isAudio(contentType: String?): Boolean {
        return contentType != null && contentType.lowercase(Locale.ROOT)
            .startsWith("audio")
    }

    @JvmStatic
    fun isAudioMP3(filename: String?): Boolean {
        return if (filename != null && filename.isNotEmpty()) {
            getExtension(filename).equals("mp3", true)
        } else {
            false
        }
    }

    @JvmStatic
    fun isAlbum(contentType: String?): Boolean {
        return contentType != null && contentType.startsWith("album")
    }

    @JvmStatic
    fun isText(contentType: String?): Boolean {
        return contentType != null && contentType.lowercase(Locale.ROOT)
            .startsWith("text")
    }

    @JvmStatic
    fun isDocument(contentType: String?): Boolean {
        return contentType != null && !isDirectory(contentType) && (contentType.startsWith(
            "application/vnd.openxmlformats-officedocument"
        ) || contentType.startsWith("application/pdf")
                || contentType.startsWith("application/msword")
                || contentType.startsWith("application/vnd.ms-excel")
                || contentType.startsWith("application/vnd.ms-powerpoint")
                || isText(contentType))
    }

    @JvmStatic
    fun isRar(contentType: String?): Boolean {
        return contentType != null && (contentType.contains("octet-stream")
                || contentType.contains("application/x-rar-compressed")
                || contentType.contains("application/rar"))
    }

    @JvmStatic
    fun isPpt(contentType: String?): Boolean {
        return contentType != null && (contentType.contains("application/vnd.ms-powerpoint")
                || contentType.contains("application/vnd.openxmlformats-officedocument.presentationml.presentation"))
    }

    @JvmStatic
    fun isDoc(contentType: String?): Boolean {
        return contentType != null && (contentType.contains("application/msword")
                || contentType.contains("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                || contentType.contains("application/vnd.openxmlformats-officedocument"))
    }

    @JvmStatic
    fun isXls(contentType: String?): Boolean {
        return contentType != null && (contentType.contains("application/vnd.ms-excel")
                || contentType.contains("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"))
    }

    @JvmStatic
    fun isPdf(contentType: String?): Boolean {
        return contentType != null && contentType.contains("application/pdf")
    }

    @JvmStatic
    fun isZip(contentType: String?): Boolean {
        return contentType != null && contentType.contains("application/zip")
    }

    @JvmStatic
    fun isTxt(contentType: String?): Boolean {
        return contentType != null && (contentType.contains("text")
                || contentType.contains("text/comma-separated-values"))
    }

    @JvmStatic
    fun isVideo(contentType: String?): Boolean {
        return contentType != null && contentType.lowercase(Locale.ROOT)
            .startsWith("video")
    }

    @JvmStatic
    fun isDirectory(contentType: String?): Boolean {
        return contentType != null && contentType.startsWith("application/directory")
    }

    fun getFileNameFromPath(path: String): String {
        return File(path).name
    }

    @JvmStatic
    fun getMD5FileHash(context: Context, uri: Uri): String {
        return getMD5FileHash(getDisplayName(context, uri), getFileLength(context, uri))
    }

    @JvmStatic
    fun getMD5FileHash(name: String, length: Long): String {
        return getMD5FileHash(name, length.toString())
    }

    /**
     * Hashes the name with any " (n)" copy counter removed, followed directly by the length. For
     * example, "photo (1).jpg" with length 2048 hashes "photo.jpg2048". The digest is turned into
     * a positive BigInteger and printed in base 16, so leading zero digits are dropped and the
     * result can be shorter than 32 characters. If MD5 is unavailable, the exception is logged and
     * "" is returned.
     */
    private fun getMD5FileHash(fileName: String, fileLength: String): String {
        var encoding = ""
        try {
            val newFileName: String = getFileNameWithoutParentheses(fileName)
            val text: String = newFileName + fileLength
            val digest: ByteArray = MessageDigest
                .getInstance("MD5").also {
                    // text.toByteArray() uses the platform default charset, UTF-8 on Android.
                    it.update(text.toByteArray(), 0, text.toByteArray().size)
                }.digest()
            val bigInt = BigInteger(1, digest)
            encoding = bigInt.toString(16)
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
        }
        return encoding
    }

    @JvmStatic
    fun createDir(filesDir: File, dirName: String): File? {
        val dir = File(filesDir, dirName)
        if (!dir.exists()) {
            return if (dir.mkdirs()) dir else null
        }
        return dir
    }

    @JvmStatic
    fun deleteDirContent(directory: File) {
        if (!directory.exists())
            return
        if (directory.isDirectory) {
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        deleteDirContent(file)
                    } else {
                        file.delete()
                    }
                }
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {
        if (!destFile.exists()) {
            if (!destFile.createNewFile()) {
                throw FileNotFoundException("Can't create destination file.")
            }
        }

        val source = FileInputStream(sourceFile).channel
        val destination = FileOutputStream(destFile).channel
        destination.transferFrom(source, 0, source.size())
        // Errors while closing the channels are logged and not rethrown.
        try {
            source.close()
            destination.close()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(context: Context, uri: Uri, destFile: File) {
        if (!destFile.exists()) {
            if (!destFile.createNewFile()) {
                throw FileNotFoundException("Can't create destination file.")
            }
        }

        val sourceInputStream = context.contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException("Can't open input stream from uri $uri")
        val destOutputStream = FileOutputStream(destFile)
        try {
            val bytes = ByteArray(4096)
            var read = sourceInputStream.read(bytes)
            // read returns -1 only at end of stream. Each write uses the actual count read, so a
            // short final chunk is not padded.
            while (read != -1) {
                destOutputStream.write(bytes, 0, read)
                read = sourceInputStream.read(bytes)
            }
            destOutputStream.flush()
        } finally {
            sourceInputStream.close()
            destOutputStream.close()
        }
    }

    @Throws(IOException::class)
    fun copyFile(context: Context, source: Uri, dest: Uri) {
        val sourceInputStream = context.contentResolver.openInputStream(source)
            ?: throw FileNotFoundException("Can't open input stream from uri $source")
        val destOutputStream = context.contentResolver.openOutputStream(dest)
            ?: throw FileNotFoundException("Can't open output stream from uri $dest")
        try {
            val bytes = ByteArray(4096)
            var read = sourceInputStream.read(bytes)
            while (read != -1) {
                destOutputStream.write(bytes, 0, read)
                read = sourceInputStream.read(bytes)
            }
            destOutputStream.flush()
        } finally {
            sourceInputStream.close()
            destOutputStream.close()
        }
    }

    /**
     * Method getUuid
     *
     * @param name   [String]
     * @param uri    [Uri]
     * @param length [Long]
     * @return [String]
     * Usage:
     * MEDIA UUID
     */
    @JvmStatic
    fun getUuid(name: String, uri: Uri, length: Long): String {
        // The name and the full URI string are joined before hashing, so the same file name at
        // different URIs gives different ids. The joined text still passes through the
        // copy-counter stripping in getMD5FileHash.
        val generateUUID = getMD5FileHash(name + uri.toString(), length)
        return generateUUID
    }

    /**
     * Method getUuid
     *
     * @param name      [String]
     * @param uriString [String]
     * @param length    [Long]
     * @return [String]
     * Usage:
     * MEDIA UUID
     */
    @JvmStatic
    fun getUuid(name: String, uriString: String, length: Long): String {
        // Same derivation as the URI overload, using an already stringified URI.
        val generateUUID = getMD5FileHash(name + uriString, length)
        return generateUUID
    }

    @JvmStatic
    fun getVideoDuration(context: Context, uri: Uri): Long {
        var duration: Long = 0
        context.contentResolver.query(
            uri, arrayOf(MediaStore.Video.VideoColumns.DURATION),
            null, null, null
        )?.use {
            if (it.moveToFirst()) {
                val durationColumnIndex = it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                if (durationColumnIndex != -1) {
                    duration = it.getInt(durationColumnIndex).toLong()
                }
            }
        }
        return duration
    }

    @JvmStatic
    fun isGifAnimation(contentType: String?): Boolean {
        return contentType != null && contentType.equals("image/gif", true)
    }

    fun getDisplayName(context: Context, uri: Uri): String {
        // Content URIs read DISPLAY_NAME from the first row and return "" when the row or column
        // is missing. Any other scheme uses the last element of the URI path, and a URI with no
        // path throws on the non-null assertion.
        if ("content" == uri.scheme) {
            context.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            )?.use {
                if (it.moveToFirst()) {
                    val fileNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (fileNameIndex != -1) {
                        return it.getString(fileNameIndex)
                    }
                }
            }
            return ""
        } else {
            val file = File(uri.path!!)
            return file.name
        }
    }

    fun getDateAdded(context: Context, uri: Uri): Long {
        // DATE_ADDED is stored in seconds, so it is converted to milliseconds. For example, 5
        // becomes 5000. With no row the result stays 0.
        var dateAdded: Long = 0
        context.contentResolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DATE_ADDED),
            null,
            null,
            null
        )?.use {
            if (it.moveToFirst()) {
                val fileNameIndex = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                dateAdded = TimeUnit.SECONDS.toMillis(it.getLong(fileNameIndex))
            }
        }
        return dateAdded
    }

    fun getFileLength(context: Context, uri: Uri): Long {
        // Content URIs read the SIZE column, and any other scheme uses File.length on the URI
        // path. A missing row or column gives 0, and File.length also returns 0 for a file that
        // does not exist.
        if ("content" == uri.scheme) {
            context.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.SIZE),
                null,
                null,
                null
            )?.use {
                if (it.moveToFirst()) {
                    val fileSizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    if (fileSizeIndex != -1) {
                        // The size is read as a Long. Returns 0 when it is unknown.
                        return it.getLong(fileSizeIndex)
                    }
                }
            }
            return 0
        } else {
            val file = File(uri.path!!)
            return file.length()
        }
    }

    /**
     * Method createTemporaryFileName ->
     * @param context [Context]
     * @param uri [Uri]
     * @param mimeType [String]
     * --> builds a name from the current time and the extension guessed from the given mime type,
     * or from the uri's type when no mime type is given
     */
    @JvmStatic
    fun createTemporaryFileName(context: Context, uri: Uri, mimeType: String?): String {
        // An explicit mimeType takes precedence. Only when it is null is the resolver's registered
        // type for the URI used.
        val extension: String? = MimeUtils.extensionOf(
            mimeType ?: context.contentResolver.getType(uri)
        )
        val dateString: String = System.currentTimeMillis().toString()
        // With a current time of 1234 ms and an extension of "jpg", this gives "1234.jpg". Without
        // an extension only the digits are returned.
        return if (extension != null) "$dateString.$extension" else dateString
    }

    @JvmStatic
    fun getRootDirectory(context: Context): File {
        try {
            val filesDir: File? = context.getExternalFilesDir(null)
            if (filesDir != null) return filesDir
        } catch (e: Exception) {
            Timber.w(e)
        }
        return context.cacheDir
    }

    @JvmStatic
    fun canWrite(path: String): Boolean {
        // Delegates to File.canWrite, which is false for a path that does not exist.
        return File(path).canWrite()
    }

    @Throws(IOException::class)
    fun saveBitmapToFileInFilesDir(bitmap: Bitmap, path: File) {
        with(FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            flush()
            close()
        }
    }

    @Throws(IOException::class)
    fun getNewFileUriFromLifeboxCamera(context: Context, name: String): Uri {
        val mimeType: String = getMimeTypeFromFilePath(name)
        val contentUri: Uri = if(isVideo(mimeType)) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val folder: String = (if (isVideo(mimeType)) Environment.DIRECTORY_MOVIES
        else Environment.DIRECTORY_PICTURES) + File.separator + "LifeboxCamera"
        return getUriForMediaFile(context, contentUri, folder, name, mimeType)
    }

    @Throws(IOException::class)
    fun saveBitmapToLifeboxCamera(context: Context, bitmap: Bitmap, name: String): Uri {
        // Always stored as JPEG under Pictures in the image collection, whatever the name's
        // extension is.
        val folder: String = Environment.DIRECTORY_PICTURES + File.separator + "LifeboxCamera"
        val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val mimeType: String = "image/jpeg"
        val destinationUri: Uri = getUriForMediaFile(context, contentUri, folder, name, mimeType)

        // The non-null assertion throws if the resolver cannot open an output stream for the new
        // entry.
        with(context.contentResolver.openOutputStream(destinationUri)!!) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            flush()
            close()
        }

        // On API 29 and later, the IS_PENDING flag set in createMediaFile is cleared once the
        // bytes are written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            markFileAsSuccessfullyCreated(context, destinationUri)
        } else {
            // Before Q the size column is updated by hand
            context.contentResolver.openInputStream(destinationUri)?.use {
                // The size written is the stream's available() count taken right after opening it.
                updateFileSizeForUri(context, destinationUri, it.available())
            }
        }

        return destinationUri
    }

    @Throws(IOException::class)
    fun copyMediaFileToLifeboxCamera(context: Context, file: File, name: String): Uri {
        val mimeType: String = getMimeType(file)
        val contentUri: Uri = if(isVideo(mimeType)) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val folder: String = (if (isVideo(mimeType)) Environment.DIRECTORY_MOVIES
        else Environment.DIRECTORY_PICTURES) + File.separator + "LifeboxCamera"
        val newFileUri: Uri = getUriForMediaFile(context, contentUri, folder, name, mimeType)

        with(context.contentResolver.openOutputStream(newFileUri)!!) {
            val inputChannel: FileChannel = FileInputStream(file).channel
            val outputChannel: WritableByteChannel = Channels.newChannel(this)
            val size: Long = inputChannel.size()
            // transferTo copies from position 0 through the input size into a channel that wraps
            // the resolver's output stream.
            inputChannel.transferTo(0, size, outputChannel)
            close()
            inputChannel.close()

            // Both calls are made on every API level, and each one decides internally whether it
            // has any work to do.
            markFileAsSuccessfullyCreated(context, newFileUri)
            updateFileSizeForUri(context, newFileUri, size.toInt())
        }

        return newFileUri
    }

    @Throws(IOException::class)
    fun getUriForMediaFile(context: Context,
                           contentUri: Uri,
                           path: String?, /* Directory relative to the public storage */
                           name: String,
                           contentType: String): Uri {
        val existingUri: Uri? = getUriForFileIfExist(context, contentUri, path, name = name)
        return if (existingUri != null) {
            try {
                // Opening in "w" mode is only a probe of write access. The descriptor is closed
                // right away.
                val existingOpenFileDescriptor =
                    context.contentResolver.openFileDescriptor(existingUri, "w")
                existingOpenFileDescriptor?.close()
                existingUri
            } catch (e: SecurityException) {
                // Already exists, but was registered by another application
                val extension: String? = getExtension(name)
                val baseName: String? = getBaseName(name)
                if (extension != null) {
                    createMediaFile(context, contentUri, path, name= "$baseName (1).$extension", contentType = contentType)
                } else {
                    createMediaFile(context, contentUri, path, name= "$baseName (1)", contentType = contentType)
                }
            } catch (e: FileNotFoundException) {
                // Doesn't exist
                createMediaFile(context, contentUri, path, name, contentType = contentType)
            }
        } else {
            // Doesn't exist
            createMediaFile(context, contentUri, path, name, contentType = contentType)
        }
    }

    /**
     * Looks up an existing row's id in the collection. A null path matches only on DISPLAY_NAME.
     * API 29 and later match DISPLAY_NAME plus RELATIVE_PATH. Earlier versions match the absolute
     * DATA path under the public directory.
     */
    private fun getUriForFileIfExist(context: Context, contentUri: Uri, path: String?, name: String): Uri? {
        val contentResolver: ContentResolver = context.contentResolver
        val projection: Array<String> = arrayOf(MediaStore.MediaColumns._ID)
        return if (path == null) {
            // Image is in the root. We only have to search for the file name
            val selection: String = "${MediaStore.MediaColumns.DISPLAY_NAME} = ?"
            val selectionArgs: Array<String> = arrayOf(name)
            queryFileUri(contentResolver, contentUri, projection, selection, selectionArgs)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SDK >= 29: We have the directory and the name and every file is registered on MediaStore
            val selection: String = "${MediaStore.MediaColumns.DISPLAY_NAME} = ? AND ${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ?"
            // RELATIVE_PATH values end with "/", so one is added when missing. For example,
            // "Pictures/Cam" is queried as "Pictures/Cam/". No wildcards are added, so LIKE acts
            // as an equality match.
            val selectionArgs: Array<String> = arrayOf(name, if (path.endsWith("/")) path else "$path/")
            queryFileUri(contentResolver, contentUri, projection, selection, selectionArgs)
        } else {
            // SDK < 29: We need do get the full path from the old public directory + the file name
            val fullPath: String = Environment.getExternalStoragePublicDirectory(path).toString()
            val selection: String = "${MediaStore.MediaColumns.DATA} = ?"
            val selectionArgs: Array<String> = arrayOf(File(fullPath, name).absolutePath)
            queryFileUri(contentResolver, contentUri, projection, selection, selectionArgs)
        }
    }

    /**
     * Builds a content URI from the _ID of the first matching row by appending it to the
     * collection URI. It returns null when nothing matches or the query returns null.
     */
    private fun queryFileUri(resolver: ContentResolver,
                             contentUri: Uri,
                             projection: Array<String>,
                             selection: String,
                             selectionArgs: Array<String>): Uri? {
        resolver.query(contentUri, projection, selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                val id: Long = cursor.getLong(idColumn)
                return ContentUris.withAppendedId(contentUri, id)
            }
        }
        return null
    }

    @Throws(IOException::class)
    private fun createMediaFile(context: Context,
                                contentUri: Uri,
                                path: String?,
                                name: String,
                                contentType: String): Uri {
        val contentResolver: ContentResolver = context.contentResolver

        if (path == null) {
            // We don't have a relative path. We forward to the public directory
            val values: ContentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, contentType)
            }
            return contentResolver.insert(contentUri, values)!!
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SDK >= 29: We have the relative path and the name and every file is registered on MediaStore
            val values: ContentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, contentType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                // A pending row is hidden from other apps until markFileAsSuccessfullyCreated sets
                // the flag back to 0.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            return contentResolver.insert(contentUri, values)!!
        } else {
            // SDK < 29: We need do get the full path from the old public directory + the file name
            val fullPath: File = Environment.getExternalStoragePublicDirectory(path)
            // Before API 29 the file is created on disk first, including missing parent
            // directories, and then registered with its absolute path in the DATA column.
            with(fullPath) {
                // The full path may not exists
                if (!this.exists()) {
                    this.mkdirs()
                }
                val file: File = File(this.toString(), name)
                if (!file.exists()) {
                    // An existing file at that path is kept as is, not truncated.
                    file.createNewFile()
                }

                val values: ContentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, contentType)
                    put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
                    put(MediaStore.MediaColumns.DATA, file.absolutePath)
                }

                return contentResolver.insert(contentUri, values)!!
            }
        }
    }

    fun markFileAsSuccessfullyCreated(context: Context, fileUri: Uri) {
        // Below API 29 no pending flag is set, so this call does nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values: ContentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.IS_PENDING, 0)
            }
            context.contentResolver.update(fileUri, values, null, null)
        }
    }

    fun updateFileSizeForUri(context: Context, fileUri: Uri, size: Int) { // Size in bytes
        if ((isMediaStoreUri(fileUri) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) || isLocalUri(fileUri)) { // Update is only needed for MediaStore Uris below SDK 29 or the app's own provider Uris
            val values: ContentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.SIZE, size)
            }
            context.contentResolver.update(fileUri, values, null, null)
        }
    }

    fun removeFailedDownloadedFile(context: Context, fileUri: Uri) {
        // Deletes the row behind the URI. For MediaStore URIs the stored media goes with it, so
        // any half-written entry from getUriForMediaFile can be dropped.
        context.contentResolver.delete(fileUri, null, null)
    }

    /**
     * This method sets the image Date and Time.
     *
     * @param imageOutputPath - Image Output path
     * @param imageDateTime   - Long date time
     */
    fun setExifImageDateTime(imageOutputPath: String, imageDateTime: Long) {
        // "yyyy:MM:dd HH:mm:ss" is the EXIF date layout. The formatter uses the default time zone,
        // so the written time is local.
        val simpleDateFormat =
            SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault())

        // crate date/time format for EXIF
        val formattedDate = simpleDateFormat.format(imageDateTime)
        // SimpleDateFormat.format accepts the Long as milliseconds since the epoch.
        setExifImageDateTime(imageOutputPath, formattedDate)
    }

    /**
     * This method sets the image Date and Time.
     *
     * @param imageOutputPath - Image Output path.
     * @param imageDateTime   - String date time
     */
    fun setExifImageDateTime(imageOutputPath: String, imageDateTime: String) {
        try {
            // Opening, setting tags and saving all happen in one try. Any IOException, for example
            // an unreadable path or an unsupported format, is logged and the image is left
            // unchanged.
            val exifInterface = ExifInterface(imageOutputPath)

            // setting the image time and date
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME, imageDateTime)
            // DATETIME and DATETIME_ORIGINAL both receive the same string.
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, imageDateTime)

            // saving the exif settings
            exifInterface.saveAttributes()
        } catch (e: IOException) {
            // Failures are only logged, so callers get no signal that the date was not written.
            Timber.w(e)
        }
    }
}
