/*
 * Runs the user actions on files and albums for the screens built on it, each as an Rx chain that
 * calls a model or repository, updates the temporary cache and reports back through viewState.
 * These actions are trash, delete, restore, hide, favourite, move, copy, download, share, print
 * and upload. Most actions take the selected BaseFileItemVo list, reduce it to uuids, send the
 * request and then call a view success or error callback, often with analytics. Actions that need
 * server copies of local items go through blockingUpload first. That path uploads the local items,
 * merges them with the items already on the server and hands the uuids to sendListUploadedFiles,
 * which branches on the menu action id. Downloads and share downloads keep their subscription in
 * downloadFilesDisposable, so cancelDownloadAction can stop them.
 */
package tr.com.sysabex.ui.common.actions

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.CallSuper
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.koin.core.qualifier.named
import tr.com.sysabex.util.extensions.inject
import retrofit2.HttpException
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AlbumModel
import tr.com.sysabex.api.model.DownloadFileModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.api.model.FavouriteModel
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.api.model.ThingsModel
import tr.com.sysabex.common.mvp.BaseMvpPresenter
import tr.com.sysabex.config.environment.EnvironmentFactory
import tr.com.sysabex.data.database.SyncDbo
import tr.com.sysabex.data.error.FilesExceedUploadLimitException
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.PhotoEntity
import tr.com.sysabex.data.network.PrintEntity
import tr.com.sysabex.data.network.PrintPhotosEntity
import tr.com.sysabex.data.network.ShareFilesEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.downloader.RxDownloader
import tr.com.sysabex.exceptions.EmptyAlbumShareException
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.repository.PairToSyncDboObservableTransformer
import unnamed.SyncRepository
import tr.com.sysabex.repository.TemporaryCacheRepository
import tr.com.sysabex.repository.room.CacheRepository
import tr.com.sysabex.synchronization.SyncManager
import tr.com.sysabex.util.ContentResolverHelper
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import tr.com.sysabex.util.rx.RxUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

private const val MAX_PAGE_SIZE = 99999

abstract class ActionsMvpPresenter<T : ActionsMvpView> : BaseMvpPresenter<T>() {
    /**
     * Public because TrashFilesFromAlbumsMapper reaches it through the presenter to trash files.
     */
    val fileSystemModel: FileSystemModel by inject()
    private val shareModel: ShareModel by inject()
    private val downloadFileModel: DownloadFileModel by inject()
    private val favouriteModel: FavouriteModel by inject()
    val filesStorage: FilesStorage by inject()
    private val syncRepository: SyncRepository by inject()
    private val syncManager: SyncManager by inject()
    private val cacheRepository: CacheRepository by inject()
    val albumModel: AlbumModel by inject()
    protected val facesModel: FacesModel by inject()
    protected val thingsModel: ThingsModel by inject()
    val rxDownloader: RxDownloader by inject()
    protected val temporaryCacheRepository: TemporaryCacheRepository by inject()
    /**
     * Chains with background work subscribe on this scheduler and hand results to the view on
     * observeOn. The upload chains also switch to AndroidSchedulers.mainThread after inserting
     * sync records.
     */
    val subscribeOn: Scheduler by inject(named("io"))
    val observeOn: Scheduler by inject(named("observe"))
    private val gson: Gson by inject()
    private val contentResolverHelper: ContentResolverHelper by inject()

    /**
     * Holds the running download or share-download chain so cancelDownloadAction can dispose it.
     * Disposing runs the chain's doOnDispose, which cancels the downloader. Each new download
     * replaces this reference. The share branches set it to null when they end.
     */
    protected var downloadFilesDisposable: Disposable? = null

    /**
     * Guards saveBitmapForEdit: a new save starts only when RxUtils reports this disposable
     * disposed.
     */
    private var saveBitmapForEditDisposable: Disposable? = null

    /**
     * Starts already disposed so cancelDelayedRefresh can call dispose before anything has been
     * scheduled; subclasses assign the real refresh.
     */
    protected var delayedRefreshDisposable: Disposable = Disposables.disposed()

