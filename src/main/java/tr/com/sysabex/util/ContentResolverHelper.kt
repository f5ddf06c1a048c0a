/*
 * Reads image and video rows from the Android MediaStore through the ContentResolver and turns
 * them into the app's file, folder, migration and short-id entities. Bulk readers run one query
 * per content URI, and id-based readers split their id lists with Lists.getChunkList and run one
 * `_id IN (?,…)` query per chunk. Full rows go through getFileInfoEntitiesFromCursor, which
 * resolves column indexes once per cursor and hands each row to getFileInfoEntityFromCursor. Built
 * entities are kept in a per-instance map keyed by MediaStore id and reused while the row's bucket
 * id is unchanged. The helper also resolves single URIs, updates DATE_TAKEN and deletes URIs.
 */
package tr.com.sysabex.util

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Environment
import android.provider.BaseColumns
import android.provider.MediaStore
import android.text.TextUtils

import io.reactivex.Observable

import java.io.File
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import timber.log.Timber

import tr.com.sysabex.data.LocalFile
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.LocalItemMigrationEntity
import tr.com.sysabex.data.network.MediaFolderEntity
import tr.com.sysabex.data.ui.LocalFileShortEntity
import tr.com.sysabex.util.android.activity.ActivityUtils.hasPermission

/**
 * Holds one Context and two in-memory caches that live as long as the instance. Every query goes
 * through context.contentResolver, and no method here switches threads, so callers choose the
 * thread.
 */
@SuppressLint("InlinedApi")
class ContentResolverHelper(private val context: Context) {
    /**
     * Filled only by getAllImagesCached. Nothing in this class clears it, so it keeps the first
     * non-empty image listing.
     */
    private val cachedImagesPaths: ArrayList<FileInfoEntity> = ArrayList<FileInfoEntity>()
    /**
     * Keyed by the MediaStore id as a string. getFileInfoEntitiesFromCursor and
     * getFileInfoEntityByUri write to it, getFileInfoEntityFromCursor reads it, and
     * removeCachedEntityById drops an entry.
     */
    private val fileInfoEntityCacheMap: ConcurrentHashMap<String, FileInfoEntity> =
        ConcurrentHashMap<String, FileInfoEntity>()

    /**
     * Gets one representative id per bucket from getMediaIdsDistinctByBucket, then reads bucket
     * name and relative path for those ids, so there is roughly one folder row per bucket.
     */
    private fun getMediaFolders(uri: Uri): List<MediaFolderEntity> {
        val imageIds: List<Long> = getMediaIdsDistinctByBucket(uri)
        val folders: MutableList<MediaFolderEntity> = ArrayList<MediaFolderEntity>()
        // One query per chunk keeps the count of bound placeholders per statement bounded. An
        // empty id list runs no query and returns an empty list.
        for (chunk in Lists.getChunkList(imageIds, CHUNK_SIZE)) {
            // One placeholder per id. For example, the chunk [5, 9] gives "_id IN (?,?)" with the
            // arguments ["5", "9"].
            val selection =
                BaseColumns._ID + " IN (" + chunk.joinToString(",") { "?" } + ")"
            val selectionArgs = chunk.map { it.toString() }.toTypedArray()
            val imageCursor: Cursor? = context.contentResolver.query(
                uri,
                COLUMNS_PROJECTION_BUCKET_PATH,
                selection,
                selectionArgs,
                null
            )
            imageCursor?.use {
                val bucketNameColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val bucketIdColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                // A null bucket id becomes EMPTY_BUCKET_ID and a null bucket name becomes the
                // device model, so every folder has non-null values.
                while (it.moveToNext()) {
                    val bucketId: String = it.getString(bucketIdColumn) ?: EMPTY_BUCKET_ID
                    val bucketName: String =
                        if (it.getString(bucketNameColumn) != null) it.getString(bucketNameColumn) else Build.MODEL
                    val folder = MediaFolderEntity(
                        bucketId,
                        bucketName,
                        getRelativePath(it)
                    )
                    folders.add(folder)
                }
            }
        }
        return folders
    }

    /**
     * fileType = Photo yada Video
     */
    fun getAllFilesShortEntitiesByIds(
        fileType: Int,
        mediaStoreIds: List<Long>
    ): MutableList<LocalFileShortEntity> {
        // Resolved before the loop, so an unknown fileType throws UnsupportedOperationException
        // even when mediaStoreIds is empty.
        val contentUri: Uri = getContentUriByFileType(fileType)
        val fileShorts: MutableList<LocalFileShortEntity> =
            ArrayList<LocalFileShortEntity>()
        for (chunk in Lists.getChunkList(mediaStoreIds, CHUNK_SIZE)) {
            val selection =
                BaseColumns._ID + " IN (" + chunk.joinToString(",") { "?" } + ")"
            val selectionArgs = chunk.map { it.toString() }.toTypedArray()
            val query: Cursor? = context.contentResolver.query(
                contentUri,
                COLUMNS_PROJECTION_SHORT,
                selection,
                selectionArgs,
                null
            )
            // The bucket id is passed through as read and may be null here, unlike the folder and
            // migration readers, which substitute EMPTY_BUCKET_ID.
            query?.use {
                val mediaStoreIdIndex: Int =
                    it.getColumnIndexOrThrow(BaseColumns._ID)
                val bucketIdColumn: Int =
                    it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                while (it.moveToNext()) {
                    val mediaStoreId: Long = it.getLong(mediaStoreIdIndex)
                    val bucketId = it.getString(bucketIdColumn)
                    val localFileShortEntity =
                        LocalFileShortEntity(mediaStoreId, bucketId)
                    fileShorts.add(localFileShortEntity)
                }
            }
        }
        return fileShorts
    }

