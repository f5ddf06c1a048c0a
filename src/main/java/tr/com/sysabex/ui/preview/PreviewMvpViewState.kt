/*
 * Implements PreviewMvpView as a Moxy view state that stands between callers and whatever views
 * are attached. Each override wraps its arguments in a matching inner ViewCommand and passes it
 * through mViewCommands so the command's strategy can queue it. It then calls the method directly
 * on every view in mViews and finishes with afterApply. Commands left in the queue are later
 * replayed through their apply methods to views that attach. Most commands are one-shot via
 * OneExecutionStateStrategy. The exceptions are setPreviewItem, which keeps every call with
 * AddToEndStrategy; setCachedItems, which uses AddToStartStrategy; and updateAdapterForRange,
 * whose SingleStateStrategy empties the queue.
 */
package tr.com.sysabex.ui.preview

import android.net.Uri

import androidx.recyclerview.widget.DiffUtil

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy

import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.BaseSelectableItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.PreviewItemVo
import tr.com.sysabex.data.network.ocrProcess.OcrDetailEntity
import tr.com.sysabex.util.moxy.AddToStartStrategy

/**
 * MvpViewState supplies mViewCommands, the queue of pending commands together with their
 * strategies, and mViews, the set of attached views; this class adds no fields. Adding a view
 * method needs an override here plus an inner command class carrying the same tag and the strategy
 * the interface declares.
 */
class `PreviewMvpView$$State` : MvpViewState<PreviewMvpView>(), PreviewMvpView {
    /**
     * Queued with AddToEndStrategy, which appends on beforeApply and never removes, so every call
     * stays queued. After three calls, a view attaching later is replayed all three items in call
     * order, unless an updateAdapterForRange call cleared the queue in between.
     */
    override fun setPreviewItem(previewItemVo: PreviewItemVo) {
        // A fresh command per call captures the item reference and keeps it reachable for as long
        // as the command stays queued.
        val command = SetPreviewItemCommand(previewItemVo)
        // Runs before the attached-view check so the strategy records the command even when no
        // view is there to receive it.
        mViewCommands.beforeApply(command)
        // Null and empty mViews are treated alike: the method returns here and the live loop never
        // runs.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Each attached view gets the same item object directly, not through
        // SetPreviewItemCommand.apply; with several views, delivery follows the iteration order of
        // mViews.
        for (view in mViews) {
            view.setPreviewItem(previewItemVo)
        }
        // For AddToEndStrategy afterApply does nothing, so this call only has an effect for
        // strategies that drop a command once it has been delivered.
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, unlike setPreviewItem: with a view attached, the command is added by beforeApply
     * and removed again by afterApply, so views attaching later never see it.
     */
    override fun updatePreviewItem(previewItemVo: PreviewItemVo) {
        val command = UpdatePreviewItemCommand(previewItemVo)
        mViewCommands.beforeApply(command)
        // With no view attached the command stays queued. When a view later attaches, Moxy calls
        // UpdatePreviewItemCommand.apply on it and then the strategy's afterApply, so the item
        // arrives exactly once even though this method never reached afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updatePreviewItem(previewItemVo)
        }
        // OneExecutionStateStrategy removes this exact instance from the queue; without this line
        // every live call would also be replayed to the next view that attaches.
        mViewCommands.afterApply(command)
    }

