/*
 * Loads paged file listings and downloads picked files, then pushes the results to an
 * AllFilesMvpView. getFiles picks one of three request paths by action and folderId, and each one
 * posts its result to the view through updateAdapter and, for folder listings,
 * updateParentFolderList. The three paths share filesRequestDisposable, so starting any listing
 * disposes the one still running and only the latest request reaches the view. Sort and
 * arrangement choices are read from and written to userSessionStorage, and downloads are kept in
 * downloadFilesDisposable, whose disposal cancels the downloader.
 */
package tr.com.sysabex.ui.action

import androidx.annotation.IntRange
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.data.error.UnauthorizedException
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FolderCollectionEntity
import tr.com.sysabex.data.network.SharedFolderCollectionEntity
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.SharedFileItemVo
import tr.com.sysabex.ui.common.actions.ActionsMvpPresenter
import tr.com.sysabex.ui.main.home.files.AllFilesMvpView
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.Lists
import tr.com.sysabex.util.constants.SortType
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.RxUtils
import java.util.concurrent.TimeUnit

@InjectViewState
class FileActionPresenter : ActionsMvpPresenter<AllFilesMvpView>() {

    /**
     * Resolved from the Koin root scope on first use.
     */
    private val shareModel: ShareModel by lazy { koin.rootScope.get<ShareModel>() }
    /**
     * Set while a listing request is in flight and cleared by doOnEvent when it ends, so disposing
     * it afterwards has nothing to cancel.
     */
    private var filesRequestDisposable: Disposable? = null

    /**
     * The sortType id is split into the criteria and order that the folder endpoint expects, and
     * the spinner is shown only for page 0.
     */
    private fun getAllFiles(parentFolderId: String?, sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int, action: Int? = null) {

        RxUtils.dispose(filesRequestDisposable)

        val sortCriteria = SortType.getSortById(sortType)
        val sortOrder = SortType.getOrderById(sortType)

        viewState.setSwipeProgressVisible(page == 0)

        // Only action 5 asks the folder listing for shared content; null or any other value lists
        // normally.
        val isFromShared = action != null && action == 5
        filesRequestDisposable = fileSystemModel.getListFolder(parentFolderId, false, sortCriteria, sortOrder, page, pageSize, isFromShared)
                .doOnEvent { _, _ -> filesRequestDisposable = null }
                .observeOn(observeOn)
                .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
                .subscribe({ onSuccess(parentFolderId, page, pageSize, it) }, { viewState.showError(it) })
    }

    /**
     * Lists the top level of shared files, mapping each entity to SharedFileItemVo before
     * collecting them into one list.
     */
    private fun getSharedFiles(sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int, action: Int) {
        RxUtils.dispose(filesRequestDisposable)

        val sortCriteria = SortType.getSortById(sortType)
        val sortOrder = SortType.getOrderById(sortType)

        viewState.setSwipeProgressVisible(page == 0)

        // The action decides the source: 7 fetches files shared with me, and every other value
        // fetches files shared by me.
        val sharedWithMeCall = if (action == 7) {
            shareModel.getFilesSharedWithMe(page, pageSize, sortCriteria, sortOrder)

        } else {
            shareModel.getFilesSharedByMe(page, pageSize, sortCriteria, sortOrder)

        }
        filesRequestDisposable = sharedWithMeCall
                .flatMapObservable { Observable.fromIterable(it) }
                .map { TypeMapper.convert(it, SharedFileItemVo::class.java) }
                .doOnNext { it.isSharedByMe = action != 7 }
                .toList()
                .doOnEvent { _, _ -> filesRequestDisposable = null }
                .observeOn(observeOn)
                .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
                .subscribe({
                    var updateView = false
                    // A full page suggests more may follow: with pageSize 20, 20 items sets the
                    // flag and 13 leaves it false.
                    if (it.size == pageSize) updateView = true
                    viewState.updateAdapter(it, page == 0, updateView)
                },
                        { error ->
                            viewState.showError(error)
                        })
    }

    /**
     * Lists inside one shared folder, which needs both the project and folder ids.
     */
    private fun getSharedFolders(projectId: String, folderId: String, sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int, action: Int) {
        RxUtils.dispose(filesRequestDisposable)

        val sortCriteria = SortType.getSortById(sortType)
        val sortOrder = SortType.getOrderById(sortType)

        viewState.setSwipeProgressVisible(page == 0)

        filesRequestDisposable = shareModel.getSharedFolder(projectId, folderId, sortCriteria, sortOrder, page, pageSize)
                .doOnEvent { _, _ -> filesRequestDisposable = null }
                .observeOn(observeOn)
                .doOnEvent { _, _ -> viewState.setSwipeProgressVisible(false) }
                .subscribe({ onSharedSuccess(folderId, page, pageSize, it, action) }, { viewState.showError(it) })
    }

    /**
     * Routes a listing request; page 0 makes the view replace its contents instead of appending.
     */
    fun getFiles(folderId: String?, sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int, action: Int? = null, projectId: String?) {
        // 7: shared with me, 8: shared by me
        if (action != null && action == 7 || action != null && action == 8) {
            if (folderId == null) {
                getSharedFiles(sortType, page, pageSize, action)
            } else {
                // A shared folder cannot be opened without its project, so a null projectId here
                // throws.
                getSharedFolders(projectId!!, folderId, sortType, page, pageSize, action)
            }
        } else {
            getAllFiles(folderId, sortType, page, pageSize, action)
        }
    }

