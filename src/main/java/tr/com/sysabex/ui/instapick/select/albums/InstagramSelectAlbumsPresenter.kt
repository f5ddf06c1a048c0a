/*
 * Loads one page of albums and turns each result into a MyStreamItemVo through TypeMapper. It
 * pushes the collected list to the view state on the observe scheduler. Page 0 shows the refresh
 * spinner and replaces the existing items. An empty page marks the end of paging.
 */
package tr.com.sysabex.ui.instapick.select.albums

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import org.koin.core.qualifier.named

import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class InstagramSelectAlbumsPresenter : MvpPresenter<InstagramSelectAlbumsMvpView>() {
    private val albumModel : AlbumModel by lazy { koin.get<AlbumModel>() }
    private val observeOn: Scheduler by lazy { koin.get<Scheduler>(named("observe")) }
    /**
     * Tracks the running page request; getAlbums returns without starting a new one while
     * RxUtils.isDisposed reports it as live.
     */
    private var albumDisposable: Disposable? = null

    internal fun getAlbums(nextPage: Int, pageSize: Int, sort: Int) {
        // a request is already running
        if (!RxUtils.isDisposed(albumDisposable)) return
        // Splits the single sort code into the sort field and order that getListAlbum expects.
        val sortByIdAlbum = SortType.getSortByIdAlbum(sort)
        val orderById = SortType.getOrderById(sort)

        // Only the first page shows the spinner; doOnEvent below hides it after both success and
        // error.
        viewState.showSwipeRefresh(nextPage == 0)

        albumDisposable = albumModel.getListAlbum(nextPage, pageSize, sortByIdAlbum, orderById)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, MyStreamItemVo::class.java) }
                .toList()
                .observeOn(observeOn)
                .doOnEvent { _, _ -> viewState.showSwipeRefresh(false) }
                .subscribe({ albumList ->
                    val hasNextPage = albumList.size != 0
                    // Example: nextPage 2 returning 20 items appends them with hasNextPage true,
                    // while 0 items gives hasNextPage false; nextPage 0 clears the list first.
                    viewState.updateAdapter(albumList, nextPage == 0, hasNextPage)
                }, {
                    viewState.showError(it)
                })
    }
}
