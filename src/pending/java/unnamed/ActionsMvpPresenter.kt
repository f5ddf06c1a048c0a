/*
 * Turns file, album and share actions from a view into RxJava chains over Koin-injected
 * repositories and reports each outcome back through viewState. Several flows share helpers:
 * blockingUpload splits a selection into local and remote items, uploads the local ones and passes
 * both lists to handleAction, which branches on the action id. deleteFromServer and
 * moveFilesToTrash run a server call and then DeleteLocalRecordsTransformer. Delete flows pair
 * server deletes with device deletes through localFilesManager, and when a device delete leaves
 * pending items they ask the view for permission instead of finishing. pendingDisposable is shared
 * by the download and share flows so disposeUploadDisposable can stop the latest one, and
 * imageDisposable lets only one thumbnail save run at a time.
 */
package unnamed

import tr.com.sysabex.util.rx.RxUtils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.CallSuper
import androidx.core.net.toUri
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.koin.core.inject
import org.koin.core.qualifier.named
import retrofit2.HttpException
import timber.log.Timber
import tr.com.sysabex.data.database.FileInfoDbo
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.error.FilesExceedUploadLimitException
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.DownloadFileEntity
import tr.com.sysabex.data.network.ShareFilesEntity
import tr.com.sysabex.data.network.toDownloadUrl
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.downloader.DownloadManager
import tr.com.sysabex.downloader.FileDownloader
import tr.com.sysabex.exceptions.EmptyAlbumShareException
import tr.com.sysabex.synchronization.SyncManager

/**
 * Subclasses choose the view type T. viewState and preferences are inherited members that every
 * action here reads from or reports to.
 */
abstract class ActionsMvpPresenter<T : BaseView2> : BasePresenter<T>() {

    /**
     * Assigned by download, downloadAndOpen and the two file-share branches of handleAction.
     * disposeUploadDisposable disposes whatever it holds, and the share branches set it back to
     * null when their Single ends.
     */
    protected var pendingDisposable: Disposable? = null
    /**
     * cacheThumbnail starts a new save only when RxUtils reports this disposable as disposed, so
     * it gates thumbnail saves to one at a time.
     */
    private var imageDisposable: Disposable? = null

    /**
     * Every repository, manager and scheduler below is resolved lazily through Koin on first
     * access, not when the presenter is built.
     */
    protected val filesRepository: FolderApi by inject()
    private val shareRepository: ShareModel by inject()
    protected val userRepository: UserRepository by inject()
    private val folderLinkRepository: FolderLinkRepository by inject()
    private val favoritesRepository: FavoritesRepository by inject()
    protected val thumbnailStore: ImageFileManager by inject()
    protected val uploadRepository: SyncRepository by inject()
    private val synchronizationService: SyncManager by inject()
    protected val mediaRepository: MediaRepository by inject()
    protected val albumRepository: AlbumRepository by inject()
    protected val peopleRepository: PeopleAlbumRepository by inject()
    protected val placesRepository: PlacesAlbumRepository by inject()
    protected val albumItemRepository: ObjectAlbumRepository by inject()
    protected val downloadManager: DownloadManager by inject()
    protected val downloader: FileDownloader by inject()
    protected val contentRepository: ContentRepository by inject()
    /**
     * Work is subscribed on ioScheduler, and chains that do so switch to mainScheduler before they
     * call viewState.
     */
    protected val ioScheduler: Scheduler by inject(named("io"))
    protected val mainScheduler: Scheduler by inject(named("observe"))
    val gson: Gson by inject()
    private val localFilesManager: LocalFilesManager by inject()
    protected val projectRepository: AccountModel by inject()

    /**
     * Starts as an already-disposed Disposable, so disposeSubscriptions can run before anything is
     * assigned. Nothing in this class assigns it; subclasses can, because it is protected.
     */
    protected var subscriptionDisposable: Disposable = Disposables.disposed()

    /**
     * Runs with no loading transformer. Success calls onFilesMoved, and any error goes straight to
     * showError.
     */
    fun moveFiles(folderUuid: String?, fileIds: List<String>) {
        filesRepository.moveFiles(folderUuid, fileIds)
            .observeOn(mainScheduler)
            .subscribe({ viewState.onFilesMoved() }, { viewState.showError(it) })
    }

    /**
     * The uuids are read before the chain is built, so an item with a null uuid throws here on the
     * calling thread, not in the error callback. On success and on failure the view also gets
     * onUnhideCompleted with the matching flag.
     */
    fun unhideFiles(fileItems: List<BaseFileItemVo>) {
        filesRepository.unhideFiles(fileItems.map { it.uuid!! })
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({
                viewState.onFilesUnhidden(it)
                viewState.onUnhideCompleted(fileItems, true)
            }, {
                viewState.showError(it)
                viewState.onUnhideCompleted(fileItems, false)
            })
    }

