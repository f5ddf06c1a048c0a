/*
 * Buffers and forwards every call made on the shared-stream view through Moxy view commands, so a
 * presenter can call the view whether or not one is attached. Each interface method wraps its
 * arguments in an inner command and hands it to the inherited command queue's beforeApply. Only
 * when at least one view is attached does it call the same method on each attached view and then
 * afterApply. The command classes further down replay a stored call on a given view, which is how
 * queued calls reach views that attach later. Which calls stay in the queue depends on the
 * strategy class each command passes to its ViewCommand constructor.
 */
package tr.com.sysabex.ui.shares

import android.net.Uri

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.SharedFileItemVo

/**
 * Acts as the view on the presenter side: it implements SharedStreamMvpView by working through
 * mViews and mViewCommands, both inherited from MvpViewState. Every override here runs the same
 * four steps: build a command, call beforeApply, forward the call to the attached views, then call
 * afterApply. A new view method therefore needs both a forwarding override and a matching inner
 * command, tagged with the method name and given a strategy. Of all the commands, only
 * SetEndlessScrollEnableCommand uses AddToEndStrategy; every other one uses
 * OneExecutionStateStrategy.
 */
class `SharedStreamMvpView$$State` : MvpViewState<SharedStreamMvpView>(), SharedStreamMvpView {

    /**
     * Serves as the model for every override in this class and is traced once here: the file ids
     * and the toast flag are captured in a TrashActionFinishedCommand, queued, sent to each
     * attached view, then released by the strategy.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val trashActionFinishedCommand = TrashActionFinishedCommand(fileIds, showToast)
        // beforeApply runs first so the command is recorded even when no view is present; under
        // OneExecutionStateStrategy this step appends it to the queue.
        this.mViewCommands.beforeApply(trashActionFinishedCommand)
        // With no view attached the method stops here and afterApply is skipped, so the command
        // stays queued and Moxy replays it when a view attaches. Example: called between one view
        // detaching and the next attaching, trash results for ids [a, b] reach the new view on
        // attach.
        if (this.mViews == null || this.mViews.isEmpty()) return

        // Each attached view receives the same list instance; with two views attached the call
        // runs twice, once per view.
        for (view in this.mViews) {
            view.trashActionFinished(fileIds, showToast)
        }
        // For a one-execution command, afterApply removes it from the queue, so a view attached
        // later does not see this trash result again.
        this.mViewCommands.afterApply(trashActionFinishedCommand)
    }

    /**
     * Captures only the hidden album ids; the queued command is the only route by which these ids
     * reach a view that attaches after the call.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val hideAlbumActionFinishedCommand = HideAlbumActionFinishedCommand(fileIds)
        this.mViewCommands.beforeApply(hideAlbumActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.hideAlbumActionFinished(fileIds)
        }
        this.mViewCommands.afterApply(hideAlbumActionFinishedCommand)
    }

    /**
     * Follows the same flow as hideAlbumActionFinished but routes the ids to
     * hideFileActionFinished under its own tag.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val hideFileActionFinishedCommand = HideFileActionFinishedCommand(fileIds)
        this.mViewCommands.beforeApply(hideFileActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.hideFileActionFinished(fileIds)
        }
        this.mViewCommands.afterApply(hideFileActionFinishedCommand)
    }

    /**
     * Passes the share URL and the list of share types through unchanged; nothing here parses or
     * checks them, so an empty URL reaches the view as it is.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val shareActionFinishedCommand = ShareActionFinishedCommand(shareUrl, shareTypes)
        this.mViewCommands.beforeApply(shareActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
        this.mViewCommands.afterApply(shareActionFinishedCommand)
    }

    /**
     * Takes no arguments, yet each call still allocates a fresh command. Two calls made while no
     * view is attached queue two commands, and the next view receives moveActionFinished twice.
     */
    override fun moveActionFinished() {
        val moveActionFinishedCommand = MoveActionFinishedCommand()
        this.mViewCommands.beforeApply(moveActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.moveActionFinished()
        }
        this.mViewCommands.afterApply(moveActionFinishedCommand)
    }

