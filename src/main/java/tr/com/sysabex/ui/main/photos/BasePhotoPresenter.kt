/*
 * Loads photo and video items for a date and id range, merges them into the list already on screen
 * and hands the result to the view. updateItemsForRange picks a source by sync type and writes
 * those items into the cache repository. It then reads the cached range back through
 * getFilesRangeFromCache, which splices it between the loaded items above and below the range.
 * addHeadersAndCalculateDiff inserts month headers and a footer and can compute a DiffUtil result
 * against the old list, and updateAdapterForRange delivers it with paging flags. Subclasses share
 * the three Disposable fields: two gate range updates, and one lets a new range update replace the
 * previous one.
 */
package tr.com.sysabex.ui.main.photos

import android.annotation.SuppressLint
import android.util.Pair
import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FooterVo
import tr.com.sysabex.data.ui.HeaderVo
import tr.com.sysabex.repository.room.CacheRepository
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.photos.grid.MediaItemDiffUtil
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

open class BasePhotoPresenter<T : BasePhotoMvpView> : ActionsMvpPresenter<T>() {

    protected val cacheRepository: CacheRepository by lazy {
        koin.rootScope.get(CacheRepository::class, null, null)
    }

    private val contentResolverHelper: ContentResolverHelper by lazy {
        koin.rootScope.get(ContentResolverHelper::class, null, null)
    }

    /**
     * Resolved eagerly when the presenter is built, unlike the two lazily resolved dependencies
     * above.
     */
    private val resourcesResolver: ResourcesResolver = KoinJavaComponent.get(ResourcesResolver::class.java)

    /**
     * Read here only as a guard: while this cache load is still live, updateItemsForRange does
     * nothing.
     */
    protected var getAllPhotosAndVideosFromCacheDisposable: Disposable? = null

    protected var getAllFromCacheDisposable: Disposable? = null

    /**
     * Holds the running range update so the next call can dispose it before starting its own.
     */
    protected var updateItemsForRangeDisposable: Disposable? = null

    /**
     * Subclasses override this to opt in; with the default false, saveToTemporaryCacheRepository
     * returns an already completed Completable.
     */
    protected open fun shouldSaveItemsToTemporaryCache() = false

    fun saveToTemporaryCacheRepository(items: List<FileInfoEntity>) =
        if (shouldSaveItemsToTemporaryCache()) {
            // Each entity is converted to a FileInfoDbo, the results are collected into one list,
            // and that list is saved in a single call.
            Observable.fromIterable(items)
                .map { TypeMapper.convert(it, FileInfoDbo::class.java) }
                .toList()
                .flatMapCompletable { info ->
                    temporaryCacheRepository.saveToRepository(1, info)
                }
        } else {
            Completable.complete()
        }

    /**
     * Both helper calls run at once when this method is called, not on subscription, because
     * Single.just takes an already computed value; images come before videos.
     */
    protected fun getLocalFiles(): Single<List<FileInfoEntity>> {
        return Single.just(
            contentResolverHelper.getAllImages() + contentResolverHelper.getAllVideos()
        )
    }

