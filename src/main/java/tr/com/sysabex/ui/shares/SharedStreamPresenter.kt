/*
 * Loads one page of files shared with the current user, converts each result to a SharedFileItemVo
 * and hands the list to the view state, or reports the error. While a request is pending, further
 * calls return at once. The disposable stays set until doOnEvent clears it on success or failure,
 * which lets the next call through.
 */
package tr.com.sysabex.ui.shares

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.SharedFileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class SharedStreamPresenter : ActionsMvpPresenter<SharedStreamMvpView>() {
    /**
     * Set while a request is pending and reset to null by doOnEvent, so the guard below lets only
     * one request run at a time.
     */
    private var disposable: Disposable? = null
    private val shareModel by lazy { koin.get<ShareModel>() }

    fun getFilesSharedWithMe(sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int) {
        // a request is still running
        if (!RxUtils.isDisposed(disposable)) return
        val sort = SortType.getSortById(sortType)
        val order = SortType.getOrderById(sortType)
        // The second updateAdapter argument is true only for page 0, so the view can tell the
        // first page from later ones.
        disposable = shareModel.getFilesSharedWithMe(page, pageSize, sort, order)
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, SharedFileItemVo::class.java) }
                .toList()
                .doOnEvent { _, _ -> disposable = null }
                .subscribe(
                        { viewState.updateAdapter(it, page == 0, false) },
                        { viewState.showError(it) }
                )
    }
}