    /**
     * Forwards the ids of the uploaded files; an empty list is still queued and delivered, because
     * nothing here checks its size.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val onBlockingUploadFinishedCommand = OnBlockingUploadFinishedCommand(uploadedFileIds)
        this.mViewCommands.beforeApply(onBlockingUploadFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
        this.mViewCommands.afterApply(onBlockingUploadFinishedCommand)
    }

    /**
     * Delivers the list of downloaded file Uris; the command holds the same list instance the
     * caller passed.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val onFilesDownloadFinishedCommand = OnFilesDownloadFinishedCommand(uris)
        this.mViewCommands.beforeApply(onFilesDownloadFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFilesDownloadFinished(uris)
        }
        this.mViewCommands.afterApply(onFilesDownloadFinishedCommand)
    }

    /**
     * Takes no arguments, like moveActionFinished, so repeated calls made before a view attaches
     * each replay once, in call order.
     */
    override fun copyActionFinished() {
        val copyActionFinishedCommand = CopyActionFinishedCommand()
        this.mViewCommands.beforeApply(copyActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.copyActionFinished()
        }
        this.mViewCommands.afterApply(copyActionFinishedCommand)
    }

    /**
     * Captures the ids and the favourite flag together, so a replay reports the flag as it was at
     * call time, even if a different value is passed later.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val onFavouritesActionFinishedCommand = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        this.mViewCommands.beforeApply(onFavouritesActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
        this.mViewCommands.afterApply(onFavouritesActionFinishedCommand)
    }

    /**
     * The only override with a nullable argument: actionStartFolder may be null and is stored and
     * forwarded as null, while action is an Int passed through without interpretation.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val uploadNotSyncedFinishedCommand = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        this.mViewCommands.beforeApply(uploadNotSyncedFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
        this.mViewCommands.afterApply(uploadNotSyncedFinishedCommand)
    }

    /**
     * Pairs the preview file's Uri with its content type string; both travel in one command, so a
     * replay cannot mix values from different calls.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val onFileDownloadedForPreviewCommand = OnFileDownloadedForPreviewCommand(uri, contentType)
        this.mViewCommands.beforeApply(onFileDownloadedForPreviewCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
        this.mViewCommands.afterApply(onFileDownloadedForPreviewCommand)
    }

    /**
     * Sends an error signal with no payload; when no view is present it is queued like the others
     * and reported once to the next view that attaches.
     */
    override fun onFileDownloadError() {
        val onFileDownloadErrorCommand = OnFileDownloadErrorCommand()
        this.mViewCommands.beforeApply(onFileDownloadErrorCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFileDownloadError()
        }
        this.mViewCommands.afterApply(onFileDownloadErrorCommand)
    }

    /**
     * Has the same argument-free shape as onFileDownloadError, under its own tag.
     */
    override fun onErrorAddingToAlbum() {
        val onErrorAddingToAlbumCommand = OnErrorAddingToAlbumCommand()
        this.mViewCommands.beforeApply(onErrorAddingToAlbumCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onErrorAddingToAlbum()
        }
        this.mViewCommands.afterApply(onErrorAddingToAlbumCommand)
    }

    /**
     * Each call is delivered to every attached view or, if there is none, replayed once later.
     */
    override fun onSyncStopped() {
        val onSyncStoppedCommand = OnSyncStoppedCommand()
        this.mViewCommands.beforeApply(onSyncStoppedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onSyncStopped()
        }
        this.mViewCommands.afterApply(onSyncStoppedCommand)
    }

