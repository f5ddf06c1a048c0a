/*
 * Records each PhotosMvpView call as a Moxy ViewCommand and forwards it to every attached view, so
 * calls made while no view is attached can be replayed later. Each method follows one path. It
 * builds a command holding its arguments and hands it to mViewCommands.beforeApply, so its
 * strategy can queue it. It then calls the same method on each view in mViews, and calls
 * afterApply only if at least one view received it. The inner command classes carry the arguments
 * and the strategy class, and their apply repeats the call during replay. Most commands use
 * OneExecutionStateStrategy; updateAdapterForRange uses SingleStateStrategy,
 * onFilesReadyForCreateStory uses SkipStrategy and setSortAndArrangement uses
 * AddToStartOneExecutionStrategy.
 */
package tr.com.sysabex.ui.main.photos.item

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * Acts both as the MvpViewState for PhotosMvpView and as a PhotosMvpView itself, so it can be
 * called wherever the view is expected. mViews and mViewCommands come from MvpViewState and are
 * shared by every method below.
 */
class `PhotosMvpView$$State`: MvpViewState<PhotosMvpView>(), PhotosMvpView {

    /**
     * The command below passes OneExecutionStateStrategy, the same class the interface annotation
     * names; the queue uses the command's class.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        // The command is built first so the queue holds exactly the argument the live views get; a
        // later replay calls apply with this stored value.
        val setSwipeProgressVisibleCommand = SetSwipeProgressVisibleCommand(visible)
        // beforeApply lets OneExecutionStateStrategy append the command even when no view is
        // attached. Example: setSwipeProgressVisible(true) then setSwipeProgressVisible(false)
        // while detached leaves both queued, and on attach they replay in that order, ending with
        // false.
        this.mViewCommands.beforeApply(setSwipeProgressVisibleCommand)
        // With no attached view the loop and afterApply are skipped, so the command stays queued
        // until MvpViewState replays the queue to the next view that attaches.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.setSwipeProgressVisible(visible)
            }
            // Runs once after every view has had the call. For this strategy it removes the
            // command from the queue, so a view attached later does not get it again.
            this.mViewCommands.afterApply(setSwipeProgressVisibleCommand)
        }
    }

    /**
     * The command passes AddToStartOneExecutionStrategy, so that strategy's beforeApply and
     * afterApply decide where this call sits in the queue and when it leaves. syncType and the
     * disabledMediaFolders reference are stored unchanged.
     */
    override fun setSortAndArrangement(syncType: Int, disabledMediaFolders: List<String>) {
        val setSortAndArrangementCommand = SetSortAndArrangementCommand(syncType, disabledMediaFolders)
        this.mViewCommands.beforeApply(setSortAndArrangementCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.setSortAndArrangement(syncType,disabledMediaFolders)
            }
            this.mViewCommands.afterApply(setSortAndArrangementCommand)
        }
    }

    /**
     * SkipStrategy stores nothing, so this call reaches only views attached right now. With none
     * attached the media list is dropped and never replayed. When a view exists, afterApply is
     * still called, and it does nothing for this strategy.
     */
    override fun onFilesReadyForCreateStory(mediaItemVos: List<MediaItemVo>) {
        val onFilesReadyForCreateStoryCommand = OnFilesReadyForCreateStoryCommand(mediaItemVos)
        this.mViewCommands.beforeApply(onFilesReadyForCreateStoryCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFilesReadyForCreateStory(mediaItemVos)
            }
            this.mViewCommands.afterApply(onFilesReadyForCreateStoryCommand)
        }
    }

    /**
     * deletedItems is kept by reference in the command, so a replay after a later attach passes
     * whatever that list object holds at that time.
     */
    override fun onLocalFilesDeleted(deletedItems: List<BaseSelectableItemVo>) {
        val onLocalFilesDeletedCommand = OnLocalFilesDeletedCommand(deletedItems)
        this.mViewCommands.beforeApply(onLocalFilesDeletedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onLocalFilesDeleted(deletedItems)
            }
            this.mViewCommands.afterApply(onLocalFilesDeletedCommand)
        }
    }

    /**
     * Two calls made while detached are both queued and both replayed in call order, because this
     * strategy drops nothing when it adds.
     */
    override fun replaceUploadedItem(mediaItemVo: MediaItemVo) {
        val replaceUploadedItemCommand = ReplaceUploadedItemCommand(mediaItemVo)
        this.mViewCommands.beforeApply(replaceUploadedItemCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.replaceUploadedItem(mediaItemVo)
            }
            this.mViewCommands.afterApply(replaceUploadedItemCommand)
        }
    }

    /**
     * Takes no arguments, yet each call creates its own command. Three calls while detached queue
     * three commands, and the view gets startPhotosAndVideosCaching three times on attach.
     */
    override fun startPhotosAndVideosCaching() {
        val startPhotosAndVideosCachingCommand = StartPhotosAndVideosCachingCommand()
        this.mViewCommands.beforeApply(startPhotosAndVideosCachingCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.startPhotosAndVideosCaching()
            }
            this.mViewCommands.afterApply(startPhotosAndVideosCachingCommand)
        }
    }

    /**
     * The parameter is a MutableList and the command stores that same instance. Changes the caller
     * makes to it after this call but before a queued replay are seen by the view.
     */
    override fun onDisabledMediaFoldersChanged(disabledMediaFolders: MutableList<String>) {
        val onDisabledMediaFoldersChangedCommand = OnDisabledMediaFoldersChangedCommand(disabledMediaFolders)
        this.mViewCommands.beforeApply(onDisabledMediaFoldersChangedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onDisabledMediaFoldersChanged(disabledMediaFolders)
            }
            this.mViewCommands.afterApply(onDisabledMediaFoldersChangedCommand)
        }
    }

    /**
     * Queued the same way as startPhotosAndVideosCaching but with its own command type, so the two
     * calls keep their relative order when replayed.
     */
    override fun startPhotosAndVideosCachingServiceForMigration() {
        val startPhotosAndVideosCachingServiceForMigrationCommand = StartPhotosAndVideosCachingServiceForMigrationCommand()
        this.mViewCommands.beforeApply(startPhotosAndVideosCachingServiceForMigrationCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.startPhotosAndVideosCachingServiceForMigration()
            }
            this.mViewCommands.afterApply(startPhotosAndVideosCachingServiceForMigrationCommand)
        }
    }

    /**
     * Every view in mViews receives the same MutableList instance, so a change one view makes to
     * it is visible to the views called after it in this loop.
     */
    override fun removeUploadedItemsFromUnsyncedList(itemsToRemove: MutableList<BaseSelectableItemVo>) {
        val removeUploadedItemsFromUnsyncedListCommand = RemoveUploadedItemsFromUnsyncedListCommand(itemsToRemove)
        this.mViewCommands.beforeApply(removeUploadedItemsFromUnsyncedListCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.removeUploadedItemsFromUnsyncedList(itemsToRemove)
            }
            this.mViewCommands.afterApply(removeUploadedItemsFromUnsyncedListCommand)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so an adapter update made while detached is replayed once
     * and then forgotten. A view attached after that does not get these items from this state.
     */
    override fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val updateAdapterCommand = UpdateAdapterCommand(items, clearItems, hasNextPage)
        this.mViewCommands.beforeApply(updateAdapterCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.updateAdapter(items, clearItems, hasNextPage)
            }
            this.mViewCommands.afterApply(updateAdapterCommand)
        }
    }

    /**
     * SingleStateStrategy clears the whole queue in beforeApply, dropping every pending command,
     * and its afterApply keeps this one. Example: the queue holds showError, and this call leaves
     * only updateAdapterForRange. A later showAppRater while detached adds behind it. An attach
     * runs both, but only updateAdapterForRange is left for the next view.
     */
    override fun updateAdapterForRange(result: List<BaseSelectableItemVo>, diffResult: DiffUtil.DiffResult?, hasPreviousPage: Boolean?, hasNextPage: Boolean?) {
        // diffResult and both page flags are nullable and stored as given; every replay passes the
        // same DiffResult object again.
        val updateAdapterForRangeCommand = UpdateAdapterForRangeCommand(result, diffResult, hasPreviousPage, hasNextPage)
        this.mViewCommands.beforeApply(updateAdapterForRangeCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.updateAdapterForRange(result, diffResult, hasPreviousPage, hasNextPage)
            }
            this.mViewCommands.afterApply(updateAdapterForRangeCommand)
        }
    }

    /**
     * Parent's methods
     */

    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        // Forwards the trashed file ids and the toast flag. With two attached views, both get the
        // call before afterApply removes the command once.
        val trashActionFinishedCommand = TrashActionFinishedCommand(fileIds, showToast)
        this.mViewCommands.beforeApply(trashActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.trashActionFinished(fileIds, showToast)
            }
            this.mViewCommands.afterApply(trashActionFinishedCommand)
        }
    }

    /**
     * fileIds is stored by reference and, while detached, waits in the queue until the next view
     * attaches.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val hideAlbumActionFinishedCommand = HideAlbumActionFinishedCommand(fileIds)
        this.mViewCommands.beforeApply(hideAlbumActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.hideAlbumActionFinished(fileIds)
            }
            this.mViewCommands.afterApply(hideAlbumActionFinishedCommand)
        }
    }

    /**
     * An empty fileIds list is still queued and delivered; nothing in this class filters on list
     * content.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val hideFileActionFinishedCommand = HideFileActionFinishedCommand(fileIds)
        this.mViewCommands.beforeApply(hideFileActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.hideFileActionFinished(fileIds)
            }
            this.mViewCommands.afterApply(hideFileActionFinishedCommand)
        }
    }

    /**
     * shareUrl and shareTypes are forwarded untouched; neither is checked before reaching the
     * views or the queue.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val shareActionFinishedCommand = ShareActionFinishedCommand(shareUrl, shareTypes)
        this.mViewCommands.beforeApply(shareActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.shareActionFinished(shareUrl, shareTypes)
            }
            this.mViewCommands.afterApply(shareActionFinishedCommand)
        }
    }

    /**
     * There is no payload, so the command only records that the call happened. Replay delivers one
     * moveActionFinished for each call made while detached.
     */
    override fun moveActionFinished() {
        val moveActionFinishedCommand = MoveActionFinishedCommand()
        this.mViewCommands.beforeApply(moveActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.moveActionFinished()
            }
            this.mViewCommands.afterApply(moveActionFinishedCommand)
        }
    }

    /**
     * uploadedFileIds reaches the attached views in mViews iteration order; the command keeps the
     * list only until afterApply removes it.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val onBlockingUploadFinishedCommand = OnBlockingUploadFinishedCommand(uploadedFileIds)
        this.mViewCommands.beforeApply(onBlockingUploadFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onBlockingUploadFinished(uploadedFileIds)
            }
            this.mViewCommands.afterApply(onBlockingUploadFinishedCommand)
        }
    }

    /**
     * The Uri list is held in the command while queued, so views get the same Uri objects whether
     * the call is live or replayed.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val onFilesDownloadFinishedCommand = OnFilesDownloadFinishedCommand(uris)
        this.mViewCommands.beforeApply(onFilesDownloadFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFilesDownloadFinished(uris)
            }
            this.mViewCommands.afterApply(onFilesDownloadFinishedCommand)
        }
    }

    /**
     * Parameterless like moveActionFinished; it is delivered once per call, live or replayed, and
     * then removed from the queue.
     */
    override fun copyActionFinished() {
        val copyActionFinishedCommand = CopyActionFinishedCommand()
        this.mViewCommands.beforeApply(copyActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.copyActionFinished()
            }
            this.mViewCommands.afterApply(copyActionFinishedCommand)
        }
    }

    /**
     * isFavorite travels with the ids in one command, so each list stays paired with its own flag.
     * Calls with true then false while detached replay as true then false.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val onFavouritesActionFinishedCommand = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        this.mViewCommands.beforeApply(onFavouritesActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFavouritesActionFinished(fileIds, isFavorite)
            }
            this.mViewCommands.afterApply(onFavouritesActionFinishedCommand)
        }
    }

    /**
     * actionStartFolder may be null and is passed on as null; action is an Int forwarded without
     * any range check.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val uploadNotSyncedFinishedCommand = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        this.mViewCommands.beforeApply(uploadNotSyncedFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
            }
            this.mViewCommands.afterApply(uploadNotSyncedFinishedCommand)
        }
    }

    /**
     * uri and contentType are stored together, so a replayed call gets this call's pair even when
     * later preview calls are queued behind it.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val onFileDownloadedForPreviewCommand = OnFileDownloadedForPreviewCommand(uri, contentType)
        this.mViewCommands.beforeApply(onFileDownloadedForPreviewCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFileDownloadedForPreview(uri, contentType)
            }
            this.mViewCommands.afterApply(onFileDownloadedForPreviewCommand)
        }
    }

    /**
     * This error call carries no data. If it fires while detached it waits in the queue, unless an
     * updateAdapterForRange call clears the queue first.
     */
    override fun onFileDownloadError() {
        val onFileDownloadErrorCommand = OnFileDownloadErrorCommand()
        this.mViewCommands.beforeApply(onFileDownloadErrorCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFileDownloadError()
            }
            this.mViewCommands.afterApply(onFileDownloadErrorCommand)
        }
    }

    /**
     * Views are called in turn. An exception thrown by one view stops the loop, so later views
     * miss the call, afterApply is not reached and the command stays queued.
     */
    override fun onErrorAddingToAlbum() {
        val onErrorAddingToAlbumCommand = OnErrorAddingToAlbumCommand()
        this.mViewCommands.beforeApply(onErrorAddingToAlbumCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onErrorAddingToAlbum()
            }
            this.mViewCommands.afterApply(onErrorAddingToAlbumCommand)
        }
    }

    /**
     * If several calls arrive while detached, the view gets all of them on attach; nothing here
     * merges duplicates.
     */
    override fun onSyncStopped() {
        val onSyncStoppedCommand = OnSyncStoppedCommand()
        this.mViewCommands.beforeApply(onSyncStoppedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onSyncStopped()
            }
            this.mViewCommands.afterApply(onSyncStoppedCommand)
        }
    }

    /**
     * itemsId is the only payload. The same list instance goes to every attached view, and when no
     * view is attached it sits in the queue without this class changing it.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val addItemsToAlbumCommand = AddItemsToAlbumCommand(itemsId)
        this.mViewCommands.beforeApply(addItemsToAlbumCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.addItemsToAlbum(itemsId)
            }
            this.mViewCommands.afterApply(addItemsToAlbumCommand)
        }
    }

    /**
     * Although the name says state, the command uses OneExecutionStateStrategy, so a view
     * attaching after delivery does not get these ids back from this class.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val setUploadingStateCommand = SetUploadingStateCommand(actionFileIds)
        this.mViewCommands.beforeApply(setUploadingStateCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.setUploadingState(actionFileIds)
            }
            this.mViewCommands.afterApply(setUploadingStateCommand)
        }
    }

    /**
     * json is passed on as a plain String; this class neither parses nor validates it.
     */
    override fun showPrintScreen(json: String) {
        val showPrintScreenCommand = ShowPrintScreenCommand(json)
        this.mViewCommands.beforeApply(showPrintScreenCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showPrintScreen(json)
            }
            this.mViewCommands.afterApply(showPrintScreenCommand)
        }
    }

    /**
     * Pairs the Uri list with the Int action in one command, so a replay keeps both values from
     * the same call.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val shareFilesInternalAppsCommand = ShareFilesInternalAppsCommand(uris, action)
        this.mViewCommands.beforeApply(shareFilesInternalAppsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.shareFilesInternalApps(uris, action)
            }
            this.mViewCommands.afterApply(shareFilesInternalAppsCommand)
        }
    }

    /**
     * list holds String values here, while onFaceImageRemovedFromAlbum takes Long values; each has
     * its own command class.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val onPhotosRemovedFromAlbumCommand = OnPhotosRemovedFromAlbumCommand(list)
        this.mViewCommands.beforeApply(onPhotosRemovedFromAlbumCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onPhotosRemovedFromAlbum(list)
            }
            this.mViewCommands.afterApply(onPhotosRemovedFromAlbumCommand)
        }
    }

    /**
     * Parameterless completion call. A queued copy leaves only through afterApply after delivery
     * or when a SingleStateStrategy command clears the queue.
     */
    override fun onUploadForShareComplete() {
        val onUploadForShareCompleteCommand = OnUploadForShareCompleteCommand()
        this.mViewCommands.beforeApply(onUploadForShareCompleteCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onUploadForShareComplete()
            }
            this.mViewCommands.afterApply(onUploadForShareCompleteCommand)
        }
    }

    /**
     * showCancelableDialog(true) then showCancelableDialog(false) while detached queue two
     * commands, so on attach the view gets true then false, in that order.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val showCancelableDialogCommand = ShowCancelableDialogCommand(isShow)
        this.mViewCommands.beforeApply(showCancelableDialogCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showCancelableDialog(isShow)
            }
            this.mViewCommands.afterApply(showCancelableDialogCommand)
        }
    }

    /**
     * The Long list is kept by reference; an empty list still produces a command and a call on
     * every attached view.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val onFaceImageRemovedFromAlbumCommand = OnFaceImageRemovedFromAlbumCommand(list)
        this.mViewCommands.beforeApply(onFaceImageRemovedFromAlbumCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFaceImageRemovedFromAlbum(list)
            }
            this.mViewCommands.afterApply(onFaceImageRemovedFromAlbumCommand)
        }
    }

    /**
     * Each call made while detached adds one more finishActionMode to the replay.
     */
    override fun finishActionMode() {
        val finishActionModeCommand = FinishActionModeCommand()
        this.mViewCommands.beforeApply(finishActionModeCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.finishActionMode()
            }
            this.mViewCommands.afterApply(finishActionModeCommand)
        }
    }

    /**
     * files and isAlbum are bundled in one command. An analytics call made while detached is still
     * delivered, late, when a view attaches.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val sendDownloadAnalyticsCommand = SendDownloadAnalyticsCommand(files, isAlbum)
        this.mViewCommands.beforeApply(sendDownloadAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendDownloadAnalytics(files, isAlbum)
            }
            this.mViewCommands.afterApply(sendDownloadAnalyticsCommand)
        }
    }

    /**
     * listUUID is forwarded as given; a queued command holds it until afterApply runs after the
     * replay.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val onFilesUnhiddenCommand = OnFilesUnhiddenCommand(listUUID)
        this.mViewCommands.beforeApply(onFilesUnhiddenCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFilesUnhidden(listUUID)
            }
            this.mViewCommands.afterApply(onFilesUnhiddenCommand)
        }
    }

    /**
     * Takes BaseFileItemVo objects rather than ids and stores them, so a queued replay passes the
     * same item objects.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val onAlbumsUnhiddenCommand = OnAlbumsUnhiddenCommand(listItems)
        this.mViewCommands.beforeApply(onAlbumsUnhiddenCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onAlbumsUnhidden(listItems)
            }
            this.mViewCommands.afterApply(onAlbumsUnhiddenCommand)
        }
    }

    /**
     * albumsCount is an Int copied into the command; zero or negative values are passed on
     * unchanged.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val sendDownloadAlbumAnalyticsCommand = SendDownloadAlbumAnalyticsCommand(albumsCount)
        this.mViewCommands.beforeApply(sendDownloadAlbumAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendDownloadAlbumAnalytics(albumsCount)
            }
            this.mViewCommands.afterApply(sendDownloadAlbumAnalyticsCommand)
        }
    }

    /**
     * Has the same argument shape as trashActionFinished but its own command, so the two stay
     * distinct in the queue and keep their replay order.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val deleteFilesFinishedCommand = DeleteFilesFinishedCommand(fileIds, showToast)
        this.mViewCommands.beforeApply(deleteFilesFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.deleteFilesFinished(fileIds, showToast)
            }
            this.mViewCommands.afterApply(deleteFilesFinishedCommand)
        }
    }

    /**
     * albumItems is stored in the command. If restoring finishes while no view is attached, the
     * next attached view gets this call on restore.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val onAlbumsRestoredCommand = OnAlbumsRestoredCommand(albumItems)
        this.mViewCommands.beforeApply(onAlbumsRestoredCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onAlbumsRestored(albumItems)
            }
            this.mViewCommands.afterApply(onAlbumsRestoredCommand)
        }
    }

    /**
     * The restored ids reach every view in mViews; if no view is attached, the call waits in the
     * queue instead.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val onFilesRestoredCommand = OnFilesRestoredCommand(listUUID)
        this.mViewCommands.beforeApply(onFilesRestoredCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFilesRestored(listUUID)
            }
            this.mViewCommands.afterApply(onFilesRestoredCommand)
        }
    }

    /**
     * folderId is a single String. Calling twice delivers it twice, because nothing here removes
     * duplicates.
     */
    override fun deleteFolderFinished(folderId: String) {
        val deleteFolderFinishedCommand = DeleteFolderFinishedCommand(folderId)
        this.mViewCommands.beforeApply(deleteFolderFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.deleteFolderFinished(folderId)
            }
            this.mViewCommands.afterApply(deleteFolderFinishedCommand)
        }
    }

    /**
     * Carries one folderId like deleteFolderFinished. The queue keeps the two in call order, so a
     * delete then a restore while detached replay as delete then restore.
     */
    override fun onFolderRestored(folderId: String) {
        val onFolderRestoredCommand = OnFolderRestoredCommand(folderId)
        this.mViewCommands.beforeApply(onFolderRestoredCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFolderRestored(folderId)
            }
            this.mViewCommands.afterApply(onFolderRestoredCommand)
        }
    }

    /**
     * Success analytics for trash. The whole item list is sent to the views, so any counting
     * happens there, not here.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendTrashActionSuccessAnalyticsCommand = SendTrashActionSuccessAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(sendTrashActionSuccessAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendTrashActionSuccessAnalytics(fileItems)
            }
            this.mViewCommands.afterApply(sendTrashActionSuccessAnalyticsCommand)
        }
    }

    /**
     * Failure analytics use a command separate from the success call, so the queue can hold both
     * and replay each once.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendTrashActionFailureAnalyticsCommand = SendTrashActionFailureAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(sendTrashActionFailureAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendTrashActionFailureAnalytics(fileItems)
            }
            this.mViewCommands.afterApply(sendTrashActionFailureAnalyticsCommand)
        }
    }

    /**
     * fileItems is stored as a List of BaseFileItemVo, so a replayed event carries the item
     * objects, not just their ids.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendDeleteActionSuccessAnalyticsCommand = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(sendDeleteActionSuccessAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendDeleteActionSuccessAnalytics(fileItems)
            }
            this.mViewCommands.afterApply(sendDeleteActionSuccessAnalyticsCommand)
        }
    }

    /**
     * Like every OneExecutionStateStrategy call here, it is dropped from the queue if an
     * updateAdapterForRange call arrives before a view attaches.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendDeleteActionFailureAnalyticsCommand = SendDeleteActionFailureAnalyticsCommand(fileItems)
        this.mViewCommands.beforeApply(sendDeleteActionFailureAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendDeleteActionFailureAnalytics(fileItems)
            }
            this.mViewCommands.afterApply(sendDeleteActionFailureAnalyticsCommand)
        }
    }

    /**
     * One method covers both outcomes through isSuccessful, unlike trash and delete, which have
     * separate success and failure calls.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendHideActionAnalyticsCommand = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        this.mViewCommands.beforeApply(sendHideActionAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendHideActionAnalytics(fileItems, isSuccessful)
            }
            this.mViewCommands.afterApply(sendHideActionAnalyticsCommand)
        }
    }

    /**
     * Has the same list-plus-flag shape as sendHideActionAnalytics; the flag is stored beside the
     * list it was sent with.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendUnhideActionAnalyticsCommand = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        this.mViewCommands.beforeApply(sendUnhideActionAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful)
            }
            this.mViewCommands.afterApply(sendUnhideActionAnalyticsCommand)
        }
    }

    /**
     * listItems and isSuccessful from one call stay together through the queue and replay.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendRestoreActionAnalyticsCommand = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        this.mViewCommands.beforeApply(sendRestoreActionAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful)
            }
            this.mViewCommands.afterApply(sendRestoreActionAnalyticsCommand)
        }
    }

    /**
     * itemsCount and withContent are value types copied into the command, so nothing the caller
     * does afterwards changes a replay.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val trashAlbumActionFinishedCommand = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        this.mViewCommands.beforeApply(trashAlbumActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.trashAlbumActionFinished(itemsCount, withContent)
            }
            this.mViewCommands.afterApply(trashAlbumActionFinishedCommand)
        }
    }

    /**
     * albumIds goes to the views as one list; a call with no ids still reaches them.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val deleteAlbumsActionFinishedCommand = DeleteAlbumsActionFinishedCommand(albumIds)
        this.mViewCommands.beforeApply(deleteAlbumsActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.deleteAlbumsActionFinished(albumIds)
            }
            this.mViewCommands.afterApply(deleteAlbumsActionFinishedCommand)
        }
    }

    /**
     * Only the isFavorite flag is sent, with no file ids.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val sendFavoritesActionFailureAnalyticsCommand = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        this.mViewCommands.beforeApply(sendFavoritesActionFailureAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendFavoritesActionFailureAnalytics(isFavorite)
            }
            this.mViewCommands.afterApply(sendFavoritesActionFailureAnalyticsCommand)
        }
    }

    /**
     * Has no payload; each call is a separate queued entry when detached.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val sendPhotosRemovedFromAlbumFailureAnalyticsCommand = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        this.mViewCommands.beforeApply(sendPhotosRemovedFromAlbumFailureAnalyticsCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics()
            }
            this.mViewCommands.afterApply(sendPhotosRemovedFromAlbumFailureAnalyticsCommand)
        }
    }

    /**
     * Carries the saved Uri and the BaseFileItemVo passed with it; both are stored and replayed
     * together.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val onFileSavedForEditCommand = OnFileSavedForEditCommand(uri, itemVo)
        this.mViewCommands.beforeApply(onFileSavedForEditCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onFileSavedForEdit(uri, itemVo)
            }
            this.mViewCommands.afterApply(onFileSavedForEditCommand)
        }
    }

    /**
     * Takes the same uuid and contentType pair as onLeaveSharingFinished but uses a separate
     * command type.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val onEndSharingFinishedCommand = OnEndSharingFinishedCommand(uuid, contentType)
        this.mViewCommands.beforeApply(onEndSharingFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onEndSharingFinished(uuid, contentType)
            }
            this.mViewCommands.afterApply(onEndSharingFinishedCommand)
        }
    }

    /**
     * Forwarded like onEndSharingFinished; one call produces exactly one command.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val onLeaveSharingFinishedCommand = OnLeaveSharingFinishedCommand(uuid, contentType)
        this.mViewCommands.beforeApply(onLeaveSharingFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onLeaveSharingFinished(uuid, contentType)
            }
            this.mViewCommands.afterApply(onLeaveSharingFinishedCommand)
        }
    }

    /**
     * item and actionType are stored as passed; actionType is not checked against any set of
     * values here.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val onDownloadUrlForActionReceivedCommand = OnDownloadUrlForActionReceivedCommand(item, actionType)
        this.mViewCommands.beforeApply(onDownloadUrlForActionReceivedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.onDownloadUrlForActionReceived(item, actionType)
            }
            this.mViewCommands.afterApply(onDownloadUrlForActionReceivedCommand)
        }
    }

    /**
     * Three arguments travel in one command, so a replay keeps this call's showToast choice with
     * its uuid and contentType.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val sharedTrashActionFinishedCommand = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        this.mViewCommands.beforeApply(sharedTrashActionFinishedCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.sharedTrashActionFinished(uuid, contentType, showToast)
            }
            this.mViewCommands.afterApply(sharedTrashActionFinishedCommand)
        }
    }

    /**
     * While queued, the command holds the Throwable, keeping the exception and its stack trace
     * alive until a view attaches and afterApply removes it.
     */
    override fun showError(throwable: Throwable) {
        val showErrorCommand = ShowErrorCommand(throwable)
        this.mViewCommands.beforeApply(showErrorCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showError(throwable)
            }
            this.mViewCommands.afterApply(showErrorCommand)
        }
    }

    /**
     * showPreloadDialog(true) then showPreloadDialog(false) both stay queued while detached, and a
     * later updateAdapterForRange would clear both.
     */
    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialogCommand = ShowPreloadDialogCommand(show)
        this.mViewCommands.beforeApply(showPreloadDialogCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showPreloadDialog(show)
            }
            this.mViewCommands.afterApply(showPreloadDialogCommand)
        }
    }

    /**
     * Has no payload; a call made while no view is attached is delivered when one attaches.
     */
    override fun showAppRater() {
        val showAppRaterCommand = ShowAppRaterCommand()
        this.mViewCommands.beforeApply(showAppRaterCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showAppRater()
            }
            this.mViewCommands.afterApply(showAppRaterCommand)
        }
    }

    /**
     * Delivered at most once per call, because afterApply removes it after any delivery.
     */
    override fun showInstaPickPurchaseDialog() {
        val showInstaPickPurchaseDialogCommand = ShowInstaPickPurchaseDialogCommand()
        this.mViewCommands.beforeApply(showInstaPickPurchaseDialogCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showInstaPickPurchaseDialog()
            }
            this.mViewCommands.afterApply(showInstaPickPurchaseDialogCommand)
        }
    }

    /**
     * instagramUsername may be null and is forwarded as null; the connected flag travels with it.
     */
    override fun showInstagramConnectDialog(instagramUsername: String?, isInstagramAccountConnected: Boolean) {
        val showInstagramConnectDialogCommand = ShowInstagramConnectDialogCommand(instagramUsername, isInstagramAccountConnected)
        this.mViewCommands.beforeApply(showInstagramConnectDialogCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showInstagramConnectDialog(instagramUsername, isInstagramAccountConnected)
            }
            this.mViewCommands.afterApply(showInstagramConnectDialogCommand)
        }
    }

    /**
     * Has no arguments and follows the same queue-then-forward path as the other InstaPick calls
     * above.
     */
    override fun showSelectPhotosScreenForInstaPick() {
        val showSelectPhotosScreenForInstaPickCommand = ShowSelectPhotosScreenForInstaPickCommand()
        this.mViewCommands.beforeApply(showSelectPhotosScreenForInstaPickCommand)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (view in this.mViews) {
                view.showSelectPhotosScreenForInstaPick()
            }
            this.mViewCommands.afterApply(showSelectPhotosScreenForInstaPickCommand)
        }
    }

    /**
     * Replay calls apply on the given view with nothing else. The tag string is the method name,
     * and OneExecutionStateStrategy does not read it.
     */
    inner class ShowSelectPhotosScreenForInstaPickCommand : ViewCommand<PhotosMvpView>("showSelectPhotosScreenForInstaPick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.showSelectPhotosScreenForInstaPick()
        }
    }

    /**
     * As an inner class, each command also keeps a reference to the enclosing view state; its own
     * fields are the nullable username and the connected flag.
     */
    inner class ShowInstagramConnectDialogCommand(val instagramUsername: String?, val isInstagramAccountConnected: Boolean): ViewCommand<PhotosMvpView>("showInstagramConnectDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.showInstagramConnectDialog(instagramUsername, isInstagramAccountConnected)
        }
    }

    /**
     * mViewCommands consults the strategy class given here, not the annotation on the interface.
     */
    inner class ShowInstaPickPurchaseDialogCommand : ViewCommand<PhotosMvpView>("showInstaPickPurchaseDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.showInstaPickPurchaseDialog()
        }
    }

    /**
     * Holds no data; there is one instance per showAppRater call, removed from the queue after its
     * first delivery.
     */
    inner class ShowAppRaterCommand : ViewCommand<PhotosMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.showAppRater()
        }
    }

    /**
     * show is a val, so the replayed value is fixed when the command is built.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<PhotosMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * apply passes the same Throwable object, so the view sees the original exception.
     */
    inner class ShowErrorCommand(val throwable: Throwable): ViewCommand<PhotosMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * All three fields are read-only vals holding immutable types, so the command cannot change
     * between queueing and replay.
     */
    inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean) : ViewCommand<PhotosMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * item refers to the caller's object; if its fields change before replay, the view sees the
     * changed object.
     */
    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int) : ViewCommand<PhotosMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * Has the same fields as OnEndSharingFinishedCommand; the two differ only by class and tag.
     */
    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String) : ViewCommand<PhotosMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * Stores uuid and contentType for replay under the onEndSharingFinished tag.
     */
    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String) : ViewCommand<PhotosMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Both fields are non-null Kotlin types, so a replay never passes null for either.
     */
    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo) : ViewCommand<PhotosMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * Has no fields; in the queue it only records that this failure call happened.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand : ViewCommand<PhotosMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Holds just the Boolean flag, which is fixed at construction.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean) : ViewCommand<PhotosMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * albumIds is the caller's list instance, not a copy.
     */
    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>) : ViewCommand<PhotosMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Its Int and Boolean fields are copied by value when the command is built.
     */
    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean) : ViewCommand<PhotosMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * The list and flag are stored as a pair under one tag.
     */
    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<PhotosMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Keeps listItems by reference alongside its outcome flag.
     */
    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<PhotosMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Field names differ from the unhide and restore commands, but the shape is the same: a list
     * plus a Boolean.
     */
    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<PhotosMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * Holds the failed items list by reference.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<PhotosMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Holds the succeeded items list by reference; it is separate from the failure command so both
     * can be queued together.
     */
    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<PhotosMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Holds the item list for a failed trash action.
     */
    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<PhotosMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Holds the item list for a successful trash action.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<PhotosMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * folderId is an immutable String fixed at construction.
     */
    inner class OnFolderRestoredCommand(val folderId: String) : ViewCommand<PhotosMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Same single String field as OnFolderRestoredCommand, with its own tag.
     */
    inner class DeleteFolderFinishedCommand(val folderId: String) : ViewCommand<PhotosMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * listUUID is stored without copying.
     */
    inner class OnFilesRestoredCommand(val listUUID: List<String>) : ViewCommand<PhotosMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * Holds BaseFileItemVo objects rather than ids.
     */
    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>) : ViewCommand<PhotosMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    /**
     * Keeps the ids and toast flag from one call together.
     */
    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<PhotosMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * albumsCount is stored as given, including zero.
     */
    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) : ViewCommand<PhotosMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * listItems is kept by reference until replay.
     */
    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) : ViewCommand<PhotosMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * Holds the unhidden ids list.
     */
    inner class OnFilesUnhiddenCommand(val listUUID: List<String>) : ViewCommand<PhotosMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Stores the Uri list and the isAlbum flag together.
     */
    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) : ViewCommand<PhotosMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * Has no fields; one instance exists per call.
     */
    inner class FinishActionModeCommand : ViewCommand<PhotosMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * Holds Long values, unlike the String list in OnPhotosRemovedFromAlbumCommand.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) : ViewCommand<PhotosMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * isShow is fixed at construction, so queued true and false commands replay in their own
     * order.
     */
    inner class ShowCancelableDialogCommand(val isShow: Boolean) : ViewCommand<PhotosMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    /**
     * Has no fields; it records one completion signal per call.
     */
    inner class OnUploadForShareCompleteCommand : ViewCommand<PhotosMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * Holds the String list of removed photos.
     */
    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) : ViewCommand<PhotosMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * uris and action from one call are kept together.
     */
    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) : ViewCommand<PhotosMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * json is stored as an immutable String.
     */
    inner class ShowPrintScreenCommand(val json: String) : ViewCommand<PhotosMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * Holds the file ids under the setUploadingState tag.
     */
    inner class SetUploadingStateCommand(val actionFileIds: List<String>) : ViewCommand<PhotosMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * itemsId is the caller's list, not a copy.
     */
    inner class AddItemsToAlbumCommand(val itemsId: List<String>) : ViewCommand<PhotosMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Has no fields; duplicates are kept as separate commands.
     */
    inner class OnSyncStoppedCommand : ViewCommand<PhotosMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * Has no fields; it carries only the error signal.
     */
    inner class OnErrorAddingToAlbumCommand : ViewCommand<PhotosMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Has no fields; a queued copy is removed after its first delivery.
     */
    inner class OnFileDownloadErrorCommand : ViewCommand<PhotosMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFileDownloadError()
        }
    }

    /**
     * Stores the Uri and content type for a replayed preview.
     */
    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String) : ViewCommand<PhotosMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * actionStartFolder is nullable and stored as given.
     */
    inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action: Int) : ViewCommand<PhotosMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * Keeps the ids with their favourite flag.
     */
    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) : ViewCommand<PhotosMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * Has no fields; one command per copy completion.
     */
    inner class CopyActionFinishedCommand : ViewCommand<PhotosMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * Holds the downloaded Uri list.
     */
    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) : ViewCommand<PhotosMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * Holds the uploaded ids list.
     */
    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>) : ViewCommand<PhotosMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * Has no fields; one command per move completion.
     */
    inner class MoveActionFinishedCommand : ViewCommand<PhotosMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * shareUrl and shareTypes are stored together.
     */
    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) : ViewCommand<PhotosMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * Holds the hidden file ids.
     */
    inner class HideFileActionFinishedCommand(val fileIds: List<String>) : ViewCommand<PhotosMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * Shares the field name fileIds with HideFileActionFinishedCommand but has its own tag.
     */
    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) : ViewCommand<PhotosMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Keeps the trashed ids and the toast flag together.
     */
    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean): ViewCommand<PhotosMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * The only command here on SingleStateStrategy. After delivery it remains queued, so every
     * newly attached view gets this result, DiffResult and page flags again until another
     * SingleStateStrategy command clears it.
     */
    inner class UpdateAdapterForRangeCommand(val result: List<BaseSelectableItemVo>, val diffResult: DiffUtil.DiffResult?, val hasPreviousPage: Boolean?, val hasNextPage: Boolean?): ViewCommand<PhotosMvpView>("updateAdapterForRange", SingleStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.updateAdapterForRange(result, diffResult, hasPreviousPage, hasNextPage)
        }
    }

    /**
     * Unlike UpdateAdapterForRangeCommand, this uses OneExecutionStateStrategy, so it is not kept
     * for views that attach after delivery.
     */
    inner class UpdateAdapterCommand(val items: List<MediaItemVo>, val clearItems: Boolean, val hasNextPage: Boolean): ViewCommand<PhotosMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * itemsToRemove keeps the caller's MutableList, and apply hands that same instance to the
     * view.
     */
    inner class RemoveUploadedItemsFromUnsyncedListCommand(val itemsToRemove: MutableList<BaseSelectableItemVo>): ViewCommand<PhotosMvpView>("removeUploadedItemsFromUnsyncedList", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.removeUploadedItemsFromUnsyncedList(itemsToRemove)
        }
    }

    /**
     * Has no fields; it is queued when no view is attached and dropped after its first apply and
     * afterApply.
     */
    inner class StartPhotosAndVideosCachingServiceForMigrationCommand : ViewCommand<PhotosMvpView>("startPhotosAndVideosCachingServiceForMigration", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.startPhotosAndVideosCachingServiceForMigration()
        }
    }

    /**
     * disabledMediaFolders is a MutableList kept by reference, so edits made to it while the
     * command waits in the queue show up in the replayed call.
     */
    inner class OnDisabledMediaFoldersChangedCommand(val disabledMediaFolders: MutableList<String>) : ViewCommand<PhotosMvpView>("onDisabledMediaFoldersChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onDisabledMediaFoldersChanged(disabledMediaFolders)
        }
    }

    /**
     * Has no fields; it is a separate type from the migration command, so both can sit in the
     * queue at once.
     */
    inner class StartPhotosAndVideosCachingCommand : ViewCommand<PhotosMvpView>("startPhotosAndVideosCaching", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.startPhotosAndVideosCaching()
        }
    }

    /**
     * Holds one MediaItemVo reference.
     */
    inner class ReplaceUploadedItemCommand(val mediaItemVo: MediaItemVo) : ViewCommand<PhotosMvpView>("replaceUploadedItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.replaceUploadedItem(mediaItemVo)
        }
    }

    /**
     * deletedItems is typed as a read-only List, but the stored object is whatever list the caller
     * passed.
     */
    inner class OnLocalFilesDeletedCommand(val deletedItems: List<BaseSelectableItemVo>) : ViewCommand<PhotosMvpView>("onLocalFilesDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onLocalFilesDeleted(deletedItems)
        }
    }

    /**
     * SkipStrategy's beforeApply does not store this command, so apply is never reached through
     * replay; the object is built only to hand to mViewCommands on the live path.
     */
    inner class OnFilesReadyForCreateStoryCommand(val mediaItemVos: List<MediaItemVo>) : ViewCommand<PhotosMvpView>("onFilesReadyForCreateStory", SkipStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.onFilesReadyForCreateStory(mediaItemVos)
        }
    }

    /**
     * Uses AddToStartOneExecutionStrategy from tr.com.sysabex.util.moxy; that class decides where
     * this command goes in the queue and when it is removed.
     */
    inner class SetSortAndArrangementCommand(val syncType: Int, val disabledMediaFolders: List<String>) : ViewCommand<PhotosMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.setSortAndArrangement(syncType, disabledMediaFolders)
        }
    }

    /**
     * visible is fixed at construction and replayed exactly as stored.
     */
    inner class SetSwipeProgressVisibleCommand(val visible: Boolean) : ViewCommand<PhotosMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotosMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }
}
