/*
 * Buffers presenter-to-view calls for the song list, so the calls survive views detaching and
 * reattaching. Each override wraps its arguments in a matching inner command and hands it to the
 * inherited mViewCommands queue. It then calls the same method on every attached view and lets the
 * queue finish with the command. Commands keep their arguments in fields and re-issue the call
 * through apply when the library replays the queue to a view that attaches later. Every command
 * uses OneExecutionStateStrategy except the endless-scroll toggle, which uses AddToEndStrategy.
 * That toggle is therefore the only call a recreated view receives again after it was already
 * delivered.
 */
package tr.com.sysabex.ui.spotify.songs

import android.net.Uri

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.SpotifySongItemVo

/**
 * Stands in for SpotifySongsMvpView on the presenter side. It implements the interface itself, so
 * presenter code calls it like a view while it records and forwards each call. Because the class
 * is open, a subclass can override individual calls. Every override follows the same four steps,
 * and changing the order in one of them changes when that call is kept or dropped.
 */
open class `SpotifySongsMvpView$$State`
    : MvpViewState<SpotifySongsMvpView>(),
        SpotifySongsMvpView {

    // Shows the delivery pattern every override below repeats: queue the command, deliver it live
    // to attached views, then pass it to afterApply. For this one-execution command, that last
    // step drops it from the queue. A view that attaches afterwards therefore does not receive an
    // old swipe-progress state.
    override fun setSwipeProgressVisible(visible: Boolean) {
        // Captures the argument now, so a replay after detachment uses the value from this call
        // and not a later one.
        val command = SetSwipeProgressVisibleCommand(visible)
        // Queueing happens before the attached-view check, so the call is kept even when no view
        // is present. Under OneExecutionStateStrategy it is placed at the end of the queue.
        this.mViewCommands.beforeApply(command)
        // Reads the inherited collection of attached views once into a local, so the null check
        // and the loop work on the same reference.
        val views = this.mViews
        // With no view attached, the loop and afterApply are both skipped. The command stays
        // queued until a view attaches and receives it through its apply method.
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                // Live delivery calls the view directly instead of going through command.apply.
                // Both paths must pass the same arguments in the same order, or live and replayed
                // calls would differ.
                view.setSwipeProgressVisible(visible)
            }
            // Runs once after all attached views were called, not once per view. This is the step
            // where a one-execution command leaves the queue.
            this.mViewCommands.afterApply(command)
        }
    }

    // Worked example: while detached, the presenter calls this with page one and clearItems true,
    // then with page two and clearItems false. Both commands wait in call order, and a reattaching
    // view receives them in that order. After delivery they are removed, so a view recreated later
    // gets no items from this queue.
    override fun updateAdapter(items: List<SpotifySongItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.updateAdapter(items, clearItems, hasNextPage)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // The only AddToEnd call: each call appends a command that stays queued after delivery.
    // Example: calls with true and then false leave two commands. A new view replays true and then
    // false and ends disabled. The queue grows by one entry per call.
    override fun setEndlessScrollEnable(enable: Boolean) {
        val command = SetEndlessScrollEnableCommand(enable)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setEndlessScrollEnable(enable)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // The Throwable object is held by the queued command until delivery. An error raised while
    // detached is shown once when a view returns and is then discarded.
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showError(throwable)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Because the command is removed once delivered, a view recreated while the dialog was up is
    // not told to show it again. Only a call made while no view was attached is replayed.
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showPreloadDialog(show)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Carries no arguments, and each call queues its own command. Two calls made while detached
    // therefore trigger the rater twice on attach.
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showAppRater()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // The queued command keeps the very list reference the caller passed, without copying it. If
    // the caller changes that list before replay, the view sees the changed contents. showToast
    // travels with the ids from the same call.
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command = TrashActionFinishedCommand(fileIds, showToast)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.trashActionFinished(fileIds, showToast)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Album ids arrive as strings. An empty list is queued and delivered like any other, since
    // nothing here checks its size.
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.hideAlbumActionFinished(fileIds)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Follows the same path as the album variant but uses its own command class and tag. File
    // hides and album hides therefore stay distinct on replay.
    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.hideFileActionFinished(fileIds)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // shareUrl and shareTypes travel together in one command, so a replayed share pairs the URL
    // with the types from the same call.
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, shareTypes)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.shareActionFinished(shareUrl, shareTypes)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // A completion signal with no payload. Nothing about the moved items is carried, so the view
    // only learns that the move ended.
    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.moveActionFinished()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // If the upload finishes while the screen is detached, the uploaded ids wait in the queue and
    // are handed over on the next attach, once.
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onBlockingUploadFinished(uploadedFileIds)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // The Uri values are stored and delivered as given. Nothing here checks that their content
    // still exists by the time a queued command is replayed.
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFilesDownloadFinished(uris)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // A no-argument completion signal handled like moveActionFinished. Each has its own command
    // class and tag, so the two never stand in for each other.
    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.copyActionFinished()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // isFavorite applies to the whole fileIds list, so one call cannot mix items being marked and
    // unmarked.
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFavouritesActionFinished(fileIds, isFavorite)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // actionStartFolder may be null and is forwarded as null. action is an Int passed through
    // untouched, so any change to what its values mean must be made on both the calling and the
    // receiving side.
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Pairs the uri with the contentType from the same call. Neither value is checked or changed
    // here.
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFileDownloadedForPreview(uri, contentType)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Carries no detail about the failure. Each call queues its own command, so several failures
    // while detached each reach the view.
    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFileDownloadError()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Argument-free error signal. It is delivered once per call and then removed from the queue.
    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onErrorAddingToAlbum()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Delivered once. A view recreated after receiving it is not told again that sync stopped.
    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onSyncStopped()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // itemsId is forwarded as is. Because the command is dropped after delivery, a view recreated
    // after receiving it needs a fresh call to get these ids again.
    override fun addItemsToAlbum(itemsId: List<String>) {
        val command = AddItemsToAlbumCommand(itemsId)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.addItemsToAlbum(itemsId)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // actionFileIds is passed through unchanged. An empty list is delivered like any other, since
    // nothing here filters it.
    override fun setUploadingState(actionFileIds: List<String>) {
        val command = SetUploadingStateCommand(actionFileIds)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setUploadingState(actionFileIds)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // The json string is stored and forwarded unparsed. Nothing here validates its content.
    override fun showPrintScreen(json: String) {
        val command = ShowPrintScreenCommand(json)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showPrintScreen(json)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // uris and the Int action are kept together in one command. The action value is forwarded as
    // given, without checks.
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val command = ShareFilesInternalAppsCommand(uris, action)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.shareFilesInternalApps(uris, action)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Removed items are identified by string ids here. The face-image variant below uses Long
    // values instead.
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(list)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onPhotosRemovedFromAlbum(list)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Signal without payload. A call made while detached is delivered once on the next attach.
    override fun onUploadForShareComplete() {
        val command = OnUploadForShareCompleteCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onUploadForShareComplete()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Example: while detached, calls with true and then false queue two commands. The new view
    // shows the dialog and then hides it, ending hidden. After delivery neither is replayed again.
    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showCancelableDialog(isShow)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Unlike most id lists in this class, this list holds Long values. It must stay List<Long>
    // both here and in its command.
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(list)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFaceImageRemovedFromAlbum(list)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Delivered at most once per call. A view recreated afterwards is not asked again to finish
    // its action mode.
    override fun finishActionMode() {
        val command = FinishActionModeCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.finishActionMode()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Analytics is routed through the view. While detached, the event waits in the queue, so it is
    // sent late rather than lost, and only once.
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val command = SendDownloadAnalyticsCommand(files, isAlbum)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendDownloadAnalytics(files, isAlbum)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // listUUID holds string identifiers. They are forwarded in the order the caller supplied.
    override fun onFilesUnhidden(listUUID: List<String>) {
        val command = OnFilesUnhiddenCommand(listUUID)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFilesUnhidden(listUUID)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Passes whole BaseFileItemVo objects rather than ids, and the command holds references to
    // them until delivery.
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(listItems)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onAlbumsUnhidden(listItems)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // albumsCount is forwarded unchanged. A value of 0 is queued and delivered like any other,
    // with no range check here.
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendDownloadAlbumAnalytics(albumsCount)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Same argument shape as trashActionFinished, but a separate command and tag, so a trash
    // result and a delete result never merge in the queue.
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command = DeleteFilesFinishedCommand(fileIds, showToast)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.deleteFilesFinished(fileIds, showToast)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Restored albums arrive as full item objects. Restored files, in onFilesRestored, arrive only
    // as string ids.
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsRestoredCommand(albumItems)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onAlbumsRestored(albumItems)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Ids are forwarded as given. Duplicates in listUUID are not removed here.
    override fun onFilesRestored(listUUID: List<String>) {
        val command = OnFilesRestoredCommand(listUUID)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFilesRestored(listUUID)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Carries a single folder id instead of a list, so each deleted folder needs its own call.
    override fun deleteFolderFinished(folderId: String) {
        val command = DeleteFolderFinishedCommand(folderId)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.deleteFolderFinished(folderId)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Mirrors deleteFolderFinished with one folder id per call, delivered once and then dropped.
    override fun onFolderRestored(folderId: String) {
        val command = OnFolderRestoredCommand(folderId)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFolderRestored(folderId)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Success and failure for trash analytics use separate methods and commands. The outcome is
    // encoded in which method is called, not in a flag.
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendTrashActionSuccessAnalytics(fileItems)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Failure counterpart of the trash success analytics. It receives the same list type, and each
    // call is queued on its own.
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionFailureAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendTrashActionFailureAnalytics(fileItems)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Success analytics for deletion. The item objects are held by reference in the command until
    // it is delivered.
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendDeleteActionSuccessAnalytics(fileItems)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Failure analytics for deletion, kept apart from the success call by its own command class
    // and tag.
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendDeleteActionFailureAnalytics(fileItems)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Unlike trash and delete, hide analytics use one method, with isSuccessful carrying the
    // outcome.
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendHideActionAnalytics(fileItems, isSuccessful)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // isSuccessful travels with the list from the same call, so a replay cannot pair these items
    // with another call's outcome.
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Same shape as the unhide analytics. Restore success and failure share this single method.
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Passes a count instead of ids, together with the withContent flag. Both are forwarded
    // without checks.
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.trashAlbumActionFinished(itemsCount, withContent)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // albumIds is forwarded unchanged. Like other list calls here, an empty list is still
    // delivered.
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val command = DeleteAlbumsActionFinishedCommand(albumIds)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.deleteAlbumsActionFinished(albumIds)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // The only argument is the isFavorite flag. No item list is carried for this failure event.
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendFavoritesActionFailureAnalytics(isFavorite)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Argument-free analytics signal. Every call adds one queued event that is delivered once.
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Pairs the saved file's uri with the item it belongs to. Both are taken from the same call,
    // so replay keeps them matched.
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val command = OnFileSavedForEditCommand(uri, itemVo)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onFileSavedForEdit(uri, itemVo)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // uuid and contentType are forwarded together. The end-sharing and leave-sharing calls share
    // this shape but have separate commands.
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command = OnEndSharingFinishedCommand(uuid, contentType)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onEndSharingFinished(uuid, contentType)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Kept apart from onEndSharingFinished by its own command and tag, so the two outcomes are not
    // confused on replay.
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command = OnLeaveSharingFinishedCommand(uuid, contentType)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onLeaveSharingFinished(uuid, contentType)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // actionType is an Int forwarded untouched alongside the item. This class does not interpret
    // it.
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.onDownloadUrlForActionReceived(item, actionType)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Carries three values from one call, uuid, contentType and showToast, which are replayed
    // together or not at all.
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        this.mViewCommands.beforeApply(command)
        val views = this.mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.sharedTrashActionFinished(uuid, contentType, showToast)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    // Replay form of setSwipeProgressVisible. The first ViewCommand argument is the method name
    // used as the tag, and OneExecutionStateStrategy removes the command after its first delivery.
    inner class SetSwipeProgressVisibleCommand(visible: Boolean) : ViewCommand<SpotifySongsMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        @JvmField val visible: Boolean

        /**
         * Invoked only when the queue is replayed to a view. The live path in the outer method
         * calls the view directly instead.
         */
        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.setSwipeProgressVisible(this.visible)
        }

        /**
         * The field has no initializer, so this block must assign it. A val left unassigned here
         * would not compile.
         */
        init {
            this.visible = visible
        }
    }

    // Keeps the three arguments of one call together, so a replay never mixes one page's items
    // with another call's clearItems or hasNextPage flag.
    inner class UpdateAdapterCommand(items: List<SpotifySongItemVo>, clearItems: Boolean, hasNextPage: Boolean) : ViewCommand<SpotifySongsMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        @JvmField val items: List<SpotifySongItemVo>
        @JvmField val clearItems: Boolean
        @JvmField val hasNextPage: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.updateAdapter(this.items, this.clearItems, this.hasNextPage)
        }

        init {
            this.items = items
            this.clearItems = clearItems
            this.hasNextPage = hasNextPage
        }
    }

    // AddToEndStrategy keeps this command in the queue after it is applied. Each attach therefore
    // re-applies every recorded toggle in order.
    inner class SetEndlessScrollEnableCommand(enable: Boolean) : ViewCommand<SpotifySongsMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
        @JvmField val enable: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.setEndlessScrollEnable(this.enable)
        }

        init {
            this.enable = enable
        }
    }

    // Holds the Throwable until replay, so the error shown is the one captured at the original
    // call.
    inner class ShowErrorCommand(throwable: Throwable) : ViewCommand<SpotifySongsMvpView>("showError", OneExecutionStateStrategy::class.java) {
        @JvmField val throwable: Throwable

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.showError(this.throwable)
        }

        init {
            this.throwable = throwable
        }
    }

    // Replays showPreloadDialog with its show flag. Being one-execution, it is dropped after its
    // first delivery.
    inner class ShowPreloadDialogCommand(show: Boolean) : ViewCommand<SpotifySongsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        @JvmField val show: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.showPreloadDialog(this.show)
        }

        init {
            this.show = show
        }
    }

    // Has no fields. Each instance is still a separate queue entry, so two calls produce two
    // deliveries.
    inner class ShowAppRaterCommand : ViewCommand<SpotifySongsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.showAppRater()
        }
    }

    // Stores fileIds and showToast from one trash result. The list is the caller's reference, not
    // a copy.
    inner class TrashActionFinishedCommand(fileIds: List<String>, showToast: Boolean) : ViewCommand<SpotifySongsMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val fileIds: List<String>
        @JvmField val showToast: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.trashActionFinished(this.fileIds, this.showToast)
        }

        init {
            this.fileIds = fileIds
            this.showToast = showToast
        }
    }

    // One-execution replay of an album hide result, holding the id list until delivery.
    inner class HideAlbumActionFinishedCommand(fileIds: List<String>) : ViewCommand<SpotifySongsMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val fileIds: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.hideAlbumActionFinished(this.fileIds)
        }

        init {
            this.fileIds = fileIds
        }
    }

    // Same fields as the album-hide command, but a different tag and target method.
    inner class HideFileActionFinishedCommand(fileIds: List<String>) : ViewCommand<SpotifySongsMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val fileIds: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.hideFileActionFinished(this.fileIds)
        }

        init {
            this.fileIds = fileIds
        }
    }

    // No-field command. apply simply repeats the no-argument call on the attaching view.
    inner class MoveActionFinishedCommand : ViewCommand<SpotifySongsMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.moveActionFinished()
        }
    }

    // Keeps the share URL and its types as one unit for replay.
    inner class ShareActionFinishedCommand(shareUrl: String, shareTypes: List<String>) : ViewCommand<SpotifySongsMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val shareUrl: String
        @JvmField val shareTypes: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.shareActionFinished(this.shareUrl, this.shareTypes)
        }

        init {
            this.shareUrl = shareUrl
            this.shareTypes = shareTypes
        }
    }

    // Holds the downloaded uris until a view is available. It is removed after it is applied once.
    inner class OnFilesDownloadFinishedCommand(uris: List<Uri>) : ViewCommand<SpotifySongsMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val uris: List<Uri>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFilesDownloadFinished(this.uris)
        }

        init {
            this.uris = uris
        }
    }

    // Stores the uploaded ids and forwards them unchanged on replay.
    inner class OnBlockingUploadFinishedCommand(uploadedFileIds: List<String>) : ViewCommand<SpotifySongsMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val uploadedFileIds: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onBlockingUploadFinished(this.uploadedFileIds)
        }

        init {
            this.uploadedFileIds = uploadedFileIds
        }
    }

    // No-field completion command. It is kept distinct from the move command only by its tag and
    // method.
    inner class CopyActionFinishedCommand : ViewCommand<SpotifySongsMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.copyActionFinished()
        }
    }

    // The flag applies to every id in fileIds. Both are set together in init.
    inner class OnFavouritesActionFinishedCommand(fileIds: List<String>, isFavorite: Boolean) : ViewCommand<SpotifySongsMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val fileIds: List<String>
        @JvmField val isFavorite: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFavouritesActionFinished(this.fileIds, this.isFavorite)
        }

        init {
            this.fileIds = fileIds
            this.isFavorite = isFavorite
        }
    }

    // actionStartFolder is declared nullable, so a null from the caller survives replay as null.
    inner class UploadNotSyncedFinishedCommand(fileIds: List<String>, actionStartFolder: String?, action: Int) : ViewCommand<SpotifySongsMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val fileIds: List<String>
        @JvmField val actionStartFolder: String?
        @JvmField val action: Int

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.uploadNotSyncedFinished(this.fileIds, this.actionStartFolder, this.action)
        }

        init {
            this.fileIds = fileIds
            this.actionStartFolder = actionStartFolder
            this.action = action
        }
    }

    // Keeps uri and contentType from the same call for a later apply.
    inner class OnFileDownloadedForPreviewCommand(uri: Uri, contentType: String) : ViewCommand<SpotifySongsMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        @JvmField val uri: Uri
        @JvmField val contentType: String

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFileDownloadedForPreview(this.uri, this.contentType)
        }

        init {
            this.uri = uri
            this.contentType = contentType
        }
    }

    // Argument-free error command, dropped after its first delivery.
    inner class OnFileDownloadErrorCommand : ViewCommand<SpotifySongsMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFileDownloadError()
        }
    }

    // Argument-free error command for album additions, dropped once applied.
    inner class OnErrorAddingToAlbumCommand : ViewCommand<SpotifySongsMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onErrorAddingToAlbum()
        }
    }

    // No fields. Replays onSyncStopped once to the next attaching view if it was queued while
    // detached.
    inner class OnSyncStoppedCommand : ViewCommand<SpotifySongsMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onSyncStopped()
        }
    }

    // Holds the item ids for a one-time replay of addItemsToAlbum.
    inner class AddItemsToAlbumCommand(itemsId: List<String>) : ViewCommand<SpotifySongsMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        @JvmField val itemsId: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.addItemsToAlbum(this.itemsId)
        }

        init {
            this.itemsId = itemsId
        }
    }

    // Stores actionFileIds. apply forwards the same list to the view.
    inner class SetUploadingStateCommand(actionFileIds: List<String>) : ViewCommand<SpotifySongsMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        @JvmField val actionFileIds: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.setUploadingState(this.actionFileIds)
        }

        init {
            this.actionFileIds = actionFileIds
        }
    }

    // Holds the raw json string. apply passes it on without parsing.
    inner class ShowPrintScreenCommand(json: String) : ViewCommand<SpotifySongsMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        @JvmField val json: String

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.showPrintScreen(this.json)
        }

        init {
            this.json = json
        }
    }

    // Keeps the uris and the Int action of one call together.
    inner class ShareFilesInternalAppsCommand(uris: List<Uri>, action: Int) : ViewCommand<SpotifySongsMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        @JvmField val uris: List<Uri>
        @JvmField val action: Int

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.shareFilesInternalApps(this.uris, this.action)
        }

        init {
            this.uris = uris
            this.action = action
        }
    }

    // String id list for removed photos, held until delivery.
    inner class OnPhotosRemovedFromAlbumCommand(list: List<String>) : ViewCommand<SpotifySongsMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        @JvmField val list: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onPhotosRemovedFromAlbum(this.list)
        }

        init {
            this.list = list
        }
    }

    // No fields. It exists only to re-issue onUploadForShareComplete once.
    inner class OnUploadForShareCompleteCommand : ViewCommand<SpotifySongsMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onUploadForShareComplete()
        }
    }

    // Stores the isShow flag. Queued true and false commands replay in call order.
    inner class ShowCancelableDialogCommand(isShow: Boolean) : ViewCommand<SpotifySongsMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        @JvmField val isShow: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.showCancelableDialog(this.isShow)
        }

        init {
            this.isShow = isShow
        }
    }

    // Field type List<Long> must match the outer method's parameter, or apply will not compile.
    inner class OnFaceImageRemovedFromAlbumCommand(list: List<Long>) : ViewCommand<SpotifySongsMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        @JvmField val list: List<Long>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFaceImageRemovedFromAlbum(this.list)
        }

        init {
            this.list = list
        }
    }

    // No-field command, applied once and then removed.
    inner class FinishActionModeCommand : ViewCommand<SpotifySongsMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.finishActionMode()
        }
    }

    // Holds the file uris and the album flag for a delayed analytics call.
    inner class SendDownloadAnalyticsCommand(files: List<Uri>, isAlbum: Boolean) : ViewCommand<SpotifySongsMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val files: List<Uri>
        @JvmField val isAlbum: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendDownloadAnalytics(this.files, this.isAlbum)
        }

        init {
            this.files = files
            this.isAlbum = isAlbum
        }
    }

    // Stores listUUID for replay of onFilesUnhidden.
    inner class OnFilesUnhiddenCommand(listUUID: List<String>) : ViewCommand<SpotifySongsMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        @JvmField val listUUID: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFilesUnhidden(this.listUUID)
        }

        init {
            this.listUUID = listUUID
        }
    }

    // Holds item objects by reference until the view receives them.
    inner class OnAlbumsUnhiddenCommand(listItems: List<BaseFileItemVo>) : ViewCommand<SpotifySongsMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        @JvmField val listItems: List<BaseFileItemVo>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onAlbumsUnhidden(this.listItems)
        }

        init {
            this.listItems = listItems
        }
    }

    // Stores the album count. It is an Int, so no null can reach the view here.
    inner class SendDownloadAlbumAnalyticsCommand(albumsCount: Int) : ViewCommand<SpotifySongsMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val albumsCount: Int

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendDownloadAlbumAnalytics(this.albumsCount)
        }

        init {
            this.albumsCount = albumsCount
        }
    }

    // Stores the ids and toast flag of one delete result.
    inner class DeleteFilesFinishedCommand(fileIds: List<String>, showToast: Boolean) : ViewCommand<SpotifySongsMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val fileIds: List<String>
        @JvmField val showToast: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.deleteFilesFinished(this.fileIds, this.showToast)
        }

        init {
            this.fileIds = fileIds
            this.showToast = showToast
        }
    }

    // Keeps restored album objects until a view attaches.
    inner class OnAlbumsRestoredCommand(albumItems: List<BaseFileItemVo>) : ViewCommand<SpotifySongsMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        @JvmField val albumItems: List<BaseFileItemVo>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onAlbumsRestored(this.albumItems)
        }

        init {
            this.albumItems = albumItems
        }
    }

    // Stores restored file ids for one-time replay.
    inner class OnFilesRestoredCommand(listUUID: List<String>) : ViewCommand<SpotifySongsMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        @JvmField val listUUID: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFilesRestored(this.listUUID)
        }

        init {
            this.listUUID = listUUID
        }
    }

    // Holds a single folder id.
    inner class DeleteFolderFinishedCommand(folderId: String) : ViewCommand<SpotifySongsMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val folderId: String

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.deleteFolderFinished(this.folderId)
        }

        init {
            this.folderId = folderId
        }
    }

    // Holds a single restored folder id, replayed once.
    inner class OnFolderRestoredCommand(folderId: String) : ViewCommand<SpotifySongsMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        @JvmField val folderId: String

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFolderRestored(this.folderId)
        }

        init {
            this.folderId = folderId
        }
    }

    // Stores the items for trash-success analytics.
    inner class SendTrashActionSuccessAnalyticsCommand(fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifySongsMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val fileItems: List<BaseFileItemVo>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendTrashActionSuccessAnalytics(this.fileItems)
        }

        init {
            this.fileItems = fileItems
        }
    }

    // Stores the items for trash-failure analytics under its own tag.
    inner class SendTrashActionFailureAnalyticsCommand(fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifySongsMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val fileItems: List<BaseFileItemVo>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendTrashActionFailureAnalytics(this.fileItems)
        }

        init {
            this.fileItems = fileItems
        }
    }

    // Stores the items for delete-success analytics.
    inner class SendDeleteActionSuccessAnalyticsCommand(fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifySongsMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val fileItems: List<BaseFileItemVo>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(this.fileItems)
        }

        init {
            this.fileItems = fileItems
        }
    }

    // Stores the items for delete-failure analytics.
    inner class SendDeleteActionFailureAnalyticsCommand(fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifySongsMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val fileItems: List<BaseFileItemVo>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendDeleteActionFailureAnalytics(this.fileItems)
        }

        init {
            this.fileItems = fileItems
        }
    }

    // Keeps the items and the isSuccessful flag from one hide attempt.
    inner class SendHideActionAnalyticsCommand(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) : ViewCommand<SpotifySongsMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val fileItems: List<BaseFileItemVo>
        @JvmField val isSuccessful: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendHideActionAnalytics(this.fileItems, this.isSuccessful)
        }

        init {
            this.fileItems = fileItems
            this.isSuccessful = isSuccessful
        }
    }

    // Keeps the unhide items with their outcome flag.
    inner class SendUnhideActionAnalyticsCommand(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) : ViewCommand<SpotifySongsMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val listItems: List<BaseFileItemVo>
        @JvmField val isSuccessful: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendUnhideActionAnalytics(this.listItems, this.isSuccessful)
        }

        init {
            this.listItems = listItems
            this.isSuccessful = isSuccessful
        }
    }

    // Keeps the restore items with their outcome flag.
    inner class SendRestoreActionAnalyticsCommand(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) : ViewCommand<SpotifySongsMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val listItems: List<BaseFileItemVo>
        @JvmField val isSuccessful: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendRestoreActionAnalytics(this.listItems, this.isSuccessful)
        }

        init {
            this.listItems = listItems
            this.isSuccessful = isSuccessful
        }
    }

    // Stores a count and the withContent flag instead of ids.
    inner class TrashAlbumActionFinishedCommand(itemsCount: Int, withContent: Boolean) : ViewCommand<SpotifySongsMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val itemsCount: Int
        @JvmField val withContent: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.trashAlbumActionFinished(this.itemsCount, this.withContent)
        }

        init {
            this.itemsCount = itemsCount
            this.withContent = withContent
        }
    }

    // Stores album ids for one-time replay of the delete result.
    inner class DeleteAlbumsActionFinishedCommand(albumIds: List<String>) : ViewCommand<SpotifySongsMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val albumIds: List<String>

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.deleteAlbumsActionFinished(this.albumIds)
        }

        init {
            this.albumIds = albumIds
        }
    }

    // Stores only the isFavorite flag for failure analytics.
    inner class SendFavoritesActionFailureAnalyticsCommand(isFavorite: Boolean) : ViewCommand<SpotifySongsMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        @JvmField val isFavorite: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(this.isFavorite)
        }

        init {
            this.isFavorite = isFavorite
        }
    }

    // No fields. Repeats the failure analytics call once on replay.
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand : ViewCommand<SpotifySongsMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    // Keeps the saved uri and its item together.
    inner class OnFileSavedForEditCommand(uri: Uri, itemVo: BaseFileItemVo) : ViewCommand<SpotifySongsMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        @JvmField val uri: Uri
        @JvmField val itemVo: BaseFileItemVo

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onFileSavedForEdit(this.uri, this.itemVo)
        }

        init {
            this.uri = uri
            this.itemVo = itemVo
        }
    }

    // Stores uuid and contentType for the end-sharing result.
    inner class OnEndSharingFinishedCommand(uuid: String, contentType: String) : ViewCommand<SpotifySongsMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val uuid: String
        @JvmField val contentType: String

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onEndSharingFinished(this.uuid, this.contentType)
        }

        init {
            this.uuid = uuid
            this.contentType = contentType
        }
    }

    // Stores uuid and contentType for the leave-sharing result.
    inner class OnLeaveSharingFinishedCommand(uuid: String, contentType: String) : ViewCommand<SpotifySongsMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val uuid: String
        @JvmField val contentType: String

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onLeaveSharingFinished(this.uuid, this.contentType)
        }

        init {
            this.uuid = uuid
            this.contentType = contentType
        }
    }

    // Keeps the item and its Int action type together.
    inner class OnDownloadUrlForActionReceivedCommand(item: BaseFileItemVo, actionType: Int) : ViewCommand<SpotifySongsMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        @JvmField val item: BaseFileItemVo
        @JvmField val actionType: Int

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.onDownloadUrlForActionReceived(this.item, this.actionType)
        }

        init {
            this.item = item
            this.actionType = actionType
        }
    }

    // Stores the three values of one shared-trash result for a single replay.
    inner class SharedTrashActionFinishedCommand(uuid: String, contentType: String, showToast: Boolean) : ViewCommand<SpotifySongsMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        @JvmField val uuid: String
        @JvmField val contentType: String
        @JvmField val showToast: Boolean

        override fun apply(mvpView: SpotifySongsMvpView) {
            mvpView.sharedTrashActionFinished(this.uuid, this.contentType, this.showToast)
        }

        init {
            this.uuid = uuid
            this.contentType = contentType
            this.showToast = showToast
        }
    }
}
