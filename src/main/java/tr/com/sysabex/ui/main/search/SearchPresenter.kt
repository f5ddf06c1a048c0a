/*
 * Runs a paged search and hands the results to the view, and also looks up an album's read-only
 * status and reads or saves the search arrangement. sendSearch lets only one request run at a
 * time: filesRequestDisposable holds the running subscription and is set back to null when the
 * request succeeds or fails. Found files, then personal, location and object suggestions are
 * turned into view items. They are joined in that fixed order and given to the view as a single
 * list.
 */
package tr.com.sysabex.ui.main.search

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.SearchModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.SuggestSearchEntity
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class SearchPresenter : ActionsMvpPresenter<SearchMvpView>() {

    private val searchModel: SearchModel by lazy { koin.rootScope.get<SearchModel>() }

    private var filesRequestDisposable: Disposable? = null

    /**
     * Returns at once if RxUtils reports that the previous request is not yet disposed, so a
     * second call while one runs is dropped and not queued. Page 0 means a fresh search that
     * replaces the list.
     */
    internal fun sendSearch(name: String, page: Int, pageSize: Int) {
        @Suppress("CheckResult")
        if (!RxUtils.isDisposed(filesRequestDisposable)) {
            return
        }
        // The swipe spinner appears only for the first page; later pages load without it, and the
        // spinner is hidden when the request ends either way.
        viewState.setSwipeProgressVisible(page == 0)

        // filesRequestDisposable is cleared in doOnEvent on success or error, which lets the next
        // sendSearch call run.
        filesRequestDisposable = searchModel.unifiedSearch(name,"",page,pageSize).flatMapObservable { result ->
            Observable.concat(
                convertItems(result.foundItems),
                convertObjects(result.personalItems),
                convertObjects(result.locationItems),
                convertObjects(result.objectItems)
            )
        }
            .toList()
            .doOnEvent { _, _ -> filesRequestDisposable = null }
            .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
            .subscribe({
                // The "more pages" flag counts all four lists together after filtering. For
                // example, with a pageSize of 20, 12 files plus 8 suggestions give true, but 19
                // items give false.
                viewState.updateAdapter(it, page == 0, it.size >= pageSize)
            }, { viewState.showError(it) })
    }

    /**
     * A null list adds nothing to the concatenation, so a missing group does not cause an error.
     */
    private fun convertObjects(list: List<SuggestSearchEntity>?): Observable<FileItemVo> {
        if (list == null) {
            return Observable.empty()
        }

        return Observable.fromIterable(list)
            .map {
                return@map TypeMapper.convert(it, RecognitionItemVo::class.java)
            }
    }

    /**
     * Items with the "album/music" content type are dropped before they are converted, which can
     * make a page shorter than pageSize.
     */
    private fun convertItems(list: List<FileInfoEntity>?): Observable<FileItemVo> {
        if (list == null) {
            return Observable.empty()
        }

        return Observable.fromIterable(list)
            .filter { it.contentType != "album/music" }
            .map {
                return@map TypeMapper.convert(it, FileItemVo::class.java)
            }
    }

    /**
     * actionId is passed through unchanged so the view knows which action to continue once it has
     * the read-only result.
     */
    internal fun getAlbumReadOnlyStatus(item: FileItemVo, actionId: Int) {
        albumModel.getInfo(item.uuid)
            .map { it.isReadOnly }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe({
                viewState.onAlbumReadOnlyStatusReceived(item, it, actionId)
            }, {
                viewState.showError(it)
            })
    }

    internal fun getArrangement() {
        viewState.setArrangement(userSessionStorage.searchArrangement)
    }

    /**
     * Only stores the value; the view is not updated here, and getArrangement must be called to
     * push it.
     */
    internal fun changeArrangement(allocation: Int) {
        userSessionStorage.searchArrangement = allocation
    }

}
