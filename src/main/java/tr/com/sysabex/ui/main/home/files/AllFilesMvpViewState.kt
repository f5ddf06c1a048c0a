/*
 * Mirrors every AllFilesMvpView call into Moxy's MvpViewState, so a presenter can talk to zero,
 * one or several attached views and calls still reach views that attach later. Each override wraps
 * its arguments in a matching ViewCommand and hands it to mViewCommands.beforeApply so the
 * command's strategy can queue it. It then calls each attached view directly and finishes with
 * afterApply. With no view attached, the method returns before afterApply and the command stays
 * queued, and the base class later replays it through the command's apply. The strategy class
 * given to each command therefore decides what is kept after a view detaches.
 */
package tr.com.sysabex.ui.main.home.files

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * Acts as the view the presenter calls: it implements AllFilesMvpView itself and uses the mViews
 * set and mViewCommands queue inherited from MvpViewState.
 */
class `AllFilesMvpView$$State` : MvpViewState<AllFilesMvpView>(), AllFilesMvpView {
    /**
     * Carries the preview download result. OneExecutionStateStrategy drops it after one delivery,
     * whether that delivery happens live or to the next view that attaches.
     */
    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String) :
        ViewCommand<AllFilesMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        /**
         * Runs only when the queue is replayed to an attaching view. The live path in
         * onFileDownloadedForPreview calls the views without going through apply.
         */
        override fun apply(view: AllFilesMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * Uses AddToEndStrategy, so every call stays queued. A view that re-attaches gets each parent
     * folder list in call order, ending with the most recent one.
     */
    inner class UpdateParentFolderListCommand(val parentFolderList: List<FileItemVo>) :
        ViewCommand<AllFilesMvpView>("updateParentFolderList", AddToEndStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.updateParentFolderList(parentFolderList)
        }
    }

    /**
     * Queued with the project's AddToStartOneExecutionStrategy, matching the annotation on the
     * interface method.
     */
    inner class SetSortAndArrangementCommand(val allFilesSort: Int, val allFilesArrangement: Int) :
        ViewCommand<AllFilesMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.setSortAndArrangement(allFilesSort, allFilesArrangement)
        }
    }

    /**
     * uris is nullable and is stored as given, so a replay delivers the same null the presenter
     * sent.
     */
    inner class OnPickedFilesDownloadedCommand(val uris: List<Uri>?) :
        ViewCommand<AllFilesMvpView>("onPickedFilesDownloaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onPickedFilesDownloaded(uris)
        }
    }

    /**
     * One-execution here means a progress change made while no view is attached reaches only the
     * next view that attaches.
     */
    inner class SetSwipeProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<AllFilesMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Each queued page keeps its own clearItems and hasNextPage flags. Two pages sent while
     * detached are replayed in the order they were sent, each with its own flags.
     */
    inner class UpdateAdapterCommand(val items: List<FileItemVo>, val clearItems: Boolean, val hasNextPage: Boolean) :
        ViewCommand<AllFilesMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * AddToEndStrategy keeps every call: setEndlessScrollEnable(true) followed by (false) while
     * detached replays as true and then false, so the view's last call is false.
     */
    inner class SetEndlessScrollEnableCommand(val enable: Boolean) :
        ViewCommand<AllFilesMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * Holds the Throwable object itself, so a queued error keeps it referenced until the command
     * is replayed.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<AllFilesMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * After a live delivery the command leaves the queue, so a view that re-attaches later is not
     * told to show the preload dialog again.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<AllFilesMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Has no arguments, so only its tag and strategy identify it in the queue.
     */
    inner class ShowAppRaterCommand : ViewCommand<AllFilesMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.showAppRater()
        }
    }


    /**
     * Stores fileIds together with showToast, so a replay gives the view the same pair.
     */
    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean) :
        ViewCommand<AllFilesMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * Keeps the ids passed to hideAlbumActionFinished and delivers them once, either live or on
     * the next attach.
     */
    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) :
        ViewCommand<AllFilesMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Works like the album variant but has its own tag, so the queue holds the two as different
     * commands.
     */
    inner class HideFileActionFinishedCommand(val fileIds: List<String>) :
        ViewCommand<AllFilesMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * Holds shareUrl and the shareTypes list. A share result raised while detached waits in the
     * queue for one delivery.
     */
    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) :
        ViewCommand<AllFilesMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * Has no payload; the queued entry only records that moveActionFinished was called.
     */
    inner class MoveActionFinishedCommand :
        ViewCommand<AllFilesMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * Carries the ids the presenter passes as uploadedFileIds and is replayed once if no view was
     * attached.
     */
    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>) :
        ViewCommand<AllFilesMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * Keeps a non-null list of Uris, unlike OnPickedFilesDownloadedCommand, whose list may be
     * null.
     */
    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) :
        ViewCommand<AllFilesMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * Takes no arguments, like MoveActionFinishedCommand; only the tag differs.
     */
    inner class CopyActionFinishedCommand :
        ViewCommand<AllFilesMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * Keeps the isFavorite value that was sent with those fileIds, so a replay delivers the same
     * pair.
     */
    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) :
        ViewCommand<AllFilesMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * actionStartFolder may be null and action is an Int; both reach the view exactly as the
     * presenter passed them.
     */
    inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action: Int) :
        ViewCommand<AllFilesMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * Carries nothing. Several errors raised while detached are queued as separate entries and
     * replayed one by one.
     */
    inner class OnFileDownloadErrorCommand : ViewCommand<AllFilesMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onFileDownloadError()
        }
    }

    /**
     * Carries no data; it is queued and then dropped after one delivery, like the other
     * one-execution commands.
     */
    inner class OnErrorAddingToAlbumCommand :
        ViewCommand<AllFilesMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Holds no data. A view that attaches after the call still receives it once.
     */
    inner class OnSyncStoppedCommand : ViewCommand<AllFilesMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * Keeps itemsId as given, even when it is empty, and a replay passes that same list.
     */
    inner class AddItemsToAlbumCommand(val itemsId: List<String>) :
        ViewCommand<AllFilesMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Carries actionFileIds. If the view detaches after a live delivery, this state is not
     * reapplied when it re-attaches.
     */
    inner class SetUploadingStateCommand(val actionFileIds: List<String>) :
        ViewCommand<AllFilesMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * Holds the json string untouched; nothing in this class parses it.
     */
    inner class ShowPrintScreenCommand(val json: String) :
        ViewCommand<AllFilesMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * Pairs the Uris with an Int action that goes to the view unchanged.
     */
    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) :
        ViewCommand<AllFilesMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * Stores the photoIds argument of onPhotosRemovedFromAlbum in the field named list.
     */
    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) :
        ViewCommand<AllFilesMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * Has no payload, only its tag and strategy.
     */
    inner class OnUploadForShareCompleteCommand :
        ViewCommand<AllFilesMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * As with the preload dialog, isShow=true and isShow=false are separate queue entries, each
     * delivered once.
     */
    inner class ShowCancelableDialogCommand(val isShow: Boolean) :
        ViewCommand<AllFilesMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    /**
     * Takes Long ids, unlike the String ids of the photo variant, and stores faceImageIds in the
     * field named list.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) :
        ViewCommand<AllFilesMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * Takes no arguments and is queued if no view is attached when the presenter calls
     * finishActionMode.
     */
    inner class FinishActionModeCommand :
        ViewCommand<AllFilesMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * Analytics also go through the view. One-execution keeps a re-attach from repeating a call
     * that was already delivered.
     */
    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) :
        ViewCommand<AllFilesMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * Holds the uuids from onFilesUnhidden in the field listUUID.
     */
    inner class OnFilesUnhiddenCommand(val listUUID: List<String>) :
        ViewCommand<AllFilesMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Carries whole BaseFileItemVo objects rather than string ids.
     */
    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) :
        ViewCommand<AllFilesMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * albumsCount is an Int passed unchanged; a zero count is queued like any other value.
     */
    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) :
        ViewCommand<AllFilesMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * Has the same fields as TrashActionFinishedCommand but its own tag, so the queue tells the
     * two apart.
     */
    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean) :
        ViewCommand<AllFilesMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * Carries the album items as BaseFileItemVo objects.
     */
    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>) :
        ViewCommand<AllFilesMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    /**
     * Stores the uuids from onFilesRestored as listUUID.
     */
    inner class OnFilesRestoredCommand(val listUUID: List<String>) :
        ViewCommand<AllFilesMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * Holds a single folder id string rather than a list.
     */
    inner class DeleteFolderFinishedCommand(val folderId: String) :
        ViewCommand<AllFilesMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * Has the same single-id shape as DeleteFolderFinishedCommand, under its own tag.
     */
    inner class OnFolderRestoredCommand(val folderId: String) :
        ViewCommand<AllFilesMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Trash analytics are split into a success command and a failure command, each delivered once.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<AllFilesMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * A failure raised while detached reaches the view that attaches next.
     */
    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<AllFilesMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Carries the BaseFileItemVo items reported to delete-success analytics.
     */
    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<AllFilesMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Uses the same list type as the delete-success command.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<AllFilesMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Unlike trash and delete, hide analytics use one command with an isSuccessful flag.
     */
    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<AllFilesMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * Like the hide command, it carries the outcome in isSuccessful instead of using two commands.
     */
    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<AllFilesMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Also uses the isSuccessful flag rather than separate success and failure commands.
     */
    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<AllFilesMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Carries a count and the withContent flag instead of ids.
     */
    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean) :
        ViewCommand<AllFilesMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * Holds the albumIds list for deleteAlbumsActionFinished.
     */
    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>) :
        ViewCommand<AllFilesMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Keeps only the isFavorite flag, so no ids reach the view with this call.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean) :
        ViewCommand<AllFilesMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * Has no arguments; each call adds one queue entry.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand :
        ViewCommand<AllFilesMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Pairs the Uri with the BaseFileItemVo passed to onFileSavedForEdit, so both reach the view
     * together.
     */
    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo) :
        ViewCommand<AllFilesMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * Stores uuid and contentType as given.
     */
    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String) :
        ViewCommand<AllFilesMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Has the same two fields as OnEndSharingFinishedCommand under a different tag.
     */
    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String) :
        ViewCommand<AllFilesMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * Carries the item and an Int actionType, both delivered unchanged.
     */
    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int) :
        ViewCommand<AllFilesMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * The only command with uuid, contentType and showToast together; a replay keeps the showToast
     * value of that call.
     */
    inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean) :
        ViewCommand<AllFilesMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllFilesMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Every override below has the same shape: build the command, queue it, deliver it to live
     * views, then let the strategy settle the queue.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        // beforeApply runs first so the command is in the queue even when no view can receive it
        // now.
        mViewCommands.beforeApply(command)

        // With no views, the early return skips afterApply, so a one-execution command stays
        // queued until a view attaches and the base class replays it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // The !! follows the null check above. Each attached view gets the call directly rather
        // than through the command's apply.
        for (mView in mViews!!) {
            mView.onFileDownloadedForPreview(uri, contentType)
        }

        // For OneExecutionStateStrategy, afterApply removes the command once the live views have
        // received it, so it is not replayed on the next attach.
        mViewCommands.afterApply(command)
    }

    /**
     * On the AddToEnd path, afterApply leaves the entry in place, so even after live delivery the
     * list is replayed to any view that attaches later.
     */
    override fun updateParentFolderList(parentFolderList: List<FileItemVo>) {
        val command = UpdateParentFolderListCommand(parentFolderList)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.updateParentFolderList(parentFolderList)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued through AddToStartOneExecutionStrategy before live delivery; with no views, the early
     * return leaves it waiting.
     */
    override fun setSortAndArrangement(allFilesSort: Int, allFilesArrangement: Int) {
        val command = SetSortAndArrangementCommand(allFilesSort, allFilesArrangement)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.setSortAndArrangement(allFilesSort, allFilesArrangement)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Passes uris on even when it is null; the null is both queued and delivered.
     */
    override fun onPickedFilesDownloaded(uris: List<Uri>?) {
        val command = OnPickedFilesDownloadedCommand(uris)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onPickedFilesDownloaded(uris)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Calls made while detached are queued; for example, true and then false both replay in that
     * order on attach.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the three arguments unchanged; hasNextPage is not inspected here.
     */
    override fun updateAdapter(items: List<FileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.updateAdapter(items, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The second AddToEnd method here: every toggle stays in the queue whether or not a view
     * received it live.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val command = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.setEndlessScrollEnable(enable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The same throwable goes to every attached view; with none attached, it waits for the next
     * one.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every attached view gets the same show value in a single pass.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Builds a new command on each call, so two calls while detached queue two entries.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each attached view receives fileIds and showToast in the order mViews iterates.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Removed from the queue only when at least one view was attached to receive it.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same queue-then-deliver order as hideAlbumActionFinished.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * shareUrl and shareTypes are delivered together, in the same call, to each view.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.shareActionFinished(shareUrl, shareTypes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command has no payload, yet it still occupies a queue slot until it is delivered.
     */
    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.moveActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With no views, uploadedFileIds waits in the queue; otherwise every view sees it immediately.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The list is non-null here, so views never receive null from this path.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued and then removed after live delivery, the same way as moveActionFinished.
     */
    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.copyActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isFavorite travels with fileIds both live and on replay.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onFavouritesActionFinished(fileIds, isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionStartFolder stays null if it was passed as null; action is not checked.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Repeated calls while detached each replay, so the view can see the error more than once.
     */
    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onFileDownloadError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Is delivered once, then cleared by afterApply.
     */
    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Calls every attached view; if there is none, the call stays queued.
     */
    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onSyncStopped()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * itemsId goes unchanged to each view.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val command = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.addItemsToAlbum(itemsId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * After live delivery the command leaves the queue, so a view that re-attaches does not see
     * this uploading state again.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val command = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.setUploadingState(actionFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * json is passed through as a raw string.
     */
    override fun showPrintScreen(json: String) {
        val command = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.showPrintScreen(json)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Uris and the action code reach each view in a single call.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val command = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.shareFilesInternalApps(uris, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The parameter is photoIds here but is stored in the command's field named list.
     */
    override fun onPhotosRemovedFromAlbum(photoIds: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(photoIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onPhotosRemovedFromAlbum(photoIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Notifies every attached view, or queues the call if there is none.
     */
    override fun onUploadForShareComplete() {
        val command = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onUploadForShareComplete()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A hide sent while detached is queued after any earlier show, so the replay order matches the
     * call order.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.showCancelableDialog(isShow)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Long ids go unchanged to each view.
     */
    override fun onFaceImageRemovedFromAlbum(faceImageIds: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(faceImageIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onFaceImageRemovedFromAlbum(faceImageIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every attached view is told to finish action mode; with none attached, the call waits.
     */
    override fun finishActionMode() {
        val command = FinishActionModeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.finishActionMode()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With several views attached, each one receives this call, so each may send the analytics.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val command = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendDownloadAnalytics(files, isAlbum)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stored in the command as listUUID and delivered as uuids.
     */
    override fun onFilesUnhidden(uuids: List<String>) {
        val command = OnFilesUnhiddenCommand(uuids)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onFilesUnhidden(uuids)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * BaseFileItemVo items go to each view as one list.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onAlbumsUnhidden(listItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * albumsCount is forwarded without range checks.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendDownloadAlbumAnalytics(albumsCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Runs the same path as trashActionFinished with a separate command type.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.deleteFilesFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Restored album items reach every attached view.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onAlbumsRestored(albumItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * uuids are queued as listUUID for replay.
     */
    override fun onFilesRestored(uuids: List<String>) {
        val command = OnFilesRestoredCommand(uuids)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onFilesRestored(uuids)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivers one folder id to each attached view.
     */
    override fun deleteFolderFinished(folderId: String) {
        val command = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.deleteFolderFinished(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same one-id shape as deleteFolderFinished.
     */
    override fun onFolderRestored(folderId: String) {
        val command = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onFolderRestored(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Success analytics are queued if no view is attached.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendTrashActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Failure analytics use the same queue-then-deliver order.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendTrashActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * fileItems are forwarded as given.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendDeleteActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued and delivered once, like its success counterpart.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendDeleteActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The outcome arrives in isSuccessful rather than through a separate method.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendHideActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same flag-based shape as sendHideActionAnalytics.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendUnhideActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * listItems and isSuccessful reach each view unchanged.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendRestoreActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The count and the withContent flag are forwarded together.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.trashAlbumActionFinished(itemsCount, withContent)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * albumIds reach each view or wait in the queue.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val command = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.deleteAlbumsActionFinished(albumIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the flag travels; no ids are sent.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendFavoritesActionFailureAnalytics(isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call, even a repeated one, queues its own entry while detached.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Uri and the item stay paired both live and on replay.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val command = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onFileSavedForEdit(uri, itemVo)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * uuid and contentType go to each attached view.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onEndSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same arguments as onEndSharingFinished, sent under its own command.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onLeaveSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionType is an Int passed through without interpretation.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.onDownloadUrlForActionReceived(item, actionType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All three arguments reach each view; the queued copy keeps them for one replay.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews!!) {
            mView.sharedTrashActionFinished(uuid, contentType, showToast)
        }

        mViewCommands.afterApply(command)
    }
}
