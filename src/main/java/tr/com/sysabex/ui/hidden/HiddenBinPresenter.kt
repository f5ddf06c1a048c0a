/*
 * Backs a screen of hidden photos, videos and albums: it loads the hidden files page by page and
 * trashes or unhides the user's selection. Trash and unhide each chain several Completables that
 * run one after another: files first, then person, object, location and photo albums. Each step
 * turns its own error into a view call and completes, so the later steps still run. One
 * AtomicBoolean, shared by all steps of a run, records whether any request succeeded, and the
 * screen is refreshed at the end only if one did. The saved sort id is passed back in as the
 * sortType of each page request.
 */
package tr.com.sysabex.ui.hidden

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.PlacesModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.recognition.RecognitionModelInterface
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.RxUtils
import java.util.concurrent.atomic.AtomicBoolean

@InjectViewState
class HiddenBinPresenter : ActionsMvpPresenter<HiddenBinMvpView>() {
    /**
     * Set when a page request is subscribed and cleared when it succeeds or fails; the guard in
     * getListHiddenPhotoAndVideo reads it to avoid starting a second page load while one is
     * running.
     */
    private var filesDisposable: Disposable? = null
    /**
     * Resolved from Koin on first use, so it is only fetched when location albums are trashed or
     * unhidden.
     */
    private val placesModel: PlacesModel by lazy { koin.get<PlacesModel>() }

    /**
     * Sends the stored sort id to the view, which returns it later as sortType.
     */
    fun getSortTypeAndArrangement() {
        val savedSort = userSessionStorage.hiddenPhotoAndVideoSort
        viewState.setSortAndArrangement(savedSort)
    }

    /**
     * A single sort id encodes both the sort field and its order, and SortType splits it into the
     * two request parameters.
     */
    fun getListHiddenPhotoAndVideo(nextPage: Int, pageSize: Int, sortType: Int) {
        val sortById = SortType.getSortById(sortType)
        val orderById = SortType.getOrderById(sortType)
        // a page request is already running
        if (!RxUtils.isDisposed(filesDisposable)) return

        viewState.setSwipeProgressVisible(true)
        // The response's file list is flattened, each file is mapped to a MediaItemVo, and the
        // results are collected back into one list. The swipe progress is hidden in doFinally, so
        // it clears on both success and error.
        fileSystemModel.getListHiddenPhotoAndVideo(sortById, orderById, nextPage, pageSize)
            .flatMapObservable { response ->
                Observable.fromIterable(response.fileList)
            }
            .doOnSubscribe { filesDisposable = it }
            .map { fileModel ->
                TypeMapper.convert(fileModel, MediaItemVo::class.java)
            }.toList()
            .doOnEvent { _: MutableList<MediaItemVo?>?, _: Throwable? -> filesDisposable = null }
            .doFinally { viewState.setSwipeProgressVisible(false) }
            .subscribe({ items ->
                val hasAnyData = items.size == pageSize
                // A page counts as having more data only when it came back full: with pageSize 20,
                // 20 items means another page may follow, and 13 means this was the last one.
                // nextPage == 0 marks the first page.
                viewState.updateAdapter(items, nextPage == 0, hasAnyData)
            }) { throwable ->
                viewState.showError(throwable)
            }
    }


    /**
     * Every step gets the whole album list and picks out only the albums whose contentType matches
     * its own, so each album is handled by at most one step.
     */
    fun trashAlbumsAndPhotos(listAlbums: List<BaseSelectableItemVo>, listFiles: List<BaseSelectableItemVo>) {
        val isAnyRequestSuccessful = AtomicBoolean(false)
        val completable = sendTrashFilesRequest(listFiles, isAnyRequestSuccessful)
            .andThen(sendTrashAlbumRequest(listAlbums, "album/person", isAnyRequestSuccessful))
            .andThen(sendTrashAlbumRequest(listAlbums, "album/object", isAnyRequestSuccessful))
            .andThen(sendTrashAlbumRequest(listAlbums, "album/location", isAnyRequestSuccessful))
            .andThen(sendTrashAlbumRequest(listAlbums, "album/photo", isAnyRequestSuccessful))

        completable
            .compose(
                PreloadDialogVisibilityCompletableTransformer(viewState)
            )
            .doFinally {
                // Runs on success and on error. The screen is reloaded only if at least one step
                // reported success; if every request failed, the list stays as it was.
                if (isAnyRequestSuccessful.get()) viewState.refreshScreen()
            }.subscribe({},
                { viewState.showError(it) }
            )
    }

