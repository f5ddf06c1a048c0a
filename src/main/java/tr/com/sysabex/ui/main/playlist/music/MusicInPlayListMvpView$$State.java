/*
 * Records each call made on the music playlist view as a command object and forwards it to
 * whatever views are currently attached. A view that attaches later, or is re-created, can then be
 * brought up to date by replaying the queued commands. Each interface method builds its command
 * and lets mViewCommands queue it through the command's strategy. It then calls the same method on
 * each attached view and lets the strategy react to the finished delivery. The nested command
 * classes hold the call arguments and a tag, and their apply method repeats the call on a given
 * view during replay. Sort and arrangement use AddToStartOneExecutionStrategy, endless-scroll
 * toggling uses AddToEndStrategy, and every other command uses OneExecutionStateStrategy.
 */
package tr.com.sysabex.ui.main.playlist.music;

import android.net.Uri;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy;

/**
 * mViews (the attached views) and mViewCommands (the command queue) come from MvpViewState. This
 * class only reads them and never assigns them, so attaching, detaching and replaying happen in
 * the base class.
 */
public class MusicInPlayListMvpView$$State extends MvpViewState<MusicInPlayListMvpView> implements MusicInPlayListMvpView {

    /**
     * Every method below has the same four steps: build the command, call beforeApply, deliver to
     * each attached view, call afterApply. Only the command class and the strategy named in its
     * constructor differ.
     */
    @Override
    public void setSortAndArrangement(int musicSort, int musicArrangement) {
        // The command keeps both int arguments so the call can be repeated later on a view that is
        // not attached now.
        SetSortAndArrangementCommand command = new SetSortAndArrangementCommand(musicSort, musicArrangement);
        // beforeApply runs before delivery and whether or not a view exists, so the command enters
        // the queue under its strategy even while no screen is present. Without this step a view
        // attaching later would never receive the call.
        mViewCommands.beforeApply(command);

        // With no attached view (null or empty set), nothing is delivered and afterApply is
        // skipped, so the command stays queued for replay. For example, sort 2 and arrangement 1
        // set while detached remain queued and reach the view when it attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.setSortAndArrangement(musicSort, musicArrangement);
            }

