/*
 * Loads one date range of photo items for a paged list and hands the result to the view.
 * updateItemsForRange drives an Rx chain: it queries items for the range, merges server items in,
 * reloads cached items and splices them between the already shown newer and older items. It then
 * adds month headers, a footer and, in one case, an out-of-sync banner, computes a DiffUtil diff
 * against the old list and passes everything to renderResult. The three disposables are shared
 * state: a load starts only while cacheDisposable and serverDisposable both count as disposed, and
 * each new load disposes the previous range chain first.
 */
package unnamed

import io.reactivex.Observable

import io.reactivex.disposables.Disposable

import tr.com.sysabex.util.rx.RxUtils

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.mapper.FileInfoEntityToFileInfoDboTypeMapper
import tr.com.sysabex.data.ui.BasePhotoItem
import tr.com.sysabex.data.ui.MediaItemVoWrapper
import tr.com.sysabex.data.ui.PhotosFooterVo
import tr.com.sysabex.data.ui.PhotosHeaderVo
import tr.com.sysabex.data.ui.PhotosOutOfSyncBannerVo
import io.reactivex.Single

open class BasePhotoPresenter<T : PhotosView>() : ActionsMvpPresenter<T>(), KoinScopeOwner {

    /**
     * Holds the running range chain, so a newer request can cancel it before starting its own.
     */
    protected var rangeDisposable: Disposable? = null
    protected var cacheDisposable: Disposable? = null
    protected var serverDisposable: Disposable? = null

    /**
     * The "LLLL" pattern gives the full standalone month name for section names, and "LLL" in the
     * next field gives the short form for titles.
     */
    private val monthYearFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
    private val shortMonthYearFormat = SimpleDateFormat("LLL yyyy", Locale.getDefault())

    @SuppressLint("CheckResult")
    fun updateItemsForRange(visibleItemCount: Int, listAll: List<BasePhotoItem>,
                            beforeStartDate: Long?,
                            earliestItemDate: Long?,
                            afterEndDate: Long?,
                            latestItemDate: Long?,
                            drawerSelectedFragment: Int,
                            scrollState: Int, forced: Boolean = false, cacheAllowed: Boolean = true, folderId: String? = null) {
        if (featureToggles().isSyncAvailable
                && RxUtils.isDisposed(cacheDisposable)
                && RxUtils.isDisposed(serverDisposable)) {
            RxUtils.dispose(rangeDisposable)

            // Set twice per load: first from the size of the queried batch, then replaced by the
            // result of the cache reload.
            var hasMoreFlag = AtomicBoolean(true)

            // Scroll state 2 queries mediaRepository directly. Other states use fileRepository,
            // map its entities to FileInfoDbo, and fall back to mediaRepository if that query
            // fails.
            val cachedDataSource: Single<List<FileInfoDbo>> = if (scrollState == 2) {
                mediaRepository.queryFileInfos(
                        drawerSelectedFragment,
                        beforeStartDate,
                        earliestItemDate,
                        afterEndDate,
                        latestItemDate,
                        visibleItemCount
                )
            } else {
                fileRepository.queryFilesByRange(
                        beforeStartDate,
                        afterEndDate,
                        earliestItemDate,
                        latestItemDate,
                        drawerSelectedFragment,
                        visibleItemCount,
                        folderId
                ).flatMapObservable { Observable.fromIterable(it) }
                        .map(FileInfoEntityToFileInfoDboTypeMapper())
                        .toList()
                        .onErrorResumeNext {
                            mediaRepository.queryFileInfos(
                                    drawerSelectedFragment,
                                    beforeStartDate,
                                    earliestItemDate,
                                    afterEndDate,
                                    latestItemDate,
                                    visibleItemCount,
                                    folderId
                            )
                        }
            }

            // If syncServerItems yields no value, orElseGet keeps the queried items unchanged.
            rangeDisposable = cachedDataSource.map { remoteItems ->
                hasMoreFlag.set(remoteItems.size >= visibleItemCount)
                mediaRepository.syncServerItems(
                        beforeStartDate,
                        earliestItemDate,
                        afterEndDate,
                        latestItemDate,
                        remoteItems,
                        visibleItemCount,
                        drawerSelectedFragment,
                        folderId
                ).orElseGet { remoteItems }
            }.flatMap {
                getFilesRangeFromCache(
                        listAll,
                        it,
                        drawerSelectedFragment,
                        scrollState,
                        forced,
                        beforeStartDate,
                        afterEndDate,
                        visibleItemCount,
                        folderId
                )
            }.flatMap {
                hasMoreFlag.set(it.second)
                if (cacheAllowed) {
                    // buildMediaItems gets true here, so a diff is always computed on this path.
                    // When cacheAllowed is false, the spliced list goes out without headers and
                    // with a null diff.
                    buildMediaItems(it.first, listAll, true, drawerSelectedFragment, scrollState)
                } else Single.just(Pair2(it.first, null))
            }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .doOnEvent { _, _ ->
                        (view() as BaseView).setLoading(false)
                    }
                    .subscribe({ pair ->
                        if (afterEndDate == null) {
                            // hasMore is only reported when the range has no upper bound
                            // (afterEndDate is null); bounded reloads pass null.
                            renderResult(pair.first, pair.second, hasMoreFlag.get())
                        } else {
                            renderResult(pair.first, pair.second, null)
                        }
                    }, { errorLogSink.log(it) })
        }
    }

