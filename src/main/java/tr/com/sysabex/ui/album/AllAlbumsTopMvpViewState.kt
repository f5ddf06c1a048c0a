/*
 * Sits between a presenter and its attached views: every view call is wrapped in a command object,
 * handed to the shared command queue, forwarded to each attached view, and then released. The
 * shared state is the inherited view collection and command queue. Each method calls beforeApply
 * first, then the views, then afterApply, and that order matters because every command here uses
 * the one-execution strategy. With no view attached, a method returns right after beforeApply, so
 * the command stays queued and is replayed to a view that attaches later. Once a command reaches
 * the views, afterApply removes it so it is not replayed again.
 */
package tr.com.sysabex.ui.album

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo

class `AllAlbumsTopMvpView$$State` : MvpViewState<AllAlbumsTopMvpView>(), AllAlbumsTopMvpView {

    /**
     * Builds the command from the three arguments before touching any view, so the same values can
     * be replayed later; items, clearItems and hasNextPage pass through unchanged, with no check
     * for an empty list. Example: called while the screen is detached with 20 items and clearItems
     * true, it queues the command and returns; when a view attaches it receives those 20 items
     * once, and the queue entry is then dropped.
     */
    override fun updateAdapter(items: List<BaseSelectableItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        // Must come before the view loop: under the one-execution strategy this adds the command
        // to the queue, which is what lets a call made while detached survive until a view
        // attaches.
        mViewCommands.beforeApply(command)
        val views = mViews
        // A null or empty view collection ends the call here and deliberately skips afterApply, so
        // the queued command is left for the next view that attaches.
        if (views == null || views.isEmpty()) {
            return
        }

        // Each attached view gets the same arguments in the collection's iteration order, so two
        // attached views mean two identical updateAdapter calls.
        for (view in mViews) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }

        // Runs only after every view has been called and removes the one-execution command from
        // the queue, so a view attaching afterwards does not see this update again.
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards typePosition and page as given, with no range check, so a negative or out-of-range
     * value reaches the view unchanged; if no view is attached, the pair is queued and delivered
     * once on attach.
     */
    override fun updateTypePosition(typePosition: Int, page: Int) {
        val command = UpdateTypePositionCommand(typePosition, page)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateTypePosition(typePosition, page)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same queue-then-deliver sequence as updateAdapter; the fileIds list is stored in
     * the command by reference, so any change made to that list before a delayed replay is what
     * the view will see.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Passes fileIds through without filtering; an empty list is still queued and delivered like
     * any other, since no method here inspects its arguments.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses its own command class, so it is queued and cleared independently of
     * hideAlbumActionFinished, even though both carry a list of ids.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivers the share URL string and the type list together in one command, so a view attaching
     * later gets both values from the same call rather than a mix from different calls.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareActionFinished(shareUrl, shareTypes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, but each call still creates a fresh command, so two calls made while
     * detached queue two commands and the view is notified twice on attach.
     */
    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.moveActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the uploaded ids list as received; there is no per-view routing, so every attached
     * view receives it.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command holds the list of Uri values until delivery, so a call made while no view is
     * attached keeps those references alive until a view attaches.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * An argument-free notification using the standard sequence; the view cannot tell a live call
     * from a replay after attachment, because both go through the same view method.
     */
    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.copyActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isFavorite is passed unchanged alongside the ids; the state neither merges nor cancels
     * opposite calls, so a true call followed by a false call while detached replays both, in that
     * order.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionStartFolder may be null and is stored and forwarded as null without a default; action
     * is an Int code passed through untouched.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Pairs the file's Uri with its content type string in one command so both reach the view
     * together.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadedForPreview(uri, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Error notifications use the same one-execution queue, so an error raised while detached is
     * shown once on attach and then forgotten.
     */
    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has no payload, like onFileDownloadError, but is a separate command type with its own tag,
     * so the two errors stay distinguishable in the queue.
     */
    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Forwards a signal with no data; calling it repeatedly simply repeats the view call, because
     * the state keeps no flag recording an earlier call.
     */
    override fun onSyncStopped() {
        val command = OnSyncStoppedCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSyncStopped()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * itemsId is forwarded to the view; the state adds nothing to any album itself and only relays
     * the id list.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val command = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addItemsToAlbum(itemsId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Relays the ids; because the strategy is one-execution rather than keep-latest, a view that
     * attaches after delivery does not get these ids again.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val command = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUploadingState(actionFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The json argument is handled as an opaque string here; nothing parses it, and it is stored
     * and handed to the view as is.
     */
    override fun showPrintScreen(json: String) {
        val command = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPrintScreen(json)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries the Uri list and an Int action code in one command, so a replay cannot pair the uris
     * from one call with the action from another.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val command = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareFilesInternalApps(uris, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes a list of String ids, unlike onFaceImageRemovedFromAlbum, which takes Long values; the
     * two use separate commands and view methods.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPhotosRemovedFromAlbum(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * If the view collection is empty, this signal waits in the queue, and on replay it keeps its
     * place after any commands queued before it.
     */
    override fun onUploadForShareComplete() {
        val command = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onUploadForShareComplete()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A true call and a false call produce separate commands; while detached, a show followed by a
     * hide both queue and replay in order, ending with the hide.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val command = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCancelableDialog(isShow)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same pairing rule as showCancelableDialog: visible=true then visible=false while
     * detached replays both, so the last call the view receives has visible=false.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The list holds Long values and is forwarded unchanged; an empty list is queued and delivered
     * just like a non-empty one.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFaceImageRemovedFromAlbum(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Argument-free; with two views attached, both get finishActionMode in the collection's order
     * before the command is cleared.
     */
    override fun finishActionMode() {
        val command = FinishActionModeCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActionMode()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Analytics reporting is also routed through the view, so it is deferred when no view is
     * attached and happens once when one attaches.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val command = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAnalytics(files, isAlbum)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * listUUID is a list of String ids passed straight through; the strings get no format check.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val command = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesUnhidden(listUUID)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike onFilesUnhidden, this carries whole BaseFileItemVo objects rather than ids, and the
     * command holds those objects until they are delivered.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsUnhidden(listItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * albumsCount is forwarded as is; zero or a negative value is not rejected, so the view
     * receives exactly the number passed in.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has the same argument shape as trashActionFinished, ids plus a showToast flag, but a
     * distinct command and view method, so the view can tell the two outcomes apart.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val command = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFilesFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the album item objects; the command is created even when no view is attached, which
     * is what allows the later replay.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val command = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsRestored(albumItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The id-based counterpart of onAlbumsRestored; a call with an empty list still queues and
     * delivers a command.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val command = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesRestored(listUUID)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes a single folder id string rather than a list, so reporting several folders would take
     * one call, and one command, per folder.
     */
    override fun deleteFolderFinished(folderId: String) {
        val command = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFolderFinished(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The single-id counterpart of deleteFolderFinished, with the same per-call command and
     * one-time delivery.
     */
    override fun onFolderRestored(folderId: String) {
        val command = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFolderRestored(folderId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Success and failure analytics are separate methods rather than a flag, so each outcome has
     * its own command class and tag.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The failed items are forwarded as the same list reference that was received, so the view
     * reports on exactly those items.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Mirrors the trash success report for deletes; the report goes to every attached view, so two
     * attached views produce two reports.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The failure report for deletes; like the others, it is deferred while detached and dropped
     * from the queue right after it reaches the views.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Here success is a Boolean parameter instead of a separate method, so one command class
     * covers both outcomes of a hide.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has the same success-flag shape as sendHideActionAnalytics; listItems and isSuccessful are
     * kept together, so a replay reports each outcome with its own items.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Restore reporting also uses the success flag; a false value is forwarded just like true,
     * with no branching in the state.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Passes a count and a withContent flag instead of ids; itemsCount is not validated, so zero
     * is delivered as zero.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Album ids are forwarded as a list, queued if no view is attached and delivered once
     * otherwise.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val command = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteAlbumsActionFinished(albumIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the isFavorite flag travels with this failure report; no ids are passed.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * An argument-free failure report; each call queues its own command, so three failures while
     * detached yield three view calls on attach.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivers the saved file's Uri together with the item it belongs to, both stored in one
     * command.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val command = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileSavedForEdit(uri, itemVo)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Identifies the item by a uuid string plus a content type string; neither is checked for
     * emptiness before forwarding.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val command = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEndSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has the same two-string shape as onEndSharingFinished but a separate command and view
     * method, so the view handles the two results independently.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val command = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLeaveSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the item and an Int action type; the state does not interpret actionType, so any
     * value passes through to the view.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A three-value variant that combines the uuid and content type of the sharing callbacks with
     * the showToast flag of trashActionFinished.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the Throwable object itself rather than a message, so the view receives the original
     * exception, type included, whether the call is live or replayed.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * show is a plain flag; as with the other dialog toggles, opposite calls made while detached
     * are replayed in the order they were made.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * An argument-free request delivered once; it is not re-queued after afterApply, so a view
     * that attaches later is not asked again.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class identified by its tag string and bound to
     * OneExecutionStateStrategy; apply replays the stored call on whichever view the queue hands
     * it.
     */
    inner class ShowAppRaterCommand : ViewCommand<AllAlbumsTopMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Keeps the show flag as a read-only property captured at creation, so a replay uses the value
     * from the original call.
     */
    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<AllAlbumsTopMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Retains the Throwable until the queue drops this command, which happens once it has been
     * applied to the views.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<AllAlbumsTopMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Captures all three values at once; apply forwards them in the same order as the view
     * method's parameters.
     */
    inner class SharedTrashActionFinishedCommand(
            val uuid: String,
            val contentType: String,
            val showToast: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Holds the item object and the action code; apply passes both back unchanged.
     */
    inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo,
                                                      val actionType: Int) : ViewCommand<AllAlbumsTopMvpView>("onDownloadUrlForActionReceived",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * Stores the uuid and content type of one call; a second call gets its own instance rather
     * than overwriting this one.
     */
    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String)
        : ViewCommand<AllAlbumsTopMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * Kept separate from the leave-sharing command so its tag differs, even though the captured
     * fields are identical.
     */
    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String)
        : ViewCommand<AllAlbumsTopMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Captures the Uri and item pair; apply calls onFileSavedForEdit with exactly these two.
     */
    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo)
        : ViewCommand<AllAlbumsTopMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * Has no fields; one instance is created per call, so each queued failure is kept as a
     * separate entry.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        : ViewCommand<AllAlbumsTopMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Captures the single isFavorite flag; apply replays it unchanged.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * Holds the album id list reference; apply hands that same list to the view.
     */
    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Keeps the count and the withContent flag as captured; apply does not recompute the count.
     */
    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * The list and the success flag are stored side by side so a replay keeps them matched.
     */
    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Uses the same two-field layout as the restore analytics command, with its own tag for the
     * unhide report.
     */
    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Stores the hide items and the outcome; apply forwards them to sendHideActionAnalytics.
     */
    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * Holds only the items; the failure outcome is implied by which command class and view method
     * is used.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<AllAlbumsTopMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * The success counterpart, holding the same kind of list; the class, not a field, tells
     * success from failure.
     */
    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<AllAlbumsTopMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Stores the trash failure items for replay through sendTrashActionFailureAnalytics.
     */
    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<AllAlbumsTopMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Stores the trash success items; apply forwards them unchanged.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>)
        : ViewCommand<AllAlbumsTopMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Captures a single folder id string for onFolderRestored.
     */
    inner class OnFolderRestoredCommand(val folderId: String)
        : ViewCommand<AllAlbumsTopMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Captures the folder id; one instance is created per deleteFolderFinished call.
     */
    inner class DeleteFolderFinishedCommand(val folderId: String)
        : ViewCommand<AllAlbumsTopMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * Holds the restored file ids list as it was received.
     */
    inner class OnFilesRestoredCommand(val listUUID: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * Holds the restored album item objects for replay.
     */
    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>)
        : ViewCommand<AllAlbumsTopMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    /**
     * Captures the ids and the showToast flag together, so the toast decision travels with its own
     * ids.
     */
    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * Stores the Int count; apply passes it back without change, so 0 stays 0.
     */
    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int)
        : ViewCommand<AllAlbumsTopMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * Holds the unhidden album objects until the view receives them.
     */
    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>)
        : ViewCommand<AllAlbumsTopMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * Holds the unhidden file ids as the original list reference.
     */
    inner class OnFilesUnhiddenCommand(val listUUID: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Stores the Uri list with the isAlbum flag so the view gets both from the same call.
     */
    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * Has no fields; apply just calls finishActionMode on the given view.
     */
    inner class FinishActionModeCommand()
        : ViewCommand<AllAlbumsTopMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * Holds the Long list for onFaceImageRemovedFromAlbum; its element type differs from that of
     * the String-id commands.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>)
        : ViewCommand<AllAlbumsTopMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * Captures the visible flag; queued instances replay in the order their calls were made.
     */
    inner class SetSwipeProgressVisibleCommand(val visible: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Captures isShow for showCancelableDialog.
     */
    inner class ShowCancelableDialogCommand(val isShow: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    /**
     * Has no fields; each instance stands for one call of onUploadForShareComplete.
     */
    inner class OnUploadForShareCompleteCommand()
        : ViewCommand<AllAlbumsTopMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * Holds the String id list for onPhotosRemovedFromAlbum.
     */
    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * Stores the Uri list and the action code together so they cannot be mismatched on replay.
     */
    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int)
        : ViewCommand<AllAlbumsTopMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * Stores the json string as received; nothing here reads or changes it.
     */
    inner class ShowPrintScreenCommand(val json: String)
        : ViewCommand<AllAlbumsTopMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * Keeps the ids passed to setUploadingState for replay.
     */
    inner class SetUploadingStateCommand(val actionFileIds: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * Keeps the item ids passed to addItemsToAlbum.
     */
    inner class AddItemsToAlbumCommand(val itemsId: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Has no fields; repeated onSyncStopped calls create repeated instances.
     */
    inner class OnSyncStoppedCommand()
        : ViewCommand<AllAlbumsTopMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * Has no fields; it differs from the download error command only by class and tag.
     */
    inner class OnErrorAddingToAlbumCommand()
        : ViewCommand<AllAlbumsTopMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Has no fields; apply calls onFileDownloadError.
     */
    inner class OnFileDownloadErrorCommand()
        : ViewCommand<AllAlbumsTopMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFileDownloadError()
        }
    }

    /**
     * Pairs the Uri and content type for one delivery.
     */
    inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String)
        : ViewCommand<AllAlbumsTopMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * Keeps the folder as a nullable value, so a replay passes null through whenever the original
     * call had null.
     */
    inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action: Int)
        : ViewCommand<AllAlbumsTopMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * Captures the ids and isFavorite together; each call yields its own queued instance.
     */
    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * Has no fields; one instance is created per copyActionFinished call.
     */
    inner class CopyActionFinishedCommand()
        : ViewCommand<AllAlbumsTopMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * Stores the Uri list for onFilesDownloadFinished.
     */
    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>)
        : ViewCommand<AllAlbumsTopMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * Stores the uploaded ids for onBlockingUploadFinished.
     */
    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * Has no fields; one instance is created per moveActionFinished call.
     */
    inner class MoveActionFinishedCommand()
        : ViewCommand<AllAlbumsTopMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * Holds the share URL and the type list from one call.
     */
    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * Holds the ids for hideFileActionFinished; it differs from the album variant only by class
     * and tag.
     */
    inner class HideFileActionFinishedCommand(val fileIds: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * Its field is named fileIds and carries the ids given to hideAlbumActionFinished.
     */
    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>)
        : ViewCommand<AllAlbumsTopMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Captures the ids and the showToast flag for trashActionFinished.
     */
    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * Captures typePosition and page, and apply passes them in that order; both are Int, so
     * swapping the view method's parameters would still compile but would deliver the values
     * swapped.
     */
    inner class UpdateTypePositionCommand(val typePosition: Int, val page: Int)
        : ViewCommand<AllAlbumsTopMvpView>("updateTypePosition", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.updateTypePosition(typePosition, page)
        }
    }

    /**
     * Holds the item batch and both flags; a replayed update uses clearItems as captured, so a
     * queued update with clearItems true still passes true when it is applied on attach.
     */
    inner class UpdateAdapterCommand(val items: List<BaseSelectableItemVo>, val clearItems: Boolean, val hasNextPage: Boolean)
        : ViewCommand<AllAlbumsTopMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AllAlbumsTopMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }
}
