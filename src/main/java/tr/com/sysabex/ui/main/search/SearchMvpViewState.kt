/*
 * Implements the search view as a Moxy view state that sits between the presenter and any attached
 * views. Every method wraps its arguments in a command object and registers it in mViewCommands.
 * It then forwards the call to each attached view and lets the command's strategy decide whether
 * the command stays queued. When no view is attached, the command stays queued and is replayed
 * when a view attaches. Every command uses OneExecutionStateStrategy, which drops it after one
 * delivery, except the endless-scroll toggle. That one uses AddToEndStrategy and is kept for
 * replay on every later attach.
 */
package tr.com.sysabex.ui.main.search

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo

/**
 * The backticks make the $$ characters legal in a Kotlin name. Extending MvpViewState supplies
 * mViews and mViewCommands, and implementing SearchMvpView lets a presenter call this object
 * exactly as it would call a view.
 */
class `SearchMvpView$$State` : MvpViewState<SearchMvpView>(), SearchMvpView{

    /**
     * Every method in this class has the same four steps: build a command from the arguments,
     * queue it, pass the call to each attached view, then let the strategy trim the queue.
     */
    override fun setArrangement(searchArrangement: Int) {
        val command = SetArrangementCommand(searchArrangement)
        // Queuing happens before the view check so the command survives when nothing is attached.
        // Under OneExecutionStateStrategy it is simply appended to the pending list.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays pending. A view attached later
        // receives it during restore, and it is removed after that. For example, setArrangement(1)
        // then setArrangement(2) while detached leaves both queued, and the next view gets 1 and
        // then 2.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the same argument, in the iteration order of mViews. The !! only
        // asserts what the check above has already ensured.
        for (view in mViews!!) {
            view.setArrangement(searchArrangement)
        }

        // For one-shot strategies this removes the command from the pending list. A view that
        // attaches later therefore does not get a repeat of a call that has already been
        // delivered.
        mViewCommands.afterApply(command)
    }

