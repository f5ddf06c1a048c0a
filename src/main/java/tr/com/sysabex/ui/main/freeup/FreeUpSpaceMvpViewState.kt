/*
 * Wraps every FreeUpSpaceMvpView call in a command object and keeps those commands in the
 * inherited mViewCommands queue, so views that attach later can be brought up to date. Each
 * override builds its command, lets the queue's strategy act on it through beforeApply, forwards
 * the same arguments straight to every view in mViews, and only then calls afterApply. When no
 * view is attached, the method returns right after beforeApply and the command waits in the queue;
 * the command's own apply is what delivers it on replay. Strategies differ per command:
 * AddToEndStrategy keeps every call, OneExecutionStateStrategy drops a command once it has been
 * applied, and SingleStateStrategy clears everything queued before it.
 */
package tr.com.sysabex.ui.main.freeup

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

class `FreeUpSpaceMvpView$$State` : MvpViewState<FreeUpSpaceMvpView>(), FreeUpSpaceMvpView {

    /**
     * Uses AddToEndStrategy, so every sort type sent stays in the queue. Calling with 1 and then 2
     * replays both values to a newly attached view, 1 first, which leaves that view on 2. A later
     * updateAdapterForRange call clears the queue, and these entries are then dropped.
     */
    override fun setSortType(photoSort: Int) {
        // The command captures photoSort so the same value can be handed over later through apply.
        val setSortType = SetSortTypeCommand(photoSort)
        // beforeApply runs before the attachment check, so the command is recorded even when no
        // view is present to receive it now.
        mViewCommands.beforeApply(setSortType)

        // With no attached view the method stops here and afterApply is skipped. The queued
        // command then reaches the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Attached views get the call directly rather than through the command, one after another
        // in the iteration order of mViews.
        for (view in mViews) {
            view.setSortType(photoSort)
        }
        // afterApply runs only after every view has taken the call. An exception thrown from a
        // view therefore leaves the strategy's after-step undone for this command.
        mViewCommands.afterApply(setSortType)
    }