    /**
     * Hands over the collected item ids; the parameter name differs from the other id lists, but
     * the flow is unchanged.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val addItemsToAlbumCommand = AddItemsToAlbumCommand(itemsId)
        this.mViewCommands.beforeApply(addItemsToAlbumCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.addItemsToAlbum(itemsId)
        }
        this.mViewCommands.afterApply(addItemsToAlbumCommand)
    }

    /**
     * Passes ids for the uploading state; as a one-execution command, this state is not sent again
     * to a view that attaches after delivery.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val setUploadingStateCommand = SetUploadingStateCommand(actionFileIds)
        this.mViewCommands.beforeApply(setUploadingStateCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.setUploadingState(actionFileIds)
        }
        this.mViewCommands.afterApply(setUploadingStateCommand)
    }

    /**
     * Forwards the json string untouched; nothing here parses or validates it.
     */
    override fun showPrintScreen(json: String) {
        val printScreenCommand = ShowPrintScreenCommand(json)
        this.mViewCommands.beforeApply(printScreenCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showPrintScreen(json)
        }
        this.mViewCommands.afterApply(printScreenCommand)
    }

    /**
     * Bundles the Uris with the Int action code; the code is not read here, only stored and passed
     * on to shareFilesInternalApps.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val shareFilesInternalAppsCommand = ShareFilesInternalAppsCommand(uris, action)
        this.mViewCommands.beforeApply(shareFilesInternalAppsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.shareFilesInternalApps(uris, action)
        }
        this.mViewCommands.afterApply(shareFilesInternalAppsCommand)
    }

    /**
     * Delivers String ids for album photo removal, unlike onFaceImageRemovedFromAlbum, which
     * carries Long ids.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val onPhotosRemovedFromAlbumCommand = OnPhotosRemovedFromAlbumCommand(list)
        this.mViewCommands.beforeApply(onPhotosRemovedFromAlbumCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onPhotosRemovedFromAlbum(list)
        }
        this.mViewCommands.afterApply(onPhotosRemovedFromAlbumCommand)
    }

    /**
     * Carries no data; when a view is present, mViewCommands is touched twice per call, once
     * before forwarding and once after.
     */
    override fun onUploadForShareComplete() {
        val onUploadForShareCompleteCommand = OnUploadForShareCompleteCommand()
        this.mViewCommands.beforeApply(onUploadForShareCompleteCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onUploadForShareComplete()
        }
        this.mViewCommands.afterApply(onUploadForShareCompleteCommand)
    }

    /**
     * Sends a Boolean toggle once per call. OneExecutionStateStrategy drops it after delivery, so
     * a view created after showCancelableDialog(true) reached an earlier view does not receive
     * that flag.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val showCancelableDialogCommand = ShowCancelableDialogCommand(isShow)
        this.mViewCommands.beforeApply(showCancelableDialogCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showCancelableDialog(isShow)
        }
        this.mViewCommands.afterApply(showCancelableDialogCommand)
    }

    /**
     * Follows the same rule as showCancelableDialog: the visibility flag reaches the views present
     * now, or the next view if none is present, and is then discarded.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val setSwipeProgressVisibleCommand = SetSwipeProgressVisibleCommand(visible)
        this.mViewCommands.beforeApply(setSwipeProgressVisibleCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.setSwipeProgressVisible(visible)
        }
        this.mViewCommands.afterApply(setSwipeProgressVisibleCommand)
    }

    /**
     * Captures Long ids rather than Strings; the element type must match the field in
     * OnFaceImageRemovedFromAlbumCommand.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val onFaceImageRemovedFromAlbumCommand = OnFaceImageRemovedFromAlbumCommand(list)
        this.mViewCommands.beforeApply(onFaceImageRemovedFromAlbumCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFaceImageRemovedFromAlbum(list)
        }
        this.mViewCommands.afterApply(onFaceImageRemovedFromAlbumCommand)
    }

    /**
     * With no view attached, this request waits in the queue and is applied when a view attaches.
     */
    override fun finishActionMode() {
        val finishActionModeCommand = FinishActionModeCommand()
        this.mViewCommands.beforeApply(finishActionModeCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.finishActionMode()
        }
        this.mViewCommands.afterApply(finishActionModeCommand)
    }

