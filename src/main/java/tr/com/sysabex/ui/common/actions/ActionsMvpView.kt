/*
 * Declares the callbacks a presenter uses to report the outcome of file, folder and album actions
 * back to a Moxy view. These actions include trash, delete, restore, hide, share, copy, move,
 * download and upload. The presenter also uses them to ask the view to send analytics events or to
 * toggle progress and dialogs. Every method is marked with OneExecutionStateStrategy, so each
 * command reaches the attached view, or the next view to attach, once. It is not replayed when the
 * view is re-created, so a rebuilt screen does not repeat a message, dialog or analytics event.
 */
package tr.com.sysabex.ui.common.actions

import android.net.Uri
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.BaseFileItemVo

/**
 * Extends BaseMvpView, so implementers must also provide that interface's members, and any method
 * added here must be handled by every implementing screen.
 */
interface ActionsMvpView : BaseMvpView {

    /**
     * showToast is passed through for the view to decide whether to show a message about the
     * result.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun trashActionFinished(fileIds: List<String>, showToast: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sharedTrashActionFinished(uuid: String,
                                  contentType: String,
                                  showToast: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLeaveSharingFinished(uuid: String, contentType: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEndSharingFinished(uuid: String, contentType: String)

    /**
     * Because commands are not replayed, the dialog's visibility is not restored on re-creation:
     * if the view is rebuilt after a show and before its hide, the new view has no dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelableDialog(isShow: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deleteAlbumsActionFinished(albumIds: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addItemsToAlbum(itemsId: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFilesRestored(listUUID: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFolderRestored(folderId: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAlbumsRestored(albumItems: List<BaseFileItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideFileActionFinished(fileIds: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideAlbumActionFinished(fileIds: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFilesUnhidden(listUUID: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>)

    /**
     * Analytics is reported in two shapes: restore, hide and unhide take an isSuccessful flag,
     * while delete and trash have separate success and failure methods.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onErrorAddingToAlbum()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPhotosRemovedFromAlbum(list: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSyncStopped()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUploadForShareComplete()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBlockingUploadFinished(uploadedFileIds: List<String>)

    /**
     * actionStartFolder is nullable, so implementations must handle a call without a folder.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareActionFinished(shareUrl: String, shareTypes: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun copyActionFinished()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun moveActionFinished()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFilesDownloadFinished(uris: List<Uri>)

    /**
     * isAlbum defaults to false, so a call passing only files is reported as the non-album case.
     * Overriding implementations cannot redeclare a default, so this default applies whenever the
     * call goes through this interface.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean = false)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPrintScreen(json: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deleteFolderFinished(folderId: String)

    /**
     * Like showCancelableDialog, the visibility is delivered as a one-time command rather than
     * kept as state, so a re-created view starts without it.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSwipeProgressVisible(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFileDownloadError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFileDownloadedForPreview(uri: Uri, contentType: String)

    /**
     * Takes Long ids, whereas onPhotosRemovedFromAlbum takes String ids.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFaceImageRemovedFromAlbum(list: List<Long>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendPhotosRemovedFromAlbumFailureAnalytics()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareFilesInternalApps(uris: List<Uri>, action: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendDownloadAlbumAnalytics(albumsCount: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setUploadingState(actionFileIds: List<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishActionMode()
}