    /**
     * Holds the arguments of one setSortType call. The string passed to ViewCommand is its tag,
     * and AddToEndStrategy decides how the command sits in the queue.
     */
    inner class SetSortTypeCommand(
        val photoSort: Int
    ) : ViewCommand<FreeUpSpaceMvpView>("setSortType", AddToEndStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            // apply is used when the queue is replayed to a view. A null view fails here with a
            // NullPointerException from the !! operator, and the same holds for every command
            // below.
            view!!.setSortType(photoSort)
        }

    }


    /**
     * Follows the same path as setSortType and is also kept with AddToEndStrategy. Three separate
     * deletions leave three commands, and each is replayed with its own list to a view that
     * attaches later.
     */
    override fun onFilesDeleted(deletedItems: List<BaseSelectableItemVo>) {
        val onFilesDeleted = OnFilesDeletedCommand(deletedItems)
        mViewCommands.beforeApply(onFilesDeleted)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesDeleted(deletedItems)
        }
        mViewCommands.afterApply(onFilesDeleted)
    }


    /**
     * Stores the list the caller passed, with no copy. If that list object is changed afterwards,
     * a replay shows the changed contents.
     */
    inner class OnFilesDeletedCommand(
        val deletedItems: List<BaseSelectableItemVo>
    ) : ViewCommand<FreeUpSpaceMvpView>("onFilesDeleted", AddToEndStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFilesDeleted(deletedItems)
        }

    }


    /**
     * updateAdapter belongs to the base view contract. Its command uses OneExecutionStateStrategy,
     * so once the items have been delivered, a view that attaches later does not get them again
     * from this queue.
     */
    override fun updateAdapter(items: List<MediaItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val updateAdapter = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(updateAdapter)

        // If no view is attached, this page of items waits in the queue and is delivered once to
        // the next view that attaches, then removed.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
        mViewCommands.afterApply(updateAdapter)
    }


    /**
     * Carries one page of items together with the clear and next-page flags, so all three are
     * replayed as a single call.
     */
    inner class UpdateAdapterCommand(
        
        val items: List<MediaItemVo>,
        val clearItems: Boolean,
        val hasNextPage: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.updateAdapter(items, clearItems, hasNextPage)
        }

    }


    /**
     * This is the only command here that uses SingleStateStrategy. Its beforeApply empties the
     * queue first, so any pending setSortType, onFilesDeleted or one-shot commands are discarded.
     * Only this range update, plus calls made after it, reach a view that attaches later.
     */
    override fun updateAdapterForRange(
        result: List<BaseSelectableItemVo>,
        diffResult: DiffUtil.DiffResult?,
        hasPreviousPage: Boolean?,
        hasNextPage: Boolean?
    ) {
        val updateAdapterForRange = UpdateAdapterForRangeCommand(result, diffResult, hasPreviousPage, hasNextPage)
        // Example: if setSortType(2) and an undelivered trashActionFinished are queued, this call
        // leaves a one-entry queue holding just this command.
        mViewCommands.beforeApply(updateAdapterForRange)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAdapterForRange(result, diffResult, hasPreviousPage, hasNextPage)
        }
        mViewCommands.afterApply(updateAdapterForRange)
    }


    /**
     * Unlike the one-shot commands, this one stays queued after it has been applied, so each newly
     * attached view receives the latest range result until another command clears or follows it.
     */
    inner class UpdateAdapterForRangeCommand(
        
        val result: List<BaseSelectableItemVo>,
        val diffResult: DiffUtil.DiffResult?,
        val hasPreviousPage: Boolean?,
        val hasNextPage: Boolean?
    ) : ViewCommand<FreeUpSpaceMvpView>("updateAdapterForRange", SingleStateStrategy::class.java) {
        /**
         * Nullable page flags and the result are passed through unchanged. Handling null flags is left to
         * the view.
         */
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.updateAdapterForRange(result, diffResult, hasPreviousPage, hasNextPage)
        }

    }


    /**
     * Reports the trashed file ids and whether a toast is wanted. Being one-shot, it is delivered
     * once: to the views attached now or, if there are none, to the next view that attaches.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val trashActionFinished = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(trashActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashActionFinished(fileIds, showToast)
        }
        mViewCommands.afterApply(trashActionFinished)
    }


    /**
     * Keeps the id list and the toast flag together for a deferred delivery.
     */
    inner class TrashActionFinishedCommand(
        val fileIds: List<String>,
        val showToast: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.trashActionFinished(fileIds, showToast)
        }

    }


    /**
     * Forwards the album ids. An empty list is passed along unchanged, because nothing here
     * inspects its contents.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val hideAlbumActionFinished = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(hideAlbumActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAlbumActionFinished(fileIds)
        }
        mViewCommands.afterApply(hideAlbumActionFinished)
    }


    /**
     * One-shot command holding the album ids until apply runs.
     */
    inner class HideAlbumActionFinishedCommand(
        val fileIds: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.hideAlbumActionFinished(fileIds)
        }

    }


    /**
     * Takes the same one-shot path as hideAlbumActionFinished but carries file ids. The two
     * commands have different tags and neither replaces the other in the queue.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val hideFileActionFinished = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(hideFileActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideFileActionFinished(fileIds)
        }
        mViewCommands.afterApply(hideFileActionFinished)
    }


    /**
     * Holds the file ids for a later replay through apply.
     */
    inner class HideFileActionFinishedCommand(
        val fileIds: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.hideFileActionFinished(fileIds)
        }

    }


    /**
     * The share URL and share types are forwarded as they are.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        // Queued as a one-shot command. If no view is attached, the URL and types wait and are
        // handed to the first view that attaches, then removed.
        val shareActionFinished = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(shareActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
        mViewCommands.afterApply(shareActionFinished)
    }


    /**
     * Keeps both share arguments together so that a replay passes them in the same order.
     */
    inner class ShareActionFinishedCommand(
        val shareUrl: String,
        val shareTypes: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.shareActionFinished(shareUrl, shareTypes)
        }

    }


    /**
     * Takes no arguments, so the command only records that the call happened. Two calls made while
     * detached queue two commands and replay twice.
     */
    override fun moveActionFinished() {
        val moveActionFinished = MoveActionFinishedCommand()
        mViewCommands.beforeApply(moveActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.moveActionFinished()
        }
        mViewCommands.afterApply(moveActionFinished)
    }


    /**
     * Empty constructor, since nothing beyond the call itself needs to be stored.
     */
    inner class MoveActionFinishedCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.moveActionFinished()
        }

    }


    /**
     * Passes the uploaded file ids through. They go to the attached views or, failing that, to the
     * next view that attaches, and are then removed from the queue.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val onBlockingUploadFinished = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(onBlockingUploadFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
        mViewCommands.afterApply(onBlockingUploadFinished)
    }


    /**
     * Stores the uploaded ids for a single replay.
     */
    inner class OnBlockingUploadFinishedCommand(
        val uploadedFileIds: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onBlockingUploadFinished(uploadedFileIds)
        }

    }


    /**
     * Forwards the Uri list as received. The Uri objects are not inspected or rebuilt here.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val onFilesDownloadFinished = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(onFilesDownloadFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesDownloadFinished(uris)
        }
        mViewCommands.afterApply(onFilesDownloadFinished)
    }


    /**
     * One-shot command holding the Uri list.
     */
    inner class OnFilesDownloadFinishedCommand(
        val uris: List<Uri>
    ) : ViewCommand<FreeUpSpaceMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFilesDownloadFinished(uris)
        }

    }


    /**
     * An argument-free one-shot notice, queued and replayed the same way as moveActionFinished.
     */
    override fun copyActionFinished() {
        val copyActionFinished = CopyActionFinishedCommand()
        mViewCommands.beforeApply(copyActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.copyActionFinished()
        }
        mViewCommands.afterApply(copyActionFinished)
    }


    /**
     * Has nothing to store; apply only calls through to the view.
     */
    inner class CopyActionFinishedCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.copyActionFinished()
        }

    }


    /**
     * Carries the ids and the isFavorite flag in one command, so a replay always delivers them as
     * a pair.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val onFavouritesActionFinished = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(onFavouritesActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
        mViewCommands.afterApply(onFavouritesActionFinished)
    }


    /**
     * The fields mirror the call's parameters one to one.
     */
    inner class OnFavouritesActionFinishedCommand(
        val fileIds: List<String>,
        val isFavorite: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFavouritesActionFinished(fileIds, isFavorite)
        }

    }


    /**
     * actionStartFolder may be null; it is queued and forwarded as null. action is an Int that is
     * passed on without any range check.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val uploadNotSyncedFinished = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(uploadNotSyncedFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
        mViewCommands.afterApply(uploadNotSyncedFinished)
    }


    /**
     * Keeps the nullable folder together with the ids and the action code.
     */
    inner class UploadNotSyncedFinishedCommand(
        val fileIds: List<String>,
        val actionStartFolder: String?,
        val action: Int
    ) : ViewCommand<FreeUpSpaceMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }

    }


    /**
     * Hands the view a Uri and a content type string. If no view is attached, the call waits in
     * the queue until one attaches.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val onFileDownloadedForPreview = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(onFileDownloadedForPreview)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
        mViewCommands.afterApply(onFileDownloadedForPreview)
    }


    /**
     * Stores the Uri and the content type for replay.
     */
    inner class OnFileDownloadedForPreviewCommand(
        val uri: Uri,
        val contentType: String
    ) : ViewCommand<FreeUpSpaceMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFileDownloadedForPreview(uri, contentType)
        }

    }


    /**
     * An error notice with no details. As a one-shot command it is reported once, not every time a
     * view reattaches.
     */
    override fun onFileDownloadError() {
        val onFileDownloadError = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(onFileDownloadError)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileDownloadError()
        }
        mViewCommands.afterApply(onFileDownloadError)
    }


    /**
     * Has no fields, so a replay calls onFileDownloadError with nothing to restore.
     */
    inner class OnFileDownloadErrorCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFileDownloadError()
        }

    }


    /**
     * Follows the same argument-free one-shot pattern as onFileDownloadError but under its own
     * tag.
     */
    override fun onErrorAddingToAlbum() {
        val onErrorAddingToAlbum = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(onErrorAddingToAlbum)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onErrorAddingToAlbum()
        }
        mViewCommands.afterApply(onErrorAddingToAlbum)
    }


    /**
     * An empty command; only its tag and strategy set it apart.
     */
    inner class OnErrorAddingToAlbumCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onErrorAddingToAlbum()
        }

    }


    /**
     * Forwards the call once, either now or on the next attach.
     */
    override fun onSyncStopped() {
        val onSyncStopped = OnSyncStoppedCommand()
        mViewCommands.beforeApply(onSyncStopped)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSyncStopped()
        }
        mViewCommands.afterApply(onSyncStopped)
    }


    /**
     * Has no state to carry.
     */
    inner class OnSyncStoppedCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onSyncStopped()
        }

    }


    /**
     * Passes the item ids on to the view. The parameter name itemsId is kept as the command's
     * field name.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {
        val addItemsToAlbum = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(addItemsToAlbum)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.addItemsToAlbum(itemsId)
        }
        mViewCommands.afterApply(addItemsToAlbum)
    }


    /**
     * Holds the id list for replay.
     */
    inner class AddItemsToAlbumCommand(
        val itemsId: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.addItemsToAlbum(itemsId)
        }

    }


    /**
     * Forwards file ids. Being one-shot, once delivered they are not sent again to a view that
     * attaches afterwards.
     */
    override fun setUploadingState(actionFileIds: List<String>) {
        val setUploadingState = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(setUploadingState)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUploadingState(actionFileIds)
        }
        mViewCommands.afterApply(setUploadingState)
    }


    /**
     * Holds the id list.
     */
    inner class SetUploadingStateCommand(
        val actionFileIds: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.setUploadingState(actionFileIds)
        }

    }


    /**
     * Passes the string named json through untouched; nothing here parses it.
     */
    override fun showPrintScreen(json: String) {
        val showPrintScreen = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(showPrintScreen)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPrintScreen(json)
        }
        mViewCommands.afterApply(showPrintScreen)
    }


    /**
     * Stores the string for a later apply.
     */
    inner class ShowPrintScreenCommand(
        val json: String
    ) : ViewCommand<FreeUpSpaceMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.showPrintScreen(json)
        }

    }


    /**
     * Combines the Uri list and an Int action code into one command.
     */
    override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
        val shareFilesInternalApps = ShareFilesInternalAppsCommand(uris, action)
        mViewCommands.beforeApply(shareFilesInternalApps)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.shareFilesInternalApps(uris, action)
        }
        mViewCommands.afterApply(shareFilesInternalApps)
    }


    /**
     * Both fields are delivered together on replay.
     */
    inner class ShareFilesInternalAppsCommand(
        val uris: List<Uri>,
        val action: Int
    ) : ViewCommand<FreeUpSpaceMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.shareFilesInternalApps(uris, action)
        }

    }


    /**
     * The method's parameter is photoIds, but the command stores it in a field named list. apply
     * passes that field back, so the view receives the same ids.
     */
    override fun onPhotosRemovedFromAlbum(photoIds: List<String>) {
        val onPhotosRemovedFromAlbum = OnPhotosRemovedFromAlbumCommand(photoIds)
        mViewCommands.beforeApply(onPhotosRemovedFromAlbum)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPhotosRemovedFromAlbum(photoIds)
        }
        mViewCommands.afterApply(onPhotosRemovedFromAlbum)
    }


    /**
     * The field list holds the photo ids handed to the constructor.
     */
    inner class OnPhotosRemovedFromAlbumCommand(
        val list: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onPhotosRemovedFromAlbum(list)
        }

    }


    /**
     * An argument-free one-shot notice.
     */
    override fun onUploadForShareComplete() {
        val onUploadForShareComplete = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(onUploadForShareComplete)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onUploadForShareComplete()
        }
        mViewCommands.afterApply(onUploadForShareComplete)
    }


    /**
     * Stores nothing.
     */
    inner class OnUploadForShareCompleteCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onUploadForShareComplete()
        }

    }


    /**
     * isShow goes to the view as given. Each call queues its own command, so true followed by
     * false while detached replays both to the next view, true first and then false.
     */
    override fun showCancelableDialog(isShow: Boolean) {
        val showCancelableDialog = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(showCancelableDialog)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCancelableDialog(isShow)
        }
        mViewCommands.afterApply(showCancelableDialog)
    }


    /**
     * Holds one Boolean.
     */
    inner class ShowCancelableDialogCommand(
        val isShow: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.showCancelableDialog(isShow)
        }

    }


    /**
     * Replays the same way as showCancelableDialog: every visibility value queued while detached
     * is delivered in call order.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val setSwipeProgressVisible = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(setSwipeProgressVisible)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setSwipeProgressVisible(visible)
        }
        mViewCommands.afterApply(setSwipeProgressVisible)
    }


    /**
     * Holds the visibility flag.
     */
    inner class SetSwipeProgressVisibleCommand(
        val visible: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.setSwipeProgressVisible(visible)
        }

    }


    /**
     * Unlike the other removal calls here, this one takes Long ids instead of String ids.
     */
    override fun onFaceImageRemovedFromAlbum(faceImageIds: List<Long>) {
        val onFaceImageRemovedFromAlbum = OnFaceImageRemovedFromAlbumCommand(faceImageIds)
        mViewCommands.beforeApply(onFaceImageRemovedFromAlbum)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFaceImageRemovedFromAlbum(faceImageIds)
        }
        mViewCommands.afterApply(onFaceImageRemovedFromAlbum)
    }


    /**
     * Stores the Long ids in a field named list.
     */
    inner class OnFaceImageRemovedFromAlbumCommand(
        
        val list: List<Long>
    ) : ViewCommand<FreeUpSpaceMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFaceImageRemovedFromAlbum(list)
        }

    }


    /**
     * An argument-free one-shot call to the view.
     */
    override fun finishActionMode() {
        val finishActionMode = FinishActionModeCommand()
        mViewCommands.beforeApply(finishActionMode)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishActionMode()
        }
        mViewCommands.afterApply(finishActionMode)
    }


    /**
     * Has no fields.
     */
    inner class FinishActionModeCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.finishActionMode()
        }

    }


    /**
     * Forwards the Uris together with the isAlbum flag, both unchanged.
     */
    override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
        val sendDownloadAnalytics = SendDownloadAnalyticsCommand(files, isAlbum)
        mViewCommands.beforeApply(sendDownloadAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
        mViewCommands.afterApply(sendDownloadAnalytics)
    }


    /**
     * Holds both values for replay.
     */
    inner class SendDownloadAnalyticsCommand(
        val files: List<Uri>,
        val isAlbum: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendDownloadAnalytics(files, isAlbum)
        }

    }


    /**
     * Forwards the ids. The parameter name listUUID is kept as the command's field name.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {
        val onFilesUnhidden = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(onFilesUnhidden)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesUnhidden(listUUID)
        }
        mViewCommands.afterApply(onFilesUnhidden)
    }


    /**
     * Holds the id list.
     */
    inner class OnFilesUnhiddenCommand(
        val listUUID: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFilesUnhidden(listUUID)
        }

    }


    /**
     * Takes whole BaseFileItemVo items rather than ids, and queues the item objects as they are.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
        val onAlbumsUnhidden = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(onAlbumsUnhidden)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsUnhidden(listItems)
        }
        mViewCommands.afterApply(onAlbumsUnhidden)
    }


    /**
     * Holds the item list.
     */
    inner class OnAlbumsUnhiddenCommand(
        val listItems: List<BaseFileItemVo>
    ) : ViewCommand<FreeUpSpaceMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onAlbumsUnhidden(listItems)
        }

    }


    /**
     * Forwards an Int count. Zero or negative values pass through, because nothing here checks
     * them.
     */
    override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
        val sendDownloadAlbumAnalytics = SendDownloadAlbumAnalyticsCommand(albumsCount)
        mViewCommands.beforeApply(sendDownloadAlbumAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
        mViewCommands.afterApply(sendDownloadAlbumAnalytics)
    }


    /**
     * Holds the count.
     */
    inner class SendDownloadAlbumAnalyticsCommand(
        val albumsCount: Int
    ) : ViewCommand<FreeUpSpaceMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendDownloadAlbumAnalytics(albumsCount)
        }

    }


    /**
     * Has the same shape as trashActionFinished, ids plus a toast flag, but is a separate command
     * with its own tag.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
        val deleteFilesFinished = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(deleteFilesFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFilesFinished(fileIds, showToast)
        }
        mViewCommands.afterApply(deleteFilesFinished)
    }


    /**
     * Holds the ids and the flag.
     */
    inner class DeleteFilesFinishedCommand(
        val fileIds: List<String>,
        val showToast: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.deleteFilesFinished(fileIds, showToast)
        }

    }


    /**
     * Forwards the restored album items as objects.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
        val onAlbumsRestored = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(onAlbumsRestored)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onAlbumsRestored(albumItems)
        }
        mViewCommands.afterApply(onAlbumsRestored)
    }


    /**
     * Holds the items.
     */
    inner class OnAlbumsRestoredCommand(
        val albumItems: List<BaseFileItemVo>
    ) : ViewCommand<FreeUpSpaceMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onAlbumsRestored(albumItems)
        }

    }


    /**
     * Same one-shot path as onAlbumsRestored, but carries a String id list instead of
     * BaseFileItemVo items.
     */
    override fun onFilesRestored(listUUID: List<String>) {
        val onFilesRestored = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(onFilesRestored)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilesRestored(listUUID)
        }
        mViewCommands.afterApply(onFilesRestored)
    }


    /**
     * Holds the ids.
     */
    inner class OnFilesRestoredCommand(
        val listUUID: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFilesRestored(listUUID)
        }

    }


    /**
     * Takes a single folder id string rather than a list.
     */
    override fun deleteFolderFinished(folderId: String) {
        val deleteFolderFinished = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(deleteFolderFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteFolderFinished(folderId)
        }
        mViewCommands.afterApply(deleteFolderFinished)
    }


    /**
     * Holds the folder id.
     */
    inner class DeleteFolderFinishedCommand(
        val folderId: String
    ) : ViewCommand<FreeUpSpaceMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.deleteFolderFinished(folderId)
        }

    }


    /**
     * Forwards a single folder id once, either now or on the next attach.
     */
    override fun onFolderRestored(folderId: String) {
        val onFolderRestored = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(onFolderRestored)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFolderRestored(folderId)
        }
        mViewCommands.afterApply(onFolderRestored)
    }


    /**
     * Holds the id.
     */
    inner class OnFolderRestoredCommand(
        val folderId: String
    ) : ViewCommand<FreeUpSpaceMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFolderRestored(folderId)
        }

    }


    /**
     * The four trash and delete analytics calls that follow all take a BaseFileItemVo list. They
     * differ only in which view method runs, and each is its own one-shot command.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendTrashActionSuccessAnalytics = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(sendTrashActionSuccessAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
        mViewCommands.afterApply(sendTrashActionSuccessAnalytics)
    }


    /**
     * Holds the item list.
     */
    inner class SendTrashActionSuccessAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<FreeUpSpaceMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendTrashActionSuccessAnalytics(fileItems)
        }

    }


    /**
     * Same argument as the success call, under its own tag.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendTrashActionFailureAnalytics = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(sendTrashActionFailureAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
        mViewCommands.afterApply(sendTrashActionFailureAnalytics)
    }


    /**
     * Holds the item list.
     */
    inner class SendTrashActionFailureAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<FreeUpSpaceMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendTrashActionFailureAnalytics(fileItems)
        }

    }


    /**
     * Delete counterpart to the trash success call.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendDeleteActionSuccessAnalytics = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(sendDeleteActionSuccessAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
        mViewCommands.afterApply(sendDeleteActionSuccessAnalytics)
    }


    /**
     * Holds the item list.
     */
    inner class SendDeleteActionSuccessAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<FreeUpSpaceMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendDeleteActionSuccessAnalytics(fileItems)
        }

    }


    /**
     * Same argument shape as the delete success call.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
        val sendDeleteActionFailureAnalytics = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(sendDeleteActionFailureAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
        mViewCommands.afterApply(sendDeleteActionFailureAnalytics)
    }


    /**
     * Holds the item list.
     */
    inner class SendDeleteActionFailureAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>
    ) : ViewCommand<FreeUpSpaceMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendDeleteActionFailureAnalytics(fileItems)
        }

    }


    /**
     * Uses a single method with an isSuccessful flag instead of separate success and failure
     * calls.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendHideActionAnalytics = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
        mViewCommands.beforeApply(sendHideActionAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
        mViewCommands.afterApply(sendHideActionAnalytics)
    }


    /**
     * Holds the items and the flag.
     */
    inner class SendHideActionAnalyticsCommand(
        val fileItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendHideActionAnalytics(fileItems, isSuccessful)
        }

    }


    /**
     * Same shape as sendHideActionAnalytics.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendUnhideActionAnalytics = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(sendUnhideActionAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
        mViewCommands.afterApply(sendUnhideActionAnalytics)
    }


    /**
     * Holds the items and the flag.
     */
    inner class SendUnhideActionAnalyticsCommand(
        val listItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendUnhideActionAnalytics(listItems, isSuccessful)
        }

    }


    /**
     * Same shape as sendHideActionAnalytics.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
        val sendRestoreActionAnalytics = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
        mViewCommands.beforeApply(sendRestoreActionAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
        mViewCommands.afterApply(sendRestoreActionAnalytics)
    }


    /**
     * Holds the items and the flag.
     */
    inner class SendRestoreActionAnalyticsCommand(
        val listItems: List<BaseFileItemVo>,
        val isSuccessful: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendRestoreActionAnalytics(listItems, isSuccessful)
        }

    }


    /**
     * Passes a count and a withContent flag. The count is not checked against any list.
     */
    override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
        val trashAlbumActionFinished = TrashAlbumActionFinishedCommand(itemsCount, withContent)
        mViewCommands.beforeApply(trashAlbumActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
        mViewCommands.afterApply(trashAlbumActionFinished)
    }


    /**
     * Holds the count and the flag.
     */
    inner class TrashAlbumActionFinishedCommand(
        val itemsCount: Int,
        val withContent: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.trashAlbumActionFinished(itemsCount, withContent)
        }

    }


    /**
     * Forwards a list of album ids once.
     */
    override fun deleteAlbumsActionFinished(albumIds: List<String>) {
        val deleteAlbumsActionFinished = DeleteAlbumsActionFinishedCommand(albumIds)
        mViewCommands.beforeApply(deleteAlbumsActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.deleteAlbumsActionFinished(albumIds)
        }
        mViewCommands.afterApply(deleteAlbumsActionFinished)
    }


    /**
     * Holds the ids.
     */
    inner class DeleteAlbumsActionFinishedCommand(
        val albumIds: List<String>
    ) : ViewCommand<FreeUpSpaceMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.deleteAlbumsActionFinished(albumIds)
        }

    }


    /**
     * Failure analytics that carry only the favourite flag; no ids are passed.
     */
    override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
        val sendFavoritesActionFailureAnalytics = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
        mViewCommands.beforeApply(sendFavoritesActionFailureAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
        mViewCommands.afterApply(sendFavoritesActionFailureAnalytics)
    }


    /**
     * Holds the flag.
     */
    inner class SendFavoritesActionFailureAnalyticsCommand(
        val isFavorite: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendFavoritesActionFailureAnalytics(isFavorite)
        }

    }


    /**
     * Takes no arguments, so a replay carries no data.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
        val sendPhotosRemovedFromAlbumFailureAnalytics = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(sendPhotosRemovedFromAlbumFailureAnalytics)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
        mViewCommands.afterApply(sendPhotosRemovedFromAlbumFailureAnalytics)
    }


    /**
     * Stores nothing.
     */
    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

    }


    /**
     * Forwards a Uri together with its item, so both reach the view in the same call.
     */
    override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
        val onFileSavedForEdit = OnFileSavedForEditCommand(uri, itemVo)
        mViewCommands.beforeApply(onFileSavedForEdit)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFileSavedForEdit(uri, itemVo)
        }
        mViewCommands.afterApply(onFileSavedForEdit)
    }


    /**
     * Holds the Uri and the item.
     */
    inner class OnFileSavedForEditCommand(
        
        val uri: Uri,
        val itemVo: BaseFileItemVo
    ) : ViewCommand<FreeUpSpaceMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onFileSavedForEdit(uri, itemVo)
        }

    }


    /**
     * Forwards a uuid and a content type once.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {
        val onEndSharingFinished = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(onEndSharingFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEndSharingFinished(uuid, contentType)
        }
        mViewCommands.afterApply(onEndSharingFinished)
    }


    /**
     * Holds both strings.
     */
    inner class OnEndSharingFinishedCommand(
        val uuid: String,
        val contentType: String
    ) : ViewCommand<FreeUpSpaceMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onEndSharingFinished(uuid, contentType)
        }

    }


    /**
     * Has the same argument shape as onEndSharingFinished but calls a different view method.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {
        val onLeaveSharingFinished = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(onLeaveSharingFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
        mViewCommands.afterApply(onLeaveSharingFinished)
    }


    /**
     * Holds both strings.
     */
    inner class OnLeaveSharingFinishedCommand(
        val uuid: String,
        val contentType: String
    ) : ViewCommand<FreeUpSpaceMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onLeaveSharingFinished(uuid, contentType)
        }

    }


    /**
     * actionType is an Int that is passed on without any range check.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
        val onDownloadUrlForActionReceived = OnDownloadUrlForActionReceivedCommand(item, actionType)
        mViewCommands.beforeApply(onDownloadUrlForActionReceived)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
        mViewCommands.afterApply(onDownloadUrlForActionReceived)
    }


    /**
     * Holds the item and the action type.
     */
    inner class OnDownloadUrlForActionReceivedCommand(
        val item: BaseFileItemVo,
        val actionType: Int
    ) : ViewCommand<FreeUpSpaceMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.onDownloadUrlForActionReceived(item, actionType)
        }

    }


    /**
     * Carries the uuid, the content type and the toast flag in one command.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
        val sharedTrashActionFinished = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(sharedTrashActionFinished)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
        mViewCommands.afterApply(sharedTrashActionFinished)
    }


    /**
     * Holds all three values.
     */
    inner class SharedTrashActionFinishedCommand(
        val uuid: String,
        val contentType: String,
        val showToast: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.sharedTrashActionFinished(uuid, contentType, showToast)
        }

    }


    /**
     * The throwable is forwarded. Handling it is left to the view.
     */
    override fun showError(throwable: Throwable) {
        // Being one-shot, an error raised while detached is shown once to the next view and not
        // again on later reattaches.
        val showError = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(showError)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(throwable)
        }
        mViewCommands.afterApply(showError)
    }


    /**
     * Holds the Throwable object for replay.
     */
    inner class ShowErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<FreeUpSpaceMvpView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.showError(throwable)
        }

    }


    /**
     * show passes straight through. Separate calls made while detached queue separate commands and
     * replay in order.
     */
    override fun showPreloadDialog(show: Boolean) {
        val showPreloadDialog = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(showPreloadDialog)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloadDialog(show)
        }
        mViewCommands.afterApply(showPreloadDialog)
    }


    /**
     * Holds the flag.
     */
    inner class ShowPreloadDialogCommand(
        val show: Boolean
    ) : ViewCommand<FreeUpSpaceMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.showPreloadDialog(show)
        }

    }


    /**
     * An argument-free call to the view. As a one-shot command it is not repeated on later
     * reattaches.
     */
    override fun showAppRater() {
        val showAppRater = ShowAppRaterCommand()
        mViewCommands.beforeApply(showAppRater)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppRater()
        }
        mViewCommands.afterApply(showAppRater)
    }


    /**
     * Has no fields; apply just calls showAppRater.
     */
    inner class ShowAppRaterCommand(

    ) : ViewCommand<FreeUpSpaceMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FreeUpSpaceMvpView?) {
            view!!.showAppRater()
        }

    }

}
