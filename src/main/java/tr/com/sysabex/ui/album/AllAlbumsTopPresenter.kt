/*
 * Loads album lists page by page for several album types in turn, pushing each batch to the view.
 * getListAlbumsByStatus drives one load, running one request through getListAlbums, which either
 * queries the plain album model or hands a recognition model to getRecognitionAlbums. Both paths
 * report through a shared AtomicBoolean whether the page looked full. The loader uses that flag
 * and a mutable RequestInfo to choose between the next page, the next type, or stopping. When the
 * load ends, it tells the view the final type position and page.
 */
package tr.com.sysabex.ui.album

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.PlacesModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.data.ui.RecognitionItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.recognition.RecognitionModelInterface
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class AllAlbumsTopPresenter : ActionsMvpPresenter<AllAlbumsTopMvpView>() {

    /**
     * Holds the load in progress, so a second call is ignored until doFinally sets this back to
     * null.
     */
    private var albumDisposable: Disposable? = null

    /**
     * Resolved from koin on first use, not when the presenter is built.
     */
    private val placesModel: PlacesModel by lazy { koin.get<PlacesModel>() }

    /**
     * typePosition must index listType, because getType reads it at once and throws otherwise.
     */
    fun getListAlbumsByStatus(nextPage: Int, pageSize: Int, listType: List<Int>, typePosition: Int, statusType: Int) {

        // Returns without loading unless RxUtils.isDisposed reports the previous load as finished.
        if (!RxUtils.isDisposed(albumDisposable)) {
            return
        }

        val hasNextPage = AtomicBoolean()

        var repeatGetAlbums = false

        // Only the first page of the first type replaces the adapter's items, and only then is the
        // swipe spinner shown.
        val shouldClear = nextPage == 0 && typePosition == 0

        val requestInfo = RequestInfo(nextPage, typePosition, shouldClear)

        if (shouldClear) {
            viewState.setSwipeProgressVisible(true)
        }

        // statusType 11 and 12 map to a status filter, and any other value requests albums with a
        // null status.
        val status = when (statusType) {
            11 -> "HIDDEN"
            12 -> "TRASHED"
            else -> null
        }

        // Keeps loading while a type runs out of items, moving on to the next type in listType
        albumDisposable = Observable
            .just(getType(listType, requestInfo.typePosition))
            .flatMapSingle { _ ->
                getListAlbums(listType, requestInfo, pageSize, hasNextPage, status)
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .doOnSuccess { albums ->
                        if (albums.isNotEmpty() || requestInfo.typePosition == listType.size - 1) {
                            // If a type returns nothing and is not the last one, the view is not
                            // updated, so no empty batch is sent while later types remain.
                            viewState.updateAdapter(albums.toMutableList(), requestInfo.clearItems, hasNextPage.get())
                            // After the first delivered batch, later batches append instead of
                            // clearing.
                            requestInfo.clearItems = false
                        }
                        if (!hasNextPage.get()) {
                            // Example with three types and pageSize 20: type 0 returns 5 items, so
                            // hasNextPage is false and typePosition becomes 1 with page 0, then
                            // the chain repeats. If type 1 then returns 20, page becomes 1 and the
                            // load stops.
                            if (++requestInfo.typePosition < listType.size) {
                                repeatGetAlbums = true
                                requestInfo.page = 0
                            } else {
                                repeatGetAlbums = false
                                // Page -1 marks every type as exhausted.
                                requestInfo.page = -1
                            }
                        } else {
                            repeatGetAlbums = false
                            requestInfo.page++
                        }
                    }
            }
            .repeatUntil { !repeatGetAlbums }
            .ignoreElements()
            .doFinally {
                // Runs on success, error or disposal, so the view always gets the position to
                // resume from and the spinner is hidden.
                viewState.updateTypePosition(requestInfo.typePosition, requestInfo.page)
                albumDisposable = null
                viewState.setSwipeProgressVisible(false)
            }
            .subscribe({ }, { viewState.showError(it) })
    }

    private fun getType(listType: List<Int>, typePosition: Int): Int {
        return listType[typePosition]
    }

    private fun getListAlbums(listType: List<Int>, requestInfo: RequestInfo,
                              pageSize: Int, hasNextPage: AtomicBoolean, status: String?): Single<List<BaseSelectableItemVo>> {
        // Each recognition type gets its own model and a contentType tag, and any other id falls
        // through to the plain album query.
        return when (listType[requestInfo.typePosition]) {
            R.id.type_person -> getRecognitionAlbums(facesModel, requestInfo, pageSize, status, "album/person", hasNextPage) //FacesModel
            R.id.type_location -> getRecognitionAlbums(placesModel, requestInfo, pageSize, status, "album/location", hasNextPage) //PlacesModel
            R.id.type_object -> getRecognitionAlbums(thingsModel, requestInfo, pageSize, status, "album/object", hasNextPage) //ThingsModel
            else -> albumModel
                .getListAlbumsByStatus(requestInfo.page, pageSize, ORDER_BY, ORDER_TYPE, status)
                .doOnSuccess { res -> hasNextPage.set(res.size >= pageSize) }
                .flatMapObservable { albums -> Observable.fromIterable(albums) }
                .map { page -> TypeMapper.convert(page, MyStreamItemVo::class.java) }
                .map<BaseSelectableItemVo> { it }
                .doOnNext { item -> item.status = status }
                .toList()
        }
    }

    private fun getRecognitionAlbums(recognitionModel: RecognitionModelInterface,
                                     requestInfo: RequestInfo, pageSize: Int, status: String?,
                                     contentType: String, hasNextPage: AtomicBoolean): Single<List<BaseSelectableItemVo>> {

        // hasNextPage uses the count before demo albums are filtered out, so a full page can yield
        // fewer items, or none.
        return recognitionModel
            .getAllAlbumsByStatus(requestInfo.page, pageSize, status)
            .map { albums -> albums.entities }
            .doOnSuccess { albums -> hasNextPage.set(albums.size >= pageSize) }
            .flatMapObservable { albums -> Observable.fromIterable(albums).filter { album -> album.demo == false } }
            .map { page -> TypeMapper.convert(page, RecognitionItemVo::class.java) }
            .doOnNext { item -> item.status = status }
            .doOnNext { item -> item.contentType = contentType }
            .map<BaseSelectableItemVo> { it }
            .toList()
    }

    companion object {
        /**
         * Sort settings used only by the plain album request.
         */
        private const val ORDER_BY = "label"
        private const val ORDER_TYPE = "DESC"
    }

    /**
     * Mutable so that each repeated request reads the page and type position that the previous one
     * advanced.
     */
    internal data class RequestInfo(var page: Int, var typePosition: Int, var clearItems: Boolean)

}