    /**
     * The only command here queued with AddToStartStrategy from the app's own moxy utilities.
     * Where it sits among pending commands, and whether it outlives delivery, is decided by that
     * strategy, not by this method.
     */
    override fun setCachedItems(items: List<PreviewItemVo>) {
        // The list is stored by reference, so if the caller later changes a mutable list behind
        // it, a replay delivers the changed contents.
        val command = SetCachedItemsCommand(items)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCachedItems(items)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both flags are captured by value at call time, so a view attaching later is shown the dialog
     * with the flags as they were when the call was made.
     */
    override fun showSmashDialog(
        neverShowSmashEffectWithRedirectDialog: Boolean,
        isFaceImageEnable: Boolean
    ) {
        // The two Booleans are passed in the same order to the command and to the view; swapping
        // them in either place would still compile.
        val command =
            ShowSmashDialogCommand(neverShowSmashEffectWithRedirectDialog, isFaceImageEnable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSmashDialog(neverShowSmashEffectWithRedirectDialog, isFaceImageEnable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each call queues its own command: two calls while detached make the next attaching view show
     * the dialog twice, first with the first call's isNeverShow.
     */
    override fun showPeoplePageRedirectionDialog(isNeverShow: Boolean) {
        val command = ShowPeoplePageRedirectionDialogCommand(isNeverShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPeoplePageRedirectionDialog(isNeverShow)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Calls made while detached replay in sequence rather than replacing each other. For example,
     * true followed by false delivers true, then false, so the view ends in the not-uploading
     * state.
     */
    override fun setFileUploadingState(isFileUploading: Boolean) {
        val command = SetFileUploadingStateCommand(isFileUploading)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setFileUploadingState(isFileUploading)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, yet a new OnCoverUpdatedCommand is built per call so afterApply can
     * remove exactly the instance that was delivered.
     */
    override fun onCoverUpdated() {
        val command = OnCoverUpdatedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onCoverUpdated()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Declared by one of the parent contracts rather than PreviewMvpView, yet routed through the
     * same queue and strategy handling.
     */
    override fun onFaceRemoved() {
        val command = OnFaceRemovedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFaceRemoved()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * An error raised while detached is still shown once on the next attach, possibly long after
     * the action that caused it.
     */
    override fun showFaceAssignedError() {
        val command = ShowFaceAssignedErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showFaceAssignedError()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Like showFaceAssignedError, repeated calls while detached each replay, so the same message
     * can be shown more than once.
     */
    override fun showNameRequiredError() {
        val command = ShowNameRequiredErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNameRequiredError()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The list may be null and is forwarded unchanged: a null result is queued and replayed as
     * null, so views must handle null as well as an empty list.
     */
    override fun onOcrResultLoaded(list: List<OcrDetailEntity>?) {
        val command = OnOcrResultLoadedCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onOcrResultLoaded(list)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Delivered to the views attached at call time or, if there are none, to the first view that
     * attaches; views attaching after that do not receive the id again.
     */
    override fun setCurrentProjectId(projectId: String) {
        val command = SetCurrentProjectIdCommand(projectId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setCurrentProjectId(projectId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, so a page is delivered once. If updateAdapterForRange is called before any view
     * attaches, its SingleStateStrategy clears this pending command and the page is never
     * delivered.
     */
    override fun updateAdapter(
        items: List<MediaItemVo>,
        clearItems: Boolean,
        hasNextPage: Boolean
    ) {
        // items, clearItems and hasNextPage travel together in one command, so a replay never
        // applies a page without its flags.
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
     * SingleStateStrategy: beforeApply clears every queued command, including pending
     * setPreviewItem, setCachedItems and one-shot commands, and then queues this one. afterApply
     * leaves it there, so the latest range update is replayed to every view that attaches later.
     */
    override fun updateAdapterForRange(
        result: List<BaseSelectableItemVo>,
        diffResult: DiffUtil.DiffResult?,
        hasPreviousPage: Boolean?,
        hasNextPage: Boolean?
    ) {
        // diffResult, hasPreviousPage and hasNextPage may each be null and are forwarded as null;
        // the same DiffResult object is handed to every later-attached view.
        val command =
            UpdateAdapterForRangeCommand(result, diffResult, hasPreviousPage, hasNextPage)
        // After this line the queue holds only this command, so a view attaching now receives this
        // range update plus whatever is queued afterwards, and nothing sent before it.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateAdapterForRange(result, diffResult, hasPreviousPage, hasNextPage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The ids list is held by reference until delivery; an empty list is queued and delivered like
     * any other, so views decide what an empty result means.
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
     * If several calls arrive while detached, their id lists are delivered separately and in call
     * order, never merged into one.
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

    /**
     * Has the same List<String> shape as hideAlbumActionFinished but its own command class and
     * tag, so the two results replay to different view methods.
     */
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
     * shareUrl is a non-null String queued together with its shareTypes list; both reach the view
     * in one call.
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

    /**
     * No payload, so a queued instance only records that a move finished; two moves finishing
     * while detached replay as two separate calls.
     */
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
     * uploadedFileIds is captured when this is called, and a view attaching later receives that
     * same list.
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
     * The Uri list is kept in the queue until a view receives it; the Uris are passed as given,
     * with no check here that they still resolve.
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
     * Like moveActionFinished it has no payload; the view learns that a copy ended, but not which
     * files were copied.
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
     * fileIds and isFavorite are captured together, so a replay always pairs each id list with the
     * flag from the same call.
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
     * actionStartFolder is nullable and passed through as null when absent; action is a raw Int
     * forwarded unchanged, with no range check here.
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
        for (view in mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * contentType travels with the Uri so the view receives both from one call; neither is
     * validated here.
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
     * Carries no details of the failure; the queued command records only that adding to an album
     * failed.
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
     * A stop notice queued while detached is still delivered on the next attach, because only
     * updateAdapterForRange can clear a pending command.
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
     * itemsId is forwarded as given, so the view receives ids, not item objects.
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
     * actionFileIds is kept by reference in SetUploadingStateCommand and, being one-shot, is not
     * re-sent to views that attach after delivery.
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
     * The json String is passed through unparsed; any format it carries is left to the view.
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
     * action is an Int carried beside the Uri list; the view receives the pair exactly as
     * captured.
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
     * The ids here are Strings, whereas onFaceImageRemovedFromAlbum takes Longs; each command
     * class keeps its own element type.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {
        val command = OnPhotosRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onPhotosRemovedFromAlbum(list)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * No payload; the command only marks the completion so the view hears of it once.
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
     * isShow is captured per call, so a show and then a hide queued while detached replay in that
     * order and leave the dialog hidden.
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
     * The visibility flag is one-shot, so a view attaching after delivery does not receive this
     * value.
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
     * The List<Long> is stored and forwarded as is; nothing here sorts or deduplicates it.
     */
    override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
        val command = OnFaceImageRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFaceImageRemovedFromAlbum(list)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued while detached, this request reaches only the first view to attach, and it arrives
     * before any command queued after it.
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
     * files and isAlbum are captured together; analytics calls queued while detached are sent when
     * a view attaches, not at the time of the action.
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
     * Files are reported by String id here, while onAlbumsUnhidden reports albums as whole item
     * objects.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val command = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFilesUnhidden(listUUID)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Takes BaseFileItemVo objects rather than ids, so the queued command keeps whole item objects
     * reachable until delivery.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val command = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onAlbumsUnhidden(listItems)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * albumsCount is an Int captured at call time; zero or negative values are forwarded
     * unchanged, as nothing here checks them.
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
     * Has the same shape as trashActionFinished but its own command and tag, so the result reaches
     * deleteFilesFinished on the view, not trashActionFinished.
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
     * Restored albums arrive as BaseFileItemVo objects and restored files as Strings in
     * onFilesRestored, mirroring the unhide pair.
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

    override fun onFilesRestored(listUUID: List<String>) {
        val command = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFilesRestored(listUUID)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Reports a single folder by one non-null id, whereas the file results above take lists.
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
     * Success and failure analytics use separate methods and commands, each carrying the full item
     * list rather than a flag.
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

    /**
     * Paired with sendTrashActionSuccessAnalytics; the caller decides which one runs, and this
     * state forwards either one unchanged.
     */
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
     * Unlike the trash and delete analytics pairs, hide analytics carry success as the
     * isSuccessful flag within one command type.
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

    override fun sendUnhideActionAnalytics(
        listItems: List<BaseFileItemVo>,
        isSuccessful: Boolean
    ) {
        val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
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
        for (view in mViews) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * itemsCount and withContent are captured as values; a count of zero is delivered like any
     * other.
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
     * Album deletion reports a list of ids, while trashAlbumActionFinished reports only a count
     * and a flag.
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
     * Only the isFavorite flag is queued for the failure case; no ids travel with it.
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
     * Has no arguments, so the queued analytics command carries no file or album ids.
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
     * Pairs the saved Uri with the item it came from; both are captured at call time and delivered
     * together.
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
     * uuid and contentType are forwarded as given.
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

    /**
     * Takes the same arguments as onEndSharingFinished but is queued under its own tag and
     * delivered to onLeaveSharingFinished.
     */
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
     * The three values share one command, so a replay keeps uuid, contentType and showToast from
     * the same call together.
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
     * The Throwable object, with its cause chain, stays referenced for as long as the command
     * waits in the queue.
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
     * Each show value is one-shot: a true delivered live is not replayed to a view that attaches
     * later, even if no false followed it.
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
     * Returning early while detached means the rater request is kept for the next attach rather
     * than dropped.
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
     * Declared inner, so every queued command also holds a reference to this view-state object.
     * apply is used only when Moxy replays the queue to an attaching view; live calls go through
     * the loop in showAppRater instead.
     */
    inner class ShowAppRaterCommand :
        ViewCommand<PreviewMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showAppRater()
        }
    }

    /**
     * The tag matches the view method's name, as it does for every command in this class.
     */
    inner class ShowPreloadDialogCommand constructor(val show: Boolean) : ViewCommand<PreviewMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand constructor(val throwable: Throwable) : ViewCommand<PreviewMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showError(throwable)
        }
    }

    /**
     * apply passes the fields in the order they were captured; if the constructor parameters are
     * reordered, both the override above and apply must change to match.
     */
    inner class SharedTrashActionFinishedCommand constructor(
        val uuid: String,
        val contentType: String,
        val showToast: Boolean
    ) : ViewCommand<PreviewMvpView>(
        "sharedTrashActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    /**
     * Fields are public vals, but within this class only apply reads them.
     */
    inner class OnDownloadUrlForActionReceivedCommand constructor(val item: BaseFileItemVo, val actionType: Int) : ViewCommand<PreviewMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    inner class OnLeaveSharingFinishedCommand constructor(
        val uuid: String,
        val contentType: String
    ) : ViewCommand<PreviewMvpView>(
        "onLeaveSharingFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onLeaveSharingFinished(uuid, contentType)
        }
    }

    inner class OnEndSharingFinishedCommand constructor(
        val uuid: String,
        val contentType: String
    ) : ViewCommand<PreviewMvpView>(
        "onEndSharingFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onEndSharingFinished(uuid, contentType)
        }
    }

    inner class OnFileSavedForEditCommand constructor(val uri: Uri, val itemVo: BaseFileItemVo) : ViewCommand<PreviewMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * No fields: the command's only content is its tag and its OneExecutionStateStrategy.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand : ViewCommand<PreviewMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    inner class SendFavoritesActionFailureAnalyticsCommand constructor(val isFavorite: Boolean) : ViewCommand<PreviewMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    inner class DeleteAlbumsActionFinishedCommand constructor(val albumIds: List<String>) : ViewCommand<PreviewMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * Both fields are plain values, so unlike the list-holding commands a replay cannot see later
     * changes to them.
     */
    inner class TrashAlbumActionFinishedCommand constructor(
        val itemsCount: Int,
        val withContent: Boolean
    ) : ViewCommand<PreviewMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    inner class SendRestoreActionAnalyticsCommand constructor(
        val listItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<PreviewMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendUnhideActionAnalyticsCommand constructor(
        val listItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<PreviewMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendHideActionAnalyticsCommand constructor(
        val fileItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<PreviewMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    inner class SendDeleteActionFailureAnalyticsCommand constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<PreviewMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<PreviewMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<PreviewMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    inner class SendTrashActionSuccessAnalyticsCommand constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<PreviewMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    inner class OnFolderRestoredCommand constructor(val folderId: String) : ViewCommand<PreviewMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFolderRestored(folderId)
        }
    }

    inner class DeleteFolderFinishedCommand constructor(val folderId: String) : ViewCommand<PreviewMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.deleteFolderFinished(folderId)
        }
    }

    inner class OnFilesRestoredCommand constructor(val listUUID: List<String>) : ViewCommand<PreviewMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFilesRestored(listUUID)
        }
    }

    inner class OnAlbumsRestoredCommand constructor(val albumItems: List<BaseFileItemVo>) : ViewCommand<PreviewMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onAlbumsRestored(albumItems)
        }
    }

    inner class DeleteFilesFinishedCommand constructor(
        val fileIds: List<String>,
        val showToast: Boolean
    ) : ViewCommand<PreviewMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * albumsCount is stored as a primitive Int, fixed at call time.
     */
    inner class SendDownloadAlbumAnalyticsCommand constructor(val albumsCount: Int) : ViewCommand<PreviewMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    inner class OnAlbumsUnhiddenCommand constructor(val listItems: List<BaseFileItemVo>) : ViewCommand<PreviewMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onAlbumsUnhidden(listItems)
        }
    }

    inner class OnFilesUnhiddenCommand constructor(val listUUID: List<String>) : ViewCommand<PreviewMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFilesUnhidden(listUUID)
        }
    }

    inner class SendDownloadAnalyticsCommand constructor(
        val files: List<Uri>,
        val isAlbum: Boolean
    ) : ViewCommand<PreviewMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.sendDownloadAnalytics(files, isAlbum)
        }
    }

    inner class FinishActionModeCommand : ViewCommand<PreviewMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.finishActionMode()
        }
    }

    inner class OnFaceImageRemovedFromAlbumCommand constructor(val list: List<Long>) : ViewCommand<PreviewMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFaceImageRemovedFromAlbum(list)
        }
    }

    inner class SetSwipeProgressVisibleCommand constructor(val visible: Boolean) : ViewCommand<PreviewMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.setSwipeProgressVisible(visible)
        }
    }

    inner class ShowCancelableDialogCommand constructor(val isShow: Boolean) : ViewCommand<PreviewMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showCancelableDialog(isShow)
        }
    }

    inner class OnUploadForShareCompleteCommand : ViewCommand<PreviewMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onUploadForShareComplete()
        }
    }

    inner class OnPhotosRemovedFromAlbumCommand constructor(val list: List<String>) : ViewCommand<PreviewMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onPhotosRemovedFromAlbum(list)
        }
    }

    inner class ShareFilesInternalAppsCommand constructor(
        val uris: List<Uri>,
        val action: Int
    ) : ViewCommand<PreviewMvpView>(
        "shareFilesInternalApps",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * Holds the json String until delivery, so a large payload stays in memory while the command
     * is queued.
     */
    inner class ShowPrintScreenCommand constructor(val json: String) : ViewCommand<PreviewMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showPrintScreen(json)
        }
    }

    inner class SetUploadingStateCommand constructor(val actionFileIds: List<String>) : ViewCommand<PreviewMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.setUploadingState(actionFileIds)
        }
    }

    inner class AddItemsToAlbumCommand constructor(val itemsId: List<String>) : ViewCommand<PreviewMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.addItemsToAlbum(itemsId)
        }
    }

    inner class OnSyncStoppedCommand : ViewCommand<PreviewMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onSyncStopped()
        }
    }

    inner class OnErrorAddingToAlbumCommand : ViewCommand<PreviewMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onErrorAddingToAlbum()
        }
    }

    inner class OnFileDownloadErrorCommand : ViewCommand<PreviewMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFileDownloadError()
        }
    }

    inner class OnFileDownloadedForPreviewCommand constructor(
        val uri: Uri,
        val contentType: String
    ) : ViewCommand<PreviewMvpView>(
        "onFileDownloadedForPreview",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType)
        }
    }

    /**
     * actionStartFolder keeps its nullable type in the field, so a null is replayed as null.
     */
    inner class UploadNotSyncedFinishedCommand constructor(
        val fileIds: List<String>,
        val actionStartFolder: String?,
        val action: Int
    ) : ViewCommand<PreviewMvpView>(
        "uploadNotSyncedFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    inner class OnFavouritesActionFinishedCommand constructor(
        val fileIds: List<String>,
        val isFavorite: Boolean
    ) : ViewCommand<PreviewMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    inner class CopyActionFinishedCommand : ViewCommand<PreviewMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.copyActionFinished()
        }
    }

    inner class OnFilesDownloadFinishedCommand constructor(val uris: List<Uri>) : ViewCommand<PreviewMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFilesDownloadFinished(uris)
        }
    }

    inner class OnBlockingUploadFinishedCommand constructor(val uploadedFileIds: List<String>) : ViewCommand<PreviewMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    inner class MoveActionFinishedCommand : ViewCommand<PreviewMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.moveActionFinished()
        }
    }

    inner class ShareActionFinishedCommand constructor(
        val shareUrl: String,
        val shareTypes: List<String>
    ) : ViewCommand<PreviewMvpView>(
        "shareActionFinished",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.shareActionFinished(shareUrl, shareTypes)
        }
    }

    inner class HideFileActionFinishedCommand constructor(val fileIds: List<String>) : ViewCommand<PreviewMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.hideFileActionFinished(fileIds)
        }
    }

    inner class HideAlbumActionFinishedCommand constructor(val fileIds: List<String>) : ViewCommand<PreviewMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.hideAlbumActionFinished(fileIds)
        }
    }

    inner class TrashActionFinishedCommand constructor(
        val fileIds: List<String>,
        val showToast: Boolean
    ) : ViewCommand<PreviewMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.trashActionFinished(fileIds, showToast)
        }
    }

    /**
     * The only command built with SingleStateStrategy; the queue reads the strategy class passed
     * here, so changing it changes what survives for later views.
     */
    inner class UpdateAdapterForRangeCommand constructor(
        val result: List<BaseSelectableItemVo>,
        val diffResult: DiffUtil.DiffResult?,
        val hasPreviousPage: Boolean?,
        val hasNextPage: Boolean?
    ) : ViewCommand<PreviewMvpView>(
        "updateAdapterForRange",
        SingleStateStrategy::class.java
    ) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.updateAdapterForRange(result, diffResult, hasPreviousPage, hasNextPage)
        }
    }

    /**
     * Uses OneExecutionStateStrategy here, so pages are not kept for replay the way the range
     * update is.
     */
    inner class UpdateAdapterCommand constructor(
        val items: List<MediaItemVo>,
        val clearItems: Boolean,
        val hasNextPage: Boolean
    ) : ViewCommand<PreviewMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    inner class OnCoverUpdatedCommand : ViewCommand<PreviewMvpView>("onCoverUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onCoverUpdated()
        }
    }

    /**
     * Built per call with no fields; two instances are distinct objects, so
     * OneExecutionStateStrategy removes each one separately.
     */
    inner class OnFaceRemovedCommand : ViewCommand<PreviewMvpView>("onFaceRemoved", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onFaceRemoved()
        }
    }

    inner class ShowFaceAssignedErrorCommand : ViewCommand<PreviewMvpView>("showFaceAssignedError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showFaceAssignedError()
        }
    }

    inner class ShowNameRequiredErrorCommand : ViewCommand<PreviewMvpView>("showNameRequiredError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showNameRequiredError()
        }
    }

    inner class OnOcrResultLoadedCommand constructor(val list: List<OcrDetailEntity>?) : ViewCommand<PreviewMvpView>("onOcrResultLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.onOcrResultLoaded(list)
        }
    }

    inner class SetCurrentProjectIdCommand constructor(val projectId: String) : ViewCommand<PreviewMvpView>("setCurrentProjectId", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.setCurrentProjectId(projectId)
        }
    }

    inner class SetFileUploadingStateCommand constructor(val isFileUploading: Boolean) : ViewCommand<PreviewMvpView>("setFileUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.setFileUploadingState(isFileUploading)
        }
    }

    inner class ShowPeoplePageRedirectionDialogCommand constructor(val isNeverShow: Boolean) : ViewCommand<PreviewMvpView>("showPeoplePageRedirectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showPeoplePageRedirectionDialog(isNeverShow)
        }
    }

    /**
     * Field names match the view method's parameters, and apply passes them in declared order.
     */
    inner class ShowSmashDialogCommand constructor(
        val neverShowSmashEffectWithRedirectDialog: Boolean,
        val isFaceImageEnable: Boolean
    ) : ViewCommand<PreviewMvpView>("showSmashDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.showSmashDialog(neverShowSmashEffectWithRedirectDialog, isFaceImageEnable)
        }
    }

    /**
     * mViewCommands applies the strategy given here, which matches the AddToStartStrategy
     * annotation on the interface method.
     */
    inner class SetCachedItemsCommand constructor(val items: List<PreviewItemVo>) : ViewCommand<PreviewMvpView>("setCachedItems", AddToStartStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.setCachedItems(items)
        }
    }

    inner class UpdatePreviewItemCommand constructor(val previewItemVo: PreviewItemVo) : ViewCommand<PreviewMvpView>("updatePreviewItem", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.updatePreviewItem(previewItemVo)
        }
    }

    /**
     * AddToEndStrategy keeps each SetPreviewItemCommand queued, so its apply runs again for every
     * view that attaches until a SingleStateStrategy command clears the queue.
     */
    inner class SetPreviewItemCommand constructor(val previewItemVo: PreviewItemVo) : ViewCommand<PreviewMvpView>("setPreviewItem", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PreviewMvpView) {
            mvpView.setPreviewItem(previewItemVo)
        }
    }
}