    /** fileType = Photo yada Video */
    fun getExistedMediaIds(fileType: Int, ids: List<Long>): List<Long> {
        val contentUri: Uri = getContentUriByFileType(fileType)
        val mediaIds: MutableList<Long> = ArrayList<Long>()
        for (chunk in Lists.getChunkList(ids, CHUNK_SIZE)) {
            val selection =
                BaseColumns._ID + String.format(" IN (%s)", TextUtils.join(",", chunk.map { "?" }))
            val selectionArgs = chunk.map { it.toString() }.toTypedArray()
            val query: Cursor? = context.contentResolver.query(
                contentUri, arrayOf<String>(
                    BaseColumns._ID
                ), selection, selectionArgs, null
            )
            query?.use {
                // A null cursor for a chunk adds nothing for it, so that chunk's ids count as
                // missing.
                val columnIndex: Int = it.getColumnIndex(BaseColumns._ID)
                while (it.moveToNext()) {
                    mediaIds.add(it.getLong(columnIndex))
                }
            }
        }
        return mediaIds
    }

    /** fileType = Photo yada Video */
    fun getFileInfoEntitiesById(ids: List<Long>, fileType: Int): List<FileInfoEntity> {
        val fileInfoEntities: MutableList<FileInfoEntity> = ArrayList<FileInfoEntity>()
        for (chunk in Lists.getChunkList(ids, CHUNK_SIZE)) {
            val selection =
                BaseColumns._ID + String.format(" IN (%s)", TextUtils.join(",", chunk.map { "?" }))
            val selectionArgs = chunk.map { it.toString() }.toTypedArray()
            // Resolved inside the loop, so an unknown fileType throws only when there is at least
            // one id; an empty list returns empty without checking it.
            val contentUri: Uri = getContentUriByFileType(fileType)
            // The photo projection has no DURATION column. Any type other than TYPE_PHOTO that
            // reaches here is TYPE_VIDEO and gets the video projection.
            val cursor: Cursor? = context.contentResolver.query(
                contentUri, if (fileType
                    == TYPE_PHOTO
                ) COLUMNS_PROJECTION_PHOTOS else COLUMNS_PROJECTION_VIDEOS,
                selection, selectionArgs, null
            )
            cursor?.use { fileInfoEntities.addAll(getFileInfoEntitiesFromCursor(contentUri, it)) }
        }
        return fileInfoEntities
    }

    /**
     * Returns the same list instance on each call. When the first listing is empty, for example
     * without permission, the next call queries again.
     */
    fun getAllImagesCached(): List<FileInfoEntity> {
        if (cachedImagesPaths.isEmpty()) {
            cachedImagesPaths.addAll(getAllImages())
        }
        return cachedImagesPaths
    }

    /**
     * Images come first, then videos. Each part is empty on its own when the storage permission
     * check fails.
     */
    fun getAllMediaFiles(): List<FileInfoEntity> {
        val allMedias: MutableList<FileInfoEntity> = ArrayList<FileInfoEntity>()
        allMedias.addAll(getAllImages())
        allMedias.addAll(getAllVideos())
        return allMedias
    }

    /**
     * Gated on WRITE_EXTERNAL_STORAGE through hasPermission. Without it the result is an empty
     * list rather than an exception.
     */
    fun getAllImages(): List<FileInfoEntity> {
        return if (hasPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
            getAllFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        } else {
            ArrayList<FileInfoEntity>()
        }
    }

    fun getAllVideos(): List<FileInfoEntity> {
        return if (hasPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
            getAllFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        } else {
            ArrayList<FileInfoEntity>()
        }
    }

    /** fileType = Photo yada Video */
    fun getAllFilesIds(fileType: Int): List<Long> {
        // Reads only the `_id` column, with no size check and no ordering, so the ids come in the
        // provider's default order.
        val contentUri: Uri = getContentUriByFileType(fileType)
        val mediaIds: MutableList<Long> = ArrayList<Long>()
        val query: Cursor? =
            context.contentResolver?.query(contentUri, arrayOf(BaseColumns._ID), null, null, null)
        query?.use {
            val columnIndex: Int = it.getColumnIndexOrThrow(BaseColumns._ID)
            while (it.moveToNext()) {
                mediaIds.add(it.getLong(columnIndex))
            }
        }
        return mediaIds
    }

