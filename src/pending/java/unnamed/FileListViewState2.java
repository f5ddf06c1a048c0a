/*
 * Implements FileListView2 as a forwarder: each view call becomes a ViewCommand object, and the
 * call is passed on to the views held in the inherited views collection. Each forwarding method
 * keeps one order. It builds the matching command from its arguments and hands it to
 * commandLog.beforeApply. It then calls the same view method with the same arguments on each
 * attached view, and finally hands the command to commandLog.afterApply. Because afterApply sits
 * inside the attached-views check, a null or empty views collection leaves a command with
 * beforeApply but no afterApply. The nested command classes keep the arguments in final fields,
 * and their apply method repeats the view call from those fields.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;

/**
 * Records every view call as a command and forwards it to all attached views.
 */
public class FileListViewState2 extends MvpBasePresenter<FileListView2> implements FileListView2 {

    /**
     * Forwards onFavoritesActionFailed through SendFavoritesActionFailureAnalyticsCommand. The
     * command type is named differently from the view method, so a search by method name finds
     * only this forwarder and the command's apply.
     */
    @Override
    public void onFavoritesActionFailed(boolean isFavorite) {
        SendFavoritesActionFailureAnalyticsCommand command =
                new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
        // beforeApply comes before the attached-views check, so commandLog receives the command
        // even when no view is attached.
        commandLog.beforeApply(command);
        // The null test runs first so isEmpty is never called on a null collection; with no views,
        // both the loop and afterApply are skipped.
        if (views != null && !views.isEmpty()) {
            // The loop calls the view method directly with the original arguments instead of
            // command.apply; both paths end in the same call with the same values.
            for (FileListView2 view : views) {
                view.onFavoritesActionFailed(isFavorite);
            }
            // afterApply runs only once the loop has finished. If a view method throws, the
            // remaining views are skipped and the exception leaves the command with beforeApply
            // but no afterApply.
            commandLog.afterApply(command);
        }
    }

