/*
 * Stands in for HiddenBinMvpView on the presenter side. Every call becomes a command object that
 * is recorded in mViewCommands, passed to each attached view, and then kept or dropped by the
 * command's strategy. While no view is attached, recorded commands wait in the queue, and Moxy
 * replays them to a view when it attaches. Each public method builds its own inner command class,
 * whose apply repeats the same call with the captured arguments. Each command's strategy class
 * mirrors the annotation on the interface method, and the two must agree for queuing to behave as
 * declared.
 */
package tr.com.sysabex.ui.hidden

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * MvpViewState supplies mViews, the attached views, and mViewCommands, the queue. Every override
 * below repeats one four-step pattern, so adding an interface method means adding both an override
 * here and a matching command class with the same tag and strategy.
 */
class `HiddenBinMvpView$$State` : MvpViewState<HiddenBinMvpView>(), HiddenBinMvpView {

    /**
     * The command carries AddToStartOneExecutionStrategy, the class named on the interface method.
     * That strategy's beforeApply and afterApply alone decide where a sort value set while
     * detached sits in the queue and whether it outlives delivery.
     */
    override fun setSortAndArrangement(hiddenPhotoAndVideoSort: Int) {
        // Capturing the argument in the command is what lets the same call be repeated later on a
        // view that is not attached yet.
        val command = SetSortAndArrangementCommand(hiddenPhotoAndVideoSort)
        // Recording comes before the view check on purpose: if it were moved below the early
        // return, calls made while no view is attached would be lost instead of queued.
        mViewCommands.beforeApply(command)

        // There is no attached view when mViews is null or empty. Returning here skips afterApply,
        // so the command stays in the queue and is delivered when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the call in turn, in mViews' iteration order. If one view
        // throws, the views after it are not called and afterApply below is not reached.
        for (mView in mViews) {
            mView.setSortAndArrangement(hiddenPhotoAndVideoSort)
        }

        // Runs once, after all views have been called, never per view. For a one-execution
        // strategy this is where the command leaves the queue, so a view that attaches afterwards
        // does not get it again.
        mViewCommands.afterApply(command)
    }