            // afterApply runs only after a real delivery, which lets a strategy drop a command
            // that is meant to execute once.
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Swipe progress uses OneExecutionStateStrategy, which adds in beforeApply and removes in
     * afterApply. A visibility change therefore survives only until one delivery. For example,
     * true set while detached is queued, replayed on attach, then removed, so a later attach does
     * not see it again.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.setSwipeProgressVisible(visible);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Pages go through OneExecutionStateStrategy, so several calls made while detached queue in
     * call order. For example, page one with clearItems true and page two with clearItems false
     * replay in that order, so the view first resets and then appends.
     */
    @Override
    public void updateAdapter(List<? extends MusicItemVo> items, boolean clearItems, boolean hasNextPage) {
        // The list reference is stored as given, not copied, so a replay uses whatever the list
        // holds at replay time rather than at call time.
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.updateAdapter(items, clearItems, hasNextPage);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * AddToEndStrategy removes nothing in afterApply, so this command stays queued after delivery.
     * Every later attach replays all earlier toggles in order. For example, true then false leaves
     * a newly attached view with endless scroll disabled after two replayed calls.
     */
    @Override
    public void setEndlessScrollEnable(boolean enable) {
        SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.setEndlessScrollEnable(enable);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * An error shown to an attached view leaves the queue at once, so re-attaching does not show
     * it again. An error raised while detached waits and is shown on the next attach.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.showError(throwable);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Show and hide calls are kept as separate commands, because OneExecutionStateStrategy does
     * not merge commands by tag. For example, true then false issued while detached both replay,
     * in that order, ending with the dialog hidden.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.showPreloadDialog(show);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Carries no arguments, so the queued command only marks that the rater should be shown once
     * on the next view that receives it.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.showAppRater();
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * fileIds and showToast travel in one command, so a replay passes exactly the pair supplied
     * here.
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showToast) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showToast);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.trashActionFinished(fileIds, showToast);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The id list is held by reference until the command is delivered or replayed.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.hideAlbumActionFinished(fileIds);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.hideFileActionFinished(fileIds);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * shareUrl and shareTypes are stored together, so a view attaching after the share finished
     * still receives both in one call.
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.shareActionFinished(shareUrl, shareTypes);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * No arguments are carried; a move completion that happens while detached is reported once on
     * the next attach.
     */
    @Override
    public void moveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.moveActionFinished();
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The uploaded ids wait in the queue if no view is attached, and are delivered once when one
     * attaches.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        OnBlockingUploadFinishedCommand command = new OnBlockingUploadFinishedCommand(uploadedFileIds);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The Uri list is forwarded unchanged to every attached view; each one receives the same list
     * instance.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        OnFilesDownloadFinishedCommand command = new OnFilesDownloadFinishedCommand(uris);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFilesDownloadFinished(uris);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void copyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.copyActionFinished();
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Favourite and unfavourite results queue as separate commands, so two calls with opposite
     * isFavorite values while detached replay in call order.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        OnFavouritesActionFinishedCommand command = new OnFavouritesActionFinishedCommand(fileIds, isFavorite);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * All three arguments are bundled so the replay repeats the same folder and action value
     * supplied here.
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * A preview ready while detached is not lost: the command waits in the queue and opens on the
     * next attach, then is removed.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        OnFileDownloadedForPreviewCommand command = new OnFileDownloadedForPreviewCommand(uri, contentType);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFileDownloadedForPreview(uri, contentType);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Argument-free error events like this one queue once per call. For example, two failures
     * while detached replay as two calls.
     */
    @Override
    public void onFileDownloadError() {
        OnFileDownloadErrorCommand command = new OnFileDownloadErrorCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFileDownloadError();
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onErrorAddingToAlbum() {
        OnErrorAddingToAlbumCommand command = new OnErrorAddingToAlbumCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onErrorAddingToAlbum();
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Sync-stop events delivered live are removed at once by afterApply, so only undelivered ones
     * can ever be replayed.
     */
    @Override
    public void onSyncStopped() {
        OnSyncStoppedCommand command = new OnSyncStoppedCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onSyncStopped();
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void addItemsToAlbum(List<String> itemsId) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemsId);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.addItemsToAlbum(itemsId);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The id list marks items as uploading; because it is held by reference, changes made to it
     * before replay are what the view sees.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.setUploadingState(actionFileIds);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The json string is forwarded as an opaque value; this class never reads or parses it.
     */
    @Override
    public void showPrintScreen(String json) {
        ShowPrintScreenCommand command = new ShowPrintScreenCommand(json);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.showPrintScreen(json);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Uri list and action value go to the view together; neither is inspected here.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.shareFilesInternalApps(uris, action);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        OnPhotosRemovedFromAlbumCommand command = new OnPhotosRemovedFromAlbumCommand(list);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onPhotosRemovedFromAlbum(list);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onUploadForShareComplete() {
        OnUploadForShareCompleteCommand command = new OnUploadForShareCompleteCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onUploadForShareComplete();
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Like the preload dialog, paired show and hide calls made while detached replay in order, so
     * the last call decides the final state.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.showCancelableDialog(isShow);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * This one carries Long ids, unlike the String id lists used by most other removal results.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        OnFaceImageRemovedFromAlbumCommand command = new OnFaceImageRemovedFromAlbumCommand(list);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFaceImageRemovedFromAlbum(list);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Ending action mode while detached is remembered and replayed once, so a re-created screen
     * does not keep an outdated selection mode.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.finishActionMode();
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Analytics calls also pass through the view queue. An event raised while detached is sent
     * when a view attaches rather than dropped.
     */
    @Override
    public void sendDownloadAnalytics(List<? extends Uri> files, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(files, isAlbum);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendDownloadAnalytics(files, isAlbum);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        OnFilesUnhiddenCommand command = new OnFilesUnhiddenCommand(listUUID);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFilesUnhidden(listUUID);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        OnAlbumsUnhiddenCommand command = new OnAlbumsUnhiddenCommand(listItems);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onAlbumsUnhidden(listItems);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The album count is a plain int copied into the command, so it cannot change before replay.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Same shape as trashActionFinished: ids plus a toast flag, delivered once per call.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.deleteFilesFinished(fileIds, showToast);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        OnAlbumsRestoredCommand command = new OnAlbumsRestoredCommand(albumItems);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onAlbumsRestored(albumItems);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onFilesRestored(List<String> listUUID) {
        OnFilesRestoredCommand command = new OnFilesRestoredCommand(listUUID);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFilesRestored(listUUID);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * A single folder id is carried; a deletion finished while detached reaches the next view that
     * attaches.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.deleteFolderFinished(folderId);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onFolderRestored(String folderId) {
        OnFolderRestoredCommand command = new OnFolderRestoredCommand(folderId);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFolderRestored(folderId);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The success and failure analytics pairs for trash and delete are separate methods, each with
     * its own command class and tag.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionSuccessAnalyticsCommand command = new SendTrashActionSuccessAnalyticsCommand(fileItems);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionFailureAnalyticsCommand command = new SendTrashActionFailureAnalyticsCommand(fileItems);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionSuccessAnalyticsCommand command = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionFailureAnalyticsCommand command = new SendDeleteActionFailureAnalyticsCommand(fileItems);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * One method covers both outcomes of hiding; isSuccessful picks the result inside the view and
     * is only stored here.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * itemsCount and withContent are primitives copied into the command, so replay sees the values
     * as they were at call time.
     */
    @Override
    public void trashAlbumActionFinished(int itemsCount, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(itemsCount, withContent);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.trashAlbumActionFinished(itemsCount, withContent);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.deleteAlbumsActionFinished(albumIds);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Only the favourite flag is carried; no item list goes with the failure event.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        SendFavoritesActionFailureAnalyticsCommand command = new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendFavoritesActionFailureAnalytics(isFavorite);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand command = new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The Uri and item are both kept by reference until delivery, so an edit prepared while
     * detached still opens on attach.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        OnFileSavedForEditCommand command = new OnFileSavedForEditCommand(uri, itemVo);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onFileSavedForEdit(uri, itemVo);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        OnEndSharingFinishedCommand command = new OnEndSharingFinishedCommand(uuid, contentType);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onEndSharingFinished(uuid, contentType);
            }

            mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        OnLeaveSharingFinishedCommand command = new OnLeaveSharingFinishedCommand(uuid, contentType);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onLeaveSharingFinished(uuid, contentType);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * The item and action type are handed on together; this class does not branch on actionType.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        OnDownloadUrlForActionReceivedCommand command = new OnDownloadUrlForActionReceivedCommand(item, actionType);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Carries three values, so replay repeats the shared-item trash result with the same toast
     * choice.
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        mViewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (MusicInPlayListMvpView view : mViews) {
                view.sharedTrashActionFinished(uuid, contentType, showToast);
            }

            mViewCommands.afterApply(command);
        }
    }

    /**
     * Holds the two sort values between the call and any replay. setSortAndArrangement on the
     * interface declares the same strategy class as the one passed to this constructor.
     */
    public class SetSortAndArrangementCommand extends ViewCommand<MusicInPlayListMvpView> {
        /**
         * Public final fields let code outside the command read the queued values without applying
         * them.
         */
        public final int musicSort;
        public final int musicArrangement;

        SetSortAndArrangementCommand(int musicSort, int musicArrangement) {
            // The first argument is the tag, which strategies that match commands by tag compare.
            // The second selects the strategy class that mViewCommands uses in beforeApply and
            // afterApply for this command.
            super("setSortAndArrangement", AddToStartOneExecutionStrategy.class);
            this.musicSort = musicSort;
            this.musicArrangement = musicArrangement;
        }

        /**
         * Replay calls apply on a newly attached view; it repeats the original call with the
         * stored values and does nothing else.
         */
        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.setSortAndArrangement(musicSort, musicArrangement);
        }
    }

    /**
     * Holds one visibility flag for the swipe refresh indicator.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final boolean visible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            // OneExecutionStateStrategy means this flag is applied at most once per delivery round
            // and then leaves the queue.
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.setSwipeProgressVisible(visible);
        }
    }

    /**
     * Carries a page of items together with the reset and more-pages flags, so a replay repeats
     * the exact list update.
     */
    public class UpdateAdapterCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends MusicItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends MusicItemVo> items, boolean clearItems, boolean hasNextPage) {
            // One-shot delivery matters here: if this command stayed queued, every re-attach would
            // append the same page again.
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * The only command in this class built with AddToEndStrategy.
     */
    public class SetEndlessScrollEnableCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final boolean enable;

        SetEndlessScrollEnableCommand(boolean enable) {
            // AddToEndStrategy keeps the command after delivery, so its flag is reapplied to every
            // view that attaches afterwards.
            super("setEndlessScrollEnable", AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.setEndlessScrollEnable(enable);
        }
    }

    /**
     * Stores the throwable by reference for a single later delivery.
     */
    public class ShowErrorCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.showError(throwable);
        }
    }

    /**
     * One command is created per call, so a show and a hide are two queue entries.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.showPreloadDialog(show);
        }
    }

    /**
     * Has no fields; apply simply repeats the argument-free call.
     */
    public class ShowAppRaterCommand extends ViewCommand<MusicInPlayListMvpView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.showAppRater();
        }
    }

