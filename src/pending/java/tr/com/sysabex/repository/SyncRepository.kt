/*
 * Keeps a Realm table of SyncDbo records that track which local media files still need uploading,
 * and compares it with the device's MediaStore. Records come from content URIs through
 * ContentResolverHelper and TypeMapper, are stored through the base repository's createOrUpdate,
 * and are later marked uploaded by path or deleted by id. Queries that mean "waiting for sync"
 * leave out every folder id that MediaFolderDao returns. Most public methods subscribe on the
 * injected subscribeOn scheduler and deliver on observeOn. The migration and comparison methods
 * handle images (file type 1) and videos (any other type) separately.
 */
package tr.com.sysabex.repository

import unnamed.Specification
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.util.UUID
import timber.log.Timber
import tr.com.sysabex.data.database.MediaFolderDbo
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.LocalFileShortEntity
import tr.com.sysabex.filepicker.FilesStorage
import unnamed.MediaFolderDao
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.log.LogUtils

/**
 * Repository class which contains the implementation of offline storage of the [SyncDbo].
 */
class SyncRepository(
    internal val contentResolverHelper: ContentResolverHelper,
    realmConfiguration: RealmConfiguration,
    private val filesStorage: FilesStorage,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private var mediaFoldersDao: MediaFolderDao
) : SimpleRealmRepository<SyncDbo>(realmConfiguration) {

    /**
     * Filters provided in [syncDbos] list to check if each item is uploaded before or not.
     * @param [syncDbos] List of locally prepared file information
     * @return [Single] which will emit filtered list of files.
     */
    fun filterNotUploaded(syncDbos: List<SyncDbo>): Single<List<SyncDbo>> {
        // The hashes are turned into an array for Realm's "in" operator. Items whose hash is
        // already stored as uploaded are dropped, and the order of syncDbos is kept. An empty
        // input emits an empty list at once, since Realm's "in" needs a non-empty array.
        if (syncDbos.isEmpty()) {
            // Realm's "in" is not given an empty array here.
            return Single.just(emptyList<SyncDbo>())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
        }
        // Example: if the input hashes are a, b and c, and only b is stored as uploaded, the query
        // returns b's record and the result keeps the records for a and c.
        val hashArray = syncDbos.map { it.hash }.toTypedArray()
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .equalTo("uploaded", true)
                .`in`("hash", hashArray)
        }

        // The uploaded hashes are first collected into a list. The original input is then streamed
        // again against that list, so items come out in their original order.
        return super.queryAll(specification)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.hash }
            .toList()
            .flatMapObservable { hashListOfUploadedFiles ->
                Observable.fromIterable(syncDbos)
                    .filter { localItem -> !hashListOfUploadedFiles.contains(localItem.hash) }
            }
            .toList()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Store provided in [items] list into Realm Database.
     * @param [items] List of locally prepared file information
     * @return [CompletableSource]
     */
    fun saveToRepository(items: List<SyncDbo>): CompletableSource {
        // An empty list completes at once without touching Realm; a non-empty one only gets
        // subscribeOn, so it completes on the worker scheduler.
        return if (items.isEmpty()) {
            Completable.complete()
        } else {
            super.createOrUpdate(items)
                .subscribeOn(subscribeOn)
        }
    }

    /**
     * Store provided in [items] list into Realm Database in order to for upload.
     * @param [items] List of locally prepared file information
     * @return [Single] emits saved items.
     */
        fun addFilesForUpload(items: List<SyncDbo>): Single<List<SyncDbo>> {
        // The same list instance is emitted again, but only after createOrUpdate completes. A
        // failed write surfaces as onError instead of an emission.
        return Single.just(items)
            .flatMap { items ->
                super.createOrUpdate(items)
                    .toSingleDefault(items)
                    .subscribeOn(subscribeOn)
            }
                .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Creates syncDbo for the file at [uri].
     * @return [Single] emits updated/created syncDbo
     */
    fun getSyncDbo(uri: Uri, folderId: String?, albumId: String?, isFavourite: Boolean, isFileExistInUploadQueue: Boolean): Single<SyncDbo> {
        // The !! throws before any Single is built if the URI cannot be resolved, so that failure
        // reaches the caller directly and not through onError.
        val fileInfoEntity = contentResolverHelper.uriToLocalFileEntity(uri)!!
        val item = TypeMapper.convert(fileInfoEntity, SyncDbo::class.java)
        item.parentFolderUuid = folderId
        // Files added here always get priority 1. Auto-sync items built in
        // getItemsWithChangedMediaFolderData get 0 or -1.
        item.priority = 1
        item.addToFavourite = isFavourite
        item.albumId = albumId

        // The id that TypeMapper copied from the file info is settled inside the chain, after the
        // item's other fields are set.
        return Single.just(item)
            .flatMap { syncDbo -> updateUuidOfFile(syncDbo, isFileExistInUploadQueue) }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Decides the record id and the actualPath name so a file queued again does not overwrite an
     * existing record.
     */
    private fun updateUuidOfFile(item: SyncDbo, isFileExistInUploadQueue: Boolean): Single<SyncDbo> {
        return if (isFileExistInUploadQueue) {
            // A file already in the upload queue always gets a fresh random id, so saving it
            // creates a second record rather than replacing the queued one.
            item.id = UUID.randomUUID().toString()
            Single.just(item)
        } else {
            // The mapped id must be non-null here, or the !! throws.
            isFileExistsInDatabase(item.id!!)
                .flatMap { isFileExists ->
                    if (isFileExists) {
                        // The map runs once per subscription, so the suffix is always the match
                        // count plus one. Example: two not-uploaded records with the same hash and
                        // path give actualPath "photo.jpg(3)".
                        var exValue = 1
                        getNotUploadedFileWithSameHashAndPath(item.hash.orEmpty(), item.path.orEmpty())
                            .map { list ->
                                item.actualPath = if (!list.isNullOrEmpty()) {
                                    "${item.fileName}(${list.size + exValue++})"
                                } else {
                                    // No earlier not-uploaded copy means the plain file name is
                                    // kept as actualPath.
                                    item.fileName
                                }
                                item
                            }
                    } else {
                        // A file id not yet in the database keeps its mapped id and actualPath
                        // unchanged.
                        Single.just(item)
                    }
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
        }
    }

    /**
     * Matches only records still waiting for upload; records that are already uploaded with the
     * same hash and path are not counted.
     */
    internal fun getNotUploadedFileWithSameHashAndPath(hash: String,
                                                   path: String): Single<List<SyncDbo>> {
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .equalTo("uploaded", false)
                .equalTo("hash", hash)
                .equalTo("path", path)
        }
        return super.queryAll(specification)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Emits true when at least one stored record has this id.
     */
    private fun isFileExistsInDatabase(fileId: String): Single<Boolean> {
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .equalTo("id", fileId)
        }
        return super.queryAll(specification)
            .map { !it.isNullOrEmpty() }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Set file as uploaded.
     * @param [path] The identifier of the target item to be updated.
     * @return [Completable]
     */
    fun setFileUploaded(path: String): Completable {
        // Every record with the given path is marked; see SetFileUploadedTransaction for the
        // no-match case.
        return this.executeTransaction(SetFileUploadedTransaction(path))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Gets all not uploaded files from repository.
     * @return all not uploaded files.
     */
    fun getAllNotUploadedFiles(): Single<List<SyncDbo>> {
        // The folder list is read first, so both queries below filter on the same snapshot of
        // folder ids.
        return getDisabledForSyncMediaFolderIds().flatMap { disabledMediaFolderIds ->
            val manualSpecification = Specification<SyncDbo> { realm ->
                realm.where(SyncDbo::class.java)
                    .equalTo("uploaded", false)
                    .equalTo("autoSyncUpload", false)
                    .apply {
                        // The not-in filter is added only when the list has ids, because Realm's
                        // "in" needs a non-empty array; with no ids every not-uploaded record
                        // matches.
                        if (disabledMediaFolderIds.isNotEmpty()) {
                            not().`in`("mediaFolderId", disabledMediaFolderIds.toTypedArray())
                        }
                    }
            }
            val autoSyncSpecification = Specification<SyncDbo> { realm ->
                realm.where(SyncDbo::class.java)
                    .equalTo("uploaded", false)
                    .equalTo("autoSyncUpload", true)
                    .apply {
                        if (disabledMediaFolderIds.isNotEmpty()) {
                            not().`in`("mediaFolderId", disabledMediaFolderIds.toTypedArray())
                        }
                    }
            }
            // concatWith keeps the two groups in order: manual uploads come first, newest
            // createdDated first, then auto-sync uploads, smallest contentLength first.
            super.queryAll(manualSpecification, "createdDated", Sort.DESCENDING)
                .flatMapObservable { Observable.fromIterable(it) }
                .concatWith(super.queryAll(autoSyncSpecification, "contentLength", Sort.ASCENDING)
                    .flatMapObservable { Observable.fromIterable(it) })
                .toList()
        }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Every folder the DAO returns is treated as disabled. defer makes the DAO read happen at
     * subscription time, and again on each subscription.
     */
    private fun getDisabledForSyncMediaFolderIds(): Single<List<String>> {
        return Single.defer { Single.just(mediaFoldersDao.getAll().map(MediaFolderDbo::id)) }
    }

    /**
     * Gets all manual not uploaded files from repository.
     * @return all not uploaded files.
     */
    fun getAllManuallyNotUploadedFiles(): Single<List<SyncDbo>> {
        // Unlike getAllNotUploadedFiles, this query applies no folder exclusion and no sort order.
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .equalTo("uploaded", false)
                .equalTo("autoSyncUpload", false)
        }
        return super.queryAll(specification)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * The photo check finishes before the video check starts. The Pair holds photos first and
     * videos second.
     */
    fun hasFilesWaitingForSync(): Single<Pair<Boolean, Boolean>> {
        // File type 1 - images, 2 - videos.
        return hasMediaFilesWaitingForSync(1)
            .flatMap { hasPhotoFilesWaitingForSync ->
                hasMediaFilesWaitingForSync(2)
                    .map { hasVideoFilesWaitingForSync ->
                        Pair(hasPhotoFilesWaitingForSync, hasVideoFilesWaitingForSync)
                    }
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Adds up the sizes of the two id lists, which are computed one after the other.
     */
    fun getFilesWaitingForSyncCount(): Single<Int> {
        return getMediaFileIdsWaitingForSync(1)
            .flatMap { photoFilesWaitingForSync ->
                getMediaFileIdsWaitingForSync(2)
                    .map { videoFilesWaitingForSync ->
                        photoFilesWaitingForSync.size + videoFilesWaitingForSync.size
                    }
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * True when at least one MediaStore id of this type is waiting and not yet stored in Realm.
     */
    private fun hasMediaFilesWaitingForSync(mediaType: Int): Single<Boolean> {
        return getMediaFileIdsWaitingForSync(mediaType)
            .map { it.isNotEmpty() }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Any value other than 1 is treated as video.
     */
    private fun getMediaFileIdsWaitingForSync(fileType: Int): Single<List<Long>> {
        val type: String = if (fileType == 1) {
            "image"
        } else {
            "video"
        }
        // Starts from the MediaStore ids outside the disabled folders and removes every id that
        // already has a record. Example: [5, 7, 9] minus saved [7] gives [5, 9].
        return getDisabledForSyncMediaFolderIds()
            .flatMap { disabledForSyncMediaFolderIds ->
                contentResolverHelper
                    .getMediaFileIdsWaitingForSync(disabledForSyncMediaFolderIds, type)
            }
            .flatMap { mediaFileIdsWaitingForSyncFolder ->
                getAllMediaStoreIds(fileType)
                    .map { savedMediaStoreIds -> mediaFileIdsWaitingForSyncFolder - savedMediaStoreIds }
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Removes every record with this id; no error is raised if none matches.
     */
    fun deleteItem(id: String): Completable {
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .equalTo("id", id)
        }
        return super.deleteAll(specification)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    fun deleteItems(syncDboItems: List<String>): Completable {
        // An empty list completes without a query, because Realm's "in" would receive an empty
        // array.
        return if (syncDboItems.isNotEmpty()) {
            val specification = Specification<SyncDbo> { realm ->
                realm.where(SyncDbo::class.java)
                    .`in`("id", syncDboItems.toTypedArray())
            }
            super.deleteAll(specification)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
        } else {
            Completable.complete()
        }
    }

    /**
     * Migrates [allLocalFiles] data to realm database.
     * @return [Completable]
     */
    fun migrateLocalFilesData(allLocalFiles: List<FileInfoEntity>): Completable {
        // Each FileInfoEntity is mapped to a SyncDbo and written in one transaction, so
        // insertOrUpdate replaces records that share a primary key.
        return executeTransaction(Realm.Transaction { realm ->
            realm.insertOrUpdate(allLocalFiles.map { TypeMapper.convert(it, SyncDbo::class.java) })
        })
    }

    /**
     * Migrate local files data from path to uri.
     * @return Completable
     */
    fun migrateLocalFilePathToUri(): Completable {
        // concatArray runs the image migration to completion before the video migration starts,
        // and an image failure stops the chain.
        return Completable.concatArray(
            migrateLocalFilePathToUri(1),
            migrateLocalFilePathToUri(2)
        )
    }

    /**
     * Replaces each stored path with a MediaStore content URI built from the record's
     * mediaStoreId.
     */
    private fun migrateLocalFilePathToUri(fileType: Int): Completable {
        val contentUri: Uri
        // Type 1 selects the image collection and any other value selects the video collection.
        if (fileType == 1) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return executeTransaction(Realm.Transaction { realm ->
            val mimeTypePrefix = if (fileType == 1) "image/" else "video/"
            // Only records whose mimeType starts with the matching prefix are rewritten. Example:
            // an image with mediaStoreId 42 gets the image collection URI followed by "/42".
            realm.where(SyncDbo::class.java)
                .beginsWith("mimeType", mimeTypePrefix)
                .findAll()
                .forEach { item ->
                    item.path = ContentUris.withAppendedId(contentUri, item.mediaStoreId).toString()
                }
        })
    }

    /**
     * Returns only the MediaStore id and folder id of each not-uploaded record of the type.
     */
    private fun getAllNotUploadedShortItems(fileType: Int): Single<List<LocalFileShortEntity>> {
        val type: String = if (fileType == 1) {
            "image/"
        } else {
            "video/"
        }
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .equalTo("uploaded", false)
                .beginsWith("mimeType", type)
        }
        // fromCallable runs the query at subscription time, on whatever thread subscribes.
        return Single.fromCallable {
            val realm = this.realm
            // The fields are copied into plain LocalFileShortEntity objects before close, because
            // Realm-managed results cannot be read after their Realm instance is closed.
            val items = specification.createQuery(realm).findAll()
                .map { LocalFileShortEntity(it.mediaStoreId, it.mediaFolderId) }
            realm.close()
            items
        }
    }

    /**
     * Updates media folder data for not uploaded files.
     * @return [Completable].
     */
    fun updateAllMediaFolderDataForNotUploadedFiles(): Completable {
        // mergeArray subscribes to both types together and completes only after both complete. An
        // error in either type ends the whole Completable.
        return Completable.mergeArray(
            updateMediaFolderDataForNotUploadedFiles(1),
            updateMediaFolderDataForNotUploadedFiles(2)
        )
    }

    /**
     * Covers every record of the type, uploaded or not. compareAndSaveMissingLocalFiles and
     * getMediaFileIdsWaitingForSync use this to tell which MediaStore ids are already known.
     */
    private fun getAllMediaStoreIds(fileType: Int): Single<List<Long>> {
        val type: String = if (fileType == 1) {
            "image/"
        } else {
            "video/"
        }
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .beginsWith("mimeType", type)
        }
        // The query runs per subscription, and the ids are copied out before the Realm is closed.
        return Single.fromCallable {
            val realm = this.realm
            val items = specification.createQuery(realm).findAll()
                .map { it.mediaStoreId }
            realm.close()
            items
        }
    }

    /**
     * Each matching record must have a non-null hash, or the !! throws inside the callable and the
     * Single errors.
     */
    internal fun getHashesOfUploadedFiles(fileType: Int): Single<List<String>> {
        val type: String = if (fileType == 1) {
            "image/"
        } else {
            "video/"
        }
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .equalTo("uploaded", true)
                .beginsWith("mimeType", type)
        }
        return Single.fromCallable {
            val realm = this.realm
            val items = specification.createQuery(realm).findAll()
                .map { it.hash!! }
                .distinct()
            realm.close()
            items
        }
    }

    /**
     * Fetches local files and compares with database. If there is an item that does not exist in database
     * adds to database.
     * @return [Completable]
     */
    fun compareAndSaveMissingLocalFiles(): Completable {
        // This start log is written as soon as the method is called, even if the Completable is
        // never subscribed.
        LogUtils.syncLog("compareAndSaveMissingLocalFiles start")
        // Images and videos are compared concurrently, and the end log runs only after both
        // succeed.
        return Completable.mergeArray(
            compareAndSaveMissingLocalFiles(1),
            compareAndSaveMissingLocalFiles(2)
        ).doOnComplete { LogUtils.syncLog("compareAndSaveMissingLocalFiles end") }
    }

    /**
     * The lookups run in order: first the saved ids, then the MediaStore ids that are missing from
     * them, then the full entries for those ids, then the save.
     */
    private fun compareAndSaveMissingLocalFiles(fileType: Int): Completable {
        // Gather all saved mediaStoreIds of fileType from database.
        return getAllMediaStoreIds(fileType)
            // Get a list of missing ids that exists in local files but not in database.
            .flatMap { mediaStoreIds ->
                contentResolverHelper
                    .fetchMissingLocalFiles(mediaStoreIds, fileType)
            }
            // Create a list of missing items to save from the local files.
            .flatMap{ missingIds ->
                contentResolverHelper.getMissingLocalFileItems(missingIds, fileType)
            }
            // Save them to database
            .flatMapCompletable { missingItems ->
                LogUtils.syncLog("compareAndSaveMissingLocalFiles($fileType) createOrUpdate ${missingItems.size}")
                // createOrUpdate is called even when missingItems is empty.
                createOrUpdate(missingItems)
            }
    }

    /**
     * Compares stored not-uploaded records with the current MediaStore entries and rewrites the
     * records whose short data differs.
     */
    private fun updateMediaFolderDataForNotUploadedFiles(fileType: Int): Completable {
        LogUtils.syncLog("updateMediaFolderDataForNotUploadedFiles($fileType) start")
        // The stored records are read first, and the local MediaStore entries are read only after
        // that, inside flatMapCompletable.
        return getAllNotUploadedShortItems(fileType)
            .flatMapCompletable { notUploadedItems ->
                val newLocalItems = contentResolverHelper.getLocalFileShortEntities(fileType)
                getItemsWithChangedMediaFolderData(notUploadedItems, newLocalItems, fileType)
                    .flatMapCompletable { changedItems ->
                        LogUtils.syncLog("updateMediaFolderDataForNotUploadedFiles($fileType) createOrUpdate ${changedItems.size}")
                        // With no changes, no write is made.
                        if (changedItems.isEmpty()) {
                            Completable.complete()
                        } else {
                            createOrUpdate(changedItems)
                        }
                    }
            }
            .doOnComplete { LogUtils.syncLog("updateMediaFolderDataForNotUploadedFiles($fileType) end") }
    }

    /**
     * Works out which stored records differ from the local files and rebuilds only those from
     * MediaStore.
     */
    internal fun getItemsWithChangedMediaFolderData(oldItems: List<LocalFileShortEntity>,
                                                    newLocalItems: List<LocalFileShortEntity>,
                                                    fileType: Int): Single<List<SyncDbo>> {
        // This runs on the subscribing thread; the resolver lookup below happens only when there
        // is something to rebuild.
        return Single.fromCallable<List<SyncDbo>> {
            // Items whose media folder data is no longer the same as in the local files.
            val changedItems = HashSet(oldItems).also {
                // A set difference using LocalFileShortEntity equality. Example: old (11, folder
                // B) with new (11, folder C) leaves (11, B), so id 11 is fetched again.
                it.removeAll(newLocalItems)
            }
            if (changedItems.isEmpty()) {
                emptyList()
            } else {
                // Records are rebuilt from fresh MediaStore info and not patched, so every mapped
                // field is replaced when createOrUpdate runs.
                val newLocalFilesList = contentResolverHelper
                    .getFileInfoEntitiesById(changedItems.map { it.id }, fileType)
                    .map { entity ->
                        val item = TypeMapper.convert(entity, SyncDbo::class.java)
                        // Rebuilt records always become auto-sync uploads.
                        item.autoSyncUpload = true
                        // Images get priority 0 and every other mime type gets -1.
                        item.priority = if (FileUtils.isImage(item.mimeType)) 0 else -1
                        item
                    }
                newLocalFilesList
            }
        }
    }

    /**
     * Removes records by MediaStore id, for example after the local files are gone.
     */
    internal fun deleteAllByMediaStoreId(mediaStoreIds: List<Long>): Completable {
        val specification = Specification<SyncDbo> { realm ->
            realm.where(SyncDbo::class.java)
                .`in`("mediaStoreId", mediaStoreIds.toTypedArray())
        }
        return super.deleteAll(specification)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Marks by path, so every record with the same path is marked in one transaction.
     */
    private class SetFileUploadedTransaction(private val path: String) : Realm.Transaction {

        override fun execute(realm: Realm) {
            val results = realm.where(SyncDbo::class.java)
                .equalTo("path", path)
                .findAll()

            // No match logs a warning with a stack trace and returns normally, so the transaction
            // adds no error of its own.
            if (results.size <= 0) {
                Timber.w(IllegalArgumentException(), "File with id='$path' not found.")
                return
            }

            results.forEach { item ->
                // Set item as uploaded.
                item.isUploaded = true
            }
        }
    }

}
