/*
 * Relays view calls for the Spotify playlists screen to every attached view while keeping a replay
 * queue, so a presenter can call view methods even when no view is attached. Each override wraps
 * its arguments in a matching inner command and passes it to mViewCommands.beforeApply, which
 * under Moxy strategies adds it to the queue. The override then returns early if mViews is null or
 * empty; otherwise it calls the same method on each attached view and passes the command to
 * afterApply. Commands still in the queue are replayed to the next view that attaches. Every inner
 * command uses OneExecutionStateStrategy, which removes it after one run, except
 * SetEndlessScrollEnableCommand, which uses AddToEndStrategy and stays queued.
 */
package tr.com.sysabex.ui.spotify.playlists

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo

/**
 * The backticked name keeps its two dollar signs literally. Both mViews, the set of attached
 * views, and mViewCommands, the queue of commands awaiting replay, come from MvpViewState, and
 * every override below uses them.
 */
class `SpotifyPlaylistsMvpView$$State` : MvpViewState<SpotifyPlaylistsMvpView>(), SpotifyPlaylistsMvpView {
    /**
     * Shows the flow that every override shares. With no view attached, beforeApply queues the
     * command and the early return skips afterApply, so the command waits; the next view to attach
     * runs it once, and then the strategy drops it. With two views attached, both receive
     * onMigrationStarted and afterApply removes the command at once.
     */
    override fun onMigrationStarted() {
        val onMigrationStartedCommand = OnMigrationStartedCommand()
        // Queuing must happen before the view check. Otherwise a call made while detached would be
        // lost instead of replayed.
        mViewCommands.beforeApply(onMigrationStartedCommand)
        // Returning here skips afterApply, which is the step that removes a one-execution command;
        // leaving the command queued is what lets a later view receive it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Each attached view receives the call in the iteration order of mViews.
        for (view in mViews) {
            view.onMigrationStarted()
        }
        // This runs only after every attached view has run the method. Under
        // OneExecutionStateStrategy it removes the command, so re-attaching later will not repeat
        // the migration signal.
        mViewCommands.afterApply(onMigrationStartedCommand)
    }

    /**
     * The Throwable is stored in the command as passed. If it is raised while detached, the next
     * view to attach reports it and the command is then discarded, so it is counted once rather
     * than on every attach.
     */
    override fun sendSpotifyImportErrorAnalytics(error: Throwable) {
        val sendSpotifyImportErrorAnalyticsCommand = SendSpotifyImportErrorAnalyticsCommand(error)
        mViewCommands.beforeApply(sendSpotifyImportErrorAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendSpotifyImportErrorAnalytics(error)
        }
        mViewCommands.afterApply(sendSpotifyImportErrorAnalyticsCommand)
    }

