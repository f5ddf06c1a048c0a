/*
 * Runs the photo and video list screen. It loads cached media in pages of 500, adds headers and a
 * diff, and pushes each page to the view. It also handles deleting local and server items, upload
 * results and sync states. It keeps the view in step with the disabled media folders while the
 * view is attached. Loading only runs after the initial photo and video caching has finished;
 * until then the view is told to start caching. Several loads share disposables from the base
 * presenter, so starting one load can cancel another.
 */
package tr.com.sysabex.ui.main.photos.item

import android.annotation.SuppressLint
import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.repository.room.MediaFoldersRepository
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.ui.main.photos.BasePhotoPresenter
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

@InjectViewState
class PhotosPresenter : BasePhotoPresenter<PhotosMvpView>() {

    /**
     * Resolved from Koin the first time it is used; the same is true of syncManager below.
     */
    private val mediaFoldersRepository by lazy { koin.get<MediaFoldersRepository>() }
    private val syncManager by lazy { koin.get<SyncManager>() }
    /**
     * Holds the subscription opened in onFirstViewAttach so that onDestroy can dispose it.
     */
    private var mediaFoldersObserverDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Each time the disabled folder set changes, the new set is reduced to folder ids and sent
        // to the view. The subscription lives until onDestroy, and errors go to showError.
        mediaFoldersObserverDisposable = mediaFoldersRepository.getAllDisabledMediaFoldersObservable()
                .observeOn(observeOn)
                .doOnNext { viewState.onDisabledMediaFoldersChanged(it.map { mediaFolder -> mediaFolder.id }.toMutableList()) }
                .subscribe({}, { viewState.showError(it) })
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no folder update reaches the view after teardown
        // begins.
        RxUtils.dispose(mediaFoldersObserverDisposable)
        super.onDestroy()
    }

    internal fun saveSyncType(syncType: Int, contentType: Int) {
        // When no user is logged in, nothing is stored.
        if (!userSessionStorage.isLoggedIn())
            return

        // Only contentType 1 writes the photo sync type; any other value writes the video sync
        // type.
        if (contentType == 1)
            userSessionStorage.photoSyncType = syncType
        else
            userSessionStorage.videoSyncType = syncType
    }

    internal fun getSortTypeAndArrangement(contentType: Int) {
        // A one-shot read, not an observer: the disabled folder ids are collected into one list
        // and sent together with the stored sync type for the content type.
        mediaFoldersRepository.getAllDisabledMediaFolders()
                .flatMapObservable { Observable.fromIterable(it) }
                .map { it.id }
                .toList()
                .observeOn(observeOn)
                .subscribe({
                    val syncType = if (contentType == 1) userSessionStorage.photoSyncType
                    else userSessionStorage.videoSyncType

                    viewState.setSortAndArrangement(syncType, it)
                }, {
                    viewState.showError(it)
                })
    }

    internal fun uploadFilesForCreateStory(mediaItemVos: List<MediaItemVo>) {
        // Passes null as the second argument and the create-story menu id as the action to the
        // base class's blockingUpload.
        blockingUpload(mediaItemVos, null, R.id.menu_action_create_story)
    }

    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        super.onFilesReadyForCreateStory(mediaItems)

        // The base handling runs first, then the view receives the same list.
        viewState.onFilesReadyForCreateStory(mediaItems)
    }

    @SuppressLint("CheckResult")
    internal fun deleteServerItemsFromCache(fileIds: List<String>,
                                            listAll: List<BaseSelectableItemVo>,
                                            contentType: Int,
                                            syncType: Int,
                                            isGalleryPermissionGranted: Boolean,
                                            startDate: Long,
                                            endDate: Long,
                                            pageSize: Int) {
        // Cancels any running range update before the cache is changed and the list rebuilt.
        stopUpdateForRange()

        // The cache rows are deleted by uuid first; only after that completes is the range reread
        // and diffed against listAll. In the result pair, first is the new list and second is the
        // diff.
        cacheRepository.deleteItemsFromCacheByUuid(fileIds, false)
                .andThen(getFilesRangeFromCache(listAll, arrayListOf(), contentType, syncType, isGalleryPermissionGranted, startDate, endDate, pageSize))
                .flatMap { addHeadersAndCalculateDiff(it.first, listAll, true) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ updateAdapterForRange(it.first, it.second, true, true) }, { viewState.showError(it) })
    }

    @SuppressLint("CheckResult")
    internal fun deleteLocalFiles(fileItems: List<BaseSelectableItemVo>) {
        // Maps each local file hash to its converted item. It is filled while local files stream
        // through and is then used to keep only the selected items that have a local file.
        val localFilesMap = hashMapOf<String, MediaItemVo>()
        // Deferred so that getLocalFiles is only called on subscription, on the subscribeOn
        // scheduler.
        Single.defer { getLocalFiles() }
                .flatMapObservable { Observable.fromIterable(it) }
                .map { mediaItemVo ->
                    val itemVo = TypeMapper.convert(mediaItemVo, MediaItemVo::class.java)!!
                    localFilesMap[mediaItemVo.hash] = itemVo
                    return@map itemVo
                }
                .toList()
                .map { fileItems }
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { localFilesMap.containsKey(it.hash) }
                .map { localFilesMap[it.hash]!! }
                .toList()
                .flatMap { deleteItemsFromStorageAndCache(it) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ viewState.onLocalFilesDeleted(it) }, { viewState.showError(it) })
    }

    internal fun getFilesFromCacheWhileCaching(listAll: List<BaseSelectableItemVo>,
                                               startDate: Long,
                                               contentType: Int,
                                               ignoreRequestIfRunning: Boolean,
                                               syncType: Int,
                                               isGalleryPermissionGranted: Boolean) {
        // With ignoreRequestIfRunning set, a load that is still active wins and this call does
        // nothing. Otherwise the old load is disposed and a new one starts.
        if (ignoreRequestIfRunning && !RxUtils.isDisposed(getAllPhotosAndVideosFromCacheDisposable)) {
            return
        }

        RxUtils.dispose(getAllPhotosAndVideosFromCacheDisposable)

        // These three values are shared by every repetition below. startIndex is the page offset,
        // hasAllInDb ends the loop, and finalListAll grows page by page with its header rows
        // removed, because the headers are added again later.
        val startIndex = AtomicInteger()
        val hasAllInDb = AtomicBoolean()
        val finalListAll = listAll.filter { it.isDataItem }.toMutableList()

        // Loads the cache in pages of 500 until a short page is returned
        getAllPhotosAndVideosFromCacheDisposable = cacheRepository.getLimitCachedItemsByTypeFromStartDate(
                startDate,
                startIndex,
                contentType,
                syncType,
                isGalleryPermissionGranted
        ).doOnSuccess { hasAllInDb.set(it.size < 500) }
                .flatMap { getStartSublist(it, finalListAll, startDate, startIndex) }
                .doOnSuccess {
                    // Replaces the list with the combined result, so the next page is appended
                    // after every item kept so far.
                    finalListAll.clear()
                    finalListAll.addAll(it)
                }
                .flatMap { addHeadersAndCalculateDiff(it, arrayListOf(), false) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .doOnSuccess {
                    updateAdapterForRange(it.first, it.second, true, true)
                    // Moves the offset on after each page. Trace: a first page of 500 leaves
                    // hasAllInDb false and startIndex at 500, so the load repeats. A second page
                    // of 120 sets hasAllInDb true and stops the loop after that page is shown.
                    startIndex.addAndGet(500)
                }
                .doOnSubscribe {
                    // This sits upstream of repeatUntil, so it runs again for every page. The
                    // spinner only shows once caching has finished.
                    if (userSessionStorage.isPhotosAndVideosCachingFinished()) {
                        viewState.setSwipeProgressVisible(true)
                    }
                }
                .repeatUntil { hasAllInDb.get() }
                .doFinally { viewState.setSwipeProgressVisible(false) }
                .ignoreElements()
                .subscribe({}, { viewState.showError(it) })
    }

    /**
     * On the first page (startIndex 0), keeps only existing items dated strictly after startDate;
     * on later pages it keeps all of them. The cached page is then appended. Example: with
     * startDate 100, items dated 150 and 90 leave only the 150 item before the page.
     */
    private fun getStartSublist(cachedItems: List<MediaItemVo>,
                                listAll: List<BaseSelectableItemVo>,
                                startDate: Long,
                                startIndex: AtomicInteger): Single<List<BaseSelectableItemVo>> {
        return Single.just(cachedItems)
                .flatMap { cachedItemList ->
                    Observable.fromIterable(listAll)
                            .filter { startIndex.get() != 0 || it.getImageDateTime() > startDate }
                            .toList()
                            .doOnSuccess { it.addAll(cachedItemList) }
                }
    }

    internal fun onFileUploaded(fileInfoEntity: FileInfoEntity,
                                syncType: Int,
                                listAll: List<BaseSelectableItemVo>) {
        // For syncType 2 the uploaded item is removed from the view's list. For any other sync
        // type it is replaced in place by the uploaded version.
        if (syncType == 2) {
            val uploadedItemIndex = listAll.indexOfFirst { x -> x.uuid == fileInfoEntity.uuid }
            // If the uuid is not in the list, nothing changes.
            if (uploadedItemIndex < 0) return

            val itemsToDelete = arrayListOf(listAll[uploadedItemIndex])

            val previousItem = uploadedItemIndex - 1
            val nextUploadedItem = uploadedItemIndex + 1

            // Also remove the header if the uploaded item was the only one below it
            if (previousItem >= 0 && listAll[previousItem].isHeader
                    && ((nextUploadedItem < listAll.size && listAll[nextUploadedItem].isHeader) || nextUploadedItem >= listAll.size)) {
                itemsToDelete.add(listAll[previousItem])
            }

            viewState.removeUploadedItemsFromUnsyncedList(itemsToDelete)
        } else {
            val updatedItem = TypeMapper.convert(fileInfoEntity, MediaItemVo::class.java)!!
            viewState.replaceUploadedItem(updatedItem)
        }
    }

    internal fun setFilesDownloaded(listAll: List<BaseSelectableItemVo>, files: List<Uri>) {
        // Computes MD5 hashes only for the given files that exist in the media store. Every
        // listAll item whose hash is among them is flagged in place on the subscribeOn thread; the
        // view gets no call here.
        Observable.fromIterable(files)
                .filter { filesStorage.isFileExistInMediaStore(it) }
                .map { filesStorage.getMD5FileHash(it) }
                .toList()
                .flatMapCompletable {
                    Observable.fromIterable(listAll)
                            .filter { litem -> it.contains(litem.hash) }
                            .doOnNext { item ->
                                item.isHasLocalCopy = true
                            }
                            .toList()
                            .ignoreElement()
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({}, { viewState.showError(it) })
    }

    @SuppressLint("CheckResult")
    internal fun updateAndGetAllPhotosAndVideosFromCache(listAll: List<BaseSelectableItemVo>,
                                                         contentType: Int,
                                                         syncType: Int,
                                                         isGalleryPermissionGranted: Boolean,
                                                         pageSize: Int) {

        // A pending range update is always cancelled, even when the method returns early below.
        RxUtils.dispose(updateItemsForRangeDisposable)
        // Before the first caching has finished, the spinner is hidden and the view is told to
        // start caching instead of loading.
        if (!userSessionStorage.isPhotosAndVideosCachingFinished()) {
            viewState.setSwipeProgressVisible(false)
            viewState.startPhotosAndVideosCaching()
            return
        }

        updateLocalFiles(contentType, syncType, isGalleryPermissionGranted)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .doOnTerminate { viewState.setSwipeProgressVisible(false) }
                .subscribe({
                    // Runs only after the local refresh completes. It passes the same
                    // Long.MAX_VALUE bounds and nulls that updateFirstPageForRange uses.
                    updateItemsForRange(pageSize, listAll, Long.MAX_VALUE, Long.MAX_VALUE, null, null, contentType, syncType, isGalleryPermissionGranted, true)
                }, { viewState.showError(it) })
    }

    internal fun getAllPhotosAndVideosFromCacheAndUpdate(contentType: Int,
                                                         pageSize: Int,
                                                         syncType: Int,
                                                         isGalleryPermissionGranted: Boolean) {
        if (userSessionStorage.isPhotosAndVideosCachingFinished()) {
            RxUtils.dispose(getAllFromCacheDisposable)

            // Either migration flag starts the migration service, but loading still goes on.
            if (userSessionStorage.isCachedLocalFilesMigrationRequired() || userSessionStorage.isLocalFilesPathToUriMigrationRequired()) {
                viewState.startPhotosAndVideosCachingServiceForMigration()
            }

            viewState.setSwipeProgressVisible(true)
            getAllFromCacheDisposable = updateLocalFiles(contentType, syncType, isGalleryPermissionGranted)
                    .andThen(if (syncType == 2) Completable.complete() else updateFirstPageForRange(contentType, pageSize).onErrorComplete())
                    .andThen(getItemsFromCacheByPage(contentType, syncType, isGalleryPermissionGranted))
                    .observeOn(observeOn)
                    .subscribe({
                        viewState.setSwipeProgressVisible(false)
                    }, {
                        viewState.showError(it)
                    })
        } else {
            viewState.startPhotosAndVideosCaching()
        }
    }

    /**
     * pagedList grows with every 500-item page. Each emission is a copy of everything loaded so
     * far, diffed against an empty list, so the adapter gets the whole list each time. The load
     * stops at the first page of fewer than 500 items.
     */
    private fun getItemsFromCacheByPage(contentType: Int,
                                        syncType: Int,
                                        isGalleryPermissionGranted: Boolean): Completable {
        val startIndex = AtomicInteger()
        val hasAllInDB = AtomicBoolean()
        val pagedList = ArrayList<BaseSelectableItemVo>()
        return cacheRepository.getCachedItemsByType(contentType, syncType, startIndex, isGalleryPermissionGranted)
                .doOnSuccess { hasAllInDB.set(it.size < 500) }
                .map {
                    pagedList.addAll(it)
                    return@map ArrayList(pagedList)
                }
                .flatMap { addHeadersAndCalculateDiff(it, arrayListOf(), false) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .doOnSuccess {
                    updateAdapterForRange(it.first, it.second, true, true)
                    startIndex.addAndGet(500)
                }
                .repeatUntil { hasAllInDB.get() }
                .ignoreElements()
    }

    private fun updateFirstPageForRange(contentType: Int, pageSize: Int): Completable {
        // Fetches the first server page and maps each entry to the database type for this content
        // type. The entries are then written into the cache with maximum bounds.
        return fileSystemModel.getListFilesRange(Long.MAX_VALUE, null, Long.MAX_VALUE, null, contentType, pageSize)
                .flatMapObservable { Observable.fromIterable(it) }
                .map(FileInfoEntityToFileInfoDboTypeMapper(contentType))
                .toList()
                .flatMapCompletable { cacheRepository.updateItemsForRange(Long.MAX_VALUE, Long.MAX_VALUE, null, null, it, pageSize, contentType) }
    }

    internal fun stopUpdateForRange() {
        RxUtils.dispose(updateItemsForRangeDisposable)
    }

    private fun updateLocalFiles(contentType: Int,
                                 syncType: Int,
                                 isGalleryPermissionGranted: Boolean): Completable {

        // Local items are refreshed only when gallery permission is granted and syncType is not 1;
        // otherwise the refresh completes at once.
        return if (isGalleryPermissionGranted && syncType != 1) {
            cacheRepository.updateLocalItems(contentType)
        } else {
            Completable.complete()
        }
    }

    private fun deleteItemsFromStorageAndCache(items: List<MediaItemVo>): Single<List<MediaItemVo>> {
        val downloadUrls = items.map { it.downloadUrl }
        val uriList = downloadUrls.map { Uri.parse(it) }
        val deleteIds = items.map { it.id }

        // Storage deletion runs only for a non-empty list. The cache deletion is requested either
        // way and then emits the same items.
        if (items.isNotEmpty()) {
            filesStorage.deleteFiles(uriList)
        }
        return cacheRepository.deleteItemsFromCacheById(deleteIds)
                .toSingle { items }
    }

    override fun updateAdapterForRange(result: List<BaseSelectableItemVo>,
                                       diffResult: DiffUtil.DiffResult?,
                                       hasPreviousPage: Boolean?,
                                       hasNextPage: Boolean?) {
        // Sync states are set on the items before the base class passes them on to the adapter.
        updateSyncStateForItems(result)

        super.updateAdapterForRange(result, diffResult, hasPreviousPage, hasNextPage)
    }

    fun updateSyncStateForItems(items: List<BaseSelectableItemVo>) {
        // Only MediaItemVo entries get a state, so header rows are skipped.
        items.filterIsInstance<MediaItemVo>().forEach { vo ->
            if (vo.isLocal) {
                // The order of these checks decides the result. Being in the upload map gives 2
                // even if the item has also failed. Failed gives 3 ahead of uploaded or waiting,
                // which give 1. Anything else gives 0. A null hash is checked as an empty string.
                when {
                    syncManager.isHashInUploadMap(vo.hash.orEmpty()) -> vo.syncState = 2
                    syncManager.isFailed(vo.hash.orEmpty()) -> vo.syncState = 3
                    syncManager.isUploaded(vo.hash.orEmpty()) || syncManager.isWaiting(vo.hash.orEmpty()) -> vo.syncState = 1
                    else -> vo.syncState = 0
                }
            } else {
                // Items that are not local always get state 4.
                vo.syncState = 4

            }
        }
    }
}
