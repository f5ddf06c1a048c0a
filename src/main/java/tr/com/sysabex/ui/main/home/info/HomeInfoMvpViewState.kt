/*
 * Implements the home info view contract as a Moxy view state that sits between a presenter and
 * any number of attached views. Each override wraps its arguments in a matching inner ViewCommand
 * and lets the command queue's strategy record it. It then forwards the call to every attached
 * view and tells the strategy the command was applied. With no view attached, the method returns
 * before that last step, so the command stays queued and replays when a view attaches. Because all
 * commands here use the one-execution strategy, none stays queued after it has reached a view.
 */
package tr.com.sysabex.ui.main.home.info

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.cards.CardVo
import tr.com.sysabex.data.ui.cards.StylizedPhotoCardVo

/**
 * mViews and mViewCommands come from MvpViewState. Presenters call this object instead of a view,
 * which is why every method of the contract is overridden here, including those inherited from
 * ActionsMvpView.
 */
class `HomeInfoMvpView$$State` : MvpViewState<HomeInfoMvpView>(), HomeInfoMvpView {
    /**
     * Every override below follows this pattern. beforeApply lets the one-execution strategy
     * append the command to the queue, the call fans out to the attached views, and afterApply
     * removes the command again. Because apply is inline, the return inside its block returns from
     * showPrintScreen itself. So with no view, afterApply is skipped and the JSON string waits in
     * the queue.
     */
    override fun showPrintScreen(json: String) {
        ShowPrintScreenCommand(json).apply {
            mViewCommands.beforeApply(this)

            // isNullOrEmpty covers both a null view set and an empty one. The check must come
            // after beforeApply: if it came first, a call made while detached would be neither
            // queued nor delivered.
            if (mViews.isNullOrEmpty()) return

            // Each attached view receives the same arguments, in the set's iteration order. With
            // two views attached, both get showPrintScreen before afterApply runs once.
            mViews.forEach {
                it.showPrintScreen(json)
            }

            // Removing the command here keeps the next attach from running showPrintScreen a
            // second time. If a view throws inside the loop, this line is never reached and the
            // command remains queued.
            mViewCommands.afterApply(this)
        }
    }

