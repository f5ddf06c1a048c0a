/*
 * Turns every FileListView4 call made on the store into a command object and pushes it to the
 * views kept by the base class, so a call made while nothing is attached is left waiting in the
 * shared commandLog. Each public method pairs with one inner command class. That class's final
 * fields capture the call's arguments by reference, and its apply method repeats the same
 * interface call on whatever view it is given. The tag string and strategy class handed to
 * ViewCommand are fixed per command class. The store declares no fields of its own: commandLog and
 * views come from MvpBasePresenter, and the live path and the replay path meet only in these
 * command objects.
 */
package unnamed;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import kotlin.Lazy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * View-state proxy for FileListView4: every call on this class is recorded as a command object and
 * forwarded to every attached view. Each override follows the same order: build the command, add
 * it to commandLog, deliver it to the views, then remove that same command instance. A command
 * stays in commandLog only when no view was attached to receive it at call time.
 */
public class FileActionsViewStore extends MvpBasePresenter<FileListView4> implements FileListView4 {


    /**
     * Records under the tag "onFilesDeletedFromCache", not "onFileItemsLoaded". Anything that
     * looks commands up by tag must use that string.
     */
    @Override
    public void onFileItemsLoaded(ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult, List<? extends BaseFileItemVo> deletedItems, int missingItemsCount) {
        // Building the command first gives the add, the delivery loop and the final remove one
        // shared instance, and the remove at the end is handed that same reference rather than a
        // newly built command.
        FilesDeletedFromCacheCommand command = new FilesDeletedFromCacheCommand(deleteFilesResult, deletedItems, missingItemsCount);
        // The command is logged before delivery. If views is null or empty, it is left in
        // commandLog, so it is still there when a view attaches.
        commandLog.add(command);

        // A null views collection and an empty one are treated the same: nothing is delivered and
        // the command stays logged.
        if (this.views != null && !this.views.isEmpty()) {
            // Each view receives the very same references, with no copy made in between, so a view
            // that alters deletedItems alters what the next view in views, and any later replay of
            // the logged command, will see.
            for (FileListView4 view : this.views) {
                // Arguments are passed through as given. Null lists or null results go straight to
                // the views, and the logged command holds the same references.
                view.onFileItemsLoaded(deleteFilesResult, deletedItems, missingItemsCount);
            }
            // This removes the exact instance added above, so other logged commands are left
            // alone. If a view throws inside the loop, this line is never reached and the command
            // stays logged.
            commandLog.remove(command);
        }
    }

    /**
     * A worked case that holds for every method below: with views holding two views, the interface
     * call runs twice and commandLog grows by one at the add and shrinks by one at the remove.
     * With views null or empty, the loop never runs and commandLog ends one entry larger than
     * before.
     */
    @Override
    public void onFavoritesActionFailed(boolean isFavorite) {
        // The isFavorite flag is the whole payload; true and false take the same path, since the
        // method never branches on it.
        SendFavoritesFailureAnalyticsCommand command = new SendFavoritesFailureAnalyticsCommand(isFavorite);
        commandLog.add(command);

        // The null test must come before isEmpty: the && short-circuits, which keeps isEmpty from
        // being called on a null views.
        if (this.views != null && !this.views.isEmpty()) {
            // Views are reached in the iteration order of the views collection; a later view is
            // called only after every earlier one has returned.
            for (FileListView4 view : this.views) {
                view.onFavoritesActionFailed(isFavorite);
            }
            // Removal happens once, after the whole loop and not once per view, so the entry stays
            // in commandLog for as long as any view is still being called.
            commandLog.remove(command);
        }
    }