    /**
     * Each call becomes its own queued command. If true and then false are issued while detached,
     * they replay in that order and the last value the view receives is false.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val setSwipeProgressVisibleCommand = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(setSwipeProgressVisibleCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setSwipeProgressVisible(visible)
        }
        mViewCommands.afterApply(setSwipeProgressVisibleCommand)
    }

    /**
     * All three arguments are captured together. Pages issued while detached replay in call order,
     * so a clearItems=true call followed by a clearItems=false call reaches the view in that same
     * order, each with its own hasNextPage value.
     */
    override fun updateAdapter(items: List<SpotifyPlaylistItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val updateAdapterCommand = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(updateAdapterCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
        mViewCommands.afterApply(updateAdapterCommand)
    }

    /**
     * This is the only command here under AddToEndStrategy, whose afterApply leaves it queued.
     * Every call therefore stays in the queue and replays on each later attach. For example, calls
     * with false and then true leave two commands, so a view attaching afterwards receives false
     * then true and ends enabled.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val setEndlessScrollEnableCommand = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(setEndlessScrollEnableCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setEndlessScrollEnable(enable)
        }
        // Under AddToEndStrategy this call removes nothing, so the command remains queued even
        // after it has reached every attached view.
        mViewCommands.afterApply(setEndlessScrollEnableCommand)
    }

    /**
     * A throwable raised while detached is shown by the next view to attach and then dropped, so a
     * second attach does not show the same error again.
     */
    override fun showError(throwable: Throwable) {
        val showErrorCommand = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(showErrorCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showError(throwable)
        }
        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * show=true and show=false are separate commands. If both arrive while detached, the next view
     * receives them in that order and ends with false.
     */
    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialogCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(showPreloadDialogCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(showPreloadDialogCommand)
    }

    /**
     * There are no arguments to capture, but each call still makes its own command, so two calls
     * made while detached replay twice.
     */
    override fun showAppRater() {
        val showAppRaterCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(showAppRaterCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(showAppRaterCommand)
    }

    /**
     * fileIds and showToast are captured as a pair so a replay passes the same combination. The
     * list is stored as given, and no copy is made here.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val trashActionFinishedCommand = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(trashActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.trashActionFinished(fileIds, showToast)
        }
        mViewCommands.afterApply(trashActionFinishedCommand)
    }

    /**
     * The list is forwarded without inspection; an empty list is relayed like any other.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val hideAlbumActionFinishedCommand = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(hideAlbumActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideAlbumActionFinished(fileIds)
        }
        mViewCommands.afterApply(hideAlbumActionFinishedCommand)
    }

    /**
     * This method has its own command class and tag, separate from the album variant, although
     * both carry only a list of ids.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val hideFileActionFinishedCommand = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(hideFileActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideFileActionFinished(fileIds)
        }
        mViewCommands.afterApply(hideFileActionFinishedCommand)
    }

    /**
     * With several views attached, every view receives the same shareUrl and the same shareTypes
     * list instance.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val shareActionFinishedCommand = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(shareActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
        mViewCommands.afterApply(shareActionFinishedCommand)
    }

    /**
     * An argument-free completion signal, delivered once, either immediately or on the next
     * attach.
     */
    override fun moveActionFinished() {
        val moveActionFinishedCommand = MoveActionFinishedCommand()
        mViewCommands.beforeApply(moveActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.moveActionFinished()
        }
        mViewCommands.afterApply(moveActionFinishedCommand)
    }

    /**
     * The ids are kept in the command field uploadedFileIds and passed unchanged to each view.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val onBlockingUploadFinishedCommand = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(onBlockingUploadFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
        mViewCommands.afterApply(onBlockingUploadFinishedCommand)
    }

    /**
     * The Uri list is held until delivery, so downloads that finish while no view is attached
     * still reach the next attached view.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val onFilesDownloadFinishedCommand = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(onFilesDownloadFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFilesDownloadFinished(uris)
        }
        mViewCommands.afterApply(onFilesDownloadFinishedCommand)
    }

    /**
     * There is no payload, so queued copies cannot be told apart; each one is still replayed.
     */
    override fun copyActionFinished() {
        val copyActionFinishedCommand = CopyActionFinishedCommand()
        mViewCommands.beforeApply(copyActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.copyActionFinished()
        }
        mViewCommands.afterApply(copyActionFinishedCommand)
    }

    /**
     * The isFavorite flag travels with the ids, so a replayed command carries the same boolean it
     * was called with.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val onFavouritesActionFinishedCommand = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(onFavouritesActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
        mViewCommands.afterApply(onFavouritesActionFinishedCommand)
    }

    /**
     * actionStartFolder is nullable and is forwarded as null when absent. action is an Int passed
     * through without interpretation.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val uploadNotSyncedFinishedCommand = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(uploadNotSyncedFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
        mViewCommands.afterApply(uploadNotSyncedFinishedCommand)
    }

    /**
     * uri and contentType are captured together and replayed as a pair; both are non-null in this
     * signature.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val onFileDownloadedForPreviewCommand = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(onFileDownloadedForPreviewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
        mViewCommands.afterApply(onFileDownloadedForPreviewCommand)
    }

    /**
     * This error signal carries no details, so the view receives only the fact that the error
     * happened.
     */
    override fun onFileDownloadError() {
        val onFileDownloadErrorCommand = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(onFileDownloadErrorCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFileDownloadError()
        }
        mViewCommands.afterApply(onFileDownloadErrorCommand)
    }

    /**
     * Like onFileDownloadError, it carries no payload and is delivered once per call.
     */
    override fun onErrorAddingToAlbum() {
        val onErrorAddingToAlbumCommand = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(onErrorAddingToAlbumCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onErrorAddingToAlbum()
        }
        mViewCommands.afterApply(onErrorAddingToAlbumCommand)
    }

    /**
     * Each call is queued separately, so several stop signals that arrive while detached all reach
     * the next view.
     */
    override fun onSyncStopped() {
        val onSyncStoppedCommand = OnSyncStoppedCommand()
        mViewCommands.beforeApply(onSyncStoppedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onSyncStopped()
        }
        mViewCommands.afterApply(onSyncStoppedCommand)
    }

    /**
     * The parameter itemsId is stored under the same name and passed straight to each view.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val addItemsToAlbumCommand = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(addItemsToAlbumCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.addItemsToAlbum(itemsId)
        }
        mViewCommands.afterApply(addItemsToAlbumCommand)
    }

    /**
     * actionFileIds is relayed unchanged; this state does not track which files are uploading.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val setUploadingStateCommand = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(setUploadingStateCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setUploadingState(actionFileIds)
        }
        mViewCommands.afterApply(setUploadingStateCommand)
    }

    /**
     * json is an opaque String here; nothing in this relay parses or validates it.
     */
    override fun showPrintScreen(json: String) {
        val showPrintScreenCommand = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(showPrintScreenCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPrintScreen(json)
        }
        mViewCommands.afterApply(showPrintScreenCommand)
    }

    /**
     * Both the Uri list and the Int action are captured, and action is passed through without
     * interpretation.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val shareFilesInternalAppsCommand = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(shareFilesInternalAppsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.shareFilesInternalApps(uris, action)
        }
        mViewCommands.afterApply(shareFilesInternalAppsCommand)
    }

    /**
     * photoIds is stored in the command field named list; the rename does not change what the view
     * receives.
     */
    override fun onPhotosRemovedFromAlbum(photoIds: List<String>) {
        val onPhotosRemovedFromAlbumCommand = OnPhotosRemovedFromAlbumCommand(photoIds)
        mViewCommands.beforeApply(onPhotosRemovedFromAlbumCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onPhotosRemovedFromAlbum(photoIds)
        }
        mViewCommands.afterApply(onPhotosRemovedFromAlbumCommand)
    }

    /**
     * There is no payload; the signal is delivered once, immediately or on the next attach.
     */
    override fun onUploadForShareComplete() {
        val onUploadForShareCompleteCommand = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(onUploadForShareCompleteCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onUploadForShareComplete()
        }
        mViewCommands.afterApply(onUploadForShareCompleteCommand)
    }

    /**
     * If isShow=true is followed by isShow=false while detached, they replay in that order and the
     * last value the view receives is false.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val showCancelableDialogCommand = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(showCancelableDialogCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCancelableDialog(isShow)
        }
        mViewCommands.afterApply(showCancelableDialogCommand)
    }

    /**
     * The ids here are List<Long>, unlike the String id lists of the other callbacks, and they are
     * stored in the command field list.
     */
    override fun onFaceImageRemovedFromAlbum(imageIds: List<Long>) {
        val onFaceImageRemovedFromAlbumCommand = OnFaceImageRemovedFromAlbumCommand(imageIds)
        mViewCommands.beforeApply(onFaceImageRemovedFromAlbumCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFaceImageRemovedFromAlbum(imageIds)
        }
        mViewCommands.afterApply(onFaceImageRemovedFromAlbumCommand)
    }

    /**
     * There are no arguments; a request made while detached reaches the next attached view once.
     */
    override fun finishActionMode() {
        val finishActionModeCommand = FinishActionModeCommand()
        mViewCommands.beforeApply(finishActionModeCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.finishActionMode()
        }
        mViewCommands.afterApply(finishActionModeCommand)
    }

    /**
     * files and isAlbum are captured together. As with the other analytics relays, a call made
     * while detached is sent once rather than on every attach.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val sendDownloadAnalyticsCommand = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(sendDownloadAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
        mViewCommands.afterApply(sendDownloadAnalyticsCommand)
    }

    /**
     * fileIds is stored in the command field listUUID and passed on unchanged.
     */
    override fun onFilesUnhidden(fileIds: List<String>) {
        val onFilesUnhiddenCommand = OnFilesUnhiddenCommand(fileIds)
        mViewCommands.beforeApply(onFilesUnhiddenCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFilesUnhidden(fileIds)
        }
        mViewCommands.afterApply(onFilesUnhiddenCommand)
    }

    /**
     * albumItems is stored in the command field listItems. The items are BaseFileItemVo objects,
     * not ids.
     */
    override fun onAlbumsUnhidden(albumItems: List<BaseFileItemVo>) {
        val onAlbumsUnhiddenCommand = OnAlbumsUnhiddenCommand(albumItems)
        mViewCommands.beforeApply(onAlbumsUnhiddenCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onAlbumsUnhidden(albumItems)
        }
        mViewCommands.afterApply(onAlbumsUnhiddenCommand)
    }

    /**
     * albumsCount is an Int stored by value, so the replayed count is the one passed at call time.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val sendDownloadAlbumAnalyticsCommand = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(sendDownloadAlbumAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
        mViewCommands.afterApply(sendDownloadAlbumAnalyticsCommand)
    }

    /**
     * It has the same argument shape as trashActionFinished but is relayed through its own command
     * and tag.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val deleteFilesFinishedCommand = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(deleteFilesFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.deleteFilesFinished(fileIds, showToast)
        }
        mViewCommands.afterApply(deleteFilesFinishedCommand)
    }

    /**
     * The BaseFileItemVo list is kept in the command field albumItems until delivery.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val onAlbumsRestoredCommand = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(onAlbumsRestoredCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onAlbumsRestored(albumItems)
        }
        mViewCommands.afterApply(onAlbumsRestoredCommand)
    }

    /**
     * listUUID keeps its name in the command, and the list is forwarded as received.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val onFilesRestoredCommand = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(onFilesRestoredCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFilesRestored(listUUID)
        }
        mViewCommands.afterApply(onFilesRestoredCommand)
    }

    /**
     * It carries a single folder id rather than a list.
     */
    override fun deleteFolderFinished(folderId: String) {
        val deleteFolderFinishedCommand = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(deleteFolderFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.deleteFolderFinished(folderId)
        }
        mViewCommands.afterApply(deleteFolderFinishedCommand)
    }

    /**
     * It carries a single folder id, delivered once to the current views or the next one to
     * attach.
     */
    override fun onFolderRestored(folderId: String) {
        val onFolderRestoredCommand = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(onFolderRestoredCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFolderRestored(folderId)
        }
        mViewCommands.afterApply(onFolderRestoredCommand)
    }

    /**
     * Trash success and trash failure use separate commands that differ only in class and tag; the
     * payload type is the same.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendTrashActionSuccessAnalyticsCommand = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(sendTrashActionSuccessAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
        mViewCommands.afterApply(sendTrashActionSuccessAnalyticsCommand)
    }

    /**
     * This is the failure counterpart of sendTrashActionSuccessAnalytics. A failure reported while
     * detached is still sent once when a view attaches.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendTrashActionFailureAnalyticsCommand = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(sendTrashActionFailureAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
        mViewCommands.afterApply(sendTrashActionFailureAnalyticsCommand)
    }

    /**
     * It has the same list payload as the trash analytics but is relayed under its own tag.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendDeleteActionSuccessAnalyticsCommand = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(sendDeleteActionSuccessAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
        mViewCommands.afterApply(sendDeleteActionSuccessAnalyticsCommand)
    }

    /**
     * Delete-failure analytics, queued like the others when no view is attached.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendDeleteActionFailureAnalyticsCommand = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(sendDeleteActionFailureAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
        mViewCommands.afterApply(sendDeleteActionFailureAnalyticsCommand)
    }

    /**
     * Unlike the trash and delete analytics, success and failure share one method and differ only
     * by isSuccessful.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendHideActionAnalyticsCommand = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(sendHideActionAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
        mViewCommands.afterApply(sendHideActionAnalyticsCommand)
    }

    /**
     * fileItems is stored in the command field listItems, alongside isSuccessful.
     */
    override fun sendUnhideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendUnhideActionAnalyticsCommand = SendUnhideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(sendUnhideActionAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendUnhideActionAnalytics(fileItems, isSuccessful)
        }
        mViewCommands.afterApply(sendUnhideActionAnalyticsCommand)
    }

    /**
     * It has the same shape as the unhide relay, and the item list is stored in the field
     * listItems.
     */
    override fun sendRestoreActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendRestoreActionAnalyticsCommand = SendRestoreActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(sendRestoreActionAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendRestoreActionAnalytics(fileItems, isSuccessful)
        }
        mViewCommands.afterApply(sendRestoreActionAnalyticsCommand)
    }

    /**
     * It carries a count and a boolean instead of ids; both are primitives captured by value.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val trashAlbumActionFinishedCommand = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(trashAlbumActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
        mViewCommands.afterApply(trashAlbumActionFinishedCommand)
    }

    /**
     * albumIds is relayed as one list, and each attached view receives the same instance.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val deleteAlbumsActionFinishedCommand = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(deleteAlbumsActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.deleteAlbumsActionFinished(albumIds)
        }
        mViewCommands.afterApply(deleteAlbumsActionFinishedCommand)
    }

    /**
     * Only the boolean is reported; no ids are passed along with the failure.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val sendFavoritesActionFailureAnalyticsCommand = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(sendFavoritesActionFailureAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
        mViewCommands.afterApply(sendFavoritesActionFailureAnalyticsCommand)
    }

    /**
     * It takes no arguments, so each call produces a command that only names the method.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val sendPhotosRemovedFromAlbumFailureAnalyticsCommand = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(sendPhotosRemovedFromAlbumFailureAnalyticsCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
        mViewCommands.afterApply(sendPhotosRemovedFromAlbumFailureAnalyticsCommand)
    }

    /**
     * The Uri and the BaseFileItemVo are captured together and replayed as a pair.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val onFileSavedForEditCommand = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(onFileSavedForEditCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFileSavedForEdit(uri, itemVo)
        }
        mViewCommands.afterApply(onFileSavedForEditCommand)
    }

    /**
     * Both Strings, uuid and contentType, are forwarded unchanged.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val onEndSharingFinishedCommand = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(onEndSharingFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onEndSharingFinished(uuid, contentType)
        }
        mViewCommands.afterApply(onEndSharingFinishedCommand)
    }

    /**
     * It takes the same arguments as onEndSharingFinished but has its own command class and tag.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val onLeaveSharingFinishedCommand = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(onLeaveSharingFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
        mViewCommands.afterApply(onLeaveSharingFinishedCommand)
    }

    /**
     * actionType is an Int passed through without interpretation, together with the item it
     * applies to.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val onDownloadUrlForActionReceivedCommand = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(onDownloadUrlForActionReceivedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
        mViewCommands.afterApply(onDownloadUrlForActionReceivedCommand)
    }

    /**
     * Three values are captured. showToast is relayed as given, so whether a toast appears is left
     * to the view.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val sharedTrashActionFinishedCommand = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(sharedTrashActionFinishedCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
        mViewCommands.afterApply(sharedTrashActionFinishedCommand)
    }

    /**
     * Each inner command pairs a tag, here the method name, with a strategy class. apply is used
     * only when the queue is replayed to a view; the live loops above call the view directly. As
     * inner classes, the commands hold a reference to the enclosing state.
     */
    inner class OnMigrationStartedCommand : ViewCommand<SpotifyPlaylistsMvpView>("onMigrationStarted", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onMigrationStarted()

    }

    /**
     * It holds the Throwable for as long as the command stays queued.
     */
    inner class SendSpotifyImportErrorAnalyticsCommand(val error: Throwable) : ViewCommand<SpotifyPlaylistsMvpView>("sendSpotifyImportErrorAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendSpotifyImportErrorAnalytics(error)

    }

    /**
     * visible is fixed at construction, so a replay uses the value from the original call.
     */
    inner class SetSwipeProgressVisibleCommand(val visible: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.setSwipeProgressVisible(visible)

    }

    /**
     * All three values replay exactly as they were passed.
     */
    inner class UpdateAdapterCommand(val items: List<SpotifyPlaylistItemVo>, val clearItems: Boolean, val hasNextPage: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.updateAdapter(items, clearItems, hasNextPage)

    }

    /**
     * This is the only AddToEndStrategy command here. Its instances build up in the queue, one per
     * call, and nothing in this class removes them.
     */
    inner class SetEndlessScrollEnableCommand(val enable: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.setEndlessScrollEnable(enable)

    }

    /**
     * Under OneExecutionStateStrategy the error replays at most once after being queued.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<SpotifyPlaylistsMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.showError(throwable)

    }

    /**
     * The stored show value is what a late-attaching view receives.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.showPreloadDialog(show)

    }

    /**
     * It has no fields; apply only calls showAppRater.
     */
    inner class ShowAppRaterCommand : ViewCommand<SpotifyPlaylistsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.showAppRater()

    }

