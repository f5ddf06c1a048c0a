/*
 * Buffers calls made on the photo-choosing view so that they are not lost while no view is
 * attached. Each override wraps its arguments in a command object, hands it to the Moxy command
 * queue, forwards the call to every attached view, and then tells the queue the command has run.
 * Each nested command class holds one call's arguments and replays them through apply when the
 * queue restores state onto a newly attached view. Each command's strategy decides what is kept.
 * List and empty-screen updates accumulate, the story-ready callback is never stored, and all
 * other results are delivered once and then dropped.
 */
package tr.com.sysabex.ui.createstory.choosephotos

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo

/**
 * Sits between the presenter and its views. The presenter calls these overrides as if this object
 * were the view. MvpViewState supplies mViews, the set of attached views, and mViewCommands, the
 * command queue that every method here writes to.
 */
class `ChoosePhotoMvpView$$State` : MvpViewState<ChoosePhotoMvpView>(), ChoosePhotoMvpView {

    /**
     * Every override below has this same four-step shape, so changes to delivery rules belong in
     * the strategy classes rather than in one method. Example: three calls are made while no view
     * is attached, the first with clearItems true and the next two with false. All three commands
     * stay queued in order. A view that attaches later receives all three, which rebuilds the
     * first page and then appends two more.
     */
    override fun updateAdapter(mediaItemVos: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        // The command stores the list reference it is given, so live views and any view replayed
        // later both see that same list object.
        val command = UpdateAdapterCommand(mediaItemVos, clearItems, hasNextPage)
        // beforeApply runs first so the command's strategy can record it even when no view is
        // attached. Under AddToEndStrategy the command is appended and is still kept after
        // delivery.
        mViewCommands.beforeApply(command)

        // The ?. comparison treats a null view set the same as an empty one. In either case the
        // call is not delivered now and afterApply is skipped, so the queued command waits for the
        // next view to attach.
        if (mViews?.isNotEmpty() == true) {
            // Each attached view is called directly, in the set's iteration order, rather than
            // through the command's apply.
            for (view in mViews) {
                view.updateAdapter(mediaItemVos, clearItems, hasNextPage)
            }
            // afterApply is called once after the whole loop, not once per view. A strategy that
            // drops commands after execution therefore drops this one only after every attached
            // view has received it.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Uses the same accumulating strategy as the adapter updates. Example: a detached screen told
     * show true and then show false replays both calls in order and ends with the empty state
     * hidden.
     */
    override fun showEmptyScreen(show: Boolean) {
        val command = ShowEmptyScreenCommand(show)
        // The command is queued before delivery, so a view attaching in the middle of a later
        // restore still sees the toggles in call order.
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showEmptyScreen(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The interface marks this call with SkipStrategy, so beforeApply and afterApply leave the
     * queue untouched. The items reach only the views attached at this moment, and a view that
     * attaches afterwards never receives them.
     */
    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        val command = OnFilesReadyForCreateStoryCommand(mediaItems)
        mViewCommands.beforeApply(command)

        // If no view is attached when the items are ready, this branch is skipped and the call has
        // no effect at all.
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFilesReadyForCreateStory(mediaItems)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * From here on, every override belongs to the inherited actions contract, and its command uses
     * OneExecutionStateStrategy. The command is queued on beforeApply and removed on afterApply,
     * so the result is delivered once, either now or when a view next attaches.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.trashActionFinished(fileIds, showToast)
            }
            // The command is removed here, so a view that detaches and reattaches after this point
            // is not told about the trash result a second time.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * fileIds is passed through unchanged. No method here checks its arguments, so an empty list
     * is still wrapped, queued and delivered.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.hideAlbumActionFinished(fileIds)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Has the same fileIds shape as the album variant above, but it is a separate command class,
     * so the two results are queued and delivered independently.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.hideFileActionFinished(fileIds)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Both the URL string and the list of share types are held by the command until a view
     * receives them.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.shareActionFinished(shareUrl, shareTypes)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Takes no arguments, yet each call still creates a new command instance. Example: two calls
     * made while detached queue two commands, and the attaching view receives the call twice.
     */
    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.moveActionFinished()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The uploaded id list is delivered and then removed from the queue in the same call, so a
     * view attaching after delivery does not see it.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onBlockingUploadFinished(uploadedFileIds)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The Uris are kept exactly as passed. If delivery waits for a later view, that view receives
     * the Uris captured at the time of this call.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFilesDownloadFinished(uris)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Takes no parameters, like moveActionFinished, so the queued command records only that the
     * call happened.
     */
    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.copyActionFinished()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * isFavorite travels with the ids, so one command records both which files changed and in
     * which direction.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFavouritesActionFinished(fileIds, isFavorite)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * actionStartFolder is nullable and is forwarded as is, including null. action is an Int whose
     * meaning is left to the receiving view.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The Uri and content type are stored together, so a replay hands the view the same pair that
     * was captured here.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFileDownloadedForPreview(uri, contentType)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * An error signal with no payload. If it fires while no view is attached, the view that
     * attaches next still receives it once.
     */
    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFileDownloadError()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queues a bare command, like the download error. Repeated failures while detached produce one
     * replay per failure, not one in total.
     */
    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onErrorAddingToAlbum()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Delivered once per call and not re-sent when the same view detaches and reattaches after
     * having received it.
     */
    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onSyncStopped()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * itemsId is wrapped without filtering, so duplicate ids in the list reach the view as
     * duplicates.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val command = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.addItemsToAlbum(itemsId)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Unlike the adapter commands, this one goes through the once-only strategy. A view recreated
     * after delivery is not put back into the uploading state by a replay.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val command = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.setUploadingState(actionFileIds)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The json string is opaque here. It is neither parsed nor checked before being stored and
     * forwarded.
     */
    override fun showPrintScreen(json: String) {
        val command = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showPrintScreen(json)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Pairs the Uri list with an Int action code that is only passed through.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val command = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.shareFilesInternalApps(uris, action)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The removed ids here are Strings, while onFaceImageRemovedFromAlbum uses Long ids, so the
     * two commands are not interchangeable.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onPhotosRemovedFromAlbum(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * A completion signal only. The queue records nothing about which upload it completes.
     */
    override fun onUploadForShareComplete() {
        val command = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onUploadForShareComplete()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * isShow is not kept as lasting state. Once a call has been delivered its command is gone, so
     * if the view is recreated, the queue does not show the dialog again.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showCancelableDialog(isShow)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * visible is delivered once like the dialog flag, so a reattached view is not told the current
     * progress state by this class.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.setSwipeProgressVisible(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Takes List<Long>, unlike the String id lists used elsewhere in this class.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFaceImageRemovedFromAlbum(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Ends action mode on every attached view in one pass and then discards the command.
     */
    override fun finishActionMode() {
        val command = FinishActionModeCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.finishActionMode()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Analytics calls are routed through the view just like UI calls. An analytics event raised
     * while detached therefore reaches a view only when one attaches.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val command = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendDownloadAnalytics(files, isAlbum)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Restored and unhidden files are identified by String ids, while the album variants below
     * carry full items.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val command = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFilesUnhidden(listUUID)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Receives full BaseFileItemVo items rather than ids, so the command keeps references to those
     * item objects until delivery.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onAlbumsUnhidden(listItems)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * albumsCount is a plain Int with no range check here, so zero or negative values pass
     * straight through.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendDownloadAlbumAnalytics(albumsCount)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Has the same parameters as trashActionFinished but is a distinct command. A trash result and
     * a delete result queued while detached replay in the order they were called.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.deleteFilesFinished(fileIds, showToast)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Restored albums arrive as items, while restored files, below, arrive as id strings.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onAlbumsRestored(albumItems)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onFilesRestored(listUUID: List<String>) {
        val command = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFilesRestored(listUUID)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * folderId is a single non-null String, so a folder result always names exactly one folder.
     */
    override fun deleteFolderFinished(folderId: String) {
        val command = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.deleteFolderFinished(folderId)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onFolderRestored(folderId: String) {
        val command = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFolderRestored(folderId)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Trash success and failure analytics are separate commands with the same payload type, and
     * the caller decides which one fires.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendTrashActionSuccessAnalytics(fileItems)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Queued and replayed independently of the success variant. If both are called while detached,
     * both reach the next view.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendTrashActionFailureAnalytics(fileItems)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Delete analytics follow the same success/failure split as trash analytics.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendDeleteActionSuccessAnalytics(fileItems)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendDeleteActionFailureAnalytics(fileItems)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Hide analytics use a single command with an isSuccessful flag instead of separate success
     * and failure commands. The unhide and restore analytics below do the same.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendHideActionAnalytics(fileItems, isSuccessful)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Reports a count and a flag rather than ids, so the view gets no way to identify the trashed
     * albums from this call.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.trashAlbumActionFinished(itemsCount, withContent)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Carries album ids as Strings. An empty list is still delivered.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val command = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.deleteAlbumsActionFinished(albumIds)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Passes only the favourite direction, with no file ids alongside the failure.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendFavoritesActionFailureAnalytics(isFavorite)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds both the saved Uri and the item it belongs to, so a replay can match the edited file
     * to its item.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val command = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onFileSavedForEdit(uri, itemVo)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Ending and leaving a share use the same (uuid, contentType) shape but remain separate
     * commands.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onEndSharingFinished(uuid, contentType)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onLeaveSharingFinished(uuid, contentType)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * actionType is an Int passed through untouched alongside the item.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onDownloadUrlForActionReceived(item, actionType)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Stores three values together, the uuid, the content type and the toast flag, so a replay
     * keeps them consistent.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.sharedTrashActionFinished(uuid, contentType, showToast)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The queued command holds the Throwable until a view attaches. An error raised while detached
     * is therefore still delivered once afterwards.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * A preload dialog request is not kept as state once delivered, like the other show flags.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showPreloadDialog(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * No payload. Each call queues one command that is delivered once.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showAppRater()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replays an adapter update with the exact arguments captured at call time. The tag string
     * matches the method name. AddToEndStrategy keeps the command queued after execution, so every
     * newly attached view receives it.
     */
    class UpdateAdapterCommand(val mediaItemVos: List<MediaItemVo>, val clearItems: Boolean,
                               val hasNextPage: Boolean) : ViewCommand<ChoosePhotoMvpView>(
            "updateAdapter", AddToEndStrategy::class.java) {
        /**
         * The queue calls apply when restoring state onto a view that attached after the original
         * call. Live delivery in the override bypasses it.
         */
        override fun apply(view: ChoosePhotoMvpView) {
            view.updateAdapter(mediaItemVos, clearItems, hasNextPage)
        }
    }

    /**
     * Kept in the queue like the adapter update, so all show and hide toggles replay in their
     * original order.
     */
    class ShowEmptyScreenCommand(val show: Boolean) : ViewCommand<ChoosePhotoMvpView>(
            "showEmptyScreen", AddToEndStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.showEmptyScreen(show)
        }
    }

    /**
     * Built with SkipStrategy to match the interface annotation. The command reaches the queue but
     * is never stored, so a restore has no copy of it to apply.
     */
    class OnFilesReadyForCreateStoryCommand(val mediaItems: List<MediaItemVo>)
        : ViewCommand<ChoosePhotoMvpView>("onFilesReadyForCreateStory", SkipStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFilesReadyForCreateStory(mediaItems)
        }
    }

    /**
     * Every command from here to the end of the class uses OneExecutionStateStrategy, so each
     * instance is applied once and then removed from the queue.
     */
    class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    class HideAlbumActionFinishedCommand(val fileIds: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    class HideFileActionFinishedCommand(val fileIds: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * Has no constructor parameters, but each call to the override still builds its own instance
     * for the queue.
     */
    class MoveActionFinishedCommand
        : ViewCommand<ChoosePhotoMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.moveActionFinished()
        }
    }

    class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    class OnFilesDownloadFinishedCommand(val uris: List<Uri>)
        : ViewCommand<ChoosePhotoMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    class CopyActionFinishedCommand
        : ViewCommand<ChoosePhotoMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.copyActionFinished()
        }
    }

    class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * Stores the folder as String?, so a null captured at call time is replayed as null.
     */
    class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action: Int)
        : ViewCommand<ChoosePhotoMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String)
        : ViewCommand<ChoosePhotoMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    class OnFileDownloadErrorCommand
        : ViewCommand<ChoosePhotoMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFileDownloadError()
        }
    }

    class OnErrorAddingToAlbumCommand
        : ViewCommand<ChoosePhotoMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    class OnSyncStoppedCommand
        : ViewCommand<ChoosePhotoMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onSyncStopped()
        }
    }

    class AddItemsToAlbumCommand(val itemsId: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Holds the id list for a one-time state change rather than a persistent one.
     */
    class SetUploadingStateCommand(val actionFileIds: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    class ShowPrintScreenCommand(val json: String)
        : ViewCommand<ChoosePhotoMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.showPrintScreen(json)
        }
    }

    class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int)
        : ViewCommand<ChoosePhotoMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    class OnPhotosRemovedFromAlbumCommand(val list: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    class OnUploadForShareCompleteCommand
        : ViewCommand<ChoosePhotoMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * The flag is captured at construction, so a replay shows or hides the dialog according to the
     * value at call time, not the current one.
     */
    class ShowCancelableDialogCommand(val isShow: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    class SetSwipeProgressVisibleCommand(val visible: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>)
        : ViewCommand<ChoosePhotoMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    class FinishActionModeCommand
        : ViewCommand<ChoosePhotoMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.finishActionMode()
        }
    }

    class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    class OnFilesUnhiddenCommand(val listUUID: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Keeps the item list reference alive in the queue until it is applied and removed.
     */
    class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>)
        : ViewCommand<ChoosePhotoMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int)
        : ViewCommand<ChoosePhotoMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>)
        : ViewCommand<ChoosePhotoMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    class OnFilesRestoredCommand(val listUUID: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    class DeleteFolderFinishedCommand(val folderId: String)
        : ViewCommand<ChoosePhotoMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    class OnFolderRestoredCommand(val folderId: String)
        : ViewCommand<ChoosePhotoMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<ChoosePhotoMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<ChoosePhotoMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<ChoosePhotoMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<ChoosePhotoMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Stores only a count and a flag, so nothing in this command refers back to specific albums.
     */
    class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>)
        : ViewCommand<ChoosePhotoMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    class SendPhotosRemovedFromAlbumFailureAnalyticsCommand
        : ViewCommand<ChoosePhotoMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Pairs the Uri with the item, and both must be non-null when the command is built.
     */
    class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo)
        : ViewCommand<ChoosePhotoMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }


    class OnEndSharingFinishedCommand(val uuid: String, val contentType: String)
        : ViewCommand<ChoosePhotoMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String)
        : ViewCommand<ChoosePhotoMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int)
        : ViewCommand<ChoosePhotoMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Keeps the Throwable, including its stack trace, alive until the command is applied and
     * removed.
     */
    class ShowErrorCommand(val throwable: Throwable)
        : ViewCommand<ChoosePhotoMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.showError(throwable)
        }
    }

    class ShowPreloadDialogCommand(val show: Boolean)
        : ViewCommand<ChoosePhotoMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Carries no payload, so apply only forwards the call.
     */
    class ShowAppRaterCommand
        : ViewCommand<ChoosePhotoMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChoosePhotoMvpView) {
            view.showAppRater()
        }
    }
}