    /**
     * listItems and isSuccessful are captured together in SendRestoreActionAnalyticsCommand, so a
     * replay cannot pair a list with a different outcome flag.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }
            commandLog.remove(command);
        }
    }

    /**
     * A single boolean result is recorded. Because the tag is fixed by the command class, calls
     * with true and then false produce two commands with the same tag but different
     * aiGenerationFullyEnabled values.
     */
    @Override
    public void onAiGenerationEnabledChecked(boolean aiGenerationFullyEnabled) {
        AiGenerationEnabledCommand command = new AiGenerationEnabledCommand(aiGenerationFullyEnabled);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onAiGenerationEnabledChecked(aiGenerationFullyEnabled);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Delivers four related results together. The logged command keeps them in one object, so a
     * later replay hands a view the same set as the live call.
     */
    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // All four references go into one command, so they are always delivered to a view as a
        // unit.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        // The add comes before the views check, so with no view attached all four delete results
        // remain together in commandLog as one entry.
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                // The live call passes the method parameters, not the command fields, but both
                // hold the same four references, so a view sees identical values either way.
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            commandLog.remove(command);
        }
    }

    /**
     * fileMimeTypes is stored as given; a null or empty list is logged and delivered the same as a
     * filled one, since nothing here inspects it.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            commandLog.remove(command);
        }
    }

    /**
     * albumItems is passed through as a single reference, so removing items from it after this
     * call returns changes what a still-logged AlbumsRestoredCommand hands to a view.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onAlbumsRestored(albumItems);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The uuid and contentType strings are kept side by side in LeaveSharingFinishedCommand; a
     * null in either is neither checked nor replaced.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onLeaveSharingFinished(uuid, contentType);
            }
            commandLog.remove(command);
        }
    }

    /**
     * With no arguments, every call builds a separate ErrorAddingToAlbumCommand; three calls with
     * no view attached hand three distinct instances to commandLog.add.
     */
    @Override
    public void onErrorAddingToAlbum() {
        ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onErrorAddingToAlbum();
            }
            commandLog.remove(command);
        }
    }

    /**
     * Worked case: sendHideActionAnalytics(items, false) reaches each view as (items, false), and
     * the command built here carries the same list and flag for any replay.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The uuid argument ends up in a command field named fileAttributes. Both the live and the
     * replayed calls pass that value as the third generateAi argument.
     */
    @Override
    public void generateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        // Worked case: generateAi(true, 5, id) is logged with isHasLimit true, aiUsedQuota 5 and
        // id in the third field, and reaches every view as generateAi(true, 5, id). The quota is
        // not range-checked, so 0 or a negative value passes through unchanged.
        GenerateAiActionCommand command = new GenerateAiActionCommand(isHasLimit, aiUsedQuota, uuid);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.generateAi(isHasLimit, aiUsedQuota, uuid);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Same shape as onLeaveSharingFinished but built as EndSharingFinishedCommand with its own
     * tag, so the two calls are never recorded under one tag, even with equal arguments.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onEndSharingFinished(uuid, contentType);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The flag is stored in ShowPreloadDialogCommand as show. A call with true followed by one
     * with false, both made while detached, hands two commands to commandLog.add, the true one
     * first.
     */
    @Override
    public void setPreloadDialogVisible(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.setPreloadDialogVisible(show);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Only a success list is recorded here; the failure counterpart,
     * sendDeleteActionFailureAnalytics, builds a different command class with a different tag.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionSuccessAnalyticsCommand command = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }
            commandLog.remove(command);
        }
    }

    /**
     * No argument is captured, so replaying this command and calling onCopyActionFinished live
     * produce the same view call.
     */
    @Override
    public void onCopyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onCopyActionFinished();
            }
            commandLog.remove(command);
        }
    }

    /**
     * fileIds and showSnackBar are stored together; a call with an empty list still runs the full
     * log, deliver and remove sequence.
     */
    @Override
    public void onTrashActionFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onTrashActionFinished(fileIds, showSnackBar);
            }
            commandLog.remove(command);
        }
    }

    /**
     * actionType is an int passed through unchanged; this class gives it no meaning and does not
     * check its range.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlForActionCommand command = new DownloadUrlForActionCommand(item, actionType);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }
            commandLog.remove(command);
        }
    }

    /**
     * folderId is the only payload; a null folderId is logged and delivered like any other value.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFolderRestored(folderId);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The nested generic type of localFilesDeleteRequests is carried unchanged. The Lazy values
     * are stored in the command as given, not resolved here.
     */
    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // Only references are captured. Items changed later in these lists are seen by any replay
        // of this command.
        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        // As elsewhere, the add precedes the views check, so with no view attached the three lists
        // are left in commandLog inside one command.
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                // Each Lazy inside localFilesDeleteRequests is handed on unresolved; whether and
                // when it is evaluated is left to the receiving view.
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            commandLog.remove(command);
        }
    }

    /**
     * albumIds goes into DeleteAlbumsActionFinishedCommand unchanged; an id that appears twice in
     * the list reaches the view twice, since nothing here filters it.
     */
    @Override
    public void onDeleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onDeleteAlbumsActionFinished(albumIds);
            }
            commandLog.remove(command);
        }
    }

    /**
     * uploadedFileIds is kept by reference, so if the caller reuses and clears the list
     * afterwards, a logged command replays an empty list.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            commandLog.remove(command);
        }
    }

    /**
     * A call with withContent false is recorded and delivered exactly like one with true; the
     * store never branches on the flag.
     */
    @Override
    public void onTrashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onTrashAlbumActionFinished(albumItems, withContent);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Takes no arguments. Its command class has the shorter name
     * SendPhotosRemovedFailureAnalyticsCommand, but the tag spells out the full method name.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFailureAnalyticsCommand command = new SendPhotosRemovedFailureAnalyticsCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }
            commandLog.remove(command);
        }
    }

    /**
     * url is stored as a String and is never parsed or checked here, so an empty or malformed
     * value reaches the views as given.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onSharePublicLink(url);
            }
            commandLog.remove(command);
        }
    }

    /**
     * No payload: the command only marks that the call happened, and replaying it makes the same
     * onUploadForShareComplete call.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onUploadForShareComplete();
            }
            commandLog.remove(command);
        }
    }

    /**
     * Built like onCopyActionFinished but with its own class and tag, so a move completion and a
     * copy completion stay distinguishable in commandLog.
     */
    @Override
    public void onMoveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onMoveActionFinished();
            }
            commandLog.remove(command);
        }
    }

    /**
     * fileItems is recorded in SendTrashFailureAnalyticsCommand, a separate class from the one
     * sendTrashActionSuccessAnalytics builds, so success and failure for one list stay two
     * separate entries.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashFailureAnalyticsCommand command = new SendTrashFailureAnalyticsCommand(fileItems);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }
            commandLog.remove(command);
        }
    }

    /**
     * shareUrl and shareTypes are captured as a pair; a null shareTypes list is passed through
     * without a check.
     */
    @Override
    public void onShareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onShareActionFinished(shareUrl, shareTypes);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Ids arrive as Long objects; the list may hold null elements, and nothing here unboxes or
     * checks them.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Same shape as sendRestoreActionAnalytics. This command keeps the flag under its own name
     * isSuccessful, unlike the hide command, which stores it as succeeded.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }
            commandLog.remove(command);
        }
    }

    /**
     * A no-argument error signal; repeated failures while no view is attached yield one logged
     * command per call.
     */
    @Override
    public void onFileDownloadError() {
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFileDownloadError();
            }
            commandLog.remove(command);
        }
    }

    /**
     * Uses UpdateAdapterCommand, tagged "updateAdapter". The flags clearItems and hasNextPage are
     * kept with the items, so a replay sees the same paging state.
     */
    @Override
    public void onMediaItemsSelected(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
        // The tag differs from the method name. Code that matches commands by tag sees
        // "updateAdapter".
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        // Worked case: for onMediaItemsSelected(items, true, false), the command holds clearItems
        // true and hasNextPage false, and each view receives exactly (items, true, false).
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onMediaItemsSelected(items, clearItems, hasNextPage);
            }
            commandLog.remove(command);
        }
    }

    /**
     * listUUID is stored in a command field of the same name; an empty list still goes through a
     * full log, deliver and remove cycle.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFilesRestored(listUUID);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The visible flag is captured before delivery. The method never compares it with an earlier
     * value, so a repeated true is logged and delivered again.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.setSwipeProgressVisible(visible);
            }
            commandLog.remove(command);
        }
    }

    /**
     * deletedFiles and the DeleteFilesResult are held together in
     * SendOutOfSyncDeleteRequestCommand; neither is inspected on the way to the views.
     */
    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        SendOutOfSyncDeleteRequestCommand command = new SendOutOfSyncDeleteRequestCommand(deletedFiles, deleteFilesResult);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }
            commandLog.remove(command);
        }
    }

    /**
     * fileIds and isFavorite are kept together, so the same list passed with true and then with
     * false gives two separate commands carrying opposite flags.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            commandLog.remove(command);
        }
    }

    /**
     * No payload; the store puts no limit on how often this runs, so every call goes through the
     * full log and deliver cycle.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.showAppRater();
            }
            commandLog.remove(command);
        }
    }

    /**
     * Counterpart of sendTrashActionFailureAnalytics; the success and failure calls build
     * different command classes with different tags.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashSuccessAnalyticsCommand command = new SendTrashSuccessAnalyticsCommand(fileItems);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }
            commandLog.remove(command);
        }
    }

    /**
     * listItems is held by reference in AlbumsUnhiddenCommand; unhiding files goes through
     * onFilesUnhidden with a List of String ids instead of items.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onAlbumsUnhidden(listItems);
            }
            commandLog.remove(command);
        }
    }

    /**
     * uris and action travel together; each view receives the same Uri list reference and the same
     * int.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.shareFilesInternalApps(uris, action);
            }
            commandLog.remove(command);
        }
    }

    /**
     * No payload; each call builds a fresh SyncStoppedCommand instance, independent of any earlier
     * one.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onSyncStopped();
            }
            commandLog.remove(command);
        }
    }

    /**
     * All three values are captured in one command, so the id list, the starting folder and the
     * action code are delivered to a view together.
     */
    @Override
    public void onUploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            commandLog.remove(command);
        }
    }

    /**
     * uri and contentType are kept as a pair; neither is opened, resolved or checked before
     * reaching the views.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            commandLog.remove(command);
        }
    }

    /**
     * showToast is stored beside fileIds; the store never branches on it, so false still goes
     * through logging and delivery.
     */
    @Override
    public void onDeleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onDeleteFilesFinished(fileIds, showToast);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The Uri and the item are captured together, and apply passes them back in the same order,
     * uri first.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Same shape as onFilesRestored but with its own command class and tag, so a restore and an
     * unhide of the same uuids remain separate entries.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFilesUnhidden(listUUID);
            }
            commandLog.remove(command);
        }
    }

    /**
     * uuid, contentType and showToast are kept in one command, so the flag cannot become separated
     * from the item it applies to.
     */
    @Override
    public void onSharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onSharedTrashActionFinished(uuid, contentType, showToast);
            }
            commandLog.remove(command);
        }
    }

    /**
     * fileIds is stored as given. The album variant, onHideAlbumActionFinished, builds a different
     * command class with its own tag.
     */
    @Override
    public void onHideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onHideFileActionFinished(fileIds);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The Throwable is held by reference in the logged command until delivery. With no view
     * attached, it stays in commandLog.
     */
    @Override
    public void showError(Throwable throwable) {
        // The Throwable is captured as it is; this method neither logs, wraps nor rethrows it, so
        // how it is shown is left to the views.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.showError(throwable);
            }
            commandLog.remove(command);
        }
    }

    /**
     * isShow is the single payload; true and false follow the identical path through add, delivery
     * and remove.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.showCancelableDialog(isShow);
            }
            commandLog.remove(command);
        }
    }

    /**
     * No payload; each call is logged and delivered on its own, whatever earlier finishActionMode
     * calls did.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.finishActionMode();
            }
            commandLog.remove(command);
        }
    }

    /**
     * Worked case: sendDownloadAlbumAnalytics(3) is stored as albumsCount 3 and reaches each view
     * as sendDownloadAlbumAnalytics(3); 0 and negative counts pass through the same way.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }
            commandLog.remove(command);
        }
    }

    /**
     * pairs is kept by reference; each Pair2 inside it is handed on untouched, neither split nor
     * reordered.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.deleteFilesWithLocalCopies(pairs);
            }
            commandLog.remove(command);
        }
    }

    /**
     * actionFileIds is recorded in SetUploadingStateCommand under the same name and delivered
     * unchanged; duplicate ids in the list are not removed.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.setUploadingState(actionFileIds);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The two counts are passed through unchanged. Zero or negative values are not filtered here.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        // Worked case: showDeleteSuccessSnackbar(3, 1) is stored as deletedFilesCount 3 and
        // deletedLocalFilesCount 1 and reaches each view as (3, 1). Both are plain ints, so a
        // caller that swaps the arguments gets the fields swapped too.
        ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The Uri list reaches each view as the same reference that the logged command holds.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onFilesDownloadFinished(uris);
            }
            commandLog.remove(command);
        }
    }

    /**
     * folderId is the only payload. Deleting and restoring the same folder build different
     * commands, DeleteFolderFinishedCommand and FolderRestoredCommand.
     */
    @Override
    public void onDeleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onDeleteFolderFinished(folderId);
            }
            commandLog.remove(command);
        }
    }

    /**
     * itemIds maps Long keys to String values; the map is passed on without being iterated, so its
     * order and contents are whatever the caller built.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.addItemsToAlbum(itemIds);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Failure counterpart of sendDeleteActionSuccessAnalytics, recorded with its own class and
     * tag.
     */
    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteFailureAnalyticsCommand command = new SendDeleteFailureAnalyticsCommand(fileItems);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }
            commandLog.remove(command);
        }
    }

    /**
     * This is the only method that uses SortCommandStrategy instead of AddToEndSingleStrategy. It
     * records the call as SetSortTypeCommand, with the tag "setSortType".
     */
    @Override
    public void showErrorMessage(int photoSort) {
        // photoSort is stored in the field sortType. Replays call showErrorMessage with that
        // value.
        SetSortTypeCommand command = new SetSortTypeCommand(photoSort);
        // The flow around this command is the same add, deliver and remove sequence as in every
        // other method; only the strategy class handed to ViewCommand differs.
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.showErrorMessage(photoSort);
            }
            commandLog.remove(command);
        }
    }

    /**
     * Nothing here filters the list; an empty or null list is logged and delivered like a filled
     * one.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onPhotosRemovedFromAlbum(list);
            }
            commandLog.remove(command);
        }
    }

    /**
     * The fileIds argument is stored as albumIds in the command. Only the field name differs; the
     * value is the same list.
     */
    @Override
    public void onHideAlbumActionFinished(List<String> fileIds) {
        // Worked case: onHideAlbumActionFinished(ids) builds a command whose albumIds is that same
        // ids reference, while each view receives ids directly from the parameter.
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        commandLog.add(command);

        if (this.views != null && !this.views.isEmpty()) {
            for (FileListView4 view : this.views) {
                view.onHideAlbumActionFinished(fileIds);
            }
            commandLog.remove(command);
        }
    }


    /**
     * Replays onMediaItemsSelected. The tag "updateAdapter" and the strategy class go to
     * ViewCommand, which identifies the command by them.
     */
    public class UpdateAdapterCommand extends ViewCommand<FileListView4> {
        /**
         * items is typed as a wildcard list of MediaItemVo, and apply hands it back with the same
         * static type, so no cast is needed on replay.
         */
        public final List<? extends MediaItemVo> items;
        public final boolean clearItems;
        /**
         * The paging flags are primitives copied at construction, so they stay fixed, unlike
         * items, which remains a live reference to the caller's list.
         */
        public final boolean hasNextPage;

        /**
         * A package-private constructor on a non-static inner class: each instance needs an
         * enclosing store, such as the one onMediaItemsSelected runs on.
         */
        UpdateAdapterCommand(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
            // The tag string is fixed per command class. All instances of this class share it,
            // whatever their items.
            super("updateAdapter", AddToEndSingleStrategy.class);

            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(FileListView4 view) {
            // Passes the same three values back in the original order. Keep this in step with the
            // constructor when changing the signature.
            view.onMediaItemsSelected(this.items, this.clearItems, this.hasNextPage);
        }
    }

    /**
     * Despite its name, this command replays showErrorMessage. It is the only command built with
     * SortCommandStrategy.
     */
    public class SetSortTypeCommand extends ViewCommand<FileListView4> {
        /**
         * sortType holds the int given to showErrorMessage. The field is final, so a logged
         * command replays the value from the original call.
         */
        public final int sortType;

        SetSortTypeCommand(int photoSort) {
            // The strategy class here differs from all other commands in this file. Changing it
            // changes how this command is handled next to the others.
            super("setSortType", SortCommandStrategy.class);

            this.sortType = photoSort;
        }

        @Override
        public void apply(FileListView4 view) {
            // The stored sortType is handed back as the photoSort argument of showErrorMessage.
            view.showErrorMessage(this.sortType);
        }
    }

    /**
     * Replays onFileItemsLoaded, under the tag "onFilesDeletedFromCache".
     */
    public class FilesDeletedFromCacheCommand extends ViewCommand<FileListView4> {
        /**
         * The result object is kept by reference; whatever state it holds at replay time is what
         * the view receives.
         */
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;
        public final List<? extends BaseFileItemVo> deletedItems;
        /**
         * This count is kept as passed. No range check is made here.
         */
        public final int missingItemsCount;

        FilesDeletedFromCacheCommand(ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult, List<? extends BaseFileItemVo> deletedItems, int missingItemsCount) {
            super("onFilesDeletedFromCache", AddToEndSingleStrategy.class);

            this.deleteFilesResult = deleteFilesResult;
            this.deletedItems = deletedItems;
            this.missingItemsCount = missingItemsCount;
        }

        @Override
        public void apply(FileListView4 view) {
            // Hands back the stored result, item list and count exactly as captured.
            view.onFileItemsLoaded(this.deleteFilesResult, this.deletedItems, this.missingItemsCount);
        }
    }

    /**
     * Replays onTrashActionFinished. showSnackBar travels with the ids, so a replayed call keeps
     * the original choice.
     */
    public class TrashActionFinishedCommand extends ViewCommand<FileListView4> {
        /**
         * Both fields are public and final, so code holding the command can read fileIds and
         * showSnackBar but cannot reassign them.
         */
        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", AddToEndSingleStrategy.class);

            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(FileListView4 view) {
            // Arguments go back in constructor order: ids first, flag second.
            view.onTrashActionFinished(this.fileIds, this.showSnackBar);
        }
    }

    /**
     * Holds the id list under the name albumIds. It is filled from the constructor parameter
     * fileIds.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<FileListView4> {
        public final List<String> albumIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", AddToEndSingleStrategy.class);

            // The fileIds parameter is assigned to albumIds. Readers of this field get the ids
            // that were passed to onHideAlbumActionFinished.
            this.albumIds = fileIds;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onHideAlbumActionFinished(this.albumIds);
        }
    }

    /**
     * Replays onHideFileActionFinished with the captured id list.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<FileListView4> {
        /**
         * Only the field is final; the list it points to can still be changed by its owner after
         * capture.
         */
        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", AddToEndSingleStrategy.class);

            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onHideFileActionFinished(this.fileIds);
        }
    }

    /**
     * Replays onShareActionFinished. The url and type list are kept together.
     */
    public class ShareActionFinishedCommand extends ViewCommand<FileListView4> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", AddToEndSingleStrategy.class);

            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onShareActionFinished(this.shareUrl, this.shareTypes);
        }
    }

    /**
     * Replays onSharePublicLink with the captured url.
     */
    public class SharePublicLinkCommand extends ViewCommand<FileListView4> {
        public final String url;

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", AddToEndSingleStrategy.class);

            this.url = url;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onSharePublicLink(this.url);
        }
    }

    /**
     * A command with no payload. Only the tag and strategy are needed to replay
     * onMoveActionFinished.
     */
    public class MoveActionFinishedCommand extends ViewCommand<FileListView4> {
        MoveActionFinishedCommand() {
            super("moveActionFinished", AddToEndSingleStrategy.class);


        }

        /**
         * apply uses no state besides the view it is given, so replaying the same instance on two
         * views makes the same call on both.
         */
        @Override
        public void apply(FileListView4 view) {
            view.onMoveActionFinished();
        }
    }

    /**
     * Replays onBlockingUploadFinished with the ids captured at call time.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<FileListView4> {
        public final List<String> uploadedFileIds;

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", AddToEndSingleStrategy.class);

            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onBlockingUploadFinished(this.uploadedFileIds);
        }
    }

    /**
     * Replays onFilesDownloadFinished. The Uri list is held by reference.
     */
    public class FilesDownloadFinishedCommand extends ViewCommand<FileListView4> {
        public final List<? extends Uri> uris;

        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", AddToEndSingleStrategy.class);

            this.uris = uris;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFilesDownloadFinished(this.uris);
        }
    }

    /**
     * A command with no payload, replaying onCopyActionFinished.
     */
    public class CopyActionFinishedCommand extends ViewCommand<FileListView4> {
        CopyActionFinishedCommand() {
            super("copyActionFinished", AddToEndSingleStrategy.class);


        }

        @Override
        public void apply(FileListView4 view) {
            view.onCopyActionFinished();
        }
    }

    /**
     * Replays onFavouritesActionFinished. The spelling "Favourites" differs from
     * SendFavoritesFailureAnalyticsCommand's; keep each as it stands when searching.
     */
    public class FavouritesActionFinishedCommand extends ViewCommand<FileListView4> {
        /**
         * fileIds and isFavorite are public and final, so code holding the command can read both
         * without calling apply.
         */
        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", AddToEndSingleStrategy.class);

            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFavouritesActionFinished(this.fileIds, this.isFavorite);
        }
    }

    /**
     * Replays onUploadNotSyncedFinished. The folder and action code are kept as passed,
     * unvalidated.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<FileListView4> {
        public final List<String> fileIds;
        public final String actionStartFolder;
        /**
         * action is stored as a plain int and passed back unchanged; its meaning is left to the
         * view.
         */
        public final int action;

        UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", AddToEndSingleStrategy.class);

            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onUploadNotSyncedFinished(this.fileIds, this.actionStartFolder, this.action);
        }
    }

    /**
     * Replays onFileDownloadedForPreview with the Uri and content type.
     */
    public class FileDownloadedForPreviewCommand extends ViewCommand<FileListView4> {
        /**
         * Only the Uri reference is stored, not any file data behind it.
         */
        public final Uri uri;
        public final String contentType;

        FileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", AddToEndSingleStrategy.class);

            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFileDownloadedForPreview(this.uri, this.contentType);
        }
    }

    /**
     * A command with no payload, replaying onFileDownloadError.
     */
    public class FileDownloadErrorCommand extends ViewCommand<FileListView4> {
        FileDownloadErrorCommand() {
            super("onFileDownloadError", AddToEndSingleStrategy.class);


        }

        @Override
        public void apply(FileListView4 view) {
            view.onFileDownloadError();
        }
    }

    /**
     * A command with no payload, replaying onErrorAddingToAlbum.
     */
    public class ErrorAddingToAlbumCommand extends ViewCommand<FileListView4> {
        ErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", AddToEndSingleStrategy.class);


        }

        @Override
        public void apply(FileListView4 view) {
            view.onErrorAddingToAlbum();
        }
    }

    /**
     * A command with no payload, replaying onSyncStopped.
     */
    public class SyncStoppedCommand extends ViewCommand<FileListView4> {
        SyncStoppedCommand() {
            super("onSyncStopped", AddToEndSingleStrategy.class);


        }

        @Override
        public void apply(FileListView4 view) {
            view.onSyncStopped();
        }
    }

    /**
     * Replays addItemsToAlbum. The map is held by reference, so later changes to it are visible on
     * replay.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<FileListView4> {
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", AddToEndSingleStrategy.class);

            this.itemIds = itemIds;
        }

        @Override
        public void apply(FileListView4 view) {
            view.addItemsToAlbum(this.itemIds);
        }
    }

    /**
     * Replays setUploadingState with the captured id list.
     */
    public class SetUploadingStateCommand extends ViewCommand<FileListView4> {
        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", AddToEndSingleStrategy.class);

            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(FileListView4 view) {
            view.setUploadingState(this.actionFileIds);
        }
    }

    /**
     * Replays shareFilesInternalApps. The action int is passed back unchanged.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<FileListView4> {
        /**
         * uris keeps the wildcard element type Uri, and apply returns it unchanged along with
         * action.
         */
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", AddToEndSingleStrategy.class);

            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(FileListView4 view) {
            view.shareFilesInternalApps(this.uris, this.action);
        }
    }

    /**
     * Stores the list parameter under the name photoIds.
     */
    public class PhotosRemovedFromAlbumCommand extends ViewCommand<FileListView4> {
        public final List<String> photoIds;

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", AddToEndSingleStrategy.class);

            this.photoIds = list;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onPhotosRemovedFromAlbum(this.photoIds);
        }
    }

    /**
     * A command with no payload, replaying onUploadForShareComplete.
     */
    public class UploadForShareCompleteCommand extends ViewCommand<FileListView4> {
        UploadForShareCompleteCommand() {
            super("onUploadForShareComplete", AddToEndSingleStrategy.class);


        }

        @Override
        public void apply(FileListView4 view) {
            view.onUploadForShareComplete();
        }
    }

    /**
     * Replays showCancelableDialog. The boolean decides show or hide.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<FileListView4> {
        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", AddToEndSingleStrategy.class);

            this.isShow = isShow;
        }

        @Override
        public void apply(FileListView4 view) {
            view.showCancelableDialog(this.isShow);
        }
    }

    /**
     * Replays setSwipeProgressVisible with the captured flag.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<FileListView4> {
        public final boolean visible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(FileListView4 view) {
            view.setSwipeProgressVisible(this.visible);
        }
    }

    /**
     * Stores the List<Long> parameter under the name faceIds.
     */
    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<FileListView4> {
        public final List<Long> faceIds;

        FaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", AddToEndSingleStrategy.class);

            this.faceIds = list;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFaceImageRemovedFromAlbum(this.faceIds);
        }
    }

    /**
     * A command with no payload, replaying finishActionMode.
     */
    public class FinishActionModeCommand extends ViewCommand<FileListView4> {
        FinishActionModeCommand() {
            super("finishActionMode", AddToEndSingleStrategy.class);


        }

        @Override
        public void apply(FileListView4 view) {
            view.finishActionMode();
        }
    }

    /**
     * Replays sendDownloadAnalytics. The mime list and the album flag are kept together.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<FileListView4> {
        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", AddToEndSingleStrategy.class);

            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendDownloadAnalytics(this.fileMimeTypes, this.isAlbum);
        }
    }

    /**
     * Replays onFilesUnhidden with the captured uuid list.
     */
    public class FilesUnhiddenCommand extends ViewCommand<FileListView4> {
        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", AddToEndSingleStrategy.class);

            this.listUUID = listUUID;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFilesUnhidden(this.listUUID);
        }
    }

    /**
     * Replays onAlbumsUnhidden with the captured items.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", AddToEndSingleStrategy.class);

            this.listItems = listItems;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onAlbumsUnhidden(this.listItems);
        }
    }

    /**
     * Replays sendDownloadAlbumAnalytics. The count is not range-checked.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileListView4> {
        /**
         * albumsCount is an int copied at construction, so later changes on the caller's side
         * cannot reach it, unlike the list fields in other commands.
         */
        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", AddToEndSingleStrategy.class);

            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendDownloadAlbumAnalytics(this.albumsCount);
        }
    }

    /**
     * Replays onDeleteFilesFinished, tagged "deleteFilesFinished".
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<FileListView4> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", AddToEndSingleStrategy.class);

            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onDeleteFilesFinished(this.fileIds, this.showToast);
        }
    }

    /**
     * Replays onAlbumsRestored with the captured album items.
     */
    public class AlbumsRestoredCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", AddToEndSingleStrategy.class);

            this.albumItems = albumItems;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onAlbumsRestored(this.albumItems);
        }
    }

    /**
     * Replays onFilesRestored with the captured uuid list.
     */
    public class FilesRestoredCommand extends ViewCommand<FileListView4> {
        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", AddToEndSingleStrategy.class);

            this.listUUID = listUUID;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFilesRestored(this.listUUID);
        }
    }

    /**
     * Replays onDeleteFolderFinished with the folder id.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<FileListView4> {
        /**
         * folderId is a String, which Java makes immutable, so the captured value cannot change
         * between capture and replay.
         */
        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", AddToEndSingleStrategy.class);

            this.folderId = folderId;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onDeleteFolderFinished(this.folderId);
        }
    }

    /**
     * Replays onFolderRestored with the folder id.
     */
    public class FolderRestoredCommand extends ViewCommand<FileListView4> {
        public final String folderId;

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", AddToEndSingleStrategy.class);

            this.folderId = folderId;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFolderRestored(this.folderId);
        }
    }

    /**
     * Replays sendTrashActionSuccessAnalytics.
     */
    public class SendTrashSuccessAnalyticsCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", AddToEndSingleStrategy.class);

            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendTrashActionSuccessAnalytics(this.fileItems);
        }
    }

    /**
     * Replays sendTrashActionFailureAnalytics.
     */
    public class SendTrashFailureAnalyticsCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", AddToEndSingleStrategy.class);

            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendTrashActionFailureAnalytics(this.fileItems);
        }
    }

    /**
     * Replays sendDeleteActionSuccessAnalytics.
     */
    public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", AddToEndSingleStrategy.class);

            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendDeleteActionSuccessAnalytics(this.fileItems);
        }
    }

    /**
     * Replays sendDeleteActionFailureAnalytics.
     */
    public class SendDeleteFailureAnalyticsCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", AddToEndSingleStrategy.class);

            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendDeleteActionFailureAnalytics(this.fileItems);
        }
    }

    /**
     * The isSuccessful argument is stored in the field succeeded.
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> fileItems;
        /**
         * succeeded is a primitive copy of isSuccessful taken at construction.
         */
        public final boolean succeeded;

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", AddToEndSingleStrategy.class);

            this.fileItems = fileItems;
            this.succeeded = isSuccessful;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendHideActionAnalytics(this.fileItems, this.succeeded);
        }
    }

    /**
     * Replays sendUnhideActionAnalytics with the items and the success flag.
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", AddToEndSingleStrategy.class);

            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendUnhideActionAnalytics(this.listItems, this.isSuccessful);
        }
    }

    /**
     * Replays sendRestoreActionAnalytics with the items and the success flag.
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", AddToEndSingleStrategy.class);

            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendRestoreActionAnalytics(this.listItems, this.isSuccessful);
        }
    }

    /**
     * Replays onTrashAlbumActionFinished. withContent travels with the album items.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", AddToEndSingleStrategy.class);

            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onTrashAlbumActionFinished(this.albumItems, this.withContent);
        }
    }

    /**
     * Replays onDeleteAlbumsActionFinished with the album ids.
     */
    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FileListView4> {
        public final List<String> albumIds;

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", AddToEndSingleStrategy.class);

            this.albumIds = albumIds;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onDeleteAlbumsActionFinished(this.albumIds);
        }
    }

    /**
     * Tagged "sendFavoritesActionFailureAnalytics", but apply calls onFavoritesActionFailed.
     */
    public class SendFavoritesFailureAnalyticsCommand extends ViewCommand<FileListView4> {
        /**
         * isFavorite is the single payload and is handed back unchanged to
         * onFavoritesActionFailed.
         */
        public final boolean isFavorite;

        SendFavoritesFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", AddToEndSingleStrategy.class);

            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFavoritesActionFailed(this.isFavorite);
        }
    }

    /**
     * A command with no payload, replaying sendPhotosRemovedFromAlbumFailureAnalytics.
     */
    public class SendPhotosRemovedFailureAnalyticsCommand extends ViewCommand<FileListView4> {
        SendPhotosRemovedFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", AddToEndSingleStrategy.class);


        }

        @Override
        public void apply(FileListView4 view) {
            view.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * Replays onFileSavedForEdit. The Uri and item are kept as a pair.
     */
    public class FileSavedForEditCommand extends ViewCommand<FileListView4> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", AddToEndSingleStrategy.class);

            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onFileSavedForEdit(this.uri, this.itemVo);
        }
    }

    /**
     * Replays onEndSharingFinished with the uuid and content type.
     */
    public class EndSharingFinishedCommand extends ViewCommand<FileListView4> {
        /**
         * uuid and contentType are Strings, so both values captured here stay fixed for the life
         * of the command.
         */
        public final String uuid;
        public final String contentType;

        EndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", AddToEndSingleStrategy.class);

            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onEndSharingFinished(this.uuid, this.contentType);
        }
    }

    /**
     * Replays onLeaveSharingFinished with the uuid and content type.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<FileListView4> {
        public final String uuid;
        public final String contentType;

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", AddToEndSingleStrategy.class);

            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onLeaveSharingFinished(this.uuid, this.contentType);
        }
    }

    /**
     * Replays onDownloadUrlForActionReceived. The actionType int is passed back unchanged.
     */
    public class DownloadUrlForActionCommand extends ViewCommand<FileListView4> {
        /**
         * item is kept by reference; only the int actionType is copied.
         */
        public final BaseFileItemVo item;
        public final int actionType;

        DownloadUrlForActionCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", AddToEndSingleStrategy.class);

            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onDownloadUrlForActionReceived(this.item, this.actionType);
        }
    }

    /**
     * Replays onSharedTrashActionFinished. The showToast flag is kept with the uuid.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<FileListView4> {
        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        SharedTrashActionFinishedCommand(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", AddToEndSingleStrategy.class);

            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onSharedTrashActionFinished(this.uuid, this.contentType, this.showToast);
        }
    }

    /**
     * Tagged "actionGenerateAi". The third value is stored as fileAttributes but comes from the
     * uuid parameter.
     */
    public class GenerateAiActionCommand extends ViewCommand<FileListView4> {
        public final boolean isHasLimit;
        public final int aiUsedQuota;
        /**
         * Declared as a String, and apply passes it back in the uuid position of generateAi.
         */
        public final String fileAttributes;

        GenerateAiActionCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", AddToEndSingleStrategy.class);

            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            // The uuid argument is assigned to fileAttributes.
            this.fileAttributes = uuid;
        }

        @Override
        public void apply(FileListView4 view) {
            view.generateAi(this.isHasLimit, this.aiUsedQuota, this.fileAttributes);
        }
    }

    /**
     * Tagged "isAiGenerationFullyEnabled". It replays onAiGenerationEnabledChecked.
     */
    public class AiGenerationEnabledCommand extends ViewCommand<FileListView4> {
        public final boolean aiGenerationFullyEnabled;

        AiGenerationEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", AddToEndSingleStrategy.class);

            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(FileListView4 view) {
            view.onAiGenerationEnabledChecked(this.aiGenerationFullyEnabled);
        }
    }

    /**
     * Carries all four delete results. apply passes them back in constructor order.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<FileListView4> {
        /**
         * The four fields mirror the deleteLocalFiles parameters one to one, in declaration order.
         */
        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", AddToEndSingleStrategy.class);

            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void apply(FileListView4 view) {
            view.deleteLocalFiles(this.deletedServerUuids, this.allDeletedLocalFileIds, this.deleteFilesResult, this.serverItemsToDelete);
        }
    }

    /**
     * Replays sendRequestToDeleteOutOfSyncLocalFiles with the file list and the delete result.
     */
    public class SendOutOfSyncDeleteRequestCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> deletedFiles;
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendOutOfSyncDeleteRequestCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", AddToEndSingleStrategy.class);

            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void apply(FileListView4 view) {
            view.sendRequestToDeleteOutOfSyncLocalFiles(this.deletedFiles, this.deleteFilesResult);
        }
    }

    /**
     * Replays deleteFilesWithLocalCopies. Each pair links an item to its local delete request.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileListView4> {
        /**
         * pairs keeps its full nested generic type, so apply needs no cast when handing it back.
         */
        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", AddToEndSingleStrategy.class);

            this.pairs = pairs;
        }

        @Override
        public void apply(FileListView4 view) {
            view.deleteFilesWithLocalCopies(this.pairs);
        }
    }

    /**
     * Replays deleteFilesWithLocalCopiesBeforeAlbumTrash. The three lists are held by reference.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<FileListView4> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        /**
         * localFilesDeleteRequests keeps its nested wildcard type unchanged, so apply passes it
         * back without a cast and without touching any Lazy inside.
         */
        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", AddToEndSingleStrategy.class);

            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void apply(FileListView4 view) {
            view.deleteFilesWithLocalCopiesBeforeAlbumTrash(this.albumItems, this.serverIdsToDelete, this.localFilesDeleteRequests);
        }
    }

    /**
     * Replays showDeleteSuccessSnackbar with both counts as passed.
     */
    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileListView4> {
        /**
         * Both counts are primitive copies taken at construction, so they cannot drift from the
         * values of the original call.
         */
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", AddToEndSingleStrategy.class);

            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(FileListView4 view) {
            view.showDeleteSuccessSnackbar(this.deletedFilesCount, this.deletedLocalFilesCount);
        }
    }

    /**
     * Replays showError. The Throwable stays referenced while the command is logged.
     */
    public class ShowErrorCommand extends ViewCommand<FileListView4> {
        /**
         * Holding the Throwable also holds its stack trace and cause chain for as long as the
         * command is referenced.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(FileListView4 view) {
            view.showError(this.throwable);
        }
    }

    /**
     * Tagged "showPreloadDialog". It replays setPreloadDialogVisible.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileListView4> {
        /**
         * show is the single payload, stored under a name that matches the tag rather than the
         * method.
         */
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(FileListView4 view) {
            view.setPreloadDialogVisible(this.show);
        }
    }

    /**
     * A command with no payload, replaying showAppRater.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileListView4> {
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);


        }

        /**
         * Replaying makes the same call as the live path; with no payload, there is nothing that
         * could differ between them.
         */
        @Override
        public void apply(FileListView4 view) {
            view.showAppRater();
        }
    }
}