    @SuppressLint("CheckResult")
    fun updateItemsForRange(
        pageSize: Int,
        listAll: List<BaseSelectableItemVo>,
        startDate: Long?,
        startId: Long?,
        endDate: Long?,
        endId: Long?,
        contentType: Int,
        syncType: Int,
        isGalleryPermissionGranted: Boolean,
        isAddHeaders: Boolean
    ) {
        // The whole update is skipped unless caching is flagged finished and neither cache load is
        // still running.
        if (userSessionStorage.isPhotosAndVideosCachingFinished
            && RxUtils.isDisposed(getAllPhotosAndVideosFromCacheDisposable)
            && RxUtils.isDisposed(getAllFromCacheDisposable)
        ) {
            RxUtils.dispose(updateItemsForRangeDisposable)

            // Shared between lambdas that may run on the subscribeOn and observeOn schedulers; the
            // value finally read comes from the cached range size, which overwrites the server
            // page size set first.
            val hasPage = AtomicBoolean(true)

            // Sync type 2 reads the server cache directly; any other type asks fileSystemModel and
            // falls back to the server cache if that request errors.
            val serverFiles = if (syncType == 2) {
                cacheRepository.getServerCachedItemsForRange(
                    contentType, startDate, startId, endDate, endId, pageSize
                )
            } else {
                fileSystemModel.getListFilesRange(
                    startDate,
                    endDate,
                    startId,
                    endId,
                    contentType,
                    pageSize
                )
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map(FileInfoEntityToFileInfoDboTypeMapper(contentType))
                    .toList()
                    .onErrorResumeNext {
                        cacheRepository.getServerCachedItemsForRange(
                            contentType, startDate, startId, endDate, endId, pageSize
                        )
                    }
            }

            // The fetched items are first written into the cache for this range, and the same list
            // is passed on so the range bounds can be derived from it.
            serverFiles.flatMap { serverItemsToUpdate ->
                hasPage.set(serverItemsToUpdate.size >= pageSize)
                cacheRepository.updateItemsForRange(
                    startDate, startId, endDate, endId, serverItemsToUpdate, pageSize, contentType
                ).toSingle { serverItemsToUpdate }
            }
                .flatMap { serverItemsToUpdate ->
                    getFilesRangeFromCache(listAll, serverItemsToUpdate, contentType, syncType, isGalleryPermissionGranted, startDate, endDate, pageSize)
                }
                .flatMap { pair ->
                    hasPage.set(pair.second)

                    // Without headers the list goes out as is, with a null diff result.
                    if (isAddHeaders) {
                        addHeadersAndCalculateDiff(pair.first, listAll, true)
                    } else {
                        Single.just(Pair<List<BaseSelectableItemVo>, DiffUtil.DiffResult?>(pair.first, null))
                    }
                }
                .doOnSubscribe { updateItemsForRangeDisposable = it }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
                .subscribe(
                    { pair ->
                        // Without an end date the range pages forward, otherwise backward
                        val hasNextPage: Boolean?
                        val hasPreviousPage: Boolean?
                        if (endDate == null) {
                            hasPreviousPage = null
                            hasNextPage = hasPage.get()
                        } else {
                            hasPreviousPage = hasPage.get()
                            hasNextPage = null
                        }
                        updateAdapterForRange(pair.first, pair.second, hasPreviousPage, hasNextPage)
                    },
                    { Timber.w(it) }
                )
        }
    }

    /**
     * Open hook so subclasses can intercept the merged list before it reaches the view.
     */
    protected open fun updateAdapterForRange(
        result: List<BaseSelectableItemVo>,
        diffResult: DiffUtil.DiffResult?,
        hasPreviousPage: Boolean?,
        hasNextPage: Boolean?
    ) {
        viewState.updateAdapterForRange(result, diffResult, hasPreviousPage, hasNextPage)
    }

    protected fun getFilesRangeFromCache(
        listAll: List<BaseSelectableItemVo>,
        serverItemsToUpdate: List<FileInfoDbo>,
        contentType: Int,
        syncType: Int,
        isGalleryPermissionGranted: Boolean,
        startDate: Long?,
        endDate: Long?,
        pageSize: Int
    ): Single<Pair<List<BaseSelectableItemVo>, Boolean>> {
        // A short server page means the range has no further items, so a missing bound is widened
        // to the extreme Long values; with a full page, a missing bound is taken from the first
        // and last fetched dates instead. Example: pageSize 2, server dates 900 and 800, both
        // bounds null gives 900 down to 800, so an item at 1000 stays on top and one at 700 stays
        // below.
        val (startDatePriority, endDatePriority) = if (serverItemsToUpdate.size < pageSize) {
            kotlin.Pair(startDate ?: Long.MAX_VALUE, endDate ?: Long.MIN_VALUE)
        } else {
            kotlin.Pair(startDate ?: serverItemsToUpdate[0].imageDateTime,
                endDate ?: serverItemsToUpdate[serverItemsToUpdate.size - 1].imageDateTime)
        }

        return cacheRepository.getRangeCachedItemsByType(contentType, startDatePriority, endDatePriority, syncType, isGalleryPermissionGranted)
            .map { mediaItems ->
                // Loaded items outside the range stay, the cached range goes in between
                val listFromTop = listAll.filter { it.isDataItem && it.imageDateTime > startDatePriority }
                // With endDatePriority at Long.MIN_VALUE no item is older, so this list is empty
                // and the cached range becomes the tail.
                val listFromBottom = listAll.filter { it.isDataItem && it.imageDateTime < endDatePriority }

                val list = mutableListOf<BaseSelectableItemVo>().apply {
                    addAll(listFromTop)
                    addAll(mediaItems)
                    addAll(listFromBottom)
                }

                // The boolean is true when the cache returned at least a full page, which the
                // caller takes as more pages existing.
                Pair.create(list, mediaItems.size >= pageSize)
            }
    }

