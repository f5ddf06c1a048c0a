/*
 * Presents a photo album screen. It loads album photos page by page through albumModel, converts
 * them to MediaItemVo and sends them to the view. It also stores the chosen photo sort order in
 * userSessionStorage and passes create-story uploads on. getPhoto keeps its current request in
 * albumDisposable so that page loads do not overlap.
 */
package tr.com.sysabex.ui.main.album.photo

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.annotations.AlbumStatusDef
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class PhotoAlbumPresenter : ActionsMvpPresenter<PhotoAlbumMvpView>() {

    /**
     * Calls the base handling first and then passes the same items to the view.
     */
    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        super.onFilesReadyForCreateStory(mediaItems)
        viewState.onFilesReadyForCreateStory(mediaItems)
    }

    fun uploadFilesForCreateStory(mediaItemVos: List<MediaItemVo>) {
        blockingUpload(mediaItemVos, null, R.id.menu_action_create_story)
    }

    /**
     * Reads the stored photo sort and sends it to the view.
     */
    fun getSortType() {
        viewState.setSortType(userSessionStorage.photoSort)
    }

    fun saveSortType(sortItem: Int) {
        userSessionStorage.photoSort = sortItem
    }

    /**
     * Holds the page request that is running, and is cleared to null when that request succeeds or
     * fails.
     */
    private var albumDisposable: Disposable? = null

    fun getPhoto(uuid: String, nextPage: Int, pageSize: Int, sort: Int,
                 isAlbumSaved: Boolean,
                 @AlbumStatusDef status: Int) {

        // Loading the first page cancels any pending request. A later page returns early while the
        // current request is not yet disposed.
        if (nextPage == 0) {
            RxUtils.dispose(albumDisposable)
        } else {
            if (!RxUtils.isDisposed(albumDisposable)) return
        }

        val sortType = SortType.getSortById(sort)
        val sortOrder = SortType.getOrderById(sort)
        // status 11 requests hidden files, 12 requests trashed files
        val trashPath: String? = when (status) {
            11 -> {
                "HIDDEN"
            }
            12 -> {
                "TRASHED"
            }
            else -> {
                null
            }
        }

        // doOnEvent runs before the subscribe callbacks, so the field is cleared and the spinner
        // hidden on both success and error. A full page means more may follow: with pageSize 20, a
        // list of 20 passes true and a list of 13 passes false.
        albumDisposable = albumModel.getListPhoto(uuid, nextPage, pageSize, sortType, sortOrder, trashPath)
                .flatMapObservable { collection -> Observable.fromIterable(collection.fileList) }
                .map { entity -> TypeMapper.convert(entity, MediaItemVo::class.java) }
                .doOnNext { vo -> vo.isOptionsAvailable = isAlbumSaved }
                .toList()
                .doOnEvent { _, _ -> albumDisposable = null }
                .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
                .subscribe({ list -> viewState.updateAdapter(list.toMutableList(), nextPage == 0, list.size == pageSize) }
                ) { e -> viewState.showError(e) }
    }

}
