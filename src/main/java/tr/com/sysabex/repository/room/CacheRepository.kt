package tr.com.sysabex.repository.room

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.LocalItemMigrationEntity
import tr.com.sysabex.data.network.LocalItemPathMigrationEntity
import tr.com.sysabex.data.ui.LocalFileShortEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.Lists
import java.util.concurrent.atomic.AtomicInteger

private const val CHUNK_SIZE = 500

/**
 * Public so callers can size pages with it; CHUNK_SIZE stays private to this file.
 */
const val CACHE_LIMIT = 500

class CacheRepository(
    internal val cacheFileInfoDao: CacheFileInfoDao,
    private val contentResolverHelper: ContentResolverHelper,
    private val subscribeOn: Scheduler
) {

    fun clearRepository(): Completable {
        return Completable.fromAction { cacheFileInfoDao.deleteAll() }
            .subscribeOn(subscribeOn)
    }

    fun saveLocalAndServerItemsRangeToRepository(
        serverItems: List<FileInfoDbo>,
        localItems: List<FileInfoDbo>
    ): Completable {
        return Completable.fromAction {
            // associateBy keeps the last local item per hash, so duplicate-hash local items
            // collapse to one before merging.
            val localItemsMap: Map<String?, FileInfoDbo> = localItems.associateBy { it.hash }
            // A server item with no local item of the same hash gets a null localFileId, clearing
            // any earlier link.
            serverItems.forEach { it.localFileId = localItemsMap[it.hash]?.id }

            val mergedItems: MutableList<FileInfoDbo> = mutableListOf()
            mergedItems.addAll(serverItems)
            mergedItems.addAll(localItemsMap.values)

            cacheFileInfoDao.createOrUpdate(mergedItems)
        }.subscribeOn(subscribeOn)
    }

    fun updateLocalItems(fileType: Int): Completable {
        return Single.fromCallable {
            val osLocalItems: List<LocalFileShortEntity> = contentResolverHelper.getAllFilesShortEntities(fileType)
            val cachedItems: MutableList<LocalFileShortEntity> = cacheFileInfoDao.getAllLocalCachedShortItems(fileType).toMutableList()

            // Cached local entries that the OS no longer reports; these ids are deleted and their
            // server items unlinked.
            val notExistInCacheItems: HashSet<LocalFileShortEntity> = HashSet(cachedItems)
                .apply { removeAll(osLocalItems.toSet()) }

            // OS files not yet in the cache; only these get full file info loaded from the content
            // resolver.
            val nonCachedLocalFiles: HashSet<LocalFileShortEntity> = HashSet(osLocalItems)
                .apply { removeAll(cachedItems) }

            val newLocalFilesInfoEntities: List<FileInfoEntity> = contentResolverHelper.getFileInfoEntitiesById(nonCachedLocalFiles.map { it.id }, fileType)

            val localFiles: MutableList<FileInfoDbo> = newLocalFilesInfoEntities
                .map { FileInfoEntityToFileInfoDboTypeMapper(fileType).apply(it) }
                .toMutableList()

            val nonCachedLocalFilesMap: Map<String, FileInfoEntity> = newLocalFilesInfoEntities.associateBy { it.hash }
            // items already in the cache with the same hash get linked to the new local file
            val cachedItemsByHash: MutableList<FileInfoDbo> = mutableListOf()
            // Hash lookups are split into chunks of 500 to keep each query's parameter list
            // bounded; an empty key list gives no chunks and no query.
            Lists.getChunkList(nonCachedLocalFilesMap.keys.toList(), 500)
                .forEach { cachedItemsByHash.addAll(cacheFileInfoDao.getAllItemsByHashes(it, false)) }

            // Each found item takes the id of the new local file with the same hash; when several
            // new files share a hash, associateBy keeps the last one.
            cachedItemsByHash.forEach { it.localFileId = it.hash?.let { hash -> nonCachedLocalFilesMap[hash] }?.id }

            return@fromCallable Pair(notExistInCacheItems, localFiles + cachedItemsByHash)
        }.flatMapCompletable { resultPair: Pair<HashSet<LocalFileShortEntity>, List<FileInfoDbo>> ->
            val notExistInCacheItems: List<Long> = resultPair.first.map { it.id }
            val itemsToCache: List<FileInfoDbo> = resultPair.second
            // Stale ids are deleted first so that re-inserted items are not hit by the reset of
            // localFileId that follows the delete.
            deleteItemsFromCacheById(notExistInCacheItems)
                    .andThen(Completable.fromAction { cacheFileInfoDao.createOrUpdate(itemsToCache) } )
        }.subscribeOn(subscribeOn)
    }

    fun deleteItemsFromCacheById(ids: List<Long>): Completable {
        // Work is deferred so chunking happens at subscription, not at call time; an empty id list
        // completes without touching the DAO.
        return Single.defer { Single.just(Lists.getChunkList(ids, 500)) }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMap { chunkedList ->
                Completable.fromAction { cacheFileInfoDao.deleteItemsByIds(chunkedList) }
                    .andThen(resetLocalFileIdToServerItemByLocalIds(chunkedList))
                    .andThen(Observable.just(chunkedList))
            }
            .toList()
            .ignoreElement()
            .subscribeOn(subscribeOn)
    }

    fun getCachedItemsByType(
        contentType: Int,
        syncType: Int,
        startIndex: AtomicInteger,
        isGalleryPermissionGranted: Boolean
    ): Single<List<MediaItemVo>> {
        // syncType 0 means all items when gallery access is granted and falls back to server items
        // without it; 1 is server only; 2 is local only and needs permission; any other case
        // yields an empty list.
        return when {
            syncType == 0 && isGalleryPermissionGranted -> {
                getLimitCachedItemsByType(contentType, startIndex)
            }
            (syncType == 0 && !isGalleryPermissionGranted) || syncType == 1 -> {
                getLimitCachedServerItemsByType(contentType, startIndex)
            }
            syncType == 2 && isGalleryPermissionGranted -> {
                getLimitCachedLocalItemsByType(contentType, startIndex)
            }
            else -> {
                return Single.just(emptyList())
            }
        }
    }

    private fun convertToMediaItemVo(items: List<FileInfoDbo>): Single<List<MediaItemVo>> {
        return Observable.fromIterable(items)
                .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                .toList()
    }

    private fun getLimitCachedItemsByType(contentType: Int, startIndex: AtomicInteger): Single<List<MediaItemVo>> {
        // startIndex is read at subscription, so a caller advancing it between pages gets the next
        // 500 items on resubscribe.
        return Single.defer { Single.just(cacheFileInfoDao.getLimitCachedItemsByType(contentType, 500, startIndex.get())) }
            .flatMap { convertToMediaItemVo(it) }
            .subscribeOn(subscribeOn)
    }

    fun getLimitCachedItemsByTypeFromStartDate(
        startDate: Long,
        startIndex: AtomicInteger,
        contentType: Int,
        syncType: Int,
        isGalleryPermissionGranted: Boolean
    ): Single<List<MediaItemVo>> {
        return when {
            syncType == 0 && isGalleryPermissionGranted -> {
                Single.defer { Single.just(cacheFileInfoDao.getLimitCachedItemsByTypeFromStartDate(startDate, contentType, 500, startIndex.get())) }
            }
            (syncType == 0 && !isGalleryPermissionGranted) || syncType == 1 -> {
                Single.defer { Single.just(cacheFileInfoDao.getLimitCachedServerItemsByTypeFromStartDate(startDate, contentType, 500, startIndex.get())) }
            }
            syncType == 2 && isGalleryPermissionGranted -> {
                Single.defer { Single.just(cacheFileInfoDao.getLimitCachedLocalItemsByTypeFromStartDate(startDate, contentType, 500, startIndex.get())) }
            }
            else -> {
                Single.just(emptyList<FileInfoDbo>())
            }
        }
            .flatMapObservable {
                return@flatMapObservable Observable.fromIterable(it)
            }
            .map {
                TypeMapper.convert(it, MediaItemVo::class.java)
            }
            .toList()
            .subscribeOn(subscribeOn)
    }

    private fun getLimitCachedServerItemsByType(contentType: Int, startIndex: AtomicInteger): Single<List<MediaItemVo>> {
        return Single.defer { Single.just(cacheFileInfoDao.getLimitCachedServerItemsByType(contentType, 500, startIndex.get())) }
            .flatMap { convertToMediaItemVo(it) }
            .subscribeOn(subscribeOn)
    }

    private fun getLimitCachedLocalItemsByType(contentType: Int, startIndex: AtomicInteger): Single<List<MediaItemVo>> {
        return Single.defer { Single.just(cacheFileInfoDao.getLimitCachedLocalItemsByType(contentType, 500, startIndex.get())) }
            .flatMap { convertToMediaItemVo(it) }
            .subscribeOn(subscribeOn)
    }

    fun getRangeCachedItemsByType(
        contentType: Int,
        startDate: Long,
        endDate: Long,
        syncType: Int,
        isGalleryPermissionGranted: Boolean
    ): Single<List<MediaItemVo>> {
        return when {
            syncType == 0 && isGalleryPermissionGranted -> {
                Single.defer { Single.just(cacheFileInfoDao.getRangeCachedItemsByType(contentType, startDate, endDate)) }
            }
            (syncType == 0 && !isGalleryPermissionGranted) || syncType == 1 -> {
                Single.defer { Single.just(cacheFileInfoDao.getRangeCachedServerItemsByType(contentType, startDate, endDate)) }
            }
            syncType == 2 && isGalleryPermissionGranted -> {
                Single.defer { Single.just(cacheFileInfoDao.getRangeCachedLocalItemsByType(contentType, startDate, endDate)) }
            }
            else -> {
                Single.just(emptyList<FileInfoDbo>())
            }
        }
            .flatMapObservable {
                return@flatMapObservable Observable.fromIterable(it)
            }
            .map {
                TypeMapper.convert(it, MediaItemVo::class.java)
            }
            .toList()
            .subscribeOn(subscribeOn)
    }

    fun updateItemsForRange(
        startDate: Long?,
        startId: Long?,
        endDate: Long?,
        endId: Long?,
        serverItems: List<FileInfoDbo>,
        pageSize: Int,
        fileType: Int
    ): Completable {
        // All reads (cache and content resolver) happen before any write, so the bounds are
        // computed against the state before this page is applied.
        return Completable.fromAction {
            var leftBoundDate: Long
            var leftBoundId: Long
            var rightBoundDate: Long
            var rightBoundId: Long
            // сначала чтение потом запись
            if (serverItems.isEmpty() || serverItems.size < pageSize) {
                // A null startDate means paging down from endDate/endId, which must then be
                // non-null; otherwise startId must be non-null.
                if (startDate == null) {
                    //down
                    rightBoundDate = endDate!!
                    rightBoundId = endId!!
                    leftBoundDate = Long.MAX_VALUE
                    leftBoundId = Long.MAX_VALUE
                } else {
                    //up
                    leftBoundDate = startDate
                    leftBoundId = startId!!
                    rightBoundDate = Long.MIN_VALUE
                    rightBoundId = Long.MIN_VALUE
                }
            } else {
                if (startDate == null) {
                    //down
                    rightBoundDate = endDate!!
                    rightBoundId = endId!!
                    // A full page only proves coverage up to its own edge item, so that item's
                    // date and id close the range; cached items beyond it stay untouched until the
                    // next page.
                    leftBoundDate = serverItems.first().imageDateTime
                    leftBoundId = serverItems.first().id
                } else {
                    //up
                    leftBoundDate = startDate
                    leftBoundId = startId!!
                    rightBoundDate = serverItems.last().imageDateTime
                    rightBoundId = serverItems.last().id
                }
            }

            // When both bounds share one date, the range is bounded by id alone within that date,
            // so a separate query is used instead of the date-and-id range query.
            val itemsToBeRemoved: List<FileInfoDbo> = if (leftBoundDate == rightBoundDate) {
                cacheFileInfoDao.getServerItemsWithSameDateForUpdate(fileType, leftBoundDate, leftBoundId, rightBoundId)
            } else {
                cacheFileInfoDao.getAllServerItemsForUpdate(fileType, leftBoundDate, leftBoundId, rightBoundDate, rightBoundId)
            }

            val localFiles: List<FileInfoEntity> = if (fileType == 1) {
                contentResolverHelper.getAllImagesForDateRange(leftBoundDate, rightBoundDate)
            } else {
                contentResolverHelper.getAllVideosForDateRange(leftBoundDate, rightBoundDate)
            }

            val localFileHashMap : Map<String?, FileInfoEntity> = localFiles.associateBy { it.hash }
            val localFileUuidMap : Map<String?, FileInfoEntity> = localFiles.associateBy { it.uuid }
            val itemsToBeRemovedMap: Map<Long, FileInfoDbo> = itemsToBeRemoved.associateBy { it.id }



            serverItems.forEach { itemFromServer ->
                val luFileByHash =  localFileHashMap[itemFromServer.hash]
                val localFileByUuid =  localFileUuidMap[itemFromServer.uuid]
                itemFromServer.localFileId = luFileByHash?.id
                // A uuid match overrides the hash match, so localFileId follows the uuid whenever
                // both exist.
                if (localFileByUuid != null) {
                    itemFromServer.localFileId = localFileByUuid.id
                }
                // Keeps the cache version of the row being replaced, so deleting and re-inserting
                // it does not reset the counter; new items start at 0.
                itemFromServer.cacheVersion = itemsToBeRemovedMap[itemFromServer.id]?.cacheVersion ?: 0
            }

            // Delete runs before insert so server items that reappear in the page are re-created
            // rather than removed afterwards.
            cacheFileInfoDao.delete(itemsToBeRemoved)
            cacheFileInfoDao.createOrUpdate(serverItems)
        }
    }

    fun getServerCachedItemsForRange(
        fileType: Int,
        startDate: Long?,
        startId: Long?,
        endDate: Long?,
        endId: Long?,
        pageSize: Int
    ): Single<List<FileInfoDbo>> {
        return Single.fromCallable {
            // A null startDate pages above endDate/endId, which must then be non-null; otherwise
            // startId must be non-null. No scheduler is applied here, so it runs on the
            // subscriber's thread.
            if (startDate == null) {
                return@fromCallable cacheFileInfoDao.getServerItemsForRangeAbove(fileType, endDate!!, endId!!, pageSize)
            } else {
                return@fromCallable cacheFileInfoDao.getServerItemsForRangeBelow(fileType, startDate, startId!!, pageSize)
            }
        }
    }

    fun deleteItemsFromCacheByUuid(uuids: List<String>, isLocal: Boolean): Completable {
        return Single.defer { Single.just(Lists.getChunkList(uuids, 500)) }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMap { chunkedList ->
                Completable.fromAction { cacheFileInfoDao.deleteItemsByUuids(isLocal, chunkedList) }
                    .andThen(Observable.just(chunkedList))
            }
            .toList()
            .ignoreElement()
            .subscribeOn(subscribeOn)
    }

    fun setFileUploaded(localFile: FileInfoDbo, serverFile: FileInfoDbo) : Completable {
        return Completable.fromAction {
            serverFile.localFileId = localFile.id
            // 0 and Long.MIN_VALUE count as an unknown date, so the local file's date is used
            // instead.
            if (serverFile.imageDateTime == 0L || serverFile.imageDateTime == Long.MIN_VALUE) {
                serverFile.imageDateTime = localFile.imageDateTime
            }
            // Thumbnails are filled from the local file only where the server gave none, never
            // overwriting server values.
            if (serverFile.thumbnailLarge == null) {
                serverFile.thumbnailLarge = localFile.thumbnailLarge
            }
            if (serverFile.thumbnailMedium == null) {
                serverFile.thumbnailMedium = localFile.thumbnailMedium
            }
            if (serverFile.thumbnailSmall == null) {
                serverFile.thumbnailSmall = localFile.thumbnailSmall
            }
            cacheFileInfoDao.createOrUpdate(Lists.just(serverFile))
        }.subscribeOn(subscribeOn)
    }

    fun resetLocalFileIdToServerItemByLocalIds(ids: List<Long>): Completable {
        return Single.defer { Single.just(Lists.getChunkList(ids, 500)) }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMap { chunkedList ->
                Completable.fromAction { cacheFileInfoDao.resetLocalFileIdToServerItemByLocalIds(chunkedList) }
                    .andThen(Observable.just(chunkedList))
            }
            .toList()
            .ignoreElement()
            .subscribeOn(subscribeOn)
    }

    fun updateItemsFavourite(fileIds: List<String>, isFavourite: Boolean): CompletableSource {
        return Single.defer { Single.just(Lists.getChunkList(fileIds, 500)) }
            .flatMapObservable { Observable.fromIterable(it) }
            .flatMap { chunkedList ->
                Completable.fromAction { cacheFileInfoDao.updateFavouriteForServerItems(chunkedList, isFavourite) }
                        .andThen(Observable.just(chunkedList))
            }
            .toList()
            .ignoreElement()
            .subscribeOn(subscribeOn)
    }

    fun setMigrationDataForItemsWithId(items: List<LocalItemMigrationEntity>): Completable {
        // first() throws on an empty list; the folder id and name of the first item are applied to
        // every item.
        val migrationData = items.first()
        return Single.defer { Single.just(Lists.getChunkList(items, 500)) }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMap { chunkedList ->
                Completable.fromAction {
                    cacheFileInfoDao.applyMigrationData(
                            chunkedList.map { localItemMigrationEntity ->
                                localItemMigrationEntity.id
                            },
                            migrationData.mediaFolderId,
                            migrationData.mediaFolderName
                    )
                }
                    .andThen(Observable.just(chunkedList))
            }
            .toList()
            .ignoreElement()
    }

    fun getAllLocalFilePathMigrationItems(fileType: Int) : Single<MutableList<LocalItemPathMigrationEntity>> {
        return Single.fromCallable { cacheFileInfoDao.getAllLocalFilePathMigrationItems(fileType).toMutableList() }
            .subscribeOn(subscribeOn)
    }

    fun updateLocalFilePathMigrationItems(items: MutableList<LocalItemPathMigrationEntity>) : Completable {
        return Completable.fromAction { cacheFileInfoDao.updateLocalFilePathMigrationItems(items) }
            .subscribeOn(subscribeOn)
    }
    /**
     * Increment and read are two separate DAO calls, so the returned value may include increments
     * made by others in between.
     */
    suspend fun incrementAndGetCacheVersionById(id: Long) : Int {
        cacheFileInfoDao.incrementCacheVersionById(id)
        return cacheFileInfoDao.getCacheVersionById(id)
    }
}
