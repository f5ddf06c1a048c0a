/*
 * Loads paged photos and videos for the picker and adds the chosen files to an album or to
 * favourites. The page request maps each model item to MediaItemVo and sends the whole page to the
 * view on the observe scheduler. Only one page request runs at a time. Both add operations go
 * through a preload-dialog transformer and report success or error to the view.
 */
package tr.com.sysabex.ui.action.selectphotovideo

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.api.model.FavouriteModel
import tr.com.sysabex.api.model.PhotoAndVideoModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class SelectPhotoVideoPresenter : MvpPresenter<SelectPhotoVideoMvpView>() {

    private val observeOn: Scheduler by inject(named("observe"))
    private val photoAndVideoModel: PhotoAndVideoModel by inject()
    /**
     * Resolved at construction through KoinJavaComponent, unlike the delegated properties above.
     */
    private val albumModel: AlbumModel = KoinJavaComponent.get(AlbumModel::class.java)
    private val favouriteModel: FavouriteModel = KoinJavaComponent.get(FavouriteModel::class.java)

    /**
     * Holds the page request that is in flight. It is cleared when the request finishes so that
     * the next call is allowed.
     */
    private var photoRequestDisposable: Disposable? = null


    internal fun getAllPhotosAndVideos(@IntRange(from = 0) page: Int, pageSize: Int, @SortType.Sort sortType: Int) {
        // A call made while a request is pending is dropped, not queued.
        if (!RxUtils.isDisposed(photoRequestDisposable)) {
            return
        }

        val type = SortType.getImageSortById(sortType)
        val order = SortType.getOrderById(sortType)

        // doOnEvent fires on success and on error alike, before the switch to observeOn.
        photoRequestDisposable = photoAndVideoModel.getPhotoAndVideo(type, order, "image or video", page, pageSize, false)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                .toList()
                .doOnEvent { _, _ -> photoRequestDisposable = null }
                .observeOn(observeOn)
                .subscribe({
                    // Page 0 clears the list. A full page means more items may follow: with
                    // pageSize 20, a page of 20 items gives hasNextPage true, and a page of 13
                    // gives false.
                    viewState.updateAdapter(it, page == 0, it.size == pageSize)
                }, {
                    viewState.showError(it)
                })
    }

    /**
     * Shares its result path with addFilesToFavorites: onSuccessfullyAdded on completion,
     * showError on failure.
     */
    internal fun addFilesToAlbum(albumUuid: String, files: List<String>) {
        val addToAlbumSingle = albumModel.addPhotos(albumUuid, files)
        addToAlbumSingle.compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({
                    viewState.onSuccessfullyAdded()
                }, {
                    viewState.showError(it)
                })
    }

    internal fun addFilesToFavorites(files: List<String>) {
        favouriteModel.setFavourites(files, true)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({
                    viewState.onSuccessfullyAdded()
                }, {
                    viewState.showError(it)
                })
    }
}
