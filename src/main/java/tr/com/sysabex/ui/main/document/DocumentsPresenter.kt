/*
 * Loads documents one page at a time, converts each result to FileItemVo and hands the list to the
 * view, while the sort choice is kept in userSessionStorage. A single disposable marks the request
 * in flight, so getDocuments ignores calls until that request ends.
 */
package tr.com.sysabex.ui.main.document

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tr.com.sysabex.api.model.DocumentsModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class DocumentsPresenter : ActionsMvpPresenter<DocumentsMvpView>() {
    private var documentsRequestDisposable: Disposable? = null

    private val documentsModel by lazy { koin.rootScope.get<DocumentsModel>() }

    internal fun getDocuments(sortByArrangement: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        // While an earlier request is still live, the call is dropped rather than queued.
        if (!RxUtils.isDisposed(documentsRequestDisposable))
            return

        // One id encodes both the sort field and its direction.
        val sortBy = SortType.getSortById(sortByArrangement)
        val arrangement = SortType.getOrderById(sortByArrangement)

        // Only a first-page load shows the swipe spinner.
        viewState.setSwipeProgressVisible(page == 0)

        // The field is cleared on success or error, which lets the next call through. The last
        // flag says more pages may follow: with pageSize 20, a page of 20 items gives true and a
        // page of 7 gives false.
        documentsRequestDisposable = documentsModel.getDocuments(sortBy, arrangement, page, pageSize, false)
            .flatMapObservable { data -> Observable.fromIterable(data) }
            .map { x -> TypeMapper.convert(x, FileItemVo::class.java) }
            .toList()
            .doOnEvent { _, _ -> documentsRequestDisposable = null }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe(
                { filesItemVos -> viewState.updateAdapter(filesItemVos, page == 0, filesItemVos.size == pageSize) },
                viewState::showError
            )
    }

    /**
     * Waits 2000 ms, then runs getDocuments with arrangement as the combined sort id; the timer
     * handle is stored in the inherited delayedRefreshDisposable.
     */
    internal fun getDocumentsDelayed(arrangement: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        val delayedRefreshDisposable = Completable.timer(
            2000L,
            TimeUnit.MILLISECONDS
        ).observeOn(observeOn)
            .subscribe { getDocuments(arrangement, page, pageSize) }

        this.delayedRefreshDisposable = delayedRefreshDisposable
    }

    internal fun getSortTypeAndArrangement() {
        viewState.setSortAndArrangement(
            userSessionStorage.documentSort,
            userSessionStorage.documentArrangement
        )
    }

    internal fun saveSortType(sortItem: Int) {
        userSessionStorage.documentSort = sortItem
    }

    internal fun changeArrangement(arrangement: Int) {
        userSessionStorage.documentArrangement = arrangement
    }
}
