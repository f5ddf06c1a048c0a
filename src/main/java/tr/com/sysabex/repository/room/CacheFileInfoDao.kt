package tr.com.sysabex.repository.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.network.LocalItemPathMigrationEntity
import tr.com.sysabex.data.ui.LocalFileShortEntity
import tr.com.sysabex.util.FileUtils

@Dao
interface CacheFileInfoDao {

    /**
     * Rows are ordered newest first with id as tie-break, so offset paging stays stable when many
     * rows share one imageDateTime.
     */
    @Query("SELECT * FROM FileInfoDbo WHERE fileType = :contentType AND isLocal = 0 AND isHidden = 0 ORDER BY imageDateTime DESC, id DESC LIMIT :limit OFFSET :startIndex")
    fun getLimitCachedServerItemsByType(contentType: Int, limit: Int, startIndex: Int): List<FileInfoDbo>

    /**
     * Same paging as above but only rows at or before startDate; the offset counts from that date,
     * not from the newest row.
     */
    @Query("SELECT * FROM FileInfoDbo WHERE fileType = :contentType AND isLocal = 0 AND isHidden = 0 AND imageDateTime <= :startDate ORDER BY imageDateTime DESC, id DESC LIMIT :limit OFFSET :startIndex")
    fun getLimitCachedServerItemsByTypeFromStartDate(startDate: Long, contentType: Int, limit: Int, startIndex: Int): List<FileInfoDbo>

    /**
     * Both bounds are inclusive and startDate is the later one; with startDate below endDate the
     * result is empty. No limit, so the whole range is loaded.
     */
    @Query("SELECT * FROM FileInfoDbo WHERE fileType = :contentType AND isLocal = 0 AND isHidden = 0 AND imageDateTime <= :startDate AND imageDateTime >= :endDate ORDER BY imageDateTime DESC, id DESC")
    fun getRangeCachedServerItemsByType(contentType: Int, startDate: Long, endDate: Long): List<FileInfoDbo>

    /**
     * Server and local rows of the range, merged as in getLimitCachedItemsByType; endDate is the
     * later bound.
     */
    @Query("SELECT * FROM FileInfoDbo WHERE (isLocal = 0 AND fileType = :fileType AND isHidden = 0 AND imageDateTime <= :endDate AND imageDateTime >= :startDate) OR (isLocal = 1 AND fileType = :fileType AND imageDateTime <= :endDate AND imageDateTime >= :startDate AND hash NOT IN (SELECT hash FROM FileInfoDbo WHERE isLocal = 0) AND mediaFolderId NOT IN (SELECT MediaFolderDbo.id FROM MediaFolderDbo)) ORDER BY imageDateTime DESC, id DESC")
    fun getRangeCachedItemsByType(fileType: Int, endDate: Long, startDate: Long): List<FileInfoDbo>

    /**
     * Local rows are left out when a server row has the same hash, and when their mediaFolderId is
     * in MediaFolderDbo, which holds the disabled folders. A local row with a null hash or null
     * mediaFolderId never passes NOT IN in SQL, so it is never returned.
     */
    @Query("SELECT * FROM FileInfoDbo WHERE fileType = :contentType AND isLocal = 1 AND hash NOT IN (SELECT hash FROM FileInfoDbo WHERE isLocal = 0) AND mediaFolderId NOT IN (SELECT id FROM MediaFolderDbo) ORDER BY imageDateTime DESC, id DESC LIMIT :limit OFFSET :startIndex")
    fun getLimitCachedLocalItemsByType(contentType: Int, limit: Int, startIndex: Int): List<FileInfoDbo>

    @Query("SELECT * FROM FileInfoDbo WHERE fileType = :contentType AND isLocal = 1 AND imageDateTime <= :startDate AND hash NOT IN (SELECT hash FROM FileInfoDbo WHERE isLocal = 0) AND mediaFolderId NOT IN (SELECT id FROM MediaFolderDbo) ORDER BY imageDateTime DESC, id DESC LIMIT :limit OFFSET :startIndex")
    fun getLimitCachedLocalItemsByTypeFromStartDate(startDate: Long, contentType: Int, limit: Int, startIndex: Int): List<FileInfoDbo>

    @Query("SELECT * FROM FileInfoDbo WHERE fileType = :contentType AND isLocal = 1 AND imageDateTime <= :startDate AND imageDateTime >= :endDate AND hash NOT IN (SELECT hash FROM FileInfoDbo WHERE isLocal = 0) AND mediaFolderId NOT IN (SELECT id FROM MediaFolderDbo) ORDER BY imageDateTime DESC, id DESC")
    fun getRangeCachedLocalItemsByType(contentType: Int, startDate: Long, endDate: Long): List<FileInfoDbo>