    /**
     * Local items are dropped first, so the confirm list holds only server items, each paired with
     * its local delete request or with null. Errors are only logged, and the view gets no callback
     * for them.
     */
    fun prepareDelete(fileItems: List<BaseFileItemVo>) {
        Single.just(fileItems)
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { !it.isLocal }
            .toList()
            .flatMap { items ->
                mediaRepository.getDeleteRequests(items.map { it.id })
                    .map { entities ->
                        val requestsById = entities.associateBy { it.itemId }
                        // An item with no matching delete request is paired with null.
                        items.map { Pair(it, requestsById[it.id]) }
                    }
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ viewState.confirmDelete(it) }, Timber::e)
    }

    /**
     * The view is told which items failed before the error is shown.
     */
    protected fun handleTrashError(error: Throwable, fileItems: List<BaseFileItemVo>) {
        viewState.onTrashFailed(fileItems)
        viewState.showError(error)
    }

    /**
     * onItemsTrashed gets the items and onTrashCompleted gets the ids; isFiles is false when the
     * caller is trashAlbums.
     */
    protected fun onFilesTrashed(fileIds: List<String>, fileItems: List<BaseFileItemVo>, isFiles: Boolean) {
        viewState.onItemsTrashed(fileItems)
        viewState.onTrashCompleted(fileIds, isFiles)
    }

    /**
     * Any local items are uploaded first; handleAction then downloads the remote originals and
     * shares their URIs together with the uploaded ones.
     */
    fun shareOriginalFiles(fileItems: List<BaseFileItemVo>) {
        blockingUpload(fileItems, null, 2131362993)
    }

    /**
     * Overrides must call super, since this call is what hides the progress that handleAction
     * showed before fetching the file infos.
     */
    @CallSuper
    protected open fun onMediaItemsReady(mediaItems: List<MediaItemVo>) {
        viewState.showProgress(false)
    }

    fun sharePrivateLink(selectedItems: List<BaseFileItemVo>) {
        blockingUpload(selectedItems, null, 2131362995)
    }

    /**
     * Uploads are cancelled before the view is told, with no Rx chain involved.
     */
    fun cancelSync() {
        synchronizationService.cancelUploads()
        viewState.onSyncCancelled()
    }

    /**
     * The view always receives the items and the device delete result, even when that result is
     * not completed. With an empty list, deleteFromDevice reports DeleteResult(false, null), so no
     * database work runs and the view gets the empty list with a not-completed result.
     */
    @SuppressLint("CheckResult")
    fun deleteLocalFiles(fileItems: List<BaseFileItemVo>) {
        deleteFromDevice(fileItems)
            .flatMap { pair ->
                val items = pair.first
                val result = pair.second
                val completable = if (result.isCompleted) {
                    // The local database rows are removed and unlinked only when the device delete
                    // finished with nothing pending.
                    if (result.pendingItems.isNullOrEmpty()) {
                        // The ids come from every input item, not only the ones the device
                        // reported as deleted.
                        val localIds = items.map { it.localFileId }
                        // andThen runs the unlink only after the delete finishes; if the delete
                        // fails, the unlink is skipped and the error reaches showError.
                        mediaRepository.deleteLocalFiles(localIds).andThen(mediaRepository.unlinkLocalFiles(localIds))
                    } else {
                        Completable.complete()
                    }
                } else {
                    Completable.complete()
                }
                // toSingleDefault passes the original pair on, so the subscriber still gets both
                // the items and the result after the database work.
                completable.toSingleDefault(pair)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ (items, result) -> viewState.onLocalFilesDeleted(items, result) }, { viewState.showError(it) })
    }

    /**
     * Loading is hidden first, so the view leaves its busy state before it shows the failed items
     * and the error.
     */
    protected fun handleDeleteError(error: Throwable, fileItems: List<BaseFileItemVo>) {
        viewState.showLoading(false)
        viewState.onDeleteFailed(fileItems)
        viewState.showError(error)
    }

    /**
     * Every item in the pairs is deleted from the server first, including the ones that have a
     * local copy. Only after that are the local requests sent to the device, and their result is
     * handed to requestDeletePermission whatever it is, with an empty list as its last argument.
     */
    fun deleteFilesWithLocalCopies(pairs: List<Pair<BaseFileItemVo, LocalFileDeleteRequestEntity?>>) {
        val items = pairs.map { it.first }
        deleteFromServer(items)
            .compose(SingleLoadingTransformer(viewState))
            .observeOn(mainScheduler)
            .subscribe({ deletedUuids ->
                val requests = pairs.mapNotNull { it.second }
                // When no item has a local copy, the flow finishes here. Otherwise the local
                // delete permission flow continues, and the server items are already gone.
                if (requests.isEmpty()) {
                    // The local count is 0 because no device file was touched on this path.
                    viewState.showDeletedCount(deletedUuids.size, 0)
                    onFilesDeleted(deletedUuids, items)
                } else {
                    // This inner subscription is separate from the outer one. A failure here is
                    // reported with all items, although their server copies were already deleted.
                    deleteLocalFileRequests(requests).subscribe({ result ->
                        viewState.requestDeletePermission(
                            deletedUuids,
                            requests.map { it.localFileId },
                            result,
                            emptyList()
                        )
                    }, { handleDeleteError(it, items) })
                }
            }, { handleDeleteError(it, items) })
    }

    /**
     * An empty URI list gives no callback. Keeping the subscription in pendingDisposable lets
     * disposeUploadDisposable cancel the download, since downloadFiles calls
     * downloadManager.cancel on dispose.
     */
    fun download(items: List<BaseFileItemVo>) {
        pendingDisposable = downloadFiles(items)
            .subscribe({
                if (it.isNotEmpty()) {
                    viewState.onFilesDownloaded(it)
                }
            }, viewState::showError)
    }

    /**
     * Open so subclasses can change what happens after a delete. It hides loading, removes the
     * items and passes false to onDeleteCompleted.
     */
    protected open fun onFilesDeleted(fileIds: List<String>, fileItems: List<BaseFileItemVo>) {
        viewState.showLoading(false)
        viewState.removeDeletedItems(fileItems)
        viewState.onDeleteCompleted(fileIds, false)
    }

    /**
     * The uuid and content type are echoed back so the view can find the entry to remove.
     */
    fun deleteSharedItem(projectId: String, uuid: String, contentType: String) {
        shareRepository.deleteItem(projectId, uuid)
            .compose(CompletableLoadingTransformer(viewState))
            .subscribe({ viewState.onSharedItemDeleted(uuid, contentType) }, { viewState.showError(it) })
    }

    /**
     * On success the view gets the same uuid list it sent; on failure it gets
     * onRemoveFromAlbumFailed before the error.
     */
    fun removeFromAlbum(albumUuid: String, list: List<String>) {
        albumRepository.removeFiles(albumUuid, list)
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({ viewState.onRemovedFromAlbum(list) }, {
                viewState.onRemoveFromAlbumFailed()
                viewState.showError(it)
            })
    }

    /**
     * The empty check keeps the loading transformer and the view callbacks from running when there
     * is nothing to trash. Every item must have a uuid, or the mapping throws inside the chain and
     * reaches handleTrashError.
     */
    @SuppressLint("CheckResult")
    fun trashFiles(fileItems: List<BaseFileItemVo>) {
        if (fileItems.isEmpty()) {
            return
        }
        Observable.fromIterable(fileItems)
            .map { it.uuid!! }
            .toList()
            .flatMap { moveFilesToTrash(it) }
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({ onFilesTrashed(it, fileItems, true) }, { handleTrashError(it, fileItems) })
    }

    /**
     * moveFilesToTrash already observes on mainScheduler, so both callbacks run there. The folder
     * is passed to onItemsTrashed as a one-item list.
     */
    fun trashFolder(folderItemVo: BaseFileItemVo) {
        moveFilesToTrash(listOf(folderItemVo.uuid!!))
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({
                viewState.onFolderTrashed(folderItemVo.uuid!!)
                viewState.onItemsTrashed(listOf(folderItemVo))
            }, { handleTrashError(it, listOf(folderItemVo)) })
    }

    /**
     * Disposing the initial already-disposed value does nothing, so this is safe to call at any
     * time.
     */
    fun disposeSubscriptions() {
        subscriptionDisposable.dispose()
    }

    /**
     * Disposing pendingDisposable fires the chain's doOnDispose hooks: downloadManager.cancel, and
     * in the share branches an empty shareUris call.
     */
    fun disposeUploadDisposable() {
        RxUtils.dispose(pendingDisposable)
    }

    /**
     * Nothing is stopped here; when auto sync is off, this method does nothing.
     */
    fun stopSyncIfUnneeded() {
        // Auto sync starts again only if the user turned it on.
        if (preferences.isAutoSyncEnabled) {
            synchronizationService.startAutoSync()
        }
    }

    /**
     * The smart album progress is shown before subscribing. doFinally hides it on success, on
     * error and on dispose, in addition to whatever CompletableLoadingTransformer shows.
     */
    fun removeFromObjectAlbum(albumId: Long, list: List<Long>) {
        viewState.showSmartAlbumProgress(true)
        albumItemRepository.removeItems(albumId, list)
            .doFinally { viewState.showSmartAlbumProgress(false) }
            .compose(CompletableLoadingTransformer(viewState))
            .subscribe({ viewState.onSmartAlbumItemsRemoved(list) }, { viewState.showError(it) })
    }

    /**
     * The steps run in a fixed order: unlink the given local ids (none by default), delete the
     * server files, clear their local records, and then delete the albums themselves. A failure at
     * any step skips the rest, hides loading and reaches handleDeleteError.
     */
    fun completeTrashAlbumWithContentAction(
        albumItems: List<BaseFileItemVo>,
        serverIdsToDelete: List<String>,
        deletedLocalFileIds: List<Long> = emptyList()
    ) {
        mediaRepository.unlinkLocalFiles(deletedLocalFileIds)
            .observeOn(mainScheduler)
            .andThen(filesRepository.deleteFiles(serverIdsToDelete))
            .toSingle { serverIdsToDelete }
            .compose(DeleteLocalRecordsTransformer(mediaRepository, uploadRepository, false))
            .ignoreElement()
            .andThen(Completable.merge(createAlbumDeleteCompletables(albumItems)))
            .doOnError { viewState.showLoading(false) }
            .observeOn(mainScheduler)
            .subscribe({
                viewState.onAlbumsDeleted(albumItems, true)
                onFilesDeleted(serverIdsToDelete, albumItems)
            }, { handleDeleteError(it, albumItems) })
    }

    /**
     * Albums are handled one after another through concatMap, and each album emits its own URI
     * list. The subscriber therefore runs once per album with the same total: for 3 albums,
     * onAlbumsDownloaded(3) is called three times, each time followed by that album's files.
     */
    fun downloadAlbums(albums: List<BaseFileItemVo>) {
        // Every album is fetched with one request of up to 99999 files, not page by page.
        val sortField = SortTypeUtils.getSortField(2131363010)
        // The sort settings are read once and used for every album in this call.
        val sortOrder = SortTypeUtils.getSortOrder(2131363010)
        Observable.fromIterable(albums)
            .concatMap { album ->
                albumRepository.getAlbumDetails(album.uuid!!, 0, 99999, sortField!!, sortOrder!!)
                    .flatMapObservable { Observable.fromIterable(it.files) }
                    .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                    .toList()
                    .flatMap { downloadFiles(it, album.name) }
                    .toObservable()
            }
            .doOnSubscribe { viewState.onAlbumDownloadStarted() }
            .subscribe({
                viewState.onAlbumsDownloaded(albums.size)
                viewState.onFilesDownloaded(it)
            }, { viewState.showError(it) })
    }

    /**
     * Only local items go on. onUploadStarted receives their uuids even when the filtered list is
     * empty, so each local item must carry a uuid. The queued list goes to startUpload, and
     * success needs no view callback.
     */
    fun uploadLocalFiles(actionItems: List<BaseFileItemVo>) {
        Observable.fromIterable(actionItems)
            .filter { it.isLocal }
            .toList()
            .doOnSuccess { items -> viewState.onUploadStarted(items.map { it.uuid!! }) }
            .flatMapObservable { Observable.fromIterable(it) }
            .compose(ToSyncDboTransformer(synchronizationService))
            .toList()
            .map { filterOversizedFiles(it) }
            .flatMap { uploadRepository.addToQueue(it) }
            .flatMap { synchronizationService.startUpload(it).toSingle { it } }
            .ignoreElement()
            .observeOn(mainScheduler)
            .subscribe({ }, { viewState.showError(it) })
    }

    /**
     * Public entry for any action id that handleAction knows. With no local items, handleAction
     * runs on the calling thread, so an unknown id throws IllegalArgumentException straight to the
     * caller.
     */
    fun uploadAndPerformAction(selectedItemsIds: List<BaseFileItemVo>, targetUuid: String?, actionId: Int) {
        blockingUpload(selectedItemsIds, targetUuid, actionId)
    }

    fun openProjectItem(item: BaseFileItemVo, requestCode: Int) {
        // The download URL is fetched once and then stored on the item, so the next open skips the
        // request.
        val source = if (item.downloadUrl == null) {
            // This branch needs both projectId and uuid on the item, or the !! throws before any
            // request is made.
            shareRepository.getDownloadUrl(item.projectId!!, item.uuid!!)
                .map {
                    item.downloadUrl = it
                    item
                }
        } else {
            Single.just(item)
        }
        source.subscribe({ viewState.openProjectItem(it, requestCode) }, { viewState.showError(it) })
    }

    /**
     * Uses the people album repository; success reports the removed ids through the same callback
     * as removeFromObjectAlbum.
     */
    fun removeFromPersonAlbum(albumId: Long, list: List<Long>) {
        peopleRepository.removeItems(albumId, list)
            .compose(CompletableLoadingTransformer(viewState))
            .subscribe({ viewState.onSmartAlbumItemsRemoved(list) }, { viewState.showError(it) })
    }

    /**
     * Loading is shown on subscribe and hidden by doOnEvent on either outcome; handleDeleteError
     * hides it once more on failure. onFilesDeleted receives the uuid list returned by
     * deleteAlbums, not the input uuids.
     */
    fun deleteAlbums(albumItems: List<BaseFileItemVo>, isAlbumsOnly: Boolean) {
        Single.just(albumItems)
            .doOnSubscribe { viewState.showLoading(true) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.uuid!! }
            .toList()
            .flatMap { albumRepository.deleteAlbums(it) }
            .observeOn(mainScheduler)
            .doOnEvent { _, _ -> viewState.showLoading(false) }
            .subscribe({
                viewState.onAlbumsDeleted(albumItems, isAlbumsOnly)
                onFilesDeleted(it, albumItems)
            }, { handleDeleteError(it, albumItems) })
    }

    /**
     * observeOn runs before the loading transformer, so the transformer and the callbacks see
     * main-thread events.
     */
    fun copyFiles(folderUuid: String?, fileIds: List<String>) {
        filesRepository.copyFiles(folderUuid, fileIds)
            .observeOn(mainScheduler)
            .compose(CompletableLoadingTransformer(viewState))
            .subscribe({ viewState.onFilesCopied() }, { viewState.showError(it) })
    }

    /**
     * Success sends onAlbumsRestored and onRestoreCompleted(true); failure goes through
     * handleRestoreError, which reports false.
     */
    fun restoreAlbums(albumItems: List<BaseFileItemVo>) {
        albumRepository.restoreAlbums(albumItems.map { it.uuid!! })
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({
                viewState.onAlbumsRestored(albumItems)
                viewState.onRestoreCompleted(albumItems, true)
            }, { handleRestoreError(it, albumItems) })
    }

    /**
     * Protected; trashAlbumsWithContent calls it after the album content is already in the trash.
     * Loading is shown on subscribe and hidden by doOnEvent on either outcome.
     */
    protected fun trashAlbums(albumItems: List<BaseFileItemVo>) {
        Single.just(albumItems)
            .subscribeOn(ioScheduler)
            .doOnSubscribe { viewState.showLoading(true) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.uuid!! }
            .toList()
            .flatMap { albumRepository.trashAlbums(it) }
            .observeOn(mainScheduler)
            .doOnEvent { _, _ -> viewState.showLoading(false) }
            .subscribe({
                viewState.onAlbumsTrashed(it)
                // Passes false as isFiles, so onTrashCompleted knows these ids are albums.
                onFilesTrashed(it, albumItems, false)
            }, { handleTrashError(it, albumItems) })
    }

    /**
     * For pairs A (server only) and B (with a local request): A is deleted from the server, then
     * B's local file is deleted. If that fully succeeds, B is deleted from the server too, and
     * completeLocalDelete gets [B, A]. If the device reports pending items, the view is asked for
     * permission with only [A] deleted so far.
     */
    fun deleteFiles(pairs: List<Pair<BaseFileItemVo, LocalFileDeleteRequestEntity?>>) {
        val pairsWithLocal = pairs.filter { it.second != null }
        // Nothing is done unless at least one pair has a local delete request. A list of
        // server-only pairs makes this call a no-op.
        if (pairsWithLocal.isEmpty()) {
            return
        }
        val itemsWithLocal = pairsWithLocal.map { it.first }
        val requests = pairsWithLocal.mapNotNull { it.second }
        val serverOnlyItems = pairs.filter { it.second == null }.map { it.first }
        // Server-only items are deleted first, whatever happens to the local delete.
        deleteFromServer(serverOnlyItems)
            .flatMap { deletedUuids ->
                deleteLocalFileRequests(requests).map { Pair(deletedUuids, it) }
            }
            .flatMap { pair ->
                val deletedUuids = pair.first
                val result = pair.second
                // Server copies of the local files are deleted only once the local delete went through
                if (result.isCompleted && result.pendingItems.isNullOrEmpty()) {
                    // The uuids of the items with local copies come before the server-only uuids
                    // already deleted.
                    deleteFromServer(itemsWithLocal).map { Pair(it + deletedUuids, result) }
                } else {
                    Single.just(pair)
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ (deletedUuids, result) ->
                if (result.isCompleted && result.pendingItems.isNullOrEmpty()) {
                    // Unlinks the deleted local ids and reports both counts to the view.
                    completeLocalDelete(deletedUuids, requests.map { it.localFileId })
                    return@subscribe
                }
                if (!result.pendingItems.isNullOrEmpty()) {
                    // Only the server-only uuids are gone at this point. The full item list is
                    // passed along with the local ids and the result, so the view holds everything
                    // it needs to carry on.
                    viewState.requestDeletePermission(
                        deletedUuids,
                        requests.map { it.localFileId },
                        result,
                        pairs.map { it.first }
                    )
                } else {
                    // Reached when the device delete did not complete and left no pending items,
                    // so there is nothing to ask permission for.
                    handleDeleteError(Throwable("Failed to delete local files"), itemsWithLocal)
                }
            }, { handleDeleteError(it, itemsWithLocal) })
    }

    /**
     * Success sends the hidden album result and onHideCompleted(true); failure sends the error and
     * onHideCompleted(false).
     */
    fun hideAlbums(fileItems: List<BaseFileItemVo>) {
        albumRepository.hideAlbums(fileItems.map { it.uuid!! })
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({
                viewState.onAlbumsHidden(it)
                viewState.onHideCompleted(fileItems, true)
            }, {
                viewState.showError(it)
                viewState.onHideCompleted(fileItems, false)
            })
    }

    /**
     * The result is the downloaded file handed to openFile with the given content type. Failure
     * sends onDownloadFailed before the error.
     */
    fun downloadAndOpen(url: String, name: String, contentType: String) {
        // Disposing the download also cancels it in downloadManager.
        pendingDisposable = downloader.download(url, name)
            .doOnDispose { downloadManager.cancel() }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ viewState.openFile(it, contentType) }, {
                viewState.onDownloadFailed()
                viewState.showError(it)
            })
    }

    /**
     * File uuids are collected from all the albums without duplicates, and the local delete
     * requests are looked up by those uuids. Loading is shown here; on success it is hidden later
     * by the delete path. Errors from the lookup only reach showError.
     */
    fun deleteAlbumsWithContent(albumItems: List<BaseFileItemVo>) {
        val albumUuids = albumItems.map { it.uuid!! }
        viewState.showLoading(true)
        loadAlbumsFileUuids(albumUuids)
            .flatMap { serverIds ->
                mediaRepository.getDeleteRequestsByUuids(serverIds).map { Pair(serverIds, it) }
            }
            .flatMapCompletable { pair ->
                val serverIds = pair.first
                // An empty request list means none of the album files has a local copy, so the
                // device delete is skipped entirely.
                val requests = pair.second
                if (requests.isEmpty()) {
                    // This is started as its own subscription, so the outer Completable finishes
                    // before the delete does.
                    completeTrashAlbumWithContentAction(albumItems, serverIds)
                    Completable.complete()
                } else {
                    deleteLocalFileRequests(requests).flatMapCompletable { deleteFilesResult ->
                        if (deleteFilesResult.isCompleted) {
                            // A null or empty pendingItems counts as fully done. When isCompleted
                            // is false, nothing further happens.
                            if (deleteFilesResult.pendingItems.isNullOrEmpty()) {
                                completeTrashAlbumWithContentAction(
                                    albumItems,
                                    serverIds,
                                    requests.map { it.localFileId }
                                )
                            } else {
                                viewState.requestAlbumDeletePermission(
                                    albumItems,
                                    serverIds,
                                    deleteFilesResult.pendingItems
                                )
                            }
                        }
                        Completable.complete()
                    }
                }
            }
            .subscribe({ }, viewState::showError)
    }

    /**
     * restoreFiles is a Completable, so toSingleDefault emits the requested uuids for the success
     * callback.
     */
    fun restoreFiles(fileItems: List<BaseFileItemVo>) {
        val uuids = fileItems.map { it.uuid!! }
        filesRepository.restoreFiles(uuids)
            .compose(CompletableLoadingTransformer(viewState))
            .toSingleDefault(uuids)
            .subscribe({
                viewState.onFilesRestored(it)
                viewState.onRestoreCompleted(fileItems, true)
            }, { handleRestoreError(it, fileItems) })
    }

    /**
     * If deletedServerUuids has 2 entries, serverItemsToDelete has 3 items and localFileIds has 4
     * ids, the view is shown 5 deleted from the server and 4 local. A null or empty localFileIds
     * skips the unlink and counts 0.
     */
    fun completeServerDelete(
        serverItemsToDelete: List<BaseFileItemVo>,
        localFileIds: List<Long>?,
        deletedServerUuids: List<String>
    ) {
        val localCount = localFileIds?.size ?: 0
        viewState.showLoading(true)
        (if (!localFileIds.isNullOrEmpty()) mediaRepository.unlinkLocalFiles(localFileIds) else Completable.complete())
            .andThen(deleteFromServer(serverItemsToDelete))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnEvent { _, _ -> viewState.showLoading(false) }
            .subscribe({
                onFilesDeleted(it, serverItemsToDelete)
                // The total is the uuids deleted earlier plus the items deleted now.
                viewState.showDeletedCount(deletedServerUuids.size + serverItemsToDelete.size, localCount)
            }, viewState::showError)
    }

    /**
     * The single folder uuid must be non-null; it is read both for the request and for the success
     * value.
     */
    fun restoreFolder(folderFileItemVo: BaseFileItemVo) {
        filesRepository.restoreFiles(listOf(folderFileItemVo.uuid!!))
            .compose(CompletableLoadingTransformer(viewState))
            .toSingleDefault(folderFileItemVo.uuid!!)
            .subscribe({
                viewState.onFolderRestored(it)
                viewState.onRestoreCompleted(listOf(folderFileItemVo), true)
            }, { handleRestoreError(it, listOf(folderFileItemVo)) })
    }

    /**
     * Returns the uuids that were sent for deletion, after the server delete and
     * DeleteLocalRecordsTransformer (with false) both finish. Every item must have a uuid.
     */
    protected fun deleteFromServer(fileItems: List<BaseFileItemVo>): Single<List<String>> {
        if (fileItems.isEmpty()) {
            // An empty input gives an empty list without any server call.
            return Single.just(fileItems.map { it.uuid!! })
        }
        // The uuid list is built inside the chain, so a null uuid becomes an error for the
        // subscriber, not a throw on the calling thread.
        return Single.just(fileItems)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.uuid!! }
            .toList()
            .flatMap { listUuid -> filesRepository.deleteFiles(listUuid).toSingle { listUuid } }
            .compose(DeleteLocalRecordsTransformer(mediaRepository, uploadRepository, false))
    }

    /**
     * Success sends the hidden file result and onHideCompleted(true); failure sends the error and
     * onHideCompleted(false).
     */
    fun hideFiles(fileItems: List<BaseFileItemVo>) {
        filesRepository.hideFiles(fileItems.map { it.uuid!! })
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({
                viewState.onFilesHidden(it)
                viewState.onHideCompleted(fileItems, true)
            }, {
                viewState.showError(it)
                viewState.onHideCompleted(fileItems, false)
            })
    }

    /**
     * The matching handleAction branch maps the id of every selected item to its uuid, so each
     * item, local or remote, must carry a uuid.
     */
    fun prepareItems(fileItems: List<BaseFileItemVo>) {
        blockingUpload(fileItems, null, 2131362942)
    }

    /**
     * Runs on the calling thread with no Rx chain; getUserInfo's value goes straight to the view.
     */
    fun loadUserInfo() {
        viewState.showUserInfo(userRepository.getUserInfo())
    }

    /**
     * The saved file's date is set to the item's imageDateTime before its URI is read. The URI
     * goes to onImageSaved together with the item.
     */
    fun cacheThumbnail(bitmap: Bitmap, itemVo: BaseFileItemVo) {
        // This runs only when no save is in flight. Extra calls are dropped while one is still
        // running.
        if (!RxUtils.isDisposed(imageDisposable)) {
            return
        }
        // The defer makes the bitmap write happen on the io scheduler at subscribe time, not on
        // the calling thread.
        imageDisposable = Single.defer { Single.just(thumbnailStore.saveBitmap(itemVo.name, bitmap, false)) }
            .doOnSuccess { file -> FileUtils.setFileDate(file.absolutePath, itemVo.imageDateTime) }
            .map { thumbnailStore.getUri(it) }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ viewState.onImageSaved(it, itemVo) }, { viewState.showError(it) })
    }

    /**
     * The true flag passed to onItemUnshared is fixed here for every call.
     */
    fun stopSharingItem(projectId: String, uuid: String, contentType: String) {
        shareRepository.stopSharing(projectId, uuid)
            .compose(CompletableLoadingTransformer(viewState))
            .subscribe({ viewState.onItemUnshared(uuid, contentType, true) }, { viewState.showError(it) })
    }

    /**
     * With actionCount 4 and actionLimit 5 the view gets true; with 5 and 5 it gets false. The
     * current count and the item uuid are sent as well.
     */
    fun checkActionLimit(item: BaseFileItemVo) {
        // The action is allowed only while actionCount is below actionLimit.
        val canPerform = preferences.actionCount < preferences.actionLimit
        viewState.showActionLimit(canPerform, preferences.actionCount, item.uuid)
    }

    /**
     * Leaves under the current account name read from preferences.
     */
    fun leaveSharedItem(itemProjectId: String, itemUuid: String, contentType: String) {
        shareRepository.leave(itemProjectId, itemUuid, preferences.currentAccountName)
            .compose(CompletableLoadingTransformer(viewState))
            .subscribe({ viewState.onLeftSharedItem(itemUuid, contentType) }, { viewState.showError(it) })
    }

    /**
     * Local items are converted to sync records, oversized ones are dropped, and the rest are
     * queued and uploaded with uploadBlocking. The uploaded results are mapped back to
     * BaseFileItemVo and passed to handleAction with the untouched remote items. showProgress
     * controls only the progress shown around the upload.
     */
    @SuppressLint("CheckResult")
    protected fun blockingUpload(
        fileItems: List<BaseFileItemVo>,
        targetUuid: String?,
        actionId: Int,
        showProgress: Boolean = true
    ) {
        // partition keeps the input order inside each list.
        val (localItems, remoteItems) = fileItems.partition { it.isLocal }
        // With no local items, the action runs at once and no upload happens.
        if (localItems.isEmpty()) {
            // Every item is remote here, so uploadedItems is an empty list.
            handleAction(fileItems, remoteItems, ArrayList(), targetUuid, actionId)
            return
        }
        Single.just(localItems)
            .doOnSubscribe {
                if (showProgress) {
                    viewState.showProgress(true)
                }
            }
            .flatMapObservable { Observable.fromIterable(it) }
            .compose(ToSyncDboTransformer(synchronizationService))
            .toList()
            .map { filterOversizedFiles(it) }
            .flatMap { uploadRepository.addToQueue(it) }
            .flatMap { synchronizationService.uploadBlocking(it) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, BaseFileItemVo::class.java) }
            .toList()
            .observeOn(mainScheduler)
            .doOnEvent { _, _ ->
                if (showProgress) {
                    viewState.showProgress(false)
                }
            }
            .doOnError {
                // 2131362942 is the action id passed by prepareItems, so only that flow gets the
                // prepare-failed callback.
                if (actionId == 2131362942) {
                    viewState.onPrepareFailed()
                }
            }
            .subscribe({ handleAction(fileItems, remoteItems, it, targetUuid, actionId) }, { viewState.showError(it) })
    }

    /**
     * The album files go to the trash first; only after that succeeds does trashAlbums move the
     * albums, with its own loading state.
     */
    fun trashAlbumsWithContent(albumIds: List<BaseFileItemVo>) {
        moveAlbumContentToTrash(albumIds.map { it.uuid!! })
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({ trashAlbums(albumIds) }, { viewState.showError(it) })
    }

    /**
     * The server favorite call must succeed before the local media record is updated. An all-local
     * selection still calls both repositories, with an empty list.
     */
    fun setFavorite(fileItems: List<BaseFileItemVo>, isFavorite: Boolean) {
        // Local items are skipped, because only server uuids can be marked as favorite.
        val uuids = fileItems.filter { !it.isLocal }.map { it.uuid!! }.toMutableList()
        favoritesRepository.setFavorite(uuids, isFavorite)
            .andThen(mediaRepository.setFavorite(uuids, isFavorite))
            .observeOn(mainScheduler)
            .compose(CompletableLoadingTransformer(viewState))
            .subscribe({ viewState.onFavoriteChanged(uuids, isFavorite) }, {
                viewState.onFavoriteChangeFailed(isFavorite)
                viewState.showError(it)
            })
    }

    /**
     * Success sends onAlbumsUnhidden and onUnhideCompleted(true); failure sends the error and
     * onUnhideCompleted(false).
     */
    fun unhideAlbums(listItems: List<BaseFileItemVo>) {
        albumRepository.unhideAlbums(listItems.map { it.uuid!! })
            .compose(SingleLoadingTransformer(viewState))
            .subscribe({
                viewState.onAlbumsUnhidden(listItems)
                viewState.onUnhideCompleted(listItems, true)
            }, {
                viewState.showError(it)
                viewState.onUnhideCompleted(listItems, false)
            })
    }

    /**
     * Returns the same uuid list after trashing and after the local records are cleared, and
     * delivers it on mainScheduler.
     */
    protected fun moveFilesToTrash(listUuid: List<String>): Single<List<String>> {
        // An empty list returns at once, with no trash request.
        if (listUuid.isEmpty()) {
            return Single.just(listUuid)
        }
        return filesRepository.trashFiles(listUuid)
            .toSingle { listUuid }
            .compose(DeleteLocalRecordsTransformer(mediaRepository, uploadRepository, false))
            .observeOn(mainScheduler)
    }

    /**
     * The ids go straight to createShareLink with no upload step. Its doFinally hides the loading
     * shown here once a request has run.
     */
    fun sharePublicLinkByIds(selectedItemsIds: List<String>) {
        viewState.showLoading(true)
        createShareLink(selectedItemsIds, true)
    }

    /**
     * Local items are uploaded first, and handleAction then creates a public link for all uuids.
     */
    fun sharePublicLink(selectedItems: List<BaseFileItemVo>) {
        blockingUpload(selectedItems, null, 2131362992)
    }

    /**
     * After the content files are trashed and their local records cleared, the album ids are
     * emitted, not the file ids.
     */
    protected fun moveAlbumContentToTrash(albumIds: List<String>): Single<List<String>> {
        // An empty list returns at once, without loading any album content.
        if (albumIds.isEmpty()) {
            return Single.just(albumIds)
        }
        return loadAlbumsFileUuids(albumIds)
            .flatMap { fileIds ->
                filesRepository.trashFiles(fileIds)
                    .toSingle { fileIds }
                    .compose(DeleteLocalRecordsTransformer(mediaRepository, uploadRepository, false))
                    .ignoreElement()
                    .toSingle { albumIds }
            }
            .observeOn(mainScheduler)
    }

    /**
     * Errors are only logged, so the view gets no failure callback from this step.
     */
    fun completeLocalDelete(deletedServerUuids: List<String>, deletedLocalFileIds: List<Long>) {
        mediaRepository.unlinkLocalFiles(deletedLocalFileIds)
            .observeOn(mainScheduler)
            .compose(CompletableLoadingTransformer(viewState))
            .subscribe({
                viewState.showDeletedCount(deletedServerUuids.size, deletedLocalFileIds.size)
                viewState.onDeleteCompleted(deletedServerUuids, false)
            }, Timber::e)
    }

    /**
     * fileItems is the whole selection, remoteItems its non-local part, and uploadedItems the
     * server items the upload returned. Each branch turns these into a view callback or a
     * follow-up request.
     */
    @SuppressLint("SwitchIntDef")
    private fun handleAction(
        fileItems: List<BaseFileItemVo>,
        remoteItems: List<BaseFileItemVo>,
        uploadedItems: List<BaseFileItemVo>,
        targetUuid: String?,
        actionId: Int
    ) {
        // Uploaded uuids come first, then remote ones, and each of them must be non-null.
        val uuids = (uploadedItems + remoteItems).map { it.uuid!! }
        when (actionId) {
            // Each item is mapped from id to uuid. If two items share an id, the later one wins.
            2131362942 -> viewState.onItemsPrepared(fileItems.associate { Pair(it.id, it.uuid!!) })
            // Sends the uuids and target with 2 as the last argument; the branch for 2131362973
            // sends 1.
            2131362950 -> viewState.onItemsReadyForTarget(uuids, targetUuid, 2)
            2131362952 -> {
                // Progress is shown on subscribe and hidden in doFinally. onMediaItemsReady hides
                // it too when it is called.
                filesRepository.getFileInfos(uuids)
                    .doOnSubscribe { viewState.showProgress(true) }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map { TypeMapper.convert(it, MediaItemVo::class.java) }
                    .toList()
                    .observeOn(mainScheduler)
                    .doFinally { viewState.showProgress(false) }
                    .subscribe({ onMediaItemsReady(it) }, { viewState.showError(it) })
            }
            2131362973 -> viewState.onItemsReadyForTarget(uuids, targetUuid, 1)
            // Shows the preparing state and then creates a public link for the uuids.
            2131362992 -> {
                viewState.showPreparingShare()
                createShareLink(uuids, true)
            }
            2131362993 -> {
                // This runs only when every selected item is accounted for, as either remote or
                // uploaded. If an upload dropped an item, for example an oversized one, an empty
                // share list ends the action.
                if (fileItems.size != remoteItems.size + uploadedItems.size) {
                    viewState.shareUris(ArrayList(), actionId)
                    return
                }
                viewState.showPreparingShare()
                // Uploaded items are matched back to the selection by the hash of name and length,
                // because the upload result carries new server items, not the selected ones.
                val uploadedHashes = uploadedItems.map { FileUtils.createHash(it.name, it.length) }
                val uploadedUris = fileItems.filter { uploadedHashes.contains(it.hash) }.map { it.downloadUrl.toUri() }
                // Remote items are downloaded one at a time through concatMap, and the uploaded
                // URIs are appended after them, so remote URIs come first in the shared list.
                pendingDisposable = Observable.fromIterable(remoteItems)
                    .concatMap { downloadForShare(it, it.downloadUrl, false) }
                    .concatWith(Observable.fromIterable(uploadedUris))
                    .toList()
                    .doOnDispose {
                        downloadManager.cancel()
                        viewState.shareUris(ArrayList(), actionId)
                    }
                    .doOnEvent { _, _ -> pendingDisposable = null }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({ viewState.shareUris(it, actionId) }, { viewState.showError(it) })
            }
            2131362994 -> {
                // Same size check as the branch above: a dropped item ends the action with an
                // empty list.
                if (fileItems.size != remoteItems.size + uploadedItems.size) {
                    viewState.shareUris(ArrayList(), actionId)
                    return
                }
                viewState.showPreparingShare()
                val uploadedHashes = uploadedItems.map { FileUtils.createHash(it.name, it.length) }
                // This is the same flow as the one above, but it uses the small-size share URL,
                // and HEIC/HEIF names are renamed to .jpg for the download.
                val uploadedUris = fileItems.filter { uploadedHashes.contains(it.hash) }.map { it.smallSizeShareUrl.toUri() }
                pendingDisposable = Observable.fromIterable(remoteItems)
                    .concatMap { downloadForShare(it, it.smallSizeShareUrl, true) }
                    .concatWith(Observable.fromIterable(uploadedUris))
                    .toList()
                    .doOnDispose {
                        downloadManager.cancel()
                        viewState.shareUris(ArrayList(), actionId)
                    }
                    .doOnEvent { _, _ -> pendingDisposable = null }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({ viewState.shareUris(it, actionId) }, { viewState.showError(it) })
            }
            // Same as the public link branch, except that the link is created with isPublic false.
            2131362995 -> {
                viewState.showPreparingShare()
                createShareLink(uuids, false)
            }
            // Hands over the uploaded and remote uuids with no further request.
            2131362996 -> viewState.onUuidsReady(uuids)
            else -> throw IllegalArgumentException("wrong action: $actionId")
        }
    }

    /**
     * Reports the failed restore with false before the error is shown.
     */
    private fun handleRestoreError(error: Throwable, fileItems: List<BaseFileItemVo>) {
        viewState.onRestoreCompleted(fileItems, false)
        viewState.showError(error)
    }

    // Loads the album page by page until a page comes back shorter than the page size
    private fun loadAlbumFileUuids(albumUuid: String, sortField: String, sortOrder: String): Single<List<String>> =
        Single.defer {
            // The buffer and page counter live inside Single.defer, so each subscription starts
            // again from page 0 with an empty list.
            val uuids = ArrayList<String>()
            // With ALBUM_PAGE_SIZE 1000 and an album of 2500 files, pages 0, 1 and 2 return 1000,
            // 1000 and 500 files, and the short page stops the loop with 2500 uuids. An album of
            // exactly 2000 needs a third request, which comes back empty.
            var page = 0
            // The defer reads page again on every repeat, so each round asks for the next page.
            // Without it, the first page number would be fixed and the same page fetched forever.
            Observable.defer {
                albumRepository.getAlbumDetails(albumUuid, page, ALBUM_PAGE_SIZE, sortField, sortOrder)
                    .toObservable()
                    .doOnNext { album -> uuids.addAll((album.files ?: emptyList()).map { it.uuid!! }) }
            }
                .repeat()
                .takeUntil { album -> album.files.isNullOrEmpty() || album.files!!.size < ALBUM_PAGE_SIZE }
                .doOnNext { page++ }
                .ignoreElements()
                .andThen(Single.just(uuids))
        }

    // Uploads bigger than 4 GiB are dropped; the call fails when nothing is left
    @Throws(FilesExceedUploadLimitException::class)
    private fun filterOversizedFiles(list: MutableList<SyncDbo>): MutableList<SyncDbo> {
        // 4294967296 bytes is 4 GiB, so a file of exactly 4 GiB counts as oversized. If every file
        // in the list is oversized, the exception is thrown and the whole upload chain fails. If
        // only some are, the error is shown once and the rest go on; with 3 files where 1 is
        // oversized, 2 stay in the list.
        val oversized = list.filter { it.fileSize >= 4294967296L }
        if (oversized.isNotEmpty()) {
            val error = FilesExceedUploadLimitException(oversized.size)
            if (list.size == oversized.size) {
                throw error
            }
            viewState.showError(error)
        }
        // The list is changed in place, so the caller's list loses the oversized entries too.
        list.removeAll(oversized)
        return list
    }

    /**
     * Each item's content URI is looked up first, and then a single deleteFiles call handles all
     * the pairs. The result is paired with the original item list, not with the items the device
     * actually removed.
     */
    private fun deleteFromDevice(
        fileItems: List<BaseFileItemVo>
    ): Single<Pair<List<BaseFileItemVo>, LocalFilesManager.DeleteResult<BaseFileItemVo>>> {
        if (fileItems.isNotEmpty()) {
            return Observable.fromIterable(fileItems)
                .flatMap { item ->
                    Observable.fromCallable { localFilesManager.getContentUri(item.localFileId, item.contentType) }
                        .map { Pair(item, it) }
                }
                .toList()
                .flatMap { Single.fromCallable { localFilesManager.deleteFiles(it) } }
                .map { Pair(fileItems, it) }
        }
        // With an empty input, nothing is deleted and the result is reported as not completed.
        return Single.just(Pair(fileItems, LocalFilesManager.DeleteResult<BaseFileItemVo>(false, null)))
    }

    /**
     * Mutates the item itself. projectId is checked before isFolder, so a shared folder still gets
     * its URL from the share API.
     */
    private fun resolveDownloadUrl(item: BaseFileItemVo): Observable<BaseFileItemVo> {
        // Shared project items get their URL from the share API, and folders get a folder link.
        // Any other item keeps the URL it already has.
        if (item.projectId != null) {
            return shareRepository.getDownloadUrl(item.projectId!!, item.uuid!!)
                .map {
                    item.downloadUrl = it
                    item
                }
                .toObservable()
        }
        if (item.isFolder) {
            return folderLinkRepository.getFolderLink(item.uuid!!)
                .map {
                    item.downloadUrl = toDownloadUrl(it)
                    item
                }
                .toObservable()
        }
        return Observable.just(item)
    }

    /**
     * One Completable is made per distinct content type. Location, person and object albums are
     * deleted by numeric id, and any other type by uuid. Two person albums and one plain album
     * give two Completables.
     */
    private fun createAlbumDeleteCompletables(albumItems: List<BaseFileItemVo>): List<Completable> =
        albumItems.groupBy { it.contentType }.map { (contentType, items) ->
            when (contentType) {
                "album/location" -> placesRepository.deleteAlbums(items.map { it.id })
                "album/person" -> peopleRepository.deleteAlbums(items.map { it.id })
                "album/object" -> albumItemRepository.deleteAlbums(items.map { it.id })
                else -> albumRepository.deleteAlbums(items.map { it.uuid!! })
            }.ignoreElement()
        }

    /**
     * Albums load one after another. distinct keeps the first occurrence of each uuid, so a file
     * that is in two albums is counted once.
     */
    private fun loadAlbumsFileUuids(albumUuids: List<String>): Single<List<String>> {
        val sortField = SortTypeUtils.getSortField(2131363010)
        val sortOrder = SortTypeUtils.getSortOrder(2131363010)
        return Observable.fromIterable(albumUuids)
            .concatMap { loadAlbumFileUuids(it, sortField!!, sortOrder!!).toObservable() }
            .flatMap { Observable.fromIterable(it) }
            .toList()
            .map { it.distinct() }
    }

    /**
     * Local items, and items whose URL stays null after resolving, are skipped. Each downloaded
     * entity is matched back to its input item by uuid. Images and videos are recorded as synced
     * and get their media info updated. The result is the list of local URIs, and disposing the
     * chain cancels downloadManager.
     */
    private fun downloadFiles(items: List<BaseFileItemVo>, albumName: String? = null): Single<List<Uri>> =
        Observable.fromIterable(items)
            .filter { !it.isLocal }
            .flatMap { resolveDownloadUrl(it) }
            .filter { it.downloadUrl != null }
            .map {
                val entity = TypeMapper.convertAs(it, BaseFileItemVo::class.java, DownloadFileEntity::class.java)
                entity.albumName = albumName
                entity
            }
            .toList()
            .flatMapObservable { downloadManager.download(it) }
            .flatMap { downloadEntity ->
                val item = items.first { it.uuid == downloadEntity.uuid }
                val contentType = item.contentType
                if (!FileUtils.isImage(contentType) && !FileUtils.isVideo(contentType)) {
                    Observable.just(downloadEntity)
                } else {
                    // Downloaded photos and videos are registered as already synced
                    saveDownloadedMedia(downloadEntity.localUri, contentType!!, item.uuid)
                        .andThen(updateMediaInfo(item, downloadEntity.localUri))
                        .subscribeOn(ioScheduler)
                        .andThen(Observable.just(downloadEntity))
                }
            }
            .toList()
            .doOnSuccess { files -> viewState.onDownloadStarted(files.map { it.name }) }
            .map { files -> files.map { it.localUri } }
            .doOnDispose { downloadManager.cancel() }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    /**
     * Builds content URI pairs the same way as deleteFromDevice but calls deleteFiles with true,
     * and returns the result on mainScheduler.
     */
    private fun deleteLocalFileRequests(
        requests: List<LocalFileDeleteRequestEntity>
    ): Single<LocalFilesManager.DeleteResult<LocalFileDeleteRequestEntity>> =
        Observable.fromIterable(requests)
            .flatMap { item ->
                Observable.fromCallable { localFilesManager.getContentUri(item.localFileId, item.contentType) }
                    .map { Pair(item, it) }
            }
            .toList()
            .flatMap { Single.fromCallable { localFilesManager.deleteFiles(it, true) } }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)

    /**
     * The content type check is repeated inside, so non-media URIs insert nothing. getLocalFile
     * must return a file, or the !! throws. Each record is marked synced and downloaded with the
     * server uuid before insertAll.
     */
    private fun saveDownloadedMedia(uri: Uri, contentType: String, uuid: String?): Completable =
        Observable.just(uri)
            .filter { FileUtils.isImage(contentType) || FileUtils.isVideo(contentType) }
            .map {
                val file = localFilesManager.getLocalFile(it)
                val dbo = TypeMapper.convert(file!!, SyncDbo::class.java)
                dbo.isSynced = true
                dbo.isDownloaded = true
                dbo.serverUuid = uuid
                dbo
            }
            .toList()
            .flatMapCompletable { uploadRepository.insertAll(it) }

    /**
     * When convertHeic is set, a name whose extension is heic or heif in any letter case gets .jpg
     * added to its name without the extension; otherwise the name stays as it is.
     */
    private fun downloadForShare(item: BaseFileItemVo, url: String?, convertHeic: Boolean): Observable<Uri> {
        var name = item.name
        if (convertHeic) {
            // getExtension must not return null for the name, or the !! throws.
            name = if ("heic".equals(FileUtils.getExtension(name)!!, ignoreCase = true) ||
                "heif".equals(FileUtils.getExtension(name)!!, ignoreCase = true)
            ) {
                FileUtils.getNameWithoutExtension(name) + ".jpg"
            } else {
                name!!
            }
        }
        // Local items and local URIs are passed on as URIs with no download. A null url gives a
        // null element here.
        if (!item.isLocal && !FileUtils.isLocalUri(url)) {
            // An empty or null url falls back to resolveDownloadUrl, which can fetch a share or
            // folder link for the item.
            val urlSource = if (!url.isNullOrEmpty()) {
                Observable.just(url)
            } else {
                resolveDownloadUrl(item).map { it.downloadUrl }
            }
            return urlSource.flatMap { downloader.download(it, name) }
        }
        return Observable.just(url?.toUri())
    }

    /**
     * getFileInfo must emit exactly one entry, or singleOrError fails. The converted record's
     * localId is what is passed to updateMediaStore for the URI.
     */
    private fun updateMediaInfo(item: BaseFileItemVo, uri: Uri): Completable =
        Single.just(uri)
            .flatMap {
                localFilesManager.getFileInfo(it).singleOrError()
                    .map { localFileInfoEntity ->
                        val dbo = TypeMapper.convert(localFileInfoEntity, FileInfoDbo::class.java)
                        dbo.uuid = item.uuid
                        // The media type is 2 for video and 1 for anything else.
                        dbo.mediaType = if (FileUtils.isVideo(localFileInfoEntity.contentType)) 2 else 1
                        // An imageDateTime of 0 means there is no capture date, so the created
                        // date is used instead.
                        dbo.dateTaken = if (item.imageDateTime == 0L) item.createdDate else item.imageDateTime
                        dbo
                    }
            }
            .doOnSuccess { localFilesManager.updateMediaStore(uri, it.localId) }
            .ignoreElement()

    /**
     * A server error with HTTP code 500 is shown as EmptyAlbumShareException; any other error is
     * shown as it is. doFinally hides both progress and loading once the request ends.
     */
    @SuppressLint("CheckResult")
    private fun createShareLink(uuids: List<String>, isPublic: Boolean) {
        // An empty uuid list returns without hiding the progress or loading shown by callers such
        // as sharePublicLinkByIds.
        if (uuids.isEmpty()) {
            return
        }
        val entity = ShareFilesEntity(uuids, isPublic)
        shareRepository.createShareLink(entity)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doFinally {
                viewState.showProgress(false)
                viewState.showLoading(false)
            }
            .subscribe({ viewState.showShareLink(it) }, { e ->
                if (e is HttpException && e.code() == 500) {
                    viewState.showError(EmptyAlbumShareException())
                } else {
                    viewState.showError(e)
                }
            })
    }

    /**
     * Used only by the paged loading in loadAlbumFileUuids; downloadAlbums asks for 99999 files
     * per album in one request instead.
     */
    private companion object {
        private const val ALBUM_PAGE_SIZE = 1000
    }
}