    /**
     * It has two immutable fields, replayed in the original argument order.
     */
    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.trashActionFinished(fileIds, showToast)

    }

    /**
     * It uses the same field name, fileIds, as the file variant but has its own tag.
     */
    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.hideAlbumActionFinished(fileIds)

    }

    /**
     * Its fileIds field is the same list reference that the override received.
     */
    inner class HideFileActionFinishedCommand(val fileIds: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.hideFileActionFinished(fileIds)

    }

    /**
     * The field order matches the view method: url first, then types.
     */
    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.shareActionFinished(shareUrl, shareTypes)

    }

    /**
     * An argument-free command; every instance applies in the same way.
     */
    inner class MoveActionFinishedCommand : ViewCommand<SpotifyPlaylistsMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.moveActionFinished()

    }

    /**
     * uploadedFileIds is read only in apply.
     */
    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onBlockingUploadFinished(uploadedFileIds)

    }

    /**
     * The stored Uri list is what a late-attaching view receives.
     */
    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) : ViewCommand<SpotifyPlaylistsMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFilesDownloadFinished(uris)

    }

    /**
     * It has no state, so replaying it twice makes the view run copyActionFinished twice.
     */
    inner class CopyActionFinishedCommand : ViewCommand<SpotifyPlaylistsMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.copyActionFinished()

    }

    /**
     * Both values are val fields and cannot change after queuing.
     */
    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFavouritesActionFinished(fileIds, isFavorite)

    }

    /**
     * actionStartFolder stays nullable in the command and may replay as null.
     */
    inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action: Int) : ViewCommand<SpotifyPlaylistsMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action)

    }

    /**
     * It pairs the preview Uri with its content type string.
     */
    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String) : ViewCommand<SpotifyPlaylistsMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFileDownloadedForPreview(uri, contentType)

    }

    /**
     * It has no fields; apply only invokes the error callback.
     */
    inner class OnFileDownloadErrorCommand : ViewCommand<SpotifyPlaylistsMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFileDownloadError()

    }

    /**
     * It is stateless; the tag is the only thing that identifies it in the queue.
     */
    inner class OnErrorAddingToAlbumCommand : ViewCommand<SpotifyPlaylistsMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onErrorAddingToAlbum()

    }

    /**
     * A stateless command under one-execution replay.
     */
    inner class OnSyncStoppedCommand : ViewCommand<SpotifyPlaylistsMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onSyncStopped()

    }

    /**
     * It keeps the itemsId list until it is applied.
     */
    inner class AddItemsToAlbumCommand(val itemsId: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.addItemsToAlbum(itemsId)

    }

    /**
     * The field actionFileIds matches the parameter name of the override.
     */
    inner class SetUploadingStateCommand(val actionFileIds: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.setUploadingState(actionFileIds)

    }

    /**
     * The json String is replayed exactly as it was passed.
     */
    inner class ShowPrintScreenCommand(val json: String) : ViewCommand<SpotifyPlaylistsMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.showPrintScreen(json)

    }

    /**
     * It holds both the Uri list and the Int action for replay.
     */
    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) : ViewCommand<SpotifyPlaylistsMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.shareFilesInternalApps(uris, action)

    }

    /**
     * The field named list holds the photoIds passed to onPhotosRemovedFromAlbum.
     */
    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onPhotosRemovedFromAlbum(list)

    }

    /**
     * A stateless completion command, dropped after its single run.
     */
    inner class OnUploadForShareCompleteCommand : ViewCommand<SpotifyPlaylistsMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onUploadForShareComplete()

    }

    /**
     * isShow is fixed at construction, and replay passes that stored value.
     */
    inner class ShowCancelableDialogCommand(val isShow: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.showCancelableDialog(isShow)

    }

    /**
     * The field list is typed List<Long> to match the Long ids of the override.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) : ViewCommand<SpotifyPlaylistsMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFaceImageRemovedFromAlbum(list)

    }

    /**
     * It has no fields; replay calls finishActionMode once.
     */
    inner class FinishActionModeCommand : ViewCommand<SpotifyPlaylistsMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.finishActionMode()

    }

    /**
     * files and isAlbum replay together as captured.
     */
    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendDownloadAnalytics(files, isAlbum)

    }

    /**
     * listUUID here receives the fileIds argument of the override.
     */
    inner class OnFilesUnhiddenCommand(val listUUID: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFilesUnhidden(listUUID)

    }

    /**
     * listItems holds the albumItems passed to onAlbumsUnhidden.
     */
    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) : ViewCommand<SpotifyPlaylistsMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onAlbumsUnhidden(listItems)

    }

    /**
     * albumsCount is a primitive copy of the argument.
     */
    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) : ViewCommand<SpotifyPlaylistsMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendDownloadAlbumAnalytics(albumsCount)

    }

    /**
     * It has the same fields as TrashActionFinishedCommand but is tagged deleteFilesFinished.
     */
    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.deleteFilesFinished(fileIds, showToast)

    }

    /**
     * albumItems is replayed as the same list instance.
     */
    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>) : ViewCommand<SpotifyPlaylistsMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onAlbumsRestored(albumItems)

    }

    /**
     * apply forwards listUUID unchanged.
     */
    inner class OnFilesRestoredCommand(val listUUID: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFilesRestored(listUUID)

    }

    /**
     * It has a single String field for the folder id.
     */
    inner class DeleteFolderFinishedCommand(val folderId: String) : ViewCommand<SpotifyPlaylistsMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.deleteFolderFinished(folderId)

    }

    /**
     * It mirrors DeleteFolderFinishedCommand but uses the restore tag.
     */
    inner class OnFolderRestoredCommand(val folderId: String) : ViewCommand<SpotifyPlaylistsMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFolderRestored(folderId)

    }

    /**
     * fileItems is replayed once for trash success.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyPlaylistsMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendTrashActionSuccessAnalytics(fileItems)

    }

    /**
     * fileItems is replayed once for trash failure.
     */
    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyPlaylistsMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendTrashActionFailureAnalytics(fileItems)

    }

    /**
     * fileItems is replayed once for delete success.
     */
    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyPlaylistsMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendDeleteActionSuccessAnalytics(fileItems)

    }

    /**
     * fileItems is replayed once for delete failure.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyPlaylistsMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendDeleteActionFailureAnalytics(fileItems)

    }

    /**
     * It combines the item list with the success flag in one command.
     */
    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendHideActionAnalytics(fileItems, isSuccessful)

    }

    /**
     * listItems carries the fileItems argument of sendUnhideActionAnalytics.
     */
    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendUnhideActionAnalytics(listItems, isSuccessful)

    }

    /**
     * listItems carries the fileItems argument of sendRestoreActionAnalytics.
     */
    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendRestoreActionAnalytics(listItems, isSuccessful)

    }

    /**
     * Both fields are primitives, so the queued values are fixed at call time.
     */
    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.trashAlbumActionFinished(itemsCount, withContent)

    }

    /**
     * albumIds stays referenced until the command is applied.
     */
    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>) : ViewCommand<SpotifyPlaylistsMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.deleteAlbumsActionFinished(albumIds)

    }

    /**
     * Only the boolean is stored.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendFavoritesActionFailureAnalytics(isFavorite)

    }

    /**
     * A stateless failure-analytics command.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand : ViewCommand<SpotifyPlaylistsMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sendPhotosRemovedFromAlbumFailureAnalytics()

    }

    /**
     * It keeps the Uri and the BaseFileItemVo for the edit callback.
     */
    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo) : ViewCommand<SpotifyPlaylistsMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onFileSavedForEdit(uri, itemVo)

    }

    /**
     * uuid and contentType replay as a pair.
     */
    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String) : ViewCommand<SpotifyPlaylistsMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onEndSharingFinished(uuid, contentType)

    }

    /**
     * It has the same fields as OnEndSharingFinishedCommand but a distinct tag.
     */
    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String) : ViewCommand<SpotifyPlaylistsMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onLeaveSharingFinished(uuid, contentType)

    }

    /**
     * It holds the item together with its Int action type.
     */
    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int) : ViewCommand<SpotifyPlaylistsMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.onDownloadUrlForActionReceived(item, actionType)

    }

    /**
     * All three fields, including showToast, are fixed at construction.
     */
    inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean) : ViewCommand<SpotifyPlaylistsMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpotifyPlaylistsMvpView) = mvpView.sharedTrashActionFinished(uuid, contentType, showToast)

    }
}