    /**
     * Captures the Uris together with the isAlbum flag, so the analytics call on the view receives
     * both values from the same call; no counting happens here.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val sendDownloadAnalyticsCommand = SendDownloadAnalyticsCommand(files, isAlbum)
        this.mViewCommands.beforeApply(sendDownloadAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
        this.mViewCommands.afterApply(sendDownloadAnalyticsCommand)
    }

    /**
     * Passes the unhidden file ids; onAlbumsUnhidden, by contrast, carries whole BaseFileItemVo
     * objects.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val onFilesUnhiddenCommand = OnFilesUnhiddenCommand(listUUID)
        this.mViewCommands.beforeApply(onFilesUnhiddenCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFilesUnhidden(listUUID)
        }
        this.mViewCommands.afterApply(onFilesUnhiddenCommand)
    }

    /**
     * Forwards whole item objects rather than ids; OnAlbumsUnhiddenCommand keeps them by reference
     * until it is applied.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val onAlbumsUnhiddenCommand = OnAlbumsUnhiddenCommand(listItems)
        this.mViewCommands.beforeApply(onAlbumsUnhiddenCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onAlbumsUnhidden(listItems)
        }
        this.mViewCommands.afterApply(onAlbumsUnhiddenCommand)
    }

    /**
     * Only an Int count travels here; zero or negative values are forwarded as given, because
     * nothing checks them.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val sendDownloadAlbumAnalyticsCommand = SendDownloadAlbumAnalyticsCommand(albumsCount)
        this.mViewCommands.beforeApply(sendDownloadAlbumAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
        this.mViewCommands.afterApply(sendDownloadAlbumAnalyticsCommand)
    }

    /**
     * Has the same shape as trashActionFinished, an id list plus a toast flag, but routes to
     * deleteFilesFinished under its own tag.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val deleteFilesFinishedCommand = DeleteFilesFinishedCommand(fileIds, showToast)
        this.mViewCommands.beforeApply(deleteFilesFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.deleteFilesFinished(fileIds, showToast)
        }
        this.mViewCommands.afterApply(deleteFilesFinishedCommand)
    }

    /**
     * Carries restored album items as objects, whereas onFilesRestored uses String ids.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val onAlbumsRestoredCommand = OnAlbumsRestoredCommand(albumItems)
        this.mViewCommands.beforeApply(onAlbumsRestoredCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onAlbumsRestored(albumItems)
        }
        this.mViewCommands.afterApply(onAlbumsRestoredCommand)
    }

    /**
     * If called twice with no view attached, both lists are queued and delivered separately, in
     * order.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val onFilesRestoredCommand = OnFilesRestoredCommand(listUUID)
        this.mViewCommands.beforeApply(onFilesRestoredCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFilesRestored(listUUID)
        }
        this.mViewCommands.afterApply(onFilesRestoredCommand)
    }

    /**
     * Captures a single folder id String in DeleteFolderFinishedCommand.
     */
    override fun deleteFolderFinished(folderId: String) {
        val deleteFolderFinishedCommand = DeleteFolderFinishedCommand(folderId)
        this.mViewCommands.beforeApply(deleteFolderFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.deleteFolderFinished(folderId)
        }
        this.mViewCommands.afterApply(deleteFolderFinishedCommand)
    }

    /**
     * Mirrors deleteFolderFinished with the same single-id payload, routed to onFolderRestored.
     */
    override fun onFolderRestored(folderId: String) {
        val onFolderRestoredCommand = OnFolderRestoredCommand(folderId)
        this.mViewCommands.beforeApply(onFolderRestoredCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFolderRestored(folderId)
        }
        this.mViewCommands.afterApply(onFolderRestoredCommand)
    }