    /**
     * All three values are captured in the command exactly as given. The view receives the same
     * item, read-only flag and actionId whether it gets them now or on replay.
     */
    override fun onAlbumReadOnlyStatusReceived(item: FileItemVo, readOnly: Boolean, actionId: Int) {
        val command = OnAlbumReadOnlyStatusReceivedCommand(item, readOnly, actionId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onAlbumReadOnlyStatusReceived(item, readOnly, actionId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This call is also marked one-shot in the interface. If no view is attached, the uri and
     * contentType wait in the queue and are delivered once to the next view.
     */
    override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
        val command = OnFileDownloadedForPreviewCommand(uri, contentType)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onFileDownloadedForPreview(uri, contentType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call becomes its own one-shot command. If true and then false arrive while detached,
     * both are replayed in that order, so the next view ends on the last value sent.
     */
    override fun setSwipeProgressVisible(visible: Boolean) {
        val command = SetSwipeProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setSwipeProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command holds the items list reference together with clearItems and hasNextPage. Each
     * paging call is queued separately. For example, a call with clearItems true followed by one
     * with false while detached replays in that same order on the next view.
     */
    override fun updateAdapter(items: List<FileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
        val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.updateAdapter(items, clearItems, hasNextPage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is the only method whose command uses AddToEndStrategy. afterApply leaves the command
     * in the queue, so every view that attaches later has the toggle re-applied. Calls with true
     * and then false both stay queued and replay in that order, so false is the last value a new
     * view receives.
     */
    override fun setEndlessScrollEnable(enable: Boolean) {
        val command = SetEndlessScrollEnableCommand(enable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.setEndlessScrollEnable(enable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command stores the throwable under the name throwable. An error raised while detached is
     * shown to the next attached view once and then dropped.
     */
    override fun showError(tr: Throwable) {
        val command = ShowErrorCommand(tr)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showError(tr)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide calls are separate one-shot commands. A true and a false queued while detached
     * are both replayed, in call order, on the next attach.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showPreloadDialog(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * There are no arguments, so the command has nothing to capture. Repeated calls while detached
     * queue one command per call, and each one is replayed.
     */
    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAppRater()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The fileIds list and showToast flag are passed through unchanged. An empty list is queued
     * and forwarded like any other.
     */
    override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
        val command = TrashActionFinishedCommand(fileIds, showToast)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.trashActionFinished(fileIds, showToast)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The id list is forwarded as given, with no filtering or deduplication in this class.
     */
    override fun hideAlbumActionFinished(fileIds: List<String>) {
        val command = HideAlbumActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideAlbumActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is the same pass-through as hideAlbumActionFinished, but it calls the file variant of
     * the callback.
     */
    override fun hideFileActionFinished(fileIds: List<String>) {
        val command = HideFileActionFinishedCommand(fileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideFileActionFinished(fileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The share URL and the list of share types travel together in one command, so a replayed
     * delivery keeps them paired.
     */
    override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
        val command = ShareActionFinishedCommand(shareUrl, shareTypes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.shareActionFinished(shareUrl, shareTypes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * No payload: each call produces one bare one-shot command.
     */
    override fun moveActionFinished() {
        val command = MoveActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.moveActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The uploaded ids are passed through. The queued command keeps the list reference until the
     * list is delivered.
     */
    override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
        val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onBlockingUploadFinished(uploadedFileIds)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each attached view is handed the same uris list object, not a separate list per view.
     */
    override fun onFilesDownloadFinished(uris: List<Uri>) {
        val command = OnFilesDownloadFinishedCommand(uris)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onFilesDownloadFinished(uris)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A bare one-shot event with no arguments. If no view is attached, it is queued until one
     * attaches.
     */
    override fun copyActionFinished() {
        val command = CopyActionFinishedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.copyActionFinished()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A single isFavorite flag accompanies the whole fileIds list in one command. This class does
     * not split the ids by state.
     */
    override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
        val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onFavouritesActionFinished(fileIds, isFavorite)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * actionStartFolder is nullable and is stored and forwarded as-is, so a null reaches the view
     * unchanged. action is an Int that is passed through without any checking.
     */
    override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
        val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * No payload. A call made while no view is attached still reaches the next view exactly once.
     */
    override fun onFileDownloadError() {
        val command = OnFileDownloadErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onFileDownloadError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the fact of the error is signalled. The command carries no details about the affected
     * items.
     */
    override fun onErrorAddingToAlbum() {
        val command = OnErrorAddingToAlbumCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onErrorAddingToAlbum()
        }

        mViewCommands.afterApply(command)
    }

   /**
    * A bare event. Each call adds its own command, so repeated calls queued while detached are not
    * merged.
    */
   override fun onSyncStopped() {
       val command = OnSyncStoppedCommand()
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onSyncStopped()
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The itemsId list is captured as passed. The view receives it in the same order, with any
    * duplicates it contains.
    */
   override fun addItemsToAlbum(itemsId: List<String>) {
       val command = AddItemsToAlbumCommand(itemsId)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.addItemsToAlbum(itemsId)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * actionFileIds is forwarded unchanged as a one-shot event. A view attaching after delivery
    * does not see it.
    */
   override fun setUploadingState(actionFileIds: List<String>) {
       val command = SetUploadingStateCommand(actionFileIds)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.setUploadingState(actionFileIds)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The json argument is an opaque String here. This class neither parses nor validates it.
    */
   override fun showPrintScreen(json: String) {
       val command = ShowPrintScreenCommand(json)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.showPrintScreen(json)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The uris and the action code reach the view in one call. This class does not interpret
    * action.
    */
   override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
       val command = ShareFilesInternalAppsCommand(uris, action)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.shareFilesInternalApps(uris, action)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The ids arrive as a list of Strings, whereas onFaceImageRemovedFromAlbum carries Long values.
    */
   override fun onPhotosRemovedFromAlbum(list: List<String>) {
       val command = OnPhotosRemovedFromAlbumCommand(list)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onPhotosRemovedFromAlbum(list)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * A bare event with no arguments, delivered once.
    */
   override fun onUploadForShareComplete() {
       val command = OnUploadForShareCompleteCommand()
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onUploadForShareComplete()
       }

       mViewCommands.afterApply(command)
   }

   /**
    * A Boolean toggle queued per call. Show and hide requests made while detached both reach a
    * late view, in call order.
    */
   override fun showCancelableDialog(isShow: Boolean) {
       val command = ShowCancelableDialogCommand(isShow)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.showCancelableDialog(isShow)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The command carries Long values rather than String ids and forwards the list untouched.
    */
   override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
       val command = OnFaceImageRemovedFromAlbumCommand(list)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onFaceImageRemovedFromAlbum(list)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * No arguments; each call becomes its own queued command.
    */
   override fun finishActionMode() {
       val command = FinishActionModeCommand()
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.finishActionMode()
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The downloaded uris and the isAlbum flag are delivered together in one call.
    */
   override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
       val command = SendDownloadAnalyticsCommand(files, isAlbum)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendDownloadAnalytics(files, isAlbum)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * This takes String ids, while onAlbumsUnhidden below takes full BaseFileItemVo objects.
    */
   override fun onFilesUnhidden(listUUID: List<String>) {
       val command = OnFilesUnhiddenCommand(listUUID)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onFilesUnhidden(listUUID)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Whole BaseFileItemVo objects are forwarded, so the queued command holds references to those
    * items until delivery.
    */
   override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
       val command = OnAlbumsUnhiddenCommand(listItems)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onAlbumsUnhidden(listItems)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * A plain count. Zero or negative values are passed through without any checks.
    */
   override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
       val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendDownloadAlbumAnalytics(albumsCount)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Same shape as trashActionFinished: an id list plus a showToast flag, both forwarded
    * unchanged.
    */
   override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
       val command = DeleteFilesFinishedCommand(fileIds, showToast)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.deleteFilesFinished(fileIds, showToast)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * This takes item objects rather than ids, the same shape as onAlbumsUnhidden.
    */
   override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
       val command = OnAlbumsRestoredCommand(albumItems)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onAlbumsRestored(albumItems)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * This takes String ids, the same shape as onFilesUnhidden.
    */
   override fun onFilesRestored(listUUID: List<String>) {
       val command = OnFilesRestoredCommand(listUUID)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onFilesRestored(listUUID)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * A single folder id rather than a list, so each call produces one command.
    */
   override fun deleteFolderFinished(folderId: String) {
       val command = DeleteFolderFinishedCommand(folderId)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.deleteFolderFinished(folderId)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * A single folder id, forwarded as given.
    */
   override fun onFolderRestored(folderId: String) {
       val command = OnFolderRestoredCommand(folderId)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onFolderRestored(folderId)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Trash outcomes use separate methods and commands for success and failure, and each carries
    * the affected items.
    */
   override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
       val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendTrashActionSuccessAnalytics(fileItems)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The failure case of the trash action, carrying the same item list type as the success method.
    */
   override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
       val command = SendTrashActionFailureAnalyticsCommand(fileItems)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendTrashActionFailureAnalytics(fileItems)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The item list is forwarded for the success case of the delete action.
    */
   override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
       val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendDeleteActionSuccessAnalytics(fileItems)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The item list is forwarded for the failure case of the delete action.
    */
   override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
       val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendDeleteActionFailureAnalytics(fileItems)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Unlike trash and delete, hide analytics use a single method with an isSuccessful flag rather
    * than two methods.
    */
   override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
       val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendHideActionAnalytics(fileItems, isSuccessful)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Same single-method shape as the hide analytics, with isSuccessful carried alongside the
    * items.
    */
   override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
       val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendUnhideActionAnalytics(listItems, isSuccessful)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Restore analytics also carry isSuccessful, so one command type covers both outcomes.
    */
   override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
       val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendRestoreActionAnalytics(listItems, isSuccessful)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * This carries a count and a withContent flag instead of ids.
    */
   override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
       val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.trashAlbumActionFinished(itemsCount, withContent)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The album id list is forwarded unchanged.
    */
   override fun deleteAlbumsActionFinished(albumIds: List<String>) {
       val command = DeleteAlbumsActionFinishedCommand(albumIds)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.deleteAlbumsActionFinished(albumIds)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Only the isFavorite flag is sent. No item list accompanies this failure event.
    */
   override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
       val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendFavoritesActionFailureAnalytics(isFavorite)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * No arguments; the failure event carries no list of photos.
    */
   override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
       val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sendPhotosRemovedFromAlbumFailureAnalytics()
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The uri and the item object are delivered together in one call, so the view receives both at
    * once.
    */
   override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
       val command = OnFileSavedForEditCommand(uri, itemVo)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onFileSavedForEdit(uri, itemVo)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Takes a uuid and contentType pair, the same shape that onLeaveSharingFinished uses.
    */
   override fun onEndSharingFinished(uuid: String, contentType: String) {
       val command = OnEndSharingFinishedCommand(uuid, contentType)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onEndSharingFinished(uuid, contentType)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * Takes the same uuid and contentType pair as onEndSharingFinished, but calls the leave
    * callback.
    */
   override fun onLeaveSharingFinished(uuid: String, contentType: String) {
       val command = OnLeaveSharingFinishedCommand(uuid, contentType)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onLeaveSharingFinished(uuid, contentType)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The item object and the actionType Int are passed through without interpretation.
    */
   override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
       val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.onDownloadUrlForActionReceived(item, actionType)
       }

       mViewCommands.afterApply(command)
   }

   /**
    * The last method that passes a call on to the views. It packs uuid, contentType and showToast
    * into one command.
    */
   override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
       val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
       mViewCommands.beforeApply(command)

       if (mViews == null || mViews.isEmpty()) {
           return
       }

       for (view in mViews!!) {
           view.sharedTrashActionFinished(uuid, contentType, showToast)
       }

       mViewCommands.afterApply(command)
   }

    /**
     * Each command class stores its call's arguments as vals and replays them in apply. Because
     * the classes are inner, each instance holds a reference to this view state, and the internal
     * constructor limits creation to this module. The first constructor argument is the command's
     * tag, and the second names its strategy. This class does not read the interface annotations,
     * so the strategy comes only from here.
     */
    inner class SetArrangementCommand internal constructor(val searchArrangement: Int) : ViewCommand<SearchMvpView>("setArrangement", OneExecutionStateStrategy::class.java) {
        /**
         * apply is what restore uses to replay a queued command onto a newly attached view. It
         * must make the same call as the method above; otherwise replayed delivery and live
         * delivery would differ.
         */
        override fun apply(view: SearchMvpView) {
            view.setArrangement(searchArrangement)
        }


    }

    inner class OnAlbumReadOnlyStatusReceivedCommand internal constructor(val item: FileItemVo, val readOnly: Boolean, val actionId: Int) : ViewCommand<SearchMvpView>("onAlbumReadOnlyStatusReceived", OneExecutionStateStrategy::class.java) {
        /**
         * This apply and the ones that follow take a nullable view and use !!, so passing a null
         * view throws NullPointerException.
         */
        override fun apply(view: SearchMvpView?) {
            view!!.onAlbumReadOnlyStatusReceived(item, readOnly, actionId)
        }

        
    }

    inner class OnFileDownloadedForPreviewCommand internal constructor(val uri: Uri, val contentType: String): ViewCommand<SearchMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {


        override fun apply(view: SearchMvpView?) {
            view!!.onFileDownloadedForPreview(uri, contentType)
        }
    }

    inner class SetSwipeProgressVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<SearchMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {


        override fun apply(view: SearchMvpView?) {
            view!!.setSwipeProgressVisible(visible)
        }
    }

    /**
     * items is kept by reference, so the list object given to updateAdapter is the same one
     * replayed to a late view.
     */
    inner class UpdateAdapterCommand internal constructor(val items: List<FileItemVo>, val clearItems: Boolean, val hasNextPage: Boolean) : ViewCommand<SearchMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {


        override fun apply(view: SearchMvpView?) {
            view!!.updateAdapter(items, clearItems, hasNextPage)
        }
    }

    /**
     * AddToEndStrategy is what keeps this command in the queue after delivery. With
     * OneExecutionStateStrategy instead, the toggle would no longer reach views that attach later.
     */
    inner class SetEndlessScrollEnableCommand internal constructor(val enable: Boolean) : ViewCommand<SearchMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.setEndlessScrollEnable(enable)
        }
    }

    /**
     * The property is named throwable although showError's parameter above is tr. apply forwards
     * it to showError.
     */
    inner class ShowErrorCommand internal constructor(val throwable: Throwable) : ViewCommand<SearchMvpView>("showError", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.showError(throwable)
        }
    }

    inner class ShowPreloadDialogCommand internal constructor(val show: Boolean) : ViewCommand<SearchMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.showPreloadDialog(show)
        }
    }

    /**
     * No properties; apply simply calls showAppRater on the view.
     */
    inner class ShowAppRaterCommand internal constructor() : ViewCommand<SearchMvpView>("showAppRater", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.showAppRater()
        }
    }

    /**
     * Both values are vals fixed at construction, so a replay sends exactly what the original call
     * carried.
     */
    inner class TrashActionFinishedCommand internal constructor(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<SearchMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.trashActionFinished(fileIds, showToast)
        }
    }

    inner class HideAlbumActionFinishedCommand internal constructor(val fileIds: List<String>) : ViewCommand<SearchMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.hideAlbumActionFinished(fileIds)
        }
    }

    inner class HideFileActionFinishedCommand internal constructor(val fileIds: List<String>) : ViewCommand<SearchMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.hideFileActionFinished(fileIds)
        }
    }

    inner class ShareActionFinishedCommand internal constructor(val shareUrl: String, val shareTypes: List<String>) :ViewCommand<SearchMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.shareActionFinished(shareUrl, shareTypes)
        }
    }

    inner class MoveActionFinishedCommand internal constructor() : ViewCommand<SearchMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.moveActionFinished()
        }
    }

    /**
     * Holds the uploaded id list until apply runs, whether that is now or at a later attach.
     */
    inner class OnBlockingUploadFinishedCommand internal constructor(val uploadedFileIds: List<String>) : ViewCommand<SearchMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onBlockingUploadFinished(uploadedFileIds)
        }
    }

    inner class OnFilesDownloadFinishedCommand internal constructor(val uris: List<Uri>) : ViewCommand<SearchMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onFilesDownloadFinished(uris)
        }
    }

    inner class CopyActionFinishedCommand internal constructor() : ViewCommand<SearchMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.copyActionFinished()
        }
    }

    inner class OnFavouritesActionFinishedCommand internal constructor(val fileIds: List<String>, val isFavorite: Boolean) : ViewCommand<SearchMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onFavouritesActionFinished(fileIds, isFavorite)
        }
    }

    /**
     * actionStartFolder keeps its nullable type, so a null from the presenter survives queueing
     * and replay.
     */
    inner class UploadNotSyncedFinishedCommand internal constructor(val fileIds: List<String>, val actionStartFolder: String?, val action: Int) : ViewCommand<SearchMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
        }
    }

    inner class OnFileDownloadErrorCommand internal constructor() : ViewCommand<SearchMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onFileDownloadError()
        }
    }

    inner class OnErrorAddingToAlbumCommand internal constructor() : ViewCommand<SearchMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onErrorAddingToAlbum()
        }
    }

    inner class OnSyncStoppedCommand internal constructor() : ViewCommand<SearchMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onSyncStopped()
        }
    }