    /**
     * Waits 2000 ms on the observeOn scheduler, then reloads. Since no action is passed, the
     * reload always takes the getAllFiles path.
     */
    fun getFilesDelayed(folderId: String?, sortType: Int, @IntRange(from = 0) page: Int, pageSize: Int, projectId: String?) {
        val disposable = Completable.timer(2000L, TimeUnit.MILLISECONDS)
                .observeOn(observeOn)
                .subscribe { getFiles(folderId, sortType, page, pageSize, projectId = projectId) }
        delayedRefreshDisposable = disposable
    }

    /**
     * Expects fileList and parentFolderList to be non-null. Items are tagged with the current
     * folder as parent, and action 8 marks them shared by me.
     */
    private fun onSharedSuccess(currentFolderId: String?, @IntRange(from = 0) page: Int, pageSize: Int, folderCollectionEntity: SharedFolderCollectionEntity, action: Int) {
        val sharedFileList = folderCollectionEntity.fileList!!
                .map { TypeMapper.convert(it, SharedFileItemVo::class.java) }
                .map {
                    it.parent = currentFolderId
                    it.isSharedByMe = action != 7
                    it
                }
                .toMutableList()

        var updateView = false
        if (sharedFileList.size == pageSize) updateView = true

        viewState.updateAdapter(sharedFileList, page == 0, updateView)

        // The breadcrumb chain is mapped to view objects and sent after the page, so the view's
        // path bar follows the listing.
        val parentFolderList = folderCollectionEntity.parentFolderList!!
                .map { TypeMapper.convert(it, SharedFileItemVo::class.java) }
                .toList()
        viewState.updateParentFolderList(parentFolderList)
    }

    /**
     * Uses the same page-full rule as the shared paths; parent is set so the view knows which
     * folder each item belongs to.
     */
    private fun onSuccess(currentFolderId: String?, @IntRange(from = 0) page: Int, pageSize: Int, folderCollectionEntity: FolderCollectionEntity) {
        val items = folderCollectionEntity.fileList!!
                .map { TypeMapper.convert(it, FileItemVo::class.java) }
                .map {
                    it.parent = currentFolderId
                    it
                }
                .toMutableList()

        viewState.updateAdapter(items, page == 0, items.size == pageSize)

        val parentFolderList = folderCollectionEntity.parentFolderList!!
                .map { TypeMapper.convert(it, FileItemVo::class.java) }
                .toList()

        viewState.updateParentFolderList(parentFolderList)
    }

    /**
     * A logged-out session gets an UnauthorizedException instead of the stored values.
     */
    fun getSortTypeAndArrangement() {

        if (!userSessionStorage.isLoggedIn()) {
            viewState.showError(UnauthorizedException(2))
            return
        }
        viewState.setSortAndArrangement(
                userSessionStorage.allFilesSort,
                userSessionStorage.allFilesArrangement)
    }

    fun saveSortType(sortItem: Int) {

        userSessionStorage.allFilesSort = sortItem
    }

    fun changeArrangement(arrangement: Int) {

        userSessionStorage.allFilesArrangement = arrangement
    }

    /**
     * Downloads one file into the app's private directory, and the view receives it as a
     * single-item list. Disposing cancels the transfer, and doFinally closes the cancelable dialog
     * on success, error or cancel.
     */
    fun downloadPickedFile(item: FileItemVo) {
        downloadFilesDisposable = (
                rxDownloader.downloadFileInPrivateDir(getDownloadUrl(item), getDownloadFileName(item.name), "temp_ext")
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .doOnDispose { rxDownloader.cancelDownload() }
                        .doFinally { viewState.showCancelableDialog(false) }
                        .subscribe(
                                { viewState.onPickedFilesDownloaded(Lists.just(it)) },
                                viewState::showError)
        )
    }

    /**
     * HEIC files get their base name plus .jpg to match the image fetched by getDownloadUrl.
     */
    private fun getDownloadFileName(itemName: String): String {
        return if (FileUtils.isHeic(itemName)) FileUtils.getBaseName(itemName) + ".jpg" else itemName
    }

    /**
     * HEIC items are fetched through their large thumbnail instead of the original download URL.
     */
    private fun getDownloadUrl(item: FileItemVo): String {
        return if (FileUtils.isHeic(item.name)) item.thumbnailLarge else item.downloadUrl
    }

    /**
     * flatMap runs the downloads concurrently, so the collected list follows completion order, not
     * selection order. If any download fails, the whole batch reports an error through showError.
     */
    fun downloadPickedFiles(selectedItems: List<BaseSelectableItemVo>) {
        downloadFilesDisposable = (
                Observable.fromIterable(selectedItems)
                        .flatMap { rxDownloader.downloadFileInPrivateDir(it.downloadUrl, it.name, "temp_ext") }
                        .toList()
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .doOnDispose { rxDownloader.cancelDownload() }
                        .doFinally { viewState.showCancelableDialog(false) }
                        .subscribe(
                                { viewState.onPickedFilesDownloaded(it) },
                                viewState::showError)
        )
    }
}
