/*
 * Buffers and forwards the PhotoAlbumMvpView calls for a Moxy presenter, so that results survive a
 * view detaching and reattaching. Each method wraps its arguments in a command object and lets
 * mViewCommands apply that command's strategy through beforeApply. It then calls each attached
 * view directly and finishes with afterApply. The inner command classes keep those arguments and
 * repeat the same call through apply when the library restores its queue into a newly attached
 * view. The strategy class that each command passes to its ViewCommand constructor is the only
 * thing that decides whether a call survives detachment; the method name serves as the tag.
 */
package tr.com.sysabex.ui.main.album.photo

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo

/**
 * mViews and mViewCommands are inherited from MvpViewState. mViews holds the views attached right
 * now, and mViewCommands is the queue the library replays on attach. The backticks keep the two
 * dollar signs in the class name. Methods marked override without a declaration in
 * PhotoAlbumMvpView come from its two parent interfaces. The strategy used at run time is the one
 * given to each command class. For setSortType and onFilesReadyForCreateStory it matches the
 * annotation on the interface.
 */
class `PhotoAlbumMvpView$$State` : MvpViewState<PhotoAlbumMvpView>(), PhotoAlbumMvpView {
    /**
     * Uses SkipStrategy, so beforeApply stores nothing. With no view attached, the early return
     * below drops these items for good, and a view that attaches later never receives them.
     */
    override fun onFilesReadyForCreateStory(mediaItems: List<MediaItemVo>) {
        val viewCommand = OnFilesReadyForCreateStoryCommand(mediaItems)
        mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so whatever beforeApply queued stays in the queue. For
        // a one-execution command, this is what lets the next attached view still receive the call
        // once.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Views are called directly here, not through the command's apply; the command object
        // exists only for the queue.
        for (view in mViews) {
            view.onFilesReadyForCreateStory(mediaItems)
        }

        // Under SkipStrategy, afterApply leaves the queue unchanged, so nothing from this call is
        // kept for replay even when views were present.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-execution. For example, setSortType(1) and then setSortType(2) while detached leaves two
     * commands. The attaching view receives 1 and then 2, and both are removed after the replay,
     * so a later reattach gets neither.
     */
    override fun setSortType(photoSort: Int) {
        val viewCommand = SetSortTypeCommand(photoSort)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view receives the same value, and afterApply then removes the single
        // command once for all of them.
        for (view in mViews) {
            view.setSortType(photoSort)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Calling true and then false while detached queues both commands. A reattaching view receives
     * true followed by false, so the last call wins only because of replay order.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val viewCommand = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(viewCommand)

        // Same detached case as above: the command waits in the queue instead of being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Pages sent while detached pile up in order. For example, a first page with clearItems true
     * and a second with clearItems false are both replayed on attach. Once applied they are
     * removed, so a second reattach receives neither page.
     */
    override fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val viewCommand = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // items, clearItems and hasNextPage are forwarded together, so each view sees the three
        // values from one call, never mixed across calls.
        for (view in mViews) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The only command in this class on AddToEndStrategy. It stays queued after delivery, and each
     * call appends another entry. Calling true and then false leaves two entries, which are
     * replayed in that order on every reattach, ending at false.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val viewCommand = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEndlessScrollEnable(enable)
        }

        // Under AddToEndStrategy, afterApply does not remove the command, unlike the one-execution
        // calls around it.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The Throwable stays held by the queued command until a view takes it. An error raised while
     * detached is therefore passed to showError once, on the next attach.
     */
    override fun showError(throwable: Throwable) {
        val viewCommand = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A true/false pair issued while detached is replayed as two separate calls in order, not
     * collapsed into the final value.
     */
    override fun showPreloadDialog(show: Boolean) {
        val viewCommand = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Takes no arguments, yet each call still queues its own command. Two calls while detached
     * make the attaching view receive showAppRater twice.
     */
    override fun showAppRater() {
        val viewCommand = ShowAppRaterCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Example: ids [a, b] with showToast true and no view attached. That list and flag stay in the
     * command until the next attach delivers them once.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val viewCommand = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The ids are passed through untouched. An empty list is queued and delivered like any other.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val viewCommand = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Follows the same one-execution path as hideAlbumActionFinished, but with its own command
     * class and tag, so the two never replace each other in the queue.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val viewCommand = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * shareUrl and shareTypes travel in one command, so a replay always hands the view the pair
     * from the same call.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val viewCommand = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareActionFinished(shareUrl, shareTypes)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * No payload; the queued command only records that the call happened, once per call.
     */
    override fun moveActionFinished() {
        val viewCommand = MoveActionFinishedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.moveActionFinished()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Delivered once to each view attached now, or, when none is, once to the next view that
     * attaches.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val viewCommand = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The command keeps the same list instance it was given, and replay passes that instance on.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val viewCommand = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Like moveActionFinished, it has no arguments and produces one command per call.
     */
    override fun copyActionFinished() {
        val viewCommand = CopyActionFinishedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.copyActionFinished()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * isFavorite travels with its ids. Favouriting and then unfavouriting the same ids while
     * detached replays both calls, in that order.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val viewCommand = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * actionStartFolder may be null, and it is stored and replayed as null. action is passed
     * through as an Int with no check on its value.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val viewCommand = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The Uri and contentType are queued as one command, replayed once and then removed.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val viewCommand = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadedForPreview(uri, contentType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A download error reported while detached is not lost: the queued command delivers it to the
     * next view and is then removed.
     */
    override fun onFileDownloadError() {
        val viewCommand = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadError()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Same one-execution handling as onFileDownloadError, with a separate tag.
     */
    override fun onErrorAddingToAlbum() {
        val viewCommand = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * No arguments; one queued command per call when no view is attached.
     */
    override fun onSyncStopped() {
        val viewCommand = OnSyncStoppedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSyncStopped()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The ids reach the view exactly as passed; no filtering or de-duplication happens here.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val viewCommand = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addItemsToAlbum(itemsId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Several calls while detached are all replayed in order, not merged into one list.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val viewCommand = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUploadingState(actionFileIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The json string is forwarded as given; nothing in this class parses or checks it.
     */
    override fun showPrintScreen(json: String) {
        val viewCommand = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPrintScreen(json)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The uris and the action code are bundled so that a replay keeps them paired.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val viewCommand = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareFilesInternalApps(uris, action)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Its command stores the ids in a field named list, and apply hands that field back unchanged.
     */
    override fun onPhotosRemovedFromAlbum(photoIds: List<String>) {
        val viewCommand = OnPhotosRemovedFromAlbumCommand(photoIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPhotosRemovedFromAlbum(photoIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Delivered once; with no view attached it waits in the queue for the next one.
     */
    override fun onUploadForShareComplete() {
        val viewCommand = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onUploadForShareComplete()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * As with showPreloadDialog, each isShow value is its own queued command, replayed in call
     * order.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val viewCommand = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCancelableDialog(isShow)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * These ids are Long, unlike the String ids of the other removal callbacks, and they are
     * stored unchanged in the command's list field.
     */
    override fun onFaceImageRemovedFromAlbum(imageIds: List<Long>) {
        val viewCommand = OnFaceImageRemovedFromAlbumCommand(imageIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFaceImageRemovedFromAlbum(imageIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A call made while detached is replayed to the next attached view, then removed.
     */
    override fun finishActionMode() {
        val viewCommand = FinishActionModeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActionMode()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Analytics callbacks also go through the queue. An event raised while detached is delivered
     * once when a view attaches, not at the moment it happened.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val viewCommand = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAnalytics(files, isAlbum)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Carries String ids; the album counterpart below carries whole items instead.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val viewCommand = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesUnhidden(listUUID)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Carries whole BaseFileItemVo items rather than ids, kept as the same list instance until
     * delivery.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val viewCommand = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsUnhidden(listItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * albumsCount is passed as is; zero or negative values are not filtered here.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val viewCommand = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Same shape as trashActionFinished, with its own command and tag, so both can sit in the
     * queue at once.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val viewCommand = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFilesFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Replayed once with the exact item list given.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val viewCommand = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsRestored(albumItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One command per call; two calls while detached give two deliveries in order.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val viewCommand = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesRestored(listUUID)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A single folder id, delivered once.
     */
    override fun deleteFolderFinished(folderId: String) {
        val viewCommand = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFolderFinished(folderId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Mirrors deleteFolderFinished: one id, one command, removed after delivery.
     */
    override fun onFolderRestored(folderId: String) {
        val viewCommand = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFolderRestored(folderId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Success and failure analytics use separate commands, so both can be pending and are replayed
     * in call order.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val viewCommand = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Replayed once to the next attached view if none is present now.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val viewCommand = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Same one-execution path as the trash success analytics, with a separate tag.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val viewCommand = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Delivered once per call; an empty list is still delivered.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val viewCommand = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike the trash and delete analytics, success and failure share one command here and are
     * told apart by isSuccessful.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val viewCommand = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * isSuccessful is stored with the items, so a replay reports the outcome of that specific
     * call.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val viewCommand = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Same handling as sendUnhideActionAnalytics.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val viewCommand = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Both the count and withContent are forwarded together; the count is not checked.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val viewCommand = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Album ids are queued as given and delivered once.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val viewCommand = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteAlbumsActionFinished(albumIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Only the flag is kept; no item list travels with this failure event.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val viewCommand = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * No arguments; each call queues one command when detached.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val viewCommand = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The Uri and item are bundled, so the view receives the pair from one call even after
     * reattaching.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val viewCommand = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileSavedForEdit(uri, itemVo)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * uuid and contentType are kept as a pair and replayed once.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val viewCommand = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEndSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Same shape as onEndSharingFinished but with a separate tag, so both can be pending at once.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val viewCommand = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLeaveSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The item and actionType are delivered together; actionType is not checked here.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val viewCommand = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The three values from one call stay together in one command.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val viewCommand = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The command classes below each keep their call's arguments as fields. The first constructor
     * argument is the tag, the method name; the second is the strategy class that mViewCommands
     * consults in beforeApply and afterApply.
     */
    inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("sharedTrashActionFinished",
            OneExecutionStateStrategy::class.java) {
        /**
         * Called only on replay. It repeats the same call with the stored arguments, as the direct
         * path above does.
         */
        override fun apply(view: PhotoAlbumMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int)
        : ViewCommand<PhotoAlbumMvpView>("onDownloadUrlForActionReceived",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String)
        : ViewCommand<PhotoAlbumMvpView>("onLeaveSharingFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String)
        : ViewCommand<PhotoAlbumMvpView>("onEndSharingFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo)
        : ViewCommand<PhotoAlbumMvpView>("onFileSavedForEdit",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * Argument-less commands still create one instance per call, which is why repeated calls are
     * replayed repeatedly.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand
        : ViewCommand<PhotoAlbumMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("sendFavoritesActionFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("deleteAlbumsActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Stores an Int count and a flag; an object of this class is immutable once built.
     */
    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("trashAlbumActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("sendRestoreActionAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("sendUnhideActionAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("sendHideActionAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<PhotoAlbumMvpView>("sendDeleteActionFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<PhotoAlbumMvpView>("sendDeleteActionSuccessAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<PhotoAlbumMvpView>("sendTrashActionFailureAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<PhotoAlbumMvpView>("sendTrashActionSuccessAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Single-id commands such as this one carry no list, just the folder id from the call.
     */
    inner class OnFolderRestoredCommand(val folderId: String)
        : ViewCommand<PhotoAlbumMvpView>("onFolderRestored",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    inner class DeleteFolderFinishedCommand(val folderId: String)
        : ViewCommand<PhotoAlbumMvpView>("deleteFolderFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    inner class OnFilesRestoredCommand(val listUUID: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("onFilesRestored",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>)
        : ViewCommand<PhotoAlbumMvpView>("onAlbumsRestored",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("deleteFilesFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int)
        : ViewCommand<PhotoAlbumMvpView>("sendDownloadAlbumAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>)
        : ViewCommand<PhotoAlbumMvpView>("onAlbumsUnhidden",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    inner class OnFilesUnhiddenCommand(val listUUID: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("onFilesUnhidden",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("sendDownloadAnalytics",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * One-execution like most commands here, so it is removed after its first delivery.
     */
    inner class FinishActionModeCommand
        : ViewCommand<PhotoAlbumMvpView>("finishActionMode",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * The field is named list, while the override passes imageIds into it; apply hands it to
     * onFaceImageRemovedFromAlbum.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>)
        : ViewCommand<PhotoAlbumMvpView>("onFaceImageRemovedFromAlbum",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    inner class ShowCancelableDialogCommand(val isShow: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("showCancelableDialog",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    inner class OnUploadForShareCompleteCommand
        : ViewCommand<PhotoAlbumMvpView>("onUploadForShareComplete",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * As above, the field name list holds the photo ids from onPhotosRemovedFromAlbum.
     */
    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("onPhotosRemovedFromAlbum",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int)
        : ViewCommand<PhotoAlbumMvpView>("shareFilesInternalApps",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    inner class ShowPrintScreenCommand(val json: String)
        : ViewCommand<PhotoAlbumMvpView>("showPrintScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.showPrintScreen(json)
        }
    }

    inner class SetUploadingStateCommand(val actionFileIds: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("setUploadingState",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    inner class AddItemsToAlbumCommand(val itemsId: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("addItemsToAlbum",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    inner class OnSyncStoppedCommand
        : ViewCommand<PhotoAlbumMvpView>("onSyncStopped",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onSyncStopped()
        }
    }

    inner class OnErrorAddingToAlbumCommand
        : ViewCommand<PhotoAlbumMvpView>("onErrorAddingToAlbum",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    inner class OnFileDownloadErrorCommand
        : ViewCommand<PhotoAlbumMvpView>("onFileDownloadError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFileDownloadError()
        }
    }

    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String)
        : ViewCommand<PhotoAlbumMvpView>("onFileDownloadedForPreview",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * actionStartFolder is the one nullable field among these commands and is replayed as stored.
     */
    inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>,
                                               val actionStartFolder: String?, val action: Int)
        : ViewCommand<PhotoAlbumMvpView>("uploadNotSyncedFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("onFavouritesActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    inner class CopyActionFinishedCommand
        : ViewCommand<PhotoAlbumMvpView>("copyActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.copyActionFinished()
        }
    }

    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>)
        : ViewCommand<PhotoAlbumMvpView>("onFilesDownloadFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("onBlockingUploadFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    inner class MoveActionFinishedCommand
        : ViewCommand<PhotoAlbumMvpView>("moveActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * shareUrl and shareTypes are kept in one object, so the pair cannot be split during replay.
     */
    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("shareActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    inner class HideFileActionFinishedCommand(val fileIds: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("hideFileActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>)
        : ViewCommand<PhotoAlbumMvpView>("hideAlbumActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("trashActionFinished",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    inner class ShowAppRaterCommand
        : ViewCommand<PhotoAlbumMvpView>("showAppRater",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("showPreloadDialog",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand(val throwable: Throwable)
        : ViewCommand<PhotoAlbumMvpView>("showError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * The only command constructed with AddToEndStrategy. Its entries stay queued, so every
     * reattach replays each value ever set, in order.
     */
    inner class SetEndlessScrollEnableCommand(val enable: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("setEndlessScrollEnable",
            AddToEndStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * Holds a full page of items together with its two flags; it is removed after delivery, so
     * reattaching does not resend old pages.
     */
    inner class UpdateAdapterCommand(val items: List<MediaItemVo>, val clearItems: Boolean, val hasNextPage: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("updateAdapter",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    inner class SetSwipeProgressVisibleCommand(val visible: Boolean)
        : ViewCommand<PhotoAlbumMvpView>("setSwipeProgressVisible",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * The sort value is kept as the raw Int passed to setSortType.
     */
    inner class SetSortTypeCommand(val photoSort: Int)
        : ViewCommand<PhotoAlbumMvpView>("setSortType",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoAlbumMvpView) {
            view.setSortType(photoSort)
        }
    }

    /**
     * Built with SkipStrategy, so this object is created for every call but never held in the
     * queue and never replayed.
     */
    inner class OnFilesReadyForCreateStoryCommand(val mediaItems: List<MediaItemVo>)
        : ViewCommand<PhotoAlbumMvpView>("onFilesReadyForCreateStory",
            SkipStrategy::class.java) {
        /**
         * Repeats onFilesReadyForCreateStory with the stored items. Because nothing is queued for
         * this command, the path above covers its delivery.
         */
        override fun apply(view: PhotoAlbumMvpView) {
            view.onFilesReadyForCreateStory(mediaItems)
        }
    }
}
