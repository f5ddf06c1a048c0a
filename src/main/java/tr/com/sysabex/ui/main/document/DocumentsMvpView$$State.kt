/*
 * Buffers calls made on DocumentsMvpView and forwards them to whatever views are currently
 * attached, so a view that attaches later can still receive the calls that its strategy keeps.
 * Each overriding method follows the same path. It wraps its arguments in a matching inner
 * ViewCommand and passes that command to mViewCommands.beforeApply so the command's strategy can
 * queue it. It then delivers the call directly to each view in mViews and finally calls afterApply
 * so the strategy can drop or keep the command. When Moxy restores state to a newly attached view,
 * it replays the queued commands through their apply methods. The order of steps matters: with no
 * view attached a method returns between beforeApply and afterApply, which leaves the command
 * queued for that later replay.
 */
package tr.com.sysabex.ui.main.document

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * Implements DocumentsMvpView itself, so a presenter calls it exactly as it would call a real
 * view. mViews and mViewCommands are inherited from MvpViewState, and every method and command
 * below shares them.
 */
class `DocumentsMvpView$$State` : MvpViewState<DocumentsMvpView>(), DocumentsMvpView {
    /**
     * Uses AddToEndStrategy, unlike most methods here, so every call stays in the queue. Calling
     * with true and then false leaves both commands queued, and a view that attaches later replays
     * true followed by false, ending disabled.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {

        val currentView = SetEndlessScrollEnableCommand(enable)
        // beforeApply runs first so the command is queued even when nothing is attached; with
        // AddToEndStrategy the command is appended to the end of the queue.
        mViewCommands.beforeApply(currentView)

        // With no attached view the method stops here, before afterApply. That early return is
        // what leaves a one-execution command in the queue until a view attaches and replays it.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        // Views that are already attached get the call directly; the command's apply is only used
        // to replay it to views that attach later.
        for (documentsMvpView in mViews!!) {
            documentsMvpView.setEndlessScrollEnable(enable)
        }

        // For AddToEndStrategy afterApply leaves the command in place, so it is replayed again on
        // every later attach rather than only once.
        mViewCommands.afterApply(currentView)
    }

    /**
     * Carries one page of items plus the clear and next-page flags. UpdateAdapterCommand uses
     * OneExecutionStateStrategy, so a page delivered to an attached view is not replayed to a
     * later view, while a page sent with no view attached is delivered once on the next attach.
     */
    override fun updateAdapter(items: List<FileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {

        val currentView = UpdateAdapterCommand(items, clearItems, hasNextPage)
        // For one-execution commands, beforeApply adds the command to the end of the queue so that
        // it can wait there if the early return below is taken.
        mViewCommands.beforeApply(currentView)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.updateAdapter(items, clearItems, hasNextPage)
        }

        // For OneExecutionStateStrategy, afterApply removes the command again now that the
        // attached views have handled it.
        mViewCommands.afterApply(currentView)
    }

    /**
     * The command's OneExecutionStateStrategy matches the annotation DocumentsMvpView puts on this
     * method, so a preview result that has already been delivered is not replayed when a view
     * attaches again.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {

        val currentView = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(currentView)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFileDownloadedForPreview(uri, contentType)
        }

        mViewCommands.afterApply(currentView)
    }

    /**
     * An error raised while no view is attached waits in the queue and reaches the next view that
     * attaches, once. An error already delivered to an attached view is not shown again after the
     * view is re-created.
     */
    override fun showError(throwable: Throwable) {

        val currentView = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(currentView)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.showError(throwable)
        }

