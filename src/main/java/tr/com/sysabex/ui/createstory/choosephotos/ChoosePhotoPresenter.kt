package tr.com.sysabex.ui.createstory.choosephotos

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.Pair
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.FavouriteModel
import tr.com.sysabex.api.model.PhotoAndVideoModel
import tr.com.sysabex.api.model.SearchModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.BaseSingleObserver
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class ChoosePhotoPresenter : ActionsMvpPresenter<ChoosePhotoMvpView>() {

    private var photoRequestDisposable: Disposable? = null
    private val photoAndVideoModel: PhotoAndVideoModel by lazy {
        koin.get<PhotoAndVideoModel>()
    }
    private val searchModel: SearchModel by lazy {
        koin.get<SearchModel>()
    }
    private val favouriteModel: FavouriteModel by lazy {
        koin.get<FavouriteModel>()
    }
    internal val contentResolverHelper: ContentResolverHelper by lazy {
        koin.get<ContentResolverHelper>()
    }

    /**
     * Sends request and updates the UI.
     *
     * @param page      The page number.
     * @param pageSize  Number of items that will be in one page.
     * @param sortType  Sort attribute.
     */
    internal fun getAllPhotos(@IntRange(from = 0) page: Int, pageSize: Int, sortType: Int) {
        // If there is an ongoing call, ignore new request.
        if (!RxUtils.isDisposed(photoRequestDisposable)) {
            return
        }
        val sortAttribute = SortType.getImageSortById(sortType)
        val order = SortType.getOrderById(sortType)

        // Next-page detection uses the raw server page size, before GIFs are dropped, so a full
        // page still reports more data. photoRequestDisposable is cleared in doOnEvent on both
        // success and error, so the next call passes the busy check.
        photoRequestDisposable = photoAndVideoModel
                .getPhotoAndVideo(sortAttribute, order, "image", page,
                        pageSize, false)
                .flatMap { resultList ->
                    val hasNextPage = resultList.size == pageSize
                    Single.just(resultList)
                            .map { list ->
                                if (list.isEmpty() && page == 0) {
                                    // Send blocking request to load content resolver images.
                                    return@map list.union(contentResolverHelper.getAllImagesCached()).toList()
                                }
                                list
                            }
                            .flatMapObservable {
                                // Items are flattened so excludeGifImages can test each entity,
                                // and toList gathers them back in their original order.
                                Observable.fromIterable(it)
                            }
                            .compose { observable ->
                                excludeGifImages(observable)
                            }
                            .map { fileInfoEntity ->
                                TypeMapper.convert(fileInfoEntity, MediaItemVo::class.java)
                            }
                            .toList()
                            .map { list -> Pair.create(hasNextPage, list) }
                }
                .doOnEvent { _, _ ->
                    photoRequestDisposable = null
                }
                .observeOn(observeOn)
                .subscribe({ result ->
                    viewState.updateAdapter(result.second, page == 0, result.first)
                }, { throwable ->
                    viewState.showError(throwable)
                })
    }

    /**
     * Filter out gif animations.
     *
     * @param fileInfoEntityObservable  The observable.
     * @return Filtered observable.
     */
    internal fun excludeGifImages(fileInfoEntityObservable: Observable<FileInfoEntity>):
            Observable<FileInfoEntity> {
        // Keeps only entities whose contentType is not a GIF animation. Empty input gives an empty
        // result.
        return fileInfoEntityObservable.filter { fileInfoEntity ->
            !FileUtils.isGifAnimation(fileInfoEntity.contentType)
        }
    }

    /**
     * Uploads the files for creating story.
     *
     * @param mediaItemVos  The files to be uploaded.
     */
    internal fun uploadFilesForCreateStory(mediaItemVos: List<MediaItemVo>) {
        // Runs the shared blocking upload, tagged with the create story menu action id.
        blockingUpload(mediaItemVos, null, R.id.menu_action_create_story)
    }


    /**
     * Loads one page of photo search results. Requests made while another photo request is still
     * pending are dropped. Next-page detection compares the server count, before GIFs are dropped, with
     * pageSize, and page 0 tells the view to replace its items.
     */
    internal fun getPhotosFromSearch(@IntRange(from = 0) page: Int, pageSize: Int, searchRequest: String) {
        // If there is ongoing a call, ignore the new request.
        if (!RxUtils.isDisposed(photoRequestDisposable)) {
            return
        }
        var hasNextPage = false
        photoRequestDisposable = searchModel.unifiedSearch(searchRequest, "photos",
                page, pageSize)
                .map { media ->
                    hasNextPage = media.foundItems?.size == pageSize
                    media.foundItems
                }
                .flatMapObservable {
                    Observable.fromIterable(it)
                }
                .compose { observable ->
                    excludeGifImages(observable)
                }
                .map { fileInfoEntity ->
                    TypeMapper.convert(fileInfoEntity, MediaItemVo::class.java)
                }
                .toList()
                .doOnEvent { _, _ ->
                    photoRequestDisposable = null
                }
                .subscribe({ fileInfoEntityList ->
                    viewState.updateAdapter(fileInfoEntityList, page == 0, hasNextPage)
                }, { throwable ->
                    viewState.showError(throwable)
                })
    }

    /**
     * The base class handles the event first, then the view is told the files are ready.
     */
    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        super.onFilesReadyForCreateStory(mediaItems)
        viewState.onFilesReadyForCreateStory(mediaItems)
    }

    internal fun getFavouritePhotos(@IntRange(from = 0) page: Int,
                                    pageSize: Int,
                                    sortType: Int) {
        // If there is ongoing a call, ignore the new request.
        if (!RxUtils.isDisposed(photoRequestDisposable)) {
            return
        }
        val sortAttribute = SortType.getSortById(sortType)
        val order = SortType.getOrderById(sortType)

        // Favourites are narrowed to images and then to non-GIFs. Next-page detection still uses
        // the unfiltered favourites count, so a full page reports more data. The disposable is
        // stored as soon as the request is subscribed.
        favouriteModel.getFavourites(true, sortAttribute, order, page, pageSize, false)
                .doOnSubscribe { disposable -> photoRequestDisposable = disposable }
                .flatMap { fileInfoEntityList ->
                    Single.just(fileInfoEntityList)
                            .flatMapObservable { para -> Observable.fromIterable(para) }
                            .filter { fileInfoEntity -> fileInfoEntity.isImageType }
                            .compose { observable -> excludeGifImages(observable) }
                            .map { fileInfoEntityTemp -> TypeMapper.convert(fileInfoEntityTemp, MediaItemVo::class.java) }
                            .toList()
                            .doOnSubscribe { disposable -> photoRequestDisposable = disposable }
                            .doOnEvent { _, _ -> photoRequestDisposable = null }
                            .doOnSuccess { list -> viewState.updateAdapter(list, page == 0, fileInfoEntityList.size == pageSize) }
                }
                .doOnEvent { _, _ -> photoRequestDisposable = null }
                .subscribe(GetPhotosObserver())
    }

    /**
     * Success is already delivered to the view by doOnSuccess upstream, so this observer only adds
     * error display on top of the base handling.
     */
    private inner class GetPhotosObserver : BaseSingleObserver<List<MediaItemVo>>() {

        override fun onError(e: Throwable) {
            super.onError(e)
            viewState.showError(e)
        }
    }
}
