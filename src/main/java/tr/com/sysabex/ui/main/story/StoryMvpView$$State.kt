/*
 * Records every call made on the story screen's view as a ViewCommand and passes it on to each
 * attached StoryMvpView, so that a view attaching later can catch up. Each override builds its
 * command and hands it to mViewCommands.beforeApply, which lets the command's strategy queue it.
 * It then calls the same method on every view in mViews and finishes with afterApply. When no view
 * is attached, the override returns before afterApply, which leaves the queued command for the
 * MvpViewState base to apply on the next attach. The inner command classes keep the call's
 * arguments and replay them through apply. All of them except SetEndlessScrollEnableCommand use
 * OneExecutionStateStrategy, which drops a command once it has run; AddToEndStrategy keeps its
 * command for every later attach.
 */
package tr.com.sysabex.ui.main.story

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.FileItemVo

/**
 * Because it implements StoryMvpView, a presenter can hold this object as its view and call it
 * whether or not a real view is currently attached; the inherited mViews and mViewCommands are the
 * only state the overrides share.
 */
class `StoryMvpView$$State` : MvpViewState<StoryMvpView>(), StoryMvpView {
  /**
   * This pattern is repeated by every override below: record first, then deliver to live views,
   * then let the strategy clean up. Example: if this is called with (1, 0) while no view is
   * attached, the command stays queued, and the next view to attach receives
   * setSortTypeAndArrangement(1, 0) once.
   */
  override fun setSortTypeAndArrangement(musicSort: Int, musicArrangement: Int) {
    // The command keeps both Int arguments so they can be replayed later without the caller.
    val command = SetSortTypeAndArrangementCommand(musicSort, musicArrangement)
    // beforeApply has to run before the early return below; otherwise a call made while no view is
    // attached would be lost instead of queued.
    mViewCommands.beforeApply(command)

    // mViews is null or empty before any view attaches and after all have detached; returning here
    // skips afterApply, and that skip is what keeps a one-shot command queued for the next attach.
    if (mViews == null || mViews.isEmpty()) {
      return
    }
    // Each attached view gets the call directly, in mViews iteration order, with the same
    // arguments.
    for (view in mViews) {
      view.setSortTypeAndArrangement(musicSort, musicArrangement)
    }

    // Runs once after all views have been served; under OneExecutionStateStrategy it removes the
    // command, so a view that re-attaches later is not told again.
    mViewCommands.afterApply(command)
  }