    /**
     * Inserts a header before the first item of each new month. Items dated Mar 5, Mar 2 and Feb
     * 28 become Header(Mar), Mar 5, Mar 2, Header(Feb), Feb 28, then a footer titled Feb. Every
     * item must be a MediaItemVoWrapper or the cast throws.
     */
    private fun addMonthHeaders(mediaItems: List<BasePhotoItem>): ArrayList<BasePhotoItem> {
        val cal = Calendar.getInstance()
        var headerTitle: String? = null
        var headerName = ""
        var previousMonth = -1
        var previousYear = -1
        val withMonthHeaders: ArrayList<BasePhotoItem> = ArrayList()
        mediaItems.forEachIndexed { idx, item ->
            val date = (item as MediaItemVoWrapper).imageDateTime
            // Items with a negative date are dropped from the output, not just left without a
            // header.
            if (date < 0L) {
                return@forEachIndexed
            }
            cal.timeInMillis = date
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)
            if (previousMonth != month || previousYear != year) {
                headerTitle = shortMonthYearFormat.format(date)
                headerName = monthYearFormat.format(date)
                val head: BasePhotoItem = PhotosHeaderVo(headerName, headerTitle, date)
                withMonthHeaders.add(head)
                previousMonth = month
                previousYear = year
            }
            item.headerName = headerName
            item.title = headerTitle
            withMonthHeaders.add(item)
        }
        // The footer reuses the title and name of the last header, so it matches the oldest month
        // in the list.
        if (withMonthHeaders.isNotEmpty()) {
            val footer: BasePhotoItem = PhotosFooterVo(headerTitle)
            footer.headerName = headerName
            withMonthHeaders.add(footer)
        }
        return withMonthHeaders
    }

    /**
     * Runs headers, then the banner, then the optional diff. The banner mutates the list in place
     * in doOnSuccess before the diff sees it.
     */
    protected open fun buildMediaItems(mediaItems: List<BasePhotoItem>, listAll: List<BasePhotoItem>, cacheAllowed: Boolean, drawerSelectedFragment: Int, scrollState: Int): Single<Pair2<List<BasePhotoItem>, DiffUtil.DiffResult?>> {
        return Single.just(mediaItems)
                .map(::addMonthHeaders)
                .doOnSuccess { addOutOfSyncBanner(drawerSelectedFragment, scrollState, it) }
                .flatMap {
                    if (cacheAllowed) {
                        computeDiffAsync(listAll, it)
                    } else Single.just(Pair2<List<BasePhotoItem>, DiffUtil.DiffResult?>(it.toList(), null))
                }
    }

    protected open fun renderResult(result: List<BasePhotoItem>, result1: DiffUtil.DiffResult?, hasMore: Boolean?) {
        (view() as PhotosView).showItems(result, result1, hasMore)
    }

    protected fun getFilesRangeFromCache(listAll: List<BasePhotoItem>, serverItemsToUpdate: List<FileInfoDbo>, drawerSelectedFragment: Int, scrollState: Int, forced: Boolean, beforeStartDate: Long?, afterEndDate: Long?, visibleItemCount: Int, folderId: String? = null): Single<Pair2<List<MediaItemVoWrapper>, Boolean>> {
        val start: Long
        val end: Long
        // With fewer items than a full page, unset bounds become Long.MAX_VALUE and
        // Long.MIN_VALUE, so the load is open-ended. Otherwise the first item's date is the upper
        // bound and the last item's date is the lower bound.
        if (serverItemsToUpdate.size < visibleItemCount) {
            start = beforeStartDate ?: Long.MAX_VALUE
            end = afterEndDate ?: Long.MIN_VALUE
        } else {
            start = beforeStartDate ?: serverItemsToUpdate[0].imageDateTime
            end = afterEndDate ?: serverItemsToUpdate[serverItemsToUpdate.size - 1].imageDateTime
        }

        return mediaRepository.loadMediaItemsInRange(drawerSelectedFragment, start, end, scrollState, forced, folderId)
                .map {
                    // Only data items from the current list are kept, so old headers, footers and
                    // banners are discarded before the merge.
                    val imageItems = listAll.filter { item -> item.getType().isDataItem }.map { item -> item as MediaItemVoWrapper }
                    // Example: with a page of 30 when 50 are wanted and no dates given, start is
                    // Long.MAX_VALUE and end is Long.MIN_VALUE. Both filters come out empty, and
                    // the result is just the loaded items.
                    val newerFiles = imageItems.filter { item -> item.imageDateTime > start }
                    val olderFiles = imageItems.filter { item -> item.imageDateTime < end }
                    val items = newerFiles.toMutableList()
                    items.addAll(it)
                    items.addAll(olderFiles)
                    // The flag is true when the reload filled a whole page, meaning more items may
                    // exist.
                    return@map Pair2(items, it.size >= visibleItemCount)
                }
    }

    protected fun computeDiffAsync(listAll: List<BasePhotoItem>, items: List<BasePhotoItem>): Single<Pair2<List<BasePhotoItem>, DiffUtil.DiffResult>> {
        // The reference receives this Single's subscription and is handed to DiffCallback along
        // with the copied old list.
        val atomicRef = AtomicReference<Disposable>()
        return Single.just(DiffCallback(listAll.toList(), items, atomicRef))
                .flatMap { Single.just(DiffUtil.calculateDiff(it)) }
                .doOnSubscribe { atomicRef.set(it) }
                .map {
                    val result: Pair2<List<BasePhotoItem>, DiffUtil.DiffResult> = Pair2(items, it)
                    return@map result
                }
    }

    private fun addOutOfSyncBanner(drawerSelectedFragment: Int, scrollState: Int, it: ArrayList<BasePhotoItem>) {
        // The banner is only added for drawer 0 at scroll state 3. It goes at the front of a
        // non-empty list, unless the list already starts with one.
        if (drawerSelectedFragment == 0 && scrollState == 3) {
            if (it.isNotEmpty() && it.first().type != AlbumType.OUT_OF_SYNC_BANNER_TYPE) {
                it.add(0, PhotosOutOfSyncBannerVo())
            }
        }
    }
}
