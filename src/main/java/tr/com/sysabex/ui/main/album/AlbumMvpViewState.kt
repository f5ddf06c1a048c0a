/*
 * Stands between a presenter and its album screens. Each AlbumMvpView call is wrapped in a command
 * object holding that call's arguments. The command is handed to the command queue so its strategy
 * can record it, forwarded directly to every attached view, and then handed back to the queue once
 * delivery is done. Commands recorded while no view is attached stay queued, and MvpViewState
 * replays them through each command's apply method when a view attaches, so a view that appears
 * later still receives them. The state strategy named in each command decides whether it is kept,
 * replayed once, or dropped.
 */
package tr.com.sysabex.ui.main.album

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MyStreamItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * Every method below follows one pattern, so a presenter can call this object as if it were the
 * view. The inherited mViews set holds the attached views, and mViewCommands holds the queued
 * commands that later views receive.
 */
class `AlbumMvpView$$State` : MvpViewState<AlbumMvpView>(), AlbumMvpView {

    /**
     * Carries the sort and arrangement values for replay. The tag string matches the view method's
     * name. The strategy class is the project's own, so how this command is ordered or removed is
     * set in that class rather than here.
     */
    inner class SetSortTypeAndArrangementCommand(val musicSort: Int, val musicArrangement : Int)
        : ViewCommand<AlbumMvpView>(
            "setSortTypeAndArrangement",
            AddToStartOneExecutionStrategy::class.java
    ) {
        /**
         * Runs only when the queue replays this command to a view that attached after the call;
         * live calls go through setSortTypeAndArrangement further down instead.
         */
        override fun apply(view: AlbumMvpView) {
            view.setSortTypeAndArrangement(musicSort, musicArrangement)
        }
    }

    /**
     * Holds no arguments. Under SkipStrategy the queue does not keep it, so it never reaches a
     * view that attaches after the call.
     */
    inner class OnSuccessfullyAddedCommand()
        : ViewCommand<AlbumMvpView>(
            "onSuccessfullyAdded",
            SkipStrategy::class.java
    ) {
        override fun apply(view: AlbumMvpView) {
            view.onSuccessfullyAdded()
        }
    }