    protected fun addHeadersAndCalculateDiff(
        mediaItems: List<BaseSelectableItemVo>,
        listAll: List<BaseSelectableItemVo>,
        isCalculateDiff: Boolean
    ): Single<Pair<List<BaseSelectableItemVo>, DiffUtil.DiffResult?>> {
        // Headers are always added; the diff against listAll is computed only when asked for.
        return Single.just(mediaItems)
            .map { addHeadersTime(it) }
            .flatMap {
                if (isCalculateDiff) {
                    getDiffResult(listAll, it)
                } else {
                    Single.just(Pair.create<List<BaseSelectableItemVo>, DiffUtil.DiffResult?>(it.toMutableList(), null))
                }
            }
    }

    private fun getDiffResult(listAll: List<BaseSelectableItemVo>, items: MutableList<BaseSelectableItemVo>): Single<Pair<List<BaseSelectableItemVo>, DiffUtil.DiffResult?>> {
        // The reference is filled when the chain is subscribed and is handed to MediaItemDiffUtil
        // before that happens.
        val diffUtilDisposableRef = AtomicReference<Disposable>()

        // The diff is computed synchronously inside flatMap, on whatever scheduler the caller
        // subscribed on.
        return Single.just(MediaItemDiffUtil(listAll.toMutableList(), items, diffUtilDisposableRef))
            .flatMap { Single.just(DiffUtil.calculateDiff(it)) }
            .doOnSubscribe { diffUtilDisposableRef.set(it) }
            .map { result -> Pair.create(items, result) }
    }

    /**
     * A header is inserted before the first item of each new month and year, taken in list order;
     * for example, two items from one month followed by one from an earlier month give header,
     * item, item, header, item, footer.
     */
    private fun addHeadersTime(items: List<BaseSelectableItemVo>): MutableList<BaseSelectableItemVo> {
        val calendar = Calendar.getInstance()
        val missingDates = resourcesResolver.getString(R.string.missing_dates)
        // LLLL gives the full standalone month name for headers, LLL the short form for fast
        // scroll titles, both in the default locale.
        val headerFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
        val scrollTitleFormat = SimpleDateFormat("LLL yyyy", Locale.getDefault())

        val list = mutableListOf<BaseSelectableItemVo>()
        var lastMonth = -1
        var lastYear = -1
        var lastHeader: String? = null

        items.forEach {
            // Negative dates are treated as 0, which falls under the missing dates header.
            val imageDateTime = if (it.imageDateTime < 0) 0L else it.imageDateTime
            calendar.timeInMillis = imageDateTime

            if (lastMonth != calendar[Calendar.MONTH] || lastYear != calendar[Calendar.YEAR]) {
                lastMonth = calendar[Calendar.MONTH]
                lastYear = calendar[Calendar.YEAR]
                val headerVo: HeaderVo = if (imageDateTime == 0L) {
                    // A null lastHeader leaves items under the missing dates header without a fast
                    // scroll title of their own.
                    lastHeader = null
                    HeaderVo(missingDates).apply { fastScrollTitle = missingDates }
                } else {
                    lastHeader = scrollTitleFormat.format(imageDateTime)
                    val dateHeader = headerFormat.format(imageDateTime)
                    HeaderVo(dateHeader).apply { fastScrollTitle = lastHeader }
                }
                headerVo.imageDateTime = imageDateTime
                list.add(headerVo)
                list.add(it)
            } else {
                list.add(it)
            }
            // Every item, header-starting or not, carries the short title of the header above it.
            it.fastScrollTitle = lastHeader
        }

        // An empty input produces an empty list with no footer; otherwise the footer copies the
        // last item's title and date.
        if (list.isNotEmpty()) {
            val footerVo = FooterVo().apply {
                fastScrollTitle = list.last().fastScrollTitle
                imageDateTime = list.last().imageDateTime
            }
            list.add(footerVo)
        }

        return list
    }
}