        mViewCommands.afterApply(currentView)
    }

    /**
     * The dialog flag is one-execution, so a view that attaches after the call was delivered
     * receives neither the true nor the false value from this queue.
     */
    override fun showPreloadDialog(show: Boolean) {

        val currentView = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(currentView)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.showPreloadDialog(show)
        }

        mViewCommands.afterApply(currentView)
    }

    /**
     * Example: if false and then true are sent while no view is attached, both commands wait and
     * are replayed in that order on attach, leaving the progress visible.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {

        val currentView = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(currentView)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(currentView)
    }

    /**
     * Takes no arguments. Each call still queues its own command, so two calls made while detached
     * show the rater twice on the next attach.
     */
    override fun showAppRater() {

        val currentView = ShowAppRaterCommand()
        mViewCommands.beforeApply(currentView)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.showAppRater()
        }

        mViewCommands.afterApply(currentView)
    }

    /**
     * The tag string given to ViewCommand equals the view method's name and is how Moxy strategies
     * identify the command. Changing the strategy class here changes the replay behaviour
     * described on setEndlessScrollEnable.
     */
    inner class SetEndlessScrollEnableCommand constructor(val enable: Boolean) :
        ViewCommand<DocumentsMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {

        /**
         * Moxy calls apply when replaying the queue to a view that attaches later; it repeats the
         * original call with the stored argument.
         */
        override fun apply(view: DocumentsMvpView) {
            view.setEndlessScrollEnable(enable)
        }
    }

    /**
     * Keeps the same items list object it was given rather than a copy. If the caller's list is
     * mutable underneath, a later replay sees its contents as they are at replay time.
     */
    inner class UpdateAdapterCommand constructor(val items: List<FileItemVo>, val clearItems: Boolean, val hasNextPage: Boolean) :
        ViewCommand<DocumentsMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {

        /**
         * Replays the page with its original clearItems and hasNextPage values, so the receiving
         * view handles it exactly like a direct call.
         */
        override fun apply(view: DocumentsMvpView) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * Holds the Throwable itself, so a queued error stays reachable until it is replayed and
     * removed from the queue.
     */
    inner class ShowErrorCommand constructor(val throwable: Throwable) :
        ViewCommand<DocumentsMvpView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.showError(throwable)
        }
    }

    /**
     * Each queued instance keeps its own show value. Instances are not merged, so replay follows
     * the order of the calls.
     */
    inner class ShowPreloadDialogCommand constructor(val show: Boolean) :
        ViewCommand<DocumentsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.showPreloadDialog(show)
        }
    }

    inner class SetSwipeProgressVisibleCommand constructor(val visible: Boolean) :
        ViewCommand<DocumentsMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.setSwipeProgressVisible(visible)
        }
    }

    /**
     * Stores the Uri together with its contentType so a replay hands the view both halves of the
     * same download result.
     */
    inner class OnFileDownloadedForPreviewCommand constructor(val uri: Uri, val contentType: String) :
        ViewCommand<DocumentsMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFileDownloadedForPreview(uri, contentType)
        }
    }

    inner class ShowAppRaterCommand : ViewCommand<DocumentsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.showAppRater()
        }
    }

    /**
     * Uses AddToStartOneExecutionStrategy, the same strategy this method carries in
     * DocumentsMvpView. That strategy's beforeApply and afterApply decide where the command sits
     * in the queue and whether it survives delivery; the rest of the flow matches the other
     * methods.
     */
    override fun setSortAndArrangement(documentSort: Int, documentArrangement: Int) {

        // Both Ints are passed through unchanged. Nothing here checks their range, so any value
        // reaches the view and any replay.
        val viewCommand = SetSortAndArrangementCommand(documentSort, documentArrangement)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.setSortAndArrangement(documentSort, documentArrangement)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Keeping this strategy equal to the annotation on the interface method keeps direct delivery
     * and replay consistent for sort and arrangement changes.
     */
    inner class SetSortAndArrangementCommand(val documentSort: Int, val documentArrangement: Int) :
        ViewCommand<DocumentsMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.setSortAndArrangement(documentSort, documentArrangement)
        }
    }

    /**
     * Passes the trashed file ids and a showToast flag. Nothing here checks the list, so an empty
     * fileIds list is still queued and delivered.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {

        val viewCommand = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * apply hands back fileIds and showToast in the same order the method received them.
     */
    inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean) :
        ViewCommand<DocumentsMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.trashActionFinished(fileIds,showToast)
        }
    }

    /**
     * Although it takes only a list of ids, like hideFileActionFinished below, it has its own
     * command class and tag, so the two are queued and replayed independently.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {

        val viewCommand = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) :
        ViewCommand<DocumentsMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.hideAlbumActionFinished(fileIds)
        }
    }

    /**
     * Delivers the ids of hidden files. A call made while no view is attached is replayed once, in
     * call order relative to the other queued commands.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {

        val viewCommand = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class HideFileActionFinishedCommand(val fileIds: List<String>) :
        ViewCommand<DocumentsMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.hideFileActionFinished(fileIds)
        }
    }

    /**
     * shareUrl and shareTypes are stored in one command, so a replay always delivers the URL
     * together with the type list it came with.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {

        val viewCommand = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.shareActionFinished(shareUrl, shareTypes)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) :
        ViewCommand<DocumentsMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.shareActionFinished(shareUrl, shareTypes)
        }
    }

    /**
     * A notification without arguments. Like copyActionFinished, each call queues a fresh command
     * instead of reusing an earlier one.
     */
    override fun moveActionFinished() {

        val viewCommand = MoveActionFinishedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.moveActionFinished()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class MoveActionFinishedCommand : ViewCommand<DocumentsMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.moveActionFinished()
        }
    }

    /**
     * uploadedFileIds is forwarded unchanged to each attached view; if no view is attached, it is
     * held for a single replay.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {

        val viewCommand = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>) :
        ViewCommand<DocumentsMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    /**
     * The list of downloaded Uris is kept by reference in the command and forwarded in the order
     * given.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {

        val viewCommand = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) :
        ViewCommand<DocumentsMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFilesDownloadFinished(uris)
        }
    }

    /**
     * Queued and delivered exactly like moveActionFinished; only the tag and the view method
     * differ.
     */
    override fun copyActionFinished() {

        val viewCommand = CopyActionFinishedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.copyActionFinished()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class CopyActionFinishedCommand : ViewCommand<DocumentsMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.copyActionFinished()
        }
    }

    /**
     * isFavorite travels with the ids, so a single callback reports either adding or removing. For
     * example, true and then false for the same ids, sent while detached, replay in that order.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {

        val viewCommand = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFavouritesActionFinished(fileIds, isFavorite)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) :
        ViewCommand<DocumentsMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * startFolder may be null and is passed through as null; nothing here substitutes a default.
     * actionType is forwarded as is.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, startFolder: String?, actionType: Int) {

        val viewCommand = UploadNotSyncedFinishedCommand(fileIds, startFolder, actionType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.uploadNotSyncedFinished(fileIds, startFolder, actionType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The field names differ from the method's parameters: actionStartFolder holds startFolder and
     * action holds actionType. apply passes them back in the same positions.
     */
    inner class UploadNotSyncedFinishedCommand(
        val fileIds: List<String>,
        val actionStartFolder: String?,
        val action: Int
    ) : ViewCommand<DocumentsMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    /**
     * Carries no detail about the failure; the view only learns that a download error happened.
     */
    override fun onFileDownloadError() {

        val viewCommand = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFileDownloadError()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnFileDownloadErrorCommand :
        ViewCommand<DocumentsMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFileDownloadError()
        }
    }

    /**
     * A failure signal without arguments. One queued command per call, each removed after it is
     * delivered.
     */
    override fun onErrorAddingToAlbum() {

        val viewCommand = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnErrorAddingToAlbumCommand :
        ViewCommand<DocumentsMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onErrorAddingToAlbum()
        }
    }

    /**
     * Queued and replayed like the other no-argument notifications; two stops reported while
     * detached produce two calls on attach.
     */
    override fun onSyncStopped() {

        val viewCommand = OnSyncStoppedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onSyncStopped()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnSyncStoppedCommand :
        ViewCommand<DocumentsMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onSyncStopped()
        }
    }

    /**
     * Forwards the ids chosen for an album. An empty list is queued and delivered like any other.
     */
    override fun addItemsToAlbum(itemsId: List<String>) {

        val viewCommand = AddItemsToAlbumCommand(itemsId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.addItemsToAlbum(itemsId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class AddItemsToAlbumCommand(val itemsId: List<String>) :
        ViewCommand<DocumentsMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.addItemsToAlbum(itemsId)
        }
    }

    /**
     * Uses OneExecutionStateStrategy like most methods here, so a view that attaches after
     * delivery does not get these uploading ids replayed.
     */
    override fun setUploadingState(actionFileIds: List<String>) {

        val viewCommand = SetUploadingStateCommand(actionFileIds)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.setUploadingState(actionFileIds)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SetUploadingStateCommand(val actionFileIds: List<String>) :
        ViewCommand<DocumentsMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.setUploadingState(actionFileIds)
        }
    }

    /**
     * The json string is stored and forwarded as is. Nothing here parses or validates it, so an
     * empty or malformed string still reaches the view.
     */
    override fun showPrintScreen(json: String) {

        val viewCommand = ShowPrintScreenCommand(json)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.showPrintScreen(json)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowPrintScreenCommand(val json: String) :
        ViewCommand<DocumentsMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.showPrintScreen(json)
        }
    }

    /**
     * uriList and actionType are stored as uris and action in the command and passed back in that
     * order on replay.
     */
    override fun shareFilesInternalApps(uriList: List<Uri>, actionType: Int) {

        val viewCommand = ShareFilesInternalAppsCommand(uriList, actionType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.shareFilesInternalApps(uriList, actionType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) :
        ViewCommand<DocumentsMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.shareFilesInternalApps(uris, action)
        }
    }

    /**
     * The removed ids arrive as Strings here, while onFaceImageRemovedFromAlbum below uses Long
     * ids.
     */
    override fun onPhotosRemovedFromAlbum(list: List<String>) {

        val viewCommand = OnPhotosRemovedFromAlbumCommand(list)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onPhotosRemovedFromAlbum(list)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) :
        ViewCommand<DocumentsMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onPhotosRemovedFromAlbum(list)
        }
    }

    /**
     * A completion signal without arguments. If it fires while no view is attached, it waits for
     * the next attach.
     */
    override fun onUploadForShareComplete() {

        val viewCommand = OnUploadForShareCompleteCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onUploadForShareComplete()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnUploadForShareCompleteCommand :
        ViewCommand<DocumentsMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onUploadForShareComplete()
        }
    }

    /**
     * Each show or hide request is its own one-execution command, so a true then false pair sent
     * while detached replays both in order and ends hidden.
     */
    override fun showCancelableDialog(isShow: Boolean) {

        val viewCommand = ShowCancelableDialogCommand(isShow)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.showCancelableDialog(isShow)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class ShowCancelableDialogCommand(val isShow: Boolean) :
        ViewCommand<DocumentsMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.showCancelableDialog(isShow)
        }
    }

    /**
     * Unlike the other removal callbacks, the ids here are Long values. The command's field is
     * named list but holds the albumFileId argument.
     */
    override fun onFaceImageRemovedFromAlbum(albumFileId: List<Long>) {

        val viewCommand = OnFaceImageRemovedFromAlbumCommand(albumFileId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFaceImageRemovedFromAlbum(albumFileId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) :
        ViewCommand<DocumentsMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFaceImageRemovedFromAlbum(list)
        }
    }

    /**
     * Takes no arguments. A request made while no view is attached is replayed once on attach, not
     * dropped.
     */
    override fun finishActionMode() {

        val viewCommand = FinishActionModeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.finishActionMode()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class FinishActionModeCommand : ViewCommand<DocumentsMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.finishActionMode()
        }
    }

    /**
     * Analytics calls also go through the command queue, so one made while no view is attached is
     * sent once when a view attaches rather than lost.
     */
    override fun sendDownloadAnalytics(uriList: List<Uri>, isItemDownloadFromAlbum: Boolean) {

        val viewCommand = SendDownloadAnalyticsCommand(uriList, isItemDownloadFromAlbum)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendDownloadAnalytics(uriList, isItemDownloadFromAlbum)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The fields files and isAlbum hold uriList and isItemDownloadFromAlbum, and apply passes them
     * back in that order.
     */
    inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) :
        ViewCommand<DocumentsMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendDownloadAnalytics(files, isAlbum)
        }
    }

    /**
     * Takes plain id strings, whereas onAlbumsUnhidden below takes whole BaseFileItemVo items.
     */
    override fun onFilesUnhidden(listUUID: List<String>) {

        val viewCommand = OnFilesUnhiddenCommand(listUUID)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFilesUnhidden(listUUID)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnFilesUnhiddenCommand(val listUUID: List<String>) :
        ViewCommand<DocumentsMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFilesUnhidden(listUUID)
        }
    }

    /**
     * The command keeps the item objects themselves, so a replay hands the view the same instances
     * the presenter passed.
     */
    override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {

        val viewCommand = OnAlbumsUnhiddenCommand(listItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onAlbumsUnhidden(listItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) :
        ViewCommand<DocumentsMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onAlbumsUnhidden(listItems)
        }
    }

    /**
     * countOfItem is stored as albumsCount; a count of 0 is forwarded like any other value.
     */
    override fun sendDownloadAlbumAnalytics(countOfItem: Int) {

        val viewCommand = SendDownloadAlbumAnalyticsCommand(countOfItem)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendDownloadAlbumAnalytics(countOfItem)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) :
        ViewCommand<DocumentsMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    /**
     * Same shape as trashActionFinished but with its own tag and command, so the two kinds of
     * result are queued separately.
     */
    override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {

        val viewCommand = DeleteFilesFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.deleteFilesFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean) :
        ViewCommand<DocumentsMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.deleteFilesFinished(fileIds, showToast)
        }
    }

    /**
     * Passes restored album items, not ids, mirroring onAlbumsUnhidden.
     */
    override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {

        val viewCommand = OnAlbumsRestoredCommand(albumItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onAlbumsRestored(albumItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>) :
        ViewCommand<DocumentsMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onAlbumsRestored(albumItems)
        }
    }

    /**
     * Takes restored file ids as strings and forwards them unchanged.
     */
    override fun onFilesRestored(listUUID: List<String>) {

        val viewCommand = OnFilesRestoredCommand(listUUID)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFilesRestored(listUUID)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnFilesRestoredCommand(val listUUID: List<String>) :
        ViewCommand<DocumentsMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFilesRestored(listUUID)
        }
    }

    /**
     * Takes a single folder id rather than a list, so each deleted folder needs its own call and
     * its own queued command.
     */
    override fun deleteFolderFinished(folderId: String) {

        val viewCommand = DeleteFolderFinishedCommand(folderId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.deleteFolderFinished(folderId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class DeleteFolderFinishedCommand(val folderId: String) :
        ViewCommand<DocumentsMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.deleteFolderFinished(folderId)
        }
    }

    /**
     * A single folder id per call, queued and replayed like deleteFolderFinished.
     */
    override fun onFolderRestored(folderId: String) {

        val viewCommand = OnFolderRestoredCommand(folderId)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFolderRestored(folderId)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnFolderRestoredCommand(val folderId: String) :
        ViewCommand<DocumentsMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFolderRestored(folderId)
        }
    }

    /**
     * Success and failure use separate methods and command classes here, so both outcomes can sit
     * in the queue independently.
     */
    override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {

        val viewCommand = SendTrashActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendTrashActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<DocumentsMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Counterpart of the success call above; it carries the same item list type.
     */
    override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {

        val viewCommand = SendTrashActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendTrashActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<DocumentsMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Delete analytics also split success and failure into two commands, unlike the hide, unhide
     * and restore analytics below, which use a flag.
     */
    override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {

        val viewCommand = SendDeleteActionSuccessAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendDeleteActionSuccessAnalytics(fileItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<DocumentsMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    /**
     * Queued separately from the delete success command above.
     */
    override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {

        val viewCommand = SendDeleteActionFailureAnalyticsCommand(fileItems)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendDeleteActionFailureAnalytics(fileItems)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) :
        ViewCommand<DocumentsMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Reports success or failure through hideSuccess, which the command stores as isSuccessful.
     */
    override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, hideSuccess: Boolean) {

        val viewCommand = SendHideActionAnalyticsCommand(fileItems, hideSuccess)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendHideActionAnalytics(fileItems, hideSuccess)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<DocumentsMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    /**
     * The parameter is named hideSuccess, but it is stored as isSuccessful and forwarded as the
     * success flag of the unhide call.
     */
    override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, hideSuccess: Boolean) {

        val viewCommand = SendUnhideActionAnalyticsCommand(listItems, hideSuccess)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendUnhideActionAnalytics(listItems, hideSuccess)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<DocumentsMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * restoreSuccess is stored as isSuccessful and forwarded unchanged.
     */
    override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, restoreSuccess: Boolean) {

        val viewCommand = SendRestoreActionAnalyticsCommand(listItems, restoreSuccess)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendRestoreActionAnalytics(listItems, restoreSuccess)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) :
        ViewCommand<DocumentsMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * itemsSize is stored as itemsCount and showToast as withContent. apply passes them back in
     * that order, so the view receives the original showToast value as its second argument.
     */
    override fun trashAlbumActionFinished(itemsSize: Int, showToast: Boolean) {

        val viewCommand = TrashAlbumActionFinishedCommand(itemsSize, showToast)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.trashAlbumActionFinished(itemsSize, showToast)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean) :
        ViewCommand<DocumentsMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    /**
     * albumList is stored under the name albumIds and forwarded unchanged.
     */
    override fun deleteAlbumsActionFinished(albumList: List<String>) {

        val viewCommand = DeleteAlbumsActionFinishedCommand(albumList)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.deleteAlbumsActionFinished(albumList)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>) :
        ViewCommand<DocumentsMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.deleteAlbumsActionFinished(albumIds)
        }
    }

    /**
     * isAddToFavorites is stored as isFavorite, and the same Boolean reaches the view on replay.
     */
    override fun sendFavoritesActionFailureAnalytics(isAddToFavorites: Boolean) {

        val viewCommand = SendFavoritesActionFailureAnalyticsCommand(isAddToFavorites)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendFavoritesActionFailureAnalytics(isAddToFavorites)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean) :
        ViewCommand<DocumentsMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    /**
     * A failure signal without arguments, queued and removed like the other one-execution
     * commands.
     */
    override fun sendPhotosRemovedFromAlbumFailureAnalytics() {

        val viewCommand = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sendPhotosRemovedFromAlbumFailureAnalytics()
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand :
        ViewCommand<DocumentsMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    /**
     * Keeps the edit Uri together with its file item, so a replay gives the view both halves of
     * the same result.
     */
    override fun onFileSavedForEdit(externalEditUri: Uri, fileVo: BaseFileItemVo) {

        val viewCommand = OnFileSavedForEditCommand(externalEditUri, fileVo)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onFileSavedForEdit(externalEditUri, fileVo)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo) :
        ViewCommand<DocumentsMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onFileSavedForEdit(uri, itemVo)
        }
    }

    /**
     * The uuid and contentType are stored together and replayed as one pair.
     */
    override fun onEndSharingFinished(uuid: String, contentType: String) {

        val viewCommand = OnEndSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onEndSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String) :
        ViewCommand<DocumentsMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onEndSharingFinished(uuid, contentType)
        }
    }

    /**
     * Same shape as onEndSharingFinished, with its own tag, so the two outcomes do not interfere
     * in the queue.
     */
    override fun onLeaveSharingFinished(uuid: String, contentType: String) {

        val viewCommand = OnLeaveSharingFinishedCommand(uuid, contentType)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onLeaveSharingFinished(uuid, contentType)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String) :
        ViewCommand<DocumentsMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * action is an Int forwarded unchanged; the command stores it as actionType.
     */
    override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, action: Int) {

        val viewCommand = OnDownloadUrlForActionReceivedCommand(item, action)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.onDownloadUrlForActionReceived(item, action)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class OnDownloadUrlForActionReceivedCommand(
        val item: BaseFileItemVo,
        val actionType: Int
    ) : ViewCommand<DocumentsMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * The only command with three arguments besides updateAdapter and uploadNotSyncedFinished. All
     * three are replayed in their original order.
     */
    override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {

        val viewCommand = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (documentsMvpView in mViews!!) {
            documentsMvpView.sharedTrashActionFinished(uuid, contentType, showToast)
        }

        mViewCommands.afterApply(viewCommand)
    }

    inner class SharedTrashActionFinishedCommand(
        val uuid: String,
        val contentType: String,
        val showToast: Boolean
    ) : ViewCommand<DocumentsMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DocumentsMvpView) {
            view.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }
}
