/*
 * Buffers every call made to a SpotifyImportedSongsMvpView and relays it to whichever views are
 * attached, so a presenter can drive the screen even while no view is attached. Each override
 * wraps its arguments in a matching inner ViewCommand and passes it to mViewCommands.beforeApply
 * so its strategy can queue it. It then calls the same method on each view in mViews, and calls
 * afterApply last. When no view is attached, the method returns before afterApply, so the command
 * stays queued and Moxy replays it on the next attach. The strategy class named in each command
 * decides how long the command stays queued: OneExecutionStateStrategy drops it after it has run
 * once, and AddToEndStrategy keeps every instance.
 */
package tr.com.sysabex.ui.spotify.importedsongs

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.SpotifySongItemVo
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy

/**
 * Each interface method is implemented the same way, by queuing and then delegating. mViews and
 * mViewCommands are inherited from MvpViewState, which adds views to mViews as they attach and
 * removes them as they detach.
 */
class `SpotifyImportedSongsMvpView$$State` : MvpViewState<SpotifyImportedSongsMvpView>(), SpotifyImportedSongsMvpView {
  // region SpotifyImportedSongsMvpView
  
  override fun setSortAndArrangement(sort: Int, arrangement:Int) {
    // Sort and arrangement pass through as plain ints. The command keeps both, so if it is still
    // queued, a later view receives the same pair.
    val command = SetSortAndArrangementCommand(sort, arrangement)
    // The command is queued first, before any check for views. This is what lets a call made while
    // the screen is detached reach it later. What the queue then does with the command depends on
    // AddToStartOneExecutionStrategy, the strategy named in SetSortAndArrangementCommand.
    this.mViewCommands.beforeApply(command)
    
    // With no view attached, the method returns early and skips afterApply. The strategy is never
    // told the command ran, so the command stays available for replay on attach. mViews is checked
    // for null as well as for empty.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    // Every attached view gets the call, in mViews iteration order. With two views attached, both
    // are updated, and afterApply still runs only once.
    value@ for (view in mViews) {
      view.setSortAndArrangement(sort, arrangement)
    }
    
    // This is reached only after at least one view has handled the call. The strategy may now drop
    // the command or keep it.
    this.mViewCommands.afterApply(command)
  }
  
  override fun onSongsDeleted(ids: List<Long>) {
    // ids is a list of Long, unlike the String id lists used by the shared action callbacks. The
    // command holds the same list object, so a replay sees the list's contents as they are at
    // replay time.
    val command = OnSongsDeletedCommand(ids)
    this.mViewCommands.beforeApply(command)
    
    // Deleted ids reported while no view is attached are not lost. They wait in the queue until a
    // view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onSongsDeleted(ids)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun setSwipeProgressVisible(visible: Boolean) {
    // This command uses OneExecutionStateStrategy. If a view is attached, the command is queued,
    // applied, and then removed by afterApply. If none is attached, it waits, is applied once on
    // the next attach, and is then removed.
    val command = SetSwipeProgressVisibleCommand(visible)
    this.mViewCommands.beforeApply(command)
    
    // Example: setSwipeProgressVisible(true) and then setSwipeProgressVisible(false) are both
    // called while detached. Both commands wait in call order, and the attaching view receives
    // true and then false, so the progress ends hidden.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.setSwipeProgressVisible(visible)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun updateAdapter(items: List<SpotifySongItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
    // items, clearItems and hasNextPage travel together in one command, so a replayed page keeps
    // the flags it was sent with.
    val command = UpdateAdapterCommand(items, clearItems, hasNextPage)
    this.mViewCommands.beforeApply(command)
    
    // Example: two pages arrive while detached, the first with clearItems true and the second with
    // false. Both commands wait in order, and the attaching view gets the first page and then the
    // second. Each command is then dropped.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.updateAdapter(items, clearItems, hasNextPage)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun setEndlessScrollEnable(enable: Boolean) {
    // This is the only command in this class that uses AddToEndStrategy. That strategy never
    // removes entries, so every call adds one more to the queue.
    val command = SetEndlessScrollEnableCommand(enable)
    this.mViewCommands.beforeApply(command)
    
    // Even with no view attached, the early return changes nothing for this command, because
    // AddToEndStrategy keeps it either way.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.setEndlessScrollEnable(enable)
    }
    
