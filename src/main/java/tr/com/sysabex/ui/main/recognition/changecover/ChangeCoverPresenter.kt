/*
 * Loads one page of an album's photos, converts each file entry into a MediaItemVo and hands the
 * list to the view, and separately sets the album cover. Only one photo request runs at a time:
 * the stored disposable guards against overlapping loads, and a call that arrives while it is
 * still active is dropped rather than queued. The view's swipe spinner is hidden on success and on
 * failure before the list or the error is delivered.
 */
package tr.com.sysabex.ui.main.recognition.changecover

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class ChangeCoverPresenter : MvpPresenter<ChangeCoverMvpView>() {

    //region Properties
    private val albumModel: AlbumModel by lazy { koin.rootScope.get<AlbumModel>() }
    private var photoAlbumDisposable: Disposable? = null
    //endregion

    //region Public Functions
    fun getPersonalDetails(uuid: String, sortType: Int, page: Int, size: Int) {
        // RxUtils decides whether the previous load counts as finished; if it does not, this call
        // is dropped and its page is not requested.
        if (!RxUtils.isDisposed(photoAlbumDisposable)) {
            return
        }

        // The sortType id maps to both a sort field and an order. page 0 tells the adapter to
        // replace its contents, and a full page reports that more may follow: with size 20, 20
        // items gives true and 13 gives false.
        photoAlbumDisposable = albumModel.getListPhoto(uuid, page, size, SortType.getSortById(sortType), SortType.getOrderById(sortType))
            .flatMapObservable { collection -> Observable.fromIterable<FileInfoEntity>(collection.fileList) }
            .map { item -> TypeMapper.convert<FileInfoEntity, MediaItemVo>(item, MediaItemVo::class.java) }
            .toList()
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe(
                { mediaItemVos ->
                    viewState.updateAdapter(mediaItemVos, page == 0, mediaItemVos.size == size)
                },
                { throwable -> viewState.showError(throwable) }
            )
    }

    /**
     * This request is not stored in a disposable, so it cannot be cancelled and repeated calls
     * each send a request.
     */
    fun setCoverPhoto(albumUuid: String, fileUuid: String) {
        albumModel.setCoverPhoto(albumUuid, fileUuid)
            .subscribe({ viewState.onCoverChanged() }, { throwable -> viewState.showError(throwable) })
    }
    //endregion
}