    /**
     * The request is sent even when fileItems is empty, but then it doesn't count as a success. A
     * failure is reported through onTrashActionFailure and then swallowed, so the album steps
     * after it still run.
     */
    private fun sendTrashFilesRequest(
        fileItems: List<BaseSelectableItemVo>,
        isAnyRequestSuccessful: AtomicBoolean,
    ): Completable {
        return sendTrashFilesOrFolder(fileItems)
            .doOnSuccess {
                if (fileItems.isNotEmpty())
                    isAnyRequestSuccessful.set(true)
            }
            .doOnSuccess { onTrashActionSuccess(it, fileItems, true) }
            .ignoreElement()
            .onErrorResumeNext {
                onTrashActionFailure(it, fileItems)
                Completable.complete()
            }
    }

    private fun sendTrashAlbumRequest(
        listAlbums: List<BaseSelectableItemVo>,
        requestField: String,
        anyRequestSuccessful: AtomicBoolean,
    ): Completable {
        val albumItems = getListByType(listAlbums, requestField)

        // With no matching albums, no request is sent. Photo albums are addressed by uuid. After
        // their files are trashed, trashAlbums runs with false. Recognition albums go through
        // their own model and are addressed by id.
        val completable = if (albumItems.isEmpty()) Completable.complete()
        else when (requestField) {
            "album/photo" ->
                trashFilesFromAlbums(albumItems.map { item: BaseSelectableItemVo -> item.uuid })
                    .doOnSuccess {
                        if (albumItems.isNotEmpty())
                            anyRequestSuccessful.set(true)
                    }
                    .doOnSuccess { onTrashAlbumSuccess(albumItems) }
                    .doOnSuccess { trashAlbums(albumItems, false) }
                    .ignoreElement()
            "album/object" ->
                trashRecognitionAlbums(thingsModel, albumItems, anyRequestSuccessful)
            "album/person" ->
                trashRecognitionAlbums(facesModel, albumItems, anyRequestSuccessful)
            "album/location" ->
                trashRecognitionAlbums(placesModel, albumItems, anyRequestSuccessful)
            else -> Completable.complete()
        }
        // Covers both photo and recognition albums. An error is reported with failure analytics
        // and shown, then turned into completion so the chain can go on.
        return completable.onErrorResumeNext {
            onTrashAlbumFailure(it, albumItems)
            Completable.complete()
        }
    }

    private fun onTrashAlbumSuccess(albumItems: List<BaseSelectableItemVo>) {
        viewState.sendTrashActionSuccessAnalytics(albumItems)
        viewState.trashAlbumsSuccess(albumItems)
    }

    private fun onTrashAlbumFailure(error: Throwable, albumItems: List<BaseSelectableItemVo>) {
        viewState.sendTrashActionFailureAnalytics(albumItems)
        viewState.showError(error)
    }


    /**
     * Shared by the object, person and location steps. Only the model passed in differs, and on
     * success the flag is always set.
     */
    private fun trashRecognitionAlbums(
        recognitionModel: RecognitionModelInterface,
        albumItems: List<BaseSelectableItemVo>,
        anyRequestSuccessful: AtomicBoolean,
    ): Completable {
        return recognitionModel.trashAlbums(albumItems.map { it.id })
            .doOnSuccess {
                anyRequestSuccessful.set(true)
            }.doOnSuccess {
                onTrashAlbumSuccess(albumItems)
            }
            .ignoreElement()
    }

    /**
     * Works like trashAlbumsAndPhotos, with the same step order and shared flag. The difference is
     * that unhiding files takes BaseFileItemVo items.
     */
    fun unhideAlbumsAndFiles(
        listAlbums: List<BaseSelectableItemVo>,
        listFiles: List<BaseFileItemVo>,
    ) {
        val isAnyRequestSuccessful = AtomicBoolean(false)

        val completable = sendUnhideFiles(listFiles, isAnyRequestSuccessful)
            .andThen(sendUnhideAlbumRequest(listAlbums, "album/person", isAnyRequestSuccessful))
            .andThen(sendUnhideAlbumRequest(listAlbums, "album/object", isAnyRequestSuccessful))
            .andThen(sendUnhideAlbumRequest(listAlbums, "album/location", isAnyRequestSuccessful))
            .andThen(sendUnhideAlbumRequest(listAlbums, "album/photo", isAnyRequestSuccessful))

        completable.compose(
            PreloadDialogVisibilityCompletableTransformer(viewState)
        ).doFinally {
            if (isAnyRequestSuccessful.get()) viewState.refreshScreen()
        }.subscribe({}, viewState::showError)
    }