  /**
   * If true and then false are both called while detached, both commands stay queued, and a view
   * attaching later gets them in that order and ends with false.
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
   * The items list is stored by reference in the command, so any change made to that list before
   * replay is what the view will see; clearItems and hasNextPage travel with it unchanged.
   */
  override fun updateAdapter(items: List<FileItemVo>, clearItems: Boolean, hasNextPage: Boolean) {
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
   * This is the only override whose command uses AddToEndStrategy, so afterApply leaves it queued
   * and it is replayed on every later attach. Example: calls with true and then false both stay in
   * the queue, and each re-attach replays true and then false, ending on false.
   */
  override fun setEndlessScrollEnable(enable: Boolean) {
    val command = SetEndlessScrollEnableCommand(enable)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.setEndlessScrollEnable(enable)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The Throwable object itself is queued, so a view attaching after the failure receives that
   * same instance once.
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
   * A show flag passed while no view is present is held and applied once at the next attach.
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
   * The command has no arguments; two calls made while detached queue two instances, and the
   * attaching view receives both.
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
   * fileIds and showToast are captured together, so a replay repeats the exact pair that was
   * passed.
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
   * albumIds ends up in the command's fileIds field; only the name differs, and it is the same
   * list object.
   */
  override fun hideAlbumActionFinished(albumIds: List<String>) {
    val command = HideAlbumActionFinishedCommand(albumIds)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.hideAlbumActionFinished(albumIds)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * Every attached view receives the ids; with none attached, the list waits for one replay.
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
   * message goes into the command's shareUrl field and fileIds into shareTypes; apply passes them
   * back in the same positions, so the view sees the original order.
   */
  override fun shareActionFinished(message: String, fileIds: List<String>) {
    val command = ShareActionFinishedCommand(message, fileIds)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.shareActionFinished(message, fileIds)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * This call has no arguments and is queued like the others when no view is present.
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
   * uploadedFileIds is held by reference in the command until the command runs.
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
   * localFileUris is stored as the command's uris field and handed back unchanged on replay.
   */
  override fun onFilesDownloadFinished(localFileUris: List<Uri>) {
    val command = OnFilesDownloadFinishedCommand(localFileUris)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onFilesDownloadFinished(localFileUris)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * Each attached view is notified directly; with none attached, one queued copy is kept for each
   * call.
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
   * The ids and the isFavorite flag are kept together, so a delayed delivery carries the same flag
   * that was passed.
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
   * actionStartFolder is nullable and is passed through as is, so a null reaches both the live
   * views and any later replay.
   */
  override fun uploadNotSyncedFinished(notSyncedFileIds: List<String>, actionStartFolder: String?, action: Int) {
    val command = UploadNotSyncedFinishedCommand(notSyncedFileIds, actionStartFolder, action)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.uploadNotSyncedFinished(notSyncedFileIds, actionStartFolder, action)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * localUri and contentType are delivered together; a view that attaches after the call receives
   * them once.
   */
  override fun onFileDownloadedForPreview(localUri: Uri, contentType: String) {
    val command = OnFileDownloadedForPreviewCommand(localUri, contentType)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onFileDownloadedForPreview(localUri, contentType)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * This call has no arguments; the one-shot strategy means a re-attaching view does not see it a
   * second time.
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
   * With no views attached, this call has no immediate effect, and the stored command runs when a
   * view attaches.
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
   * The command has no arguments and follows the same record, deliver and afterApply order.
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
   * The list named albumId is stored in the command's itemsId field.
   */
  override fun addItemsToAlbum(albumId: List<String>) {
    val command = AddItemsToAlbumCommand(albumId)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.addItemsToAlbum(albumId)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * actionFileIds is passed through to every view and kept for one replay if none is present.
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
   * A single String, not a list, despite the parameter name; it is stored in the command's json
   * field.
   */
  override fun showPrintScreen(fileIds: String) {
    val command = ShowPrintScreenCommand(fileIds)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.showPrintScreen(fileIds)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The Uri list and the action Int are both captured, so a delayed delivery receives the same
   * action value.
   */
  override fun shareFilesInternalApps(localUris: List<Uri>, action: Int) {
    val command = ShareFilesInternalAppsCommand(localUris, action)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.shareFilesInternalApps(localUris, action)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * fileIds is stored as the command's list field and replayed once.
   */
  override fun onPhotosRemovedFromAlbum(fileIds: List<String>) {
    val command = OnPhotosRemovedFromAlbumCommand(fileIds)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onPhotosRemovedFromAlbum(fileIds)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * This call has no arguments and is delivered to all attached views before afterApply runs.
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
   * The isShow flag goes to every attached view unchanged.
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
   * This override takes Long ids, unlike the String id lists used by its neighbours.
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
   * The command has no arguments; if a view is attached at call time, it is not replayed
   * afterwards.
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
   * fileIds is a Uri list here; the command stores it as files and stores isFromNativeFeature as
   * isAlbum, in the same order.
   */
  override fun sendDownloadAnalytics(fileIds: List<Uri>, isFromNativeFeature: Boolean) {
    val command = SendDownloadAnalyticsCommand(fileIds, isFromNativeFeature)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendDownloadAnalytics(fileIds, isFromNativeFeature)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * fileIds becomes the command's listUUID field.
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

  /**
   * Takes BaseFileItemVo objects rather than ids; the list is stored as listItems.
   */
  override fun onAlbumsUnhidden(fileIds: List<BaseFileItemVo>) {
    val command = OnAlbumsUnhiddenCommand(fileIds)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onAlbumsUnhidden(fileIds)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The size Int is stored as albumsCount.
   */
  override fun sendDownloadAlbumAnalytics(size: Int) {
    val command = SendDownloadAlbumAnalyticsCommand(size)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendDownloadAlbumAnalytics(size)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The fields and their order match trashActionFinished, but apply calls deleteFilesFinished.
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
   * The BaseFileItemVo list is kept as albumItems until it is delivered.
   */
  override fun onAlbumsRestored(fileIds: List<BaseFileItemVo>) {
    val command = OnAlbumsRestoredCommand(fileIds)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onAlbumsRestored(fileIds)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * fileIds becomes listUUID in the command.
   */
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
   * Carries a single folder id String.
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

  /**
   * fileId is stored in the command's folderId field.
   */
  override fun onFolderRestored(fileId: String) {
    val command = OnFolderRestoredCommand(fileId)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onFolderRestored(fileId)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The success list is kept as the command's fileItems.
   */
  override fun sendTrashActionSuccessAnalytics(successFileList: List<BaseFileItemVo>) {
    val command = SendTrashActionSuccessAnalyticsCommand(successFileList)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendTrashActionSuccessAnalytics(successFileList)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * This mirrors the success variant with the failed list; only the view method differs.
   */
  override fun sendTrashActionFailureAnalytics(failedFileList: List<BaseFileItemVo>) {
    val command = SendTrashActionFailureAnalyticsCommand(failedFileList)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendTrashActionFailureAnalytics(failedFileList)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The delete success list is captured by reference for one replay.
   */
  override fun sendDeleteActionSuccessAnalytics(successFileList: List<BaseFileItemVo>) {
    val command = SendDeleteActionSuccessAnalyticsCommand(successFileList)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendDeleteActionSuccessAnalytics(successFileList)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The delete failure list is captured by reference for one replay.
   */
  override fun sendDeleteActionFailureAnalytics(failedFileList: List<BaseFileItemVo>) {
    val command = SendDeleteActionFailureAnalyticsCommand(failedFileList)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendDeleteActionFailureAnalytics(failedFileList)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * itemVo and isSuccess are stored as fileItems and isSuccessful.
   */
  override fun sendHideActionAnalytics(itemVo: List<BaseFileItemVo>, isSuccess: Boolean) {
    val command = SendHideActionAnalyticsCommand(itemVo, isSuccess)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendHideActionAnalytics(itemVo, isSuccess)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * itemVo and isSuccess are stored as listItems and isSuccessful.
   */
  override fun sendUnhideActionAnalytics(itemVo: List<BaseFileItemVo>, isSuccess: Boolean) {
    val command = SendUnhideActionAnalyticsCommand(itemVo, isSuccess)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendUnhideActionAnalytics(itemVo, isSuccess)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * Same shape as the unhide variant; apply calls sendRestoreActionAnalytics.
   */
  override fun sendRestoreActionAnalytics(itemVo: List<BaseFileItemVo>, isSuccess: Boolean) {
    val command = SendRestoreActionAnalyticsCommand(itemVo, isSuccess)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendRestoreActionAnalytics(itemVo, isSuccess)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * currentAlbumsSize is stored as itemsCount and showToast as withContent; apply hands them back
   * in the same order, so the view gets the values as they were passed.
   */
  override fun trashAlbumActionFinished(currentAlbumsSize: Int, showToast: Boolean) {
    val command = TrashAlbumActionFinishedCommand(currentAlbumsSize, showToast)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.trashAlbumActionFinished(currentAlbumsSize, showToast)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The albumIds list is kept for a single delivery.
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
   * isFavourite is stored as the command's isFavorite field.
   */
  override fun sendFavoritesActionFailureAnalytics(isFavourite: Boolean) {
    val command = SendFavoritesActionFailureAnalyticsCommand(isFavourite)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sendFavoritesActionFailureAnalytics(isFavourite)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * This call has no arguments; each detached call queues its own instance.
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
   * localUri and fileItem are stored as uri and itemVo.
   */
  override fun onFileSavedForEdit(localUri: Uri, fileItem: BaseFileItemVo) {
    val command = OnFileSavedForEditCommand(localUri, fileItem)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onFileSavedForEdit(localUri, fileItem)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * sharedFileId and type are stored as uuid and contentType.
   */
  override fun onEndSharingFinished(sharedFileId: String, type: String) {
    val command = OnEndSharingFinishedCommand(sharedFileId, type)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onEndSharingFinished(sharedFileId, type)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The same field mapping as onEndSharingFinished, but apply calls onLeaveSharingFinished.
   */
  override fun onLeaveSharingFinished(sharedFileId: String, type: String) {
    val command = OnLeaveSharingFinishedCommand(sharedFileId, type)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onLeaveSharingFinished(sharedFileId, type)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The item and actionType Int are passed through unchanged.
   */
  override fun onDownloadUrlForActionReceived(fileItem: BaseFileItemVo, actionType: Int) {
    val command = OnDownloadUrlForActionReceivedCommand(fileItem, actionType)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.onDownloadUrlForActionReceived(fileItem, actionType)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The three arguments are stored as uuid, contentType and showToast, keeping their order.
   */
  override fun sharedTrashActionFinished(sharedFileId: String, type: String, showToast: Boolean) {
    val command = SharedTrashActionFinishedCommand(sharedFileId, type, showToast)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }
    for (view in mViews) {
      view.sharedTrashActionFinished(sharedFileId, type, showToast)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * Replays setSortTypeAndArrangement with the Ints captured at call time. The first ViewCommand
   * argument is the command's tag, and the second is the strategy class that beforeApply and
   * afterApply consult. As an inner class, each instance also holds a reference to this state
   * object.
   */
  inner class SetSortTypeAndArrangementCommand(val musicSort: Int, val musicArrangement: Int) : ViewCommand<StoryMvpView>("setSortTypeAndArrangement", OneExecutionStateStrategy::class.java) {
    /**
     * Called for a single view during replay, unlike the override above, which loops over mViews.
     */
    override fun apply(view: StoryMvpView) {
      view.setSortTypeAndArrangement(musicSort, musicArrangement)
    }
  }

  /**
   * Holds one Boolean and leaves the queue after its first delivery.
   */
  inner class SetSwipeProgressVisibleCommand(val visible: Boolean) : ViewCommand<StoryMvpView>("setSwipeProgressVisible", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.setSwipeProgressVisible(visible)
    }
  }

  /**
   * Keeps all three adapter arguments; items is the caller's own list object.
   */
  inner class UpdateAdapterCommand(val items: List<FileItemVo>, val clearItems: Boolean, val hasNextPage: Boolean) : ViewCommand<StoryMvpView>("updateAdapter", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.updateAdapter(items, clearItems, hasNextPage)
    }
  }

  /**
   * AddToEndStrategy makes these accumulate, and every queued instance is reapplied on each
   * attach.
   */
  inner class SetEndlessScrollEnableCommand(val enable: Boolean) : ViewCommand<StoryMvpView>("setEndlessScrollEnable", AddToEndStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.setEndlessScrollEnable(enable)
    }
  }

  /**
   * Stores the Throwable for one delayed delivery.
   */
  inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<StoryMvpView>("showError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.showError(throwable)
    }
  }

  /**
   * Carries the show flag to a view that attaches later.
   */
  inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<StoryMvpView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.showPreloadDialog(show)
    }
  }

  /**
   * Has no fields; its only data is the tag and the strategy.
   */
  inner class ShowAppRaterCommand : ViewCommand<StoryMvpView>("showAppRater", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.showAppRater()
    }
  }

  /**
   * fileIds and showToast keep the names and order they have in trashActionFinished.
   */
  inner class TrashActionFinishedCommand(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<StoryMvpView>("trashActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.trashActionFinished(fileIds, showToast)
    }
  }

  /**
   * The fileIds field receives the albumIds passed to hideAlbumActionFinished.
   */
  inner class HideAlbumActionFinishedCommand(val fileIds: List<String>) : ViewCommand<StoryMvpView>("hideAlbumActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.hideAlbumActionFinished(fileIds)
    }
  }

  /**
   * Same shape as the album command, but apply calls hideFileActionFinished.
   */
  inner class HideFileActionFinishedCommand(val fileIds: List<String>) : ViewCommand<StoryMvpView>("hideFileActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.hideFileActionFinished(fileIds)
    }
  }

  /**
   * shareUrl holds the message argument and shareTypes holds the fileIds list; apply passes them
   * back by position.
   */
  inner class ShareActionFinishedCommand(val shareUrl: String, val shareTypes: List<String>) : ViewCommand<StoryMvpView>("shareActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.shareActionFinished(shareUrl, shareTypes)
    }
  }

  /**
   * Has no fields; one copy is queued for each call made without a view.
   */
  inner class MoveActionFinishedCommand : ViewCommand<StoryMvpView>("moveActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.moveActionFinished()
    }
  }

  /**
   * Wraps the uploaded id list for a single replay.
   */
  inner class OnBlockingUploadFinishedCommand(val uploadedFileIds: List<String>) : ViewCommand<StoryMvpView>("onBlockingUploadFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onBlockingUploadFinished(uploadedFileIds)
    }
  }

  /**
   * uris holds the localFileUris list given to onFilesDownloadFinished.
   */
  inner class OnFilesDownloadFinishedCommand(val uris: List<Uri>) : ViewCommand<StoryMvpView>("onFilesDownloadFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFilesDownloadFinished(uris)
    }
  }

  /**
   * Has no fields; replay just calls copyActionFinished.
   */
  inner class CopyActionFinishedCommand : ViewCommand<StoryMvpView>("copyActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.copyActionFinished()
    }
  }

  /**
   * Keeps the ids and the isFavorite flag together.
   */
  inner class OnFavouritesActionFinishedCommand(val fileIds: List<String>, val isFavorite: Boolean) : ViewCommand<StoryMvpView>("onFavouritesActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFavouritesActionFinished(fileIds, isFavorite)
    }
  }

  /**
   * fileIds holds notSyncedFileIds; actionStartFolder stays nullable, so a null passed in is
   * replayed as null.
   */
  inner class UploadNotSyncedFinishedCommand(val fileIds: List<String>, val actionStartFolder: String?, val action: Int) : ViewCommand<StoryMvpView>("uploadNotSyncedFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.uploadNotSyncedFinished(fileIds, actionStartFolder, action)
    }
  }

  /**
   * uri and contentType mirror the localUri and contentType arguments.
   */
  inner class OnFileDownloadedForPreviewCommand(val uri: Uri, val contentType: String) : ViewCommand<StoryMvpView>("onFileDownloadedForPreview", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFileDownloadedForPreview(uri, contentType)
    }
  }

  /**
   * An error notice with no arguments, delivered once.
   */
  inner class OnFileDownloadErrorCommand : ViewCommand<StoryMvpView>("onFileDownloadError", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFileDownloadError()
    }
  }

  /**
   * Has no arguments and replays onErrorAddingToAlbum.
   */
  inner class OnErrorAddingToAlbumCommand : ViewCommand<StoryMvpView>("onErrorAddingToAlbum", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onErrorAddingToAlbum()
    }
  }

  /**
   * Has no arguments and replays onSyncStopped.
   */
  inner class OnSyncStoppedCommand : ViewCommand<StoryMvpView>("onSyncStopped", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onSyncStopped()
    }
  }

  /**
   * itemsId is the list given as albumId to addItemsToAlbum.
   */
  inner class AddItemsToAlbumCommand(val itemsId: List<String>) : ViewCommand<StoryMvpView>("addItemsToAlbum", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.addItemsToAlbum(itemsId)
    }
  }

  /**
   * Stores the id list for setUploadingState.
   */
  inner class SetUploadingStateCommand(val actionFileIds: List<String>) : ViewCommand<StoryMvpView>("setUploadingState", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.setUploadingState(actionFileIds)
    }
  }

  /**
   * json holds the single String passed as fileIds to showPrintScreen.
   */
  inner class ShowPrintScreenCommand(val json: String) : ViewCommand<StoryMvpView>("showPrintScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.showPrintScreen(json)
    }
  }

  /**
   * uris and the action Int are replayed as they were passed.
   */
  inner class ShareFilesInternalAppsCommand(val uris: List<Uri>, val action: Int) : ViewCommand<StoryMvpView>("shareFilesInternalApps", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.shareFilesInternalApps(uris, action)
    }
  }

  /**
   * list holds the fileIds given to onPhotosRemovedFromAlbum.
   */
  inner class OnPhotosRemovedFromAlbumCommand(val list: List<String>) : ViewCommand<StoryMvpView>("onPhotosRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onPhotosRemovedFromAlbum(list)
    }
  }

  /**
   * A completion notice with no arguments.
   */
  inner class OnUploadForShareCompleteCommand : ViewCommand<StoryMvpView>("onUploadForShareComplete", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onUploadForShareComplete()
    }
  }

  /**
   * Carries the isShow flag unchanged.
   */
  inner class ShowCancelableDialogCommand(val isShow: Boolean) : ViewCommand<StoryMvpView>("showCancelableDialog", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.showCancelableDialog(isShow)
    }
  }

  /**
   * list is typed List<Long>, matching faceImageIds.
   */
  inner class OnFaceImageRemovedFromAlbumCommand(val list: List<Long>) : ViewCommand<StoryMvpView>("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFaceImageRemovedFromAlbum(list)
    }
  }

  /**
   * Has no arguments and replays finishActionMode.
   */
  inner class FinishActionModeCommand : ViewCommand<StoryMvpView>("finishActionMode", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.finishActionMode()
    }
  }

  /**
   * files holds the Uri list and isAlbum holds isFromNativeFeature; apply passes them back in that
   * order.
   */
  inner class SendDownloadAnalyticsCommand(val files: List<Uri>, val isAlbum: Boolean) : ViewCommand<StoryMvpView>("sendDownloadAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendDownloadAnalytics(files, isAlbum)
    }
  }

