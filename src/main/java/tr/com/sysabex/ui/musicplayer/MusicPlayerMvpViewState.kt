/*
 * Stands between a presenter and any attached music player views. Each call is wrapped in a
 * command object, recorded in mViewCommands, forwarded to every attached view, and then handed
 * back to mViewCommands once it has been delivered. The inner command classes carry the call's
 * arguments and a strategy class. Playback click and song-list commands use AddToEndStrategy, and
 * every other command uses OneExecutionStateStrategy. In Moxy, the strategy decides whether a
 * command stays queued and is replayed to a view that attaches later. A call made while no view is
 * attached still records its command but skips both delivery and afterApply.
 */
package tr.com.sysabex.ui.musicplayer

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.SongVo

/**
 * Implements MusicPlayerMvpView itself, so a presenter calls it exactly as it would call a view.
 * The inherited mViews and mViewCommands are the only state the methods here touch.
 */
class `MusicPlayerMvpView$$State` : MvpViewState<MusicPlayerMvpView>(), MusicPlayerMvpView {
    /**
     * Forwards a previous-track click. Its command uses AddToEndStrategy, so under Moxy it stays
     * queued after delivery and is reapplied to any view that attaches later.
     */
    override fun onPrevClick() {
        // A new command is built on every call, so repeated clicks become separate queue entries
        // instead of replacing one another. For example, two calls leave two OnPrevClickCommand
        // objects queued.
        val command: ViewCommand<MusicPlayerMvpView> =
            OnPrevClickCommand()
        // beforeApply runs before the attached-view check, so the command is recorded even when no
        // view is there to receive it.
        mViewCommands.beforeApply(command)
        // With no view attached, the method stops here. Nothing is delivered and afterApply is
        // skipped, so the recorded command waits in the queue until Moxy reapplies it on attach.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        // Each attached view receives the same call, in the order mViews iterates. The null check
        // just above is what keeps the !! from throwing here.
        for (view in mViews!!) {
            view.onPrevClick()
        }
        // afterApply runs only after delivery. For AddToEndStrategy it leaves the command queued,
        // while OneExecutionStateStrategy removes the command at this point.
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same flow as onPrevClick for a next-track click. Because AddToEndStrategy keeps
     * every instance, three calls leave three OnNextClickCommand entries for a newly attached view
     * to receive in order.
     */
    override fun onNextClick() {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnNextClickCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onNextClick()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards a play/pause click. Every queued instance is replayed on attach, so two earlier
     * clicks reach a newly attached view as two onPlayPauseClick calls.
     */
    override fun onPlayPauseClick() {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnPlayPauseClickCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onPlayPauseClick()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards a shuffle click with the same AddToEndStrategy queuing as the other playback
     * clicks, so each call made so far is reapplied to a later view.
     */
    override fun onShuffleClick() {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnShuffleClickCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onShuffleClick()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Delivers a song list. The command keeps the caller's list object exactly as passed, and the
     * same reference goes to every attached view.
     */
    override fun onSongsReceived(items: List<SongVo>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnSongsReceivedCommand(
                items
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onSongsReceived(items)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Reports that a trash action finished for the given file ids, with the showToast flag. Under
     * OneExecutionStateStrategy, a call made while detached is delivered once on the next attach
     * and then dropped.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> =
            TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.trashActionFinished(fileIds, showToast)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Reports album-hide completion. fileIds goes unchanged both to each view and into the command
     * used for a delayed delivery.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            HideAlbumActionFinishedCommand(
                fileIds
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.hideAlbumActionFinished(fileIds)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Reports file-hide completion with one-shot delivery. An empty fileIds list is forwarded as
     * is, because nothing here checks its size.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            HideFileActionFinishedCommand(
                fileIds
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.hideFileActionFinished(fileIds)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Captures both the share URL and its type list in one command, so a delayed delivery hands
     * the view the same pair that was passed here.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            ShareActionFinishedCommand(
                shareUrl,
                shareTypes
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments and only signals that a move finished. Two calls while detached queue
     * two commands, and each one is delivered once when a view attaches.
     */
    override fun moveActionFinished() {
        val command: ViewCommand<MusicPlayerMvpView> =
            MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.moveActionFinished()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the ids from a finished blocking upload. The command stores them under the same
     * name, uploadedFileIds.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnBlockingUploadFinishedCommand(
                uploadedFileIds
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The parameter named uri holds a list of Uri values. The command stores it in a field named
     * uris and passes it back on replay.
     */
    override fun onFilesDownloadFinished(uri: List<Uri>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnFilesDownloadFinishedCommand(
                uri
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFilesDownloadFinished(uri)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Signals that a copy finished, with no arguments. It uses the same one-shot queuing as
     * moveActionFinished.
     */
    override fun copyActionFinished() {
        val command: ViewCommand<MusicPlayerMvpView> =
            CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.copyActionFinished()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Delivers the ids together with the isFavorite flag exactly as given. Nothing here changes
     * either value.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnFavouritesActionFinishedCommand(
                fileIds,
                isFavorite
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * actionStartFolder is the only nullable argument in this class. A null is stored in the
     * command and forwarded as null, with no default put in its place.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val command: ViewCommand<MusicPlayerMvpView> =
            UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Pairs the downloaded file's Uri with its content type string. Both are kept in the command,
     * so a view attached later gets the same two values.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnFileDownloadedForPreviewCommand(
                uri,
                contentType
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Signals a download error with no details attached. While detached it is queued and shown
     * once to the next view.
     */
    override fun onFileDownloadError() {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFileDownloadError()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Reports a failure to add to an album. Like the other error signals, it has no payload and is
     * delivered only once.
     */
    override fun onErrorAddingToAlbum() {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onErrorAddingToAlbum()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Signals that sync stopped. If this is called several times while detached, each call becomes
     * its own queued command.
     */
    override fun onSyncStopped() {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onSyncStopped()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the item ids to add to an album. The list is stored as itemsId and handed over
     * unchanged.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            AddItemsToAlbumCommand(
                itemsId
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.addItemsToAlbum(itemsId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Passes the ids whose uploading state should be shown. The ids are delivered once per
     * attached view, or once on the next attach.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            SetUploadingStateCommand(
                actionFileIds
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setUploadingState(actionFileIds)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The json string is passed through untouched. This class neither parses it nor checks it.
     */
    override fun showPrintScreen(json: String) {
        val command: ViewCommand<MusicPlayerMvpView> =
            ShowPrintScreenCommand(
                json
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showPrintScreen(json)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the Uri list along with the Int action code. The command stores the list as uris
     * and keeps the code as given.
     */
    override fun shareFilesInternalApps(uriList: List<Uri>, action: Int) {
        val command: ViewCommand<MusicPlayerMvpView> =
            ShareFilesInternalAppsCommand(
                uriList,
                action
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.shareFilesInternalApps(uriList, action)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * photoIds is stored in the command field named list, and the view receives that list back on
     * replay.
     */
    override fun onPhotosRemovedFromAlbum(photoIds: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnPhotosRemovedFromAlbumCommand(photoIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onPhotosRemovedFromAlbum(photoIds)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Signals that an upload for sharing has completed. It carries no data and uses one-shot
     * delivery.
     */
    override fun onUploadForShareComplete() {
        val command: ViewCommand<MusicPlayerMvpView> =
            OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onUploadForShareComplete()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Showing and hiding both go through this one method. A true followed by a false while
     * detached queues two commands, which are delivered in that order on attach.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showCancelableDialog(isShow)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same ordering rule as showCancelableDialog. Every visibility change made while
     * detached is replayed in call order and then removed.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setSwipeProgressVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The ids here are Long values, unlike the String ids in the other removal callbacks. The
     * command stores them in a field named list.
     */
    override fun onFaceImageRemovedFromAlbum(imageIds: List<Long>) {
        val command: ViewCommand<MusicPlayerMvpView> = OnFaceImageRemovedFromAlbumCommand(imageIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFaceImageRemovedFromAlbum(imageIds)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Asks each view to end its action mode. If no view is attached, the request waits for the
     * next one and is delivered once.
     */
    override fun finishActionMode() {
        val command: ViewCommand<MusicPlayerMvpView> = FinishActionModeCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.finishActionMode()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * isFromViewer is stored in the command field named isAlbum and passed back as the second
     * argument, so both names hold the same value.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isFromViewer: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = SendDownloadAnalyticsCommand(files, isFromViewer)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendDownloadAnalytics(files, isFromViewer)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the ids of unhidden files. The command keeps them in a field with the same name,
     * listUUID.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFilesUnhidden(listUUID)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike onFilesUnhidden, this passes whole BaseFileItemVo objects rather than ids.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command: ViewCommand<MusicPlayerMvpView> = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onAlbumsUnhidden(listItems)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * albumsCount is passed through unchecked, so zero or negative counts are forwarded as given.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command: ViewCommand<MusicPlayerMvpView> = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same shape as trashActionFinished, pairing the file ids with a showToast flag,
     * and gets one-shot delivery as well.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.deleteFilesFinished(fileIds, showToast)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the restored albums as BaseFileItemVo objects, stored in the command as albumItems.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command: ViewCommand<MusicPlayerMvpView> = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onAlbumsRestored(albumItems)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the restored file ids, stored in the command as listUUID.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFilesRestored(listUUID)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries a single folder id rather than a list. It is kept in the command for delayed
     * delivery.
     */
    override fun deleteFolderFinished(folderId: String) {
        val command: ViewCommand<MusicPlayerMvpView> = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.deleteFolderFinished(folderId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries the id of a single restored folder, with one-shot delivery.
     */
    override fun onFolderRestored(folderId: String) {
        val command: ViewCommand<MusicPlayerMvpView> = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFolderRestored(folderId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the items behind a successful trash action, for analytics. The view receives the
     * same list object.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command: ViewCommand<MusicPlayerMvpView> = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the items behind a failed trash action, for analytics. It mirrors the success call
     * but uses a separate command class.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command: ViewCommand<MusicPlayerMvpView> = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the items behind a successful delete, for analytics, with one-shot delivery.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command: ViewCommand<MusicPlayerMvpView> = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the items behind a failed delete, for analytics, with one-shot delivery.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command: ViewCommand<MusicPlayerMvpView> = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * isLocal is stored in the command field named isSuccessful and passed back as the second
     * argument, so both names hold the same value.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isLocal: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = SendHideActionAnalyticsCommand(fileItems, isLocal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendHideActionAnalytics(fileItems, isLocal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * As in sendHideActionAnalytics, isLocal is stored in the field isSuccessful and passed back
     * unchanged.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isLocal: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = SendUnhideActionAnalyticsCommand(listItems, isLocal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendUnhideActionAnalytics(listItems, isLocal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * As with the hide and unhide analytics, isLocal is stored in the field isSuccessful and
     * passed back unchanged.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isLocal: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = SendRestoreActionAnalyticsCommand(listItems, isLocal)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendRestoreActionAnalytics(listItems, isLocal)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Passes an item count and the withContent flag. Neither value is checked, so a count of zero
     * is forwarded as given.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the ids of the deleted albums, stored in the command as albumIds.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val command: ViewCommand<MusicPlayerMvpView> = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.deleteAlbumsActionFinished(albumIds)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * isAdd is stored in the command field named isFavorite and passed back unchanged.
     */
    override fun sendFavoritesActionFailureAnalytics(isAdd: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = SendFavoritesActionFailureAnalyticsCommand(isAdd)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendFavoritesActionFailureAnalytics(isAdd)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Signals a failure to remove photos from an album, for analytics. It carries no data.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command: ViewCommand<MusicPlayerMvpView> = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Pairs the saved file's Uri with its BaseFileItemVo. Both are kept in the command until
     * delivery.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val command: ViewCommand<MusicPlayerMvpView> = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onFileSavedForEdit(uri, itemVo)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the uuid and content type of the item whose sharing ended, with one-shot delivery.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command: ViewCommand<MusicPlayerMvpView> = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onEndSharingFinished(uuid, contentType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Has the same shape as onEndSharingFinished but uses its own command class and tag.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command: ViewCommand<MusicPlayerMvpView> = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards an item together with the Int action type. Both are passed back unchanged.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command: ViewCommand<MusicPlayerMvpView> = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries three values, the uuid, the content type and the showToast flag. All three are
     * stored and delivered together.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Throwable is held by the queued command until it is delivered. An error raised while
     * detached therefore reaches the next attached view once.
     */
    override fun showError(throwable: Throwable) {
        val command: ViewCommand<MusicPlayerMvpView> = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries a show flag. As with the other dialogs, calls made while detached are delivered in
     * call order.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command: ViewCommand<MusicPlayerMvpView> = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Asks the view to show the app rater, with no arguments and one-shot delivery.
     */
    override fun showAppRater() {
        val command: ViewCommand<MusicPlayerMvpView> = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAppRater()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the song list for replay. The constructor argument affixes is assigned to items in
     * init, so items always holds the list passed in.
     */
    inner class OnSongsReceivedCommand(
        affixes: List<SongVo>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onSongsReceived",
        AddToEndStrategy::class.java
    ) {
        val items: List<SongVo>

        init {
            this.items = affixes
        }

        /**
         * Moxy calls this when reapplying the queued command. It hands the stored list to the view
         * being restored.
         */
        override fun apply(view: MusicPlayerMvpView) {
            view.onSongsReceived(items)
        }
    }

    /**
     * Replays one shuffle click. Under AddToEndStrategy this instance is kept after each delivery.
     */
    inner class OnShuffleClickCommand :
        ViewCommand<MusicPlayerMvpView>(
            "onShuffleClick",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onShuffleClick()
        }
    }

    /**
     * Replays one play/pause click. Every instance still in the queue produces its own call on
     * attach.
     */
    inner class OnPlayPauseClickCommand :
        ViewCommand<MusicPlayerMvpView>(
            "onPlayPauseClick",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onPlayPauseClick()
        }
    }

    /**
     * Replays one next-track click. The first constructor argument is the command's tag, set to
     * the method name.
     */
    inner class OnNextClickCommand : ViewCommand<MusicPlayerMvpView>(
        "onNextClick",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onNextClick()
        }
    }

    /**
     * Replays one previous-track click, using the same AddToEndStrategy as the other playback
     * commands.
     */
    inner class OnPrevClickCommand : ViewCommand<MusicPlayerMvpView>(
        "onPrevClick",
        AddToEndStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onPrevClick()
        }
    }

    /**
     * Holds the trash result for a view that attaches later. OneExecutionStateStrategy removes it
     * after its first delivery.
     */
    inner class TrashActionFinishedCommand(
        val fileIds: List<String>, val showToast: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "trashActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply only re-invokes the view method with the stored fields, so the values a view gets
         * are always the ones captured at call time.
         */
        override fun apply(view: MusicPlayerMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * Holds album-hide ids until the next delivery.
     */
    inner class HideAlbumActionFinishedCommand(
        val fileIds: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "hideAlbumActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Holds file-hide ids until the next delivery.
     */
    inner class HideFileActionFinishedCommand(
        val fileIds: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "hideFileActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * Holds the share URL and its type list together.
     */
    inner class ShareActionFinishedCommand(
        val shareUrl: String, val shareTypes: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "shareActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * Has no fields, because moveActionFinished takes no arguments.
     */
    inner class MoveActionFinishedCommand :
        ViewCommand<MusicPlayerMvpView>(
            "moveActionFinished",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * Holds the uploaded file ids until a view receives them.
     */
    inner class OnBlockingUploadFinishedCommand(
        val uploadedFileIds: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onBlockingUploadFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * Stores the Uri list under the name uris. The calling method names the same list uri.
     */
    inner class OnFilesDownloadFinishedCommand(
        val uris: List<Uri>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onFilesDownloadFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * Has no fields, because copyActionFinished takes no arguments.
     */
    inner class CopyActionFinishedCommand :
        ViewCommand<MusicPlayerMvpView>(
            "copyActionFinished",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * Holds the ids together with the isFavorite flag.
     */
    inner class OnFavouritesActionFinishedCommand(
        val fileIds: List<String>, val isFavorite: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onFavouritesActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * actionStartFolder stays nullable here and is replayed as null when null was passed.
     */
    inner class UploadNotSyncedFinishedCommand(
        val fileIds: List<String>, val actionStartFolder: String?, val action: Int,
    ) : ViewCommand<MusicPlayerMvpView>(
        "uploadNotSyncedFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * Holds the Uri and content type for a delayed preview delivery.
     */
    inner class OnFileDownloadedForPreviewCommand(
        val uri: Uri, val contentType: String,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onFileDownloadedForPreview",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * Has no payload and signals a download error once.
     */
    inner class OnFileDownloadErrorCommand :
        ViewCommand<MusicPlayerMvpView>(
            "onFileDownloadError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFileDownloadError()
        }
    }

    /**
     * Has no payload and signals the album-add error once.
     */
    inner class OnErrorAddingToAlbumCommand :
        ViewCommand<MusicPlayerMvpView>(
            "onErrorAddingToAlbum",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Has no payload. Each onSyncStopped call creates its own instance.
     */
    inner class OnSyncStoppedCommand :
        ViewCommand<MusicPlayerMvpView>(
            "onSyncStopped",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * Holds the item ids for addItemsToAlbum.
     */
    inner class AddItemsToAlbumCommand(
        val itemsId: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "addItemsToAlbum",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Holds the ids for setUploadingState.
     */
    inner class SetUploadingStateCommand(
        val actionFileIds: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "setUploadingState",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * Holds the raw json string without reading it.
     */
    inner class ShowPrintScreenCommand(
        val json: String,
    ) : ViewCommand<MusicPlayerMvpView>(
        "showPrintScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * Stores the Uri list as uris together with the action code.
     */
    inner class ShareFilesInternalAppsCommand(
        val uris: List<Uri>, val action: Int,
    ) : ViewCommand<MusicPlayerMvpView>(
        "shareFilesInternalApps",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * Stores the photo ids in a field named list.
     */
    inner class OnPhotosRemovedFromAlbumCommand(
        val list: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onPhotosRemovedFromAlbum",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    inner class OnUploadForShareCompleteCommand :
        ViewCommand<MusicPlayerMvpView>(
            "onUploadForShareComplete",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * Holds one visibility flag per instance. A show and a hide are separate queued commands.
     */
    inner class ShowCancelableDialogCommand(
        val isShow: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "showCancelableDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.showCancelableDialog(this.isShow)
        }
    }

    /**
     * Holds one swipe-progress visibility flag per instance.
     */
    inner class SetSwipeProgressVisibleCommand(
        val visible: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "setSwipeProgressVisible",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Stores the Long ids in a field named list.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(
        val list: List<Long>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onFaceImageRemovedFromAlbum",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * Has no fields and only triggers finishActionMode.
     */
    inner class FinishActionModeCommand :
        ViewCommand<MusicPlayerMvpView>(
            "finishActionMode",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * The field isAlbum holds the value the calling method received as isFromViewer.
     */
    inner class SendDownloadAnalyticsCommand(
        val files: List<Uri>, val isAlbum: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendDownloadAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * Holds the unhidden file ids.
     */
    inner class OnFilesUnhiddenCommand(
        val listUUID: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onFilesUnhidden",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Holds the unhidden album items.
     */
    inner class OnAlbumsUnhiddenCommand(
        val listItems: List<BaseFileItemVo>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onAlbumsUnhidden",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * Holds the album count as given.
     */
    inner class SendDownloadAlbumAnalyticsCommand(
        val albumsCount: Int,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendDownloadAlbumAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * Holds the deleted file ids together with the showToast flag.
     */
    inner class DeleteFilesFinishedCommand(
        val fileIds: List<String>, val showToast: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "deleteFilesFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * Holds the restored album items.
     */
    inner class OnAlbumsRestoredCommand(
        val albumItems: List<BaseFileItemVo>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onAlbumsRestored",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    /**
     * Holds the restored file ids.
     */
    inner class OnFilesRestoredCommand(
        val listUUID: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onFilesRestored",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * Holds the id of the deleted folder.
     */
    inner class DeleteFolderFinishedCommand(
        val folderId: String,
    ) : ViewCommand<MusicPlayerMvpView>(
        "deleteFolderFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * Holds the id of the restored folder.
     */
    inner class OnFolderRestoredCommand(
        val folderId: String,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onFolderRestored",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Holds the items from a successful trash action.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendTrashActionSuccessAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Holds the items from a failed trash action.
     */
    inner class SendTrashActionFailureAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendTrashActionFailureAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Holds the items from a successful delete.
     */
    inner class SendDeleteActionSuccessAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendDeleteActionSuccessAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Holds the items from a failed delete.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendDeleteActionFailureAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * The field isSuccessful holds the value the calling method received as isLocal.
     */
    inner class SendHideActionAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendHideActionAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * The field isSuccessful holds the isLocal value passed to sendUnhideActionAnalytics.
     */
    inner class SendUnhideActionAnalyticsCommand(
        val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendUnhideActionAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * The field isSuccessful holds the isLocal value passed to sendRestoreActionAnalytics.
     */
    inner class SendRestoreActionAnalyticsCommand(
        val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendRestoreActionAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Holds the item count and the withContent flag.
     */
    inner class TrashAlbumActionFinishedCommand(
        val itemsCount: Int, val withContent: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "trashAlbumActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.trashAlbumActionFinished(this.itemsCount, this.withContent)
        }
    }

    /**
     * Holds the ids of the deleted albums.
     */
    inner class DeleteAlbumsActionFinishedCommand(
        val albumIds: List<String>,
    ) : ViewCommand<MusicPlayerMvpView>(
        "deleteAlbumsActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.deleteAlbumsActionFinished(this.albumIds)
        }
    }

    /**
     * The field isFavorite holds the value the calling method received as isAdd.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(
        val isFavorite: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sendFavoritesActionFailureAnalytics",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendFavoritesActionFailureAnalytics(this.isFavorite)
        }
    }

    /**
     * Has no payload and signals the photo-removal failure once.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand :
        ViewCommand<MusicPlayerMvpView>(
            "sendPhotosRemovedFromAlbumFailureAnalytics",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Holds the Uri and the item for a delayed onFileSavedForEdit delivery.
     */
    inner class OnFileSavedForEditCommand(
        val uri: Uri, val itemVo: BaseFileItemVo,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onFileSavedForEdit",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onFileSavedForEdit(this.uri, this.itemVo)
        }
    }

    /**
     * Holds the uuid and content type for the sharing-ended callback.
     */
    inner class OnEndSharingFinishedCommand(
        val uuid: String, val contentType: String,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onEndSharingFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Holds the uuid and content type for the sharing-left callback.
     */
    inner class OnLeaveSharingFinishedCommand(
        val uuid: String, val contentType: String,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onLeaveSharingFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * Holds the item and the action type until delivery.
     */
    inner class OnDownloadUrlForActionReceivedCommand(
        val item: BaseFileItemVo, val actionType: Int,
    ) : ViewCommand<MusicPlayerMvpView>(
        "onDownloadUrlForActionReceived",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.onDownloadUrlForActionReceived(this.item, this.actionType)
        }
    }

    /**
     * Holds the uuid, content type and showToast flag together.
     */
    inner class SharedTrashActionFinishedCommand(
        val uuid: String, val contentType: String, val showToast: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "sharedTrashActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Keeps a reference to the Throwable until the view receives it.
     */
    inner class ShowErrorCommand(
        val throwable: Throwable,
    ) : ViewCommand<MusicPlayerMvpView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.showError(this.throwable)
        }
    }

    /**
     * Holds the preload dialog's show flag.
     */
    inner class ShowPreloadDialogCommand(
        val show: Boolean,
    ) : ViewCommand<MusicPlayerMvpView>(
        "showPreloadDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.showPreloadDialog(this.show)
        }
    }

    /**
     * Has no fields and triggers showAppRater once per queued instance.
     */
    inner class ShowAppRaterCommand :
        ViewCommand<MusicPlayerMvpView>(
            "showAppRater",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MusicPlayerMvpView) {
            view.showAppRater()
        }
    }
}
