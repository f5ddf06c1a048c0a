/*
 * Sits between presenter logic and the attached FileActionsView instances. Each interface method
 * wraps its arguments in a matching inner ViewCommand, records that command in the inherited
 * viewCommands queue, calls the same method on each view in the inherited views collection, and
 * then reports the command as applied. Each inner command class passes the view method name and a
 * strategy class to its super constructor, and its apply replays the call on one view from its
 * final fields. viewCommands and views are the only shared state, and every forwarding method uses
 * them in the same order: build, record, deliver, then afterApply. Arguments are stored as given,
 * with no checks or copies.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import kotlin.Lazy;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import com.arellomobile.mvp.viewstate.ViewCommand;

// Records each view call as a command and forwards it to all attached views.
public class FileActionsViewStatePresenter
        extends MvpBasePresenter<FileActionsView>
        implements FileActionsView {

    /**
     * Every forwarding method follows one pattern: it builds the command, records it with
     * beforeApply, calls each attached view, and calls afterApply only if some view received it.
     * The command is recorded before the views are checked, so a call made while no view is
     * attached is still kept in viewCommands and can reach a view that attaches later.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        // The command captures the argument so the same call can be replayed later through apply
        // without the caller being involved again.
        SendFavoritesActionFailureAnalyticsCommand command = new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
        // This must stay ahead of the view check. Moving it inside the if block would lose every
        // call made while the screen is detached, for example during a configuration change.
        viewCommands.beforeApply(command);

        // views may be null or empty between detach and attach. In that case the command stays
        // recorded but is neither delivered nor passed to afterApply.
        if (views != null && !views.isEmpty()) {
            // Views are visited in the collection's iteration order, so with views A and B
            // attached, A gets the call before B. If a view throws, the loop stops there and the
            // remaining views miss the call. afterApply is then skipped, so the command stays
            // recorded but is not reported as applied.
            for (FileActionsView view : views) {
                // The live call uses the method's own parameter rather than command.isFavorite.
                // Both hold the same boolean because the command stores it unchanged, so a replay
                // through apply matches this first delivery.
                view.sendFavoritesActionFailureAnalytics(isFavorite);
            }
            // afterApply runs once per call, not once per view, and only after every attached view
            // has received the call. It runs nowhere else, so a command that was never delivered
            // is never reported as applied.
            viewCommands.afterApply(command);
        }
    }

    /**
     * Stores the list together with the success flag, so one command covers both outcomes. A
     * replay of sendRestoreActionAnalytics(items, false) reports false again for the same list.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // The list reference is stored as it is, not copied. Any change the caller later makes to
        // listItems shows up when the command is replayed.
        SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        viewCommands.beforeApply(command);

        // The null test comes first and && short-circuits, so isEmpty is never called on a null
        // collection. In that case the whole delivery block is skipped.
        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                // Each view gets the same list instance. A view that changes the list therefore
                // changes what the next view in the loop receives, and what a later replay
                // delivers.
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The boolean is the whole payload. If isAiGenerationFullyEnabled(true) is called while no
     * view is attached, the command keeps true, and a view that attaches later receives that value
     * through apply.
     */
    @Override
    public void isAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
        AiGenerationFullyEnabledCommand command = new AiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Four arguments travel together. The command and the live call must pass them in the same
     * order, or a replay would differ from the first delivery.
     */
    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // deleteFilesResult is held by the command for as long as viewCommands keeps it, so it
        // stays reachable after this call returns.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        // All four references, including deleteFilesResult, are recorded here before any view sees
        // them. If a view throws in the loop below, the recorded command still holds every one of
        // them.
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                // The argument order here is List<String>, List<Long>, the result, then the item
                // list, the same order DeleteLocalFilesCommand.apply uses. The two id lists have
                // different element types, so swapping them fails to compile, unlike the adjacent
                // String pairs elsewhere in this class.
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * fileMimeTypes and isAlbum travel as a pair. Nothing here inspects the list, so an empty list
     * with isAlbum true is recorded and forwarded exactly like a full one.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Only the album item list is carried. The wildcard type accepts a List of any BaseFileItemVo
     * subtype, and AlbumsRestoredCommand holds it under the same wildcard type.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onAlbumsRestored(albumItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Two String parameters sit side by side, so the compiler cannot catch a swap. A call of
     * onLeaveSharingFinished(contentType, uuid) would be recorded and replayed with the values
     * reversed, so the command constructor and the view call below must both keep uuid first.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        // uuid and contentType are kept as separate strings in the command. A null for either is
        // stored and forwarded unchanged, because nothing here checks the arguments.
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onLeaveSharingFinished(uuid, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * item is typed FileItemVo here, not BaseFileItemVo as in onDownloadUrlForActionReceived.
     * AlbumReadOnlyStatusCommand declares its field with the same type, so apply can hand it back
     * to this view method.
     */
    @Override
    public void onAlbumReadOnlyStatusReceived(FileItemVo item, boolean readOnly, int actionId) {
        // actionId is an int passed through untouched. Its meaning belongs to the view, and the
        // command never validates it.
        AlbumReadOnlyStatusCommand command = new AlbumReadOnlyStatusCommand(item, readOnly, actionId);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                // readOnly and actionId are delivered with item. With
                // onAlbumReadOnlyStatusReceived(album, true, 7), each view and any later replay
                // see album, true and 7 in that order.
                view.onAlbumReadOnlyStatusReceived(item, readOnly, actionId);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * With no arguments, every ErrorAddingToAlbumCommand has the same content. Each call still
     * builds a new instance, so two calls made while detached each hand their own command to
     * beforeApply.
     */
    @Override
    public void onErrorAddingToAlbum() {
        // Commands with no arguments still need a distinct class, so that each one keeps its own
        // method name and strategy when it is queued.
        ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onErrorAddingToAlbum();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The items and a success flag are recorded together. Both the first call
     * sendHideActionAnalytics(items, true) and its replay report true for the same list.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The boolean, int and String have three different types, so the compiler rejects any
     * reordering of them. GenerateAiCommand stores them in the same order, and apply passes them
     * back unchanged.
     */
    @Override
    public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        // aiUsedQuota is stored as given. No range or sign check happens here, so a negative or
        // oversized value reaches the view as it is.
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Same shape as onLeaveSharingFinished, with uuid first and contentType second. Because both
     * are Strings, a reversed call compiles, and EndSharingFinishedCommand records and replays the
     * swapped values.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onEndSharingFinished(uuid, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Each call, whether true or false, creates its own command. Calling showPreloadDialog(true)
     * and then showPreloadDialog(false) while no view is attached gives beforeApply two separate
     * commands in that order.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        // Show and hide both go through this one command with a boolean. Replaying the latest
        // recorded value therefore decides whether the dialog ends up visible.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.showPreloadDialog(show);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Delete analytics are split between this method and sendDeleteActionFailureAnalytics. Each
     * has its own command class and method name string, so no outcome flag is stored.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionSuccessAnalyticsCommand command = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * A pure signal with no payload. CopyActionFinishedCommand.apply can only repeat
     * copyActionFinished(), so the arguments never let a view tell a replay from the first
     * delivery.
     */
    @Override
    public void copyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.copyActionFinished();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
        // fileIds is shared with the caller. An empty or null list is recorded and forwarded the
        // same way as a full one.
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                // The flag travels beside the list. trashActionFinished(ids, false) is recorded
                // and replayed with false, however many ids the list holds.
                view.trashActionFinished(fileIds, showSnackBar);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * actionType is an int kept as it is. onDownloadUrlForActionReceived(item, 2) reaches each
     * view and any replay as (item, 2), and this class adds no mapping or range check.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlForActionCommand command = new DownloadUrlForActionCommand(item, actionType);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Only the folder id String is carried. A null id is stored by FolderRestoredCommand and
     * forwarded unchanged, because no check sits between the call and the views.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFolderRestored(folderId);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The third parameter nests wildcards: a list of Pair2 values whose first type argument is a
     * Lazy of an IntentSender subtype and whose second is a list of LocalFileDeleteRequestEntity.
     * The command field repeats this exact type. Because a kotlin Lazy computes its value only on
     * first access, recording and forwarding here never force it.
     */
    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // The three lists are stored as references. The IntentSender values inside
        // localFilesDeleteRequests therefore stay reachable for as long as the command is queued.
        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                // Views get the three lists in the order albumItems, serverIdsToDelete,
                // localFilesDeleteRequests. Their types differ, so a reordering would not compile.
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Carries the album ids as Strings. An empty list still produces a command, goes through
     * beforeApply and, when a view is attached, reaches deleteAlbumsActionFinished.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteAlbumsActionFinished(albumIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * uploadedFileIds is the only payload. The view method is onBlockingUploadFinished while the
     * class is BlockingUploadFinishedCommand, and the string in that class's super call follows
     * the view method, prefix included.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * withContent is stored with the album items, so trashAlbumActionFinished(albums, true) is
     * recorded and replayed with true. One command stands for the whole list, not one per album.
     */
    @Override
    public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.trashAlbumActionFinished(albumItems, withContent);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * No payload. Unlike the trash and delete failure analytics, it carries no item list, so its
     * command has no fields and apply just repeats the bare call.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand command = new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The url String is stored as given. An empty or null url is recorded and forwarded the same
     * way, because nothing here parses it.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onSharePublicLink(url);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Pairs with UploadForShareCompleteCommand, whose super call names onUploadForShareComplete.
     * The two names must stay identical for the queued entry to name this call.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onUploadForShareComplete();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Same pattern as copyActionFinished: no arguments, a fresh command on each call, and delivery
     * to every attached view before afterApply.
     */
    @Override
    public void moveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.moveActionFinished();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Failure counterpart of sendTrashActionSuccessAnalytics. The item list is the only data, so
     * the command records no cause, and apply forwards just the list.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionFailureAnalyticsCommand command = new SendTrashActionFailureAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * shareUrl and shareTypes have different types, String and List<String>, so the compiler
     * enforces their order here and in ShareActionFinishedCommand.
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.shareActionFinished(shareUrl, shareTypes);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * These ids are Long values, unlike the String ids of onPhotosRemovedFromAlbum. The command
     * keeps the List<Long> type, so the compiler stops the two removal calls from being given each
     * other's lists.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Same shape as sendHideActionAnalytics, with listItems instead of fileItems. Each stores a
     * list and a success flag under its own command class and method name string.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Carries no Throwable, unlike showError. A view receiving this call, or its replay, gets no
     * argument that describes the error.
     */
    @Override
    public void onFileDownloadError() {
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFileDownloadError();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void updateAdapter(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage) {
        // clearItems and hasNextPage are recorded together with items. Replaying the call as a
        // whole keeps the adapter contents and the paging flag consistent with each other.
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                // clearItems and hasNextPage are both booleans, so a swapped pair still compiles.
                // updateAdapter(page, true, false) must reach each view with clearItems true and
                // hasNextPage false, the order UpdateAdapterCommand also uses.
                view.updateAdapter(items, clearItems, hasNextPage);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Takes the restored file ids as Strings under listUUID. FilesRestoredCommand keeps them in
     * uuids, and single folders go through onFolderRestored and its own command.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFilesRestored(listUUID);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The flag is stored per call, and nothing here compares it with the previous value. Calling
     * with true twice therefore records and delivers true twice.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.setSwipeProgressVisible(visible);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * deleteFilesResult is typed DeleteFilesResult<BaseFileItemVo> here, while deleteLocalFiles
     * takes DeleteFilesResult<LocalFileDeleteRequestEntity>. The two are not interchangeable, and
     * each command class declares the matching type.
     */
    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        RequestToDeleteOutOfSyncLocalFilesCommand command = new RequestToDeleteOutOfSyncLocalFilesCommand(deletedFiles, deleteFilesResult);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The file ids and isFavorite are stored together, so onFavouritesActionFinished(ids, false)
     * replays with false for the same list, exactly as first delivered.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * No payload and no condition: each call is recorded and delivered, and nothing in this class
     * limits how often showAppRater reaches the views.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Success counterpart of sendTrashActionFailureAnalytics. Both carry only the item list, so
     * the outcome is told apart only by which method, command class and name string is used.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionSuccessAnalyticsCommand command = new SendTrashActionSuccessAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Albums come as BaseFileItemVo items, while onFilesUnhidden takes String ids. Each has its
     * own command, so the two kinds of unhide are recorded separately.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onAlbumsUnhidden(listItems);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        // uris uses a wildcard type, so a list of any Uri subtype can be accepted and replayed
        // without copying.
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                // action is an int forwarded beside the uris. shareFilesInternalApps(uris, 1)
                // reaches the views and any replay as (uris, 1), and neither value is checked
                // here.
                view.shareFilesInternalApps(uris, action);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * No payload. SyncStoppedCommand's super call names onSyncStopped, which ties the queued entry
     * to this method.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onSyncStopped();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Three arguments of three types: the file ids, the folder String and the int action.
     * UploadNotSyncedFinishedCommand stores them in that order, and apply passes them back the
     * same way.
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The Uri and content type are recorded before delivery. A view that attaches later is handed
     * the same Uri object and content type String.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The boolean is fixed at call time. Views get the flag exactly as passed, even when the ids
     * list is empty.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteFilesFinished(fileIds, showToast);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The Uri and the BaseFileItemVo are stored together, so a replay hands the view the same
     * pair. Neither is checked for null.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * File ids arrive as listUUID and are kept by FilesUnhiddenCommand. onAlbumsUnhidden is the
     * matching call for album items rather than ids.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFilesUnhidden(listUUID);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * uuid and contentType are both Strings, as in the sharing methods, and showToast follows
     * them. A call such as sharedTrashActionFinished(id, type, true) must keep that order in
     * SharedTrashActionFinishedCommand too, because a String swap compiles.
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sharedTrashActionFinished(uuid, contentType, showToast);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Takes file ids only. hideAlbumActionFinished has the same List<String> shape, so only the
     * method name and command class separate the two.
     */
    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.hideFileActionFinished(fileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The steps here match every other forwarding method. What sets this call apart lies only in
     * the strategy class chosen inside SetEndlessScrollEnableCommand.
     */
    @Override
    public void setEndlessScrollEnable(boolean enable) {
        SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.setEndlessScrollEnable(enable);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The Throwable is kept inside the command, so it and its stack trace stay in memory until
        // viewCommands lets go of the command.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                // A null throwable is not filtered out. It is recorded and passed to showError on
                // each view as null.
                view.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * showCancelableDialog and showPreloadDialog use separate commands, so passing false to one
     * never touches the recorded calls of the other.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.showCancelableDialog(isShow);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * No payload. finishActionMode is delivered to each attached view in turn, and a replay
     * through FinishActionModeCommand repeats the same bare call.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.finishActionMode();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * albumsCount is stored unchecked, and zero is not a special case.
     * sendDownloadAlbumAnalytics(0) is recorded and sent just like a positive count.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * pairs is a list of Pair2 values typed with a BaseFileItemVo subtype and
     * LocalFileDeleteRequestEntity. The command keeps this exact wildcard type, so apply can
     * forward the same object.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteFilesWithLocalCopies(pairs);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * actionFileIds is the only payload. An empty list still builds, records and delivers a
     * command.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.setUploadingState(actionFileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Two int counts sit side by side, so a swap compiles. Traced: showDeleteSuccessSnackbar(5, 2)
     * stores deletedFilesCount 5 and deletedLocalFilesCount 2, and apply calls
     * showDeleteSuccessSnackbar(5, 2). ShowDeleteSuccessSnackbarCommand must keep that order.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Takes Uris with a wildcard element type, like shareFilesInternalApps but without the action
     * int. FilesDownloadFinishedCommand stores the list under the same type.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFilesDownloadFinished(uris);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * searchArrangement is passed through without a range check. setArrangement(3) records 3 in
     * SetArrangementCommand, and each view receives 3.
     */
    @Override
    public void setArrangement(int searchArrangement) {
        SetArrangementCommand command = new SetArrangementCommand(searchArrangement);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.setArrangement(searchArrangement);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Carries a single folder id String. deleteFilesFinished instead takes a list of ids and a
     * toast flag through its own command.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteFolderFinished(folderId);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * The Map is stored as given, with Long keys and String values. A key appears only once in a
     * Map, so each Long id maps to a single String, and an entry added after this call shows up in
     * a replay.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.addItemsToAlbum(itemIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Failure counterpart of sendDeleteActionSuccessAnalytics, carrying the same List<? extends
     * BaseFileItemVo> and nothing else.
     */
    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionFailureAnalyticsCommand command = new SendDeleteActionFailureAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * These ids are List<String>, against List<Long> in onFaceImageRemovedFromAlbum.
     * PhotosRemovedFromAlbumCommand keeps the field under the name list.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.onPhotosRemovedFromAlbum(list);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Same List<String> shape as hideFileActionFinished. The method name string in
     * HideAlbumActionFinishedCommand is what names this entry in the queue.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        viewCommands.beforeApply(command);

        if (views != null && !views.isEmpty()) {
            for (FileActionsView view : views) {
                view.hideAlbumActionFinished(fileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Each command class pairs a view method name with a strategy class given to the super
     * constructor. The string must match the view method that apply calls, because it names the
     * command in the queue.
     */
    public class FileDownloadedForPreviewCommand extends ViewCommand<FileActionsView> {

        FileDownloadedForPreviewCommand(Uri uri, String contentType) {
            // The method name string and the strategy class are fixed for this command. Renaming
            // the view method without updating this string would leave the two out of step.
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            // Java requires the super call to come first, so the fields are set only after the
            // name and strategy. Both fields are final and must each be assigned exactly once in
            // this constructor.
            this.uri = uri;
            this.contentType = contentType;
        }

        /**
         * The fields are public and final: any code holding the command can read them, and they
         * cannot be reassigned after construction.
         */
        public final Uri uri;
        public final String contentType;

        @Override
        public void apply(FileActionsView mvpView) {
            // apply repeats the direct call with the stored fields. It is the path a recorded
            // command takes when it is delivered to a view again.
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * A non-static inner class, so every instance also holds a hidden reference to the enclosing
     * presenter for as long as the instance is kept.
     */
    public class SetArrangementCommand extends ViewCommand<FileActionsView> {

        /**
         * The constructor has default access, so only code in package unnamed can create this
         * command, while its public field can be read from anywhere.
         */
        SetArrangementCommand(int searchArrangement) {
            super("setArrangement", OneExecutionStateStrategy.class);
            arrangement = searchArrangement;
        }

        /**
         * The field is named arrangement, while the forwarding method's parameter is
         * searchArrangement. Both hold the same value.
         */
        public final int arrangement;

        @Override
        public void apply(FileActionsView mvpView) {
            // apply calls only the mvpView it is given, not the views loop, so each call of apply
            // reaches exactly one view.
            mvpView.setArrangement(arrangement);
        }
    }

    /**
     * The class name drops the on prefix and the Received suffix, but the super call still names
     * onAlbumReadOnlyStatusReceived, the view method apply calls.
     */
    public class AlbumReadOnlyStatusCommand extends ViewCommand<FileActionsView> {

        AlbumReadOnlyStatusCommand(FileItemVo item, boolean readOnly, int actionId) {
            super("onAlbumReadOnlyStatusReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.readOnly = readOnly;
            this.actionId = actionId;
        }

        /**
         * The fields follow the constructor parameters, and apply reads them back in the same
         * order: item, readOnly, actionId.
         */
        public final FileItemVo item;
        public final boolean readOnly;
        public final int actionId;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onAlbumReadOnlyStatusReceived(item, readOnly, actionId);
        }
    }

    /**
     * Holds one boolean. Instances built from true and from false are distinct objects, and each
     * replays its own value.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<FileActionsView> {

        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        public final boolean visible;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * This command stores a mutable list reference. If the caller reuses or clears that list, a
     * replay will show the new contents.
     */
    public class UpdateAdapterCommand extends ViewCommand<FileActionsView> {

        UpdateAdapterCommand(List<? extends FileItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        /**
         * items keeps the caller's wildcard type, so a list of any FileItemVo subtype is held
         * without conversion.
         */
        public final List<? extends FileItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    public class SetEndlessScrollEnableCommand extends ViewCommand<FileActionsView> {

        SetEndlessScrollEnableCommand(boolean enable) {
            // This is the only command that passes bg.class rather than OneExecutionStateStrategy.class. Changing it to
            // match the others would change how this command is treated in the queue.
            super("setEndlessScrollEnable", bg.class);
            this.enable = enable;
        }

        public final boolean enable;

        @Override
        public void apply(FileActionsView mvpView) {
            // A one-line replay like every other apply here. Only the strategy argument in the
            // constructor differs.
            mvpView.setEndlessScrollEnable(enable);
        }
    }

    /**
     * The stored Throwable is passed back as the same object, so a view receiving a replay sees
     * the first stack trace and message, not a new exception.
     */
    public class ShowErrorCommand extends ViewCommand<FileActionsView> {

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        public final Throwable throwable;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * apply passes the stored flag straight to showPreloadDialog, so this one class serves both
     * showing and hiding.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileActionsView> {

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        public final boolean show;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Has no fields. The constructor only names the view method and the strategy, and apply
     * repeats the bare call.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileActionsView> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * The fields follow the view method signature, fileIds then showSnackBar, and apply reads them
     * in that order.
     */
    public class TrashActionFinishedCommand extends ViewCommand<FileActionsView> {

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        public final List<String> fileIds;
        public final boolean showSnackBar;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.trashActionFinished(fileIds, showSnackBar);
        }
    }

    /**
     * Same shape as HideFileActionFinishedCommand: a single List<String> named fileIds. Only the
     * method name string and the method apply calls differ.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<FileActionsView> {

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        public final List<String> fileIds;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.hideAlbumActionFinished(fileIds);
        }
    }

    public class HideFileActionFinishedCommand extends ViewCommand<FileActionsView> {

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        public final List<String> fileIds;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.hideFileActionFinished(fileIds);
        }
    }

    /**
     * shareTypes is a List<String> held by reference, so adding a type to that list after the call
     * changes what a replay delivers. shareUrl is a String, which is immutable and cannot change.
     */
    public class ShareActionFinishedCommand extends ViewCommand<FileActionsView> {

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        public final String shareUrl;
        public final List<String> shareTypes;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.shareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * The class name lacks the on prefix, while the super call uses onSharePublicLink to match the
     * method apply calls.
     */
    public class SharePublicLinkCommand extends ViewCommand<FileActionsView> {

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        public final String url;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onSharePublicLink(url);
        }
    }

    /**
     * Has no state to capture, so the command is just the method name, the strategy and a bare
     * apply.
     */
    public class MoveActionFinishedCommand extends ViewCommand<FileActionsView> {

        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.moveActionFinished();
        }
    }

    /**
     * uploadedFileIds is public and final, but the list it points to stays mutable. Code that
     * reads the field can still change the list before apply runs.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<FileActionsView> {

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        public final List<String> uploadedFileIds;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * The List<? extends Uri> field can be read as Uris, but the compiler rejects adding elements
     * through it, apart from null.
     */
    public class FilesDownloadFinishedCommand extends ViewCommand<FileActionsView> {

        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        public final List<? extends Uri> uris;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * Has no fields, like MoveActionFinishedCommand. Two instances differ only by identity.
     */
    public class CopyActionFinishedCommand extends ViewCommand<FileActionsView> {

        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.copyActionFinished();
        }
    }

    /**
     * The name string must match the view method letter for letter, including the spelling
     * Favourites, while SendFavoritesActionFailureAnalyticsCommand spells it Favorites.
     */
    public class FavouritesActionFinishedCommand extends ViewCommand<FileActionsView> {

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        public final List<String> fileIds;
        public final boolean isFavorite;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * Stores three fields of three types. action is an int kept without a range check and replayed
     * as given.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<FileActionsView> {

        UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * Has no fields. The name string onFileDownloadError ties it to the view method apply calls.
     */
    public class FileDownloadErrorCommand extends ViewCommand<FileActionsView> {

        FileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    public class ErrorAddingToAlbumCommand extends ViewCommand<FileActionsView> {

        ErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    public class SyncStoppedCommand extends ViewCommand<FileActionsView> {

        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * The field is a Map, so the order in which a view iterates it depends on the Map
     * implementation the caller passed. The command keeps that same instance.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<FileActionsView> {

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        public final Map<Long, String> itemIds;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.addItemsToAlbum(itemIds);
        }
    }

    /**
     * A null actionFileIds is stored like any other value, and apply passes the null on to
     * setUploadingState.
     */
    public class SetUploadingStateCommand extends ViewCommand<FileActionsView> {

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        public final List<String> actionFileIds;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * uris keeps the extends-wildcard type of the forwarding method, and action follows it. apply
     * passes both back in that order.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<FileActionsView> {

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        public final List<? extends Uri> uris;
        public final int action;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.shareFilesInternalApps(uris, action);
        }
    }

    public class PhotosRemovedFromAlbumCommand extends ViewCommand<FileActionsView> {

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        public final List<String> list;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    public class UploadForShareCompleteCommand extends ViewCommand<FileActionsView> {

        UploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * isShow is a primitive boolean, so unlike the reference fields it can never be null and is
     * captured by value.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<FileActionsView> {

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        public final boolean isShow;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<FileActionsView> {

        FaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            // The constructor parameter is called list, but the field is ids. apply reads the
            // field.
            this.ids = list;
        }

        /**
         * A List<Long> holds boxed Long values. Any null elements pass through apply untouched.
         */
        public final List<Long> ids;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(ids);
        }
    }

    public class FinishActionModeCommand extends ViewCommand<FileActionsView> {

        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * fileMimeTypes and isAlbum are stored in call order. Duplicates in the list are kept as they
     * are and reach the view unchanged on replay.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    /**
     * Shares the List<String> uuids shape with FilesRestoredCommand. Only the name strings
     * onFilesUnhidden and onFilesRestored separate the two.
     */
    public class FilesUnhiddenCommand extends ViewCommand<FileActionsView> {

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            // The field uuids holds the listUUID argument, and apply forwards that field.
            this.uuids = listUUID;
        }

        public final List<String> uuids;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFilesUnhidden(uuids);
        }
    }

    public class AlbumsUnhiddenCommand extends ViewCommand<FileActionsView> {

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        public final List<? extends BaseFileItemVo> listItems;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * albumsCount is a primitive int captured by value. A negative count is stored and replayed as
     * it is, because nothing checks its sign.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        public final int albumsCount;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * fileIds and showToast are captured together, and apply replays them fileIds first, then
     * showToast.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<FileActionsView> {

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        public final List<String> fileIds;
        public final boolean showToast;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteFilesFinished(fileIds, showToast);
        }
    }

    public class AlbumsRestoredCommand extends ViewCommand<FileActionsView> {

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        public final List<? extends BaseFileItemVo> albumItems;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    public class FilesRestoredCommand extends ViewCommand<FileActionsView> {

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            // The listUUID argument is stored in uuids, the name apply uses.
            this.uuids = listUUID;
        }

        public final List<String> uuids;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFilesRestored(uuids);
        }
    }

    /**
     * Has the same single String folderId field as FolderRestoredCommand. deleteFolderFinished has
     * no on prefix while onFolderRestored does, and each name string copies its own view method
     * exactly.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<FileActionsView> {

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        public final String folderId;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteFolderFinished(folderId);
        }
    }

    public class FolderRestoredCommand extends ViewCommand<FileActionsView> {

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        public final String folderId;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    /**
     * Four analytics commands carry only a List<? extends BaseFileItemVo> named fileItems: trash
     * success, trash failure, delete success and delete failure. They differ only in the name
     * string and the method apply calls.
     */
    public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        public final List<? extends BaseFileItemVo> fileItems;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        public final List<? extends BaseFileItemVo> fileItems;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        public final List<? extends BaseFileItemVo> fileItems;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        public final List<? extends BaseFileItemVo> fileItems;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    /**
     * The list is shared with the caller, while the primitive isSuccessful is captured by value
     * and cannot change after construction.
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * Same fields as SendRestoreActionAnalyticsCommand, listItems and isSuccessful. The name
     * string alone decides which analytics method apply reaches.
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Holds the album items and withContent. The boolean is captured at construction, while the
     * list is not copied.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<FileActionsView> {

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.trashAlbumActionFinished(albumItems, withContent);
        }
    }

    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FileActionsView> {

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        public final List<String> albumIds;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteAlbumsActionFinished(albumIds);
        }
    }

    /**
     * isFavorite is the only field, so a replay reports the flag but no file list.
     */
    public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        public final boolean isFavorite;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(isFavorite);
        }
    }

    /**
     * Has no fields. The name string must match the view method letter for letter, because apply
     * calls that method directly.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<FileActionsView> {

        SendPhotosRemovedFromAlbumFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * uri and itemVo have different types, so the compiler checks their order both in the
     * constructor and in apply.
     */
    public class FileSavedForEditCommand extends ViewCommand<FileActionsView> {

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        public final Uri uri;
        public final BaseFileItemVo itemVo;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Two String fields in a row. The constructor assigns uuid before contentType, and apply must
     * read them in that same order, because the compiler cannot flag a swap.
     */
    public class EndSharingFinishedCommand extends ViewCommand<FileActionsView> {

        EndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        public final String uuid;
        public final String contentType;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onEndSharingFinished(uuid, contentType);
        }
    }

    /**
     * Same two-String layout as EndSharingFinishedCommand. Only the name string
     * onLeaveSharingFinished and the method apply calls differ.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<FileActionsView> {

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        public final String uuid;
        public final String contentType;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onLeaveSharingFinished(uuid, contentType);
        }
    }

    /**
     * The name string is onDownloadUrlForActionReceived, not the class name, and apply calls that
     * method with item and actionType.
     */
    public class DownloadUrlForActionCommand extends ViewCommand<FileActionsView> {

        DownloadUrlForActionCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        public final BaseFileItemVo item;
        public final int actionType;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onDownloadUrlForActionReceived(item, actionType);
        }
    }

    /**
     * Three fields: two Strings, then a boolean. Traced: sharedTrashActionFinished(a, b, true)
     * stores uuid a, contentType b and showToast true, and apply calls the view with a, b, true.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<FileActionsView> {

        SharedTrashActionFinishedCommand(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    /**
     * The name string actionGenerateAi matches the view method apply calls, not the class name,
     * and the three fields keep the forwarding method's order.
     */
    public class GenerateAiCommand extends ViewCommand<FileActionsView> {

        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    /**
     * The field name repeats the parameter name, and apply passes the value to
     * isAiGenerationFullyEnabled, the view method named in the super call.
     */
    public class AiGenerationFullyEnabledCommand extends ViewCommand<FileActionsView> {

        AiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        public final boolean aiGenerationFullyEnabled;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
        }
    }

    /**
     * Holds the most fields of any command here, four: two id lists, the DeleteFilesResult and the
     * server items.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<FileActionsView> {

        /**
         * The field order matches the constructor and the view method. apply depends on that order
         * when it replays the call.
         */
        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        @Override
        public void apply(FileActionsView mvpView) {
            // A view that attaches later receives the same DeleteFilesResult object as any view
            // reached on the first call, not a copy.
            mvpView.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * The class name starts with Request while the name string starts with send. The string must
     * follow the view method sendRequestToDeleteOutOfSyncLocalFiles.
     */
    public class RequestToDeleteOutOfSyncLocalFilesCommand extends ViewCommand<FileActionsView> {

        RequestToDeleteOutOfSyncLocalFilesCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        public final List<? extends BaseFileItemVo> deletedFiles;
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
    }

    /**
     * pairs keeps each element's two typed parts together as the caller built them, and the
     * command never splits or reorders the list.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileActionsView> {

        DeleteFilesWithLocalCopiesCommand(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * The only command here that holds kotlin Lazy values. Recording and apply pass the Lazy
     * wrappers along without reading them.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<FileActionsView> {

        /**
         * The wildcard types are kept so that the value recorded here is the exact one forwarded
         * in the direct call above.
         */
        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileActionsView> {

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        /**
         * Both counts are primitive ints captured by value, so later changes to the caller's
         * variables never reach the command.
         */
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }
}