    /**
     * Stores ids and the toast flag for replay; the fields are final, so the command's values
     * cannot be reassigned after construction.
     */
    public class TrashActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> fileIds;
        public final boolean showToast;

        TrashActionFinishedCommand(List<String> fileIds, boolean showToast) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.trashActionFinished(fileIds, showToast);
        }
    }

    /**
     * Keeps the album ids for a one-time delivery of the hide result.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.hideAlbumActionFinished(fileIds);
        }
    }

    /**
     * Same layout as the album variant, under its own tag.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.hideFileActionFinished(fileIds);
        }
    }

    /**
     * Both share values are stored as received.
     */
    public class ShareActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.shareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * An argument-free completion event, applied once.
     */
    public class MoveActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.moveActionFinished();
        }
    }

    /**
     * Stores the uploaded id list for one delivery.
     */
    public class OnBlockingUploadFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> uploadedFileIds;

        OnBlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * Holds the downloaded Uris by reference.
     */
    public class OnFilesDownloadFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends Uri> uris;

        OnFilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFilesDownloadFinished(uris);
        }
    }

    /**
     * An argument-free completion event under its own tag.
     */
    public class CopyActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.copyActionFinished();
        }
    }

    /**
     * Stores ids and the favourite flag together.
     */
    public class OnFavouritesActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> fileIds;
        public final boolean isFavorite;

        OnFavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * Keeps the start folder and action value next to the ids so replay passes all three.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * Holds the Uri and content type for the preview call.
     */
    public class OnFileDownloadedForPreviewCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final Uri uri;
        public final String contentType;

        OnFileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * Argument-free; each call becomes its own queue entry.
     */
    public class OnFileDownloadErrorCommand extends ViewCommand<MusicInPlayListMvpView> {
        OnFileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFileDownloadError();
        }
    }

    /**
     * Argument-free failure event, applied once.
     */
    public class OnErrorAddingToAlbumCommand extends ViewCommand<MusicInPlayListMvpView> {
        OnErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onErrorAddingToAlbum();
        }
    }

    /**
     * Argument-free; removed right after its first delivery.
     */
    public class OnSyncStoppedCommand extends ViewCommand<MusicInPlayListMvpView> {
        OnSyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onSyncStopped();
        }
    }

    /**
     * Stores the ids to add for one delivery.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> itemsId;

        AddItemsToAlbumCommand(List<String> itemsId) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemsId = itemsId;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.addItemsToAlbum(itemsId);
        }
    }

    /**
     * Keeps the ids of items being uploaded.
     */
    public class SetUploadingStateCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.setUploadingState(actionFileIds);
        }
    }

    /**
     * Stores the json string unchanged.
     */
    public class ShowPrintScreenCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final String json;

        ShowPrintScreenCommand(String json) {
            super("showPrintScreen", OneExecutionStateStrategy.class);
            this.json = json;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.showPrintScreen(json);
        }
    }

    /**
     * Holds the Uris and the action value.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.shareFilesInternalApps(uris, action);
        }
    }

    /**
     * Stores the removed ids as a String list.
     */
    public class OnPhotosRemovedFromAlbumCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> list;

        OnPhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * Argument-free completion event.
     */
    public class OnUploadForShareCompleteCommand extends ViewCommand<MusicInPlayListMvpView> {
        OnUploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onUploadForShareComplete();
        }
    }

    /**
     * Holds one flag that shows or hides the cancelable dialog.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.showCancelableDialog(isShow);
        }
    }

    /**
     * Stores the removed ids as a Long list.
     */
    public class OnFaceImageRemovedFromAlbumCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<Long> list;

        OnFaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFaceImageRemovedFromAlbum(list);
        }
    }

    /**
     * Argument-free; replay ends action mode once.
     */
    public class FinishActionModeCommand extends ViewCommand<MusicInPlayListMvpView> {
        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.finishActionMode();
        }
    }

    /**
     * Holds the files and the album flag for the analytics call.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends Uri> files;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<? extends Uri> files, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.files = files;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendDownloadAnalytics(files, isAlbum);
        }
    }

    /**
     * Stores the unhidden ids for one delivery.
     */
    public class OnFilesUnhiddenCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> listUUID;

        OnFilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFilesUnhidden(listUUID);
        }
    }

    /**
     * Holds item objects rather than ids, unlike the files variant.
     */
    public class OnAlbumsUnhiddenCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> listItems;

        OnAlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * Holds a primitive count, so the value is fixed at construction.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * Stores ids and the toast flag for the delete result.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.deleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * Holds the restored album items by reference.
     */
    public class OnAlbumsRestoredCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> albumItems;

        OnAlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onAlbumsRestored(albumItems);
        }
    }

    /**
     * Stores the restored file ids.
     */
    public class OnFilesRestoredCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> listUUID;

        OnFilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFilesRestored(listUUID);
        }
    }

    /**
     * Stores the id of the deleted folder.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.deleteFolderFinished(folderId);
        }
    }

    /**
     * Stores the id of the restored folder.
     */
    public class OnFolderRestoredCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final String folderId;

        OnFolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFolderRestored(folderId);
        }
    }

    /**
     * Holds the items for the success analytics call.
     */
    public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Holds the items for the failure analytics call.
     */
    public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    /**
     * Holds the items for the delete success call.
     */
    public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Holds the items for the delete failure call.
     */
    public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    /**
     * Holds the items plus the outcome flag.
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * Same fields as the hide variant, under its own tag.
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Holds the restored items plus the outcome flag.
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Stores the count and the content flag as primitives.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final int itemsCount;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(int itemsCount, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.itemsCount = itemsCount;
            this.withContent = withContent;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.trashAlbumActionFinished(itemsCount, withContent);
        }
    }

    /**
     * Stores the deleted album ids.
     */
    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final List<String> albumIds;

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.deleteAlbumsActionFinished(albumIds);
        }
    }

    /**
     * Holds only the favourite flag.
     */
    public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final boolean isFavorite;

        SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendFavoritesActionFailureAnalytics(isFavorite);
        }
    }

    /**
     * Argument-free analytics event.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<MusicInPlayListMvpView> {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * Holds the Uri and the item for the edit call.
     */
    public class OnFileSavedForEditCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        OnFileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Stores the id and content type for the end-sharing result.
     */
    public class OnEndSharingFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final String uuid;
        public final String contentType;

        OnEndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onEndSharingFinished(uuid, contentType);
        }
    }

    /**
     * Same fields as the end-sharing command, under its own tag.
     */
    public class OnLeaveSharingFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final String uuid;
        public final String contentType;

        OnLeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onLeaveSharingFinished(uuid, contentType);
        }
    }

    /**
     * Holds the item and the action type for replay.
     */
    public class OnDownloadUrlForActionReceivedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final BaseFileItemVo item;
        public final int actionType;

        OnDownloadUrlForActionReceivedCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.onDownloadUrlForActionReceived(item, actionType);
        }
    }

    /**
     * Stores three values, the most in any command here besides the adapter and upload ones, and
     * applies them once.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<MusicInPlayListMvpView> {
        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        SharedTrashActionFinishedCommand(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void apply(MusicInPlayListMvpView view) {
            view.sharedTrashActionFinished(uuid, contentType, showToast);
        }
    }
}