    /**
     * uris and action are stored in the command as given. While no view is attached, the queue
     * keeps referencing them until a replay delivers them.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        ShareFilesInternalAppsCommand(uris, action).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.shareFilesInternalApps(uris, action)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The same list instance is kept in the queued command, so changes the caller makes before a
     * view attaches show up when the command replays.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        OnPhotosRemovedFromAlbumCommand(list).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onPhotosRemovedFromAlbum(list)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Even with no arguments, each call builds its own command, so three calls made while detached
     * replay as three separate onUploadForShareComplete calls.
     */
    override fun onUploadForShareComplete() {
        OnUploadForShareCompleteCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onUploadForShareComplete()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Show and hide requests queue separately. For example, showCancelableDialog(true) followed by
     * showCancelableDialog(false) while detached replays both in that order, so the last state the
     * view sees is false; the second call does not replace the first.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        ShowCancelableDialogCommand(isShow).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showCancelableDialog(isShow)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Nothing compares the new value with the previous one, so setSwipeProgressVisible(true)
     * called twice reaches each attached view twice.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        SetSwipeProgressVisibleCommand(visible).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.setSwipeProgressVisible(visible)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The ids here are Long values, unlike the String ids of onPhotosRemovedFromAlbum. An empty
     * list is forwarded as is, since no override in this class inspects its arguments.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        OnFaceImageRemovedFromAlbumCommand(list).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFaceImageRemovedFromAlbum(list)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * A finishActionMode issued while detached still reaches the next attached view exactly once,
     * whatever that view's action mode looks like by then.
     */
    override fun finishActionMode() {
        FinishActionModeCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.finishActionMode()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Analytics calls share the queue with UI calls. An event fired while detached is reported
     * once the next view attaches; if no view ever attaches, the command only sits in the queue.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        SendDownloadAnalyticsCommand(files, isAlbum).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendDownloadAnalytics(files, isAlbum)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * All command kinds share one queue in call order. So an onFilesUnhidden queued after a
     * showError replays after it, on the same attach.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        OnFilesUnhiddenCommand(listUUID).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFilesUnhidden(listUUID)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * OnAlbumsUnhiddenCommand keeps a reference to this BaseFileItemVo list. A replay therefore
     * hands the view the same item objects the presenter passed, including any changes made to
     * them in the meantime.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        OnAlbumsUnhiddenCommand(listItems).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onAlbumsUnhidden(listItems)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * albumsCount is forwarded unchecked; a count of 0 still becomes a command and reaches the
     * view.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        SendDownloadAlbumAnalyticsCommand(albumsCount).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendDownloadAlbumAnalytics(albumsCount)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * fileIds and showToast travel together in one command, so a replayed call keeps the exact
     * pairing the presenter chose, for example three ids with showToast false.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        DeleteFilesFinishedCommand(fileIds, showToast).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.deleteFilesFinished(fileIds, showToast)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * albumItems is held by reference until delivery, in the same way as the lists of the other
     * restore and unhide methods.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        OnAlbumsRestoredCommand(albumItems).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onAlbumsRestored(albumItems)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Each restore result is its own command. Two restores that finish while detached replay as
     * two onFilesRestored calls, not one merged list.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        OnFilesRestoredCommand(listUUID).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFilesRestored(listUUID)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * One folder id per call, so deleting three folders while detached queues three commands and
     * replays three deleteFolderFinished calls in order.
     */
    override fun deleteFolderFinished(folderId: String) {
        DeleteFolderFinishedCommand(folderId).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.deleteFolderFinished(folderId)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * folderId is stored as a plain String and passed unchanged, whether the call is delivered now
     * or on the next attach.
     */
    override fun onFolderRestored(folderId: String) {
        OnFolderRestoredCommand(folderId).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFolderRestored(folderId)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Success and failure of the trash action are separate methods, each with its own command
     * class, rather than one method with a flag.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        SendTrashActionSuccessAnalyticsCommand(fileItems).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendTrashActionSuccessAnalytics(fileItems)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Like the success variant, this holds the BaseFileItemVo list in the queue until a view
     * receives it.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        SendTrashActionFailureAnalyticsCommand(fileItems).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendTrashActionFailureAnalytics(fileItems)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * When a view is attached, this command enters the queue and leaves it within this one call.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        SendDeleteActionSuccessAnalyticsCommand(fileItems).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendDeleteActionSuccessAnalytics(fileItems)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Failure analytics for delete are queued and replayed the same way as every other command in
     * this class.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        SendDeleteActionFailureAnalyticsCommand(fileItems).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendDeleteActionFailureAnalytics(fileItems)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Unlike the trash and delete analytics above, hide analytics use a single method with an
     * isSuccessful flag. Both outcomes therefore share one command class and one tag.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        SendHideActionAnalyticsCommand(fileItems, isSuccessful).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendHideActionAnalytics(fileItems, isSuccessful)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * listItems and isSuccessful are captured together in SendUnhideActionAnalyticsCommand, so a
     * replay reports the same outcome for the same items.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        SendUnhideActionAnalyticsCommand(listItems, isSuccessful).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendUnhideActionAnalytics(listItems, isSuccessful)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The restore outcome travels as a Boolean beside the items, following the same pattern as the
     * hide and unhide analytics.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        SendRestoreActionAnalyticsCommand(listItems, isSuccessful).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendRestoreActionAnalytics(listItems, isSuccessful)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * itemsCount and withContent are forwarded as captured; this state does not check that the
     * count matches any list or is positive.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        TrashAlbumActionFinishedCommand(itemsCount, withContent).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.trashAlbumActionFinished(itemsCount, withContent)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * albumIds may be empty; the command is still queued and the call still reaches every attached
     * view.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        DeleteAlbumsActionFinishedCommand(albumIds).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.deleteAlbumsActionFinished(albumIds)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Only the isFavorite flag is carried here, so the view receives no file ids with this
     * failure.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        SendFavoritesActionFailureAnalyticsCommand(isFavorite).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendFavoritesActionFailureAnalytics(isFavorite)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The command carries no data, so each call made while detached replays as one more identical
     * call.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendPhotosRemovedFromAlbumFailureAnalytics()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The Uri and the item are kept in the queue until delivered. If nothing attaches for a while,
     * the view later receives the Uri captured at call time, unchanged.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        OnFileSavedForEditCommand(uri, itemVo).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFileSavedForEdit(uri, itemVo)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * uuid and contentType are stored side by side in OnEndSharingFinishedCommand and passed
     * unchanged on replay.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        OnEndSharingFinishedCommand(uuid, contentType).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onEndSharingFinished(uuid, contentType)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * This mirrors onEndSharingFinished with its own command class and tag, so the two results
     * never share a queue entry.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        OnLeaveSharingFinishedCommand(uuid, contentType).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onLeaveSharingFinished(uuid, contentType)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * actionType is a bare Int passed through without checks; the view receives whatever value the
     * presenter supplied.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        OnDownloadUrlForActionReceivedCommand(item, actionType).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onDownloadUrlForActionReceived(item, actionType)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * All three arguments go into one command, so a replayed call keeps uuid, contentType and
     * showToast consistent with each other.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        SharedTrashActionFinishedCommand(uuid, contentType, showToast).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sharedTrashActionFinished(uuid, contentType, showToast)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * ShowErrorCommand holds the Throwable, so while no view is attached the exception and
     * everything it references stay reachable from the queue. Once a view receives it, afterApply
     * or the replay drops the command.
     */
    override fun showError(throwable: Throwable) {
        ShowErrorCommand(throwable).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showError(throwable)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Like the other dialog toggles, true and false calls queue as separate commands and replay in
     * the order they were made.
     */
    override fun showPreloadDialog(show: Boolean) {
        ShowPreloadDialogCommand(show).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showPreloadDialog(show)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * A rater request made while detached is not lost: it waits in the queue and runs once on the
     * next attach.
     */
    override fun showAppRater() {
        ShowAppRaterCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showAppRater()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * showWifiCard is declared in HomeInfoMvpView itself; passing false queues a command just as
     * true does.
     */
    override fun showWifiCard(isShowWifiCard: Boolean) {
        ShowWifiCardCommand(isShowWifiCard).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showWifiCard(isShowWifiCard)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * A false value is still delivered, so the view is told to hide the card rather than nothing
     * happening.
     */
    override fun showCardAutoSyncOff(showAutoSyncOffCard: Boolean) {
        ShowCardAutoSyncOffCommand(showAutoSyncOffCard).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showCardAutoSyncOff(showAutoSyncOffCard)
            }

            mViewCommands.afterApply(this)
        }
    }

    override fun sendAccountTypeAnalytics(authorityRole: Int) {
        SendAccountTypeAnalyticsCommand(authorityRole).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.sendAccountTypeAnalytics(authorityRole)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * fileIds and showToast are captured together, as in deleteFilesFinished, so each queued trash
     * result replays with its own toast choice.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        TrashActionFinishedCommand(fileIds, showToast).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.trashActionFinished(fileIds, showToast)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * hideAlbumActionFinished and hideFileActionFinished take the same kind of list but use
     * separate command classes and tags.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        HideAlbumActionFinishedCommand(fileIds).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.hideAlbumActionFinished(fileIds)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Each hide result reaches attached views immediately, or the next attached view once.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        HideFileActionFinishedCommand(fileIds).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.hideFileActionFinished(fileIds)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * shareUrl and shareTypes are stored together, so a share that finishes while detached still
     * delivers its URL on the next attach.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        ShareActionFinishedCommand(shareUrl, shareTypes).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.shareActionFinished(shareUrl, shareTypes)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * With no arguments, the command exists only to carry the call into the queue and back out.
     */
    override fun moveActionFinished() {
        MoveActionFinishedCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.moveActionFinished()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * uploadedFileIds is held by reference until delivery, like every list argument in this class.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        OnBlockingUploadFinishedCommand(uploadedFileIds).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onBlockingUploadFinished(uploadedFileIds)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The downloaded Uris are delivered once. After that the command is removed, so a later attach
     * does not trigger the same download result again.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        OnFilesDownloadFinishedCommand(uris).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFilesDownloadFinished(uris)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Each copy completion becomes its own queued command, even when several finish while
     * detached.
     */
    override fun copyActionFinished() {
        CopyActionFinishedCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.copyActionFinished()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * fileIds and isFavorite stay paired in one command, so adding to and removing from favourites
     * cannot be mixed up on replay.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        OnFavouritesActionFinishedCommand(fileIds, isFavorite).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFavouritesActionFinished(fileIds, isFavorite)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * actionStartFolder may be null. It is passed through unchanged, both now and when
     * UploadNotSyncedFinishedCommand replays it.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * uri and contentType are captured together so the view receives both, even after a delay
     * until attach.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        OnFileDownloadedForPreviewCommand(uri, contentType).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFileDownloadedForPreview(uri, contentType)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * A download error raised while detached is not dropped; the next attached view receives it
     * once.
     */
    override fun onFileDownloadError() {
        OnFileDownloadErrorCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onFileDownloadError()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The command carries no data, so the view learns only that adding to an album failed, not
     * which items were involved.
     */
    override fun onErrorAddingToAlbum() {
        OnErrorAddingToAlbumCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onErrorAddingToAlbum()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * onSyncStopped goes through the same beforeApply and afterApply steps as every other call.
     */
    override fun onSyncStopped() {
        OnSyncStoppedCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onSyncStopped()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * itemsId may be empty and is still forwarded; no filtering happens in this class.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        AddItemsToAlbumCommand(itemsId).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.addItemsToAlbum(itemsId)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * actionFileIds replays as captured; two calls made while detached replay in order, and the
     * second list reaches the view last.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        SetUploadingStateCommand(actionFileIds).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.setUploadingState(actionFileIds)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * hasDuplicates is delivered once. A view that attaches later than that delivery receives no
     * duplicate flag from this state.
     */
    override fun setHasDuplicateItems(hasDuplicates: Boolean) {
        SetHasDuplicateItemsCommand(hasDuplicates).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.setHasDuplicateItems(hasDuplicates)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Each showCards call queues its own list. For example, three calls made while detached replay
     * three lists in order, so the view renders all of them in turn and ends on the newest.
     */
    override fun showCards(cardVoList: List<CardVo>) {
        ShowCardsCommand(cardVoList).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showCards(cardVoList)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * cardVo is held until a view receives it; the saved-card result is then dropped from the
     * queue.
     */
    override fun onCardSaved(cardVo: CardVo) {
        OnCardSavedCommand(cardVo).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onCardSaved(cardVo)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The failed card and its Throwable are stored together, so the view can tell which card the
     * error belongs to.
     */
    override fun onCardSavedError(cardVo: CardVo, error: Throwable) {
        OnCardSavedErrorCommand(cardVo, error).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onCardSavedError(cardVo, error)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Deleting two cards while detached queues two commands, and the view receives onCardDeleted
     * once per card.
     */
    override fun onCardDeleted(cardVo: CardVo) {
        OnCardDeletedCommand(cardVo).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onCardDeleted(cardVo)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * The stylized photo card is kept by reference in the queue until its single delivery.
     */
    override fun onStylizedPhotoSaved(stylizedPhotoCardVo: StylizedPhotoCardVo) {
        OnStylizedPhotoSavedCommand(stylizedPhotoCardVo).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.onStylizedPhotoSaved(stylizedPhotoCardVo)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * For example, true then false while detached replays as two calls, so the view shows and then
     * hides the progress on attach.
     */
    override fun showUploadFileProgress(isProgressVisible: Boolean) {
        ShowUploadFileProgressCommand(isProgressVisible).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showUploadFileProgress(isProgressVisible)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Like showCards, every call queues its own list, and nothing here merges lists or keeps only
     * the latest.
     */
    override fun showStylizedPhotoCards(stylizedPhotoCardVos: List<StylizedPhotoCardVo>) {
        ShowStylizedPhotoCardsCommand(stylizedPhotoCardVos).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showStylizedPhotoCards(stylizedPhotoCardVos)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * usagePercentage is not clamped or checked; a value such as 120 reaches the view as 120.
     */
    override fun showStorageIsFull(usagePercentage: Int) {
        ShowStorageIsFullCommand(usagePercentage).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showStorageIsFull(usagePercentage)
            }

            mViewCommands.afterApply(this)
        }
    }

    override fun showOverQuotaDialog(overQuotaStatus: String) {
        ShowOverQuotaDialogCommand(overQuotaStatus).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showOverQuotaDialog(overQuotaStatus)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Premium state is not remembered after delivery, so a view attaching later does not receive
     * it unless setPremium is called again.
     */
    override fun setPremium(isPremium: Boolean) {
        SetPremiumCommand(isPremium).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.setPremium(isPremium)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Showing the premium screen is queued like any other call, so a request made while detached
     * opens it on the next attach.
     */
    override fun showPremiumScreen() {
        ShowPremiumScreenCommand().apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.showPremiumScreen()
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * cardVo is delivered once and is not merged with earlier movie card updates that are still
     * queued.
     */
    override fun updateMovieCard(cardVo: CardVo) {
        UpdateMovieCardCommand(cardVo).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.updateMovieCard(cardVo)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * showCampaignButton is forwarded once; repeated calls with the same value each reach the
     * view.
     */
    override fun updateCampaignInfo(showCampaignButton: Boolean) {
        UpdateCampaignInfoCommand(showCampaignButton).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.updateCampaignInfo(showCampaignButton)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Both true and false results are queued and delivered, since no override here filters on the
     * value.
     */
    override fun freeUpSpacePreparationFinished(isFinished: Boolean) {
        FreeUpSpacePreparationFinishedCommand(isFinished).apply {
            mViewCommands.beforeApply(this)

            if (mViews.isNullOrEmpty()) return

            mViews.forEach {
                it.freeUpSpacePreparationFinished(isFinished)
            }

            mViewCommands.afterApply(this)
        }
    }

    /**
     * Each inner command stores its method's arguments in vals and passes them back in apply. The
     * tag equals the method name, and the strategy class is the one the queue consults in
     * beforeApply and afterApply. inner gives each command a reference to this view state, and the
     * internal constructor limits creation to this module.
     */
    inner class MoveActionFinishedCommand internal constructor() : ViewCommand<HomeInfoMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * Holds no state, so every instance replays the same showAppRater call.
     */
    inner class ShowAppRaterCommand internal constructor() : ViewCommand<HomeInfoMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand internal constructor(val show: Boolean) : ViewCommand<HomeInfoMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * json is kept as a val, so the exact string given to showPrintScreen is what replay passes to
     * the view.
     */
    inner class ShowPrintScreenCommand internal constructor(val json: String) : ViewCommand<HomeInfoMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * The Throwable lives as long as this command stays in the queue.
     */
    inner class ShowErrorCommand internal constructor(val throwable: Throwable) : ViewCommand<HomeInfoMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * uris and action replay in the same pairing in which they were captured.
     */
    inner class ShareFilesInternalAppsCommand internal constructor(val uris: List<Uri>, val action: Int) : ViewCommand<HomeInfoMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    inner class OnPhotosRemovedFromAlbumCommand internal constructor(val list: List<String>) : ViewCommand<HomeInfoMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    inner class OnUploadForShareCompleteCommand internal constructor() : ViewCommand<HomeInfoMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onUploadForShareComplete()
        }
    }

    inner class ShowCancelableDialogCommand internal constructor(val isShow: Boolean) : ViewCommand<HomeInfoMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    inner class SetSwipeProgressVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<HomeInfoMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * list is kept by reference, the same way as the String list of the photo removal command.
     */
    inner class OnFaceImageRemovedFromAlbumCommand internal constructor(val list: List<Long>) : ViewCommand<HomeInfoMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    inner class FinishActionModeCommand internal constructor() : ViewCommand<HomeInfoMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.finishActionMode()
        }
    }

    inner class SendDownloadAnalyticsCommand internal constructor(val files: List<Uri>, val isAlbum: Boolean) : ViewCommand<HomeInfoMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    inner class OnFilesUnhiddenCommand internal constructor(val listUUID: List<String>) : ViewCommand<HomeInfoMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    inner class OnAlbumsUnhiddenCommand internal constructor(val listItems: List<BaseFileItemVo>) : ViewCommand<HomeInfoMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    inner class SendDownloadAlbumAnalyticsCommand internal constructor(val albumsCount: Int) : ViewCommand<HomeInfoMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    inner class DeleteFilesFinishedCommand internal constructor(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<HomeInfoMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    inner class OnAlbumsRestoredCommand internal constructor(val albumItems: List<BaseFileItemVo>) : ViewCommand<HomeInfoMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    inner class OnFilesRestoredCommand internal constructor(val listUUID: List<String>) : ViewCommand<HomeInfoMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    inner class DeleteFolderFinishedCommand internal constructor(val folderId: String) : ViewCommand<HomeInfoMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    inner class OnFolderRestoredCommand internal constructor(val folderId: String) : ViewCommand<HomeInfoMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    inner class SendTrashActionSuccessAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<HomeInfoMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<HomeInfoMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<HomeInfoMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionFailureAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<HomeInfoMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    inner class SendHideActionAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<HomeInfoMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    inner class SendUnhideActionAnalyticsCommand internal constructor(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<HomeInfoMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendRestoreActionAnalyticsCommand internal constructor(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<HomeInfoMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * itemsCount and withContent are fixed when the command is built and replayed unchanged.
     */
    inner class TrashAlbumActionFinishedCommand internal constructor(val itemsCount: Int, val withContent: Boolean) : ViewCommand<HomeInfoMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    inner class DeleteAlbumsActionFinishedCommand internal constructor(val albumIds: List<String>) : ViewCommand<HomeInfoMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    inner class SendFavoritesActionFailureAnalyticsCommand internal constructor(val isFavorite: Boolean) : ViewCommand<HomeInfoMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand internal constructor() : ViewCommand<HomeInfoMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    inner class OnFileSavedForEditCommand internal constructor(val uri: Uri, val itemVo: BaseFileItemVo) : ViewCommand<HomeInfoMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    inner class OnEndSharingFinishedCommand internal constructor(val uuid: String, val contentType: String) : ViewCommand<HomeInfoMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    inner class OnLeaveSharingFinishedCommand internal constructor(val uuid: String, val contentType: String) : ViewCommand<HomeInfoMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    inner class OnDownloadUrlForActionReceivedCommand internal constructor(val item: BaseFileItemVo, val actionType: Int) : ViewCommand<HomeInfoMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * Carries all three arguments so that apply can repeat the call exactly.
     */
    inner class SharedTrashActionFinishedCommand internal constructor(val uuid: String, val contentType: String, val showToast: Boolean) : ViewCommand<HomeInfoMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * authorityRole is a plain Int val; no range is enforced when it is stored or replayed.
     */
    inner class SendAccountTypeAnalyticsCommand internal constructor(val authorityRole: Int) : ViewCommand<HomeInfoMvpView>("sendAccountTypeAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.sendAccountTypeAnalytics(authorityRole)
        }
    }

    inner class ShowWifiCardCommand internal constructor(val isShowWifiCard: Boolean) : ViewCommand<HomeInfoMvpView>("showWifiCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showWifiCard(isShowWifiCard)
        }
    }

    inner class ShowCardAutoSyncOffCommand internal constructor(val showAutoSyncOffCard: Boolean) : ViewCommand<HomeInfoMvpView>("showCardAutoSyncOff", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showCardAutoSyncOff(showAutoSyncOffCard)
        }
    }

    inner class TrashActionFinishedCommand internal constructor(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<HomeInfoMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    inner class HideAlbumActionFinishedCommand internal constructor(val fileIds: List<String>) : ViewCommand<HomeInfoMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    inner class HideFileActionFinishedCommand internal constructor(val fileIds: List<String>) : ViewCommand<HomeInfoMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    inner class ShareActionFinishedCommand internal constructor(val shareUrl: String, val shareTypes: List<String>) : ViewCommand<HomeInfoMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    inner class OnBlockingUploadFinishedCommand internal constructor(val uploadedFileIds: List<String>) : ViewCommand<HomeInfoMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    inner class OnFilesDownloadFinishedCommand internal constructor(val uris: List<Uri>) : ViewCommand<HomeInfoMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    inner class CopyActionFinishedCommand internal constructor() : ViewCommand<HomeInfoMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.copyActionFinished()
        }
    }

    inner class OnFavouritesActionFinishedCommand internal constructor(val fileIds: List<String>, val isFavorite: Boolean) : ViewCommand<HomeInfoMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * actionStartFolder keeps its nullable type here, so a null captured at call time is replayed
     * as null.
     */
    inner class UploadNotSyncedFinishedCommand internal constructor(val fileIds: List<String>, val actionStartFolder: String?, val action: Int) : ViewCommand<HomeInfoMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    inner class OnFileDownloadedForPreviewCommand internal constructor(val uri: Uri, val contentType: String) : ViewCommand<HomeInfoMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    inner class OnFileDownloadErrorCommand internal constructor() : ViewCommand<HomeInfoMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onFileDownloadError()
        }
    }

    inner class OnErrorAddingToAlbumCommand internal constructor() : ViewCommand<HomeInfoMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    inner class OnSyncStoppedCommand internal constructor() : ViewCommand<HomeInfoMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onSyncStopped()
        }
    }

    inner class AddItemsToAlbumCommand internal constructor(val itemsId: List<String>) : ViewCommand<HomeInfoMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    inner class SetUploadingStateCommand internal constructor(val actionFileIds: List<String>) : ViewCommand<HomeInfoMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    inner class SetHasDuplicateItemsCommand internal constructor(val hasDuplicates: Boolean) : ViewCommand<HomeInfoMvpView>("setHasDuplicateItems", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.setHasDuplicateItems(hasDuplicates)
        }
    }

    /**
     * The card list is shared with the caller rather than copied, so apply hands over the same
     * list object.
     */
    inner class ShowCardsCommand internal constructor(val cardVoList: List<CardVo>) : ViewCommand<HomeInfoMvpView>("showCards", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showCards(cardVoList)
        }
    }

    inner class OnCardSavedCommand internal constructor(val cardVo: CardVo) : ViewCommand<HomeInfoMvpView>("onCardSaved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onCardSaved(cardVo)
        }
    }

    /**
     * cardVo and error replay together, preserving which card the failure belongs to.
     */
    inner class OnCardSavedErrorCommand internal constructor(val cardVo: CardVo, val error: Throwable) : ViewCommand<HomeInfoMvpView>("onCardSavedError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onCardSavedError(cardVo, error)
        }
    }

    inner class OnCardDeletedCommand internal constructor(val cardVo: CardVo) : ViewCommand<HomeInfoMvpView>("onCardDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onCardDeleted(cardVo)
        }
    }

    inner class OnStylizedPhotoSavedCommand internal constructor(val stylizedPhotoCardVo: StylizedPhotoCardVo) : ViewCommand<HomeInfoMvpView>("onStylizedPhotoSaved", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.onStylizedPhotoSaved(stylizedPhotoCardVo)
        }
    }

    inner class ShowUploadFileProgressCommand internal constructor(val isProgressVisible: Boolean) : ViewCommand<HomeInfoMvpView>("showUploadFileProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showUploadFileProgress(isProgressVisible)
        }
    }

    inner class ShowStylizedPhotoCardsCommand internal constructor(val stylizedPhotoCardVos: List<StylizedPhotoCardVo>) : ViewCommand<HomeInfoMvpView>("showStylizedPhotoCards", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showStylizedPhotoCards(stylizedPhotoCardVos)
        }
    }

    /**
     * usagePercentage is stored exactly as received and replayed without adjustment.
     */
    inner class ShowStorageIsFullCommand internal constructor(val usagePercentage: Int) : ViewCommand<HomeInfoMvpView>("showStorageIsFull", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showStorageIsFull(usagePercentage)
        }
    }

    /**
     * overQuotaStatus is a plain String val here, so the typedef marker does not apply to replayed
     * values.
     */
    inner class ShowOverQuotaDialogCommand internal constructor(val overQuotaStatus: String) : ViewCommand<HomeInfoMvpView>("showOverQuotaDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showOverQuotaDialog(overQuotaStatus)
        }
    }

    /**
     * isPremium is captured per call, so queued true and false commands each replay their own
     * value.
     */
    inner class SetPremiumCommand internal constructor(val isPremium: Boolean) : ViewCommand<HomeInfoMvpView>("setPremium", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.setPremium(isPremium)
        }
    }

    inner class ShowPremiumScreenCommand internal constructor() : ViewCommand<HomeInfoMvpView>("showPremiumScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.showPremiumScreen()
        }
    }

    inner class UpdateMovieCardCommand internal constructor(val cardVo: CardVo) : ViewCommand<HomeInfoMvpView>("updateMovieCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.updateMovieCard(cardVo)
        }
    }

    inner class UpdateCampaignInfoCommand internal constructor(val showCampaignButton: Boolean) : ViewCommand<HomeInfoMvpView>("updateCampaignInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.updateCampaignInfo(showCampaignButton)
        }
    }

    /**
     * Like every command in this class, it is removed from the queue once apply has run for the
     * attached views or on replay.
     */
    inner class FreeUpSpacePreparationFinishedCommand internal constructor(val isFinished: Boolean) : ViewCommand<HomeInfoMvpView>("freeUpSpacePreparationFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeInfoMvpView) {
            view.freeUpSpacePreparationFinished(isFinished)
        }
    }
}