    /**
     * Shares the app's add-to-start strategy with setSortAndArrangement. The item list is stored
     * in the command and handed to each view as the same reference.
     */
    override fun trashAlbumsSuccess(listItems: List<BaseSelectableItemVo>) {
        val command = TrashAlbumsSuccessCommand(listItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.trashAlbumsSuccess(listItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Worked case for one-execution commands: two refreshScreen calls while detached leave two
     * commands queued, and both are replayed in order on attach. While a view is attached, each
     * call is delivered once and then dropped.
     */
    override fun refreshScreen() {
        val command = RefreshScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.refreshScreen()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * From here on, the overrides come from the parent interfaces. All of their commands use
     * Moxy's OneExecutionStateStrategy except setEndlessScrollEnable, which uses AddToEndStrategy.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        // fileIds and showToast are stored together, so a replayed call keeps the flag it was made
        // with rather than any later value.
        val command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same shape as hideFileActionFinished below, but its own command class and tag keep the two
     * calls distinct in the queue.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * If several views are attached, each gets this call with the same list instance before
     * afterApply removes the command once.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A second share finishing while detached queues a second command beside the first rather than
     * replacing it, because the one-execution strategy appends. Both reach the next attached view
     * in order.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.shareActionFinished(shareUrl, shareTypes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With no arguments, the command has no fields. A fresh command object is still created on
     * every call, so repeated calls each count as a separate queued entry.
     */
    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.moveActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The list of uploaded ids passes through untouched. An empty list is queued and delivered
     * like any other, as nothing here checks its size.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like every method here, nothing filters duplicate Uri values or empty lists, so the view
     * receives exactly what the presenter passed.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * copyActionFinished and moveActionFinished carry no result data; the view learns only that
     * the action ended.
     */
    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.copyActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * fileIds and isFavorite are paired in one command. Two favourites results queued while
     * detached therefore replay with their own flag each, for example true then false.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFavouritesActionFinished(fileIds, isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionStartFolder may be null. Null is stored in the command and forwarded as null both now
     * and on replay, and action is passed as the same Int.
     */
    override fun uploadNotSyncedFinished(
        fileIds: List<String>,
        actionStartFolder: String?,
        action: Int
    ) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * uri and contentType travel together in one command, so a replay cannot pair a uri with
     * another call's content type.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFileDownloadedForPreview(uri, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * If a download error is reported while no view is attached, the command waits and is
     * delivered to the first view that attaches, then dropped. A second view attaching later will
     * not see it.
     */
    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFileDownloadError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Error callbacks are one-execution as well: once delivered to an attached view, the command
     * is removed and is not replayed on a later attach.
     */
    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Among one-execution commands, queue order equals call order. An onSyncStopped made while
     * detached therefore replays after any earlier queued results and before later ones.
     */
    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onSyncStopped()
        }

        mViewCommands.afterApply(command)
    }

    override fun addItemsToAlbum(itemsId: List<String>) {
        val command = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.addItemsToAlbum(itemsId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: setUploadingState(listOf("a", "b")) while detached queues one command holding that
     * list. On attach, the view receives setUploadingState with the same two ids, and then the
     * command is removed.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val command = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.setUploadingState(actionFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The json text is stored as is and not parsed here, so whatever string arrives is replayed
     * verbatim.
     */
    override fun showPrintScreen(json: String) {
        val command = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.showPrintScreen(json)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * uris and the action Int are forwarded as a pair; action is not checked against any range in
     * this class.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val command = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.shareFilesInternalApps(uris, action)
        }

        mViewCommands.afterApply(command)
    }

    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onPhotosRemovedFromAlbum(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * No arguments are captured; the command only records that the call was made.
     */
    override fun onUploadForShareComplete() {
        val command = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onUploadForShareComplete()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example of replayed toggles: showCancelableDialog(true) then showCancelableDialog(false)
     * while detached queue two commands. Both replay in that order, so the view gets the false
     * call last.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.showCancelableDialog(isShow)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike setEndlessScrollEnable, this flag is one-execution. After delivery it is gone, so a
     * view attached later does not get the last visibility value back from this queue.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes Long ids, not the String ids that onPhotosRemovedFromAlbum uses; the command field
     * keeps the List<Long> type.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFaceImageRemovedFromAlbum(list)
        }

        mViewCommands.afterApply(command)
    }

    override fun finishActionMode() {
        val command = FinishActionModeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.finishActionMode()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * files and isAlbum are queued even when no view is attached, so an analytics call made during
     * detachment reaches a view only once one attaches.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val command = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendDownloadAnalytics(files, isAlbum)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * onFilesUnhidden takes id strings, while onAlbumsUnhidden below takes BaseFileItemVo objects;
     * each goes into its own command type.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val command = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFilesUnhidden(listUUID)
        }

        mViewCommands.afterApply(command)
    }

    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onAlbumsUnhidden(listItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * albumsCount is a plain Int with no range check here, so zero or negative values are queued
     * and forwarded like any other.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendDownloadAlbumAnalytics(albumsCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The showToast flag is captured per call, so two deletions queued while detached replay with
     * their own flags, for example true then false.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.deleteFilesFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onAlbumsRestored(albumItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * onFilesRestored takes id strings, while onAlbumsRestored above takes item objects, mirroring
     * the unhide pair.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val command = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFilesRestored(listUUID)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes one folderId, not a list; folder restore and folder delete each get their own
     * single-id command.
     */
    override fun deleteFolderFinished(folderId: String) {
        val command = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.deleteFolderFinished(folderId)
        }

        mViewCommands.afterApply(command)
    }

    override fun onFolderRestored(folderId: String) {
        val command = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFolderRestored(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The four trash and delete analytics calls that follow each build a separate command type.
     * Success and failure reports therefore stay distinct in the queue and keep their call order.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendTrashActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendTrashActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendDeleteActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendDeleteActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Hide, unhide and restore analytics carry an isSuccessful flag instead of separate success
     * and failure methods. The flag is stored with the items and replayed unchanged.
     */
    override fun sendHideActionAnalytics(
        fileItems: List<BaseFileItemVo>,
        isSuccessful: Boolean
    ) {
        val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendHideActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendUnhideActionAnalytics(
        listItems: List<BaseFileItemVo>,
        isSuccessful: Boolean
    ) {
        val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendUnhideActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendRestoreActionAnalytics(
        listItems: List<BaseFileItemVo>,
        isSuccessful: Boolean
    ) {
        val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendRestoreActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * itemsCount and withContent are stored side by side; an itemsCount of 0 is not treated
     * specially here.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.trashAlbumActionFinished(itemsCount, withContent)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * albumIds go into their own command type, separate from the file deletion command, so the
     * queue keeps album and file results apart.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val command = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.deleteAlbumsActionFinished(albumIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the isFavorite flag travels; no ids are kept for this failure report.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendFavoritesActionFailureAnalytics(isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A failure report with no data: no ids or flags are stored, only the fact that the call was
     * made.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * uri and itemVo are captured in one command, so a replayed call still pairs the saved file
     * with the item it came from.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val command = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onFileSavedForEdit(uri, itemVo)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * onEndSharingFinished and onLeaveSharingFinished share the same uuid and contentType shape
     * but have distinct command classes and tags.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onEndSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onLeaveSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionType is an Int forwarded without checking; no mapping of its values is done here.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.onDownloadUrlForActionReceived(item, actionType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The three values are captured together, so a replayed call cannot mix the uuid of one shared
     * item with the toast flag of another.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.sharedTrashActionFinished(uuid, contentType, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The error is kept in ShowErrorCommand under the field name throwable. If no view is
     * attached, the queue keeps a reference to that Throwable until a view attaches and receives
     * it.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.showError(e)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide requests for the preload dialog are separate queued entries, not a single
     * stored state. A view that attaches after they were delivered gets neither.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like other one-execution calls, a rating prompt requested while detached is delivered once
     * on the next attach rather than lost.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each page of items goes into its own command. Pages pushed while detached replay in push
     * order, each with its own clearItems and hasNextPage, so a clearItems=true page followed by a
     * false one reaches the view in that order.
     */
    override fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.updateAdapter(items, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is the one persistent command: AddToEndStrategy leaves it in the queue after
     * afterApply, so every view that attaches later, not only the first, gets it replayed.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val command = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.setEndlessScrollEnable(enable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: setEndlessScrollEnable(false) then setEndlessScrollEnable(true) leaves both
     * commands in the queue. A newly attached view receives false then true, ending with true.
     * Each call adds an entry that this class never removes.
     */
    inner class SetEndlessScrollEnableCommand(val enable: Boolean) :
        ViewCommand<HiddenBinMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * Moxy calls apply when it replays a queued command to a view that has just attached. The
     * three captured values reach the view exactly as the presenter passed them.
     */
    inner class UpdateAdapterCommand(val items: List<MediaItemVo>, val clearItems: Boolean, val hasNextPage: Boolean) :
        ViewCommand<HiddenBinMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * The tag string passed to ViewCommand equals the interface method name. Moxy hands tags to
     * strategies to tell commands apart, so each new command gets its own method name here.
     */
    inner class ShowAppRaterCommand :
        ViewCommand<HiddenBinMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) :
        ViewCommand<HiddenBinMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * The field is named throwable although the interface parameter is e. Only the value matters,
     * since apply passes it by position.
     */
    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<HiddenBinMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Constructor parameters mirror sharedTrashActionFinished one for one. apply must pass them in
     * the declared order, because uuid and contentType are both Strings and would still compile if
     * swapped.
     */
    inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean) :
        ViewCommand<HiddenBinMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Holds the item together with actionType so that both reach the view in one call on replay.
     */
    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int) :
        ViewCommand<HiddenBinMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * uuid and contentType are both Strings here as well, so apply's argument order is the only
     * thing keeping them apart.
     */
    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String) :
        ViewCommand<HiddenBinMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String) :
        ViewCommand<HiddenBinMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Keeps a Uri and the whole BaseFileItemVo, not just an id, so replay hands the view the same
     * item object.
     */
    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo) :
        ViewCommand<HiddenBinMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand :
        ViewCommand<HiddenBinMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean) :
        ViewCommand<HiddenBinMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>) :
        ViewCommand<HiddenBinMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * The Int and Boolean are stored as values, so later changes elsewhere cannot alter what this
     * command replays.
     */
    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean) :
        ViewCommand<HiddenBinMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * Keeps the success flag next to the list, matching the single analytics method that takes
     * isSuccessful.
     */
    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<HiddenBinMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<HiddenBinMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<HiddenBinMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<HiddenBinMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<HiddenBinMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<HiddenBinMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<HiddenBinMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Holds one folder id; this class applies no check on it before replay.
     */
    inner class OnFolderRestoredCommand(val folderId: String) :
        ViewCommand<HiddenBinMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    inner class DeleteFolderFinishedCommand(val folderId: String) :
        ViewCommand<HiddenBinMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    inner class OnFilesRestoredCommand(val listUUID: List<String>) :
        ViewCommand<HiddenBinMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>) :
        ViewCommand<HiddenBinMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean) :
        ViewCommand<HiddenBinMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * albumsCount is stored as an Int at call time, so the replayed count is the one the presenter
     * passed.
     */
    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) :
        ViewCommand<HiddenBinMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) :
        ViewCommand<HiddenBinMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    inner class OnFilesUnhiddenCommand(val listUUID: List<String>) :
        ViewCommand<HiddenBinMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) :
        ViewCommand<HiddenBinMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    inner class FinishActionModeCommand :
        ViewCommand<HiddenBinMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * The field type List<Long> must match onFaceImageRemovedFromAlbum's parameter, or apply would
     * not compile.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) :
        ViewCommand<HiddenBinMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    inner class SetSwipeProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<HiddenBinMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    inner class ShowCancelableDialogCommand(val isShow: Boolean) :
        ViewCommand<HiddenBinMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    inner class OnUploadForShareCompleteCommand :
        ViewCommand<HiddenBinMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onUploadForShareComplete()
        }
    }

    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) :
        ViewCommand<HiddenBinMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) :
        ViewCommand<HiddenBinMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    inner class ShowPrintScreenCommand(val json: String) :
        ViewCommand<HiddenBinMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.showPrintScreen(json)
        }
    }

    inner class SetUploadingStateCommand(val actionFileIds: List<String>) :
        ViewCommand<HiddenBinMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    inner class AddItemsToAlbumCommand(val itemsId: List<String>) :
        ViewCommand<HiddenBinMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Commands with no fields, like this one, still get a distinct class so that their tag and
     * strategy can be set per method.
     */
    inner class OnSyncStoppedCommand :
        ViewCommand<HiddenBinMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onSyncStopped()
        }
    }

    inner class OnErrorAddingToAlbumCommand :
        ViewCommand<HiddenBinMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    inner class OnFileDownloadErrorCommand :
        ViewCommand<HiddenBinMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFileDownloadError()
        }
    }

    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String) :
        ViewCommand<HiddenBinMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * actionStartFolder is the only nullable field among these commands; apply forwards it
     * unchanged, null included.
     */
    inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action: Int) :
        ViewCommand<HiddenBinMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) :
        ViewCommand<HiddenBinMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    inner class CopyActionFinishedCommand :
        ViewCommand<HiddenBinMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * The command holds the list of Uri values by reference until it is delivered and removed from
     * the queue.
     */
    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) :
        ViewCommand<HiddenBinMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>) :
        ViewCommand<HiddenBinMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    inner class MoveActionFinishedCommand :
        ViewCommand<HiddenBinMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * shareUrl and shareTypes are kept together so that a replay sends the same URL with the same
     * type list.
     */
    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) :
        ViewCommand<HiddenBinMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    inner class HideFileActionFinishedCommand(val fileIds: List<String>) :
        ViewCommand<HiddenBinMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * Keeps the ids from hideAlbumActionFinished and is replayed once, like the file variant,
     * under its own tag.
     */
    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) :
        ViewCommand<HiddenBinMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean) :
        ViewCommand<HiddenBinMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * Matches the OneExecutionStateStrategy annotation on refreshScreen in the interface.
     */
    inner class RefreshScreenCommand :
        ViewCommand<HiddenBinMvpView>("refreshScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.refreshScreen()
        }
    }

    /**
     * Uses AddToStartOneExecutionStrategy to match the interface annotation; its queuing rules
     * live in that strategy class, not in this command.
     */
    inner class TrashAlbumsSuccessCommand(val listItems: List<BaseSelectableItemVo>) :
        ViewCommand<HiddenBinMvpView>("trashAlbumsSuccess", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.trashAlbumsSuccess(listItems)
        }
    }

    /**
     * The last of the three screen-specific commands. It stores the sort as a plain Int and
     * applies no range check before handing it back to the view.
     */
    inner class SetSortAndArrangementCommand(val hiddenPhotoAndVideoSort: Int) :
        ViewCommand<HiddenBinMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: HiddenBinMvpView) {
            view.setSortAndArrangement(hiddenPhotoAndVideoSort)
        }
    }
}