    /**
     * OneExecutionStateStrategy keeps this command queued until a view has received it and then
     * removes it. A spinner state set while detached is therefore applied on the next attach and
     * not again on the attaches after that.
     */
    inner class SetSwipeProgressVisibleCommand(val visible : Boolean)
        : ViewCommand<AlbumMvpView>(
            "setSwipeProgressVisible",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AlbumMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Keeps references to the items list and both flags. The list is stored as given, not copied,
     * so changing it after the call changes what a later replay delivers.
     */
    inner class UpdateAdapterCommand(val items : List<MyStreamItemVo>, val clearItems : Boolean, val hasNextPage : Boolean)
        : ViewCommand<AlbumMvpView>(
            "updateAdapter",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AlbumMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * Unlike most commands here, AddToEndStrategy leaves this one in the queue after delivery, so
     * every later attach replays each recorded call in order. Example: calls with true, false,
     * true are all replayed, and the last one, true, is the value that stands.
     */
    inner class SetEndlessScrollEnableCommand(val enable : Boolean)
        : ViewCommand<AlbumMvpView>(
            "setEndlessScrollEnable",
            AddToEndStrategy::class.java
    ) {
        override fun apply(view: AlbumMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * The throwable is held until replay; once a view has received it the command leaves the
     * queue, so an error is shown on one attach only.
     */
    inner class ShowErrorCommand(val throwable : Throwable)
        : ViewCommand<AlbumMvpView>(
            "showError",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AlbumMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Showing and hiding are separate queued commands. If both are queued while detached, replay
     * applies them in call order, so a dialog opened and then closed during that time ends up
     * closed.
     */
    inner class ShowPreloadDialogCommand(val show : Boolean)
        : ViewCommand<AlbumMvpView>(
            "showPreloadDialog",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AlbumMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Takes no arguments, yet each call creates a new instance. Two calls made while detached
     * therefore queue two entries, and the rater is shown twice on attach.
     */
    inner class ShowAppRaterCommand()
        : ViewCommand<AlbumMvpView>("showAppRater",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Pairs the trashed ids with the toast flag. apply passes them in the same order as the live
     * call, so a replayed result matches one delivered at once.
     */
    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean)
        : ViewCommand<AlbumMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * Carries the ids of the albums whose hide action finished. An empty list is passed through
     * unchanged, because the command does no filtering.
     */
    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) :
            ViewCommand<AlbumMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Holds the same kind of id list as the album variant above but calls a different view method.
     */
    inner class HideFileActionFinishedCommand(val fileIds: List<String>) :
            ViewCommand<AlbumMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * The forwarding method names these values shareUrl and typeList. They are matched by
     * position, so the url must stay first.
     */
    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) :
            ViewCommand<AlbumMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * Carries no payload; a replay only tells the view that a move completed.
     */
    inner class MoveActionFinishedCommand() :
            ViewCommand<AlbumMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * Holds the uploaded file ids for a view that attaches after the upload has ended.
     */
    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>):
            ViewCommand<AlbumMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * The Uri list is replayed to one view and then dropped, so the downloaded files are handed on
     * a single time.
     */
    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) :
            ViewCommand<AlbumMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    inner class CopyActionFinishedCommand() :
            ViewCommand<AlbumMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * The forwarding method names its parameters files and isFavourites. By position they land in
     * fileIds and isFavorite here.
     */
    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) :
            ViewCommand<AlbumMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * actionStartFolder is the only nullable field among these commands, and a null value is
     * stored and replayed as is. The forwarding method passes actionSource and uploadAction into
     * actionStartFolder and action by position.
     */
    inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action : Int) :
            ViewCommand<AlbumMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * Both the Uri and the content type are required. A preview download that finishes while no
     * view is attached is delivered when the next view attaches.
     */
    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String) :
            ViewCommand<AlbumMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * Signals a failed download without saying which file failed.
     */
    inner class OnFileDownloadErrorCommand() :
            ViewCommand<AlbumMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFileDownloadError()
        }
    }

    inner class OnErrorAddingToAlbumCommand() :
            ViewCommand<AlbumMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Carries no data, and each call queues its own entry.
     */
    inner class OnSyncStoppedCommand() :
            ViewCommand<AlbumMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * itemsId holds the ids chosen for adding to an album, and the list order is kept on replay.
     */
    inner class AddItemsToAlbumCommand(val itemsId: List<String>) :
            ViewCommand<AlbumMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * A later call does not replace an earlier queued one; both entries replay in the order they
     * were made.
     */
    inner class SetUploadingStateCommand(val actionFileIds: List<String>) :
            ViewCommand<AlbumMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * The json string is carried unexamined: this class neither parses nor checks it.
     */
    inner class ShowPrintScreenCommand(val json : String) :
            ViewCommand<AlbumMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * The Int is named action here and contentType at the forwarding method. Both names refer to
     * the same second argument of shareFilesInternalApps.
     */
    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) :
            ViewCommand<AlbumMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * list holds the ids of the removed photos; the forwarding method calls it photoIds.
     */
    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) :
            ViewCommand<AlbumMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    inner class OnUploadForShareCompleteCommand() :
            ViewCommand<AlbumMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * Works like the preload dialog command: a later false does not remove an earlier queued true,
     * and both replay in turn.
     */
    inner class ShowCancelableDialogCommand(val isShow : Boolean) :
            ViewCommand<AlbumMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    /**
     * The only command here whose ids are Long values rather than Strings.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) :
            ViewCommand<AlbumMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * Ends action mode on the view, replayed once if the call arrives while no view is attached.
     */
    inner class FinishActionModeCommand() :
            ViewCommand<AlbumMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * Analytics requests also pass through the queue. An event raised while detached is therefore
     * reported when a view attaches rather than being lost.
     */
    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) :
            ViewCommand<AlbumMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * listUUID holds the ids of files that were unhidden.
     */
    inner class OnFilesUnhiddenCommand(val listUUID: List<String>) :
            ViewCommand<AlbumMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Unlike the files variant above, this one carries whole BaseFileItemVo items rather than ids.
     */
    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) :
            ViewCommand<AlbumMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * albumsCount is passed on as given; zero or negative values are not checked here.
     */
    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) :
            ViewCommand<AlbumMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * Mirrors the trash result command, holding ids plus a toast flag, but reports a delete.
     */
    inner class DeleteFilesFinishedCommand(val fileIds: List<String>,
                                           val showToast: Boolean)
        : ViewCommand<AlbumMvpView>("deleteFilesFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * Restored albums travel as full items, while restored files in the next command travel as
     * ids.
     */
    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>)
        : ViewCommand<AlbumMvpView>("onAlbumsRestored",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    inner class OnFilesRestoredCommand(val listUUID: List<String>)
        : ViewCommand<AlbumMvpView>("onFilesRestored",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * Names a single folder by id rather than a list.
     */
    inner class DeleteFolderFinishedCommand(val folderId: String)
        : ViewCommand<AlbumMvpView>("deleteFolderFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    inner class OnFolderRestoredCommand(val folderId: String)
        : ViewCommand<AlbumMvpView>("onFolderRestored",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Success and failure for trash and delete are split into separate commands. The hide, unhide
     * and restore analytics further down use an isSuccessful flag instead.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<AlbumMvpView>("sendTrashActionSuccessAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<AlbumMvpView>("sendTrashActionFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<AlbumMvpView>("sendDeleteActionSuccessAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<AlbumMvpView>("sendDeleteActionFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * One command covers both outcomes through isSuccessful.
     */
    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful : Boolean)
        : ViewCommand<AlbumMvpView>("sendHideActionAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful : Boolean)
        : ViewCommand<AlbumMvpView>("sendUnhideActionAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful : Boolean)
        : ViewCommand<AlbumMvpView>("sendRestoreActionAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Carries a count rather than ids, together with the withContent flag.
     */
    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent : Boolean)
        : ViewCommand<AlbumMvpView>("trashAlbumActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * albumIds lists the albums whose delete finished; duplicates are passed on untouched.
     */
    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>)
        : ViewCommand<AlbumMvpView>("deleteAlbumsActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Only the favourite flag is carried, not which files the failed action involved.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite : Boolean)
        : ViewCommand<AlbumMvpView>("sendFavoritesActionFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * A failure event with no details attached.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        : ViewCommand<AlbumMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Pairs the saved file's Uri with its item, so both reach the view in one call.
     */
    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo : BaseFileItemVo)
        : ViewCommand<AlbumMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * Holds the same fields as the leave-sharing command below but triggers a different view
     * method.
     */
    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType : String)
        : ViewCommand<AlbumMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType : String)
        : ViewCommand<AlbumMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * actionType is an Int passed on unchanged; this class does not interpret it.
     */
    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType : Int)
        : ViewCommand<AlbumMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * Three fields, applied in the same order as the live call at the end of this class.
     */
    inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType : String, val showToast : Boolean)
        : ViewCommand<AlbumMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AlbumMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Build the command, let its strategy record it, deliver it live, then let the strategy finish
     * with it; every method below repeats these steps.
     */
    override fun setSortTypeAndArrangement(musicSort: Int, musicArrangement: Int) {
        val command = SetSortTypeAndArrangementCommand(musicSort, musicArrangement)
        // Runs before the attached-view check so the command is recorded even when no view is
        // attached. Moving it below the return would lose calls made while detached.
        mViewCommands.beforeApply(command)
        // With no views the method returns before afterApply. A command that is meant to run once
        // therefore stays queued for the next attach instead of being removed undelivered.
        if (mViews.isNullOrEmpty()) return

        // Calls each attached view directly rather than through command.apply. Both paths must
        // pass the same arguments in the same order.
        for (view in mViews) {
            view.setSortTypeAndArrangement(musicSort, musicArrangement)
        }

        // Runs after every attached view has been called; for the one-execution strategies, this
        // is where the command leaves the queue.
        mViewCommands.afterApply(command)

    }

    /**
     * Under SkipStrategy, a call made while no view is attached is discarded outright and nothing
     * is replayed later.
     */
    override fun onSuccessfullyAdded() {
        val command = OnSuccessfullyAddedCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onSuccessfullyAdded()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With two views attached, both receive the same value in one loop, and afterwards the command
     * leaves the queue once.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: a call with a second page, clearItems false and hasNextPage true, made while
     * detached, is queued. A view that attaches later receives it after any pages queued before
     * it.
     */
    override fun updateAdapter(items: List<MyStreamItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Because AddToEndStrategy keeps entries after afterApply, the queue grows by one entry on
     * every call here.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val command = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setEndlessScrollEnable(enable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * An error delivered live is not replayed to a later attach, because afterApply has already
     * removed it.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call adds an entry while detached, so the number of rater prompts on attach equals the
     * number of calls.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The id list and flag reach live views and, through the queue, any view attaching later, but
     * never both for the same command.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * typeList is forwarded positionally into the command's shareTypes field.
     */
    override fun shareActionFinished(shareUrl: String, typeList: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, typeList)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.shareActionFinished(shareUrl, typeList)
        }

        mViewCommands.afterApply(command)
    }

    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.moveActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * An upload that ends while the screen is detached is delivered when a view attaches.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(command)
    }

    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(command)
    }

    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.copyActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isFavourites true or false travels unchanged; this method does not decide between adding and
     * removing.
     */
    override fun onFavouritesActionFinished(files: List<String>, isFavourites: Boolean) {
        val command = OnFavouritesActionFinishedCommand(files, isFavourites)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFavouritesActionFinished(files, isFavourites)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionSource may be null and is forwarded as null both live and on replay.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionSource: String?, uploadAction: Int) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionSource, uploadAction)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.uploadNotSyncedFinished(fileIds, actionSource, uploadAction)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Uri and content type are forwarded together, so the view never receives one without the
     * other.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFileDownloadedForPreview(uri, contentType)
        }

        mViewCommands.afterApply(command)
    }

    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFileDownloadError()
        }

        mViewCommands.afterApply(command)
    }

    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(command)
    }

    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onSyncStopped()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * An empty id list is still recorded and delivered, because nothing here checks its size.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val command = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.addItemsToAlbum(itemsId)
        }

        mViewCommands.afterApply(command)
    }

    override fun setUploadingState(actionFileIds: List<String>) {
        val command = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.setUploadingState(actionFileIds)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPrintScreen(json: String) {
        val command = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showPrintScreen(json)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * contentType here becomes the command's action field; only the position links them.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, contentType: Int) {
        val command = ShareFilesInternalAppsCommand(uris, contentType)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.shareFilesInternalApps(uris, contentType)
        }

        mViewCommands.afterApply(command)
    }

    override fun onPhotosRemovedFromAlbum(photoIds: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(photoIds)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onPhotosRemovedFromAlbum(photoIds)
        }

        mViewCommands.afterApply(command)
    }

    override fun onUploadForShareComplete() {
        val command = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onUploadForShareComplete()
        }

        mViewCommands.afterApply(command)
    }

    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.showCancelableDialog(isShow)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Long ids pass straight through to the view, with no conversion to Strings.
     */
    override fun onFaceImageRemovedFromAlbum(ids: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(ids)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFaceImageRemovedFromAlbum(ids)
        }

        mViewCommands.afterApply(command)
    }

    override fun finishActionMode() {
        val command = FinishActionModeCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.finishActionMode()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Sending analytics through the view means the view, not this class, performs the reporting.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val command = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendDownloadAnalytics(files, isAlbum)
        }

        mViewCommands.afterApply(command)
    }

    override fun onFilesUnhidden(listUUID: List<String>) {
        val command = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFilesUnhidden(listUUID)
        }

        mViewCommands.afterApply(command)
    }

    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onAlbumsUnhidden(listItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The count goes through unchanged, including zero.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued while detached, the delete result and its toast flag replay once on attach.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.deleteFilesFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onAlbumsRestored(albumItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun onFilesRestored(listUUID: List<String>) {
        val command = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFilesRestored(listUUID)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteFolderFinished(folderId: String) {
        val command = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.deleteFolderFinished(folderId)
        }

        mViewCommands.afterApply(command)
    }

    override fun onFolderRestored(folderId: String) {
        val command = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFolderRestored(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The success and failure methods for trash are separate entry points, each queuing its own
     * command type.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A single entry point serves both outcomes, using the isSuccessful value to tell them apart.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * itemsCount and withContent are forwarded as they are, with no checks on their range.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent : Boolean) {
        val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }

        mViewCommands.afterApply(command)
    }

    override fun deleteAlbumsActionFinished(albumIds : List<String>) {
        val command = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.deleteAlbumsActionFinished(albumIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the flag is queued, so a replay cannot say which items the failed action involved.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite : Boolean) {
        val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uri and item travel as one command, so a replay keeps them paired.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo : BaseFileItemVo) {
        val command = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onFileSavedForEdit(uri, itemVo)
        }

        mViewCommands.afterApply(command)
    }

    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onEndSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onLeaveSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionType is forwarded without interpretation; the view decides what it means.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The last forwarding method, with the same record, deliver and finish order as all the
     * others.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return

        for (view in mViews) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }

        mViewCommands.afterApply(command)
    }

}
