/*
 * Implements PersonalMvpView as a Moxy view state that sits between a presenter and whatever views
 * are attached. Each call builds a command object that holds its arguments, passes it to
 * mViewCommands.beforeApply, forwards the call to each view in mViews and then calls afterApply.
 * When no view is attached the method returns right after beforeApply, so the command stays queued
 * and Moxy replays it through the command's apply when a view attaches. Every command uses
 * OneExecutionStateStrategy except the sort command, so a command that has been delivered is
 * dropped and is not run again on the next attach.
 */
package tr.com.sysabex.ui.main.recognition.personal

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.AlbumInfoVo
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * Each override below pairs with an inner command class further down. The override runs the call
 * now when views exist, and the command's apply runs it again later during a replay, so both must
 * pass the same arguments in the same order.
 */
class `PersonalMvpView$$State` : MvpViewState<PersonalMvpView>(), PersonalMvpView {

    /**
     * Sends the album info to the attached views. Example: if it is called while no view is
     * attached, the SetAlbumCommand stays queued; when a view attaches, Moxy calls
     * SetAlbumCommand.apply, which makes the same setAlbum call, and the strategy then drops the
     * command.
     */
    override fun setAlbum(albumInfoVo: AlbumInfoVo) {
        // The command keeps the albumInfoVo reference it was given, so a replay hands the view
        // that same object.
        val command = SetAlbumCommand(albumInfoVo)
        // With OneExecutionStateStrategy this appends the command to the pending queue. It has to
        // happen before the early return so that a call made while no view is attached is not
        // lost.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, and that is what leaves the command pending for the
        // next attach. Every method in this class has the same early exit.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // With two views attached, each view receives the call once, and the command is still
        // removed only once below.
        for (view in mViews) {
            view.setAlbum(albumInfoVo)
        }

        // Removes the delivered command from the queue; without this step the next view to attach
        // would receive setAlbum a second time.
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same flow as setAlbum, but its command is built with
     * AddToStartOneExecutionStrategy. Where the command sits in the queue and when it is dropped
     * are therefore decided by that strategy's beforeApply and afterApply rather than by
     * OneExecutionStateStrategy. photoSort is forwarded as the same Int.
     */
    override fun setSortAndArrangement(photoSort: Int) {
        val command = SetSortAndArrangementCommand(photoSort)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSortAndArrangement(photoSort)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null coverPhoto is stored in the command as it is, so a replay also passes null to the
     * view rather than skipping the call.
     */
    override fun setCoverPhoto(coverPhoto: MediaItemVo?) {
        val command = SetCoverPhotoCommand(coverPhoto)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCoverPhoto(coverPhoto)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The mediaItems list reaches the views untouched. While no view is attached, the list stays
     * referenced by the queued command until a view attaches and runs it.
     */
    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        val command = OnFilesReadyForCreateStoryCommand(mediaItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesReadyForCreateStory(mediaItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued calls replay in the order they were made, which matters for paging. Example: with no
     * view attached, the calls (page1, true, true) and then (page2, false, false) are both queued.
     * On attach the view first gets page1 with clearItems true, then page2 with clearItems and
     * hasNextPage false. Each command carries its own three values, so a replay never mixes them.
     */
    override fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call builds a new command even though there are no arguments, so two calls made while
     * detached give two separate replays, not one.
     */
    override fun deleteAlbumActionFinished() {
        val command = DeleteAlbumActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteAlbumActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A call made while no view is attached is delivered once on the next attach and then dropped,
     * just like any other OneExecutionStateStrategy command.
     */
    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyView()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * From here on, the overrides cover calls that PersonalMvpView inherits from ActionsMvpView,
     * and they follow the same queue, deliver and remove steps. fileIds and showToast are captured
     * in one command, so a replay keeps them paired.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * hideAlbumActionFinished and hideFileActionFinished take the same List<String> shape but
     * build different commands, so each one replays to its own view method.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * shareUrl and shareTypes are kept together in one command, and the view receives both in a
     * single call, both now and on replay.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareActionFinished(shareUrl, shareTypes)
        }

        mViewCommands.afterApply(command)
    }

    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.moveActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * uploadedFileIds is passed through unchanged. An empty list is still queued and delivered,
     * because nothing here checks the size of the list.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes Android Uri values. The command holds these Uri objects until it runs, so a view that
     * attaches later still gets the same references.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has no payload, so the queued command only records that the call happened; each call made
     * while detached replays once.
     */
    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.copyActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isFavorite travels with fileIds in the command, so a replayed call keeps the flag as it was
     * set in the original call.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionStartFolder may be null, and action is an Int that is forwarded as is. The command
     * stores all three values and replays them in the same positions.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * uri and contentType are delivered together. While no view is attached they wait in the queue
     * behind any earlier commands, in call order.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadedForPreview(uri, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * An error signal with no payload. It is queued like the others, so a view that attaches after
     * the failure still receives it exactly once.
     */
    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has the same no-argument shape as onFileDownloadError but a separate command class, so a
     * replay calls onErrorAddingToAlbum and not the download error method.
     */
    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * No arguments; if it is called several times while detached, the view later receives
     * onSyncStopped the same number of times, in order.
     */
    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSyncStopped()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * itemsId is forwarded unchanged. The command stores it under the same name, and apply passes
     * it straight back.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val command = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addItemsToAlbum(itemsId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionFileIds is the only argument, and the replay calls setUploadingState with the same
     * list object.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val command = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUploadingState(actionFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The json string is passed through here without being parsed or checked, both now and on
     * replay.
     */
    override fun showPrintScreen(json: String) {
        val command = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPrintScreen(json)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * action is an Int that is forwarded untouched together with the uris list; nothing here
     * interprets it.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val command = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareFilesInternalApps(uris, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * photoIds are String ids, unlike onFaceImageRemovedFromAlbum below, which takes Long ids.
     * Each of the two has its own command class.
     */
    override fun onPhotosRemovedFromAlbum(photoIds: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(photoIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPhotosRemovedFromAlbum(photoIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A plain notification. Its command is dropped after the first view that receives it, so a
     * view that attaches later does not see it again.
     */
    override fun onUploadForShareComplete() {
        val command = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onUploadForShareComplete()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: showCancelableDialog(true) and then showCancelableDialog(false) while detached
     * queue two commands. On attach the view gets true and then false, in that order, so false is
     * the last value the view receives.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCancelableDialog(isShow)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same ordering rule as showCancelableDialog. Each visibility change is queued
     * separately and replayed in sequence, so the value replayed last is the one set most
     * recently.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * faceImageIds is a List<Long>. The command stores it under the name list and passes it back
     * unchanged.
     */
    override fun onFaceImageRemovedFromAlbum(faceImageIds: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(faceImageIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFaceImageRemovedFromAlbum(faceImageIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued as a separate command like every other call, so finishing action mode while detached
     * still reaches the view once it attaches.
     */
    override fun finishActionMode() {
        val command = FinishActionModeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActionMode()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * files and isAlbum are queued together. A call made while no view is attached is forwarded
     * once the view attaches, not discarded.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val command = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAnalytics(files, isAlbum)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * onFilesUnhidden takes String ids, while onAlbumsUnhidden below takes BaseFileItemVo objects.
     * Both are kept by reference in their commands.
     */
    override fun onFilesUnhidden(fileIds: List<String>) {
        val command = OnFilesUnhiddenCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesUnhidden(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    override fun onAlbumsUnhidden(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(albumItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsUnhidden(albumItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * albumsCount is an Int captured by value when the call is made. Zero is queued and delivered
     * like any other count.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has the same (fileIds, showToast) shape as trashActionFinished but builds
     * DeleteFilesFinishedCommand, so the two calls stay separate entries in the queue.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFilesFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * onAlbumsRestored carries BaseFileItemVo objects, while onFilesRestored below carries String
     * ids. Each replays through its own command.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsRestored(albumItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun onFilesRestored(fileIds: List<String>) {
        val command = OnFilesRestoredCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesRestored(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * folderId is a single String rather than a list, and the command keeps it for replay.
     */
    override fun deleteFolderFinished(folderId: String) {
        val command = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFolderFinished(folderId)
        }

        mViewCommands.afterApply(command)
    }

    override fun onFolderRestored(folderId: String) {
        val command = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFolderRestored(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The four trash and delete analytics methods differ only in which command and view method
     * they use. Success and failure are separate calls rather than a flag.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the trash and delete pairs, hide, unhide and restore carry the outcome as an
     * isSuccessful flag inside a single command.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendUnhideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendUnhideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendUnhideActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    override fun sendRestoreActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendRestoreActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendRestoreActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * itemsCount and withContent are captured by value when the call is made, so a later replay
     * reports the values from that moment.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * albumIds is forwarded as given. This differs from deleteAlbumActionFinished, which carries
     * no ids and has its own command.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val command = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteAlbumsActionFinished(albumIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries only the isFavorite flag; this command keeps no file list.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has no arguments, so the replay only repeats the call itself; each call made while detached
     * is replayed once.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * uri and itemVo are delivered together in one call, and neither is checked here.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val command = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileSavedForEdit(uri, itemVo)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * onEndSharingFinished and onLeaveSharingFinished share the (uuid, contentType) signature but
     * have separate commands, so a replay calls the matching method.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEndSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLeaveSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionType is an Int that is forwarded as is alongside the item.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Adds showToast to the (uuid, contentType) pair. All three values sit in one command, so a
     * replay keeps them together.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Throwable stays referenced by the queued command until a view attaches and runs it. An
     * error raised while no view is attached therefore still reaches a view once.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * show is a Boolean captured per call. A true followed by a false while detached is replayed
     * in that order.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The last delegating override. From here on, the class declares the command classes that Moxy
     * replays.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every command class below is an inner class, so each instance also holds a reference to this
     * state object. apply is what Moxy calls when it replays a queued command to a view that has
     * just attached.
     */
    inner class ShowAppRaterCommand : ViewCommand<PersonalMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<PersonalMvpView>("showPreloadDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * The first constructor argument is the command's tag. OneExecutionStateStrategy removes the
     * exact command object after delivery, so the tag does not decide which entry is dropped.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<PersonalMvpView>("showError",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.showError(throwable)
        }
    }

    inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean) :
        ViewCommand<PersonalMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int) :
        ViewCommand<PersonalMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String) :
        ViewCommand<PersonalMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String) :
        ViewCommand<PersonalMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Declared over several lines but has the same shape as the rest: store the arguments, then
     * pass them back in apply in the same order.
     */
    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo) :
        ViewCommand<PersonalMvpView>("onFileSavedForEdit",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand :
        ViewCommand<PersonalMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean) :
        ViewCommand<PersonalMvpView>("sendFavoritesActionFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * Stores albumIds for replay. A second call while detached creates a second command with its
     * own list.
     */
    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>) :
        ViewCommand<PersonalMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean) :
        ViewCommand<PersonalMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * Stores the items under the name listItems, while the override calls them fileItems. Only the
     * argument order in apply matters.
     */
    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<PersonalMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<PersonalMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<PersonalMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<PersonalMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<PersonalMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<PersonalMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<PersonalMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    inner class OnFolderRestoredCommand(val folderId: String) :
        ViewCommand<PersonalMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    inner class DeleteFolderFinishedCommand(val folderId: String) :
        ViewCommand<PersonalMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * listUUID holds what the override calls fileIds, and apply passes it straight to
     * onFilesRestored.
     */
    inner class OnFilesRestoredCommand(val listUUID: List<String>) :
        ViewCommand<PersonalMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>) :
        ViewCommand<PersonalMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean) :
        ViewCommand<PersonalMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * albumsCount is held as a val, so the replayed count is the one passed to the override, fixed
     * at construction.
     */
    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) :
        ViewCommand<PersonalMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) :
        ViewCommand<PersonalMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    inner class OnFilesUnhiddenCommand(val listUUID: List<String>) :
        ViewCommand<PersonalMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) :
        ViewCommand<PersonalMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    inner class FinishActionModeCommand :
        ViewCommand<PersonalMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.finishActionMode()
        }
    }

    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) :
        ViewCommand<PersonalMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    inner class SetSwipeProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<PersonalMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    inner class ShowCancelableDialogCommand(val isShow: Boolean) :
        ViewCommand<PersonalMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    inner class OnUploadForShareCompleteCommand :
        ViewCommand<PersonalMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * list holds the photo ids passed to onPhotosRemovedFromAlbum. apply forwards it in the single
     * argument position.
     */
    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) :
        ViewCommand<PersonalMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * uris and action are replayed in their original order. Swapping the order in apply would not
     * compile, because the two types differ.
     */
    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) :
        ViewCommand<PersonalMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    inner class ShowPrintScreenCommand(val json: String) :
        ViewCommand<PersonalMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.showPrintScreen(json)
        }
    }

    inner class SetUploadingStateCommand(val actionFileIds: List<String>) :
        ViewCommand<PersonalMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    inner class AddItemsToAlbumCommand(val itemsId: List<String>) :
        ViewCommand<PersonalMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    inner class OnSyncStoppedCommand :
        ViewCommand<PersonalMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onSyncStopped()
        }
    }

    inner class OnErrorAddingToAlbumCommand :
        ViewCommand<PersonalMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    inner class OnFileDownloadErrorCommand :
        ViewCommand<PersonalMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFileDownloadError()
        }
    }

    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String) :
        ViewCommand<PersonalMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * The nullable actionStartFolder keeps its String? type here, so a replay can pass null
     * through just as the direct call does.
     */
    inner class UploadNotSyncedFinishedCommand(
        val fileIds: List<String>,
        val actionStartFolder: String?,
        val action: Int,
    ) :
        ViewCommand<PersonalMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) :
        ViewCommand<PersonalMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    inner class CopyActionFinishedCommand :
        ViewCommand<PersonalMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.copyActionFinished()
        }
    }

    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) :
        ViewCommand<PersonalMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * uploadedFileIds is kept under the same name as the override's parameter, and apply forwards
     * it unchanged.
     */
    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>) :
        ViewCommand<PersonalMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    inner class MoveActionFinishedCommand :
        ViewCommand<PersonalMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.moveActionFinished()
        }
    }

    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) :
        ViewCommand<PersonalMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    inner class HideFileActionFinishedCommand(val fileIds: List<String>) :
        ViewCommand<PersonalMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) :
        ViewCommand<PersonalMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * fileIds and showToast are stored together so the replayed trashActionFinished gets both
     * values from the original call.
     */
    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean) :
        ViewCommand<PersonalMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    inner class ShowEmptyViewCommand :
        ViewCommand<PersonalMvpView>("showEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.showEmptyView()
        }
    }

    inner class DeleteAlbumActionFinishedCommand :
        ViewCommand<PersonalMvpView>("deleteAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.deleteAlbumActionFinished()
        }
    }

    /**
     * apply must keep items, clearItems and hasNextPage in the override's order. Swapping the two
     * Boolean arguments would still compile but would change what the view receives on replay.
     */
    inner class UpdateAdapterCommand(
        val items: List<MediaItemVo>, val clearItems: Boolean, val hasNextPage: Boolean,
    ) :
        ViewCommand<PersonalMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    inner class OnFilesReadyForCreateStoryCommand(val mediaItems: List<MediaItemVo>) :
        ViewCommand<PersonalMvpView>("onFilesReadyForCreateStory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.onFilesReadyForCreateStory(mediaItems)
        }
    }

    /**
     * coverPhoto is nullable here too, which matches the interface signature.
     */
    inner class SetCoverPhotoCommand(val coverPhoto: MediaItemVo?) :
        ViewCommand<PersonalMvpView>("setCoverPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.setCoverPhoto(coverPhoto)
        }
    }

    /**
     * The only command built with AddToStartOneExecutionStrategy. Changing the class passed here
     * changes how a pending sort call is queued relative to the other commands.
     */
    inner class SetSortAndArrangementCommand(val photoSort: Int) :
        ViewCommand<PersonalMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.setSortAndArrangement(photoSort)
        }
    }

    /**
     * The last command class. Its tag and its apply target both match setAlbum, so a queued album
     * update replays through that same view method.
     */
    inner class SetAlbumCommand(val albumInfoVo: AlbumInfoVo) :
        ViewCommand<PersonalMvpView>("setAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PersonalMvpView) {
            view.setAlbum(albumInfoVo)
        }
    }
}