    /**
     * Only id and mediaFolderId are read, so LocalFileShortEntity must map just these columns.
     */
    @Query("SELECT id, mediaFolderId FROM FileInfoDbo WHERE fileType = :fileType AND isLocal = 1")
    fun getAllLocalCachedShortItems(fileType: Int): List<LocalFileShortEntity>

    /**
     * All three thumbnails and downloadURL get the same path, so a local item shows its file for
     * every size.
     */
    @Query(
        """
            UPDATE
                FileInfoDbo
            SET
                thumbnailSmall = :path,
                thumbnailMedium = :path,
                thumbnailLarge = :path,
                downloadURL = :path,
                uuid = :uuid
            WHERE
                id = :id
        """
    )
    fun updatePathAndUuidById(id: Long, path: String, uuid: String)

    /**
     * isLocal = 1 keeps server rows from being moved into a media folder even if their ids are
     * passed.
     */
    @Query(
        """
            UPDATE
                FileInfoDbo
            SET
                mediaFolderId = :mediaFolderId,
                mediaFolderName = :mediaFolderName
            WHERE
                id IN (:ids)
                AND isLocal = 1
        """
    )
    fun applyMigrationData(ids: List<Long>, mediaFolderId: String, mediaFolderName: String)

    /**
     * path is not selected; callers must fill LocalItemPathMigrationEntity.path before
     * updateLocalFilePathMigrationItems, whose !! throws on a null path.
     */
    @Query(
        """
        SELECT
            id, name, bytes
        FROM
            FileInfoDbo
        WHERE
            fileType = :fileType
            AND isLocal = 1
    """
    )
    fun getAllLocalFilePathMigrationItems(fileType: Int): List<LocalItemPathMigrationEntity>

    /**
     * Runs in one transaction, so a throw on any item rolls back every update made before it.
     */
    @Transaction
    fun updateLocalFilePathMigrationItems(items: List<LocalItemPathMigrationEntity>) {
        for (item in items) {
            val uuid: String = FileUtils.getUuid(item.name, item.path!!, item.length)
            updatePathAndUuidById(item.id, item.path!!, uuid)
        }
    }

    /**
     * An empty hashes list matches nothing and returns an empty list.
     */
    @Query("SELECT * FROM FileInfoDbo WHERE hash IN (:hashes) AND isLocal = :isLocal")
    fun getAllItemsByHashes(hashes: List<String>, isLocal: Boolean): List<FileInfoDbo>

    @Query("UPDATE FileInfoDbo SET localFileId = :localFileId WHERE id = :itemId")
    fun setLocalFileIdToServerItem(itemId: Long, localFileId: Long)

    /**
     * Clears the link from any row pointing at the removed local ids, so no row keeps a
     * localFileId whose local row is gone.
     */
    @Query("UPDATE FileInfoDbo SET localFileId = null WHERE localFileId IN (:ids)")
    fun resetLocalFileIdToServerItemByLocalIds(ids: List<Long>)

    @Query("UPDATE FileInfoDbo SET localFileId = null WHERE uuid IN (:uuids) AND isLocal = 0")
    fun resetLocalFileIdToServerItem(uuids: List<String>)

    @Query("DELETE FROM FileInfoDbo")
    fun deleteAll()

    @Query("DELETE FROM FileInfoDbo WHERE isLocal = :isLocal")
    fun deleteAll(isLocal: Boolean)

    @Query("DELETE FROM FileInfoDbo WHERE isLocal = :isLocal AND fileType = :fileType")
    fun deleteAll(isLocal: Boolean, fileType: Int)

    @Query("DELETE FROM FileInfoDbo WHERE isLocal = :isLocal AND uuid IN (:uuids) ")
    fun deleteItemsByUuids(isLocal: Boolean, uuids: List<String>)

    @Query("DELETE FROM FileInfoDbo WHERE id IN (:ids) ")
    fun deleteItemsByIds(ids: List<Long>)

    /**
     * REPLACE deletes and reinserts a row on key conflict, so columns not set in the new object,
     * such as cacheVersion, fall back to their defaults.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createOrUpdate(items: List<FileInfoDbo>)

    /**
     * Window from (startDate, startId) down to (endDate, endId) in the same order as paging; the
     * edge dates are cut by id so rows sharing a date are neither doubled nor lost. When startDate
     * equals endDate the two edge clauses OR together and cover every row of that date, which is
     * why getServerItemsWithSameDateForUpdate exists.
     */
    @Query("SELECT * FROM FileInfoDbo WHERE isLocal = 0 AND fileType = :fileType AND ((imageDateTime = :startDate AND id <= :startId) OR (imageDateTime = :endDate AND id >= :endId) OR (imageDateTime < :startDate AND imageDateTime > :endDate)) ORDER BY imageDateTime DESC, id DESC")
    fun getAllServerItemsForUpdate(fileType: Int, startDate: Long, startId: Long, endDate: Long, endId: Long): List<FileInfoDbo>

