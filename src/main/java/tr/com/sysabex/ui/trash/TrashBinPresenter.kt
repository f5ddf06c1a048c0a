/*
 * Drives the trash screen: it loads trashed files page by page, stores the sort and arrangement
 * choices, deletes or restores selected files and albums, and empties the trash. A page load is
 * tracked by filesDisposable so that only one runs at a time, and its mapped FileItemVo list goes
 * to the view. Delete and restore each chain a files step and then four album steps in a fixed
 * order: person, object, location, photo. Each step turns its own error into completion, so later
 * steps still run. A shared AtomicBoolean records whether any step succeeded, and refreshScreen is
 * called at the end only in that case.
 */
package tr.com.sysabex.ui.trash

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import tr.com.sysabex.api.model.PlacesModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.recognition.RecognitionModelInterface
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class TrashBinPresenter : ActionsMvpPresenter<TrashBinMvpView>() {
    /**
     * Set when the page request is subscribed and reset to null in doFinally; while it holds a
     * live disposable, getListTrashedFiles returns at once.
     */
    private var filesDisposable: Disposable? = null
    /**
     * Resolved from the Koin root scope on first access and used only for location albums.
     */
    private val placesModel by lazy {
        koin.rootScope.get<PlacesModel>()
    }

    /**
     * Lists ROOT_FOLDER using the sort and order that sortType maps to. A nextPage of 0 marks a
     * first page: it shows the swipe progress and tells the view to replace its items instead of
     * appending them.
     */
    fun getListTrashedFiles(nextPage: Int, pageSize: Int, sortType: Int) {
        val sort = SortType.getSortById(sortType)
        val orderBy = SortType.getOrderById(sortType)

        // a page request is still running
        if (!RxUtils.isDisposed(filesDisposable)) {
            // A call made while a page is still loading is dropped, not queued.
            return
        }
        if (nextPage == 0) {
            viewState.setSwipeProgressVisible(true)
        }
        fileSystemModel.getListFolder(
            "ROOT_FOLDER",
            false,
            sort,
            orderBy,
            nextPage,
            pageSize,
            true
        )
            .doOnSubscribe { this.filesDisposable = it }
            .flatMapObservable { Observable.fromIterable(it.fileList) }
            .map { TypeMapper.convert(it, FileItemVo::class.java) }
            .doFinally { this.filesDisposable = null }
            .toList()
            .observeOn(observeOn)
            .doFinally { viewState.setSwipeProgressVisible(false) }
            .observeOn(observeOn)
            .subscribe(
                Consumer {
                    // The last argument guesses whether more pages exist. With pageSize 20, a page
                    // of 20 items gives true and a page of 15 gives false.
                    viewState.updateAdapter(
                        it,
                        nextPage == 0,
                        it.size >= pageSize
                    )
                },
                Consumer { viewState.showError(it) }
            )
    }

    fun saveSortType(sortItem: Int) {
        userSessionStorage.trashFilesSort = sortItem
    }

    fun changeArrangement(arrangement: Int) {
        userSessionStorage.trashFilesArrangement = arrangement
    }

    /**
     * Reads both stored values and hands them to the view in one call.
     */
    fun getSortTypeAndArrangement() {
        viewState.setSortAndArrangement(
            userSessionStorage.trashFilesSort,
            userSessionStorage.trashFilesArrangement
        )
    }

    fun deleteAlbumsAndFiles(
        listAlbums: List<BaseSelectableItemVo>,
        listFiles: List<BaseSelectableItemVo>
    ) {
        // One flag is shared by all five steps and is set from inside their callbacks.
        val isAnyRequestSuccessful = AtomicBoolean(false)
        sendDeleteFiles(listFiles, isAnyRequestSuccessful)
            .andThen(sendDeleteAlbumRequest(listAlbums, "album/person", isAnyRequestSuccessful))
            .andThen(sendDeleteAlbumRequest(listAlbums, "album/object", isAnyRequestSuccessful))
            .andThen(sendDeleteAlbumRequest(listAlbums, "album/location", isAnyRequestSuccessful))
            .andThen(sendDeleteAlbumRequest(listAlbums, "album/photo", isAnyRequestSuccessful))
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .doFinally {
                // Each inner step swallows its own errors, so the chain completes even when every
                // request fails. In that case the flag stays false and no refresh happens.
                if (isAnyRequestSuccessful.get()) {
                    viewState.refreshScreen()
                }
            }
            .subscribe(
                Action {},
                Consumer { viewState.showError(it) }
            )
    }

    /**
     * The delete request is sent even for an empty list. The success flag is set only when at
     * least one file was passed.
     */
    private fun sendDeleteFiles(
        fileItems: List<BaseSelectableItemVo>,
        isAnyRequestSuccessful: AtomicBoolean
    ): Completable {
        val uuids = ArrayList<String>(fileItems.size)
        for (file in fileItems) {
            uuids.add(file.uuid)
        }
        return deleteFiles(uuids)
            .doOnSuccess { if (fileItems.isNotEmpty()) isAnyRequestSuccessful.set(true) }
            .doOnSuccess { onDeleteActionSuccess(it, fileItems, true) }
            .ignoreElement()
            .onErrorResumeNext {
                // Reports the failure for these files and then completes, so the album deletions
                // still run.
                onDeleteActionFailure(it, fileItems)
                Completable.complete()
            }
    }

    /**
     * Keeps only the albums whose contentType equals requestField and sends nothing if none match.
     * Photo albums are deleted by uuid. Person, object and location albums are deleted by numeric
     * id through their own recognition model.
     */
    private fun sendDeleteAlbumRequest(
        listAlbums: List<BaseSelectableItemVo>,
        requestField: String,
        anyRequestSuccessful: AtomicBoolean
    ): Completable {
        val albumItems = getListByType(listAlbums, requestField)
        return when {
            albumItems.isEmpty() -> {
                Completable.complete()
            }
            requestField == "album/photo" -> {
                val uuids = ArrayList<String>(albumItems.size)
                for (albumItem in albumItems) {
                    uuids.add(albumItem.uuid)
                }
                // When the request succeeds, the flag is set, deleteAlbums is called with the same
                // items, and success is reported.
                deleteFilesFromAlbums(uuids)
                    .doOnSuccess { if (albumItems.isNotEmpty()) anyRequestSuccessful.set(true) }
                    .doOnSuccess { deleteAlbums(albumItems) }
                    .doOnSuccess { onDeleteAlbumSuccess(albumItems) }
                    .ignoreElement()
            }
            requestField == "album/object" ->
                deleteRecognitionAlbums(thingsModel, albumItems, anyRequestSuccessful)
            requestField == "album/person" ->
                deleteRecognitionAlbums(facesModel, albumItems, anyRequestSuccessful)
            requestField == "album/location" ->
                deleteRecognitionAlbums(placesModel, albumItems, anyRequestSuccessful)
            else -> {
                Completable.complete()
            }
        }.onErrorResumeNext {
            // An error from any branch is reported with the filtered items and then swallowed.
            onDeleteAlbumFailure(it, albumItems)
            Completable.complete()
        }
    }

    /**
     * Analytics are sent before the view removes the albums.
     */
    private fun onDeleteAlbumSuccess(albumItems: List<BaseSelectableItemVo>) {
        viewState.sendTrashActionSuccessAnalytics(albumItems)
        viewState.deleteAlbumsSuccess(albumItems)
    }

    private fun onDeleteAlbumFailure(error: Throwable, albumItems: List<BaseSelectableItemVo>) {
        viewState.sendTrashActionFailureAnalytics(albumItems)
        viewState.showError(error)
    }

    /**
     * Uses each item's numeric id, not its uuid. The flag is set with no size check because
     * callers pass only non-empty lists.
     */
    private fun deleteRecognitionAlbums(
        recognitionModel: RecognitionModelInterface,
        albumItems: List<BaseSelectableItemVo>,
        anyRequestSuccessful: AtomicBoolean
    ): Completable {
        val ids = ArrayList<Long>(albumItems.size)
        for (albumItem in albumItems) {
            ids.add(albumItem.id)
        }
        return recognitionModel.deleteAlbums(ids)
            .doOnSuccess { anyRequestSuccessful.set(true) }
            .doOnSuccess { onDeleteAlbumSuccess(albumItems) }
            .ignoreElement()
    }

    /**
     * Uses the same step order as deleteAlbumsAndFiles, so files are always restored before
     * albums.
     */
    fun restoreAlbumsAndFiles(
        listAlbums: List<BaseSelectableItemVo>,
        listFiles: List<BaseSelectableItemVo>
    ) {
        val anyRequestSuccessful = AtomicBoolean(false)
        sendRestoreFiles(listFiles, anyRequestSuccessful)
            .andThen(sendRestoreAlbumRequest(listAlbums, "album/person", anyRequestSuccessful))
            .andThen(sendRestoreAlbumRequest(listAlbums, "album/object", anyRequestSuccessful))
            .andThen(sendRestoreAlbumRequest(listAlbums, "album/location", anyRequestSuccessful))
            .andThen(sendRestoreAlbumRequest(listAlbums, "album/photo", anyRequestSuccessful))
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .doFinally {
                if (anyRequestSuccessful.get()) {
                    viewState.refreshScreen()
                }
            }
            .subscribe(
                Action {},
                Consumer(viewState::showError)
            )
    }

    /**
     * Filters by contentType like sendRestoreAlbumRequest's delete counterpart. The view is
     * notified through onAlbumsRestored only if no earlier step in the chain has succeeded.
     */
    private fun sendRestoreAlbumRequest(
        listAlbums: List<BaseSelectableItemVo>,
        requestField: String,
        anyRequestSuccessful: AtomicBoolean
    ): Completable {
        val albumItems = getListByType(listAlbums, requestField)
        return when {
            albumItems.isEmpty() -> {
                Completable.complete()
            }
            requestField == "album/photo" -> {
                val uuids = ArrayList<String>(albumItems.size)
                for (albumItem in albumItems) {
                    uuids.add(albumItem.uuid)
                }
                albumModel.restoreAlbums(uuids)
                    .doOnSuccess {
                        // The flag does double duty: it marks any success and also gates this
                        // callback. For example, once files have been restored the flag is already
                        // true, so restoring a photo album afterwards sends only analytics and
                        // skips onAlbumsRestored.
                        if (!anyRequestSuccessful.get()) {
                            anyRequestSuccessful.set(true)
                            viewState.onAlbumsRestored(albumItems)
                        }
                    }
                    .doOnSuccess { viewState.sendRestoreActionAnalytics(albumItems, true) }
                    .ignoreElement()
            }
            requestField == "album/object" ->
                restoreRecognitionAlbums(thingsModel, albumItems, anyRequestSuccessful)
            requestField == "album/person" ->
                restoreRecognitionAlbums(facesModel, albumItems, anyRequestSuccessful)
            requestField == "album/location" ->
                restoreRecognitionAlbums(placesModel, albumItems, anyRequestSuccessful)
            else -> {
                Completable.complete()
            }
        }.onErrorResumeNext {
            viewState.showError(it)
            // Failure analytics receive the whole listAlbums, while the success path receives only
            // the filtered albumItems.
            viewState.sendRestoreActionAnalytics(listAlbums, false)
            Completable.complete()
        }
    }

    private fun restoreRecognitionAlbums(
        recognitionModel: RecognitionModelInterface,
        albumItems: List<BaseSelectableItemVo>,
        anyRequestSuccessful: AtomicBoolean
    ): Completable {
        val ids = ArrayList<Long>(albumItems.size)
        for (albumItem in albumItems) {
            ids.add(albumItem.id)
        }
        return recognitionModel.restoreAlbums(ids)
            .doOnSuccess {
                if (!anyRequestSuccessful.get()) {
                    anyRequestSuccessful.set(true)
                    viewState.onAlbumsRestored(albumItems)
                }
            }
            .doOnSuccess { viewState.sendRestoreActionAnalytics(albumItems, true) }
            .ignoreElement()
    }

    /**
     * Matches contentType exactly and keeps the input order. The result is a new list.
     */
    private fun getListByType(listAlbums: List<BaseSelectableItemVo>, type: String): List<BaseSelectableItemVo> {
        val resultList = ArrayList<BaseSelectableItemVo>()
        for (item in listAlbums) {
            if (item.contentType == type) {
                resultList.add(item)
            }
        }
        return resultList
    }

    /**
     * With an empty list, no request is made and the flag stays as it was.
     */
    private fun sendRestoreFiles(
        listFiles: List<BaseSelectableItemVo>,
        isAnyRequestSuccessful: AtomicBoolean
    ): Completable {
        if (listFiles.isEmpty()) {
            return Completable.complete()
        }
        val fileIds = ArrayList<String>(listFiles.size)
        for (file in listFiles) {
            fileIds.add(file.uuid)
        }

        return fileSystemModel.restoreFileOrFolder(fileIds)
            .doOnComplete {
                // Files run first in the chain, so this branch is taken whenever the file restore
                // succeeds.
                if (!isAnyRequestSuccessful.get()) {
                    isAnyRequestSuccessful.set(true)
                    viewState.onFilesRestored(fileIds)
                }
            }
            .doOnComplete { viewState.sendRestoreActionAnalytics(listFiles, true) }
            .onErrorResumeNext {
                viewState.showError(it)
                viewState.sendRestoreActionAnalytics(listFiles, false)
                Completable.complete()
            }
    }

    /**
     * Does not touch refreshScreen. On completion the view is told directly through
     * emptyTrashBinSuccess.
     */
    fun emptyTrashBin() {
        fileSystemModel.emptyTrashBin()
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe(
                Action { viewState.emptyTrashBinSuccess() },
                Consumer { viewState.showError(it) }
            )
    }

}