    /**
     * onRestoreActionResult travels as SendRestoreActionAnalyticsCommand. It keeps the list
     * reference and the success flag, and apply hands them back to onRestoreActionResult in the
     * same order.
     */
    @Override
    public void onRestoreActionResult(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems,
                isSuccessful);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onRestoreActionResult(listItems, isSuccessful);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The boolean result of the AI-generation check is wrapped in
     * IsAiGenerationFullyEnabledCommand, whose tag is "isAiGenerationFullyEnabled" rather than the
     * view method's name.
     */
    @Override
    public void onAiGenerationFullyEnabledChecked(boolean aiGenerationFullyEnabled) {
        IsAiGenerationFullyEnabledCommand command = new IsAiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onAiGenerationFullyEnabledChecked(aiGenerationFullyEnabled);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The four arguments go into DeleteLocalFilesCommand in declaration order. The command stores
     * the references, not copies, so a caller that later changes deletedServerUuids or
     * allDeletedLocalFileIds also changes what a later apply delivers.
     */
    @Override
    public void onDeleteLocalFiles(List<String> deletedServerUuids,
                                   List<Long> allDeletedLocalFileIds,
                                   ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
                                   List<? extends BaseFileItemVo> serverItemsToDelete) {
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids,
                allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onDeleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds,
                        deleteFilesResult, serverItemsToDelete);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * fileMimeTypes and isAlbum are stored unchanged in SendDownloadAnalyticsCommand; an empty
     * mime-type list is forwarded like any other.
     */
    @Override
    public void onSendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The single album list is wrapped in AlbumsRestoredCommand and passed on as the same
     * reference to each view.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onAlbumsRestored(albumItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * uuid and contentType are both Strings. Swapping them in this constructor call, or in the
     * command's apply, would still compile and would silently exchange the two values.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid,
                contentType);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onLeaveSharingFinished(uuid, contentType);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The call has no data, so each call creates a fresh ErrorAddingToAlbumCommand that holds only
     * its tag and strategy.
     */
    @Override
    public void onErrorAddingToAlbum() {
        ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onErrorAddingToAlbum();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * fileItems and isSuccessful become a SendHideActionAnalyticsCommand, and the same pair is
     * then passed straight to each view.
     */
    @Override
    public void onHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems,
                isSuccessful);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onHideActionAnalytics(fileItems, isSuccessful);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * A limit flag, a used-quota count and a uuid are packed into GenerateAiCommand in that order.
     * The int is not checked here, so zero or negative counts reach the views as given.
     */
    @Override
    public void onActionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        GenerateAiCommand command =
                new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onActionGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Built like onLeaveSharingFinished but with EndSharingFinishedCommand; the same rule about
     * the order of the two String arguments applies.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onEndSharingFinished(uuid, contentType);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Both true and false travel through ShowPreloadDialogCommand. Its tag is "showPreloadDialog",
     * yet its apply calls setPreloadDialogVisible with the stored flag.
     */
    @Override
    public void setPreloadDialogVisible(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.setPreloadDialogVisible(show);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * onDeleteActionSuccess is carried by SendDeleteActionSuccessAnalyticsCommand, whose apply
     * calls onDeleteActionSuccess rather than any method named after the command.
     */
    @Override
    public void onDeleteActionSuccess(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionSuccessAnalyticsCommand command = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onDeleteActionSuccess(fileItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No arguments, so CopyActionFinishedCommand holds nothing beyond its tag and strategy.
     */
    @Override
    public void onCopyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onCopyActionFinished();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * fileIds and showSnackBar go into TrashActionFinishedCommand, whose tag "trashActionFinished"
     * drops the view method's "on" prefix.
     */
    @Override
    public void onTrashActionFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onTrashActionFinished(fileIds, showSnackBar);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The item reference and the int actionType are stored as given; no value of actionType is
     * checked or rejected here.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlForActionReceivedCommand command = new DownloadUrlForActionReceivedCommand(item, actionType);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The folder id String is wrapped in FolderRestoredCommand; a null id is forwarded unchanged.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFolderRestored(folderId);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The nested generic type of localFilesDeleteRequests appears in this signature and again in
     * the command's field and constructor. A change to the view method's signature must be made in
     * all three places for this file to compile.
     */
    @Override
    public void onDeleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems,
                                                             List<String> serverIdsToDelete,
                                                             List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems,
                serverIdsToDelete, localFilesDeleteRequests);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onDeleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The album id list is wrapped in DeleteAlbumsActionFinishedCommand and handed on as the same
     * reference.
     */
    @Override
    public void onDeleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onDeleteAlbumsActionFinished(albumIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The uploaded file ids go into BlockingUploadFinishedCommand, tagged with the view method's
     * own name.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * albumItems and withContent become a TrashAlbumActionFinishedCommand. The flag is only
     * carried through; this class never branches on it.
     */
    @Override
    public void onTrashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(
                albumItems, withContent);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onTrashAlbumActionFinished(albumItems, withContent);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Parameterless failure event, carried by SendPhotosRemovedFromAlbumFailureAnalyticsCommand
     * with no fields.
     */
    @Override
    public void onPhotosRemovedFromAlbumFailure() {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand command =
                new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onPhotosRemovedFromAlbumFailure();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The url String is stored in SharePublicLinkCommand and forwarded as given, null included.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSharePublicLink(url);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No data; UploadForShareCompleteCommand carries only its tag and strategy.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onUploadForShareComplete();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No data; MoveActionFinishedCommand is created fresh on each call.
     */
    @Override
    public void onMoveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onMoveActionFinished();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * onTrashActionFailure maps to SendTrashActionFailureAnalyticsCommand, whose apply calls
     * onTrashActionFailure.
     */
    @Override
    public void onTrashActionFailure(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionFailureAnalyticsCommand command = new SendTrashActionFailureAnalyticsCommand(fileItems);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onTrashActionFailure(fileItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * shareUrl and shareTypes are stored in ShareActionFinishedCommand in that order; since their
     * types differ, swapping them would not compile.
     */
    @Override
    public void onShareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onShareActionFinished(shareUrl, shareTypes);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The removed items arrive here as a List<Long>, unlike onPhotosRemovedFromAlbum, which takes
     * a List<String>; each has its own command class.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * listItems and isSuccessful go into SendUnhideActionAnalyticsCommand, the counterpart of the
     * hide analytics forwarder.
     */
    @Override
    public void onUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems,
                isSuccessful);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onUnhideActionAnalytics(listItems, isSuccessful);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Parameterless error event wrapped in FileDownloadErrorCommand.
     */
    @Override
    public void onFileDownloadError() {
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFileDownloadError();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * items, clearItems and hasNextPage go into UpdateAdapterCommand in this order. clearItems and
     * hasNextPage are both booleans, so swapping them would compile and exchange their meaning
     * when apply runs.
     */
    @Override
    public void updateAdapter(List<? extends FileItemVo> items, boolean clearItems,
                              boolean hasNextPage) {
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.updateAdapter(items, clearItems, hasNextPage);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The restored uuid list is wrapped in FilesRestoredCommand and passed on unchanged.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFilesRestored(listUUID);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The visibility flag goes into SetSwipeProgressVisibleCommand, whose tag equals the view
     * method name.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.setSwipeProgressVisible(visible);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The DeleteFilesResult here is typed with BaseFileItemVo, while onDeleteLocalFiles uses
     * LocalFileDeleteRequestEntity. The two results cannot be passed to each other's commands.
     */
    @Override
    public void onSendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles,
                                                         ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        SendRequestToDeleteOutOfSyncLocalFilesCommand command = new SendRequestToDeleteOutOfSyncLocalFilesCommand(
                deletedFiles, deleteFilesResult
        );
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * This method spells "Favourites", while the failure path spells onFavoritesActionFailed; both
     * spellings are used in this file and must be matched exactly.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds,
                isFavorite);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No data; ShowAppRaterCommand is created once per call.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.showAppRater();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * onSendTrashActionSuccess is carried by SendTrashActionSuccessAnalyticsCommand, the success
     * twin of the trash failure command.
     */
    @Override
    public void onSendTrashActionSuccess(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionSuccessAnalyticsCommand command = new SendTrashActionSuccessAnalyticsCommand(fileItems);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSendTrashActionSuccess(fileItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The unhidden album items go into AlbumsUnhiddenCommand as the same list reference.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onAlbumsUnhidden(listItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * This is one of only two calls whose command uses a strategy other than
     * OneExecutionStateStrategy. See SetSortAndArrangementCommand.
     */
    @Override
    public void setSortAndArrangement(int documentSort, int documentArrangement) {
        // documentSort and documentArrangement are plain ints passed without range checks.
        // Swapping them here would compile and exchange them at every view.
        SetSortAndArrangementCommand command = new SetSortAndArrangementCommand(documentSort, documentArrangement);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.setSortAndArrangement(documentSort, documentArrangement);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The uri list and the int action go into ShareFilesInternalAppsCommand. The wildcard element
     * type lets lists of any Uri subtype be forwarded.
     */
    @Override
    public void onShareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onShareFilesInternalApps(uris, action);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Parameterless; SyncStoppedCommand carries only its tag and strategy.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSyncStopped();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * fileIds, actionStartFolder and action are stored in UploadNotSyncedFinishedCommand in that
     * order, and apply reads them back in the same order.
     */
    @Override
    public void onUploadNotSyncedFinished(List<String> fileIds, String actionStartFolder,
                                          int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds,
                actionStartFolder, action);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The uri and contentType are wrapped in OnFileDownloadedForPreviewCommand before being sent
     * to each view.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        OnFileDownloadedForPreviewCommand command = new OnFileDownloadedForPreviewCommand(uri, contentType);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * fileIds and showToast go into DeleteFilesFinishedCommand, whose tag "deleteFilesFinished"
     * lacks the "on" prefix.
     */
    @Override
    public void onDeleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onDeleteFilesFinished(fileIds, showToast);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The saved file's Uri and its item are kept together in FileSavedForEditCommand, so a later
     * apply delivers both.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The unhidden uuid list is wrapped in FilesUnhiddenCommand, the file-level counterpart of
     * onAlbumsUnhidden.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFilesUnhidden(listUUID);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * uuid and contentType are both Strings, followed by a boolean. The constructor and apply must
     * keep this exact order, because a swap of the two Strings would still compile.
     */
    @Override
    public void onSharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType,
                showToast);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSharedTrashActionFinished(uuid, contentType, showToast);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The file id list is wrapped in HideFileActionFinishedCommand. It has the same shape as
     * onHideAlbumActionFinished but its own tag.
     */
    @Override
    public void onHideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onHideFileActionFinished(fileIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * This call's command, SetEndlessScrollEnableCommand, is the second one here built with a
     * strategy other than OneExecutionStateStrategy, namely EndlessScrollCommandStrategy.
     */
    @Override
    public void setEndlessScrollEnabled(boolean enable) {
        SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.setEndlessScrollEnabled(enable);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The Throwable is stored by reference in ShowErrorCommand, so its stack trace and cause chain
     * stay reachable while the command is held.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.showError(throwable);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The dialog flag goes into ShowCancelableDialogCommand; true and false share this one command
     * type.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.showCancelableDialog(isShow);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * No data; FinishActionModeCommand is created on each call.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.finishActionMode();
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * albumsCount is an int passed through unchecked, so zero or negative counts reach the views
     * as given.
     */
    @Override
    public void onSendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSendDownloadAlbumAnalytics(albumsCount);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Each pair links an item to its LocalFileDeleteRequestEntity. The list is stored as the same
     * reference in DeleteFilesWithLocalCopiesCommand.
     */
    @Override
    public void onDeleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo,
            LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onDeleteFilesWithLocalCopies(pairs);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * onSetUploadingStateRequested maps to SetUploadingStateCommand, whose tag "setUploadingState"
     * matches neither the method nor the command name.
     */
    @Override
    public void onSetUploadingStateRequested(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSetUploadingStateRequested(actionFileIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * Two int counts, server deletions first and local deletions second. Swapping them would
     * compile, so the constructor and apply must keep this order.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount,
                deletedLocalFilesCount);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The downloaded uris go into FilesDownloadFinishedCommand; an empty list is forwarded like
     * any other.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onFilesDownloadFinished(uris);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The deleted folder id is wrapped in DeleteFolderFinishedCommand, whose tag lacks the "on"
     * prefix.
     */
    @Override
    public void onDeleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onDeleteFolderFinished(folderId);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The Map from Long keys to String values is stored by reference in AddItemsToAlbumCommand;
     * later changes to the map are seen by a later apply.
     */
    @Override
    public void onAddItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onAddItemsToAlbum(itemIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * onSendDeleteActionFailure maps to SendDeleteActionFailureAnalyticsCommand, the failure twin
     * of the delete success command.
     */
    @Override
    public void onSendDeleteActionFailure(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionFailureAnalyticsCommand command = new SendDeleteActionFailureAnalyticsCommand(fileItems);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onSendDeleteActionFailure(fileItems);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The removed photo ids, as Strings, go into PhotosRemovedFromAlbumCommand.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onPhotosRemovedFromAlbum(list);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * The album id list is wrapped in HideAlbumActionFinishedCommand, tagged
     * "hideAlbumActionFinished".
     */
    @Override
    public void onHideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        commandLog.beforeApply(command);
        if (views != null && !views.isEmpty()) {
            for (FileListView2 view : views) {
                view.onHideAlbumActionFinished(fileIds);
            }
            commandLog.afterApply(command);
        }
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the FileListViewState2 that
     * built it. Its package-private constructor limits creation to the unnamed package, as with
     * every command below.
     */
    public class OnFileDownloadedForPreviewCommand extends ViewCommand<FileListView2> {
        public final Uri uri;
        public final String contentType;

        OnFileDownloadedForPreviewCommand(Uri uri, String contentType) {
            // Each command passes a tag string and a strategy class to ViewCommand. Here the
            // tag matches the view method's name.
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            // apply reads only final fields, so calling it several times delivers the same uri and
            // contentType each time.
            mvpView.onFileDownloadedForPreview(this.uri, this.contentType);
        }
    }

    /**
     * This is one of two commands in this file that does not use OneExecutionStateStrategy.
     */
    public class SetSortAndArrangementCommand extends ViewCommand<FileListView2> {
        /**
         * Kept as plain ints. apply passes documentSort first and documentArrangement second,
         * matching setSortAndArrangement's parameter order.
         */
        public final int documentSort;
        public final int documentArrangement;

        SetSortAndArrangementCommand(int documentSort, int documentArrangement) {
            // SortCommandStrategy is given here instead of the default. Switching it to
            // OneExecutionStateStrategy changes how commandLog handles this command, unlike every
            // other command that uses the default.
            super("setSortAndArrangement", SortCommandStrategy.class);
            this.documentSort = documentSort;
            this.documentArrangement = documentArrangement;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.setSortAndArrangement(this.documentSort, this.documentArrangement);
        }
    }

    /**
     * Holds one flag; the tag equals the view method name setSwipeProgressVisible.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<FileListView2> {
        public final boolean visible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.setSwipeProgressVisible(this.visible);
        }
    }

    /**
     * The wildcard field type lets code read items as FileItemVo. Nothing but null can be added to
     * the list through this field.
     */
    public class UpdateAdapterCommand extends ViewCommand<FileListView2> {
        public final List<? extends FileItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends FileItemVo> items, boolean clearItems,
                             boolean hasNextPage) {
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            // Arguments are replayed in the same order the forwarder received them, so the
            // boolean-order rule from updateAdapter applies here too.
            mvpView.updateAdapter(this.items, this.clearItems, this.hasNextPage);
        }
    }

    /**
     * The tag "setEndlessScrollEnable" differs from the view method setEndlessScrollEnabled by its
     * final letter. The two strings are independent; only apply decides which method runs.
     */
    public class SetEndlessScrollEnableCommand extends ViewCommand<FileListView2> {
        public final boolean enable;

        SetEndlessScrollEnableCommand(boolean enable) {
            super("setEndlessScrollEnable", EndlessScrollCommandStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.setEndlessScrollEnabled(this.enable);
        }
    }

    /**
     * Holds the Throwable reference exactly as passed to showError, null included.
     */
    public class ShowErrorCommand extends ViewCommand<FileListView2> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * The class name and tag say "show", but the field carries both true and false, and apply
     * calls setPreloadDialogVisible.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileListView2> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.setPreloadDialogVisible(this.show);
        }
    }

    /**
     * Fieldless command; apply calls showAppRater on the given view.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileListView2> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * Carries fileIds and showSnackBar; apply calls onTrashActionFinished even though the tag
     * omits the "on".
     */
    public class TrashActionFinishedCommand extends ViewCommand<FileListView2> {
        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onTrashActionFinished(this.fileIds, this.showSnackBar);
        }
    }

    /**
     * Same field shape as HideFileActionFinishedCommand; only the tag and the view method it calls
     * in apply differ.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<FileListView2> {
        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onHideAlbumActionFinished(this.fileIds);
        }
    }

    /**
     * Carries the hidden file ids; apply calls onHideFileActionFinished.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<FileListView2> {
        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onHideFileActionFinished(this.fileIds);
        }
    }

    /**
     * Holds the share url and its list of share types; the tag is "shareActionFinished".
     */
    public class ShareActionFinishedCommand extends ViewCommand<FileListView2> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onShareActionFinished(this.shareUrl, this.shareTypes);
        }
    }

    /**
     * The tag "onSharePublicLink" is identical to the view method name it replays.
     */
    public class SharePublicLinkCommand extends ViewCommand<FileListView2> {
        public final String url;

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onSharePublicLink(this.url);
        }
    }

    /**
     * Fieldless; apply calls onMoveActionFinished.
     */
    public class MoveActionFinishedCommand extends ViewCommand<FileListView2> {

        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onMoveActionFinished();
        }
    }

    /**
     * Holds the uploaded file ids by reference; tag and view method name are the same string.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<FileListView2> {
        public final List<String> uploadedFileIds;

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onBlockingUploadFinished(this.uploadedFileIds);
        }
    }

    /**
     * Stores the uri list under the same wildcard type the view method declares, so apply can pass
     * it on unchanged.
     */
    public class FilesDownloadFinishedCommand extends ViewCommand<FileListView2> {
        public final List<? extends Uri> uris;

        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFilesDownloadFinished(this.uris);
        }
    }

    /**
     * Fieldless; the tag "copyActionFinished" drops the view method's "on" prefix.
     */
    public class CopyActionFinishedCommand extends ViewCommand<FileListView2> {

        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onCopyActionFinished();
        }
    }

    /**
     * Carries fileIds and isFavorite; the British "Favourites" spelling is used in the class, tag
     * and view method alike.
     */
    public class FavouritesActionFinishedCommand extends ViewCommand<FileListView2> {
        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFavouritesActionFinished(this.fileIds, this.isFavorite);
        }
    }

    /**
     * Three final fields; apply passes fileIds, actionStartFolder and action in the order the
     * constructor received them.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<FileListView2> {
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
        public void apply(FileListView2 mvpView) {
            mvpView.onUploadNotSyncedFinished(this.fileIds, this.actionStartFolder, this.action);
        }
    }

    /**
     * Fieldless; tag and view method share the name onFileDownloadError.
     */
    public class FileDownloadErrorCommand extends ViewCommand<FileListView2> {

        FileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    /**
     * Fieldless; apply calls onErrorAddingToAlbum.
     */
    public class ErrorAddingToAlbumCommand extends ViewCommand<FileListView2> {

        ErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    /**
     * Fieldless; apply calls onSyncStopped.
     */
    public class SyncStoppedCommand extends ViewCommand<FileListView2> {

        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * Holds the Long-to-String map by reference; the tag is "addItemsToAlbum" while apply calls
     * onAddItemsToAlbum.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<FileListView2> {
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onAddItemsToAlbum(this.itemIds);
        }
    }

    /**
     * Replays onSetUploadingStateRequested from the stored id list.
     */
    public class SetUploadingStateCommand extends ViewCommand<FileListView2> {
        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onSetUploadingStateRequested(this.actionFileIds);
        }
    }

    /**
     * Holds the uri list and the int action; the tag omits the "on" prefix of
     * onShareFilesInternalApps.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<FileListView2> {
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onShareFilesInternalApps(this.uris, this.action);
        }
    }

    /**
     * String id list; apply calls onPhotosRemovedFromAlbum, and the tag is that same name.
     */
    public class PhotosRemovedFromAlbumCommand extends ViewCommand<FileListView2> {
        public final List<String> list;

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onPhotosRemovedFromAlbum(this.list);
        }
    }

    /**
     * Fieldless; apply calls onUploadForShareComplete.
     */
    public class UploadForShareCompleteCommand extends ViewCommand<FileListView2> {

        UploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * One flag; true and false are both replayed through this class.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<FileListView2> {
        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.showCancelableDialog(this.isShow);
        }
    }

    /**
     * Long id list, not String as in PhotosRemovedFromAlbumCommand; apply calls
     * onFaceImageRemovedFromAlbum.
     */
    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<FileListView2> {
        public final List<Long> list;

        FaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(this.list);
        }
    }

    /**
     * Fieldless; apply calls finishActionMode.
     */
    public class FinishActionModeCommand extends ViewCommand<FileListView2> {

        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * Holds the mime-type list and the album flag; the tag drops the "on" of
     * onSendDownloadAnalytics.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<FileListView2> {
        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onSendDownloadAnalytics(this.fileMimeTypes, this.isAlbum);
        }
    }

    /**
     * Holds the unhidden uuids as Strings; apply calls onFilesUnhidden.
     */
    public class FilesUnhiddenCommand extends ViewCommand<FileListView2> {
        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFilesUnhidden(this.listUUID);
        }
    }

    /**
     * Holds album items as BaseFileItemVo values, unlike FilesUnhiddenCommand, which holds String
     * uuids.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onAlbumsUnhidden(this.listItems);
        }
    }

    /**
     * A single int count; apply calls onSendDownloadAlbumAnalytics.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileListView2> {
        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onSendDownloadAlbumAnalytics(this.albumsCount);
        }
    }

    /**
     * Holds fileIds and showToast; apply calls onDeleteFilesFinished.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<FileListView2> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onDeleteFilesFinished(this.fileIds, this.showToast);
        }
    }

    /**
     * Holds the restored album items; tag and view method are both onAlbumsRestored.
     */
    public class AlbumsRestoredCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onAlbumsRestored(this.albumItems);
        }
    }

    /**
     * Holds the restored file uuids; tag and view method are both onFilesRestored.
     */
    public class FilesRestoredCommand extends ViewCommand<FileListView2> {
        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFilesRestored(this.listUUID);
        }
    }