    @Query("UPDATE FileInfoDbo SET isFavourite = :isFavourite WHERE uuid IN (:uuids) AND isLocal = 0")
    fun updateFavouriteForServerItems(uuids: List<String>, isFavourite: Boolean)

    @Delete
    fun delete(items: List<FileInfoDbo>)

    /**
     * Returns the pageSize rows at or above (itemDate, itemId) that are nearest the item, in the
     * same DESC order as paging.
     */
    @Query("SELECT * FROM (SELECT * FROM FileInfoDbo WHERE isLocal = 0 AND fileType = :fileType AND ((imageDateTime = :itemDate AND id >= :itemId) OR imageDateTime > :itemDate) ORDER BY imageDateTime ASC, id ASC LIMIT :pageSize) ORDER BY imageDateTime DESC, id DESC")
    fun getServerItemsForRangeAbove(fileType: Int, itemDate: Long, itemId: Long, pageSize: Int): List<FileInfoDbo>

    @Query("SELECT * FROM FileInfoDbo WHERE isLocal = 0 AND fileType = :fileType AND ((imageDateTime = :itemDate AND id <= :itemId) OR imageDateTime < :itemDate) ORDER BY imageDateTime DESC, id DESC LIMIT :pageSize")
    fun getServerItemsForRangeBelow(fileType: Int, itemDate: Long, itemId: Long, pageSize: Int): List<FileInfoDbo>

    /**
     * Used when start and end share one date: ids in [endId, startId] on that date only.
     */
    @Query("SELECT * FROM FileInfoDbo WHERE isLocal = 0 AND fileType = :fileType AND (imageDateTime = :date AND id <= :startId AND id >= :endId) ORDER BY imageDateTime DESC, id DESC")
    fun getServerItemsWithSameDateForUpdate(fileType: Int, date: Long, startId: Long, endId: Long): List<FileInfoDbo>

    /**
     * @return {@link List<FileInfoDbo>}
     */
    @Query(
        "SELECT * FROM FileInfoDbo WHERE (isLocal = 0 AND fileType = :contentType AND isHidden = 0) OR (isLocal = 1 AND fileType = :contentType AND hash NOT IN (SELECT hash FROM FileInfoDbo WHERE isLocal = 0) AND mediaFolderId NOT IN (SELECT id FROM MediaFolderDbo)) ORDER BY imageDateTime DESC, id DESC LIMIT :limit OFFSET :startIndex"
    )
    fun getLimitCachedItemsByType(contentType: Int, limit: Int, startIndex: Int): List<FileInfoDbo>

    /**
     * @return {@link List<FileInfoDbo>}
     */
    @Query(
        "SELECT * FROM FileInfoDbo WHERE (isLocal = 0 AND fileType = :contentType AND isHidden = 0 AND imageDateTime <= :startDate) OR (isLocal = 1 AND fileType = :contentType AND imageDateTime <= :startDate AND hash NOT IN (SELECT hash FROM FileInfoDbo WHERE isLocal = 0) AND mediaFolderId NOT IN (SELECT id FROM MediaFolderDbo)) ORDER BY imageDateTime DESC, id DESC LIMIT :limit OFFSET :startIndex    "
    )
    fun getLimitCachedItemsByTypeFromStartDate(
        startDate: Long,
        contentType: Int,
        limit: Int,
        startIndex: Int
    ): List<FileInfoDbo>

    /**
     * Room cannot return an Int for a missing id; with no row for that id this is expected to fail
     * instead of returning 0.
     */
    @Query("SELECT cacheVersion FROM FileInfoDbo WHERE id = :id")
    fun getCacheVersionById(id: Long): Int

    /**
     * Suspend unlike the other methods, so it must be called from a coroutine.
     */
    @Query("UPDATE FileInfoDbo SET cacheVersion = cacheVersion + 1 WHERE id = :id")
    suspend fun incrementCacheVersionById(id: Long)

    /**
     * Unlinks every server row of this type from its local file, so links can be built again.
     */
    @Query(
        """
            UPDATE
                FileInfoDbo
            SET
                localFileId = null
            WHERE
                localFileId IS NOT NULL
                AND isLocal = 0
                AND fileType = :contentType
        """
    )
    fun clearLocalFileIdFieldForSyncedItems(contentType: Int)

}
