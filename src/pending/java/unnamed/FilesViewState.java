/*
 * Sits between a presenter and the views: because it implements MediaListView3 itself, a single
 * call made here reaches every attached MediaListView3. Each view method wraps its arguments in a
 * matching nested ViewCommand subclass and hands that command to commandLog.beforeDispatch. It
 * then calls the same method directly on each view in the inherited views collection and finishes
 * with commandLog.afterDispatch. The nested commands keep the arguments in public final fields,
 * and their dispatchTo calls the same view method again with them when the log replays state. Both
 * commandLog and views come from MvpBasePresenter, so this class and its base share them.
 */
package unnamed;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import kotlin.Lazy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Forwards every view call to the attached views as a command and records it in the command log,
 * so views attached later can receive the state again.
 */
public class FilesViewState extends MvpBasePresenter<MediaListView3> implements MediaListView3 {

    /**
     * Every forwarding method in this class follows the same order. It builds the command, hands
     * it to the log through beforeDispatch, calls each attached view directly, and then calls
     * afterDispatch. The log sees the command even when no view is attached, so a view that
     * attaches later can still be brought up to date. afterDispatch runs only after at least one
     * view has received the call.
     */
    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        // Example with isFavorite true and two attached views A and B: beforeDispatch(command),
        // then A.onFavoriteChanged(true), then B.onFavoriteChanged(true), then
        // afterDispatch(command). The same command instance goes to both log calls. With no views
        // attached, only the beforeDispatch call happens.
        FavoritesFailureAnalyticsCommand command = new FavoritesFailureAnalyticsCommand(isFavorite);
        commandLog.beforeDispatch(command);
        // With a null or empty view collection the loop and afterDispatch are both skipped, but
        // beforeDispatch has already run. The command therefore stays in the log for the next view
        // that attaches.
        if (views != null && !views.isEmpty()) {
            // Views are called with the method's own arguments, not through command.dispatchTo.
            // Live dispatch and replay therefore reach the view by two separate paths, and both
            // must change together when a parameter is added or renamed.
            for (MediaListView3 view : views) {
                // If one view throws, the exception leaves this loop. Later views are then not
                // called and afterDispatch is skipped, although beforeDispatch has already
                // received the command.
                view.onFavoriteChanged(isFavorite);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The item list and the success flag go into RestoreActionAnalyticsCommand, whose tag is named
     * for analytics even though the view method receives the restore outcome. The live call and
     * any replay share the same list reference.
     */
    @Override
    public void onRestoreActionFinished(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        RestoreActionAnalyticsCommand command = new RestoreActionAnalyticsCommand(listItems, isSuccessful);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onRestoreActionFinished(listItems, isSuccessful);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The flag is copied into the command field isFullyEnabled. A view that attaches later can be
     * handed the exact value passed here when the log replays the command, even if the caller's
     * state has changed since.
     */
    @Override
    public void onAiGenerationStateChanged(boolean aiGenerationFullyEnabled) {
        AiGenerationStateCommand command = new AiGenerationStateCommand(aiGenerationFullyEnabled);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onAiGenerationStateChanged(aiGenerationFullyEnabled);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * All four arguments travel together in one DeleteLocalFilesCommand and are never checked
     * against each other here. The two id lists and the server item list may differ in size, and
     * views receive them exactly as given.
     */
    @Override
    public void onLocalFilesDeleted(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, FileDeleter.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onLocalFilesDeleted(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult,
                        serverItemsToDelete);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Nothing here inspects fileMimeTypes, so an empty or null list reaches the views and the log
     * unchanged. Inside the command the list is stored under the name mimeTypes.
     */
    @Override
    public void onDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        DownloadAnalyticsCommand command = new DownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Restored album items are passed on without filtering. A null or empty list is forwarded to
     * the views and recorded like any other list.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onAlbumsRestored(albumItems);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * uuid and contentTypeText go into LeaveSharingFinishedCommand, which stores the second as
     * contentType. Replay passes both back in the same order, so swapping the two arguments here
     * would also swap them on replay.
     */
    @Override
    public void onLeaveSharing(String uuid, String contentTypeText) {
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentTypeText);
        commandLog.beforeDispatch(command);
        // Same dispatch order as the other methods: log first, then the views, then afterDispatch.
        if (views!= null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onLeaveSharing(uuid, contentTypeText);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The call carries no data, so instances of its command differ only by identity.
     * beforeDispatch still receives a fresh one on every call, even when the error repeats.
     */
    @Override
    public void onAddToAlbumError() {
        AddToAlbumErrorCommand command = new AddToAlbumErrorCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onAddToAlbumError();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The items and the success flag go straight to the views and, through
     * HideActionAnalyticsCommand, to the log under an analytics-named tag. The boolean is copied,
     * while the list is shared by reference.
     */
    @Override
    public void onHideActionFinished(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        HideActionAnalyticsCommand command = new HideActionAnalyticsCommand(fileItems, isSuccessful);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onHideActionFinished(fileItems, isSuccessful);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * isHasLimit, aiUsedQuota and uuid are captured together in one command. Because the int and
     * boolean are copied, a replay hands a view the quota from this call even if the caller later
     * works with another number.
     */
    @Override
    public void onGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Mirrors onLeaveSharing: both strings are stored in EndSharingFinishedCommand, with
     * contentTypeText kept as contentType. The tag carries a Finished suffix that this method name
     * lacks.
     */
    @Override
    public void onEndSharing(String uuid, String contentTypeText) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentTypeText);
        commandLog.beforeDispatch(command);
        if (views!= null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onEndSharing(uuid, contentTypeText);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * A call with true followed by one with false produces two separate PreloadDialogCommand
     * objects, and both reach beforeDispatch. Which of them stays available for replay is decided
     * by the log and the strategy, not by this method.
     */
    @Override
    public void setPreloadDialogVisible(boolean show) {
        PreloadDialogCommand command = new PreloadDialogCommand(show);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.setPreloadDialogVisible(show);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Success here is recorded as DeleteSuccessAnalyticsCommand. Its tag is named for analytics
     * even though the view method is onDeleteActionSucceeded, so a search by tag will not show
     * this method name.
     */
    @Override
    public void onDeleteActionSucceeded(List<? extends BaseFileItemVo> fileItems) {
        DeleteSuccessAnalyticsCommand command = new DeleteSuccessAnalyticsCommand(fileItems);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onDeleteActionSucceeded(fileItems);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Takes no arguments, so the views and any replay get an identical call. The command adds
     * nothing but its tag, copyActionFinished.
     */
    @Override
    public void onCopyActionFinished() {
        CopyFinishedCommand command = new CopyFinishedCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onCopyActionFinished();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * fileIds and showSnackBar are forwarded unchanged. With showSnackBar false the views still
     * receive the ids, and that false is what a later replay delivers too.
     */
    @Override
    public void onTrashActionFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onTrashActionFinished(fileIds, showSnackBar);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * actionType is an int passed through with no range check, and its meaning is left to the
     * view. The command's tag, onDownloadUrlForActionReceived, differs from this method name.
     */
    @Override
    public void onDownloadUrlReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlReceivedCommand command = new DownloadUrlReceivedCommand(item, actionType);
        commandLog.beforeDispatch(command);
        if (views!= null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onDownloadUrlReceived(item, actionType);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The folder id is passed on without a check for null or empty. FolderRestoredCommand stores
     * it for replay under the tag onFolderRestored.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        commandLog.beforeDispatch(command);
        if (views!= null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFolderRestored(folderId);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The Lazy IntentSender values in localFilesDeleteRequests are not evaluated here. Every view
     * and any replay receives the same Lazy objects, so once one has been read, later readers get
     * that same computed sender.
     */
    @Override
    public void onDeleteBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        DeleteBeforeAlbumTrashCommand command = new DeleteBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        commandLog.beforeDispatch(command);
        if (views!= null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onDeleteBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The command built here is RefreshScreenCommand, so a search for a command named after
     * showEmptyState finds nothing. With no arguments, each call produces an equivalent command.
     */
    @Override
    public void showEmptyState() {
        RefreshScreenCommand command = new RefreshScreenCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.showEmptyState();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Album ids pass through unchanged. The command's tag, deleteAlbumsActionFinished, does not
     * match this method name, which matters when tracing log entries back to calls.
     */
    @Override
    public void onDeleteAlbumsFinished(List<String> albumIds) {
        DeleteAlbumsFinishedCommand command = new DeleteAlbumsFinishedCommand(albumIds);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onDeleteAlbumsFinished(albumIds);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The uploaded file ids go to the views and into BlockingUploadFinishedCommand by reference.
     * Neither path checks whether the list is empty.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * withContent is a copied boolean, while the album items stay a shared list. A replay
     * therefore repeats the same choice with whatever the list holds at that time.
     */
    @Override
    public void onTrashAlbumFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumFinishedCommand command = new TrashAlbumFinishedCommand(albumItems, withContent);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onTrashAlbumFinished(albumItems, withContent);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The list is wrapped in TrashAlbumsSuccessCommand, which uses SortCommandStrategy instead of
     * AddToEndSingleStrategy. How long it stays in the log can therefore differ from the other
     * list-carrying commands here.
     */
    @Override
    public void showFileItems(List<? extends BaseFileItemVo> listItems) {
        TrashAlbumsSuccessCommand command = new TrashAlbumsSuccessCommand(listItems);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.showFileItems(listItems);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * No data is carried. The command's tag names album-removal failure analytics, while the view
     * method is onPhotosRemovedFailure.
     */
    @Override
    public void onPhotosRemovedFailure() {
        PhotosRemovedFailureAnalyticsCommand command = new PhotosRemovedFailureAnalyticsCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onPhotosRemovedFailure();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * url is a plain string forwarded unchanged. An empty or null url reaches the views and the
     * log exactly as received.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onSharePublicLink(url);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Takes no arguments, so every instance of its command replays the same
     * onUploadForShareComplete call.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onUploadForShareComplete();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Follows the same pattern as onCopyActionFinished, with its own command class and the tag
     * moveActionFinished.
     */
    @Override
    public void onMoveActionFinished() {
        MoveFinishedCommand command = new MoveFinishedCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onMoveActionFinished();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The items are forwarded and stored under the tag sendTrashActionFailureAnalytics. Because
     * the list is shared, a caller that later changes it also changes what a replay delivers.
     */
    @Override
    public void onTrashFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        TrashFailureAnalyticsCommand command = new TrashFailureAnalyticsCommand(fileItems);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onTrashFailureAnalytics(fileItems);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * shareUrl and shareTypes stay paired in one command. A replay cannot deliver the url without
     * the type list from the same call.
     */
    @Override
    public void onShareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareFinishedCommand command = new ShareFinishedCommand(shareUrl, shareTypes);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onShareActionFinished(shareUrl, shareTypes);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The Long ids in list are forwarded unchanged. The command stores them as localIds under the
     * tag onFaceImageRemovedFromAlbum.
     */
    @Override
    public void onFaceImageRemoved(List<Long> list) {
        FaceImageRemovedCommand command = new FaceImageRemovedCommand(list);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFaceImageRemoved(list);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Parallels onHideActionFinished and onRestoreActionFinished: the item list and success flag
     * go into an analytics-tagged command, here UnhideActionAnalyticsCommand.
     */
    @Override
    public void onUnhideActionFinished(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        UnhideActionAnalyticsCommand command = new UnhideActionAnalyticsCommand(listItems, isSuccessful);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onUnhideActionFinished(listItems, isSuccessful);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Carries no data. Each download error produces a new FileDownloadErrorCommand, and
     * beforeDispatch receives it even when no view is attached.
     */
    @Override
    public void onFileDownloadError() {
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFileDownloadError();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * items, clearItems and hasNextPage travel as one command. A replay therefore cannot apply the
     * list without also applying both flags from the same call.
     */
    @Override
    public void updateAdapter(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.updateAdapter(items, clearItems, hasNextPage);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The restored uuids are forwarded and stored as uuids in FilesRestoredCommand. Nothing here
     * removes duplicates or drops null entries.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFilesRestored(listUUID);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The flag is copied into SwipeProgressCommand. Calling this with true and then false gives
     * two distinct commands, and both go to the log in the order of the calls.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SwipeProgressCommand command = new SwipeProgressCommand(visible);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.setSwipeProgressVisible(visible);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * deletedFiles and deleteFilesResult are kept together. Here the result type is parameterised
     * on BaseFileItemVo, so it cannot be swapped with the LocalFileDeleteRequestEntity form used
     * by onLocalFilesDeleted.
     */
    @Override
    public void onOutOfSyncDeleteRequested(List<? extends BaseFileItemVo> deletedFiles, FileDeleter.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        OutOfSyncDeleteCommand command = new OutOfSyncDeleteCommand(deletedFiles, deleteFilesResult);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onOutOfSyncDeleteRequested(deletedFiles, deleteFilesResult);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * fileIds and isFavorite are forwarded together. The tag onFavouritesActionFinished uses the
     * same spelling as this method, which differs from onFavoriteChanged.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesFinishedCommand command = new FavouritesFinishedCommand(fileIds, isFavorite);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * No arguments. The command shares its name, showAppRater, with the view method, and each call
     * adds a new instance to the log.
     */
    @Override
    public void showAppRater() {
        AppRaterCommand command = new AppRaterCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.showAppRater();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The items go to the views and into TrashSuccessAnalyticsCommand under the tag
     * sendTrashActionSuccessAnalytics. The list is not copied.
     */
    @Override
    public void sendTrashSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        TrashSuccessAnalyticsCommand command = new TrashSuccessAnalyticsCommand(fileItems);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.sendTrashSuccessAnalytics(fileItems);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Album items are forwarded unchanged, and AlbumsUnhiddenCommand stores them as items for
     * replay.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onAlbumsUnhidden(listItems);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * uris and action are forwarded as received. The int action has no range check here, and the
     * command's tag, shareFilesInternalApps, differs from this method name.
     */
    @Override
    public void shareFilesInternally(List<? extends Uri> uris, int action) {
        ShareFilesInternallyCommand command = new ShareFilesInternallyCommand(uris, action);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.shareFilesInternally(uris, action);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * No data is carried. SyncStoppedCommand is created on every call, whether or not any view is
     * attached.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onSyncStopped();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * fileIds, actionStartFolder and action are captured in the order the view method expects. A
     * null actionStartFolder is passed on unchanged.
     */
    @Override
    public void onUploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedCommand command = new UploadNotSyncedCommand(fileIds, actionStartFolder, action);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The Uri and content type are forwarded together, so a replay gives a view the same file
     * reference and type string as the live call.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * fileIds and showToast go into DeleteFilesFinishedCommand. A replay repeats the toast
     * decision made by the original caller, not a new one.
     */
    @Override

    public void onDeleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onDeleteFilesFinished(fileIds, showToast);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The Uri and item are stored as a pair. A view attaching later receives the same item object
     * alongside the same Uri.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Same shape as onFilesRestored: a uuid list forwarded unchanged and stored as uuids, here in
     * FilesUnhiddenCommand.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFilesUnhidden(listUUID);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * uuid, contentType and showToast are captured in one command. The boolean is copied while the
     * strings are shared references.
     */
    @Override
    public void onSharedTrashFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashFinishedCommand command = new SharedTrashFinishedCommand(uuid, contentType, showToast);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onSharedTrashFinished(uuid, contentType, showToast);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * File ids are forwarded unchanged. The command's tag, hideFileActionFinished, differs from
     * this method name.
     */
    @Override
    public void onHideFileFinished(List<String> fileIds) {
        HideFileFinishedCommand command = new HideFileFinishedCommand(fileIds);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onHideFileFinished(fileIds);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * This command uses SkipStrategy, unlike most in this class, yet the method still follows the
     * same beforeDispatch, views, afterDispatch order.
     */
    @Override
    public void setEndlessScrollEnabled(boolean enable) {
        EndlessScrollCommand command = new EndlessScrollCommand(enable);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.setEndlessScrollEnabled(enable);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The Throwable goes directly to each view and is also stored. A view attached later may
     * receive the very same exception object on replay.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.showError(throwable);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * isShow is copied into the command as show, and the view gets the same value now and on any
     * replay.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        CancelableDialogCommand command = new CancelableDialogCommand(isShow);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.showCancelableDialog(isShow);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Takes no arguments. Each call creates a FinishActionModeCommand whose tag is the same as the
     * view method name.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.finishActionMode();
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * albumsCount is copied as an int and forwarded unchanged. The tag,
     * sendDownloadAlbumAnalytics, orders its words differently from this method name.
     */
    @Override
    public void sendAlbumDownloadAnalytics(int albumsCount) {
        AlbumDownloadAnalyticsCommand command = new AlbumDownloadAnalyticsCommand(albumsCount);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.sendAlbumDownloadAnalytics(albumsCount);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The value named hiddenPhotoAndVideoSort is wrapped in SortArrangementCommand and stored as
     * sortOrder. The method, parameter and field names all differ, but it is one value carried
     * through unchanged.
     */
    @Override
    public void showItemCount(int hiddenPhotoAndVideoSort) {
        SortArrangementCommand command = new SortArrangementCommand(hiddenPhotoAndVideoSort);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.showItemCount(hiddenPhotoAndVideoSort);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Each pair couples a file item with its local delete request. The list of pairs goes to the
     * views and into the command by reference.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.deleteFilesWithLocalCopies(pairs);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The ids of the files being acted on are forwarded unchanged. UploadingStateCommand keeps the
     * same list for replay.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        UploadingStateCommand command = new UploadingStateCommand(actionFileIds);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.setUploadingState(actionFileIds);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Example: a call with 3 and 1 makes each view run showDeleteSuccessSnackbar(3, 1) now. A
     * replay runs it with 3 and 1 again, because both ints were copied into the command.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        DeleteSuccessSnackbarCommand command = new DeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The Uri list goes to the views and into FilesDownloadFinishedCommand by reference. An empty
     * list is forwarded like any other.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onFilesDownloadFinished(uris);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The folder id is passed on unchanged. DeleteFolderFinishedCommand keeps it under the tag
     * deleteFolderFinished.
     */
    @Override
    public void onDeleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onDeleteFolderFinished(folderId);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The map from Long to String is forwarded as one object, both to the views and into
     * AddItemsToAlbumCommand.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.addItemsToAlbum(itemIds);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The items are forwarded and stored under the tag sendDeleteActionFailureAnalytics. It is the
     * failure counterpart of onDeleteActionSucceeded.
     */
    @Override
    public void sendDeleteFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        DeleteFailureAnalyticsCommand command = new DeleteFailureAnalyticsCommand(fileItems);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.sendDeleteFailureAnalytics(fileItems);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The id list is forwarded unchanged. PhotosRemovedFromAlbumCommand stores it under the name
     * fileIds.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onPhotosRemovedFromAlbum(list);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * The ids go into HideAlbumFinishedCommand, whose tag, hideAlbumActionFinished, differs from
     * this method name.
     */
    @Override
    public void onHideAlbumFinished(List<String> fileIds) {
        HideAlbumFinishedCommand command = new HideAlbumFinishedCommand(fileIds);
        commandLog.beforeDispatch(command);
        if (views != null && !views.isEmpty()) {
            for (MediaListView3 view : views) {
                view.onHideAlbumFinished(fileIds);
            }
            commandLog.afterDispatch(command);
        }
    }

    /**
     * Each nested command stores the arguments of one view call in final fields and replays them
     * unchanged in dispatchTo. The tag string and strategy class given to the base constructor
     * decide how the command log keeps it. The tag does not have to match the view method name;
     * this one does ("addItemsToAlbum").
     */
    public class AddItemsToAlbumCommand extends ViewCommand<MediaListView3> {

        /**
         * The map is kept by reference, so any later change the caller makes to it is also seen on
         * replay.
         */
        public final Map<Long, String> itemIds;

        /**
         * Package-private, so commands like this one are built by the forwarding methods above. As
         * a non-static inner class, each instance also holds a reference to the enclosing
         * FilesViewState for as long as the log keeps it.
         */
        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", AddToEndSingleStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            // Replay passes the stored map reference, so the view sees the map's contents as they
            // are at replay time.
            mediaListView.addItemsToAlbum(itemIds);
        }
    }

    /**
     * The folder id is replayed to onDeleteFolderFinished.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<MediaListView3> {

        public final String folderId;

        /**
         * Built by onDeleteFolderFinished. A null folderId is stored and replayed without a check.
         */
        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", AddToEndSingleStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onDeleteFolderFinished(folderId);
        }
    }

    /**
     * The Uri list is kept by reference.
     */
    public class FilesDownloadFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<? extends Uri> uris;

        /**
         * Built by onFilesDownloadFinished. Its tag is the same as the view method name it
         * replays.
         */
        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", AddToEndSingleStrategy.class);
            this.uris = uris;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * Both counts are replayed as given. No check on zero or negative values is made here.
     */
    public class DeleteSuccessSnackbarCommand extends ViewCommand<MediaListView3> {

        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        /**
         * Example: a call with 5 and 0 stores 5 and 0, and replay calls
         * showDeleteSuccessSnackbar(5, 0) with the local count still zero.
         */
        DeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", AddToEndSingleStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * The list of file ids is kept by reference and replayed.
     */
    public class UploadingStateCommand extends ViewCommand<MediaListView3> {

        public final List<String> actionFileIds;

        /**
         * Built by setUploadingState, and its tag matches that method name.
         */
        UploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", AddToEndSingleStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.setUploadingState(actionFileIds);
        }
    }

    /**
     * The pairs are kept by reference and replayed.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<MediaListView3> {

        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        /**
         * The list of pairs is stored as one reference, so the pairs inside are the same objects
         * the view received live.
         */
        DeleteFilesWithLocalCopiesCommand(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", AddToEndSingleStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.deleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * Replays showItemCount. The field is named sortOrder and the tag is "setSortAndArrangement".
     * SortCommandStrategy decides how the log keeps it, rather than AddToEndSingleStrategy.
     */
    public class SortArrangementCommand extends ViewCommand<MediaListView3> {

        public final int sortOrder;

        /**
         * The parameter order becomes sortOrder. It is the int that showItemCount was called with.
         */
        SortArrangementCommand(int order) {
            super("setSortAndArrangement", SortCommandStrategy.class);
            this.sortOrder = order;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.showItemCount(sortOrder);
        }
    }

    /**
     * Replays showFileItems with the stored list. It shares SortCommandStrategy with
     * SortArrangementCommand but uses its own tag, "trashAlbumsSuccess".
     */
    public class TrashAlbumsSuccessCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> items;

        /**
         * Built by showFileItems, with listItems stored as items. Of the commands here, only this
         * list-carrying one shares SortCommandStrategy with the int-valued SortArrangementCommand.
         */
        TrashAlbumsSuccessCommand(List<? extends BaseFileItemVo> listItems) {
            super("trashAlbumsSuccess", SortCommandStrategy.class);
            this.items = listItems;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.showFileItems(items);
        }
    }

    /**
     * clearItems and hasNextPage are replayed together with the same list. A view attaching later
     * gets exactly the page and flags from the original call.
     */
    public class UpdateAdapterCommand extends ViewCommand<MediaListView3> {

        public final List<? extends MediaItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        /**
         * Example: updateAdapter(page, true, false) stores page, true and false, and replay calls
         * updateAdapter(page, true, false) with the same list object.
         */
        UpdateAdapterCommand(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", AddToEndSingleStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * Uses SkipStrategy, so how the log treats this command depends on that strategy, not on
     * AddToEndSingleStrategy.
     */
    public class EndlessScrollCommand extends ViewCommand<MediaListView3> {

        public final boolean enable;

        /**
         * The tag setEndlessScrollEnable ends in Enable, while the view method it replays is
         * setEndlessScrollEnabled.
         */
        EndlessScrollCommand(boolean enable) {
            super("setEndlessScrollEnable", SkipStrategy.class);
            this.enable = enable;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.setEndlessScrollEnabled(enable);
        }
    }

    /**
     * The Uri and the content type are replayed unchanged.
     */
    public class FileDownloadedForPreviewCommand extends ViewCommand<MediaListView3> {

        public final Uri uri;
        public final String contentType;
        /**
         * Built by onFileDownloadedForPreview. Neither the Uri nor the content type is checked for
         * null.
         */
        FileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super ("onFileDownloadedForPreview", AddToEndSingleStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * Takes no arguments, so only the tag and strategy tell one instance from another.
     */
    public class SyncStoppedCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by onSyncStopped. With no fields, the constructor passes only its tag and strategy
         * to the base class.
         */
        SyncStoppedCommand() {
            super ("onSyncStopped", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onSyncStopped();
        }
    }

    /**
     * actionStartFolder and action are replayed exactly as received, including null.
     */
    public class UploadNotSyncedCommand extends ViewCommand<MediaListView3> {

        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        /**
         * Built by onUploadNotSyncedFinished. The tag drops the on prefix of that method name.
         */
        UploadNotSyncedCommand(List<String> fileIds, String actionStartFolder, int action) {
            super ("uploadNotSyncedFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * action is an int passed straight through. Its meaning belongs to the view.
     */
    public class ShareFilesInternallyCommand extends ViewCommand<MediaListView3> {

        public final List<? extends Uri> uris;
        public final int action;

        /**
         * Built by shareFilesInternally. The tag, shareFilesInternalApps, differs from that method
         * name.
         */
        ShareFilesInternallyCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", AddToEndSingleStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.shareFilesInternally(uris, action);
        }
    }

    /**
     * Replays onAlbumsUnhidden with the stored items.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> items;

        /**
         * Built by onAlbumsUnhidden, with listItems stored as items.
         */
        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", AddToEndSingleStrategy.class);
            this.items = listItems;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onAlbumsUnhidden(items);
        }
    }

    /**
     * The constructor parameter contentTypeText is stored as the field contentType.
     */
    public class EndSharingFinishedCommand extends ViewCommand<MediaListView3> {

        public final String uuid;
        public final String contentType;

        /**
         * Built by onEndSharing. The tag adds Finished to that method name.
         */
        EndSharingFinishedCommand(String uuid, String contentTypeText) {
            super("onEndSharingFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentTypeText;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onEndSharing(uuid, contentType);
        }
    }

    /**
     * The tag "isAiGenerationFullyEnabled" names the state, not the view method
     * onAiGenerationStateChanged.
     */
    public class AiGenerationStateCommand extends ViewCommand<MediaListView3> {

        public final boolean isFullyEnabled;

        /**
         * The field is assigned without this., which works because the parameter name differs from
         * the field name.
         */
        AiGenerationStateCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", AddToEndSingleStrategy.class);
            isFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onAiGenerationStateChanged(isFullyEnabled);
        }
    }

    /**
     * aiUsedQuota is replayed as the raw int received. No range is enforced in this command.
     */
    public class GenerateAiCommand extends ViewCommand<MediaListView3> {

        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        /**
         * Example: onGenerateAi(true, 7, id) stores true, 7 and id, and replay calls
         * onGenerateAi(true, 7, id).
         */
        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", AddToEndSingleStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    /**
     * contentTypeText is stored as contentType. showToast is replayed so the view makes the same
     * choice on replay.
     */
    public class SharedTrashFinishedCommand extends ViewCommand<MediaListView3> {

        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        /**
         * Built by onSharedTrashFinished. The tag, sharedTrashActionFinished, differs from that
         * method name, and all three values keep their order on replay.
         */
        SharedTrashFinishedCommand(String uuid, String contentTypeText, boolean showToast) {
            super("sharedTrashActionFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentTypeText;
            this.showToast = showToast;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onSharedTrashFinished(uuid, contentType, showToast);
        }
    }

    /**
     * albumsCount is stored and replayed as given, including zero.
     */
    public class AlbumDownloadAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final int albumsCount;

        /**
         * Built by sendAlbumDownloadAnalytics. The tag puts the words in a different order.
         */
        AlbumDownloadAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", AddToEndSingleStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.sendAlbumDownloadAnalytics(albumsCount);
        }
    }

    /**
     * The uploaded ids are replayed to onBlockingUploadFinished.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<String> uploadedFileIds;

        /**
         * Built by onBlockingUploadFinished. The id list is shared with the original call.
         */
        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super ("onBlockingUploadFinished", AddToEndSingleStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * The url string is replayed as received.
     */
    public class SharePublicLinkCommand extends ViewCommand<MediaListView3> {

        public final String url;

        /**
         * Built by onSharePublicLink. Replay hands the view the same string object.
         */
        SharePublicLinkCommand(String url) {
            super ("onSharePublicLink", AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onSharePublicLink(url);
        }
    }

    /**
     * Takes no arguments. Replaying it calls onUploadForShareComplete again.
     */
    public class UploadForShareCompleteCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by onUploadForShareComplete. Having no fields, a replayed instance makes the same
         * call as any other.
         */
        UploadForShareCompleteCommand () {
            super ("onUploadForShareComplete", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onUploadForShareComplete();
        }
    }

    /**
     * showSnackBar is part of the replayed state, so a later view gets the same snackbar decision.
     */
    public class TrashActionFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<String> fileIds;
        public final boolean showSnackBar;

        /**
         * Example: onTrashActionFinished(ids, false) stores ids and false, so replay calls
         * onTrashActionFinished(ids, false) and never turns the flag to true.
         */
        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super ("trashActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onTrashActionFinished(fileIds, showSnackBar);
        }
    }

    /**
     * showToast is replayed together with the ids, as in the original call.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<String> fileIds;
        public final boolean showToast;

        /**
         * Built by onDeleteFilesFinished. The tag drops that method's on prefix.
         */
        DeleteFilesFinishedCommand (List<String> fileIds, boolean showToast) {
            super ("deleteFilesFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onDeleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * Replays onAlbumsRestored with the stored album items.
     */
    public class AlbumsRestoredCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> albumItems;

        /**
         * Built by onAlbumsRestored. The list keeps the same name as the parameter.
         */
        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onAlbumsRestored(albumItems);
        }
    }

    /**
     * As in EndSharingFinishedCommand, contentTypeText is stored as contentType.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<MediaListView3> {

        public final String uuid;
        public final String contentType;

        /**
         * Built by onLeaveSharing. The tag adds Finished to that method name.
         */
        LeaveSharingFinishedCommand(String uuid, String contentTypeText) {
            super("onLeaveSharingFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.contentType = contentTypeText;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onLeaveSharing(uuid, contentType);
        }
    }

    /**
     * The tag "onErrorAddingToAlbum" differs from the view method onAddToAlbumError.
     */
    public class AddToAlbumErrorCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by onAddToAlbumError. Without fields, every instance replays the same call.
         */
        AddToAlbumErrorCommand() {
            super("onErrorAddingToAlbum", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onAddToAlbumError();
        }
    }

    /**
     * The album ids are replayed to onDeleteAlbumsFinished.
     */
    public class DeleteAlbumsFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<String> albumIds;

        /**
         * Built by onDeleteAlbumsFinished. The tag, deleteAlbumsActionFinished, differs from that
         * name.
         */
        DeleteAlbumsFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", AddToEndSingleStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onDeleteAlbumsFinished(albumIds);
        }
    }

    /**
     * withContent is replayed with the album items.
     */
    public class TrashAlbumFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        /**
         * Built by onTrashAlbumFinished. Both values are stored in parameter order.
         */
        TrashAlbumFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onTrashAlbumFinished(albumItems, withContent);
        }
    }

    /**
     * Replays onHideActionFinished even though the tag is "sendHideActionAnalytics".
     */
    public class HideActionAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        /**
         * Built by onHideActionFinished. The flag is a copied boolean, while the list is a shared
         * reference.
         */
        HideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onHideActionFinished(fileItems, isSuccessful);
        }
    }


    /**
     * Replays onUnhideActionFinished under the tag "sendUnhideActionAnalytics".
     */
    public class UnhideActionAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        /**
         * Built by onUnhideActionFinished. It has the same two fields as
         * HideActionAnalyticsCommand.
         */
        UnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", AddToEndSingleStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onUnhideActionFinished(listItems, isSuccessful);
        }
    }

    /**
     * Replays onRestoreActionFinished under the tag "sendRestoreActionAnalytics".
     */
    public class RestoreActionAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        /**
         * Built by onRestoreActionFinished. It carries the same field pair as the hide and unhide
         * analytics commands.
         */
        RestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", AddToEndSingleStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onRestoreActionFinished(listItems, isSuccessful);
        }
    }

    /**
     * Takes no arguments and is replayed under the tag "moveActionFinished".
     */
    public class MoveFinishedCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by onMoveActionFinished. The tag drops the on prefix.
         */
        MoveFinishedCommand() {
            super("moveActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onMoveActionFinished();
        }
    }

    /**
     * Takes no arguments and is replayed under the tag "copyActionFinished".
     */
    public class CopyFinishedCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by onCopyActionFinished. It has the same shape as MoveFinishedCommand but a
         * different tag and view method.
         */
        CopyFinishedCommand() {
            super("copyActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onCopyActionFinished();
        }
    }

    /**
     * Replays showEmptyState. The class name and the tag "refreshScreen" differ from the view
     * method it calls.
     */
    public class RefreshScreenCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by showEmptyState. No fields are stored, so a replay needs nothing but the view.
         */
        RefreshScreenCommand() {
            super("refreshScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.showEmptyState();
        }
    }

    /**
     * The field is named mimeTypes, while the view parameter is named fileMimeTypes.
     */
    public class DownloadAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final List<String> mimeTypes;
        public final boolean isAlbum;
        /**
         * Built by onDownloadAnalytics. Replay passes mimeTypes back as the view's fileMimeTypes
         * argument.
         */
        DownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super ("sendDownloadAnalytics", AddToEndSingleStrategy.class);
            this.mimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onDownloadAnalytics(mimeTypes, isAlbum);
        }
    }

    /**
     * actionType is forwarded unchanged together with the same item instance.
     */
    public class DownloadUrlReceivedCommand extends ViewCommand<MediaListView3> {

        public final BaseFileItemVo item;
        public final int actionType;

        /**
         * Built by onDownloadUrlReceived. The item is held by reference, while actionType is
         * copied.
         */
        DownloadUrlReceivedCommand(BaseFileItemVo item, int actionType) {
            super ("onDownloadUrlForActionReceived", AddToEndSingleStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onDownloadUrlReceived(item, actionType);
        }
    }

    /**
     * The folder id is replayed to onFolderRestored.
     */
    public class FolderRestoredCommand extends ViewCommand<MediaListView3> {

        public final String folderId;

        /**
         * Built by onFolderRestored. The folder id is stored unchanged, null included.
         */
        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", AddToEndSingleStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFolderRestored(folderId);
        }
    }

    /**
     * The list of uuids is held by reference and replayed as is.
     */
    public class FilesRestoredCommand extends ViewCommand<MediaListView3> {

        public final List<String> uuids;

        /**
         * Built by onFilesRestored, with the parameter listUUID stored as uuids.
         */
        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", AddToEndSingleStrategy.class);
            this.uuids = listUUID;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFilesRestored(uuids);
        }
    }

    /**
     * The list of uuids is held by reference and replayed as is.
     */
    public class FilesUnhiddenCommand extends ViewCommand<MediaListView3> {

        public final List<String> uuids;

        /**
         * Built by onFilesUnhidden. It has the same shape as FilesRestoredCommand but replays a
         * different view method.
         */
        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", AddToEndSingleStrategy.class);
            this.uuids = listUUID;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFilesUnhidden(uuids);
        }
    }


    /**
     * The items are replayed under the tag "sendDeleteActionFailureAnalytics".
     */
    public class DeleteFailureAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> fileItems;

        /**
         * Built by sendDeleteFailureAnalytics. The list is shared with the original call.
         */
        DeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super ("sendDeleteActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.sendDeleteFailureAnalytics(fileItems);
        }
    }

    /**
     * Takes no arguments. Replaying it calls onPhotosRemovedFailure on the view.
     */
    public class PhotosRemovedFailureAnalyticsCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by onPhotosRemovedFailure. Its tag is far longer than that method name.
         */
        PhotosRemovedFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onPhotosRemovedFailure();
        }
    }

    /**
     * Replays onDeleteActionSucceeded under the tag "sendDeleteActionSuccessAnalytics".
     */
    public class DeleteSuccessAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> fileItems;

        /**
         * Built by onDeleteActionSucceeded. The tag is named for analytics.
         */
        DeleteSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super ("sendDeleteActionSuccessAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onDeleteActionSucceeded(fileItems);
        }
    }

    /**
     * The items are replayed under the tag "sendTrashActionFailureAnalytics".
     */
    public class TrashFailureAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> fileItems;

        /**
         * Built by onTrashFailureAnalytics. The tag adds Action to the words of that method name.
         */
        TrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super ("sendTrashActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onTrashFailureAnalytics(fileItems);
        }
    }

    /**
     * The items are replayed under the tag "sendTrashActionSuccessAnalytics".
     */
    public class TrashSuccessAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> fileItems;

        /**
         * Built by sendTrashSuccessAnalytics. It carries the same list type as
         * TrashFailureAnalyticsCommand.
         */
        TrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super ("sendTrashActionSuccessAnalytics", AddToEndSingleStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.sendTrashSuccessAnalytics(fileItems);
        }
    }

    /**
     * The share url and types are replayed together.
     */
    public class ShareFinishedCommand extends ViewCommand<MediaListView3> {

        public final String shareUrl;
        public final List<String> shareTypes;

        /**
         * Built by onShareActionFinished. The tag drops the on prefix.
         */
        ShareFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", AddToEndSingleStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onShareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * Replays onFavoriteChanged with the stored flag. The class name and the tag
     * ("sendFavoritesActionFailureAnalytics") do not follow the view method's name.
     */
    public class FavoritesFailureAnalyticsCommand extends ViewCommand<MediaListView3> {

        public final boolean isFavorite;
        /**
         * Built by onFavoriteChanged. The boolean is copied, so nothing the caller does later can
         * change what a replay delivers.
         */
        FavoritesFailureAnalyticsCommand(boolean isFavorite) {
            super ("sendFavoritesActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFavoriteChanged(isFavorite);
        }
    }

    /**
     * The ids are stored as localIds and replayed to onFaceImageRemoved.
     */
    public class FaceImageRemovedCommand extends ViewCommand<MediaListView3> {

        public final List<Long> localIds;
        /**
         * Built by onFaceImageRemoved. The tag, onFaceImageRemovedFromAlbum, is longer than that
         * method name.
         */
        FaceImageRemovedCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", AddToEndSingleStrategy.class);
            this.localIds = list;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFaceImageRemoved(localIds);
        }
    }

    /**
     * All four arguments are kept by reference and replayed together. deleteFilesResult is typed
     * on LocalFileDeleteRequestEntity here, while OutOfSyncDeleteCommand uses BaseFileItemVo.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<MediaListView3> {

        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        public final FileDeleter.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        /**
         * Built by onLocalFilesDeleted. The four values are stored in the same order as the view
         * method's parameters.
         */
        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, FileDeleter.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", AddToEndSingleStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onLocalFilesDeleted(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult,
                    serverItemsToDelete);
        }
    }
    
    /**
     * The Throwable is held until the command leaves the log, and the same instance is given to
     * every view it is replayed to.
     */
    public class ShowErrorCommand extends ViewCommand<MediaListView3> {

        public final Throwable throwable;

        /**
         * Built by showError. A null throwable is stored and replayed without a check.
         */
        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.showError(throwable);
        }
    }

    /**
     * Replays the dialog flag as it was received.
     */
    public class CancelableDialogCommand extends ViewCommand<MediaListView3> {

        public final boolean show;

        /**
         * Built by showCancelableDialog, with the parameter isShow stored as show.
         */
        CancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", AddToEndSingleStrategy.class);
            this.show = isShow;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.showCancelableDialog(show);
        }
    }

    /**
     * Takes no arguments. Replaying it calls finishActionMode on the view.
     */
    public class FinishActionModeCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by finishActionMode. The tag and the view method share that name.
         */
        FinishActionModeCommand() {
            super("finishActionMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.finishActionMode();
        }
    }

    /**
     * The tag is "showPreloadDialog", while the view method is setPreloadDialogVisible.
     */
    public class PreloadDialogCommand extends ViewCommand<MediaListView3> {

        public final boolean show;

        /**
         * Built by setPreloadDialogVisible. The flag is copied into show.
         */
        PreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.setPreloadDialogVisible(show);
        }
    }

    /**
     * Takes no arguments. Replaying it calls showAppRater on the view.
     */
    public class AppRaterCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by showAppRater. With no fields, every replay makes the same call.
         */
        AppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.showAppRater();
        }
    }

    /**
     * Replays the last swipe-progress flag received.
     */
    public class SwipeProgressCommand extends ViewCommand<MediaListView3> {

        public final boolean visible;

        /**
         * Built by setSwipeProgressVisible. The flag is stored and replayed unchanged.
         */
        SwipeProgressCommand(boolean visible) {
            super("setSwipeProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * The result type is FileDeleter.DeleteFilesResult<BaseFileItemVo>, unlike
     * DeleteLocalFilesCommand, which uses the LocalFileDeleteRequestEntity form.
     */
    public class OutOfSyncDeleteCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> deletedFiles;
        public final FileDeleter.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        /**
         * Built by onOutOfSyncDeleteRequested. The tag, sendRequestToDeleteOutOfSyncLocalFiles,
         * differs from that method name.
         */
        OutOfSyncDeleteCommand(List<? extends BaseFileItemVo> deletedFiles, FileDeleter.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super ("sendRequestToDeleteOutOfSyncLocalFiles", AddToEndSingleStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onOutOfSyncDeleteRequested(deletedFiles, deleteFilesResult);
        }
    }

    /**
     * The ids and the favourite flag are replayed together.
     */
    public class FavouritesFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<String> fileIds;
        public final boolean isFavorite;

        /**
         * Built by onFavouritesActionFinished. The tag matches that method, including the spelling
         * Favourites.
         */
        FavouritesFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * The Uri and the item are kept together so a replay gives the view the same pair.
     */
    public class FileSavedForEditCommand extends ViewCommand<MediaListView3> {

        public final Uri uri;
        public final BaseFileItemVo itemVo;

        /**
         * Built by onFileSavedForEdit. Neither the Uri nor the item is checked for null.
         */
        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", AddToEndSingleStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Takes no arguments. Replaying it calls onFileDownloadError on the view.
     */
    public class FileDownloadErrorCommand extends ViewCommand<MediaListView3> {

        /**
         * Built by onFileDownloadError. The tag and the view method share that name.
         */
        FileDownloadErrorCommand() {
            super("onFileDownloadError", AddToEndSingleStrategy.class);
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onFileDownloadError();
        }
    }

    /**
     * The lazy IntentSender providers are kept unevaluated inside the command. Replaying hands the
     * same providers to the view rather than new ones.
     */
    public class DeleteBeforeAlbumTrashCommand extends ViewCommand<MediaListView3> {

        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteBeforeAlbumTrashCommand(
                List<? extends BaseFileItemVo> albumItems,
                List<String> serverIdsToDelete,
                List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            // Built by onDeleteBeforeAlbumTrash. The tag,
            // deleteFilesWithLocalCopiesBeforeAlbumTrash, differs from that method name.
            super ("deleteFilesWithLocalCopiesBeforeAlbumTrash", AddToEndSingleStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onDeleteBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    /**
     * The file ids are replayed to onHideFileFinished.
     */
    public class HideFileFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<String> fileIds;

        /**
         * Built by onHideFileFinished. The tag, hideFileActionFinished, differs from that method
         * name.
         */
        HideFileFinishedCommand(List<String> fileIds) {
            super ("hideFileActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onHideFileFinished(fileIds);
        }
    }

    /**
     * The ids are replayed to onHideAlbumFinished.
     */
    public class HideAlbumFinishedCommand extends ViewCommand<MediaListView3> {

        public final List<String> fileIds;

        /**
         * Built by onHideAlbumFinished. The tag, hideAlbumActionFinished, differs from that method
         * name.
         */
        HideAlbumFinishedCommand(List<String> fileIds) {
            super ("hideAlbumActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onHideAlbumFinished(fileIds);
        }
    }

    /**
     * The ids are replayed to onPhotosRemovedFromAlbum.
     */
    public class PhotosRemovedFromAlbumCommand extends ViewCommand<MediaListView3> {

        public final List<String> fileIds;

        /**
         * Built by onPhotosRemovedFromAlbum, which names its argument list, while here it is
         * stored as fileIds.
         */
        PhotosRemovedFromAlbumCommand(List<String> fileIds) {
            super ("onPhotosRemovedFromAlbum", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void dispatchTo(MediaListView3 mediaListView) {
            mediaListView.onPhotosRemovedFromAlbum(fileIds);
        }
    }
}