    /**
     * @param startDate epoch in millisecond
     * @param endDate   epoch in millisecond
     * @return FileInfoEntity list
     */
    fun getAllImagesForDateRange(startDate: Long, endDate: Long): List<FileInfoEntity> {
        // The range check is pushed into the SQL selection, so rows are filtered by the provider
        // rather than in memory.
        return if (hasPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
            executeQuery(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getQuerySelectionForDateRange(
                    startDate, endDate
                )
            )
        } else {
            ArrayList<FileInfoEntity>()
        }
    }

    /**
     * @param startDate epoch in millisecond
     * @param endDate   epoch in millisecond
     * @return FileInfoEntity list
     */
    fun getAllVideosForDateRange(startDate: Long, endDate: Long): List<FileInfoEntity> {
        return if (hasPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
            executeQuery(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getQuerySelectionForDateRange(
                    startDate, endDate
                )
            )
        } else {
            ArrayList<FileInfoEntity>()
        }
    }

    /**
     * Builds a literal SQL condition with the numbers formatted inline, not bound. Argument 1 is
     * DATE_TAKEN, 2 is DATE_ADDED, 3 is startDate and 4 is endDate. For example, startDate=2000
     * and endDate=1000 give "(datetaken <= 2000 AND datetaken >= 1000) OR (…)".
     */
    private fun getQuerySelectionForDateRange(
        startDate: Long,
        endDate: Long
    ): String {
        // Locale.ENGLISH keeps %d producing ASCII digits whatever the device locale, so the SQL
        // text stays parseable.
        return java.lang.String.format(
            Locale.ENGLISH,
            "(%1\$s <= %3\$d AND %1\$s >= %4\$d) OR (%1\$s = null AND %2\$s <= %3\$d AND %2\$s >= %4\$d)",
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_ADDED,
            startDate,
            endDate
        )
    }