    /**
     * This and the next three overrides forward trash and delete analytics split into success and
     * failure calls, each with its own command class and tag.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendTrashActionSuccessAnalyticsCommand = SendTrashActionSuccessAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(sendTrashActionSuccessAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
        this.mViewCommands.afterApply(sendTrashActionSuccessAnalyticsCommand)
    }

    /**
     * Failure counterpart of sendTrashActionSuccessAnalytics, with an identical list payload.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendTrashActionFailureAnalyticsCommand = SendTrashActionFailureAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(sendTrashActionFailureAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
        this.mViewCommands.afterApply(sendTrashActionFailureAnalyticsCommand)
    }

    /**
     * Forwards the items list untouched to sendDeleteActionSuccessAnalytics.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendDeleteActionSuccessAnalyticsCommand = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(sendDeleteActionSuccessAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
        this.mViewCommands.afterApply(sendDeleteActionSuccessAnalyticsCommand)
    }

    /**
     * Uses the same flow as the delete-success call, routed to sendDeleteActionFailureAnalytics.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendDeleteActionFailureAnalyticsCommand = SendDeleteActionFailureAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(sendDeleteActionFailureAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
        this.mViewCommands.afterApply(sendDeleteActionFailureAnalyticsCommand)
    }

    /**
     * Unlike the trash and delete analytics, this uses one method with an isSuccessful flag
     * instead of separate success and failure calls.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendHideActionAnalyticsCommand = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        this.mViewCommands.beforeApply(sendHideActionAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
        this.mViewCommands.afterApply(sendHideActionAnalyticsCommand)
    }

    /**
     * Uses the same flag-based shape as sendHideActionAnalytics.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendUnhideActionAnalyticsCommand = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        this.mViewCommands.beforeApply(sendUnhideActionAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
        this.mViewCommands.afterApply(sendUnhideActionAnalyticsCommand)
    }

    /**
     * Also takes the flag-based shape, with the list and isSuccessful captured together.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendRestoreActionAnalyticsCommand = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        this.mViewCommands.beforeApply(sendRestoreActionAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
        this.mViewCommands.afterApply(sendRestoreActionAnalyticsCommand)
    }

    /**
     * Takes a count and a withContent flag rather than ids; both are captured, so a replay reports
     * the values from this call.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val trashAlbumActionFinishedCommand = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        this.mViewCommands.beforeApply(trashAlbumActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
        this.mViewCommands.afterApply(trashAlbumActionFinishedCommand)
    }

    /**
     * Forwards the album ids as a single list command.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val deleteAlbumsActionFinishedCommand = DeleteAlbumsActionFinishedCommand(albumIds)
        this.mViewCommands.beforeApply(deleteAlbumsActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.deleteAlbumsActionFinished(albumIds)
        }
        this.mViewCommands.afterApply(deleteAlbumsActionFinishedCommand)
    }

    /**
     * Sends only the Boolean flag; no ids travel with it.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val sendFavoritesActionFailureAnalyticsCommand = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        this.mViewCommands.beforeApply(sendFavoritesActionFailureAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
        this.mViewCommands.afterApply(sendFavoritesActionFailureAnalyticsCommand)
    }

    /**
     * Has no payload; each call queues or delivers exactly one command.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val sendPhotosRemovedFromAlbumFailureAnalyticsCommand = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        this.mViewCommands.beforeApply(sendPhotosRemovedFromAlbumFailureAnalyticsCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
        this.mViewCommands.afterApply(sendPhotosRemovedFromAlbumFailureAnalyticsCommand)
    }

    /**
     * Combines a Uri with its BaseFileItemVo, so the view receives both in one callback.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val onFileSavedForEditCommand = OnFileSavedForEditCommand(uri, itemVo)
        this.mViewCommands.beforeApply(onFileSavedForEditCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onFileSavedForEdit(uri, itemVo)
        }
        this.mViewCommands.afterApply(onFileSavedForEditCommand)
    }

    /**
     * Forwards uuid and contentType as plain Strings; onLeaveSharingFinished below has the same
     * shape under a different tag.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val onEndSharingFinishedCommand = OnEndSharingFinishedCommand(uuid, contentType)
        this.mViewCommands.beforeApply(onEndSharingFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onEndSharingFinished(uuid, contentType)
        }
        this.mViewCommands.afterApply(onEndSharingFinishedCommand)
    }

    /**
     * Carries the same payload as onEndSharingFinished; only the tag and the target method differ.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val onLeaveSharingFinishedCommand = OnLeaveSharingFinishedCommand(uuid, contentType)
        this.mViewCommands.beforeApply(onLeaveSharingFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
        this.mViewCommands.afterApply(onLeaveSharingFinishedCommand)
    }

    /**
     * Hands over the item plus an Int action type; the Int is passed through without
     * interpretation.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val onDownloadUrlForActionReceivedCommand = OnDownloadUrlForActionReceivedCommand(item, actionType)
        this.mViewCommands.beforeApply(onDownloadUrlForActionReceivedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
        this.mViewCommands.afterApply(onDownloadUrlForActionReceivedCommand)
    }

    /**
     * Captures three values, uuid, content type and toast flag, together in
     * SharedTrashActionFinishedCommand.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val sharedTrashActionFinishedCommand = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        this.mViewCommands.beforeApply(sharedTrashActionFinishedCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
        this.mViewCommands.afterApply(sharedTrashActionFinishedCommand)
    }

    /**
     * Forwards the Throwable object itself; while queued, the command keeps that instance
     * reachable until it is delivered.
     */
    override fun showError(throwable: Throwable) {
        val showErrorCommand = ShowErrorCommand(throwable)
        this.mViewCommands.beforeApply(showErrorCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showError(throwable)
        }
        this.mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * Like the other one-execution Boolean toggles, this flag is not restored to a view that
     * attaches after delivery.
     */
    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialogCommand = ShowPreloadDialogCommand(show)
        this.mViewCommands.beforeApply(showPreloadDialogCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showPreloadDialog(show)
        }
        this.mViewCommands.afterApply(showPreloadDialogCommand)
    }