    /**
     * One folder id String; apply calls onDeleteFolderFinished.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<FileListView2> {
        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onDeleteFolderFinished(this.folderId);
        }
    }

    /**
     * One folder id String; apply calls onFolderRestored.
     */
    public class FolderRestoredCommand extends ViewCommand<FileListView2> {
        public final String folderId;

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFolderRestored(this.folderId);
        }
    }

    /**
     * apply calls onSendTrashActionSuccess, so the class name, tag and view method are three
     * different strings.
     */
    public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onSendTrashActionSuccess(this.fileItems);
        }
    }

    /**
     * apply calls onTrashActionFailure, which has no "Send" in its name, unlike this class.
     */
    public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onTrashActionFailure(this.fileItems);
        }
    }

    /**
     * apply calls onDeleteActionSuccess with the stored items.
     */
    public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onDeleteActionSuccess(this.fileItems);
        }
    }

    /**
     * apply calls onSendDeleteActionFailure with the stored items.
     */
    public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onSendDeleteActionFailure(this.fileItems);
        }
    }

    /**
     * Holds the items and a success flag; apply calls onHideActionAnalytics.
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onHideActionAnalytics(this.fileItems, this.isSuccessful);
        }
    }

    /**
     * Same shape as SendHideActionAnalyticsCommand; apply calls onUnhideActionAnalytics.
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onUnhideActionAnalytics(this.listItems, this.isSuccessful);
        }
    }

    /**
     * Same shape again; apply calls onRestoreActionResult rather than a method named after
     * analytics.
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onRestoreActionResult(this.listItems, this.isSuccessful);
        }
    }

    /**
     * Holds album items and withContent; apply calls onTrashAlbumActionFinished.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onTrashAlbumActionFinished(this.albumItems, this.withContent);
        }
    }

    /**
     * Holds album ids as Strings; apply calls onDeleteAlbumsActionFinished.
     */
    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FileListView2> {
        public final List<String> albumIds;

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onDeleteAlbumsActionFinished(this.albumIds);
        }
    }

    /**
     * One boolean; apply calls onFavoritesActionFailed, spelled "Favorites", unlike
     * FavouritesActionFinishedCommand.
     */
    public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<FileListView2> {
        public final boolean isFavorite;

        SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFavoritesActionFailed(this.isFavorite);
        }
    }

    /**
     * Fieldless; apply calls onPhotosRemovedFromAlbumFailure.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<FileListView2> {

        SendPhotosRemovedFromAlbumFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onPhotosRemovedFromAlbumFailure();
        }
    }

    /**
     * Keeps the Uri and the item together so one apply delivers both to onFileSavedForEdit.
     */
    public class FileSavedForEditCommand extends ViewCommand<FileListView2> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onFileSavedForEdit(this.uri, this.itemVo);
        }
    }

    /**
     * Two String fields; apply must pass uuid before contentType, since a swap would compile.
     */
    public class EndSharingFinishedCommand extends ViewCommand<FileListView2> {
        public final String uuid;
        public final String contentType;

        EndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onEndSharingFinished(this.uuid, this.contentType);
        }
    }

    /**
     * Same fields and order rule as EndSharingFinishedCommand; apply calls onLeaveSharingFinished.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<FileListView2> {
        public final String uuid;
        public final String contentType;

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onLeaveSharingFinished(this.uuid, this.contentType);
        }
    }

    /**
     * Holds the item and the int actionType; apply calls onDownloadUrlForActionReceived.
     */
    public class DownloadUrlForActionReceivedCommand extends ViewCommand<FileListView2> {
        public final BaseFileItemVo item;
        public final int actionType;

        DownloadUrlForActionReceivedCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onDownloadUrlForActionReceived(this.item, this.actionType);
        }
    }

    /**
     * Holds uuid, contentType and showToast in that order; apply calls
     * onSharedTrashActionFinished.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<FileListView2> {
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
        public void apply(FileListView2 mvpView) {
            mvpView.onSharedTrashActionFinished(this.uuid, this.contentType, this.showToast);
        }
    }

    /**
     * The tag is "actionGenerateAi", while apply calls onActionGenerateAi with the limit flag,
     * quota count and uuid.
     */
    public class GenerateAiCommand extends ViewCommand<FileListView2> {
        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi",
                    OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onActionGenerateAi(this.isHasLimit, this.aiUsedQuota, this.uuid);
        }
    }

    /**
     * One boolean; apply calls onAiGenerationFullyEnabledChecked, which shares no name with the
     * tag.
     */
    public class IsAiGenerationFullyEnabledCommand extends ViewCommand<FileListView2> {
        public final boolean aiGenerationFullyEnabled;

        IsAiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onAiGenerationFullyEnabledChecked(this.aiGenerationFullyEnabled);
        }
    }

    /**
     * Four final fields in the forwarder's order; the two id lists have different element types,
     * so swapping them would not compile.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<FileListView2> {
        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds,
                                ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onDeleteLocalFiles(this.deletedServerUuids, this.allDeletedLocalFileIds,
                    this.deleteFilesResult, this.serverItemsToDelete);
        }
    }

    /**
     * Its deleteFilesResult is typed with BaseFileItemVo, matching
     * onSendRequestToDeleteOutOfSyncLocalFiles.
     */
    public class SendRequestToDeleteOutOfSyncLocalFilesCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> deletedFiles;
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendRequestToDeleteOutOfSyncLocalFilesCommand(List<? extends BaseFileItemVo> deletedFiles,
                                                      ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onSendRequestToDeleteOutOfSyncLocalFiles(this.deletedFiles, this.deleteFilesResult);
        }
    }

    /**
     * Holds the item and delete-request pairs by reference; apply calls
     * onDeleteFilesWithLocalCopies.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileListView2> {
        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onDeleteFilesWithLocalCopies(this.pairs);
        }
    }

    /**
     * Holds three lists, the last a list of pairs of a LazyValue and a request list. apply passes
     * all three in constructor order.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<FileListView2> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        public final List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems,
                                                          List<String> serverIdsToDelete,
                                                          List<? extends Pair2<? extends LazyValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash",
                    OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.onDeleteFilesWithLocalCopiesBeforeAlbumTrash(this.albumItems, this.serverIdsToDelete,
                    this.localFilesDeleteRequests);
        }
    }

    /**
     * Two int counts; apply passes deletedFilesCount before deletedLocalFilesCount, and a swap
     * would compile.
     */
    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileListView2> {
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(FileListView2 mvpView) {
            mvpView.showDeleteSuccessSnackbar(this.deletedFilesCount, this.deletedLocalFilesCount);
        }
    }
}
