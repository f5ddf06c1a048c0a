/*
 * Loads paged album lists for the album view and records the album sort and arrangement in user
 * session storage. getAlbums lets only one listing request run, tracked in albumDisposable, and
 * turns a sort id into a field and an order through SortType; results are delivered on observeOn.
 * addPhotosToAlbum runs separately and reports success, a server 500 or other errors.
 */
package tr.com.sysabex.ui.main.album

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.rx.RxUtils

/**
 * Album page presenter
 */
@InjectViewState
class AlbumPresenter : ActionsMvpPresenter<AlbumMvpView>() {

    private var albumDisposable: Disposable? = null

    fun getAlbums(nextPage: Int, pageSize: Int, sort: Int) {
        // A request still in flight makes later calls return at once, so a page asked for
        // meanwhile is dropped, not queued; a first page (refresh or new sort) replaces it.
        if (!RxUtils.isDisposed(albumDisposable)) {
            if (nextPage != 0) {
                return
            }
            albumDisposable!!.dispose()
        }

        // One stored sort id yields both the field and the direction, which is why saveSortType
        // keeps a single int.
        val sortBy = SortType.getSortByIdAlbum(sort)
        val sortOrder = SortType.getOrderById(sort)

        // Albums are converted one by one and gathered back into a single list, so the view gets
        // one update per page.
        albumDisposable = albumModel
                .getListAlbum(
                    nextPage,
                    pageSize,
                    sortBy,
                    sortOrder
                ).flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, MyStreamItemVo::class.java) }
                .toList()
                .observeOn(observeOn)
                .subscribe(
                    Consumer { albumItems: List<MyStreamItemVo> ->
                        val hasItems = albumItems.isNotEmpty()
                        // nextPage == 0 marks a first page; page 3 coming back empty, for example,
                        // passes false for hasItems.
                        viewState.updateAdapter(albumItems.toMutableList(), nextPage == 0, hasItems)
                    },
                    Consumer { viewState.showError(it) }
                )
    }

    fun getSortTypeAndArrangement() {
        val sort = userSessionStorage.albumSort
        val arrangement = userSessionStorage.albumArrangement

        viewState.setSortTypeAndArrangement(sort, arrangement)
    }

    fun saveSortType(sortItem: Int) {
        userSessionStorage.albumSort = sortItem
    }

    fun changeArrangement(locationFiles: Int) {
        userSessionStorage.albumArrangement = locationFiles
    }

    fun addPhotosToAlbum(uuid: String, itemsId: MutableList<String>) {

        // doOnTerminate runs before either callback, so the preload dialog closes on success and
        // on error alike.
        albumModel
                .addPhotos(uuid, itemsId)
                .doOnTerminate { viewState.showPreloadDialog(false) }
                .subscribe(Action { viewState.onSuccessfullyAdded() },
                        Consumer {
                            // Only a 500 gets the dedicated message; other HTTP codes fall back to
                            // showError.
                            if (it is HttpException && it.code() == 500)
                                viewState.onErrorAddingToAlbum()
                            else
                                viewState.showError(it)
                        }
                )
    }
}