    /**
     * Takes no arguments; a call made with no view attached runs once on the next attach.
     */
    override fun showAppRater() {
        val showAppRaterCommand = ShowAppRaterCommand()
        this.mViewCommands.beforeApply(showAppRaterCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showAppRater()
        }
        this.mViewCommands.afterApply(showAppRaterCommand)
    }

    /**
     * Handles the paging update from EndlessMvpView: the items plus the clearItems and hasNextPage
     * flags. Example: calls (page1, true, true) then (page2, false, false) made with no view
     * attached queue both, and the next view receives both calls in that order with their own
     * flags. Once delivered they are dropped, so a later view does not receive them.
     */
    override fun updateAdapter(items: List<SharedFileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val updateAdapterCommand = UpdateAdapterCommand(items, clearItems, hasNextPage)
        this.mViewCommands.beforeApply(updateAdapterCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
        this.mViewCommands.afterApply(updateAdapterCommand)
    }

    /**
     * Runs the same steps, but its command's AddToEndStrategy keeps it queued after delivery.
     * Example: calls with true and then false leave two commands, and a later view replays
     * setEndlessScrollEnable(true), then (false), ending with false applied last. The queue grows
     * by one command per call.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val setEndlessScrollEnableCommand = SetEndlessScrollEnableCommand(enable)
        this.mViewCommands.beforeApply(setEndlessScrollEnableCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.setEndlessScrollEnable(enable)
        }
        // Under AddToEndStrategy this afterApply leaves the queue unchanged, so the command
        // remains for replay to any view attached later.
        this.mViewCommands.afterApply(setEndlessScrollEnableCommand)
    }

    /**
     * The one command kept after delivery: AddToEndStrategy replays every recorded value, oldest
     * first, to each newly attached view.
     */
    inner class SetEndlessScrollEnableCommand(
        val enable: Boolean
    ) : ViewCommand<SharedStreamMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
        /**
         * Re-invokes the view with the value captured at call time; this is what a replay runs.
         */
        override fun apply(view: SharedStreamMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * Stores the json string for a single delivery; the tag given to ViewCommand is the method
     * name, a convention every command here follows.
     */
    inner class ShowPrintScreenCommand(
        val json: String
    ) : ViewCommand<SharedStreamMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * Holds one page of items plus both flags; OneExecutionStateStrategy removes it once applied,
     * so pages are not replayed to views that attach afterwards.
     */
    inner class UpdateAdapterCommand(
        val items: List<SharedFileItemVo>,
        val clearItems: Boolean, val hasNextPage: Boolean
    ) : ViewCommand<SharedStreamMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        /**
         * Passes on the stored list instance; no copy is made here.
         */
        override fun apply(view: SharedStreamMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * Has no fields, so every instance replays identically, although each call still adds its own
     * instance to the queue.
     */
    inner class ShowAppRaterCommand : ViewCommand<SharedStreamMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(
        val show: Boolean
    ) : ViewCommand<SharedStreamMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Keeps the Throwable reference for replay.
     */
    inner class ShowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<SharedStreamMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * The fields are public vals, so the queued arguments can be read but not reassigned after
     * construction.
     */
    inner class SharedTrashActionFinishedCommand(
        val uuid: String, val contentType: String,
        val showToast: Boolean
    ) : ViewCommand<SharedStreamMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Stores the item reference and the Int action type as given.
     */
    inner class OnDownloadUrlForActionReceivedCommand(
        val item: BaseFileItemVo,
        val actionType: Int
    ) : ViewCommand<SharedStreamMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * Shares its field layout with OnEndSharingFinishedCommand; only the tag and the method called
     * in apply differ.
     */
    inner class OnLeaveSharingFinishedCommand(
        val uuid: String,
        val contentType: String
    ) : ViewCommand<SharedStreamMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    inner class OnEndSharingFinishedCommand(
        val uuid: String,
        val contentType: String
    ) : ViewCommand<SharedStreamMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Keeps the Uri and the item together for one delivery.
     */
    inner class OnFileSavedForEditCommand(
        val uri: Uri,
        val itemVo: BaseFileItemVo
    ) : ViewCommand<SharedStreamMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * Field-free like FinishActionModeCommand, so it carries nothing beyond its tag and strategy.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand : ViewCommand<SharedStreamMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Stores only the favourite flag.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(
        val isFavorite: Boolean
    ) : ViewCommand<SharedStreamMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    inner class DeleteAlbumsActionFinishedCommand(
        val albumIds: List<String>
    ) : ViewCommand<SharedStreamMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Holds the count and the withContent flag captured at call time.
     */
    inner class TrashAlbumActionFinishedCommand(
        val itemsCount: Int,
        val withContent: Boolean
    ) : ViewCommand<SharedStreamMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * Carries the item list and the result flag, replayed as a pair.
     */
    inner class SendRestoreActionAnalyticsCommand(
        val listItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<SharedStreamMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendUnhideActionAnalyticsCommand(
        val listItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<SharedStreamMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendHideActionAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<SharedStreamMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * Keeps the failed items list by reference until it is applied.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<SharedStreamMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<SharedStreamMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<SharedStreamMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    inner class SendTrashActionSuccessAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<SharedStreamMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Holds the single folder id String.
     */
    inner class OnFolderRestoredCommand(
        val folderId: String
    ) : ViewCommand<SharedStreamMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    inner class DeleteFolderFinishedCommand(
        val folderId: String
    ) : ViewCommand<SharedStreamMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * Stores the restored ids as a String list.
     */
    inner class OnFilesRestoredCommand(
        val listUUID: List<String>
    ) : ViewCommand<SharedStreamMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    inner class OnAlbumsRestoredCommand(
        val albumItems: List<BaseFileItemVo>
    ) : ViewCommand<SharedStreamMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    inner class DeleteFilesFinishedCommand(
        val fileIds: List<String>,
        val showToast: Boolean
    ) : ViewCommand<SharedStreamMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * Holds the Int count exactly as it was passed in.
     */
    inner class SendDownloadAlbumAnalyticsCommand(
        val albumsCount: Int
    ) : ViewCommand<SharedStreamMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    inner class OnAlbumsUnhiddenCommand(
        val listItems: List<BaseFileItemVo>
    ) : ViewCommand<SharedStreamMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    inner class OnFilesUnhiddenCommand(
        val listUUID: List<String>
    ) : ViewCommand<SharedStreamMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Keeps the Uri list and the isAlbum flag together.
     */
    inner class SendDownloadAnalyticsCommand(
        val files: List<Uri>,
        val isAlbum: Boolean
    ) : ViewCommand<SharedStreamMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * Has no fields; every instance replays the same call.
     */
    inner class FinishActionModeCommand : ViewCommand<SharedStreamMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * Its list holds Long values, matching the signature of onFaceImageRemovedFromAlbum.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(
        val list: List<Long>
    ) : ViewCommand<SharedStreamMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    inner class SetSwipeProgressVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<SharedStreamMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Stores the dialog flag for one delivery.
     */
    inner class ShowCancelableDialogCommand(
        val isShow: Boolean
    ) : ViewCommand<SharedStreamMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    inner class OnUploadForShareCompleteCommand : ViewCommand<SharedStreamMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onUploadForShareComplete()
        }
    }

    inner class OnPhotosRemovedFromAlbumCommand(
        val list: List<String>
    ) : ViewCommand<SharedStreamMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * Keeps the Uris and the Int action code together.
     */
    inner class ShareFilesInternalAppsCommand(
        val uris: List<Uri>,
        val action: Int
    ) : ViewCommand<SharedStreamMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    inner class SetUploadingStateCommand(
        val actionFileIds: List<String>
    ) : ViewCommand<SharedStreamMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * Holds the ids passed to addItemsToAlbum.
     */
    inner class AddItemsToAlbumCommand(
        val itemsId: List<String>
    ) : ViewCommand<SharedStreamMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    inner class OnSyncStoppedCommand : ViewCommand<SharedStreamMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onSyncStopped()
        }
    }

    inner class OnErrorAddingToAlbumCommand : ViewCommand<SharedStreamMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Field-free error command under its own tag.
     */
    inner class OnFileDownloadErrorCommand : ViewCommand<SharedStreamMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFileDownloadError()
        }
    }

    inner class OnFileDownloadedForPreviewCommand(
        val uri: Uri,
        val contentType: String
    ) : ViewCommand<SharedStreamMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * actionStartFolder is nullable here, as in the interface method, so a null folder replays as
     * null.
     */
    inner class UploadNotSyncedFinishedCommand(
        val fileIds: List<String>,
        val actionStartFolder: String?,
        val action: Int
    ) : ViewCommand<SharedStreamMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * Holds the ids and the favourite flag captured together.
     */
    inner class OnFavouritesActionFinishedCommand(
        val fileIds: List<String>,
        val isFavorite: Boolean
    ) : ViewCommand<SharedStreamMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    inner class CopyActionFinishedCommand : ViewCommand<SharedStreamMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * Keeps the downloaded Uri list reference.
     */
    inner class OnFilesDownloadFinishedCommand(
        val uris: List<Uri>
    ) : ViewCommand<SharedStreamMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    inner class OnBlockingUploadFinishedCommand(
        val uploadedFileIds: List<String>
    ) : ViewCommand<SharedStreamMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * Field-free, with one instance per call.
     */
    inner class MoveActionFinishedCommand : ViewCommand<SharedStreamMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.moveActionFinished()
        }
    }

    inner class ShareActionFinishedCommand(
        val shareUrl: String,
        val shareTypes: List<String>
    ) : ViewCommand<SharedStreamMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * Has a field named fileIds like HideAlbumActionFinishedCommand, but apply calls
     * hideFileActionFinished.
     */
    inner class HideFileActionFinishedCommand(
        val fileIds: List<String>
    ) : ViewCommand<SharedStreamMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    inner class HideAlbumActionFinishedCommand(
        val fileIds: List<String>
    ) : ViewCommand<SharedStreamMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Pairs with trashActionFinished at the top of the class; adding a view method means adding
     * both halves, an override and a command.
     */
    inner class TrashActionFinishedCommand(
        val fileIds: List<String>,
        val showToast: Boolean
    ) : ViewCommand<SharedStreamMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SharedStreamMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

}