    /**
     * fromDate is epoch milliseconds; getAllFiles converts it before comparing.
     */
    fun getAllImages(fromDate: Long): List<FileInfoEntity> {
        return if (hasPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
            getAllFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fromDate)
        } else {
            ArrayList<FileInfoEntity>()
        }
    }

    fun getAllVideos(fromDate: Long): ArrayList<FileInfoEntity> {
        return if (hasPermission(context, permission.WRITE_EXTERNAL_STORAGE)) {
            getAllFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fromDate)
        } else {
            ArrayList<FileInfoEntity>()
        }
    }

    /**
     * DATE_ADDED is stored in seconds, so fromDate in milliseconds is truncated to seconds first.
     * For example, 1,500,999 ms gives "date_added >= 1500".
     */
    private fun getAllFiles(contentUri: Uri, fromDate: Long): ArrayList<FileInfoEntity> {
        val selection: String = MediaStore.MediaColumns.DATE_ADDED + " >= " + TimeUnit.MILLISECONDS.toSeconds(
            fromDate
        )
        return executeQuery(contentUri, selection)
    }

    /**
     * A null selection returns every row of the collection.
     */
    private fun getAllFiles(contentUri: Uri): ArrayList<FileInfoEntity> {
        return executeQuery(contentUri, null)
    }

    /**
     * Shared runner for the listing queries. It picks the projection, runs the query and closes
     * the cursor through use after all rows are converted.
     */
    private fun executeQuery(
        contentUri: Uri,
        selection: String?,
        selectionArgs: Array<String>? = null
    ): ArrayList<FileInfoEntity> {
        val contentResolver: ContentResolver = context.contentResolver
            ?: return ArrayList<FileInfoEntity>()
        var cursor: Cursor? = null
        // The photo projection is chosen only for exact equality with the images URI; every other
        // URI, including video, gets the video projection with DURATION.
        val projection: Array<String> =
            if (contentUri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) COLUMNS_PROJECTION_PHOTOS else COLUMNS_PROJECTION_VIDEOS
        cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, null)
        // A null cursor from the provider becomes an empty list.
        return if (cursor != null) {
            cursor.use { getFileInfoEntitiesFromCursor(contentUri, it) }
        } else ArrayList()
    }

    /**
     * Converts the current cursor row into a FileInfoEntity. It uses column indexes from
     * cursorColumnsMap, so the map must contain every key read below, which
     * getFileInfoEntitiesFromCursor and getFileInfoEntityByUri both supply.
     */
    private fun getFileInfoEntityFromCursor(
        id: Long,
        cursor: Cursor,
        fileSize: Long,
        cursorColumnsMap: Map<String, Int>,
        fileUri: Uri
    ): FileInfoEntity {
        // A null bucket id falls back to EMPTY_BUCKET_ID before the cache comparison, so the
        // cached and fresh values are compared in the same form.
        val mediaFolderId: String =
            if (cursor
                    .getString(
                        cursorColumnsMap[MediaStore.Images.Media.BUCKET_ID]!!
                    ) != null
            ) cursor.getString(cursorColumnsMap[MediaStore.Images.Media.BUCKET_ID]!!) else EMPTY_BUCKET_ID
        // A cached entity is reused only when its folder id matches the row. A file moved to
        // another bucket is rebuilt, and the caller then overwrites the cache entry.
        val fileInfoEntity: FileInfoEntity? = fileInfoEntityCacheMap[id.toString()]
        if (fileInfoEntity != null && fileInfoEntity.getMediaFolderId() == mediaFolderId) {
            return fileInfoEntity
        }

        val date_modified: Int = cursorColumnsMap[MediaStore.MediaColumns.DATE_ADDED]!!
        val dateTaken: Int = cursorColumnsMap[MediaStore.Images.Media.DATE_TAKEN]!!
        val data: Int = cursorColumnsMap[MediaStore.Images.Media.DISPLAY_NAME]!!
        val mime_type: Int = cursorColumnsMap[MediaStore.Images.Media.MIME_TYPE]!!
        val createdDate: Int = cursorColumnsMap[MediaStore.Images.Media.DATE_TAKEN]!!
        val bucketDisplayNameColumn: Int =
            cursorColumnsMap[MediaStore.Images.Media.BUCKET_DISPLAY_NAME]!!
        // For photo projections this index is -1; it is read only for video MIME types below.
        val duration_ms: Int = cursorColumnsMap[MediaStore.Audio.AudioColumns.DURATION]!!
        val fileInfoEntity1 = FileInfoEntity()
        fileInfoEntity1.setId(id)
        var fileName = cursor.getString(data)
        // Rows without a display name take the file name from the DATA column when that column is
        // in the projection.
        if (fileName.isNullOrEmpty()) {
            // display name yoksa dosya adi _data yolundan alinir
            val columnIndex: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (columnIndex != -1) {
                fileName = FileUtils.getFileNameFromPath(cursor.getString(columnIndex))
            }
        }
        fileInfoEntity1.setName(fileName)
        fileInfoEntity1.setBytes(fileSize)
        // DATE_ADDED is in seconds and is converted to milliseconds. For example, 1500 becomes
        // 1,500,000.
        val lastMod: Long = TimeUnit.SECONDS.toMillis(cursor.getLong(date_modified))
        var createdDate1: Long = cursor.getLong(dateTaken)
        // When DATE_TAKEN reads 0 the added date stands in. For example, taken=0 and added=1500 s
        // give createdDate=1,500,000.
        if (createdDate1 == 0L) createdDate1 = lastMod
        fileInfoEntity1.setLastModifiedDate(lastMod)
        fileInfoEntity1.setCreatedDate(createdDate1)
        fileInfoEntity1.getOrCreateMetadata().setImageDateTime(createdDate1)
        // The content URI string serves as all three thumbnail sizes and as the download URL, so
        // local entities load straight from the MediaStore.
        val content: String = fileUri.toString()
        fileInfoEntity1.getMetadata()!!.setThumbnailLarge(content)
        fileInfoEntity1.getMetadata()!!.setThumbnailMedium(content)
        fileInfoEntity1.getMetadata()!!.setThumbnailSmall(content)
        fileInfoEntity1.setTempDownloadURL(content)
        fileInfoEntity1.setMediaFolderId(mediaFolderId)
        fileInfoEntity1.setMediaFolderName(
            if (cursor.getString(bucketDisplayNameColumn) != null)
                cursor.getString(
                    bucketDisplayNameColumn
                ) else Build.MODEL
        )
        val contentType = cursor.getString(mime_type)
        fileInfoEntity1.setContentType(contentType)
        // The uuid comes from name, URI and size together, so a change in any one of them gives a
        // different value.
        fileInfoEntity1.setUuid(FileUtils.getUuid(fileName, fileUri, fileSize))
        // Only video MIME types read DURATION; all other types are stored with a duration of 0.
        if (FileUtils.isVideo(contentType)) {
            fileInfoEntity1.updateMetadata(content, cursor.getInt(duration_ms).toLong(), fileInfoEntity1.metadata?.description)
        } else {
            fileInfoEntity1.updateMetadata(content, 0, fileInfoEntity1.metadata?.description)
        }
        fileInfoEntity1.setLocal(true)
        return fileInfoEntity1
    }

    /**
     * Walks the whole cursor, converting every row with a valid size and caching each one. Rows
     * with an invalid size are skipped and are not cached.
     */
    private fun getFileInfoEntitiesFromCursor(
        contentUri: Uri,
        cursor: Cursor
    ): ArrayList<FileInfoEntity> {
        val fileInfoEntities: ArrayList<FileInfoEntity> = ArrayList<FileInfoEntity>()
        // The do/while below reads a row before advancing, so an empty cursor must return here
        // first.
        if (!cursor.moveToFirst()) {
            return fileInfoEntities
        }
        // getColumnIndexOrThrow raises IllegalArgumentException when a required column is absent
        // from the projection. DURATION uses getColumnIndex because photo projections lack it and
        // -1 is expected there.
        val file_id: Int = cursor.getColumnIndexOrThrow(BaseColumns._ID)
        val fileSize: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
        val durationIndex: Int = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)
        // Indexes are resolved once per cursor and passed by column name to the per-row builder.
        val cursorColumnsMap: HashMap<String, Int> = HashMap<String, Int>()
        cursorColumnsMap[MediaStore.MediaColumns.DATE_ADDED] =
            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
        cursorColumnsMap[MediaStore.Images.Media.DATE_TAKEN] =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
        val bucketIdColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
        cursorColumnsMap[MediaStore.Images.Media.BUCKET_ID] = bucketIdColumn
        cursorColumnsMap[MediaStore.Images.Media.BUCKET_DISPLAY_NAME] =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        cursorColumnsMap[BaseColumns._ID] = file_id
        cursorColumnsMap[MediaStore.Images.Media.MIME_TYPE] =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
        cursorColumnsMap[MediaStore.Images.Media.DISPLAY_NAME] =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
        cursorColumnsMap[MediaStore.Audio.AudioColumns.DURATION] = durationIndex
        do {
            val id: Long = cursor.getLong(file_id)
            val bytes: Long = cursor.getLong(fileSize)
            // Inside a do/while, continue jumps to the moveToNext condition, so skipping a row
            // still advances the cursor.
            if (!isValidFile(bytes)) {
                continue
            }
            // Each row's URI is the collection URI with the id appended, for example
            // "…/images/media/42".
            val fileUri: Uri = ContentUris.withAppendedId(contentUri, id)
            val fileInfoEntity: FileInfoEntity =
                getFileInfoEntityFromCursor(id, cursor, bytes, cursorColumnsMap, fileUri)
            // Written even when the entity came from the cache, which keeps the latest instance
            // under that id.
            fileInfoEntityCacheMap[id.toString()] = fileInfoEntity
            fileInfoEntities.add(fileInfoEntity)
        } while (cursor.moveToNext())
        return fileInfoEntities
    }

    /**
     * Lets callers force the next read of this id to rebuild its entity instead of reusing the
     * cached one.
     */
    fun removeCachedEntityById(id: Long) {
        fileInfoEntityCacheMap.remove(id.toString())
    }

    /**
     * Content URIs are looked up in the provider; any other scheme is treated as a filesystem
     * path.
     */
    fun uriToLocalFileEntity(uri: Uri): LocalFile? {
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val projection: Array<String> = arrayOf<String>(
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns._ID,
                relativePathColumnName
            )

            // use closes the cursor even on the early returns inside the lambda. A null cursor or
            // a cursor with no row yields null.
            return context.getContentResolver().query(uri, projection, null, null, null)
                .use { cursor ->
                    if (cursor != null) {
                        if (!cursor.moveToFirst()) {
                            return null
                        }
                        return uriToLocalFileEntity(cursor, uri)
                    }
                    null
                }
        } else {
            // Reads name, length and last-modified time straight from the File. Its path comes
            // from uri.getPath(), and the !! throws when that path is null.
            val localFile1: LocalFile = LocalFile()
            val path: String = uri.getPath()!!
            val file: File = File(path)
            localFile1.setUri(uri)
            localFile1.setCreatedDate(file.lastModified())
            localFile1.setLength((file.length()))
            localFile1.setMimeType((FileUtils.getMimeTypeFromFilePath(path)))
            localFile1.setName((file.name))
            val external: File = Environment.getExternalStorageDirectory()
            val filePath: String? =
                if (file.getParent() == null) "" else file.getParent()!!
                    .replace(external.toString(), "")
            localFile1.setPath((file.path))
            return localFile1
        }
    }

    /**
     * Every column is optional here: a missing column (index -1) leaves that field unset instead
     * of throwing, which suits URIs whose providers return only some columns.
     */
    private fun uriToLocalFileEntity(cursor: Cursor, uri: Uri): LocalFile {
        //date_added: Seconds since epoch: Time when the file was first added, in seconds since January 1, 1970 UTC
        val localFile: LocalFile = LocalFile()
        localFile.setUri(uri)
        val modified_col: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
        val size_col: Int = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
        val disp_name_col: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
        val mime_type_col: Int = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
        val id_type_col: Int = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
        val relativePathCol: Int = cursor.getColumnIndex(relativePathColumnName)
        if (id_type_col != -1) {
            localFile.setMediaStoreId(cursor.getLong(id_type_col))
        }
        if (modified_col != -1) {
            // DATE_ADDED seconds become milliseconds and are stored as the created date.
            localFile.setCreatedDate(TimeUnit.SECONDS.toMillis(cursor.getLong(modified_col)))
        }
        if (size_col != -1) {
            localFile.setLength(cursor.getLong(size_col))
        }
        if (disp_name_col != -1) {
            localFile.setName(cursor.getString(disp_name_col))
        }
        // When the provider gives no MIME type, it is guessed from the URI's encoded path.
        if (mime_type_col != -1) {
            val mimeType: String? = cursor.getString(mime_type_col)
            localFile.setMimeType(
                if (mimeType != null) mimeType else FileUtils.getMimeTypeFromFilePath(uri.getEncodedPath()))
        } else {
            localFile.setMimeType(FileUtils.getMimeTypeFromFilePath(uri.getEncodedPath()))
        }
        if (relativePathCol > 0) {
            localFile.setPath(getRelativePath(cursor))
        }
        return localFile
    }

    /**
     * verilen uri listesindeki dosyalari content resolver uzerinden siliyoruz
     */
    fun deleteFileFromContentResolver(uris: List<Uri>) {
        // Deletes one URI per call in list order. The returned row counts are not used, and an
        // exception from any delete stops the remaining ones.
        for (fileUri in uris) {
            context.getContentResolver().delete(fileUri, null, null)
        }
    }

    /**
     * Writes only DATE_TAKEN for the row behind fileUri. The logged count is 0 when no row
     * matched.
     */
    fun updateTakenDate(fileUri: Uri, date: Long) {
        val contentResolver: ContentResolver = context.getContentResolver()
        val date1: ContentValues = ContentValues()
        date1.put(MediaStore.Images.Media.DATE_TAKEN, date)
        val updatedCount: Int = contentResolver.update(
            fileUri,
            date1, null, null
        )
        Timber.d("updateTakenDate filePath=%s date=%d count=%d", fileUri.toString(), date, updatedCount)
    }

    fun getPhotoUriByName(filename: String): Uri? {
        /*
         * Use the ContentResolver to resolve the file name into a content URI.
         */
        val selection: String = MediaStore.Images.Media.DISPLAY_NAME + " = ?"
        // A bound argument rather than concatenation, so quotes in the file name do not alter the
        // SQL.
        val selectionArgs: Array<String> = arrayOf<String>(filename)
        val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val result: Cursor? = context.getContentResolver().query(
            contentUri,
            arrayOf<String>(BaseColumns._ID),
            selection,
            selectionArgs,
            null
        )
        // When several images share the display name, only the first row returned is used.
        result.use { cursor ->
            return if (cursor == null) {
                null
            } else if (cursor.moveToFirst()) {
                // Column 0 is `_id` because the projection holds only that column.
                val id: Long = cursor.getLong(0)
                // imageId of the photo with file name
                ContentUris.withAppendedId(contentUri, id)
            } else null
        }
    }

    /**
     * Resolves one URI into at most one entity: the Observable emits it, or completes empty when
     * there is no cursor, no row, or a size outside isValidFile.
     */
    fun getFileInfoEntityByUri(fileUri: Uri): Observable<FileInfoEntity> {
        val projection: Array<String>
        val mineStyledUri = FileUtils.getMimeTypeByUri(context, fileUri)
        // The projection follows the MIME type reported for the URI, so DURATION is requested only
        // for videos.
        projection = if (FileUtils.isVideo(mineStyledUri)) COLUMNS_PROJECTION_VIDEOS else COLUMNS_PROJECTION_PHOTOS
        val cursor: Cursor? = context.getContentResolver().query(fileUri, projection, null, null, null)
        if (cursor != null) {
            cursor.use { cursor ->
                if (cursor.moveToFirst()) {
                    val date_modified: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                    val dateTaken: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                    val bucketId: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                    val bucketDisplayNameColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val id_type_col: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                    val size_col: Int = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                    val cursorColumnsMap: HashMap<String, Int> = HashMap<String, Int>()
                    cursorColumnsMap[MediaStore.MediaColumns.DATE_ADDED] = date_modified
                    cursorColumnsMap[MediaStore.Images.Media.DATE_TAKEN] = dateTaken
                    cursorColumnsMap[MediaStore.Images.Media.BUCKET_ID] = bucketId
                    cursorColumnsMap[MediaStore.Images.Media.BUCKET_DISPLAY_NAME] = bucketDisplayNameColumn
                    cursorColumnsMap[MediaStore.MediaColumns._ID] = id_type_col
                    cursorColumnsMap[MediaStore.Images.Media.MIME_TYPE] =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                    cursorColumnsMap[MediaStore.Images.Media.DISPLAY_NAME] =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    cursorColumnsMap[MediaStore.Audio.AudioColumns.DURATION] =
                        cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)

                    // fileUri itself is passed as the entity's URI rather than rebuilding one from
                    // the id.
                    val mediaStoreId: Long = cursor.getLong(id_type_col)
                    val size: Long = cursor.getLong(size_col)
                    if (!isValidFile(size)) {
                        return Observable.empty<FileInfoEntity>()
                    }

                    val fileInfoEntity: FileInfoEntity =
                        getFileInfoEntityFromCursor(mediaStoreId, cursor, size, cursorColumnsMap, fileUri)
                    // Cached under the MediaStore id read from the row, the same key the list
                    // readers use.
                    fileInfoEntityCacheMap[mediaStoreId.toString()] = fileInfoEntity
                    return Observable.just(fileInfoEntity)
                }
            }
        }
        return Observable.empty<FileInfoEntity>()
    }

    /**
     * Gated on READ_EXTERNAL_STORAGE, unlike the file listings above. Without it the result is an
     * empty list.
     */
    fun getAllMediaFolders(): List<MediaFolderEntity> {
        //Queries images and videos from gallery, returns their distinct folders sorted by name
        if (hasPermission(context, permission.READ_EXTERNAL_STORAGE)) {
            val mediaFolderList: MutableList<MediaFolderEntity> = ArrayList<MediaFolderEntity>()
            mediaFolderList.addAll(getMediaFolders(MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
            mediaFolderList.addAll(getMediaFolders(MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
            // De-duplicates by folder id across both collections; the first occurrence wins, so
            // image folders take precedence over video folders with the same id.
            val checkedIds: MutableSet<String> = HashSet<String>()
            val filteredList: MutableList<MediaFolderEntity> = ArrayList<MediaFolderEntity>()
            for (folder in mediaFolderList) {
                if (checkedIds.add(folder.getId())) {
                    filteredList.add(folder)
                }
            }
            // Case-insensitive order, so "camera" and "Camera" sort together.
            filteredList.sortWith(
                compareBy(String.CASE_INSENSITIVE_ORDER) { it.getDisplayName() }
            )
            return filteredList
        }
        return ArrayList<MediaFolderEntity>()
    }

    /**
     * Returns the first id seen for each bucket, in cursor order. For example, rows (10,A),
     * (11,A), (12,B) give [10, 12].
     */
    private fun getMediaIdsDistinctByBucket(contentUri: Uri): List<Long> {
        var imageCursor: Cursor? = null
        val result: MutableList<Pair<Long, String>> = ArrayList<Pair<Long, String>>()
        imageCursor = context.contentResolver.query(
            contentUri,
            COLUMNS_PROJECTION_BUCKET_IDS,
            null,
            null,
            null
        )
        imageCursor?.use {
            val idColumn: Int = it.getColumnIndex(BaseColumns._ID)
            val bucketIdColumn: Int = it.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
            while (it.moveToNext()) {
                val imageId: Long = it.getLong(idColumn)
                // All rows with a null bucket collapse into one EMPTY_BUCKET_ID group.
                val bucketId: String = it.getString(bucketIdColumn) ?: EMPTY_BUCKET_ID
                val entry: Pair<Long, String> = Pair<Long, String>(imageId, bucketId)
                result.add(entry)
            }
        }
        val distinctPaths: MutableSet<String> = HashSet<String>()
        val groupedResult: MutableList<Pair<Long, String>> = ArrayList<Pair<Long, String>>()
        for ((first, second) in result) {
            if (distinctPaths.add(second)) {
                groupedResult.add(Pair<Long, String>(first, second))
            }
        }
        return groupedResult.map { it -> it.first }
    }

    /**
     * Lists every item of one type with a valid size for migration, carrying id, folder name and
     * folder id. An unknown fileType throws before any query.
     */
    fun getAllFilesForMigration(fileType: Int): MutableList<LocalItemMigrationEntity> {
        val contentUri: Uri = getContentUriByFileType(fileType)
        val mediaItems: MutableList<LocalItemMigrationEntity> =
            ArrayList<LocalItemMigrationEntity>()
        val cursor: Cursor? = context.contentResolver.query(
            contentUri,
            COLUMNS_PROJECTION_MIGRATION,
            null,
            null,
            null
        )
        cursor?.use {
            val sizeIndex: Int = it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val file_id: Int = it.getColumnIndexOrThrow(BaseColumns._ID)
            val bucketDisplayNameColumn: Int =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val bucketIdIndex: Int = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            while (it.moveToNext()) {
                val bytes: Long = it.getLong(sizeIndex)
                if (!isValidFile(bytes)) {
                    continue
                }
                val mediaId: Long = it.getLong(file_id)
                // Same fallbacks as the folder reader: the device model stands in for a missing
                // name and EMPTY_BUCKET_ID for a missing id.
                val mediaFolderName: String = it.getString(bucketDisplayNameColumn) ?: Build.MODEL
                val bucketId: String = it.getString(bucketIdIndex) ?: EMPTY_BUCKET_ID
                val item: LocalItemMigrationEntity = LocalItemMigrationEntity(
                    mediaId,
                    mediaFolderName,
                    bucketId
                )
                mediaItems.add(item)
            }
        }
        return mediaItems
    }

    /**
     * Lists all ids of one type with their bucket ids. There is no size filter, and null bucket
     * ids pass through unchanged.
     */
    fun getAllFilesShortEntities(fileType: Int): MutableList<LocalFileShortEntity> {
        val contentUri: Uri = getContentUriByFileType(fileType)
        val cursor: Cursor? = context.contentResolver?.query(
            contentUri,
            COLUMNS_PROJECTION_SHORT,
            null,
            null,
            null
        )
        val mediaItems: ArrayList<LocalFileShortEntity> = ArrayList()
        cursor?.use {
            val file_id: Int = it.getColumnIndexOrThrow(BaseColumns._ID)
            val bucketIdColumn: Int =
                it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            while (it.moveToNext()) {
                val mediaStoreId: Long = it.getLong(file_id)
                val bucketId = it.getString(bucketIdColumn)
                mediaItems.add(LocalFileShortEntity(mediaStoreId, bucketId))
            }
        }
        return mediaItems
    }

    /**
     * Returns a leading-slash path without a trailing slash on both API paths, or "" when the
     * column value is null.
     */
    private fun getRelativePath(cursor: Cursor): String {
        //media folder relative path
        //ornek  data icin  "/storage/emulated/0/DCIM/Camera/IMG_20181215_142025.jpg"
        //ornek  relative_path icin "DCIM/Camera/"
        var relativePath: String = ""
        val columnIndex: Int = cursor.getColumnIndexOrThrow(relativePathColumnName)
        val value: String? = cursor.getString(columnIndex)
        if (value != null) {
            // On Q and later the RELATIVE_PATH "DCIM/Camera/" becomes "/DCIM/Camera".
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                relativePath =
                    java.io.File.separator + value.removeSuffix(java.io.File.separator)
            } else {
                // Before Q the column holds the full DATA path. Its parent has the external
                // storage root removed, so "/storage/emulated/0/DCIM/Camera/IMG.jpg" becomes
                // "/DCIM/Camera" when that root is "/storage/emulated/0".
                val external: File = Environment.getExternalStorageDirectory()
                val filePath: String =
                    File(value).parent?.replace(external.toString(), "") ?: ""
                relativePath = filePath
            }
        }
        return relativePath
    }

    /**
     * Maps TYPE_PHOTO (1) to the images collection and TYPE_VIDEO (2) to the video collection.
     * Every other value throws UnsupportedOperationException.
     */
    private fun getContentUriByFileType(fileType: Int): Uri {
        val contentUri: Uri
        if (fileType == TYPE_PHOTO) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else if (fileType == TYPE_VIDEO) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            throw UnsupportedOperationException("This method doesn't support fileType=" + fileType)
        }
        return contentUri
    }

    /**
     * Accepts sizes from 1 up to 4294967295 bytes (just under 4 GiB). For example, 0 and
     * 4294967296 are rejected and 4294967295 is accepted.
     */
    private fun isValidFile(fileSize: Long): Boolean {
        return fileSize > 0 && fileSize < 4294967296L
    }

    /**
     * Shared constants and column projections. Each projection must list every column that the
     * cursor readers above fetch with getColumnIndexOrThrow.
     */
    companion object {
        /**
         * Stands in for null bucket ids so folder ids and cache comparisons are never null.
         */
        private const val EMPTY_BUCKET_ID: String = "EMPTY_BUCKET_ID"
        /**
         * The most ids placed in one `_id IN (…)` query.
         */
        private const val CHUNK_SIZE: Int = 500
        private const val TYPE_PHOTO: Int = 1
        private const val TYPE_VIDEO: Int = 2

        /**
         * Evaluated on each access: RELATIVE_PATH from Q onward, the full DATA path before.
         * getRelativePath handles both forms.
         */
        private val relativePathColumnName: String
            get() {
                return if (VERSION.SDK_INT >= VERSION_CODES.Q) MediaStore.MediaColumns.RELATIVE_PATH else MediaStore.MediaColumns.DATA
            }

        /**
         * Lacks DURATION, so readers get -1 for that index; DATA is included for the display-name
         * fallback.
         */
        private val COLUMNS_PROJECTION_PHOTOS: Array<String> = arrayOf<String>(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA
        )
        /**
         * Same as the photo projection plus DURATION, which is read for video MIME types.
         */
        private val COLUMNS_PROJECTION_VIDEOS: Array<String> = arrayOf<String>(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.MediaColumns.DATA
        )
        /**
         * Minimal columns for picking one id per bucket.
         */
        private val COLUMNS_PROJECTION_BUCKET_IDS: Array<String> = arrayOf<String>(
            MediaStore.MediaColumns._ID,
            MediaStore.Images.Media.BUCKET_ID
        )
        /**
         * Built once, when the companion object is initialised, from relativePathColumnName for
         * the running SDK.
         */
        private val COLUMNS_PROJECTION_BUCKET_PATH: Array<out String> = arrayOf<String>(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            relativePathColumnName
        )
        private val COLUMNS_PROJECTION_MIGRATION: Array<String> = arrayOf<String>(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.MediaColumns.SIZE,
            relativePathColumnName

        )
        /**
         * Id and bucket only, for the LocalFileShortEntity readers.
         */
        private val COLUMNS_PROJECTION_SHORT: Array<String> = arrayOf<String>(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID
        )
    }
}