    @SuppressLint("CheckResult")
    internal fun trashFiles(fileItems: List<BaseFileItemVo>) {
        if (fileItems.isEmpty()) return
        Single.just(fileItems)
            .flatMap { sendTrashFilesOrFolder(it) }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                { onTrashActionSuccess(it, fileItems, true) },
                { onTrashActionFailure(it, fileItems) }
            )
    }

    /**
     * Emits the uuids once the server has trashed them and their cache rows are deleted. The list
     * is collected before the request, so the emitted list is exactly the input uuids in order. An
     * empty input emits an empty list without calling the server.
     */
    protected fun sendTrashFilesOrFolder(fileItems: List<BaseFileItemVo>): Single<List<String>> {
        if (fileItems.isEmpty()) {
            return Single.just(fileItems.map { it.uuid })
        }

        return Single.just(fileItems)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.uuid }
            .toList()
            .flatMap { list ->
                fileSystemModel.trashFileOrFolder(list).toSingle { list }
            }.flatMap {
                // Cache rows go only after the server accepted the trash, so a failed request
                // leaves the cache as it was.
                temporaryCacheRepository
                    .deleteItemsByUuid(it, 0)
                    .andThen(Single.just(it))
            }
            .observeOn(observeOn)
    }

    /**
     * Local items are uploaded first through blockingUpload; the small-size branch of
     * sendListUploadedFiles then gathers the URIs to share.
     */
    internal fun shareSmallSize(fileItems: List<BaseFileItemVo>) {
        blockingUpload(fileItems, null, R.id.menu_action_share_file_small_size)
    }

    /**
     * Same path as shareSmallSize, but sendListUploadedFiles uses each item's downloadUrl and the
     * unchanged name.
     */
    internal fun shareOriginalSize(fileItems: List<BaseFileItemVo>) {
        blockingUpload(fileItems, null, R.id.menu_action_share_file_original_size)
    }

    /**
     * The view gets the value the model emits, not the input list; analytics get the input items
     * with true on success and false on failure.
     */
    internal fun unhideFiles(fileItems: List<BaseFileItemVo>) {
        val uuids = fileItems.map { it.uuid }
        fileSystemModel.unhideFiles(uuids)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    viewState.onFilesUnhidden(it)
                    viewState.sendUnhideActionAnalytics(fileItems, true)
                },
                {
                    viewState.showError(it)
                    viewState.sendUnhideActionAnalytics(fileItems, false)
                }
            )
    }

    /**
     * Unlike unhideFiles, the view is told about the input items rather than the model's result.
     */
    internal fun unhideAlbums(listItems: List<BaseFileItemVo>) {
        val uuids = listItems.map { it.uuid }
        albumModel.unhideAlbums(uuids)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    viewState.onAlbumsUnhidden(listItems)
                    viewState.sendUnhideActionAnalytics(listItems, true)
                },
                {
                    viewState.showError(it)
                    viewState.sendUnhideActionAnalytics(listItems, false)
                }
            )
    }

    /**
     * Produces a Uri to share for one item. A remote item with a remote url is downloaded into the
     * private dir; the url comes from fillUrl when none is given. A local item, or a url FileUtils
     * counts as local, is parsed as it is. With smallSize, a HEIC or HEIF name is saved as its
     * base name plus .jpg.
     */
    private fun getInternalShareFileUri(
        baseFileItemVo: BaseFileItemVo,
        url: String?,
        smallSize: Boolean
    ): Observable<Uri> {
        var name: String = baseFileItemVo.name
        if (smallSize) {
            // A null from FileUtils.getExtension throws NullPointerException here.
            val firstExt = FileUtils.getExtension(name)!!
            val lastExt = FileUtils.getExtension(name)!!
            if ("heic".equals(firstExt, true) || "heif".equals(lastExt, true)) {
                name = FileUtils.getBaseName(name) + ".jpg"
            }
        }

        // Both checks must say remote before a download happens; if either the item or the url is
        // local, no network call is made.
        return if (!baseFileItemVo.isLocal && !FileUtils.isLocal(url)) {
            val observable: Observable<String>
            if (url.isNullOrEmpty()) {
                // With no url given, fillUrl fetches a share url or a folder zip url and stores it
                // on the item before the download starts.
                observable = fillUrl(baseFileItemVo)
                    .map { it.downloadUrl }
            } else {
                observable = Observable.just(url)
            }
            observable.flatMap {
                rxDownloader.downloadFileInPrivateDir(
                    it,
                    name,
                    "temp_ext"
                )
            }
        } else {
            Observable.just(Uri.parse(url))
        }
    }

    internal fun shareViaPublicLink(selectedItems: List<BaseFileItemVo>) {
        blockingUpload(selectedItems, null, R.id.menu_action_share_public_link)
    }

    internal fun shareAlbumViaPublicLink(selectedItems: List<BaseFileItemVo>) {
        blockingUpload(selectedItems, null, R.id.menu_action_share_album_public_link)
    }

    /**
     * The preload dialog is shown here, and the doFinally in shareFileUuidsViaPublicLink hides it
     * again.
     */
    fun shareAlbumByIdViaPublicLink(selectedItemsIds: List<String>) {
        viewState.showPreloadDialog(true)
        shareFileUuidsViaPublicLink(selectedItemsIds, true, mutableListOf())
    }

    /**
     * Asks the server for a public link for the given uuids and passes it to the view with the
     * share types. Albums report the single type "album/", files their own content types.
     * doFinally hides both dialogs on success, error or dispose. An empty id list returns before
     * any request.
     */
    @SuppressLint("CheckResult")
    private fun shareFileUuidsViaPublicLink(
        selectedItemsIds: List<String>,
        isAlbum: Boolean,
        actionFileItems: List<BaseFileItemVo>
    ) {
        if (selectedItemsIds.isEmpty()) return

        val shareFilesEntity = ShareFilesEntity(selectedItemsIds, isAlbum)
        val shareTypes = if (isAlbum) listOf("album/")
        else actionFileItems.map { it.contentType }

        shareModel.shareViaPublicLink(shareFilesEntity)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .doFinally {
                viewState.showCancelableDialog(false)
                viewState.showPreloadDialog(false)
            }
            .subscribe({ viewState.shareActionFinished(it, shareTypes) })
            {
                // An HTTP 500 is shown as EmptyAlbumShareException for files as well as albums;
                // any other error is shown as it is.
                if (it is HttpException && it.code() == 500) {
                    viewState.showError(EmptyAlbumShareException())
                } else {
                    viewState.showError(it)
                }
            }
    }

    /**
     * Uploads the local items first. For copy and move, the view then gets every uuid on the
     * server together with actionFolder.
     */
    internal fun uploadNotSyncedItems(
        selectedItemsIds: List<BaseFileItemVo>,
        actionFolder: String?,
        actionType: Int
    ) {
        blockingUpload(selectedItemsIds, actionFolder, actionType)
    }

    /**
     * No dialog is shown; the view is told once the server completes the move.
     */
    fun moveFiles(folderId: String?, fileIds: List<String>) {
        fileSystemModel
                .moveToFolder(folderId, fileIds)
                .observeOn(observeOn)
                .subscribe({
                    viewState.moveActionFinished()
                }, {
                    viewState.showError(it)
                })
    }

    /**
     * An empty result, as when every item is local or already queued, ends without any success
     * callback.
     */
    internal fun downloadFilesExternal(items: List<BaseFileItemVo>) {
        downloadFilesDisposable = downloadFiles(items, null)
            .subscribe({
                if (it.isNotEmpty()) {
                    viewState.onFilesDownloadFinished(it)
                }
            }, {
                viewState.showError(it)
            })
    }

    /**
     * Downloads the remote items into the MediaStore one after another and emits their Uris. Local
     * items are skipped, fillUrl resolves share and folder urls, and items whose url the
     * downloader already has queued are dropped. Each download is marked as uploaded and saved to
     * the cache before its Uri is emitted. For example, three items with one local and one already
     * queued give a list with one Uri. Disposing cancels the downloader.
     */
    internal fun downloadFiles(
        items: List<BaseFileItemVo>,
        albumName: String? = null
    ): Single<List<Uri>> {
        return Observable.fromIterable(items)
            .filter { !it.isLocal }
            .concatMap { fillUrl(it) }
            .filter { !rxDownloader.isFileAlreadyInQueue(it.downloadUrl) }
            .concatMap { item ->
                rxDownloader.downloadFileInMediaStore(item, albumName)
                    .flatMap { uri ->
                        markDownloadedFilesAsUploaded(uri, item.contentType)
                            .andThen(saveDownloadedFilesToCacheRepository(item, uri))
                            .andThen(Observable.just(uri))
                    }
            }
            .toList()
            .doOnSuccess {
                viewState.sendDownloadAnalytics(it)
            }
            .doOnDispose { rxDownloader.cancelDownload() }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
    }

    /**
     * Writes a sync record for a downloaded MediaStore image or video, marked as auto-sync
     * uploaded and as uploaded. Any other Uri yields an empty list, which is still passed to
     * insertOrUpdateSyncDbos.
     */
    internal fun markDownloadedFilesAsUploaded(
        downloadedFileUri: Uri,
        contentType: String
    ): Completable {
        return Observable.just(downloadedFileUri)
            .filter { it.isUriFile() && it.checkIfFileIsValidToUpload(contentType) }
            .map {
                // A null from the helper throws here and fails the downloadFiles chain it runs in.
                val localFile = contentResolverHelper.uriToLocalFileEntity(it)!!
                TypeMapper.convert(localFile, SyncDbo::class.java).apply {
                    isAutoSyncUpload = true
                    isUploaded = true
                }
            }
            .toList()
            .flatMapCompletable {
                syncRepository.insertOrUpdateSyncDbos(it)
            }
    }

    /**
     * Looks up the share download url and then hands it to the url overload. No schedulers are set
     * on this lookup itself.
     */
    fun downloadFile(projectId: String, uuid: String, name: String, contentType: String) {
        shareModel.getDownloadUrl(projectId, uuid)
            .subscribe({
                downloadFile(it, name, contentType)
            }, {
                viewState.showError(it)
            })

    }

    /**
     * Downloads into the private dir for preview. On error the view is told twice: first that the
     * download failed, then the error itself.
     */
    fun downloadFile(url: String, name: String, contentType: String) {
        downloadFilesDisposable = rxDownloader.downloadFileInPrivateDir(url, name, "temp_ext")
            .doOnDispose { rxDownloader.cancelDownload() }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({
                viewState.onFileDownloadedForPreview(it, contentType)
            }, {
                viewState.onFileDownloadError()
                viewState.showError(it)
            })
    }

    /**
     * Fills item.downloadUrl in place and emits the same item. An item with a projectId gets a
     * share url, a folder gets a zip url, and any other item passes through unchanged. projectId
     * is checked first, so a shared folder gets the share url, not a zip.
     */
    private fun fillUrl(item: BaseFileItemVo): Observable<BaseFileItemVo> {
        return when {
            item.projectId != null ->
                shareModel
                    .getDownloadUrl(item.projectId!!, item.uuid)
                    .map {
                        item.downloadUrl = it
                        item
                    }
                    .toObservable()
            item.isFolder ->
                downloadFileModel
                    .getFilesZipUrl(item.uuid)
                    .map {
                        item.downloadUrl = it
                        item
                    }
                    .toObservable()
            else -> Observable.just(item)
        }
    }

    /**
     * Uploads the local items in the background with no dialog. Each Uri-hash pair becomes a sync
     * record, oversize files are dropped, the records are inserted and a manual upload starts.
     * Success shows nothing; any error, including an all-oversize selection, is shown.
     */
    internal fun uploadFiles(actionItems: List<BaseFileItemVo>) {
        Observable.fromIterable(getFilesToUpload(actionItems))
            .compose(PairToSyncDboObservableTransformer(syncRepository, syncManager))
            .toList()
            .map { removeItemsThatExceedUploadLimit(it) }
            .flatMap { syncRepository.insertAndGetSyncDbos(it).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) }
            .flatMap { syncManager.uploadFilesManually(it).toSingle { it } }
            .ignoreElement()
            .subscribe(
                {},
                {
                    viewState.showError(it)
                }
            )
    }

    @Throws(FilesExceedUploadLimitException::class)
    private fun removeItemsThatExceedUploadLimit(items: MutableList<SyncDbo>): MutableList<SyncDbo> {
        // files of 4 GiB and more are not uploaded
        val exceedItems = items.filter {
            // The comparison is >=, so a file of exactly 4294967296 bytes is dropped too.
            it.contentLength >= 4294967296L
        }
        if (exceedItems.isNotEmpty()) {
            val exception = FilesExceedUploadLimitException(exceedItems.size)
            // Throwing when nothing is left stops the upload before an empty list reaches the
            // repository.
            if (items.size == exceedItems.size) {
                throw exception
            }
            viewState.showError(exception)
        }
        items.removeAll(exceedItems)
        return items
    }

    internal fun addItemsToAlbum(fileItems: List<BaseFileItemVo>) {
        blockingUpload(fileItems, null, R.id.menu_action_add_to_album)
    }

    /**
     * Makes sure every selected item exists on the server before the action runs. Items already on
     * the server count as uploaded. With nothing local, the action is dispatched at once.
     * Otherwise the local items are uploaded with syncManager.uploadAction under an optional
     * cancelable dialog, and the results are turned back into BaseFileItemVo for
     * sendListUploadedFiles.
     */
    @SuppressLint("CheckResult")
    protected fun blockingUpload(
        fileItems: List<BaseFileItemVo>,
        actionFolder: String?,
        action: Int,
        isShowCancelableDialog: Boolean = true
    ) {
        // Also marks the local items as uploading in the view, even when the list comes back
        // empty.
        val imagesToUpload = getFilesToUpload(fileItems)
        // Every non-local item is treated as already uploaded.
        val listUploadedFiles = fileItems.filter { !it.isLocal }

        if (imagesToUpload.isEmpty()) {
            sendListUploadedFiles(fileItems, listUploadedFiles, mutableListOf(), actionFolder, action)
        } else {
            Single.just(imagesToUpload)
                .doOnSubscribe {
                    if (isShowCancelableDialog) {
                        viewState.showCancelableDialog(true)
                    }
                }
                .flatMapObservable { Observable.fromIterable(it) }
                .compose(PairToSyncDboObservableTransformer(syncRepository, syncManager))
                .toList()
                .map { removeItemsThatExceedUploadLimit(it) }
                .flatMap { syncRepository.insertAndGetSyncDbos(it).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) }
                .flatMap { syncManager.uploadAction(it) }
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, BaseFileItemVo::class.java) }
                .toList()
                .observeOn(observeOn)
                .doOnEvent { _, _ ->
                    if (isShowCancelableDialog) {
                        // Runs on both success and error, so the dialog closes before dispatch or
                        // the error message.
                        viewState.showCancelableDialog(false)
                    }
                }
                .doOnError {
                    // An add-to-album failure gets its own callback before the generic error
                    // display.
                    if (action == R.id.menu_action_add_to_album) {
                        viewState.onErrorAddingToAlbum()
                    }
                }
                .subscribe(
                    {
                        sendListUploadedFiles(
                            fileItems,
                            listUploadedFiles,
                            it,
                            actionFolder,
                            action
                        )
                    },
                    { viewState.showError(it) }
                )
        }

    }

    /**
     * Runs the chosen action on the uuids of every item now on the server, new uploads and earlier
     * ones alike. union removes duplicates as equals decides. An action id not handled below
     * throws IllegalArgumentException.
     */
    @SuppressLint("SwitchIntDef")
    private fun sendListUploadedFiles(
        actionFileItems: List<BaseFileItemVo>,
        listAlreadyUploaded: List<BaseFileItemVo>,
        listUploaded: List<BaseFileItemVo>,
        actionFolder: String?,
        action: Int
    ) {
        val listUploadedFiles = listUploaded.union(listAlreadyUploaded).map { it.uuid }

        when (action) {
            R.id.menu_action_sync -> viewState.onBlockingUploadFinished(listUploadedFiles)
            // Copy and move both call uploadNotSyncedFinished and differ only in the constant
            // passed.
            R.id.menu_action_copy -> viewState.uploadNotSyncedFinished(
                listUploadedFiles,
                actionFolder,
                2
            )
            R.id.menu_action_move -> viewState.uploadNotSyncedFinished(
                listUploadedFiles,
                actionFolder,
                1
            )
            R.id.menu_action_share_public_link -> {
                viewState.onUploadForShareComplete()
                shareFileUuidsViaPublicLink(listUploadedFiles, false, actionFileItems)
            }
            R.id.menu_action_share_album_public_link -> {
                viewState.onUploadForShareComplete()
                shareFileUuidsViaPublicLink(listUploadedFiles, true, actionFileItems)
            }
            R.id.menu_action_add_to_album -> viewState.addItemsToAlbum(listUploadedFiles)
            // If fewer items came back than were selected, the view gets an empty list instead of
            // a partial share. For example, five selected with two remote and two uploaded, after
            // one oversize file was dropped, gives 5 != 4.
            R.id.menu_action_share_file_small_size -> {
                if (actionFileItems.size != listAlreadyUploaded.size + listUploaded.size) {
                    viewState.shareFilesInternalApps(ArrayList(), action)
                } else {
                    viewState.onUploadForShareComplete()
                    // Newly uploaded items are matched back to the selection by comparing
                    // FileUtils.getMD5FileHash of their name and length with each selected item's
                    // hash. Matches are shared straight from their smallSizeShareUrl, without a
                    // download.
                    val hashList = listUploaded.map { FileUtils.getMD5FileHash(it.name, it.length) }
                    val listNeedToShare = actionFileItems
                        .filter { file -> hashList.contains(file.hash) }
                        .map { Uri.parse(it.smallSizeShareUrl) }
                    // Earlier remote items are fetched one at a time through
                    // getInternalShareFileUri, and the direct URIs are appended after them in one
                    // list. Disposing cancels the download and sends the view an empty list.
                    downloadFilesDisposable =
                        Observable.fromIterable(listAlreadyUploaded)
                            .concatMap {
                                getInternalShareFileUri(it, it.smallSizeShareUrl, true)
                            }
                            .concatWith(Observable.fromIterable(listNeedToShare))
                            .toList()
                            .doOnDispose {
                                rxDownloader.cancelDownload()
                                viewState.shareFilesInternalApps(ArrayList(), action)
                            }
                            .doOnEvent { _, _ ->
                                downloadFilesDisposable = null
                            }
                            .subscribeOn(subscribeOn)
                            .observeOn(observeOn)
                            .subscribe(
                                {
                                    viewState.shareFilesInternalApps(it, action)
                                },
                                {
                                    viewState.showError(it)
                                }
                            )
                }
            }
            // Same flow as the small-size branch, except that the URIs come from downloadUrl and
            // no name change is made.
            R.id.menu_action_share_file_original_size -> {
                if (actionFileItems.size != listAlreadyUploaded.size + listUploaded.size) {
                    viewState.shareFilesInternalApps(ArrayList(), action)
                } else {
                    viewState.onUploadForShareComplete()
                    val hashList = listUploaded.map { FileUtils.getMD5FileHash(it.name, it.length) }
                    val listNeedToShare = actionFileItems
                        .filter { file -> hashList.contains(file.hash) }
                        .map { Uri.parse(it.downloadUrl) }

                    downloadFilesDisposable =
                        Observable.fromIterable(listAlreadyUploaded)
                            .concatMap {
                                getInternalShareFileUri(it, it.downloadUrl, false)
                            }
                            .concatWith(Observable.fromIterable(listNeedToShare))
                            .toList()
                            .doOnDispose {
                                rxDownloader.cancelDownload()
                                viewState.shareFilesInternalApps(ArrayList(), action)
                            }
                            .doOnEvent { _, _ ->
                                downloadFilesDisposable = null
                            }
                            .subscribeOn(subscribeOn)
                            .observeOn(observeOn)
                            .subscribe(
                                {
                                    viewState.shareFilesInternalApps(it, action)
                                },
                                {
                                    viewState.showError(it)
                                }
                            )
                }
            }
            // Fetches the details of the uuids, turns them into MediaItemVo and hands them to
            // onFilesReadyForCreateStory. The cancelable dialog covers the fetch.
            R.id.menu_action_create_story -> {
                fileSystemModel
                    .getFileDetails(listUploadedFiles)
                    .doOnSubscribe { viewState.showCancelableDialog(true) }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map { FileInfoToMediaItem.apply(it) }
                    .toList()
                    .observeOn(observeOn)
                    .doFinally { viewState.showCancelableDialog(false) }
                    .subscribe(
                        { onFilesReadyForCreateStory(it) },
                        { viewState.showError(it) }
                    )
            }
            else -> {
                throw IllegalArgumentException("wrong action: $action")
            }
        }
    }

    /**
     * Tells the view which local items are uploading and returns one pair per local item. Each
     * pair holds the Uri parsed from the item's downloadUrl and its hash, which must not be null
     * here.
     */
    private fun getFilesToUpload(fileItems: List<BaseFileItemVo>): List<Pair<Uri, String>> {
        val uuids = fileItems
            .filter { it.isLocal }
            .map { it.uuid }
        viewState.setUploadingState(uuids)

        return fileItems
            .filter { it.isLocal }
            .map { Pair(Uri.parse(it.downloadUrl), it.hash!!) }
    }

    /**
     * The view is told only after the server completes, with the preload dialog shown meanwhile.
     */
    fun copyFiles(folderId: String?, fileIds: List<String>) {
        fileSystemModel
            .copyFiles(folderId, fileIds)
            .observeOn(observeOn)
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe({
                viewState.copyActionFinished()
            }, {
                viewState.showError(it)
            })
    }

    /**
     * Local items are left out, so the server, the cache and the view all get only the remote ids.
     * The cache is updated only after the server call succeeds.
     */
    internal fun setFilesAsFavorites(fileItems: List<BaseFileItemVo>, isFavorite: Boolean) {
        val fileIds = fileItems
            .filter { !it.isLocal }
            .map { it.uuid }
            .toMutableList()
        favouriteModel.setFavourites(fileIds, isFavorite)
                .andThen(cacheRepository.updateItemsFavourite(fileIds, isFavorite))
                .observeOn(observeOn)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        {
                            viewState.onFavouritesActionFinished(fileIds, isFavorite)
                        },
                        {
                            viewState.sendFavoritesActionFailureAnalytics(isFavorite)
                            viewState.showError(it)
                        }
                )
    }

    /**
     * Trashes the albums on the server, then drops the returned uuids from the temporary cache.
     * The view gets their count and withContent, then the trash result without a toast. The
     * preload dialog is hidden on success and on error.
     */
    internal fun trashAlbums(fileItems: List<BaseFileItemVo>, withContent: Boolean) {
        Single.just(fileItems)
            .doOnSubscribe { viewState.showPreloadDialog(true) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.uuid }
            .toList()
            .flatMap {
                albumModel.trashAlbums(it)
            }.flatMap {
                temporaryCacheRepository
                        .deleteItemsByUuid(it, 0)
                        .toSingle { it }
            }
            .doOnEvent { _, _ -> viewState.showPreloadDialog(false) }
            .subscribe(
                {
                    viewState.trashAlbumActionFinished(it.size, withContent)
                    onTrashActionSuccess(it, fileItems, false)
                },
                {
                    onTrashActionFailure(it, fileItems)
                }
            )
    }

    /**
     * Analytics are sent before the view's result callback, for every trash action.
     */
    protected fun onTrashActionSuccess(fileIds: List<String>, fileItems: List<BaseFileItemVo>, showToast: Boolean) {
        viewState.sendTrashActionSuccessAnalytics(fileItems)

        viewState.trashActionFinished(fileIds, showToast)
    }

    protected fun onTrashActionFailure(error: Throwable, fileItems: List<BaseFileItemVo>) {
        viewState.sendTrashActionFailureAnalytics(fileItems)
        viewState.showError(error)
    }

    fun hideAlbums(fileItems: List<BaseFileItemVo>) {
        val uuids = fileItems.map { it.uuid }
        albumModel.hideAlbums(uuids)
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(
                        {
                            viewState.hideAlbumActionFinished(it)
                            viewState.sendHideActionAnalytics(fileItems, true)
                        },
                        {
                            viewState.showError(it)
                            viewState.sendHideActionAnalytics(fileItems, false)
                        }
                )
    }

    fun hideFiles(fileItems: List<BaseFileItemVo>) {
        val uuids = fileItems.map { it.uuid }
        fileSystemModel.hideFiles(uuids)
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(
                        {
                            viewState.hideFileActionFinished(it)
                            viewState.sendHideActionAnalytics(fileItems, true)
                        },
                        {
                            viewState.showError(it)
                            viewState.sendHideActionAnalytics(fileItems, false)
                        }
                )
    }

    /**
     * First trashes every photo in the albums, then starts trashAlbums in a new subscription,
     * which shows its own dialog. If the photo step fails, the albums stay as they are.
     */
    internal fun trashAlbumsWithContent(fileItems: List<BaseFileItemVo>) {
        val fileIds = fileItems.map { it.uuid }
        trashFilesFromAlbums(fileIds)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    trashAlbums(fileItems, true)
                },
                {
                    viewState.showError(it)
                }
            )
    }

    /**
     * Emits the album ids after trashing every file they contain. No input ids, or albums with no
     * files, skip the trash request but still emit the album ids.
     */
    protected fun trashFilesFromAlbums(albumIds: List<String>): Single<List<String>> {
        if (albumIds.isEmpty()) {
            return Single.just(albumIds)
        }
        return getAllFilesFromAlbums(albumIds)
            .flatMap { filesIds ->
                filesIds.takeIf { it.isNotEmpty() }?.run {
                    fileSystemModel.trashFileOrFolder(this)
                        .toSingle { albumIds }
                } ?: Single.just(albumIds)
            }
            .observeOn(observeOn)
    }

    /**
     * Upload is cancelled before the view is told sync stopped.
     */
    fun stopSync() {
        syncManager.cancelUpload()
        viewState.onSyncStopped()
    }

    /**
     * The view gets the uuids passed in; only failures send analytics.
     */
    fun removeFromAlbum(albumUuid: String, list: MutableList<String>) {
        albumModel.removePhotos(albumUuid, list)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    viewState.onPhotosRemovedFromAlbum(list)
                },
                {
                    viewState.sendPhotosRemovedFromAlbumFailureAnalytics()
                    viewState.showError(it)
                })
    }

    /**
     * Downloads each album's photos into a target named after the album, one album after another.
     * Photos are read sorted by name A to Z, page 0 with size 99999. The success handler runs once
     * per album, so the view and the album analytics get one callback for each album. Action mode
     * ends when the download starts.
     */
    fun downloadAlbums(albums: List<BaseFileItemVo>) {
        val sortType = SortType.getSortById(R.id.menu_sort_type_name_a_z)
        val order = SortType.getOrderById(R.id.menu_sort_type_name_a_z)
        Observable.fromIterable(albums)
            .concatMap { album ->
                albumModel.getListPhoto(
                    album.uuid,
                    0,
                    99999,
                    sortType,
                    order
                ).map { album -> album.fileList.orEmpty().map { FileInfoToMediaItem.apply(it) } }
                    .flatMap { downloadFiles(it, album.name) }
                    .toObservable()
            }
            .doOnSubscribe { viewState.finishActionMode() }
            .subscribe(
                {
                    viewState.sendDownloadAlbumAnalytics(albums.size)
                    viewState.onFilesDownloadFinished(it)
                },
                {
                    viewState.showError(it)
                })
    }

    /**
     * Builds a print request from the remote images only and serialises it with Gson for the print
     * screen; no network call is made here. The created and sent dates are the same moment. Each
     * call gets a fresh random request id.
     */
    fun printPhotos(fileItems: List<BaseFileItemVo>) {
        val printPhotosEntity = PrintPhotosEntity()
        val list = fileItems.filter { !it.isLocal && FileUtils.isImage(it.contentType) }
        val listPhoto = ArrayList(list.map { TypeMapper.convert(it, PhotoEntity::class.java) })
        printPhotosEntity.setLisPhotos(listPhoto)

        // Uses the device's default locale and time zone, so the same moment can give different
        // strings on different devices.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentDate = Calendar.getInstance().time
        val date = sdf.format(currentDate)
        printPhotosEntity.setDateCreated(date)
        printPhotosEntity.setDateSend(date)

        val requestId = UUID.randomUUID().toString()
        printPhotosEntity.setRequestId(requestId)
        printPhotosEntity.setTotalPhotos(listPhoto.size)
        // The uid field is set to the flavor's base url.
        printPhotosEntity.setUid(EnvironmentFactory.flavorConfig.baseUrl)

        val photoPrintEntity = PrintEntity(printPhotosEntity)
        val json = gson.toJson(photoPrintEntity)
        viewState.showPrintScreen(json)
    }

    fun removePhotosFromPerson(id: Long, list: List<Long>) {
        facesModel.removePhotosFromPerson(id, list)
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe(
                { viewState.onFaceImageRemovedFromAlbum(list) },
                { viewState.showError(it) }
            )
    }

    /**
     * Unlike removePhotosFromPerson, this also shows swipe progress, hidden again in doFinally.
     * Both report through onFaceImageRemovedFromAlbum.
     */
    fun removePhotosFromObject(id: Long, list: List<Long>) {
        viewState.setSwipeProgressVisible(true)
        thingsModel.removePhotosFromObject(id, list)
            .doFinally { viewState.setSwipeProgressVisible(false) }
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe(
                { viewState.onFaceImageRemovedFromAlbum(list) },
                { viewState.showError(it) }
            )
    }

    /**
     * Subclasses must call super; it hides the cancelable dialog, which the create-story chain
     * also hides in doFinally.
     */
    @CallSuper
    protected open fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        viewState.showCancelableDialog(false)
    }

    fun cancelUploadAction() {
        syncManager.cancelUploadAction()
    }

    /**
     * Disposing runs the chain's doOnDispose, which cancels the downloader; the share chains also
     * send the view an empty list.
     */
    fun cancelDownloadAction() {
        RxUtils.dispose(downloadFilesDisposable)
    }

    /**
     * Reads the downloaded file's info from the content resolver and expects exactly one result,
     * or singleOrError fails. The info is mapped with the server item's uuid and dates. The
     * MediaStore taken date is then set to the mapped createdDate, and the row is saved to the
     * temporary cache.
     */
    internal fun saveDownloadedFilesToCacheRepository(fileFromServer: BaseFileItemVo, downloadedUri: Uri): Completable {
        return Single.just(downloadedUri)
            .flatMap { uri ->
                contentResolverHelper.getFileInfoEntityByUri(uri).singleOrError().map(FileInfoDboMapper(fileFromServer))
            }
            .doOnSuccess {
                contentResolverHelper.updateTakenDate(downloadedUri, it.createdDate)
            }
            .flatMapCompletable {
                temporaryCacheRepository.saveToRepository(0, it) }
    }

    /**
     * Safe to call at any time, since the field starts disposed and dispose can be repeated.
     */
    fun cancelDelayedRefresh() {
        delayedRefreshDisposable.dispose()
    }

    /**
     * The permanent-delete version of trashAlbumsWithContent: all photos in the albums are
     * deleted, then the albums themselves in a new subscription.
     */
    fun deleteAlbumsWithContent(albumIds: List<BaseFileItemVo>) {
        val fileIds = albumIds.map { it.uuid }
        deleteFilesFromAlbums(fileIds)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    deleteAlbums(albumIds)
                },
                {
                    viewState.showError(it)
                }
            )
    }

    /**
     * Deletes the albums on the server, drops them from the temporary cache and reports the
     * deleted uuids without a toast.
     */
    protected fun deleteAlbums(albumItems: List<BaseFileItemVo>) {
        Single.just(albumItems)
            .doOnSubscribe { viewState.showPreloadDialog(true) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.uuid }
            .toList()
            .flatMap {
                albumModel.deleteAlbums(it)
            }.flatMap {
                temporaryCacheRepository
                        .deleteItemsByUuid(it, 0)
                        .toSingle { it }
            }
            .doOnEvent { _, _ -> viewState.showPreloadDialog(false) }
            .subscribe(
                {
                    viewState.deleteAlbumsActionFinished(it)
                    onDeleteActionSuccess(it, albumItems, false)
                },
                {
                    onDeleteActionFailure(it, albumItems)
                }
            )
    }

    protected fun onDeleteActionSuccess(fileIds: List<String>, fileItems: List<BaseFileItemVo>, showToast: Boolean) {
        viewState.sendDeleteActionSuccessAnalytics(fileItems)
        viewState.deleteFilesFinished(fileIds, showToast)
    }

    protected fun onDeleteActionFailure(error: Throwable, fileItems: List<BaseFileItemVo>) {
        viewState.sendDeleteActionFailureAnalytics(fileItems)
        viewState.showError(error)
    }

    /**
     * Like trashFilesFromAlbums, but it deletes the files; it emits the album ids whether or not
     * there were files.
     */
    protected fun deleteFilesFromAlbums(albumIds: List<String>): Single<List<String>> {
        if (albumIds.isEmpty()) {
            return Single.just(albumIds)
        }
        return getAllFilesFromAlbums(albumIds)
            .flatMap { filesIds ->
                filesIds.takeIf { it.isNotEmpty() }?.run {
                    fileSystemModel.deleteFileOrFolder(this)
                        .toSingle { albumIds }
                } ?: Single.just(albumIds)
            }
            .observeOn(observeOn)
    }

    /**
     * Collects the uuids of every photo in the given albums, each album read as one A-to-Z page of
     * 99999. flatMapSingle can run the reads concurrently, so the order is not fixed. distinct
     * drops photos that sit in more than one album. For example, A {f1, f2} and B {f2, f3} give
     * f1, f2, f3 in some order.
     */
    private fun getAllFilesFromAlbums(albumIds: List<String>): Single<List<String>> {
        val sortType = SortType.getSortById(R.id.menu_sort_type_name_a_z)
        val order = SortType.getOrderById(R.id.menu_sort_type_name_a_z)
        return Observable.fromIterable(albumIds)
            .flatMapSingle { id ->
                albumModel
                    .getListPhoto(id, 0, 99999, sortType, order)
            }
            .flatMap {
                    photoList -> Observable.fromIterable(photoList.fileList.orEmpty())
                }
            .map { photoItem -> photoItem.uuid!! }
            .toList()
            .map { it.distinct() }
    }

    @SuppressLint("CheckResult")
    internal fun deleteFilesOrFolder(fileItems: List<BaseFileItemVo>) {
        if (fileItems.isEmpty()) return

        Observable.fromIterable(fileItems)
            .map { it.uuid }
            .toList()
            .flatMap { deleteFiles(it) }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                { onDeleteActionSuccess(it, fileItems, true) },
                { onDeleteActionFailure(it, fileItems) }
            )
    }

    /**
     * Deletes on the server, then from the temporary cache, and emits the input uuids. An empty
     * list emits at once with no request.
     */
    protected fun deleteFiles(listUuid: List<String>): Single<List<String>> {
        if (listUuid.isEmpty()) {
            return Single.just(listUuid)
        }
        return fileSystemModel.deleteFileOrFolder(listUuid)
            .toSingle { listUuid }
            .flatMap {
                temporaryCacheRepository
                    .deleteItemsByUuid(it, 0)
                    .andThen(Single.just(it))
            }
            .observeOn(observeOn)
    }

    fun restoreAlbums(albumItems: List<BaseFileItemVo>) {
        val fileIds = albumItems.map { it.uuid }
        albumModel.restoreAlbums(fileIds)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    viewState.onAlbumsRestored(albumItems)
                    viewState.sendRestoreActionAnalytics(albumItems, true)
                },
                {
                    onRestoreActionFailure(it, albumItems)
                }
            )
    }

    /**
     * toSingleDefault turns the Completable into the input uuids, which the view gets as the
     * restored list.
     */
    internal fun restoreFiles(fileItems: List<BaseFileItemVo>) {
        val uuids = fileItems.map { it.uuid }
        fileSystemModel.restoreFileOrFolder(uuids)
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .toSingleDefault(uuids)
            .subscribe(
                {
                    viewState.onFilesRestored(it)
                    viewState.sendRestoreActionAnalytics(fileItems, true)
                },
                {
                    onRestoreActionFailure(it, fileItems)
                }
            )
    }

    /**
     * Reuses deleteFiles for one uuid and reports the folder uuid rather than a list.
     */
    fun deleteFolder(folderItemVo: BaseFileItemVo) {
        deleteFiles(listOf(folderItemVo.uuid))
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                {
                    viewState.deleteFolderFinished(folderItemVo.uuid)
                    viewState.sendDeleteActionSuccessAnalytics(listOf(folderItemVo))
                },
                {
                    onDeleteActionFailure(it, listOf(folderItemVo))
                }
            )
    }

    fun restoreFolder(folderFileItemVo: BaseFileItemVo) {
        fileSystemModel.restoreFileOrFolder(listOf(folderFileItemVo.uuid))
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .toSingleDefault(folderFileItemVo.uuid)
            .subscribe(
                {
                    viewState.onFolderRestored(it)
                    viewState.sendRestoreActionAnalytics(listOf(folderFileItemVo), true)
                },
                {
                    onRestoreActionFailure(it, listOf(folderFileItemVo))
                }
            )
    }

    private fun onRestoreActionFailure(error: Throwable, fileItems: List<BaseFileItemVo>) {
        viewState.sendRestoreActionAnalytics(fileItems, false)
        viewState.showError(error)
    }

    /**
     * Saves the bitmap to a temp file under the item's name and hands its local-storage Uri to the
     * view. Single.defer runs the file write on subscribeOn rather than on the caller's thread.
     */
    fun saveBitmapForEdit(bitmap: Bitmap, itemVo: BaseFileItemVo) {
        // A second call while a save is still running is ignored.
        if (!RxUtils.isDisposed(saveBitmapForEditDisposable)) return
        saveBitmapForEditDisposable = Single.defer {
            Single.just(filesStorage.saveFileToTempDir(itemVo.name, bitmap, false))
        }
                .map {
                    filesStorage.getUriForFileInLocalStorage(it)
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({
                    viewState.onFileSavedForEdit(it, itemVo)
                }, {
                    viewState.showError(it)
                })
    }

    fun endSharing(projectId: String, uuid: String, contentType: String) {
        shareModel.endSharing(projectId, uuid)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({
                    viewState.onEndSharingFinished(uuid, contentType)
                }, {
                    viewState.showError(it)
                })
    }

    fun leaveSharing(itemProjectId: String, itemUuid: String, contentType: String) {
        // The current account name is sent with the request to leave the share.
        val accountName = userSessionStorage.getCurrentAccountName()
        shareModel.leaveSharing(itemProjectId, itemUuid, accountName)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({
                    viewState.onLeaveSharingFinished(itemUuid, contentType)
                }, {
                    viewState.showError(it)
                })
    }

    fun trashSharedItem(projectId: String, uuid: String, contentType: String) {
        shareModel.trashItem(projectId, uuid)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({
                    viewState.sharedTrashActionFinished(uuid, contentType, true)
                }, {
                    viewState.showError(it)
                })
    }

    /**
     * Fetches the share download url only when the item has none, storing it on the item. The
     * projectId must then be non-null. An item that already has a url goes straight to the view.
     */
    fun getSharedDownloadUrlForAction(item: BaseFileItemVo, actionType: Int) {
        val single =
                if (item.downloadUrl == null) {
                    shareModel.getDownloadUrl(item.projectId!!, item.uuid)
                            .map {
                                item.downloadUrl = it
                                item
                            }
                } else {
                    Single.just(item)
                }

        single.subscribe({
            viewState.onDownloadUrlForActionReceived(it, actionType)
        }, {
            viewState.showError(it)
        })
    }
}

/** A downloaded file stands in the media store, where the local file entity is read from. */
private fun Uri.isUriFile(): Boolean = FileUtils.isMediaStoreUri(this)

/** Auto sync uploads photos and videos only, so only those count as already uploaded. */
private fun Uri.checkIfFileIsValidToUpload(contentType: String): Boolean =
    FileUtils.isImage(contentType) || FileUtils.isVideo(contentType)
