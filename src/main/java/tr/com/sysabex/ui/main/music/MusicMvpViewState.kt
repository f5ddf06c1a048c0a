/*
 * Moxy view-state proxy for MusicMvpView. Callers invoke these overrides instead of a real view,
 * and each call is wrapped in a command object. The command is recorded in mViewCommands according
 * to its strategy, then forwarded to every attached view. When no view is attached, forwarding and
 * afterApply are skipped, so the command stays in the queue until the state replays it to a view
 * that attaches later. Every command uses OneExecutionStateStrategy except two: sort and
 * arrangement uses AddToStartOneExecutionStrategy, and endless-scroll toggling uses
 * AddToEndStrategy.
 */
package tr.com.sysabex.ui.main.music

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.network.SpotifyStatusEntity
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MusicItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * MvpViewState supplies mViewCommands, the strategy-managed queue of recorded commands, and
 * mViews, the views attached right now. Besides the three methods MusicMvpView declares, this
 * class overrides the paging and action callbacks it inherits, and each override has its own inner
 * command class.
 */
class `MusicMvpView$$State` : MvpViewState<MusicMvpView>(), MusicMvpView {

    /**
     * Signals the empty state. As with every override here, the caller gets no result and cannot
     * tell whether any view received the call.
     */
    override fun showEmptyScreen() {
        // A fresh command is made per call, so two calls queue two separate entries rather than
        // one.
        val command = ShowEmptyScreenCommand()
        // Recording comes before delivery so the queue already holds the command if no view is
        // attached. OneExecutionStateStrategy appends it to the end of the queue.
        mViewCommands.beforeApply(command)
        // mViews can be null or an empty set. Either way, delivery and afterApply are skipped and
        // the command remains in mViewCommands for replay on the next attach.
        mViews?.let {
            if (it.isNotEmpty()) {
                // The call goes straight to each attached view rather than through command.apply.
                // With two views attached, each receives showEmptyScreen once before afterApply
                // runs a single time.
                it.forEach { view -> view.showEmptyScreen() }
                // afterApply runs only after at least one view got the call. Under
                // OneExecutionStateStrategy it removes the command, so a later reattach does not
                // show the empty screen a second time.
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Follows the same record-then-deliver flow, but this command's strategy is
     * AddToStartOneExecutionStrategy, so that class decides where the command sits in the queue
     * and when it is dropped. Example: a call (2, 1) made while detached is later applied as
     * setSortAndArrangement(2, 1) if the strategy kept it.
     */
    override fun setSortAndArrangement(musicSort: Int, musicArrangement: Int) {
        val command = SetSortAndArrangementCommand(musicSort, musicArrangement)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.setSortAndArrangement(musicSort, musicArrangement) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The status entity object itself is held in the command, so a view attached later receives
     * the very same instance the caller passed.
     */
    override fun updateSpotifyImportStatus(spotifyStatusEntity: SpotifyStatusEntity) {
        val command = UpdateSpotifyImportStatusCommand(spotifyStatusEntity)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.updateSpotifyImportStatus(spotifyStatusEntity) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * One-shot flag. If true and then false are sent while detached, both commands stay queued and
     * replay in that order, so the view sees false last.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.setSwipeProgressVisible(visible) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Every page sent while detached stays queued on its own. On attach, the view receives the
     * pages in call order, each with the clearItems and hasNextPage flags it was sent with.
     */
    override fun updateAdapter(items: List<MusicItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.updateAdapter(items, clearItems, hasNextPage) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * This is the one command in the file under AddToEndStrategy, whose afterApply leaves the
     * command in place. Every recorded value is therefore re-applied on each later attach, the
     * most recent one last.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val command = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.setEndlessScrollEnable(enable) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The Throwable lives in the command until a view receives it. An error raised while detached
     * is delivered once on the next attach and then removed.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showError(throwable) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The show flag is forwarded as given. A true and a false sent while detached replay in that
     * order, because each call adds its own command.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showPreloadDialog(show) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Takes no arguments, but the queue does not merge calls. Two calls made while detached replay
     * showAppRater twice.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showAppRater() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * File ids and the toast flag travel together. An empty id list is recorded and delivered
     * unchanged, because nothing here checks arguments.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.trashActionFinished(fileIds, showToast) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The hidden-album ids are passed through as one list, and a view attached later gets the same
     * list in a single call.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.hideAlbumActionFinished(fileIds) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * This mirrors hideAlbumActionFinished for files, with the same one-shot lifetime.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.hideFileActionFinished(fileIds) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The URL and the share-type list are kept in one command, so a late view never receives one
     * without the other.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.shareActionFinished(shareUrl, shareTypes) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Argument-free completion signal. While detached, each call queues one replay.
     */
    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.moveActionFinished() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Forwards the ids of the uploaded files. Once one delivery has reached at least one view,
     * afterApply drops the command.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onBlockingUploadFinished(uploadedFileIds) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The Uri list is held as passed, so a view attached after the download completes still
     * receives the resulting Uris.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFilesDownloadFinished(uris) }
                mViewCommands.afterApply(command)
            }
        }
    }

    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.copyActionFinished() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The isFavorite flag applies to the whole id list, and both are replayed as one call.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFavouritesActionFinished(fileIds, isFavorite) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * actionStartFolder may be null. A null is recorded and replayed as null, and the action code
     * is forwarded unchanged.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.uploadNotSyncedFinished(fileIds, actionStartFolder, action) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Pairs the Uri with its content type string, and a late view receives both in one call.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFileDownloadedForPreview(uri, contentType) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Argument-free error signal. If no view is attached it waits in the queue rather than being
     * lost.
     */
    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFileDownloadError() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Argument-free failure signal, queued like the others while no view is attached.
     */
    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onErrorAddingToAlbum() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Takes no arguments. Each call made while detached adds one entry, and each entry is replayed
     * once.
     */
    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onSyncStopped() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The ids are recorded before delivery, so a view that attaches late still receives
     * addItemsToAlbum with the full list.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val command = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.addItemsToAlbum(itemsId) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Forwards the ids of the files in action. The list instance is stored, not rebuilt.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val command = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.setUploadingState(actionFileIds) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The json string is carried without parsing or checking here. The receiving view gets it
     * exactly as passed.
     */
    override fun showPrintScreen(json: String) {
        val command = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showPrintScreen(json) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The Uri list and the integer action code go to the view together. The action value is
     * neither read nor mapped in this class.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val command = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.shareFilesInternalApps(uris, action) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Photo ids arrive as strings, while onFaceImageRemovedFromAlbum below uses a List<Long>. Each
     * keeps its own element type through replay.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onPhotosRemovedFromAlbum(list) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Argument-free completion signal, delivered once to the attached views or queued until one
     * attaches.
     */
    override fun onUploadForShareComplete() {
        val command = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onUploadForShareComplete() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The isShow flag is queued per call. A show and a hide sent while detached both replay, in
     * call order.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.showCancelableDialog(isShow) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Carries Long ids, matching its command's List<Long> field.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFaceImageRemovedFromAlbum(list) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Argument-free. Under OneExecutionStateStrategy it is removed once delivered, so reattaching
     * does not end action mode again.
     */
    override fun finishActionMode() {
        val command = FinishActionModeCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.finishActionMode() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Analytics calls go through the same queue as UI calls, so an event fired while detached is
     * delivered on the next attach rather than dropped.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val command = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendDownloadAnalytics(files, isAlbum) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Forwards the unhidden file ids to the views, or keeps them queued until a view attaches.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val command = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFilesUnhidden(listUUID) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Unlike onFilesUnhidden, this passes whole BaseFileItemVo objects rather than ids.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onAlbumsUnhidden(listItems) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The album count is an Int forwarded as given. A value of 0 is recorded and delivered like
     * any other.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendDownloadAlbumAnalytics(albumsCount) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Same argument shape as trashActionFinished, a file-id list plus a toast flag, each kept in
     * its own command.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.deleteFilesFinished(fileIds, showToast) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Restored albums travel as item objects and are held by reference until delivery.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onAlbumsRestored(albumItems) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Restored files are passed as ids, the same shape as onFilesUnhidden.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val command = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFilesRestored(listUUID) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * A single folder id string, recorded and replayed as one call.
     */
    override fun deleteFolderFinished(folderId: String) {
        val command = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.deleteFolderFinished(folderId) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Takes one folder id and has the same lifetime as deleteFolderFinished.
     */
    override fun onFolderRestored(folderId: String) {
        val command = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFolderRestored(folderId) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Success analytics for trashing, carrying the affected items. The failure variant below has
     * the same shape.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendTrashActionSuccessAnalytics(fileItems) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Failure counterpart of sendTrashActionSuccessAnalytics. Success and failure are separate
     * methods rather than a flag.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendTrashActionFailureAnalytics(fileItems) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Delete-success analytics carrying the item list, queued if no view is attached.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendDeleteActionSuccessAnalytics(fileItems) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Delete-failure analytics with the same item-list shape as the success call.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendDeleteActionFailureAnalytics(fileItems) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Unlike the trash and delete pairs, hide analytics use a single method with an isSuccessful
     * flag.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendHideActionAnalytics(fileItems, isSuccessful) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Takes the item list plus an isSuccessful flag, both replayed together.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendUnhideActionAnalytics(listItems, isSuccessful) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The restore outcome is a flag here too, so one command class covers both success and
     * failure.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendRestoreActionAnalytics(listItems, isSuccessful) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Forwards a count and a withContent flag rather than ids.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.trashAlbumActionFinished(itemsCount, withContent) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The deleted album ids are held in the command until a view receives them.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val command = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.deleteAlbumsActionFinished(albumIds) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Carries only the isFavorite flag and no ids.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendFavoritesActionFailureAnalytics(isFavorite) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Argument-free analytics call. Each call made while detached is replayed once.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sendPhotosRemovedFromAlbumFailureAnalytics() }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Pairs the saved file's Uri with the item it came from. Both are held by reference until
     * delivered.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val command = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onFileSavedForEdit(uri, itemVo) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Forwards the shared item's uuid and content type, and a late view gets both in one call.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onEndSharingFinished(uuid, contentType) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Same argument shape as onEndSharingFinished, with its own command class and tag.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onLeaveSharingFinished(uuid, contentType) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The item object and the integer action type are forwarded without any check or mapping.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.onDownloadUrlForActionReceived(item, actionType) }
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * Three arguments are kept together so a replayed call matches the live one exactly.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(command)
        mViews?.let {
            if (it.isNotEmpty()) {
                it.forEach { view -> view.sharedTrashActionFinished(uuid, contentType, showToast) }
                mViewCommands.afterApply(command)
            }
        }
    }


    /**
     * Argument-free command. apply is not used by the overrides above, which call views directly;
     * it runs when Moxy replays queued commands to a newly attached view.
     */
    inner class ShowEmptyScreenCommand : ViewCommand<MusicMvpView>("showEmptyScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.showEmptyScreen()
        }
    }

    inner class SetSortAndArrangementCommand(
            @JvmField val musicSort: Int,
            @JvmField val musicArrangement: Int
    ) : ViewCommand<MusicMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.setSortAndArrangement(musicSort, musicArrangement)
        }
    }

    /**
     * Keeps the entity reference for replay. As an inner class, each command also holds a
     * reference to this state object.
     */
    inner class UpdateSpotifyImportStatusCommand(@JvmField val spotifyStatusEntity: SpotifyStatusEntity)
        : ViewCommand<MusicMvpView>("updateSpotifyImportStatus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.updateSpotifyImportStatus(spotifyStatusEntity)
        }
    }

    /**
     * Stores the flag from one call. apply re-issues it unchanged during replay.
     */
    inner class SetSwipeProgressVisibleCommand(@JvmField val visible: Boolean) : ViewCommand<MusicMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Holds the same list instance the caller passed. If that list is changed before replay, the
     * replayed updateAdapter sees the changed contents.
     */
    inner class UpdateAdapterCommand(
            @JvmField val items: List<MusicItemVo>,
            @JvmField val clearItems: Boolean,
            @JvmField val hasNextPage: Boolean
    ) : ViewCommand<MusicMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * The only command constructed with AddToEndStrategy. It is never removed after delivery, so
     * its apply runs on every reattach.
     */
    inner class SetEndlessScrollEnableCommand(@JvmField val enable: Boolean) : ViewCommand<MusicMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * Holds the Throwable so a late view can still report it. It is dropped after one delivery.
     */
    inner class ShowErrorCommand(@JvmField val throwable: Throwable) : ViewCommand<MusicMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * One stored flag per call. apply passes it back unchanged.
     */
    inner class ShowPreloadDialogCommand(@JvmField val show: Boolean) : ViewCommand<MusicMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * No fields. The first constructor argument, the string tag, matches the view method's name,
     * as it does for every command here.
     */
    inner class ShowAppRaterCommand : ViewCommand<MusicMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Both fields are captured at call time, so replay uses the values from the original call even
     * if the caller's own variables change later.
     */
    inner class TrashActionFinishedCommand(@JvmField val fileIds: List<String>,
                                           @JvmField val showToast: Boolean) : ViewCommand<MusicMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * A single id-list field, replayed through hideAlbumActionFinished.
     */
    inner class HideAlbumActionFinishedCommand(@JvmField val fileIds: List<String>) : ViewCommand<MusicMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Same shape as HideAlbumActionFinishedCommand but tagged hideFileActionFinished.
     */
    inner class HideFileActionFinishedCommand(@JvmField val fileIds: List<String>) : ViewCommand<MusicMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * Keeps the URL and type list side by side for a single apply call.
     */
    inner class ShareActionFinishedCommand(
            @JvmField val shareUrl: String,
            @JvmField val shareTypes: List<String>) : ViewCommand<MusicMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * No fields. Its apply just repeats the signal on the given view.
     */
    inner class MoveActionFinishedCommand : ViewCommand<MusicMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * Stores the uploaded ids for replay through onBlockingUploadFinished.
     */
    inner class OnBlockingUploadFinishedCommand(@JvmField val uploadedFileIds: List<String>)
        : ViewCommand<MusicMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * Holds the downloaded Uris until a view attaches or is already attached.
     */
    inner class OnFilesDownloadFinishedCommand(@JvmField val uris: List<Uri>) : ViewCommand<MusicMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * No fields, mirroring MoveActionFinishedCommand.
     */
    inner class CopyActionFinishedCommand : ViewCommand<MusicMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * The list and flag stay paired, so replay cannot mix values from different calls.
     */
    inner class OnFavouritesActionFinishedCommand(
            @JvmField val fileIds: List<String>,
            @JvmField val isFavorite: Boolean) : ViewCommand<MusicMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * actionStartFolder is the only nullable field among these commands. apply passes a stored
     * null straight through.
     */
    inner class UploadNotSyncedFinishedCommand(@JvmField val fileIds: List<String>,
                                               @JvmField val actionStartFolder: String?,
                                               @JvmField val action: Int) : ViewCommand<MusicMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * Keeps the Uri and content type together for the preview call.
     */
    inner class OnFileDownloadedForPreviewCommand(@JvmField val uri: Uri, @JvmField val contentType: String)
        : ViewCommand<MusicMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * Argument-free error command, applied once per queued instance.
     */
    inner class OnFileDownloadErrorCommand : ViewCommand<MusicMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFileDownloadError()
        }
    }

    /**
     * No fields. Replay calls onErrorAddingToAlbum on the given view.
     */
    inner class OnErrorAddingToAlbumCommand : ViewCommand<MusicMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * No fields. Each queued instance triggers one onSyncStopped.
     */
    inner class OnSyncStoppedCommand : ViewCommand<MusicMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * The id list field is named itemsId, matching the view method's parameter.
     */
    inner class AddItemsToAlbumCommand(@JvmField val itemsId: List<String>) : ViewCommand<MusicMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Stores the action file ids for setUploadingState.
     */
    inner class SetUploadingStateCommand(@JvmField val actionFileIds: List<String>)
        : ViewCommand<MusicMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * Carries the json string untouched.
     */
    inner class ShowPrintScreenCommand(@JvmField val json: String) : ViewCommand<MusicMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * Holds the Uris and the integer action for one replayed call.
     */
    inner class ShareFilesInternalAppsCommand(@JvmField val uris: List<Uri>,
                                              @JvmField val action: Int)
        : ViewCommand<MusicMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * String ids for removed photos.
     */
    inner class OnPhotosRemovedFromAlbumCommand(@JvmField val list: List<String>)
        : ViewCommand<MusicMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * No fields. apply repeats onUploadForShareComplete.
     */
    inner class OnUploadForShareCompleteCommand : ViewCommand<MusicMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * Stores the isShow flag from one call.
     */
    inner class ShowCancelableDialogCommand(@JvmField val isShow: Boolean) : ViewCommand<MusicMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    /**
     * Long ids, kept distinct from the string ids used by OnPhotosRemovedFromAlbumCommand.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(@JvmField val list: List<Long>) : ViewCommand<MusicMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * No fields. Once delivered and removed, it is not replayed again.
     */
    inner class FinishActionModeCommand : ViewCommand<MusicMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * The Uris and the isAlbum flag are replayed together.
     */
    inner class SendDownloadAnalyticsCommand(@JvmField val files: List<Uri>,
                                             @JvmField val isAlbum: Boolean) : ViewCommand<MusicMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * Stores unhidden file ids by reference.
     */
    inner class OnFilesUnhiddenCommand(@JvmField val listUUID: List<String>) : ViewCommand<MusicMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Stores item objects rather than ids.
     */
    inner class OnAlbumsUnhiddenCommand(@JvmField val listItems: List<BaseFileItemVo>) : ViewCommand<MusicMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * Keeps one Int count, which apply forwards as is.
     */
    inner class SendDownloadAlbumAnalyticsCommand(@JvmField val albumsCount: Int)
        : ViewCommand<MusicMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * Same field pair as TrashActionFinishedCommand, under its own tag.
     */
    inner class DeleteFilesFinishedCommand(@JvmField val fileIds: List<String>,
                                           @JvmField val showToast: Boolean) : ViewCommand<MusicMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * Restored albums kept as item objects.
     */
    inner class OnAlbumsRestoredCommand(@JvmField val albumItems: List<BaseFileItemVo>) : ViewCommand<MusicMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    /**
     * Restored file ids kept as strings.
     */
    inner class OnFilesRestoredCommand(@JvmField val listUUID: List<String>) : ViewCommand<MusicMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * A single folder id field.
     */
    inner class DeleteFolderFinishedCommand(@JvmField val folderId: String) : ViewCommand<MusicMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * A single folder id, with the same shape as DeleteFolderFinishedCommand.
     */
    inner class OnFolderRestoredCommand(@JvmField val folderId: String) : ViewCommand<MusicMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Holds the items for success analytics on trashing.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(@JvmField val fileItems: List<BaseFileItemVo>)
        : ViewCommand<MusicMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Holds the items for failure analytics on trashing.
     */
    inner class SendTrashActionFailureAnalyticsCommand(@JvmField val fileItems: List<BaseFileItemVo>)
        : ViewCommand<MusicMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Holds the items for success analytics on deleting.
     */
    inner class SendDeleteActionSuccessAnalyticsCommand(@JvmField val fileItems: List<BaseFileItemVo>)
        : ViewCommand<MusicMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Holds the items for failure analytics on deleting.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(@JvmField val fileItems: List<BaseFileItemVo>)
        : ViewCommand<MusicMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * The outcome is a Boolean field beside the items, so one class serves both results.
     */
    inner class SendHideActionAnalyticsCommand(@JvmField val fileItems: List<BaseFileItemVo>,
                                               @JvmField val isSuccessful: Boolean)
        : ViewCommand<MusicMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * Same item-plus-flag shape, replayed through sendUnhideActionAnalytics.
     */
    inner class SendUnhideActionAnalyticsCommand(@JvmField val listItems: List<BaseFileItemVo>,
                                                 @JvmField val isSuccessful: Boolean)
        : ViewCommand<MusicMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Same item-plus-flag shape, replayed through sendRestoreActionAnalytics.
     */
    inner class SendRestoreActionAnalyticsCommand(@JvmField val listItems: List<BaseFileItemVo>,
                                                  @JvmField val isSuccessful: Boolean)
        : ViewCommand<MusicMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Stores a count and the withContent flag rather than ids.
     */
    inner class TrashAlbumActionFinishedCommand(@JvmField val itemsCount: Int,
                                                @JvmField val withContent: Boolean)
        : ViewCommand<MusicMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * Keeps the deleted album ids for replay.
     */
    inner class DeleteAlbumsActionFinishedCommand(@JvmField val albumIds: List<String>)
        : ViewCommand<MusicMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Only the flag is stored, so replay carries no item data.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(@JvmField val isFavorite: Boolean)
        : ViewCommand<MusicMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * No fields. apply repeats the failure analytics call.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand
        : ViewCommand<MusicMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Keeps the Uri and the item object it belongs to.
     */
    inner class OnFileSavedForEditCommand(@JvmField val uri: Uri, @JvmField val itemVo: BaseFileItemVo)
        : ViewCommand<MusicMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * Stores uuid and content type for onEndSharingFinished.
     */
    inner class OnEndSharingFinishedCommand(
            @JvmField val uuid: String,
            @JvmField val contentType: String)
        : ViewCommand<MusicMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Identical fields to OnEndSharingFinishedCommand, but a different tag and target method.
     */
    inner class OnLeaveSharingFinishedCommand(
            @JvmField val uuid: String,
            @JvmField val contentType: String)
        : ViewCommand<MusicMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * Stores the item and the integer action type, and apply forwards both unchanged.
     */
    inner class OnDownloadUrlForActionReceivedCommand(
            @JvmField val item: BaseFileItemVo,
            @JvmField val actionType: Int
    ) : ViewCommand<MusicMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * The only command with three fields besides UpdateAdapterCommand and
     * UploadNotSyncedFinishedCommand. All three are replayed in their original order.
     */
    inner class SharedTrashActionFinishedCommand(
            @JvmField val uuid: String,
            @JvmField val contentType: String,
            @JvmField val showToast: Boolean)
        : ViewCommand<MusicMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MusicMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }
}
