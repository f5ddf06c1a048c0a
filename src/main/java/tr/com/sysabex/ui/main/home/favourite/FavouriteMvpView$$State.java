/*
 * Connects the presenter to every attached FavouriteMvpView through Moxy's MvpViewState. Each
 * interface call becomes a ViewCommand object that is recorded in mViewCommands and then forwarded
 * to each view in mViews. Every forwarding method takes the same steps in the same order: build
 * the command, let its strategy record it through beforeApply, call the method on each attached
 * view, then let afterApply trim the record. When no view is attached, the method returns right
 * after recording, and the stored command's apply later delivers the call. The nested command
 * classes only capture arguments and replay one method, and the strategy class each one passes to
 * ViewCommand decides how long it stays stored.
 */
package tr.com.sysabex.ui.main.home.favourite;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.util.moxy.AddToStartOneExecutionStrategy;

/**
 * MvpViewState supplies mViews and mViewCommands. The class is concrete and implements
 * FavouriteMvpView, so it must override every view method, and a presenter holding it never calls
 * a view directly.
 */
public class FavouriteMvpView$$State extends MvpViewState<FavouriteMvpView>
        implements FavouriteMvpView {

    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        // The command captures uri and contentType at call time, so the same pair can be replayed
        // later through its apply method.
        OnFileDownloadedForPreviewCommand command = new OnFileDownloadedForPreviewCommand(uri, contentType);
        // Recording has to happen before the view check. Under OneExecutionStateStrategy,
        // beforeApply appends the command to the stored queue, so an event raised while no view is
        // attached is still kept for one that attaches later.
        this.mViewCommands.beforeApply(command);

        // With no attached view, the method returns without reaching afterApply. The command stays
        // queued, and Moxy applies it once to the next view that attaches. For example, a preview
        // that finishes while the screen is detached is shown on reattach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view is called directly rather than through command.apply. With two views
        // attached, both receive the call before the record is trimmed once.
        for (FavouriteMvpView mView : mViews) {
            mView.onFileDownloadedForPreview(uri, contentType);
        }

        // Under OneExecutionStateStrategy, afterApply removes the command again, so a view
        // attaching later does not get this preview a second time. If any view call above throws,
        // this line is skipped and the command stays queued.
        this.mViewCommands.afterApply(command);
    }

    /**
     * Recorded with AddToStartOneExecutionStrategy from tr.com.sysabex.util.moxy, the only command
     * in this class that uses it. Where it sits in the stored queue and when it leaves depend
     * entirely on that strategy's beforeApply and afterApply.
     */
    @Override
    public void setSortAndArrangement(int favouriteSort, int favouriteArrangement) {
        // Both ints are stored as given, with no range check here. Whatever sort and arrangement
        // codes the presenter passes reach the view unchanged, including on replay.
        SetSortAndArrangementCommand command = new SetSortAndArrangementCommand(favouriteSort, favouriteArrangement);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.setSortAndArrangement(favouriteSort, favouriteArrangement);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The visibility flag is one-shot like most commands here. Once delivered, it is dropped, so a
     * view attaching afterwards gets no progress state from this class unless a call happened
     * while it was detached.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.setSwipeProgressVisible(visible);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The command keeps the caller's list object itself, so later changes to that list show up if
     * the command is replayed. Pages produced while detached are all queued. For example, a
     * clearItems=true page followed by a clearItems=false page is replayed to the new view in that
     * order.
     */
    @Override
    public void updateAdapter(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage) {
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.updateAdapter(items, clearItems, hasNextPage);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * This is the only command here using AddToEndStrategy. beforeApply appends it and afterApply
     * keeps it, so it is replayed to every view that attaches later. Calls accumulate: after true,
     * false, true, a fresh view receives all three in order and ends up enabled.
     */
    @Override
    public void setEndlessScrollEnable(boolean enable) {
        SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.setEndlessScrollEnable(enable);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The Throwable object itself is held by the queued command. While no view is attached, the
     * error and anything it references stay in memory until a view takes it.
     */
    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.showError(error);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Show and hide are separate one-shot commands rather than one replaced state. If true and
     * then false are sent while detached, both are queued and the attaching view receives true,
     * then false.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.showPreloadDialog(show);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * No arguments are captured, so the command is a bare signal. Two calls made while detached
     * queue two signals, and the attaching view is asked twice.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.showAppRater();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * fileIds and showToast travel together in one command, so a replay hands the view this exact
     * list reference with its matching flag.
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showToast) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showToast);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.trashActionFinished(fileIds, showToast);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Kept as its own command type and tag, separate from hideFileActionFinished below, even
     * though both carry a List<String>. On replay, the album handler is called, not the file
     * handler.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.hideAlbumActionFinished(fileIds);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.hideFileActionFinished(fileIds);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * url and sharedFileIds are stored in ShareActionFinishedCommand under the field names
     * shareUrl and shareTypes. Its apply passes them back in this same order.
     */
    @Override
    public void shareActionFinished(String url, List<String> sharedFileIds) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(url, sharedFileIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.shareActionFinished(url, sharedFileIds);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Argument-free completion signal. Like the other one-shot commands, it is queued only if no
     * view is attached at the moment of the call.
     */
    @Override
    public void moveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.moveActionFinished();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The id list ends up in the command's uploadedFileIds field and is passed back unchanged when
     * the command replays.
     */
    @Override
    public void onBlockingUploadFinished(List<String> fileIds) {
        OnBlockingUploadFinishedCommand command = new OnBlockingUploadFinishedCommand(fileIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onBlockingUploadFinished(fileIds);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The wildcard list type is carried through as is, so the command can hold a list of any Uri
     * subtype the caller produced.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        OnFilesDownloadFinishedCommand command = new OnFilesDownloadFinishedCommand(uris);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onFilesDownloadFinished(uris);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void copyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.copyActionFinished();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The isFavorite flag is stored per call. Two calls while detached, say true for one id list
     * and false for another, are both replayed in call order, not merged.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        OnFavouritesActionFinishedCommand command = new OnFavouritesActionFinishedCommand(fileIds, isFavorite);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onFavouritesActionFinished(fileIds, isFavorite);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * All three arguments are captured, with startFolder stored as actionStartFolder. No check on
     * action is made, so any int code is forwarded.
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String startFolder, int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, startFolder, action);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.uploadNotSyncedFinished(fileIds, startFolder, action);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Error signal without details. A view attaching after delivery is not told about it again.
     */
    @Override
    public void onFileDownloadError() {
        OnFileDownloadErrorCommand command = new OnFileDownloadErrorCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onFileDownloadError();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onErrorAddingToAlbum() {
        OnErrorAddingToAlbumCommand command = new OnErrorAddingToAlbumCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onErrorAddingToAlbum();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Recorded like the other argument-free signals; the command object holds no data beyond its
     * tag and strategy.
     */
    @Override
    public void onSyncStopped() {
        OnSyncStoppedCommand command = new OnSyncStoppedCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onSyncStopped();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The itemIds list is stored in the command field itemsId and given back to the view on
     * replay.
     */
    @Override
    public void addItemsToAlbum(List<String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.addItemsToAlbum(itemIds);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Delivered once per call. Repeated calls while detached queue one command per list rather
     * than keeping only the latest.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.setUploadingState(actionFileIds);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The JSON string is passed through untouched and stored in the command's json field. No
     * parsing happens here.
     */
    @Override
    public void showPrintScreen(String photoListAsJson) {
        ShowPrintScreenCommand command = new ShowPrintScreenCommand(photoListAsJson);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.showPrintScreen(photoListAsJson);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Both the Uri list and the action code are captured. A replayed command gives the view the
     * same list object passed here.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.shareFilesInternalApps(uris, action);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onPhotosRemovedFromAlbum(List<String> fileIds) {
        OnPhotosRemovedFromAlbumCommand command = new OnPhotosRemovedFromAlbumCommand(fileIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onPhotosRemovedFromAlbum(fileIds);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onUploadForShareComplete() {
        OnUploadForShareCompleteCommand command = new OnUploadForShareCompleteCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onUploadForShareComplete();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void showCancelableDialog(boolean show) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(show);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.showCancelableDialog(show);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Unlike most id lists in this class, these ids are List<Long>. The command stores them in its
     * list field.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> identifiedFaceIds) {
        OnFaceImageRemovedFromAlbumCommand command = new OnFaceImageRemovedFromAlbumCommand(identifiedFaceIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onFaceImageRemovedFromAlbum(identifiedFaceIds);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * No arguments; a single one-shot signal per call.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.finishActionMode();
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Analytics calls also pass through the view state. An event raised while no view is attached
     * is queued and sent when one attaches, not dropped, and after delivery it is removed, so it
     * is not sent twice.
     */
    @Override
    public void sendDownloadAnalytics(List<? extends Uri> files, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(files, isAlbum);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendDownloadAnalytics(files, isAlbum);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onFilesUnhidden(List<String> fileIds) {
        OnFilesUnhiddenCommand command = new OnFilesUnhiddenCommand(fileIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onFilesUnhidden(fileIds);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        OnAlbumsUnhiddenCommand command = new OnAlbumsUnhiddenCommand(listItems);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onAlbumsUnhidden(listItems);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * albumsCount is stored as a plain int with no validation, so zero or negative counts are
     * forwarded as given.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendDownloadAlbumAnalytics(albumsCount);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Mirrors trashActionFinished in shape, a list plus a showToast flag, but is recorded under
     * its own tag and command class.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.deleteFilesFinished(fileIds, showToast);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Album items are kept as BaseFileItemVo objects, not ids, so the queued command holds the
     * items themselves until it is applied.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        OnAlbumsRestoredCommand command = new OnAlbumsRestoredCommand(albumItems);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onAlbumsRestored(albumItems);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The fileIds list is stored in OnFilesRestoredCommand under the field name listUUID.
     */
    @Override
    public void onFilesRestored(List<String> fileIds) {
        OnFilesRestoredCommand command = new OnFilesRestoredCommand(fileIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onFilesRestored(fileIds);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * A single folder id string is stored; null is not checked here and would simply be forwarded.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.deleteFolderFinished(folderId);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Same shape as deleteFolderFinished, a single folder id, under its own command tag.
     */
    @Override
    public void onFolderRestored(String folderId) {
        OnFolderRestoredCommand command = new OnFolderRestoredCommand(folderId);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onFolderRestored(folderId);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The success and failure trash analytics are separate methods with separate command classes,
     * so each outcome is queued and replayed independently.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionSuccessAnalyticsCommand command = new SendTrashActionSuccessAnalyticsCommand(fileItems);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendTrashActionSuccessAnalytics(fileItems);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionFailureAnalyticsCommand command = new SendTrashActionFailureAnalyticsCommand(fileItems);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendTrashActionFailureAnalytics(fileItems);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Paired with sendDeleteActionFailureAnalytics below. Both carry only the item list, with the
     * outcome given by which method is called.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionSuccessAnalyticsCommand command = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendDeleteActionSuccessAnalytics(fileItems);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionFailureAnalyticsCommand command = new SendDeleteActionFailureAnalyticsCommand(fileItems);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendDeleteActionFailureAnalytics(fileItems);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Here the outcome is a boolean argument instead of a separate method, so one command type
     * covers both successful and failed hides.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendHideActionAnalytics(fileItems, isSuccessful);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Same list-plus-outcome shape as sendHideActionAnalytics. The list parameter is named
     * listItems and stored under that name.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendUnhideActionAnalytics(listItems, isSuccessful);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The restore outcome is carried in isSuccessful, and the item list is kept by reference in
     * the command.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendRestoreActionAnalytics(listItems, isSuccessful);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Carries a count and a content flag rather than ids, so the view receives only how many
     * albums were affected and whether their content was included.
     */
    @Override
    public void trashAlbumActionFinished(int itemsCount, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(itemsCount, withContent);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.trashAlbumActionFinished(itemsCount, withContent);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The album ids list is stored unchanged in DeleteAlbumsActionFinishedCommand.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.deleteAlbumsActionFinished(albumIds);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Only the favourite flag is recorded; no ids or error travel with this analytics call.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        SendFavoritesActionFailureAnalyticsCommand command = new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendFavoritesActionFailureAnalytics(isFavorite);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Argument-free analytics signal, queued once per call when no view is attached.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand command = new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onFileSavedForEdit(@NonNull Uri uri, @NonNull BaseFileItemVo itemVo) {
        OnFileSavedForEditCommand command = new OnFileSavedForEditCommand(uri, itemVo);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onFileSavedForEdit(uri, itemVo);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * uuid and contentType are captured as strings for a one-shot delivery. onLeaveSharingFinished
     * below has the same shape but a different tag.
     */
    @Override
    public void onEndSharingFinished(@NonNull String uuid, @NonNull String contentType) {
        OnEndSharingFinishedCommand command = new OnEndSharingFinishedCommand(uuid, contentType);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onEndSharingFinished(uuid, contentType);
        }

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void onLeaveSharingFinished(@NonNull String uuid, @NonNull String contentType) {
        OnLeaveSharingFinishedCommand command = new OnLeaveSharingFinishedCommand(uuid, contentType);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onLeaveSharingFinished(uuid, contentType);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * The item and action code are stored together, so the view gets the exact BaseFileItemVo
     * instance that was passed here.
     */
    @Override
    public void onDownloadUrlForActionReceived(@NonNull BaseFileItemVo itemVo, int actionType) {
        OnDownloadUrlForActionReceivedCommand command = new OnDownloadUrlForActionReceivedCommand(itemVo, actionType);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.onDownloadUrlForActionReceived(itemVo, actionType);
        }

        this.mViewCommands.afterApply(command);
    }

    /**
     * Three values are captured, so a replay reproduces the showToast choice along with the uuid
     * and content type.
     */
    @Override
    public void sharedTrashActionFinished(@NonNull String uuid, @NonNull String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        this.mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FavouriteMvpView mView : mViews) {
            mView.sharedTrashActionFinished(uuid, contentType, showToast);
        }

        this.mViewCommands.afterApply(command);
    }


    /**
     * Inner, non-static class, so each instance also holds a reference to this view state. Its
     * constructor is package-private, so only code in this package creates it.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        @NonNull
        public final String uuid;
        @NonNull
        public final String contentType;
        public final boolean showToast;

        SharedTrashActionFinishedCommand(@NonNull String uuid, @NonNull String contentType, boolean showToast) {
            // The first argument is the command tag, which matches the view method name. The
            // second names the strategy class that mViewCommands consults in beforeApply and
            // afterApply.
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        /**
         * Called when Moxy replays a stored command to a view. Fields must be passed in the
         * interface's parameter order, or a replay would swap arguments.
         */
        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    public class OnDownloadUrlForActionReceivedCommand extends ViewCommand<FavouriteMvpView> {
        @NonNull
        public final BaseFileItemVo item;
        public final int actionType;

        OnDownloadUrlForActionReceivedCommand(@NonNull BaseFileItemVo item, int actionType) {
            // One-shot strategy: removed after its first delivery, or kept until a view attaches
            // if none was present.
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onDownloadUrlForActionReceived(item, actionType);
        }
    }

    public class OnLeaveSharingFinishedCommand extends ViewCommand<FavouriteMvpView> {
        @NonNull
        public final String uuid;
        @NonNull
        public final String contentType;

        OnLeaveSharingFinishedCommand(@NonNull String uuid, @NonNull String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onLeaveSharingFinished(uuid, contentType);
        }
    }

    public class OnEndSharingFinishedCommand extends ViewCommand<FavouriteMvpView> {
        @NonNull
        public final String uuid;
        @NonNull
        public final String contentType;

        OnEndSharingFinishedCommand(@NonNull String uuid, @NonNull String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onEndSharingFinished(uuid, contentType);
        }
    }

    /**
     * Holds both the saved file's Uri and its item so the view can be called again with the
     * identical pair if the command is replayed.
     */
    public class OnFileSavedForEditCommand extends ViewCommand<FavouriteMvpView> {
        @NonNull
        public final Uri uri;
        @NonNull
        public final BaseFileItemVo itemVo;

        OnFileSavedForEditCommand(@NonNull Uri uri, @NonNull BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Has no fields, so every instance differs only by identity; its tag alone identifies it in
     * the stored queue.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * Stores the single boolean from sendFavoritesActionFailureAnalytics.
     */
    public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final boolean isFavorite;

        SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(isFavorite);
        }
    }

    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> albumIds;

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.deleteAlbumsActionFinished(albumIds);
        }
    }

    /**
     * Both fields are primitives, so the replayed values cannot change after construction.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final int itemsCount;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(int itemsCount, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.itemsCount = itemsCount;
            this.withContent = withContent;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.trashAlbumActionFinished(itemsCount, withContent);
        }
    }

    /**
     * The list is stored by reference, so items added to or removed from the caller's list before
     * replay change what the view receives.
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;


        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    public class SendUnhideActionAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    public class SendHideActionAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * Failure counterpart of SendDeleteActionSuccessAnalyticsCommand, with the same field and a
     * different tag.
     */
    public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Restore counterpart of DeleteFolderFinishedCommand, with the same single field and a
     * different tag.
     */
    public class OnFolderRestoredCommand extends ViewCommand<FavouriteMvpView> {
        public final String folderId;

        OnFolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    public class DeleteFolderFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.deleteFolderFinished(folderId);
        }
    }

    /**
     * listUUID holds the fileIds argument of onFilesRestored. apply passes it back to the same
     * method.
     */
    public class OnFilesRestoredCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> listUUID;

        OnFilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFilesRestored(listUUID);
        }
    }

    public class OnAlbumsRestoredCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> albumItems;

        OnAlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    public class DeleteFilesFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.deleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * Keeps the album count as a primitive int, copied at construction.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    public class OnAlbumsUnhiddenCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends BaseFileItemVo> listItems;

        OnAlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * Like OnFilesRestoredCommand, it stores the fileIds argument under the name listUUID.
     */
    public class OnFilesUnhiddenCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> listUUID;

        OnFilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFilesUnhidden(listUUID);
        }
    }

    /**
     * isAlbum is stored alongside the Uri list, so the replayed call keeps the album flag that
     * matched those files.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends Uri> files;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<? extends Uri> files, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.files = files;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.sendDownloadAnalytics(files, isAlbum);
        }
    }

    public class FinishActionModeCommand extends ViewCommand<FavouriteMvpView> {
        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * The field is named list, but it holds the identifiedFaceIds values passed to
     * onFaceImageRemovedFromAlbum.
     */
    public class OnFaceImageRemovedFromAlbumCommand extends ViewCommand<FavouriteMvpView> {
        public final List<Long> list;

        OnFaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(list);
        }
    }

    /**
     * The show argument is stored as isShow and passed back unchanged.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<FavouriteMvpView> {
        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    public class OnUploadForShareCompleteCommand extends ViewCommand<FavouriteMvpView> {
        OnUploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * The fileIds from onPhotosRemovedFromAlbum are stored in this command's list field.
     */
    public class OnPhotosRemovedFromAlbumCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> list;

        OnPhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    public class ShareFilesInternalAppsCommand extends ViewCommand<FavouriteMvpView> {
        @NonNull
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(@NonNull List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.shareFilesInternalApps(uris, action);
        }
    }

    /**
     * json holds the photoListAsJson string exactly as received.
     */
    public class ShowPrintScreenCommand extends ViewCommand<FavouriteMvpView> {
        @NonNull
        public final String json;

        ShowPrintScreenCommand(@NonNull String json) {
            super("showPrintScreen", OneExecutionStateStrategy.class);
            this.json = json;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.showPrintScreen(json);
        }
    }

    public class SetUploadingStateCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * itemsId holds the itemIds list passed to addItemsToAlbum.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> itemsId;

        AddItemsToAlbumCommand(List<String> itemsId) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemsId = itemsId;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.addItemsToAlbum(itemsId);
        }
    }

    public class OnSyncStoppedCommand extends ViewCommand<FavouriteMvpView> {
        OnSyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    public class OnErrorAddingToAlbumCommand extends ViewCommand<FavouriteMvpView> {
        OnErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    public class OnFileDownloadErrorCommand extends ViewCommand<FavouriteMvpView> {
        OnFileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    /**
     * actionStartFolder receives the startFolder argument. The three values are replayed in the
     * order fileIds, folder, action.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<FavouriteMvpView> {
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
        public void apply(FavouriteMvpView mvpView) {
            mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    public class OnFavouritesActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> fileIds;
        public final boolean isFavorite;

        OnFavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    public class CopyActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.copyActionFinished();
        }
    }

    public class OnFilesDownloadFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends Uri> uris;

        OnFilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * uploadedFileIds holds the list given to onBlockingUploadFinished.
     */
    public class OnBlockingUploadFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> uploadedFileIds;

        OnBlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    public class MoveActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.moveActionFinished();
        }
    }

    /**
     * shareTypes receives the sharedFileIds list passed to shareActionFinished and is returned in
     * that same second position by apply.
     */
    public class ShareActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.shareActionFinished(shareUrl, shareTypes);
        }
    }

    public class HideFileActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.hideFileActionFinished(fileIds);
        }
    }

    public class HideAlbumActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.hideAlbumActionFinished(fileIds);
        }
    }

    public class TrashActionFinishedCommand extends ViewCommand<FavouriteMvpView> {
        public final List<String> fileIds;
        public final boolean showToast;

        TrashActionFinishedCommand(List<String> fileIds, boolean showToast) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.trashActionFinished(fileIds, showToast);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<FavouriteMvpView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<FavouriteMvpView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Stores the Throwable as throwable, keeping the full exception object alive while queued.
     */
    public class ShowErrorCommand extends ViewCommand<FavouriteMvpView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class SetEndlessScrollEnableCommand extends ViewCommand<FavouriteMvpView> {
        public final boolean enable;

        SetEndlessScrollEnableCommand(boolean enable) {
            // AddToEndStrategy keeps this command after delivery, so it is the one command here
            // replayed to every later view attach.
            super("setEndlessScrollEnable", AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.setEndlessScrollEnable(enable);
        }
    }

    public class UpdateAdapterCommand extends ViewCommand<FavouriteMvpView> {
        public final List<? extends FileItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage) {
            // Unlike the endless-scroll flag, adapter updates use the one-shot strategy and are
            // not replayed once delivered.
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    public class SetSwipeProgressVisibleCommand extends ViewCommand<FavouriteMvpView> {
        public final boolean visible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

    public class SetSortAndArrangementCommand extends ViewCommand<FavouriteMvpView> {
        public final int favouriteSort;
        public final int favouriteArrangement;


        SetSortAndArrangementCommand(int favouriteSort, int favouriteArrangement) {
            // The only command built with AddToStartOneExecutionStrategy, matching the annotation
            // on setSortAndArrangement in FavouriteMvpView.
            super("setSortAndArrangement", AddToStartOneExecutionStrategy.class);
            this.favouriteSort = favouriteSort;
            this.favouriteArrangement = favouriteArrangement;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.setSortAndArrangement(favouriteSort, favouriteArrangement);
        }
    }

    public class OnFileDownloadedForPreviewCommand extends ViewCommand<FavouriteMvpView> {
        @NonNull
        public final Uri uri;
        @NonNull
        public final String contentType;

        OnFileDownloadedForPreviewCommand(@NonNull Uri uri, @NonNull String contentType) {
            // One-shot, matching the @StateStrategyType given to onFileDownloadedForPreview in
            // FavouriteMvpView.
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(FavouriteMvpView mvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }
}