    // afterApply leaves AddToEndStrategy's queue unchanged. Example: true and then false are
    // called with a view attached. Both stay queued, and a view attaching later is given true and
    // then false, ending disabled.
    this.mViewCommands.afterApply(command)
  }
  
  /**
   * The throwable is passed to the views unchanged.
   */
  override fun showError(throwable: Throwable) {
    // The error is stored inside ShowErrorCommand. If it arrives while detached, the next view to
    // attach shows it once.
    val command = ShowErrorCommand(throwable)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.showError(throwable)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun showPreloadDialog(show: Boolean) {
    // A call with show true and a later call with show false are separate commands. While
    // detached, both wait and replay in call order, so the view ends in the state of the last
    // call.
    val command = ShowPreloadDialogCommand(show)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.showPreloadDialog(show)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun showAppRater() {
    // There are no arguments, so two calls made while detached give two separate commands and two
    // replays.
    val command = ShowAppRaterCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.showAppRater()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun trashActionFinished(fileIds: List<String>, showToast: Boolean) {
    // fileIds and showToast are stored together. Nothing here filters or deduplicates the ids
    // before they reach the views.
    val command = TrashActionFinishedCommand(fileIds, showToast)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.trashActionFinished(fileIds, showToast)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun hideAlbumActionFinished(fileIds: List<String>) {
    // The album id list is forwarded untouched, and it is held only until the command has run
    // once.
    val command = HideAlbumActionFinishedCommand(fileIds)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.hideAlbumActionFinished(fileIds)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun hideFileActionFinished(fileIds: List<String>) {
    // This follows the same flow as hideAlbumActionFinished but goes to the file-level callback.
    // The two calls are queued as independent commands.
    val command = HideFileActionFinishedCommand(fileIds)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.hideFileActionFinished(fileIds)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  /**
   * Both arguments are forwarded as given.
   */
  override fun shareActionFinished(shareUrl: String, shareTypes: List<String>) {
    val command = ShareActionFinishedCommand(shareUrl, shareTypes)
    this.mViewCommands.beforeApply(command)
    
    // A share result that arrives with no view attached waits in the queue instead of being
    // dropped.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.shareActionFinished(shareUrl, shareTypes)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun moveActionFinished() {
    // There are no arguments. Each call still creates a new command object, so repeated calls made
    // while detached are all replayed.
    val command = MoveActionFinishedCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.moveActionFinished()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onBlockingUploadFinished(uploadedFileIds: List<String>) {
    // The uploaded ids are kept by reference in OnBlockingUploadFinishedCommand until a view has
    // received them.
    val command = OnBlockingUploadFinishedCommand(uploadedFileIds)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onBlockingUploadFinished(uploadedFileIds)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onFilesDownloadFinished(uris: List<Uri>) {
    // The Uri list goes through unchanged. An empty list still produces a command and reaches
    // every view.
    val command = OnFilesDownloadFinishedCommand(uris)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFilesDownloadFinished(uris)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun copyActionFinished() {
    // This is argument-less like moveActionFinished. Every call is delivered, and none is merged
    // with an earlier one.
    val command = CopyActionFinishedCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.copyActionFinished()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onFavouritesActionFinished(fileIds: List<String>, isFavorite: Boolean) {
    // isFavorite travels with the ids, so a replay keeps the direction of the change together with
    // its files.
    val command = OnFavouritesActionFinishedCommand(fileIds, isFavorite)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFavouritesActionFinished(fileIds, isFavorite)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun uploadNotSyncedFinished(fileIds: List<String>, actionStartFolder: String?, action: Int) {
    // actionStartFolder may be null and stays null all the way to the view. action is an int
    // forwarded without any check.
    val command = UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onFileDownloadedForPreview(uri: Uri, contentType: String) {
    // The downloaded Uri and its contentType string are delivered as a pair in one command.
    val command = OnFileDownloadedForPreviewCommand(uri, contentType)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFileDownloadedForPreview(uri, contentType)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onFileDownloadError() {
    // This download error notice has no payload. If it occurs while detached, it is shown once on
    // the next attach.
    val command = OnFileDownloadErrorCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFileDownloadError()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onErrorAddingToAlbum() {
    // It has the same one-time, no-argument delivery as onFileDownloadError, through its own
    // command type.
    val command = OnErrorAddingToAlbumCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onErrorAddingToAlbum()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onSyncStopped() {
    // If sync stops while no view is attached, the notice is kept until a view attaches, and then
    // it is discarded.
    val command = OnSyncStoppedCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onSyncStopped()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun addItemsToAlbum(itemsId: List<String>) {
    // itemsId is passed on as is. The command's only job is to hold it until a view can take it.
    val command = AddItemsToAlbumCommand(itemsId)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.addItemsToAlbum(itemsId)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun setUploadingState(actionFileIds: List<String>) {
    // The ids whose uploading state should be shown are forwarded in the order given.
    val command = SetUploadingStateCommand(actionFileIds)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.setUploadingState(actionFileIds)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun showPrintScreen(json: String) {
    // json is forwarded as a raw String. This class never parses or checks it.
    val command = ShowPrintScreenCommand(json)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.showPrintScreen(json)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  /**
   * The uris list is forwarded as is, together with the action code.
   */
  override fun shareFilesInternalApps(uris: List<Uri>, action: Int) {
    val command = ShareFilesInternalAppsCommand(uris, action)
    this.mViewCommands.beforeApply(command)
    
    // If the views are missing, the shared Uris and the action code wait together in
    // ShareFilesInternalAppsCommand.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.shareFilesInternalApps(uris, action)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onPhotosRemovedFromAlbum(list: List<String>) {
    // This removal callback carries String ids, while onFaceImageRemovedFromAlbum below carries
    // Long ids. Each has its own command class.
    val command = OnPhotosRemovedFromAlbumCommand(list)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onPhotosRemovedFromAlbum(list)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onUploadForShareComplete() {
    // This completion signal has no payload and is delivered once per call.
    val command = OnUploadForShareCompleteCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onUploadForShareComplete()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun showCancelableDialog(isShow: Boolean) {
    // isShow is recorded per call. A true call and a false call made while detached replay in that
    // order.
    val command = ShowCancelableDialogCommand(isShow)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.showCancelableDialog(isShow)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onFaceImageRemovedFromAlbum(list: List<Long>) {
    // A list of Long ids is forwarded. The command keeps the list object that was passed in.
    val command = OnFaceImageRemovedFromAlbumCommand(list)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFaceImageRemovedFromAlbum(list)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun finishActionMode() {
    // If action mode ends while no view is attached, the attaching view is told once and the
    // command is then dropped.
    val command = FinishActionModeCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.finishActionMode()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendDownloadAnalytics(files: List<Uri>, isAlbum: Boolean) {
    // files and isAlbum reach each attached view. Replay while detached gives the analytics call
    // to the view that attaches next.
    val command = SendDownloadAnalyticsCommand(files, isAlbum)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendDownloadAnalytics(files, isAlbum)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onFilesUnhidden(listUUID: List<String>) {
    // The unhidden ids are forwarded unchanged, and an empty list is still delivered.
    val command = OnFilesUnhiddenCommand(listUUID)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFilesUnhidden(listUUID)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onAlbumsUnhidden(listItems: List<BaseFileItemVo>) {
    // Whole BaseFileItemVo objects are passed here rather than ids. The command keeps references
    // to them until it has run.
    val command = OnAlbumsUnhiddenCommand(listItems)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onAlbumsUnhidden(listItems)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendDownloadAlbumAnalytics(albumsCount: Int) {
    // albumsCount is an int and is forwarded without any range check. A value of zero is still
    // delivered.
    val command = SendDownloadAlbumAnalyticsCommand(albumsCount)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendDownloadAlbumAnalytics(albumsCount)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun deleteFilesFinished(fileIds: List<String>, showToast: Boolean) {
    // This mirrors trashActionFinished, keeping fileIds and showToast side by side in one command.
    val command = DeleteFilesFinishedCommand(fileIds, showToast)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.deleteFilesFinished(fileIds, showToast)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onAlbumsRestored(albumItems: List<BaseFileItemVo>) {
    // The restored album items are forwarded in the order given.
    val command = OnAlbumsRestoredCommand(albumItems)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onAlbumsRestored(albumItems)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onFilesRestored(listUUID: List<String>) {
    // This is the restore counterpart of onFilesUnhidden and uses the same one-time delivery.
    val command = OnFilesRestoredCommand(listUUID)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFilesRestored(listUUID)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun deleteFolderFinished(folderId: String) {
    // This carries a single folder id String instead of a list.
    val command = DeleteFolderFinishedCommand(folderId)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.deleteFolderFinished(folderId)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onFolderRestored(folderId: String) {
    // One folder id is forwarded. A call made while detached replays once.
    val command = OnFolderRestoredCommand(folderId)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFolderRestored(folderId)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendTrashActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
    // The success and failure trash analytics use separate commands, so both can wait in the queue
    // at the same time.
    val command = SendTrashActionSuccessAnalyticsCommand(fileItems)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendTrashActionSuccessAnalytics(fileItems)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendTrashActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
    // The failure variant carries the same item list as the success variant, forwarded unchanged.
    val command = SendTrashActionFailureAnalyticsCommand(fileItems)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendTrashActionFailureAnalytics(fileItems)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendDeleteActionSuccessAnalytics(fileItems: List<BaseFileItemVo>) {
    // This is the delete analytics for success. It is queued and applied exactly as the trash
    // variants are.
    val command = SendDeleteActionSuccessAnalyticsCommand(fileItems)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendDeleteActionSuccessAnalytics(fileItems)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendDeleteActionFailureAnalytics(fileItems: List<BaseFileItemVo>) {
    // This is the delete analytics for failure, delivered once per call.
    val command = SendDeleteActionFailureAnalyticsCommand(fileItems)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendDeleteActionFailureAnalytics(fileItems)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendHideActionAnalytics(fileItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
    // Here success is a flag rather than a separate method. isSuccessful rides along with the
    // items.
    val command = SendHideActionAnalyticsCommand(fileItems, isSuccessful)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendHideActionAnalytics(fileItems, isSuccessful)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendUnhideActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
    // This has the same shape as sendHideActionAnalytics: the items plus an isSuccessful flag,
    // forwarded together.
    val command = SendUnhideActionAnalyticsCommand(listItems, isSuccessful)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendUnhideActionAnalytics(listItems, isSuccessful)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendRestoreActionAnalytics(listItems: List<BaseFileItemVo>, isSuccessful: Boolean) {
    // The restore analytics also pass the item list and the success flag unchanged.
    val command = SendRestoreActionAnalyticsCommand(listItems, isSuccessful)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendRestoreActionAnalytics(listItems, isSuccessful)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun trashAlbumActionFinished(itemsCount: Int, withContent: Boolean) {
    // itemsCount and withContent are forwarded as given. Nothing here checks that the count
    // matches any list.
    val command = TrashAlbumActionFinishedCommand(itemsCount, withContent)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.trashAlbumActionFinished(itemsCount, withContent)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun deleteAlbumsActionFinished(albumIds: List<String>) {
    // The album ids go to each view. An empty list still produces a delivered command.
    val command = DeleteAlbumsActionFinishedCommand(albumIds)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.deleteAlbumsActionFinished(albumIds)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendFavoritesActionFailureAnalytics(isFavorite: Boolean) {
    // Only the isFavorite flag is passed. There is no file list for this failure call.
    val command = SendFavoritesActionFailureAnalyticsCommand(isFavorite)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendFavoritesActionFailureAnalytics(isFavorite)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun sendPhotosRemovedFromAlbumFailureAnalytics() {
    // There are no arguments. Each failure is reported once for each call.
    val command = SendPhotosRemovedFromAlbumFailureAnalyticsCommand()
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sendPhotosRemovedFromAlbumFailureAnalytics()
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  /**
   * The uri and the item are forwarded as given.
   */
  override fun onFileSavedForEdit(uri: Uri, itemVo: BaseFileItemVo) {
    val command = OnFileSavedForEditCommand(uri, itemVo)
    // If no view is attached, the saved file waits in OnFileSavedForEditCommand until one
    // attaches.
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onFileSavedForEdit(uri, itemVo)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onEndSharingFinished(uuid: String, contentType: String) {
    // uuid and contentType are forwarded as a pair in one command.
    val command = OnEndSharingFinishedCommand(uuid, contentType)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onEndSharingFinished(uuid, contentType)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  override fun onLeaveSharingFinished(uuid: String, contentType: String) {
    // This matches onEndSharingFinished in shape but goes through its own command and tag.
    val command = OnLeaveSharingFinishedCommand(uuid, contentType)
    this.mViewCommands.beforeApply(command)
    
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onLeaveSharingFinished(uuid, contentType)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  /**
   * actionType is forwarded unchecked.
   */
  override fun onDownloadUrlForActionReceived(item: BaseFileItemVo, actionType: Int) {
    val command = OnDownloadUrlForActionReceivedCommand(item, actionType)
    this.mViewCommands.beforeApply(command)
    
    // The item and the action code wait together while no view is attached, and they are applied
    // once on attach.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.onDownloadUrlForActionReceived(item, actionType)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  /**
   * uuid and contentType are forwarded as given.
   */
  override fun sharedTrashActionFinished(uuid: String, contentType: String, showToast: Boolean) {
    val command = SharedTrashActionFinishedCommand(uuid, contentType, showToast)
    this.mViewCommands.beforeApply(command)
    
    // All three values are held in SharedTrashActionFinishedCommand, so a late view gets the
    // showToast choice that came with the call.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    
    value@ for (view in mViews) {
      view.sharedTrashActionFinished(uuid, contentType, showToast)
    }
    
    this.mViewCommands.afterApply(command)
  }
  
  // endregion
  
  inner class SetSortAndArrangementCommand internal constructor(val sort: Int,val arrangement: Int) : ViewCommand<SpotifyImportedSongsMvpView>("setSortAndArrangement", AddToStartOneExecutionStrategy::class.java) {
    /**
     * apply is the method a replay calls. It repeats the original call on one view with the stored
     * values. The first ViewCommand argument is a tag equal to the method name.
     */
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.setSortAndArrangement(sort, arrangement)
    }
  }
  
  /**
   * This is one of only two commands using AddToStartOneExecutionStrategy. How it is queued
   * depends on that strategy.
   */
  inner class OnSongsDeletedCommand internal constructor(val ids: List<Long>) : ViewCommand<SpotifyImportedSongsMvpView>("onSongsDeleted", AddToStartOneExecutionStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onSongsDeleted(ids)
    }
  }
  
  inner class SetSwipeProgressVisibleCommand internal constructor(val visible: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
    /**
     * This command uses OneExecutionStateStrategy: after it has been applied and afterApply has
     * run, it no longer exists in the queue.
     */
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.setSwipeProgressVisible(visible)
    }
  }
  
  inner class UpdateAdapterCommand internal constructor(val items: List<SpotifySongItemVo>,val clearItems: Boolean, val hasNextPage: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
    /**
     * On replay, the view gets exactly the items, clearItems and hasNextPage captured at call
     * time.
     */
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.updateAdapter(items, clearItems, hasNextPage)
    }
  }
  
  inner class SetEndlessScrollEnableCommand internal constructor(val enable: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
    /**
     * Because AddToEndStrategy keeps every instance, this apply may run once per stored call for
     * each newly attached view.
     */
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.setEndlessScrollEnable(enable)
    }
  }
  
  inner class ShowErrorCommand internal constructor(val throwable: Throwable): ViewCommand<SpotifyImportedSongsMvpView>("showError", OneExecutionStateStrategy::class.java) {
    /**
     * The stored throwable is applied once, either live or at the next attach.
     */
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.showError(throwable)
    }
  }
  
  inner class ShowPreloadDialogCommand internal constructor(val show: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.showPreloadDialog(show)
    }
  }
  
  inner class ShowAppRaterCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.showAppRater()
    }
  }
  
  inner class TrashActionFinishedCommand internal constructor(val fileIds: List<String>,val showToast: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.trashActionFinished(fileIds, showToast)
    }
  }
  
  inner class HideAlbumActionFinishedCommand internal constructor(val fileIds: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.hideAlbumActionFinished(fileIds)
    }
  }
  
  inner class HideFileActionFinishedCommand internal constructor(val fileIds: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.hideFileActionFinished(fileIds)
    }
  }
  
  inner class ShareActionFinishedCommand internal constructor(val shareUrl: String,val shareTypes: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.shareActionFinished(shareUrl, shareTypes)
    }
  }
  
  inner class MoveActionFinishedCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.moveActionFinished()
    }
  }
  
  inner class OnBlockingUploadFinishedCommand internal constructor(val uploadedFileIds: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onBlockingUploadFinished(uploadedFileIds)
    }
  }
  
  inner class OnFilesDownloadFinishedCommand internal constructor(val uris: List<Uri>) : ViewCommand<SpotifyImportedSongsMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFilesDownloadFinished(uris)
    }
  }
  
  inner class CopyActionFinishedCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.copyActionFinished()
    }
  }
  
  inner class OnFavouritesActionFinishedCommand internal constructor(val fileIds: List<String>,val isFavorite: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFavouritesActionFinished(fileIds, isFavorite)
    }
  }
  
  inner class UploadNotSyncedFinishedCommand internal constructor(val fileIds: List<String>,val actionStartFolder: String?,val action: Int): ViewCommand<SpotifyImportedSongsMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
    }
  }
  
  inner class OnFileDownloadedForPreviewCommand internal constructor(val uri: Uri,val contentType: String) : ViewCommand<SpotifyImportedSongsMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFileDownloadedForPreview(uri, contentType)
    }
  }
  
  inner class OnFileDownloadErrorCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFileDownloadError()
    }
  }
  
  inner class OnErrorAddingToAlbumCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onErrorAddingToAlbum()
    }
  }
  
  inner class OnSyncStoppedCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onSyncStopped()
    }
  }
  
  inner class AddItemsToAlbumCommand internal constructor(val itemsId: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.addItemsToAlbum(itemsId)
    }
  }
  
  inner class SetUploadingStateCommand internal constructor(val actionFileIds: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.setUploadingState(actionFileIds)
    }
  }
  
  inner class ShowPrintScreenCommand internal constructor(val json: String) : ViewCommand<SpotifyImportedSongsMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.showPrintScreen(json)
    }
  }
  
  inner class ShareFilesInternalAppsCommand internal constructor(val uris: List<Uri>,val action: Int) : ViewCommand<SpotifyImportedSongsMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
    /**
     * uris and action are stored as properties. apply reads them at replay time.
     */
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.shareFilesInternalApps(uris, action)
    }
  }
  
  inner class OnPhotosRemovedFromAlbumCommand internal constructor(val list: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onPhotosRemovedFromAlbum(list)
    }
  }
  
  inner class OnUploadForShareCompleteCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onUploadForShareComplete()
    }
  }
  
  inner class ShowCancelableDialogCommand internal constructor(val isShow: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.showCancelableDialog(isShow)
    }
  }
  
  inner class OnFaceImageRemovedFromAlbumCommand internal constructor(val list: List<Long>) : ViewCommand<SpotifyImportedSongsMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFaceImageRemovedFromAlbum(list)
    }
  }
  
  inner class FinishActionModeCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.finishActionMode()
    }
  }
  
  inner class SendDownloadAnalyticsCommand internal constructor(val files: List<Uri>,val isAlbum: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendDownloadAnalytics(files, isAlbum)
    }
  }
  
  inner class OnFilesUnhiddenCommand internal constructor(val listUUID: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFilesUnhidden(listUUID)
    }
  }
  
  inner class OnAlbumsUnhiddenCommand internal constructor(val listItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedSongsMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onAlbumsUnhidden(listItems)
    }
  }
  
  /**
   * albumsCount is kept as a plain Int property and is replayed as is.
   */
  inner class SendDownloadAlbumAnalyticsCommand internal constructor(val albumsCount: Int) : ViewCommand<SpotifyImportedSongsMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendDownloadAlbumAnalytics(albumsCount)
    }
  }
  
  inner class DeleteFilesFinishedCommand internal constructor(val fileIds: List<String>,val showToast: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.deleteFilesFinished(fileIds, showToast)
    }
  }
  
  inner class OnAlbumsRestoredCommand internal constructor(val albumItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedSongsMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onAlbumsRestored(albumItems)
    }
  }
  
  inner class OnFilesRestoredCommand internal constructor(val listUUID: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFilesRestored(listUUID)
    }
  }
  
  inner class DeleteFolderFinishedCommand internal constructor(val folderId: String): ViewCommand<SpotifyImportedSongsMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.deleteFolderFinished(folderId)
    }
  }
  
  inner class OnFolderRestoredCommand internal constructor(val folderId: String): ViewCommand<SpotifyImportedSongsMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFolderRestored(folderId)
    }
  }
  
  inner class SendTrashActionSuccessAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedSongsMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendTrashActionSuccessAnalytics(fileItems)
    }
  }
  
  inner class SendTrashActionFailureAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedSongsMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendTrashActionFailureAnalytics(fileItems)
    }
  }
  
  inner class SendDeleteActionSuccessAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedSongsMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendDeleteActionSuccessAnalytics(fileItems)
    }
  }
  
  inner class SendDeleteActionFailureAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>) : ViewCommand<SpotifyImportedSongsMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendDeleteActionFailureAnalytics(fileItems)
    }
  }
  
  /**
   * The list and the flag are stored together, so replay cannot separate a result from its items.
   */
  inner class SendHideActionAnalyticsCommand internal constructor(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendHideActionAnalytics(fileItems, isSuccessful)
    }
  }
  
  inner class SendUnhideActionAnalyticsCommand internal constructor(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendUnhideActionAnalytics(listItems, isSuccessful)
    }
  }
  
  inner class SendRestoreActionAnalyticsCommand internal constructor(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendRestoreActionAnalytics(listItems, isSuccessful)
    }
  }
  
  inner class TrashAlbumActionFinishedCommand internal constructor(val itemsCount: Int, val withContent: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.trashAlbumActionFinished(itemsCount, withContent)
    }
  }
  
  inner class DeleteAlbumsActionFinishedCommand internal constructor(val albumIds: List<String>) : ViewCommand<SpotifyImportedSongsMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.deleteAlbumsActionFinished(albumIds)
    }
  }
  
  inner class SendFavoritesActionFailureAnalyticsCommand internal constructor(val isFavorite: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendFavoritesActionFailureAnalytics(isFavorite)
    }
  }
  
  inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand internal constructor() : ViewCommand<SpotifyImportedSongsMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sendPhotosRemovedFromAlbumFailureAnalytics()
    }
  }
  
  inner class OnFileSavedForEditCommand internal constructor(val uri: Uri, val itemVo: BaseFileItemVo) : ViewCommand<SpotifyImportedSongsMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onFileSavedForEdit(uri, itemVo)
    }
  }
  
  inner class OnEndSharingFinishedCommand internal constructor(val uuid: String, val contentType: String) : ViewCommand<SpotifyImportedSongsMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onEndSharingFinished(uuid, contentType)
    }
  }
  
  inner class OnLeaveSharingFinishedCommand internal constructor(val uuid: String, val contentType: String) : ViewCommand<SpotifyImportedSongsMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onLeaveSharingFinished(uuid, contentType)
    }
  }
  
  inner class OnDownloadUrlForActionReceivedCommand internal constructor(val item: BaseFileItemVo, val actionType: Int) : ViewCommand<SpotifyImportedSongsMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.onDownloadUrlForActionReceived(item, actionType)
    }
  }
  
  /**
   * This is the last command class. Like the others, it only stores the arguments and repeats the
   * call on the view it is given.
   */
  inner class SharedTrashActionFinishedCommand internal constructor(val uuid: String, val contentType: String, val showToast: Boolean) : ViewCommand<SpotifyImportedSongsMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: SpotifyImportedSongsMvpView) {
      mvpView.sharedTrashActionFinished(uuid, contentType, showToast)
    }
  }
}
