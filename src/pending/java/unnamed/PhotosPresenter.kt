/*
 * Drives the photo timeline screen. It pages media items out of mediaRepository, merges them with
 * the items already loaded, computes a DiffUtil result on the io scheduler and applies it through
 * applyDiff on the main thread. Local copies and server copies are reconciled through the sync
 * manager, the file API and the repository, and sync flags are written straight onto the
 * MediaItemVo objects held by the list wrappers. Quota and promo banners are shown or hidden based
 * on preferences, remote config, subscriptions and quota status. Upload events in mode 2 pass
 * through photoSubject, which is only consumed after onStart subscribes to it with sync enabled;
 * events emitted before that are dropped by the PublishSubject.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.koin.core.inject
import tr.com.sysabex.data.error.ApiShareSaveErrorEntity
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.SubscriptionEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BasePhotoItem
import tr.com.sysabex.data.ui.CoreFileData
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.MediaItemVoWrapper
import tr.com.sysabex.data.ui.PhotosVo
import tr.com.sysabex.synchronization.SyncManager

class PhotosPresenter :
    BasePhotoPresenter<MediaListView2>() {

    companion object {
        /**
         * In this class it is read only by kl, as a day count: a banner closed at least 20 days
         * ago may show again.
         */
        const val PAGE_SIZE2 = 20
        /**
         * checkPhotoPromoDisplay keeps the promo visible while fewer than 30 whole days have
         * passed since markBannerShown stored its time.
         */
        const val REDISPLAY_DAYS = 30
    }

    /**
     * Each event pairs an uploaded file with a snapshot copy of the list. concatMapSingle in
     * onStart handles these events strictly one after another, in arrival order.
     */
    private val photoSubject = PublishSubject.create<Pair<FileInfoEntity, MutableList<BasePhotoItem>>>()
    private val syncManagerLazy: SyncManager by inject()
    private val remoteConfigLazy: FirebaseRemoteConfig by inject()
    private val settingsLazy: MediaFolderRepository by inject()
    private val subscriptionLazy: SubscriptionRepository by inject()

    /**
     * Holds the folder-change subscription started in onStart. It is disposed in onDetach.
     */
    private var serverDisposable: Disposable? = null

    fun showSyncStatus() {
        viewState.setSyncStatus(preferences.getSyncStatus())
    }

    fun handlePhotosVo(photosVo: PhotosVo) {
        if (preferences.isMediaAccessGranted()) {
            viewState.showMediaContent()
        } else {
            viewState.showMediaAccessRequired()
        }
        // The visibility toggle runs synchronously. The subscription and quota check runs
        // asynchronously and ends by re-evaluating the banner.
        checkSubscriptions(photosVo)
    }

    override fun onMediaItemsLoaded(mediaItems: List<MediaItemVo>) {
        super.onMediaItemsLoaded(mediaItems)
        viewState.setMediaItems(mediaItems)
    }

    fun markBannerShown() {
        // This stored time is the reference that checkPhotoPromoDisplay measures elapsed days
        // from.
        preferences.setPhotoPromoTime(System.currentTimeMillis())

        viewState.setPhotoPromoVisible(true)
    }

    fun removeDeletedItems(
        deletedItems: List<BaseFileItemVo>,
        listAll: List<BasePhotoItem>,
        visibleFirst: Int,
        visibleLast: Int
    ) {
        // The delete chain is built inside defer, so the file and relation deletes run when the
        // chain is subscribed.
        Completable.defer {
            val ids = deletedItems.map { it.id }
            // andThen makes the relation delete start only after the file delete completes; if the
            // file delete fails, the relations are left untouched.
            mediaRepository.deleteFiles(ids).andThen(mediaRepository.deleteFileRelations(ids))
        }
            .andThen(Single.fromCallable { listAll.asSequence().filterIsInstance<MediaItemVoWrapper>() })
            .flatMapCompletable { listAllOfDataItems ->
                Completable.fromCallable {
                    // Items are matched by hash, so every wrapper showing the same content loses
                    // its local-copy flag. Wrappers whose mediaItemVo is still null are skipped by
                    // the safe call.
                    val deletedHashes = deletedItems.asSequence().map { it.hash }.toHashSet()
                    listAllOfDataItems
                        .filter { deletedHashes.contains(it.hash) }
                        .forEach { it.mediaItemVo?.hasLocalCopy = false }
                }.andThen(Completable.fromCallable {
                    val deletedUuids = deletedItems.asSequence().map { it.uuid }.toHashSet()
                    // Only local wrappers whose uuid matches are removed from the display; remote
                    // copies stay, with hasLocalCopy cleared. The !! requires those matched
                    // wrappers to have a uuid.
                    removeAllDisplayed(
                        listAllOfDataItems
                            .filter { it.isLocal && deletedUuids.contains(it.uuid) }
                            .map { it.uuid!! }
                            .toList(),
                        listAll,
                        visibleFirst,
                        visibleLast
                    )
                })
            }
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .subscribe({ }, viewState::showError)
    }

    fun fetchMediaItems(items: List<BasePhotoItem>, action: (List<MediaItemVo>) -> Unit) {
        // Wrapper initialization and the VO extraction run on io. The caller's action is routed
        // through the view instead of being invoked here.
        getMediaItems(items)
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .subscribe({ viewState.onMediaItemsFetched(it, action) }, viewState::showError)
    }


    fun updateStorageInfo() {
        val ps = preferences.getStorageInfo()
        viewState.showStorageInfo(ps)
    }


    fun pauseSync() {
        getSyncManager().pauseSync()
    }

    fun cancelTasks() {
        // Only the update stream is cancelled here. The refresh and load-more streams keep
        // running.
        updateDisposable.safeDispose()
    }

    fun loadFolders() {
        getMediaFolderRepository()
            .getFolders()
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.name }
            .toList()
            .observeOn(getMainScheduler())
            .subscribe({
                // Folder names are gathered into one list, so the view receives them in a single
                // call along with the sync mode and the permission state.
                viewState.showFolders(preferences.getFolderSyncMode(), it, preferences.isMediaAccessGranted())
            }, viewState::showError)
    }


    fun updateBannerState(photosVo: PhotosVo) {
        // The result of shouldHideBanner is passed straight through as the visibility flag, so
        // true shows the banner.
        val canShow = shouldHideBanner(photosVo)
        viewState.setBannerVisible(canShow)
    }

    fun checkPhotoPromoDisplay() {
        val userId = preferences.getPhotoPromoTime()
        // Example: a promo time stored 10 days ago gives days = 10, which is less than 30, so the
        // promo is visible; at 45 days it is hidden. toDays truncates, so 29.9 days counts as 29.
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - userId)
        viewState.setPhotoPromoVisible(days < REDISPLAY_DAYS)
    }

    override fun onDetach() {
        // The folder observer is disposed before the base class detaches.
        serverDisposable.safeDispose()
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()

        // With sync disabled, neither the folder observer nor the photoSubject consumer is
        // started.
        if (!preferences.isSyncEnabled()) return

        serverDisposable = getMediaFolderRepository()
            .observeFolders()
            .observeOn(getMainScheduler())
            .doOnNext { folders ->
                viewState.setFolderNames(folders.map { it.name })
            }
            .subscribe({ }, viewState::showError)

        // Each upload is collected on io. concatMapSingle waits for that Single to finish before
        // taking the next event, so list updates reach updateItems in upload order.
        photoSubject.concatMapSingle {
            collectUploadedItems(it.first, it.second).subscribeOn(ioScheduler())
        }
            .observeOn(getMainScheduler())
            .subscribe({
                updateItems(it)
            }, viewState::showError)
    }

    fun setBannerClosed(permanently: Boolean, refreshSubscription: Boolean) {
        // The permanent flag is checked by shouldHideBanner with no expiry. The plain closed flag
        // can be lifted by kl once enough days have passed.
        if (permanently)
            preferences.setBannerClosedPermanently(true)
        else
            preferences.setBannerClosed(true)

        viewState.setBannerVisible(false)

        if (refreshSubscription) {
            viewState.refreshSubscription()
        }
    }


    /**
     * Writes a sync-state code onto every initialized MediaItemVo in place; wrappers without a VO
     * are skipped. Each of those items must have a non-null hash, or the !! throws.
     */
    fun updateSyncStates(items: List<BasePhotoItem>) {

        items
            .filterIsInstance<MediaItemVoWrapper>()
            .mapNotNull { wrapper ->
                wrapper.mediaItemVo
            }
            .forEach { item ->

                val fileId = item.hash!!

                // Non-local items get 4, the same code as isSynced. The branches are checked in
                // order, so a deleted item gets 5 even if it is synced, and uploading wins over
                // waiting and failed.
                item.syncState =
                    if (!item.isLocal) 4
                    else when {
                        item.isDeleted -> 5
                        getSyncManager().isSynced(fileId) -> 4
                        getSyncManager().isUploading(fileId) -> 2
                        getSyncManager().isWaiting(fileId) -> 3
                        getSyncManager().isFailed(fileId) -> 1
                        else -> 0
                    }
            }
    }



    fun removeAllDisplayed(
        fileIds: List<String>,
        listAll: List<BasePhotoItem>,
        visibleFirst: Int,
        visibleLast: Int
    ) {

        // Disposes the update stream so that a pending update cannot apply a diff built from the
        // old list after this removal.
        cancelTasks()

        Single.fromCallable {

            val idSet = fileIds.toHashSet()

            // A copy is taken so that listAll stays intact as the old side of the diff.
            val remaining = listAll.toMutableList()
            // headers are dropped together with the removed data items
            remaining.removeAll { item ->
                !item.type.isDataItem() ||
                        (item.type.isDataItem() && item is CoreFileData && idSet.contains(item.uuid))
            }
            // Example: with [header, A, B] and A's uuid in fileIds, the header is removed as a
            // non-data item and A as a match, leaving [B].
            remaining

        }
            .flatMap { calculateDiff(it, listAll, true, visibleFirst, visibleLast) }
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .subscribe({
                // The third argument is true in every applyDiff call shown in this class.
                applyDiff(it.first, it.second, true)
            }, {
                viewState.showError(it)
            })
    }



    fun onMoveDialog(mediaItemVos: List<MediaItemVo>) {
        showAddToAlbumDialog(
            mediaItemVos,
            null,
            2131362952
        )
    }

    fun saveLastSyncTime(time: Long) {
        preferences.setLastSyncTime(time)
    }

    fun setSyncType(autoSync: Int) {
        // When sync is disabled, the requested type is ignored and not stored.
        if (!preferences.isSyncEnabled()) return

        preferences.setSyncType(autoSync)
    }

    private fun getRemoteConfig() = remoteConfigLazy

    private fun getLastBannerDate(): LocalDate? {
        val displayTime = preferences.getLastBannerTime()
        // A stored time of zero or less means no dismissal was recorded. Any other value is
        // truncated to whole days since the epoch. Example: 86,400,000 ms gives epoch day 1.
        return if (displayTime > 0L) {
            LocalDate.ofEpochDay(TimeUnit.MILLISECONDS.toDays(displayTime))
        } else {
            null
        }
    }

    private fun shouldRedisplayBanner(): Boolean {
        // If no dismissal date is stored, the banner may always be redisplayed.
        val lastBannerDate = getLastBannerDate() ?: return true

        val now = LocalDate.now()

        // The remote config value gives the number of days a dismissed banner stays away.
        val daysToRedisplay = getRemoteConfig().getLong("photos_banner_redisplay_after_closing")

        val daysBetweenLastBannerUpdate = ChronoUnit.DAYS.between(lastBannerDate, now)
        // Example: dismissed 3 days ago with a config value of 7 gives 3 >= 7, which is false, so
        // the banner stays hidden; on day 7 it returns.
        return daysBetweenLastBannerUpdate >= daysToRedisplay
    }

    fun dismissBanner(photosVo: PhotosVo) {
        val now = LocalDate.now()
        // Stores the start of today's epoch day in ms. getLastBannerDate divides this value back
        // into the same epoch day.
        preferences.setLastBannerTime(TimeUnit.DAYS.toMillis(now.toEpochDay()))
        viewState.hideQuotaBanner()
        // Re-evaluates the other banner right away, using the new dismissal date.
        updateBannerState(photosVo)
    }

    private fun shouldHideBanner(vo: PhotosVo): Boolean {
        // The banner is only considered for viewType 0 with syncType 0; every other combination
        // hides it.
        if (vo.viewType != 0) return false

        if (vo.syncType != 0) return false

        val overQuotaLimit = vo.overQuotaLimit
        val freeLimit = vo.freeLimit
        val exceedsQuotaLimit = vo.hasQuotaLimit
        val showBannerOverQuota =
            vo.storageState.level == ResourceHelper.FULL &&
                    !shouldHideBannerState(overQuotaLimit, freeLimit, exceedsQuotaLimit)
        // Because overQuotaLimit and freeLimit must be false here, shouldHideBannerState reduces
        // to hasQuotaLimit && shouldRedisplayBanner. Example: storage FULL, no quota limit, code
        // NON_OVER_QUOTA and no closing flags gives true. The same case with hasQuotaLimit set and
        // the redisplay interval passed gives false. kl is only evaluated when the closed flag is
        // set.
        return showBannerOverQuota
                && preferences.getQuotaResultCode() == "NON_OVER_QUOTA"
                && !overQuotaLimit
                && !freeLimit
                && !preferences.isBannerClosedPermanently()
                && !preferences.isBannerDisabled()
                && (!preferences.isBannerClosed() || kl())
    }

    private fun getMediaFolderRepository() = settingsLazy

    private fun getSyncManager() = syncManagerLazy

    private fun shouldHideBannerState(
        overQuotaLimit: Boolean,
        freeLimit: Boolean,
        exceedsQuotaLimit: Boolean
    ) = (overQuotaLimit || freeLimit || exceedsQuotaLimit) && shouldRedisplayBanner()

    private fun getSubscriptionRepository() = subscriptionLazy

    private fun kl(): Boolean {
        // The closed time is read separately from the closed flag; the flag itself is only reset
        // below.
        val dateBannerClosed = preferences.getBannerClosedTime()

        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - dateBannerClosed)

        // after enough days the closed flag is reset
        return (days >= PAGE_SIZE2) && run {
            preferences.setBannerClosed(false)
            // The run block always yields true. It only exists to reset the flag as a side effect
            // when the day threshold is met. Example: closed 25 days ago gives 25 >= 20, so the
            // flag is cleared and the banner may show; at 12 days nothing changes.
            true
        }
    }

    fun checkSubscriptions(photosVo: PhotosVo) {
        // zip waits for both the subscriptions and the quota status before evaluating. If either
        // source fails, only the error is logged and no banner state changes.
        Single.zip(
            getSubscriptionRepository().getSubscriptions(),
            apiRepository.getQuotaStatus(true),
            BiFunction<List<SubscriptionEntity>, String, Unit> { packages, status ->
                shouldKeepSubscription(packages, status, photosVo)
            }
        )
            .subscribe({ }, {
                ErrorLogger.log(it)
            })
    }

    private fun shouldKeepSubscription(
        packages: List<SubscriptionEntity>,
        filePropertiesResultCode: String,
        photosVo: PhotosVo
    ) {

        // Any result code other than exactly NON_OVER_QUOTA counts as over quota.
        val isWithinQuota = filePropertiesResultCode == "NON_OVER_QUOTA"
        val exceedsQuota = !isWithinQuota

        var quotaAddonLevel1 = false
        var quotaAddonLevel2 = false

        // Each flag is set if any package has it. An empty package list leaves both flags false.
        packages.forEach {
            if (it.isQuotaAddonLevel1)
                quotaAddonLevel1 = true

            if (it.isQuotaAddonLevel2)
                quotaAddonLevel2 = true
        }

        val hasMba = quotaAddonLevel1 || quotaAddonLevel2

        viewState.setQuotaState(
            quotaAddonLevel1, quotaAddonLevel2,
            exceedsQuota
        )

        val shouldShow = hasMba || !isWithinQuota
        val id = getBannerTextRes(exceedsQuota, quotaAddonLevel2)
        // The banner needs an addon or an over-quota state, and also the dismissal interval to
        // have passed; in every other case it is hidden.
        if (shouldShow && shouldRedisplayBanner()) {
            viewState.showQuotaBanner(id)
        } else {
            viewState.hideQuotaBanner()
        }

        // Runs whether or not the quota banner was shown.
        updateBannerState(photosVo)
    }

    @StringRes
    private fun getBannerTextRes(isOverQuota: Boolean, quotaAddonLevel2: Boolean) =
        when {
            // Each of the four combinations of over-quota and level-2 addon selects its own string
            // resource.
            isOverQuota && quotaAddonLevel2 -> 2131953830
            isOverQuota && !quotaAddonLevel2 -> 2131953829
            !isOverQuota && quotaAddonLevel2 -> 2131953828
            else -> 2131953827
        }

    fun markDownloaded(listAll: List<BasePhotoItem>, files: List<Uri>) {
        // Only files that still exist are hashed. List items whose hash appears among these hashes
        // are marked as having a local copy.
        Observable.fromIterable(files)
            .filter { fileHelper.exists(it) }
            .map { fileHelper.getHash(it) }
            .toList()
            .flatMapCompletable { downloadedHashes ->
                Observable.fromIterable(listAll)
                    .filter { it is CoreFileData && downloadedHashes.contains(it.hash) }
                    .flatMap { item ->
                        Observable.fromCallable {
                            // The cast requires every matched CoreFileData in listAll to be a
                            // MediaItemVoWrapper. Any other type throws here and ends the stream
                            // in showError.
                            val wrapper = item as MediaItemVoWrapper
                            wrapper.initMediaItemVo()?.hasLocalCopy = true
                            wrapper
                        }
                    }
                    .toList()
                    .ignoreElement()
            }
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .subscribe({ }, {
                viewState.showError(it)
            })
    }

    fun loadAllPages(
        listAll: List<BasePhotoItem>,
        lastDate: Long,
        fileType: Int,
        skipIfRunning: Boolean,
        mode: Int,
        includeLocal: Boolean,
        pageSize: Int
    ) {
        // When skipIfRunning is set and a load-more stream is still active, the call does nothing;
        // otherwise the previous stream is cancelled.
        if (skipIfRunning && !loadMoreDisposable.isDisposedOrNull()) return
        loadMoreDisposable.safeDispose()
        // offset, limit, isLastPage and dataItems are shared across every round, because
        // repeatUntil resubscribes the same chain.
        val offset = AtomicInteger()
        val isLastPage = AtomicBoolean()
        val dataItems = listAll.filter { it.type.isDataItem() }.toMutableList()
        // the first page uses the requested size, following pages are fetched in larger chunks
        val limit = AtomicInteger(if (dataItems.isEmpty() && lastDate == Long.MAX_VALUE) pageSize else 2000)
        loadMoreDisposable = mediaRepository.getItemsPage(lastDate, offset, fileType, mode, includeLocal, limit = limit)
            .doOnSuccess { isLastPage.set(it.size < limit.get()) }
            .flatMap { mergeWithLoaded(it, dataItems, lastDate, offset) }
            .doOnSuccess {
                dataItems.clear()
                // dataItems becomes the merged list, so the next round merges on top of everything
                // loaded so far.
                dataItems.addAll(it)
            }
            .flatMap { calculateDiff(it, ArrayList(), false, fileType, mode) }
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .doOnSuccess {
                applyDiff(it.first, it.second, true)
                // offset is advanced by the limit that was just used, before limit is raised to
                // the chunk size.
                offset.addAndGet(limit.get())
                limit.set(2000)
            }
            .doOnSubscribe {
                // Placed before repeatUntil, so this runs again on every round. doFinally after
                // the repeat runs only once, when the loop ends or fails.
                if (preferences.isMediaAccessGranted()) {
                    viewState.showLoading(true)
                }
            }
            .repeatUntil { isLastPage.get() }
            .doFinally { viewState.showLoading(false) }
            .ignoreElements()
            .subscribe({ }, {
                viewState.showError(it)
            })
    }

    fun openPreview(sublist: List<BasePhotoItem>, item: MediaItemVoWrapper) {
        Single.fromCallable {
            // Falls back to mapping the wrapper with TypeMapper when it yields no VO.
            item.initMediaItemVo() ?: TypeMapper.convert(item, MediaItemVo::class.java)
        }
            .flatMap { selectedMediaItem ->
                getMediaItems(sublist).map { Pair(it, selectedMediaItem) }
            }
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .subscribe({
                viewState.showPreview(it.first, it.second)
            }, viewState::showError)
    }

    @SuppressLint("CheckResult")
    fun handleFileItems(fileItems: List<BaseFileItemVo>) {
        processFileItems(fileItems)
    }

    @SuppressLint("CheckResult")
    fun reloadItems(listAll: List<BasePhotoItem>, fileType: Int, mode: Int, forceRefresh: Boolean, pageSize: Int) {
        // A pending update is cancelled even when access is missing and nothing is reloaded.
        updateDisposable.safeDispose()
        if (!preferences.isMediaAccessGranted()) {
            viewState.showLoading(false)
            viewState.showMediaAccessRequired()
            return
        }
        // The clear only happens for a forced refresh outside mode 1. The next page is loaded
        // after the clear completes.
        clearItemsIfNeeded(fileType, mode, forceRefresh)
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                // With start index 0, modes other than 3 get the MAX_VALUE cursor, so paging
                // starts from the newest item.
                val cursor = getFirstItemCursor(mode, listAll, 0)
                loadNextPage(
                    pageSize, listAll, cursor.first, cursor.second, null, null,
                    fileType, mode, forceRefresh, true
                )
            }, {
                viewState.showError(it)
            })
    }

    @SuppressLint("CheckResult")
    fun applyFileChanges(
        fileIds: List<String>,
        listAll: List<BasePhotoItem>,
        fileType: Int,
        mode: Int,
        forceRefresh: Boolean,
        lastDate: Long,
        lastId: Long,
        pageSize: Int
    ) {
        cancelTasks()
        // The file changes are applied first. buildItems runs only after the transformer's Single
        // succeeds, and its first element is diffed against listAll.
        Single.just(fileIds)
            .compose(FileChangesTransformer(mediaRepository, database, false))
            .ignoreElement()
            .andThen(buildItems(listAll, ArrayList(), fileType, mode, forceRefresh, lastDate, lastId, pageSize))
            .flatMap { calculateDiff(it.first, listAll, true, fileType, mode) }
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .subscribe({
                applyDiff(it.first, it.second, true)
            }, {
                viewState.showError(it)
            })
    }

    fun loadItemsFrom(
        pageSize: Int,
        listAll: List<BasePhotoItem>,
        startIndex: Int,
        untilDate: Long?,
        untilId: Long?,
        fileType: Int,
        mode: Int,
        forceRefresh: Boolean,
        isNextPage: Boolean
    ) {
        // Single.just evaluates getFirstItemCursor immediately on the calling thread. The
        // schedulers only move the delivery of the result.
        Single.just(getFirstItemCursor(mode, listAll, startIndex))
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .subscribe({
                loadNextPage(
                    pageSize, listAll, it.first, it.second, untilDate, untilId,
                    fileType, mode, forceRefresh, isNextPage
                )
            }, viewState::showError)
    }

    fun saveSharedFile(publicToken: String) {
        // Nothing is requested without a non-empty account name.
        if (preferences.getCurrentAccountName() != null && preferences.getCurrentAccountName().isNotEmpty()) {
            apiRepository.saveSharedFiles(publicToken)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        viewState.showShareSaved()
                    } else {
                        val errorBody = response.errorBody()?.string()
                        // On failure, the error body is parsed as ApiShareSaveErrorEntity to show
                        // its message. Stream errors are silently ignored by the empty handler.
                        val entity = jsonConverter.fromJson(errorBody, ApiShareSaveErrorEntity::class.java)
                        viewState.showShareSaveError(entity.message)
                    }
                }, { })
        }
    }

    fun onFileUploaded(fileInfoEntity: FileInfoEntity, mode: Int, listAll: MutableList<BasePhotoItem>) {
        val hash = fileInfoEntity.hash
        // In mode 2 the update goes through photoSubject instead of patching items by index.
        if (mode == 2) {
            queueUploadedItem(fileInfoEntity, listAll)
            return
        }
        Maybe.create<List<Pair<MediaItemVoWrapper, Int>>> { emitter ->
            val id = Math.abs(fileInfoEntity.id)
            val indices = listAll.mapIndexedNotNull { index, item ->
                if (item.type.isDataItem() && item is MediaItemVoWrapper && (hash == item.hash || id == item.id)) {
                    index
                } else {
                    null
                }
            }
            // With no match the Maybe completes without a value, so no item is refreshed.
            if (indices.isEmpty()) {
                emitter.onComplete()
                return@create
            }
            emitter.onSuccess(indices.map { index ->
                val wrapper = listAll[index] as MediaItemVoWrapper
                // Initializing here guarantees the mediaItemVo that the !! below reads.
                wrapper.initMediaItemVo()
                Pair(wrapper, index)
            })
        }
            .map { items ->
                items.forEach {
                    val mediaItemVo = it.first.mediaItemVo!!
                    // The matching above compares the absolute id, but the VO receives the entity
                    // id unchanged.
                    mediaItemVo.id = fileInfoEntity.id
                    mediaItemVo.hasLocalCopy = true
                    mediaItemVo.isLocal = false
                    // 4 is the code that updateSyncStates gives to synced items.
                    mediaItemVo.syncState = 4
                    mediaItemVo.setFreshSynced()
                }
                // Only the list positions go to the main thread, where each row is refreshed
                // individually.
                items.map { it.second }
            }
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())
            .subscribe({ positions ->
                positions.forEach { viewState.refreshItem(it) }
            }, viewState::showError)
    }

    fun refreshItems(fileType: Int, pageSize: Int, mode: Int, forceRefresh: Boolean, listAll: List<BasePhotoItem>) {
        if (preferences.isMediaAccessGranted()) {
            // Both earlier streams are cancelled so that their diffs cannot interleave with this
            // refresh.
            refreshDisposable.safeDispose()
            updateDisposable.safeDispose()
            if (preferences.isUploadPaused() || preferences.isUploadStopped() ||
                preferences.isUploadLimited() || preferences.isUploadBlocked()
            ) {
                viewState.showUploadWarning()
            }
            viewState.showLoading(true)
            // The local list is diffed and shown first, with loading hidden. The server and sync
            // work follows.
            refreshDisposable = loadLocalItems(fileType, mode, forceRefresh, listAll)
                .doOnSuccess {
                    applyDiff(it.first, it.second, true)
                    viewState.showLoading(false)
                }
                .map { it.first }
                .flatMap { items ->
                    val serverSync = if (mode == 2) {
                        Completable.complete()
                    } else {
                        val cursor = getFirstItemCursor(mode, items, 0)
                        syncServerItems(fileType, pageSize, cursor.first, cursor.second)
                    }
                    // All four completables run concurrently. A server sync error is swallowed,
                    // but any other error fails the refresh and goes to showError.
                    Completable.mergeArray(
                        serverSync.onErrorComplete(),
                        clearItemsIfNeeded(fileType, mode, forceRefresh),
                        syncLocalItems(mode, items),
                        verifySyncedItems(mode)
                    ).toSingleDefault(items)
                }
                .flatMap { items ->
                    if (mode == 3) {
                        reloadLocalItems(fileType, mode, forceRefresh, listAll)
                    } else {
                        Single.just(items)
                    }
                }
                .observeOn(getMainScheduler())
                .subscribe({ list ->
                    refreshDisposable = null
                    // The cursor is computed from the refreshed list before loading the next page.
                    val cursor = getFirstItemCursor(mode, list, 0)
                    loadNextPage(pageSize, list, cursor.first, cursor.second, null, null, fileType, mode, forceRefresh)
                }, {
                    viewState.showError(it)
                })
        } else {
            viewState.showMediaAccessRequired()
        }
    }

    private fun verifySyncedItems(mode: Int): Completable {
        if (mode == 3) {
            return Completable.complete()
        }
        // If the uuid lookup fails, an empty server list is passed to updateVerifiedItems in place
        // of the error.
        return mediaRepository.getUnverifiedSyncedItems()
            .flatMapCompletable { unverifiedSyncedItems ->
                fileApiRepository.getFilesByUuids(unverifiedSyncedItems.map { it.uuid!! })
                    .onErrorReturnItem(emptyList())
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map(FileInfoEntityToFileInfoDboTypeMapper())
                    .toList()
                    .flatMapCompletable { activeServerItems ->
                        mediaRepository.updateVerifiedItems(unverifiedSyncedItems, activeServerItems)
                    }
            }
    }

    private fun reloadLocalItems(
        fileType: Int,
        mode: Int,
        forceRefresh: Boolean,
        list: List<BasePhotoItem>
    ): Single<List<BasePhotoItem>> =
        loadLocalItems(fileType, mode, forceRefresh, list)
            .doOnSuccess {
                applyDiff(it.first, it.second, true)
                viewState.showLoading(false)
            }
            .map { it.first }

    private fun getMediaItems(list: List<BasePhotoItem>): Single<List<MediaItemVo>> =
        Single.fromCallable {
            val wrappers = list.filterIsInstance<MediaItemVoWrapper>()
            // Initializing every wrapper first lets mapNotNull drop only those whose VO is still
            // null afterwards.
            wrappers.forEach { it.initMediaItemVo() }
            wrappers.mapNotNull { it.mediaItemVo }
        }

    // date and server id of the first data item at or after startIndex, used as paging cursor
    private fun getFirstItemCursor(mode: Int, list: List<BasePhotoItem>, startIndex: Int): Pair<Long, Long> {
        // An empty list yields the MAX_VALUE pair, the same cursor used to start from the top.
        if (list.isEmpty()) {
            return Pair(Long.MAX_VALUE, Long.MAX_VALUE)
        }
        // An out-of-range start index is clamped into the list.
        var index = startIndex.coerceIn(0, list.lastIndex)
        // Only mode 3 searches for a real cursor from index 0.
        if (index == 0 && mode != 3) {
            return Pair(Long.MAX_VALUE, Long.MAX_VALUE)
        }
        // Headers are skipped forward to the next data item. Example: [header, item(date 1000, id
        // 55)] with start 0 in mode 3 returns (1000, 55).
        while (index <= list.lastIndex && !list[index].type.isDataItem()) {
            index++
        }
        if (index > list.lastIndex) {
            return Pair(Long.MAX_VALUE, Long.MAX_VALUE)
        }
        val data = list[index] as CoreFileData
        // Local items report id 0 as the cursor id.
        return Pair(data.imageDateTime, if (data.isLocal) 0L else data.id)
    }

    private fun mergeWithLoaded(
        items: List<BasePhotoItem>,
        loaded: List<BasePhotoItem>,
        lastDate: Long,
        offset: AtomicInteger
    ): Single<List<BasePhotoItem>> =
        Single.just(items).flatMap { page ->
            Observable.fromIterable(loaded)
                .filter { offset.get() != 0 || (it is CoreFileData && it.imageDateTime > lastDate) }
                .toList()
                .doOnSuccess { it.addAll(page) }
        }

    private fun syncServerItems(
        fileType: Int,
        pageSize: Int,
        lastDate: Long = Long.MAX_VALUE,
        lastId: Long = Long.MAX_VALUE
    ): Completable =
        fileApiRepository.getFiles(lastDate, null, lastId, null, fileType, pageSize)
            .flatMapObservable { Observable.fromIterable(it) }
            .map(FileInfoEntityToFileInfoDboTypeMapper())
            .toList()
            .flatMapCompletable {
                mediaRepository.saveServerItems(lastDate, lastId, null, null, it, pageSize, fileType)
            }

    private fun collectUploadedItems(
        entity: FileInfoEntity,
        list: MutableList<BasePhotoItem>
    ): Single<List<BasePhotoItem>> =
        Single.fromCallable {
            val hash = entity.hash
            // Every list position with the uploaded hash is collected, so duplicates of the same
            // content all switch to non-local.
            val indices = list.mapIndexedNotNull { index, item ->
                if (item is CoreFileData && item.hash == hash) index else null
            }
            if (indices.isEmpty()) {
                return@fromCallable emptyList<BasePhotoItem>()
            }
            val result = ArrayList<BasePhotoItem>()
            for (index in indices) {
                val wrapper = list[index] as MediaItemVoWrapper
                wrapper.initMediaItemVo()
                wrapper.mediaItemVo?.isLocal = false
                result.add(wrapper)
                val previous = index - 1
                val next = index + 1
                // a header left without data items is included as well
                if (previous >= 0 && list[previous].type.isHeader() &&
                    (next >= list.size || !list[next].type.isDataItem())
                ) {
                    result.add(list[previous])
                }
            }
            result
        }

    private fun loadLocalItems(
        fileType: Int,
        mode: Int,
        forceRefresh: Boolean,
        list: List<BasePhotoItem>
    ): Single<Pair<List<BasePhotoItem>, DiffUtil.DiffResult>> =
        mediaRepository.getItems(fileType, mode, forceRefresh)
            .flatMap { calculateDiff(it, list, true, fileType, mode) }
            .subscribeOn(ioScheduler())
            .observeOn(getMainScheduler())

    private fun clearItemsIfNeeded(fileType: Int, mode: Int, forceRefresh: Boolean): Completable {
        // Mode 1 never clears, even on a forced refresh.
        if (forceRefresh && mode != 1) {
            return mediaRepository.clearItems(fileType)
        }
        return Completable.complete()
    }

    private fun queueUploadedItem(entity: FileInfoEntity, list: MutableList<BasePhotoItem>) {
        // Paging is stopped so that it cannot overwrite the list while the upload is applied. A
        // copy of the list is queued, so later changes to the caller's list do not affect it.
        loadMoreDisposable?.dispose()
        photoSubject.onNext(Pair(entity, list.toMutableList()))
    }

    private fun updateItems(list: List<BasePhotoItem>) {
        viewState.updateItems(list)
    }

    private fun syncLocalItems(mode: Int, list: List<BasePhotoItem>): Completable {
        // Runs only in mode 3.
        if (mode != 3) {
            return Completable.complete()
        }
        return Single.fromCallable {
            // Items are keyed by uuid, which must be non-null; on duplicate uuids, associateBy
            // keeps the last item.
            list.filterIsInstance<CoreFileData>().associateBy { it.uuid!! }
        }
            .flatMap { items ->
                fileApiRepository.getExistingUuids(items.keys.toList())
                    .flatMap { activeServerItems ->
                        val hashes = items
                            .filter { activeServerItems.contains(it.key) }
                            .map { it.value.hash!! }
                        // Items whose uuid exists on the server are marked synced by hash. The
                        // server uuids are then passed on, so their full file info can be fetched
                        // and saved.
                        mediaRepository.markSynced(hashes, false).toSingleDefault(activeServerItems)
                    }
            }
            .flatMap { fileApiRepository.getFilesByUuids(it) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map(FileInfoEntityToFileInfoDboTypeMapper())
            .toList()
            .flatMapCompletable { mediaRepository.saveFiles(it) }
    }

}