    private fun sendUnhideAlbumRequest(
        listAlbums: List<BaseSelectableItemVo>,
        requestField: String,
        anyRequestSuccessful: AtomicBoolean,
    ): Completable {
        val albumItems = getListByType(listAlbums, requestField)
        val completable = if (albumItems.isEmpty()) Completable.complete()
        else when (requestField) {
            "album/photo" ->
                albumModel
                    .unhideAlbums(albumItems.map { it.uuid })
                    .doOnSuccess {
                        // Only the first step that succeeds notifies the view. For example, if the
                        // files succeed and then person albums succeed, the view gets
                        // onFilesUnhidden, while the person albums get only the success analytics.
                        if (!anyRequestSuccessful.get()) {
                            anyRequestSuccessful.set(true)
                            viewState.onAlbumsUnhidden(albumItems)
                        }
                    }
                    .doOnSuccess { viewState.sendUnhideActionAnalytics(albumItems, true) }
                    .ignoreElement()
            "album/object" ->
                unhideRecognitionAlbums(thingsModel, albumItems, anyRequestSuccessful)
            "album/person" ->
                unhideRecognitionAlbums(facesModel, albumItems, anyRequestSuccessful)
            "album/location" ->
                unhideRecognitionAlbums(placesModel, albumItems, anyRequestSuccessful)
            else -> Completable.complete()
        }
        // The error is shown and failure analytics are sent for these albums, then the step
        // completes so the next album type still runs.
        return completable.onErrorResumeNext {
            viewState.showError(it)
            viewState.sendUnhideActionAnalytics(albumItems, false)
            Completable.complete()
        }
    }

    private fun unhideRecognitionAlbums(
        recognitionModel: RecognitionModelInterface,
        albumItems: List<BaseSelectableItemVo>,
        anyRequestSuccessful: AtomicBoolean,
    ): Completable {
        return recognitionModel
            .unhideAlbums(albumItems.map { it.id })
            .doOnSuccess {
                // Follows the same first-success rule as photo albums: once any earlier step has
                // set the flag, onAlbumsUnhidden is skipped here.
                if (!anyRequestSuccessful.get()) {
                    anyRequestSuccessful.set(true)
                    viewState.onAlbumsUnhidden(albumItems)
                }
            }
            .doOnSuccess { viewState.sendUnhideActionAnalytics(albumItems, true) }
            .ignoreElement()
    }

    /**
     * An empty list completes at once without a request and leaves the flag unset. Otherwise the
     * files are unhidden by uuid, and on error the step reports to the view and completes.
     */
    private fun sendUnhideFiles(
        listFiles: List<BaseFileItemVo>,
        isAnyRequestSuccessful: AtomicBoolean,
    ) = if (listFiles.isEmpty()) Completable.complete()
    else fileSystemModel
        .unhideFiles(listFiles.map { item -> item.uuid })
        .doOnSuccess { unhiddenFiles ->
            if (!isAnyRequestSuccessful.get()) {
                isAnyRequestSuccessful.set(true)
                viewState.onFilesUnhidden(unhiddenFiles)
            }
        }
        .doOnSuccess { viewState.sendUnhideActionAnalytics(listFiles, true) }
        .ignoreElement()
        .onErrorResumeNext {
            viewState.showError(it)
            viewState.sendUnhideActionAnalytics(listFiles, false)
            Completable.complete()
        }


    /**
     * Matches contentType exactly against the step's type string. An album with any other
     * contentType is picked up by no step and is left as it is.
     */
    private fun getListByType(listAlbums: List<BaseSelectableItemVo>, type: String): List<BaseSelectableItemVo> {
        val list = ArrayList<BaseSelectableItemVo>()
        for (`object` in listAlbums) {
            if (`object`.contentType == type) {
                list.add(`object`)
            }
        }
        return list
    }


    /**
     * Stores the chosen sort id, which getSortTypeAndArrangement reads back when the screen asks
     * for it.
     */
    fun saveSortType(sortItem: Int) {
        userSessionStorage.setHiddenPhotoAndVideoSort(sortItem)
    }
}