  /**
   * listUUID holds the fileIds given to onFilesUnhidden.
   */
  inner class OnFilesUnhiddenCommand(val listUUID: List<String>) : ViewCommand<StoryMvpView>("onFilesUnhidden", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFilesUnhidden(listUUID)
    }
  }

  /**
   * listItems holds BaseFileItemVo objects rather than ids.
   */
  inner class OnAlbumsUnhiddenCommand(val listItems: List<BaseFileItemVo>) : ViewCommand<StoryMvpView>("onAlbumsUnhidden", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onAlbumsUnhidden(listItems)
    }
  }

  /**
   * albumsCount holds the size Int.
   */
  inner class SendDownloadAlbumAnalyticsCommand(val albumsCount: Int) : ViewCommand<StoryMvpView>("sendDownloadAlbumAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendDownloadAlbumAnalytics(albumsCount)
    }
  }

  /**
   * Has the same fields and order as deleteFilesFinished.
   */
  inner class DeleteFilesFinishedCommand(val fileIds: List<String>, val showToast: Boolean) : ViewCommand<StoryMvpView>("deleteFilesFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.deleteFilesFinished(fileIds, showToast)
    }
  }

  /**
   * albumItems keeps the BaseFileItemVo list until it is delivered.
   */
  inner class OnAlbumsRestoredCommand(val albumItems: List<BaseFileItemVo>) : ViewCommand<StoryMvpView>("onAlbumsRestored", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onAlbumsRestored(albumItems)
    }
  }

  /**
   * listUUID keeps the fileIds list for onFilesRestored.
   */
  inner class OnFilesRestoredCommand(val listUUID: List<String>) : ViewCommand<StoryMvpView>("onFilesRestored", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFilesRestored(listUUID)
    }
  }

  /**
   * Holds one folder id String.
   */
  inner class DeleteFolderFinishedCommand(val folderId: String) : ViewCommand<StoryMvpView>("deleteFolderFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.deleteFolderFinished(folderId)
    }
  }

  /**
   * folderId holds the fileId argument of onFolderRestored.
   */
  inner class OnFolderRestoredCommand(val folderId: String) : ViewCommand<StoryMvpView>("onFolderRestored", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFolderRestored(folderId)
    }
  }

  /**
   * fileItems keeps the success list.
   */
  inner class SendTrashActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<StoryMvpView>("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendTrashActionSuccessAnalytics(fileItems)
    }
  }

  /**
   * fileItems keeps the failure list; only the method that apply calls differs from the success
   * command.
   */
  inner class SendTrashActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<StoryMvpView>("sendTrashActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendTrashActionFailureAnalytics(fileItems)
    }
  }

  /**
   * Holds the delete success list.
   */
  inner class SendDeleteActionSuccessAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<StoryMvpView>("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendDeleteActionSuccessAnalytics(fileItems)
    }
  }

  /**
   * Holds the delete failure list.
   */
  inner class SendDeleteActionFailureAnalyticsCommand(val fileItems: List<BaseFileItemVo>) : ViewCommand<StoryMvpView>("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendDeleteActionFailureAnalytics(fileItems)
    }
  }

  /**
   * isSuccessful holds the isSuccess flag.
   */
  inner class SendHideActionAnalyticsCommand(val fileItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<StoryMvpView>("sendHideActionAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendHideActionAnalytics(fileItems, isSuccessful)
    }
  }

  /**
   * listItems and isSuccessful carry itemVo and isSuccess.
   */
  inner class SendUnhideActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<StoryMvpView>("sendUnhideActionAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendUnhideActionAnalytics(listItems, isSuccessful)
    }
  }

  /**
   * Same fields as the unhide command, but apply calls sendRestoreActionAnalytics.
   */
  inner class SendRestoreActionAnalyticsCommand(val listItems: List<BaseFileItemVo>, val isSuccessful: Boolean) : ViewCommand<StoryMvpView>("sendRestoreActionAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendRestoreActionAnalytics(listItems, isSuccessful)
    }
  }

  /**
   * itemsCount receives currentAlbumsSize and withContent receives showToast; apply returns them
   * in the same order.
   */
  inner class TrashAlbumActionFinishedCommand(val itemsCount: Int, val withContent: Boolean) : ViewCommand<StoryMvpView>("trashAlbumActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.trashAlbumActionFinished(itemsCount, withContent)
    }
  }

  /**
   * Holds the albumIds list.
   */
  inner class DeleteAlbumsActionFinishedCommand(val albumIds: List<String>) : ViewCommand<StoryMvpView>("deleteAlbumsActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.deleteAlbumsActionFinished(albumIds)
    }
  }

  /**
   * isFavorite holds the isFavourite flag.
   */
  inner class SendFavoritesActionFailureAnalyticsCommand(val isFavorite: Boolean) : ViewCommand<StoryMvpView>("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendFavoritesActionFailureAnalytics(isFavorite)
    }
  }

  /**
   * Has no fields; replays the failure notice once.
   */
  inner class SendPhotosRemovedFromAlbumFailureAnalyticsCommand : ViewCommand<StoryMvpView>("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sendPhotosRemovedFromAlbumFailureAnalytics()
    }
  }

  /**
   * uri and itemVo keep localUri and fileItem.
   */
  inner class OnFileSavedForEditCommand(val uri: Uri, val itemVo: BaseFileItemVo) : ViewCommand<StoryMvpView>("onFileSavedForEdit", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onFileSavedForEdit(uri, itemVo)
    }
  }

  /**
   * uuid holds sharedFileId and contentType holds type.
   */
  inner class OnEndSharingFinishedCommand(val uuid: String, val contentType: String) : ViewCommand<StoryMvpView>("onEndSharingFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onEndSharingFinished(uuid, contentType)
    }
  }

  /**
   * Same mapping as the end-sharing command, for onLeaveSharingFinished.
   */
  inner class OnLeaveSharingFinishedCommand(val uuid: String, val contentType: String) : ViewCommand<StoryMvpView>("onLeaveSharingFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onLeaveSharingFinished(uuid, contentType)
    }
  }

  /**
   * item and actionType keep the BaseFileItemVo and the Int as they were passed.
   */
  inner class OnDownloadUrlForActionReceivedCommand(val item: BaseFileItemVo, val actionType: Int) : ViewCommand<StoryMvpView>("onDownloadUrlForActionReceived", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.onDownloadUrlForActionReceived(item, actionType)
    }
  }

  /**
   * uuid, contentType and showToast carry sharedFileId, type and showToast in that order.
   */
  inner class SharedTrashActionFinishedCommand(val uuid: String, val contentType: String, val showToast: Boolean) : ViewCommand<StoryMvpView>("sharedTrashActionFinished", OneExecutionStateStrategy::class.java) {
    override fun apply(view: StoryMvpView) {
      view.sharedTrashActionFinished(uuid, contentType, showToast)
    }
  }
}