    inner class AddItemsToAlbumCommand internal constructor(val itemsId: List<String>) : ViewCommand<SearchMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.addItemsToAlbum(itemsId)
        }
    }

    inner class SetUploadingStateCommand internal constructor(val actionFileIds: List<String>) : ViewCommand<SearchMvpView>("setUploadingState", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.setUploadingState(actionFileIds)
        }
    }

    /**
     * The json String is stored exactly as received and passed back unchanged.
     */
    inner class ShowPrintScreenCommand internal constructor(val json: String) : ViewCommand<SearchMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.showPrintScreen(json)
        }
    }

    inner class ShareFilesInternalAppsCommand internal constructor(val uris: List<Uri>, val action: Int) : ViewCommand<SearchMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.shareFilesInternalApps(uris, action)
        }
    }

    inner class OnPhotosRemovedFromAlbumCommand internal constructor(val list: List<String>) : ViewCommand<SearchMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {


        override fun apply(view: SearchMvpView?) {
            view!!.onPhotosRemovedFromAlbum(list)
        }
    }

    inner class OnUploadForShareCompleteCommand internal constructor() : ViewCommand<SearchMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onUploadForShareComplete()
        }
    }

    inner class ShowCancelableDialogCommand internal constructor(val isShow: Boolean) : ViewCommand<SearchMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.showCancelableDialog(isShow)
        }
    }

    /**
     * Holds Long values, unlike the String id lists in the other removal commands.
     */
    inner class OnFaceImageRemovedFromAlbumCommand internal constructor(val list: List<Long>) : ViewCommand<SearchMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onFaceImageRemovedFromAlbum(list)
        }
    }

    inner class FinishActionModeCommand internal constructor() : ViewCommand<SearchMvpView>("finishActionMode", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.finishActionMode()
        }
    }

    inner class SendDownloadAnalyticsCommand internal constructor(val files: List<Uri>, val isAlbum: Boolean) : ViewCommand<SearchMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.sendDownloadAnalytics(files, isAlbum)
        }
    }

    inner class OnFilesUnhiddenCommand internal constructor(val listUUID: List<String>) : ViewCommand<SearchMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onFilesUnhidden(listUUID)
        }
    }

    /**
     * Holds BaseFileItemVo objects, so replay delivers the same item instances.
     */
    inner class OnAlbumsUnhiddenCommand internal constructor(val listItems: List<BaseFileItemVo>) : ViewCommand<SearchMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onAlbumsUnhidden(listItems)
        }
    }

    inner class SendDownloadAlbumAnalyticsCommand internal constructor(val albumsCount: Int) : ViewCommand<SearchMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.sendDownloadAlbumAnalytics(albumsCount)
        }
    }

    inner class DeleteFilesFinishedCommand internal constructor(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<SearchMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.deleteFilesFinished(fileIds, showToast)
        }
    }

    inner class OnAlbumsRestoredCommand internal constructor(val albumItems: List<BaseFileItemVo>) : ViewCommand<SearchMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onAlbumsRestored(albumItems)
        }
    }

    inner class OnFilesRestoredCommand internal constructor(val listUUID: List<String>) : ViewCommand<SearchMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onFilesRestored(listUUID)
        }
    }

    inner class DeleteFolderFinishedCommand internal constructor(val folderId: String) : ViewCommand<SearchMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.deleteFolderFinished(folderId)
        }
    }

    inner class OnFolderRestoredCommand internal constructor(val folderId: String) : ViewCommand<SearchMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.onFolderRestored(folderId)
        }
    }

    inner class SendTrashActionSuccessAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<SearchMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java)  {


        override fun apply(view: SearchMvpView?) {
            view!!.sendTrashActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendTrashActionFailureAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<SearchMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchMvpView?) {
            view!!.sendTrashActionFailureAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionSuccessAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<SearchMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchMvpView?) {
            view!!.sendDeleteActionSuccessAnalytics(fileItems)
        }
    }

    inner class SendDeleteActionFailureAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<SearchMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.sendDeleteActionFailureAnalytics(fileItems)
        }
    }

    /**
     * Stores both the items and the isSuccessful flag, so replay reports the same outcome.
     */
    inner class SendHideActionAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SearchMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java)  {

        override fun apply(view: SearchMvpView?) {
            view!!.sendHideActionAnalytics(fileItems, isSuccessful)
        }
    }

    inner class SendUnhideActionAnalyticsCommand internal constructor(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SearchMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.sendUnhideActionAnalytics(listItems, isSuccessful)
        }
    }

    inner class SendRestoreActionAnalyticsCommand internal constructor(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SearchMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.sendRestoreActionAnalytics(listItems, isSuccessful)
        }
    }

    /**
     * Stores a count and a flag instead of an id list.
     */
    inner class TrashAlbumActionFinishedCommand internal constructor(val itemsCount: Int, val withContent: Boolean) : ViewCommand<SearchMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.trashAlbumActionFinished(itemsCount, withContent)
        }
    }

    inner class DeleteAlbumsActionFinishedCommand internal constructor(val albumIds: List<String>) :  ViewCommand<SearchMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.deleteAlbumsActionFinished(albumIds)
        }
    }

    inner class SendFavoritesActionFailureAnalyticsCommand internal constructor(val isFavorite: Boolean) : ViewCommand<SearchMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.sendFavoritesActionFailureAnalytics(isFavorite)
        }
    }

    inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand internal constructor() : ViewCommand<SearchMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.sendPhotosRemovedFromAlbumFailureAnalytics()
        }
    }

    inner class OnFileSavedForEditCommand internal constructor(val uri: Uri, val itemVo: BaseFileItemVo) : ViewCommand<SearchMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.onFileSavedForEdit(uri, itemVo)
        }
    }

    inner class OnEndSharingFinishedCommand internal constructor(val uuid: String, val contentType: String) : ViewCommand<SearchMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.onEndSharingFinished(uuid, contentType)
        }
    }

    inner class OnLeaveSharingFinishedCommand internal constructor(val uuid: String, val contentType: String) : ViewCommand<SearchMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.onLeaveSharingFinished(uuid, contentType)
        }
    }

    /**
     * The actionType Int is stored unchanged and handed back to the view in apply.
     */
    inner class OnDownloadUrlForActionReceivedCommand internal constructor(val item: BaseFileItemVo, val actionType: Int) : ViewCommand<SearchMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.onDownloadUrlForActionReceived(item, actionType)
        }
    }

    /**
     * Three values, replayed in the same argument order as sharedTrashActionFinished above.
     */
    inner class SharedTrashActionFinishedCommand internal constructor(val uuid: String, val contentType: String, val showToast: Boolean) : ViewCommand<SearchMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java)  {
        override fun apply(view: SearchMvpView?) {
            view!!.sharedTrashActionFinished(uuid, contentType, showToast)
        }
    }

    
}
