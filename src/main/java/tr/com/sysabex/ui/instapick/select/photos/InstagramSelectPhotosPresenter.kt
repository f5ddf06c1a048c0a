/*
 * Loads pages of images for a selection screen from three sources: the general photo listing,
 * favourites and an album. Each loader turns one sort id into sort and order types and fetches a
 * page. It then drops ineligible images, converts the rest to MediaItemVo and hands the list to
 * the view on the "observe" scheduler. The swipe refresh is hidden whenever a request ends. Each
 * source keeps its own Disposable, which stops a second request for that source while one is still
 * running.
 */
package tr.com.sysabex.ui.instapick.select.photos

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import org.koin.core.qualifier.named
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.api.model.FavouriteModel
import tr.com.sysabex.api.model.PhotoAndVideoModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

/**
 * Moxy routes the viewState calls below through the State object returned by the ViewStateProvider
 * of the same name.
 */
@InjectViewState
class InstagramSelectPhotosPresenter : MvpPresenter<InstagramSelectPhotosMvpView>() {

    /**
     * Each source has its own handle, so a load running in one source never blocks a load in
     * another.
     */
    private var albumDisposable: Disposable? = null
    private var favouriteRequestDisposable: Disposable? = null
    private var photosDisposable: Disposable? = null
    
    /**
     * These are resolved from the Koin root scope on first use, not when the presenter is built.
     */
    private val photosModel: PhotoAndVideoModel by lazy {
        koin.rootScope.get<PhotoAndVideoModel>()
    }
    private val favouriteModel: FavouriteModel by lazy {
        koin.rootScope.get<FavouriteModel>()
    }
    private val albumModel: AlbumModel by lazy {
        koin.rootScope.get<AlbumModel>()
    }
    private val observeOn: Scheduler by lazy { koin.rootScope.get<Scheduler>(named("observe")) }

    fun getPhotos(sort: Int, nextPage: Int, pageSize: Int) {
        // A call made while an earlier photo request is still live is dropped, not queued.
        if (!RxUtils.isDisposed(photosDisposable)) {
            return
        }

        val imageSortType = SortType.getImageSortById(sort)
        val imageOrderType = SortType.getOrderById(sort)

        // This is set in doOnSuccess before filtering, so it reflects the raw page size. With
        // pageSize 20, a 20-item page gives true even if the filter keeps only 15 items, and a
        // 19-item page gives false.
        var hasNext = false

        val source = photosModel.getPhotoAndVideo(imageSortType, imageOrderType, "image", nextPage, pageSize, false)
                .doOnSuccess { list -> hasNext = list.size >= pageSize }
                .flatMapObservable { Observable.fromIterable(it) }
        photosDisposable = filterOutInvalidImages(source)
                .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                .toList()
                .observeOn(observeOn)
                .doOnEvent { _, _ -> viewState.showSwipeRefresh(false) }
                .subscribe({
                    viewState.updateAdapter(it, nextPage == 0, hasNext)
                }, {
                    viewState.showError(it)
                })
    }

    internal fun getFavourites(sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        if (!RxUtils.isDisposed(favouriteRequestDisposable)) {
            return
        }

        val sortByType = SortType.getSortById(sortType)
        val orderByType = SortType.getOrderById(sortType)
        // The refresh indicator is shown only for the first page; later pages load without it.
        viewState.showSwipeRefresh(page == 0)
        var hasNext = false

        val source =  favouriteModel.getFavourites(true, sortByType, orderByType, page, pageSize, false)
                .doOnSuccess { list -> hasNext = list.size >= pageSize }
                .flatMapObservable { Observable.fromIterable(it) }
        favouriteRequestDisposable = filterOutInvalidImages(source)
                .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                .toList()
                .observeOn(observeOn)
                .doOnEvent { _, _ -> viewState.showSwipeRefresh(false) }
                .subscribe({
                    viewState.updateAdapter(it, page == 0, hasNext)
                }, {
                    viewState.showError(it)
                })
    }

    internal fun getAlbumPhotos(uuid: String, nextPage: Int, pageSize: Int, sort: Int) {
        // Unlike the other loaders, a first-page request cancels any album load in flight instead
        // of being ignored, so a refresh always starts over. Later pages are still skipped while a
        // load is running.
        if (nextPage == 0) {
            RxUtils.dispose(albumDisposable)
        } else if (!RxUtils.isDisposed(albumDisposable)) {
            return
        }

        val sortByType = SortType.getSortById(sort)
        val sortOrderType = SortType.getOrderById(sort)
        var hasNext = false

        val source = albumModel.getListPhoto(uuid, nextPage, pageSize, sortByType, sortOrderType)
                .doOnSuccess {
                    // A null fileList throws here, and that error reaches showError rather than
                    // updateAdapter.
                    hasNext = it.fileList!!.size >= pageSize
                }
                .flatMapObservable { Observable.fromIterable(it.fileList) }
        // The chain also sets albumDisposable back to null when the request ends, so the next page
        // is not blocked by a finished load.
        albumDisposable = filterOutInvalidImages(source)
                .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                .toList()
                .observeOn(observeOn)
                .doOnEvent { _, _ -> viewState.showSwipeRefresh(false) }
                .doOnEvent { _, _ -> albumDisposable = null }
                .subscribe(
                        {
                            viewState.updateAdapter(it, nextPage == 0, hasNext)
                        },
                        {
                            viewState.showError(it)
                        })
    }

    // Keeps dated, non-animated images that have both medium and large thumbnails
    private fun filterOutInvalidImages(source: Observable<FileInfoEntity>): Observable<FileInfoEntity> {
        // An item passes only if all five checks pass. A zero or negative imageDateTime is
        // rejected in the same way as a missing one.
        return source.filter { item ->
            item.isImageType && item.metadata.imageDateTime != null && item.metadata.imageDateTime!! > 0
                    && item.metadata.thumbnailMedium != null && item.metadata.thumbnailLarge != null
                    && !FileUtils.isGifAnimation(item.contentType)
        }
    }
}
