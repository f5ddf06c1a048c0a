/*
 * Implements the view interface as a relay: each call becomes a ViewCommand object, goes to the
 * inherited viewCommands through beforeApply, is made on every view in the inherited views set,
 * and then goes to afterApply. Each nested command class keeps that call's arguments in final
 * fields, and its apply() makes the same view call again. Under Moxy's OneExecutionStateStrategy,
 * which all but one command here use, a command is added to the queue in beforeApply and removed
 * in afterApply. A call made while no view is attached therefore stays queued, because afterApply
 * is skipped. This class never assigns views or viewCommands. It does not copy, check or change
 * any argument; it only passes references on.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.RecognitionItemVo;

/**
 * Forwards each view call to all attached views and records it as a command,
 * so it can be replayed on views attached later.
 */
public class ViewCommandDispatcher2 extends MvpBasePresenter<FileActionsView> implements FileActionsView {
    /**
     * Every forwarding method in this class follows the same order: build the command, pass it to
     * beforeApply, call each attached view, then pass it to afterApply. beforeApply always runs,
     * even when no view is attached. afterApply runs only when at least one view received the
     * call, so a new method should keep both calls in this order.
     */
    @Override
    public void setAuthorityRoles(boolean isPremium, boolean isFaceImageAllowed) {
        // The command captures the arguments exactly as passed, so replaying it later gives a view
        // the same two flags this call delivered.
        SetAuthorityRolesCommand command = new SetAuthorityRolesCommand(isPremium, isFaceImageAllowed);
        // This runs before the null and empty checks, so the command reaches viewCommands even
        // when no view is attached.
        viewCommands.beforeApply(command);
        // views is inherited and may be null, so it is read into this local before the test. With
        // no view attached, setAuthorityRoles(true, false) ends after beforeApply, and no view
        // sees the two flags yet.
        Set<FileActionsView> attachedViews = views;
        // A null set and an empty set are treated the same: no view is called and afterApply is
        // skipped.
        if (attachedViews != null && !attachedViews.isEmpty()) {
            // Views are visited in the set's iteration order. If one view throws, the exception
            // leaves this method, so the views after it and afterApply are skipped for this call.
            for (FileActionsView view : views) {
                // Each view gets the raw arguments, not the command object, so
                // SetAuthorityRolesCommand.apply() plays no part in this direct delivery.
                view.setAuthorityRoles(isPremium, isFaceImageAllowed);
            }
            // This is reached only after the loop has called every attached view, never for an
            // empty or null set.
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards only the favorite flag of a failed favorites action. With one view attached and
     * isFavorite false, that view receives false, and afterApply then gets the same command
     * instance that beforeApply got.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        // Only the favorite flag is captured. No file list travels with this command, unlike the
        // other analytics commands in this class.
        SendFavoritesActionFailureAnalyticsCommand command = new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
        // One instance is made per call and passed to both beforeApply and afterApply. Building a
        // second instance for afterApply would hand the queue an object it never saw in
        // beforeApply.
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendFavoritesActionFailureAnalytics(isFavorite);
            }
            // Reaching this line means every view in the set returned normally from its call.
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards restore analytics: an item list plus a success flag. An empty list is stored and
     * forwarded like any other, so a restore of zero items still produces a command and a view
     * call.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // The list reference is stored as given. Changes the caller makes to that list later are
        // seen by anyone reading the command's field.
        SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Returns nothing and pushes the flag to every attached view. Two calls with true create two
     * separate commands, and each is queued and delivered on its own.
     */
    @Override
    public void isAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
        // The command keeps the single flag so a view attached later can be handed the same value.
        IsAiGenerationFullyEnabledCommand command = new IsAiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards the outcome of a local delete step: server uuids, local ids, the deletion result
     * and the server items. No argument is compared with another, so the two id lists may differ
     * in length.
     */
    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds,
            FileDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // The four arguments are kept together in one command so they are always forwarded as a
        // set, both now and on replay.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        // The command is recorded before any view runs. If a view throws during the loop,
        // viewCommands has seen beforeApply but never afterApply for this command.
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                // All four arguments go to each view in the same order as the command's
                // constructor takes them.
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards download analytics as MIME type strings plus an album flag. A list of two types
     * with isAlbum false reaches each view as that same list object and false.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        // The MIME type list and the album flag travel together, so the flag always describes the
        // list it came with.
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports restored albums as item objects, while onFilesRestored uses uuid strings and
     * onFolderRestored a single id. The list is not copied, so the command and each view hold the
     * one list the caller passed.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        // Album items are forwarded as the same list object to every attached view.
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onAlbumsRestored(albumItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports that leaving a share finished for one uuid and content type. Two calls for different
     * uuids produce two separate commands; the second does not replace the first in this class.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        // The uuid and content type are passed through unchanged. No check here rejects a null
        // value.
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onLeaveSharingFinished(uuid, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals that adding to an album failed, with no details. Instances of the command have no
     * fields, so one differs from another only by identity.
     */
    @Override
    public void onErrorAddingToAlbum() {
        // This command has no arguments; it only records that the event occurred.
        ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onErrorAddingToAlbum();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards hide analytics. A call with three items and isSuccessful false reaches each view as
     * the same three-item list and false.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        // The success flag is stored next to the items, so one command type carries both the
        // success and the failure outcome.
        SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards an AI generation request. For isHasLimit true, aiUsedQuota 3 and a uuid, each view
     * gets exactly true, 3 and that uuid, in that order.
     */
    @Override
    public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        // The limit flag, the used quota count and the uuid are captured together. The int is
        // stored as is, with no range check here.
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            // Skipped when no view is attached, so the AI request command is then left with only
            // its beforeApply step done.
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports that ending a share finished. Its argument types match onLeaveSharingFinished, so
     * calling the wrong one of the two would compile and reach the other view method.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        // This mirrors onLeaveSharingFinished: same argument shape, but a separate command type
        // and tag.
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onEndSharingFinished(uuid, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a show or hide request for the preload dialog. Calling it with true and then with
     * false creates two commands, delivered in that order to each attached view.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        // One command type covers both showing and hiding, selected by the flag.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.showPreloadDialog(show);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards delete success analytics with the affected items only. No flag is carried, because
     * success or failure is chosen by which of the two methods is called.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        // This is separate from the failure variant further down; the two differ only in the
        // command type and the view method they call.
        SendDeleteSuccessAnalyticsCommand command = new SendDeleteSuccessAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals that a copy finished. With no view attached only beforeApply runs, and the command
     * object is the only record of the call.
     */
    @Override
    public void copyActionFinished() {
        // This is a signal with no payload.
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.copyActionFinished();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports trashed file ids. trashActionFinished(ids, false) delivers false to each view, and
     * the command stores false, so a later apply() gives the same pair.
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
        // The id list and the snackbar flag are kept together, so a replay shows the snackbar only
        // if the original call asked for it.
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.trashActionFinished(fileIds, showSnackBar);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Passes a single item and an action type to the views. A null item is not rejected here and
     * would reach each view as null.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        // The action type int is passed through unchanged. This class gives no meaning to its
        // values.
        DownloadUrlForActionCommand command = new DownloadUrlForActionCommand(item, actionType);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Restoring a folder reports one id string, while restoring files reports a list through
     * onFilesRestored.
     */
    @Override
    public void onFolderRestored(String folderId) {
        // A single folder id is recorded. Null is not rejected here.
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFolderRestored(folderId);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards album items, server ids and request pairs ahead of an album trash. The three lists
     * are independent; nothing here checks that their sizes or entries line up.
     */
    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete,
            List<? extends ValuePair<? extends DeferredValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // This is the widest argument set in the class. The nested ValuePair of a DeferredValue
        // and a request list is stored as the same reference that was passed in.
        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports deleted album ids as strings. An empty list still creates a command and still
     * reaches every attached view.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        // The album id list is forwarded as given to every view.
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteAlbumsActionFinished(albumIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports the ids of uploaded files when a blocking upload ends. An empty id list is forwarded
     * as is and is not turned into a different call.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        // Only the ids of uploaded files are carried; there is no count or status.
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports trashed albums together with the withContent flag. For two albums and withContent
     * true, each view receives that two-item list and true.
     */
    @Override
    public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        // withContent is recorded with the items, so the album trash outcome is replayed with the
        // same flag.
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.trashAlbumActionFinished(albumItems, withContent);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals a failed photo removal from an album. Three calls produce three commands and, with
     * one view attached, three view calls, because nothing merges repeats.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        // This is a failure signal with no payload, unlike the trash and delete failure analytics
        // commands, which take item lists.
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand command = new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a public link string to every attached view. An empty string is forwarded like any
     * other value.
     */
    @Override
    public void onSharePublicLink(String url) {
        // The url string is stored and forwarded without any parsing or validation here.
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onSharePublicLink(url);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals that an upload for sharing is complete. When no view is attached, afterApply is
     * skipped for this command.
     */
    @Override
    public void onUploadForShareComplete() {
        // This is a completion signal with no arguments.
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onUploadForShareComplete();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals that a move finished. If the first attached view throws, no later view gets the call
     * and afterApply is not reached.
     */
    @Override
    public void moveActionFinished() {
        // This is a completion signal with no arguments, mirroring copyActionFinished.
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.moveActionFinished();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards the items of a failed trash action. The list reference is shared by the caller, the
     * command and every view.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        // This pairs with sendTrashActionSuccessAnalytics: it takes the same list type but uses a
        // different command and view method.
        SendTrashFailureAnalyticsCommand command = new SendTrashFailureAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports a finished share with its url and a list of share type strings. A null url is not
     * rejected here.
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        // The share url and the type list are kept in one command so they always reach a view
        // together.
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.shareActionFinished(shareUrl, shareTypes);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports removed face images by Long ids. The list is forwarded unchanged, so duplicate ids
     * reach the views as duplicates.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        // Here the list holds Long values, unlike onPhotosRemovedFromAlbum, whose list holds
        // Strings.
        FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards unhide analytics. A call with isSuccessful true and an empty list still produces a
     * command and a view call.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // This has the same shape as the hide analytics method: items plus a success flag.
        SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals a download failure. No cause is passed, so through this call a view cannot tell one
     * failure from another.
     */
    @Override
    public void onFileDownloadError() {
        // This is an error signal with no throwable attached; compare it with showError, which
        // carries one.
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFileDownloadError();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a batch of recognition items with clear and next-page flags. For five items,
     * clearItems true and hasNextPage false, each view gets those exact three values in that
     * order.
     */
    @Override
    public void updateAdapter(List<? extends RecognitionItemVo> items, boolean clearItems, boolean hasNextPage) {
        // Both flags travel with the items, so replaying the command applies the same clearItems
        // and hasNextPage choices as the original call.
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.updateAdapter(items, clearItems, hasNextPage);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports restored files as uuid strings. The list object stays shared with the command after
     * this call returns.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        // UUID strings are forwarded; the list may be empty, and that is passed on as is.
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFilesRestored(listUUID);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a visibility flag. Calling it with true and then with false yields two commands and
     * two calls on each attached view, in call order.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        // The visibility flag is captured for replay.
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.setSwipeProgressVisible(visible);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards out-of-sync files with a deletion result. The command built here is
     * DeleteOutOfSyncLocalFilesCommand, whose name differs from this method's.
     */
    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, FileDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        // The deleted files and their deletion result are forwarded together. Note that the result
        // type here is parameterised on BaseFileItemVo, not on LocalFileDeleteRequestEntity.
        DeleteOutOfSyncLocalFilesCommand command = new DeleteOutOfSyncLocalFilesCommand(deletedFiles, deleteFilesResult);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports file ids whose favorite state changed. For two ids with isFavorite true, each view
     * gets that two-item list and true.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        // The favorite flag tells views whether the ids were added or removed; both cases use this
        // one command.
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals the views with no arguments. Each call creates its own command, even if an earlier
     * one has not been delivered yet.
     */
    @Override
    public void showAppRater() {
        // This is a signal with no payload.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards the items of a successful trash action. Only a list is carried; success or failure
     * is chosen by calling this method or sendTrashActionFailureAnalytics.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        // This is the success counterpart of sendTrashActionFailureAnalytics.
        SendTrashSuccessAnalyticsCommand command = new SendTrashSuccessAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports unhidden albums as item objects, while onFilesUnhidden reports files as uuid
     * strings.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        // The album items that were unhidden are passed as the same list to each view.
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onAlbumsUnhidden(listItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards an int action to the views. Zero or a negative value is forwarded like any other,
     * since no check is made here.
     */
    @Override
    public void showPremiumScreen(int action) {
        // The action int is passed through unchanged.
        ShowPremiumScreenCommand command = new ShowPremiumScreenCommand(action);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.showPremiumScreen(action);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals that saving visibility failed. With no view attached, only beforeApply sees the
     * command, the same as in every other method here.
     */
    @Override
    public void onVisibilitySaveError() {
        // This is the error counterpart of onVisibilitySaved, and it carries no details.
        VisibilitySaveErrorCommand command = new VisibilitySaveErrorCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onVisibilitySaveError();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards file URIs and an action int. Two URIs with action 1 reach each view as that same
     * two-item list and 1.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        // The URIs and the action int go to every view unchanged.
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.shareFilesInternalApps(uris, action);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals that sync stopped. beforeApply runs before any view gets the signal, so the command
     * is queued even if a view throws.
     */
    @Override
    public void onSyncStopped() {
        // This is a signal with no payload.
        SyncStoppedCommand command = new SyncStoppedCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onSyncStopped();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports ids, the starting folder and an action code once unsynced files are uploaded. The
     * folder string is forwarded as is, null included.
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        // Three values are captured: the ids, the folder where the action started, and the action
        // code.
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards one downloaded file uri and its content type. A null uri reaches each view as null.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        // The uri and the content type arrive together, so a replayed preview keeps its type.
        FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports deleted file ids with a toast flag. deleteFilesFinished(ids, true) delivers true to
     * each view and stores true in the command.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        // The toast flag is stored alongside the ids for replay.
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteFilesFinished(fileIds, showToast);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards the uri of a file saved for editing, together with its item. Nothing here checks
     * that the uri and the item belong together.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        // The saved uri is paired with the item it belongs to.
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports unhidden files as uuid strings. An empty list still reaches every attached view.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        // The same argument shape as onFilesRestored, but recorded under a different tag.
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFilesUnhidden(listUUID);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports a trash action on a shared item. For showToast false, each view receives the uuid,
     * the content type and false.
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        // This carries the uuid and content type like the sharing methods, plus a toast flag.
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sharedTrashActionFinished(uuid, contentType, showToast);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports hidden file ids. Album ids sent here instead of to hideAlbumActionFinished would
     * reach the file method on the view, since both take List<String>.
     */
    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        // This is for files; hideAlbumActionFinished handles albums with the same argument type.
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.hideFileActionFinished(fileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards an endless scroll flag. Its command has a different strategy class, so beforeApply
     * and afterApply may treat it differently from the other commands.
     */
    @Override
    public void setEndlessScrollEnable(boolean enable) {
        // This is the only command in this class created with EndlessScrollCommandStrategy instead
        // of OneExecutionStateStrategy.
        SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.setEndlessScrollEnable(enable);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a Throwable to the views. A null throwable is not rejected and would reach each
     * view as null.
     */
    @Override
    public void showError(Throwable throwable) {
        // The Throwable itself is stored in the command, so it stays reachable for as long as the
        // command is kept.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a flag for the cancelable dialog. A call with true followed by one with false
     * produces two commands, delivered in that order.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        // One command type covers both showing and hiding, selected by isShow.
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.showCancelableDialog(isShow);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals that action mode should end. Every attached view is called, not just the first.
     */
    @Override
    public void finishActionMode() {
        // This is a signal with no payload.
        FinishActionModeCommand command = new FinishActionModeCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.finishActionMode();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a count of downloaded albums. A count of 2 reaches each view as 2, and the command
     * stores 2.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        // The count is stored as a plain int; nothing here checks for zero or negative values.
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards the over-quota flag. Repeated calls with the same value each still create a command
     * and call every view.
     */
    @Override
    public void setOverQuota(boolean isOverQuota) {
        // The quota flag is captured for replay.
        SetOverQuotaCommand command = new SetOverQuotaCommand(isOverQuota);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.setOverQuota(isOverQuota);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards pairs of items and local delete requests. An empty list is forwarded the same way
     * as a full one.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends ValuePair<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        // Each pair links a server item to its local delete request. The list is forwarded without
        // being unpacked.
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteFilesWithLocalCopies(pairs);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards the ids of files entering the uploading state. The same list object is kept in the
     * command.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        // The ids of files switching into the uploading state are forwarded.
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.setUploadingState(actionFileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards two counts. For 0 and 0 the call still goes through, since nothing here skips empty
     * results.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        // Two separate counts are carried, and both are passed unchanged. For example, 3 and 1
        // reach the view as 3 and 1, not as a sum.
        ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports finished downloads as a list of URIs, whereas onFileDownloadedForPreview carries a
     * single uri.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        // The URIs of the downloaded files are forwarded as one list.
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onFilesDownloadFinished(uris);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports a deleted folder by its id string. A null id is not rejected and would reach each
     * view as null.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        // This pairs with onFolderRestored, which takes the same single folder id.
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.deleteFolderFinished(folderId);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a full item list and a selected item. A selected item that is absent from the list
     * is still forwarded.
     */
    @Override
    public void collageListReadyForCaching(List<? extends BaseFileItemVo> listAll, BaseFileItemVo selectedItem) {
        // The full list and the selected item are kept together. selectedItem is not checked
        // against listAll here.
        CollageListReadyCommand command = new CollageListReadyCommand(listAll, selectedItem);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.collageListReadyForCaching(listAll, selectedItem);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a map from Long ids to Boolean flags. Changes the caller makes to the map later
     * show through the command's field.
     */
    @Override
    public void onVisibilitySaved(Map<Long, Boolean> visibilityMap) {
        // The map keys are Long ids and the values are Boolean visibility flags; the map reference
        // is stored as given.
        VisibilitySavedCommand command = new VisibilitySavedCommand(visibilityMap);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onVisibilitySaved(visibilityMap);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards a map from Long keys to String values. An empty map still creates a command and
     * calls each view.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        // The map goes from Long ids to String values and is forwarded unchanged.
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.addItemsToAlbum(itemIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards the items of a failed delete. The list reaches every attached view as the same
     * object.
     */
    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        // This is the failure counterpart of sendDeleteActionSuccessAnalytics.
        SendDeleteFailureAnalyticsCommand command = new SendDeleteFailureAnalyticsCommand(fileItems);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports removed photos by String ids. With two views attached, each gets the call once, in
     * the set's iteration order.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        // String ids here, unlike the Long list in onFaceImageRemovedFromAlbum.
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.onPhotosRemovedFromAlbum(list);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Signals the views with no arguments. With no view attached, only beforeApply receives the
     * command.
     */
    @Override
    public void showPopupPrepare() {
        // This is a signal with no payload.
        ShowPopupPrepareCommand command = new ShowPopupPrepareCommand();
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.showPopupPrepare();
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Reports album ids as strings. An empty list still produces a command, and each attached view
     * gets one call.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        // This is the album counterpart of hideFileActionFinished.
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        viewCommands.beforeApply(command);
        Set<FileActionsView> attachedViews = views;
        if (attachedViews != null && !attachedViews.isEmpty()) {
            for (FileActionsView view : views) {
                view.hideAlbumActionFinished(fileIds);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Each command passes a tag string to its superclass that matches the view method apply()
     * calls. Renaming a view method without updating that string leaves the two out of step.
     */
    public class VisibilitySavedCommand extends ViewCommand<FileActionsView> {
        /**
         * Holds the caller's map reference, and apply() hands this same map to the view.
         */
        public final Map<Long, Boolean> visibilityMap;

        /**
         * Package-private, so only code in this package can build the command; onVisibilitySaved
         * builds one per call.
         */
        VisibilitySavedCommand(Map<Long, Boolean> visibilityMap) {
            // OneExecutionStateStrategy is shared by every command in this class except
            // SetEndlessScrollEnableCommand.
            super("onVisibilitySaved", OneExecutionStateStrategy.class);
            this.visibilityMap = visibilityMap;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            // apply() makes the same call the dispatcher forwarded, using the stored field, so
            // replaying this command repeats the original call.
            mvpView.onVisibilitySaved(visibilityMap);
        }
    }

    /**
     * Holds no data; apply() calls onVisibilitySaveError, the same method its tag names.
     */
    public class VisibilitySaveErrorCommand extends ViewCommand<FileActionsView> {
        VisibilitySaveErrorCommand() {
            super("onVisibilitySaveError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onVisibilitySaveError();
        }
    }

    /**
     * A command with no arguments; both its tag and apply() name showPopupPrepare.
     */
    public class ShowPopupPrepareCommand extends ViewCommand<FileActionsView> {
        ShowPopupPrepareCommand() {
            super("showPopupPrepare", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showPopupPrepare();
        }
    }

    /**
     * Stores the two flags in the order the view method takes them. Swapping the two assignments
     * would swap premium and face image on replay.
     */
    public class SetAuthorityRolesCommand extends ViewCommand<FileActionsView> {
        public final boolean isPremium;
        public final boolean isFaceImageAllowed;

        SetAuthorityRolesCommand(boolean isPremium, boolean isFaceImageAllowed) {
            super("setAuthorityRoles", OneExecutionStateStrategy.class);
            this.isPremium = isPremium;
            this.isFaceImageAllowed = isFaceImageAllowed;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.setAuthorityRoles(isPremium, isFaceImageAllowed);
        }
    }

    /**
     * Keeps the action int, and apply() passes it unchanged, so an action of 5 replays as 5.
     */
    public class ShowPremiumScreenCommand extends ViewCommand<FileActionsView> {
        public final int action;

        ShowPremiumScreenCommand(int action) {
            super("showPremiumScreen", OneExecutionStateStrategy.class);
            this.action = action;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showPremiumScreen(action);
        }
    }

    /**
     * Its tag is collageListReadyForCaching, the view method's name, which is longer than the
     * class name.
     */
    public class CollageListReadyCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> listAll;
        public final BaseFileItemVo selectedItem;

        CollageListReadyCommand(List<? extends BaseFileItemVo> listAll, BaseFileItemVo selectedItem) {
            super("collageListReadyForCaching", OneExecutionStateStrategy.class);
            this.listAll = listAll;
            this.selectedItem = selectedItem;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.collageListReadyForCaching(listAll, selectedItem);
        }
    }

    /**
     * Stores one flag. For isOverQuota true, apply(view) calls view.setOverQuota(true).
     */
    public class SetOverQuotaCommand extends ViewCommand<FileActionsView> {
        public final boolean isOverQuota;

        SetOverQuotaCommand(boolean isOverQuota) {
            super("setOverQuota", OneExecutionStateStrategy.class);
            this.isOverQuota = isOverQuota;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.setOverQuota(isOverQuota);
        }
    }

    /**
     * Stores the visibility flag that apply() reads back.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<FileActionsView> {
        public final boolean visible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * The fields are public and final. They are set once in the constructor and can be read by
     * strategies or tests, but never reassigned.
     */
    public class UpdateAdapterCommand extends ViewCommand<FileActionsView> {
        /**
         * The list reference is shared with the caller and with the views that got the direct
         * call.
         */
        public final List<? extends RecognitionItemVo> items;
        public final boolean clearItems;
        /**
         * The flag is stored exactly as passed; apply() does not interpret clearItems or
         * hasNextPage.
         */
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends RecognitionItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * Stores the enable flag. For enable false, apply(view) calls
     * view.setEndlessScrollEnable(false).
     */
    public class SetEndlessScrollEnableCommand extends ViewCommand<FileActionsView> {
        public final boolean enable;

        SetEndlessScrollEnableCommand(boolean enable) {
            // This is the only command constructed with EndlessScrollCommandStrategy, so changing
            // the strategy here affects only endless scroll commands.
            super("setEndlessScrollEnable", EndlessScrollCommandStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.setEndlessScrollEnable(enable);
        }
    }

    /**
     * A null throwable would be stored and then handed to the view by apply().
     */
    public class ShowErrorCommand extends ViewCommand<FileActionsView> {
        /**
         * The stored Throwable is handed to the view again by apply(), so a replay shows the same
         * error object.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * Stores the show flag, so a command built with false replays a call with false.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileActionsView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * A command with no arguments; apply() calls showAppRater on whichever view it is given.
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
     * The fields mirror the view method's parameters one to one, in the same order.
     */
    public class TrashActionFinishedCommand extends ViewCommand<FileActionsView> {
        /**
         * This is the caller's list, so changes made to it later show on replay.
         */
        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.trashActionFinished(fileIds, showSnackBar);
        }
    }

    /**
     * Has the same field type as HideFileActionFinishedCommand; only the tag and the view method
     * differ.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<FileActionsView> {
        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.hideAlbumActionFinished(fileIds);
        }
    }

    /**
     * The file counterpart; apply() calls hideFileActionFinished with the stored ids.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<FileActionsView> {
        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.hideFileActionFinished(fileIds);
        }
    }

    /**
     * Stores the url first and the types second, matching the order apply() passes them.
     */
    public class ShareActionFinishedCommand extends ViewCommand<FileActionsView> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.shareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * The tag onSharePublicLink matches the view method, not the class name.
     */
    public class SharePublicLinkCommand extends ViewCommand<FileActionsView> {
        public final String url;

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onSharePublicLink(url);
        }
    }

    /**
     * Has no fields; apply() calls moveActionFinished.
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
     * The tag matches the view method name onBlockingUploadFinished, not the class name.
     */
    public class BlockingUploadFinishedCommand extends ViewCommand<FileActionsView> {
        /**
         * Holds the caller's id list unchanged.
         */
        public final List<String> uploadedFileIds;

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * The field keeps the wildcard type, so a List of any Uri subtype can be stored and replayed.
     */
    public class FilesDownloadFinishedCommand extends ViewCommand<FileActionsView> {
        public final List<? extends Uri> uris;

        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * Has no fields; apply() calls copyActionFinished.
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
     * The tag onFavouritesActionFinished matches the view method, and the flag is stored next to
     * the ids.
     */
    public class FavouritesActionFinishedCommand extends ViewCommand<FileActionsView> {
        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * action is a plain int here too; no constant or range is enforced.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<FileActionsView> {
        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        /**
         * For ids, folder "x" and action 4, apply() passes the ids, "x" and 4 in that order.
         */
        UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * Keeps one uri and its content type for apply().
     */
    public class FileDownloadedForPreviewCommand extends ViewCommand<FileActionsView> {
        public final Uri uri;
        public final String contentType;

        FileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * Has no fields; the tag onFileDownloadError matches the view method that apply() calls.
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

    /**
     * Has no fields; apply() calls onErrorAddingToAlbum.
     */
    public class ErrorAddingToAlbumCommand extends ViewCommand<FileActionsView> {
        ErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    /**
     * Has no fields; apply() calls onSyncStopped.
     */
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
     * Holds the caller's map, and apply() hands it on unchanged.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<FileActionsView> {
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.addItemsToAlbum(itemIds);
        }
    }

    /**
     * Holds the id list that was passed to setUploadingState.
     */
    public class SetUploadingStateCommand extends ViewCommand<FileActionsView> {
        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * Stores the URI list and the action int. For an action of 2, apply() passes 2.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<FileActionsView> {
        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.shareFilesInternalApps(uris, action);
        }
    }

    /**
     * Holds the String id list given to onPhotosRemovedFromAlbum, and apply() forwards it as is.
     */
    public class PhotosRemovedFromAlbumCommand extends ViewCommand<FileActionsView> {
        public final List<String> list;

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * Has no fields; apply() calls onUploadForShareComplete.
     */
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
     * Stores isShow, and apply() repeats the call with it.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<FileActionsView> {
        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    /**
     * Holds the Long id list, and apply() forwards it as is.
     */
    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<FileActionsView> {
        public final List<Long> list;

        FaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(list);
        }
    }

    /**
     * Has no fields; apply() calls finishActionMode.
     */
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
     * Stores the MIME type list and the album flag in parameter order.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    /**
     * Holds uuid strings for unhidden files; apply() calls onFilesUnhidden with them.
     */
    public class FilesUnhiddenCommand extends ViewCommand<FileActionsView> {
        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFilesUnhidden(listUUID);
        }
    }

    /**
     * Holds item objects for unhidden albums; apply() calls onAlbumsUnhidden with them.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * Stores the int count as given, so a count of 0 replays as 0.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * Stores the ids and the toast flag; apply() passes them in that order.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<FileActionsView> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * Holds the restored album items, and apply() calls onAlbumsRestored with them.
     */
    public class AlbumsRestoredCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    /**
     * Holds the restored uuid strings, and apply() calls onFilesRestored with them.
     */
    public class FilesRestoredCommand extends ViewCommand<FileActionsView> {
        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFilesRestored(listUUID);
        }
    }

    /**
     * Holds one folder id, and apply() calls deleteFolderFinished with it.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<FileActionsView> {
        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteFolderFinished(folderId);
        }
    }

    /**
     * Holds one folder id, and apply() calls onFolderRestored with it.
     */
    public class FolderRestoredCommand extends ViewCommand<FileActionsView> {
        public final String folderId;

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFolderRestored(folderId);
        }
    }

    /**
     * The tag is sendTrashActionSuccessAnalytics even though the class name drops "Action"; the
     * tag always follows the view method.
     */
    public class SendTrashSuccessAnalyticsCommand extends ViewCommand<FileActionsView> {
        /**
         * Has the same list type as the failure command's field; only the tag and the view method
         * differ.
         */
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * The failure counterpart; apply() calls sendTrashActionFailureAnalytics with the stored
     * items.
     */
    public class SendTrashFailureAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    /**
     * The tag sendDeleteActionSuccessAnalytics keeps the word Action that the class name leaves
     * out.
     */
    public class SendDeleteSuccessAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * The failure counterpart of the delete success command, with the same single list field.
     */
    public class SendDeleteFailureAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    /**
     * Stores the items and the success flag. A command built with false replays false.
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * Has the same fields as the hide analytics command, but its tag is sendUnhideActionAnalytics.
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Has the same fields as the hide and unhide commands; apply() calls
     * sendRestoreActionAnalytics.
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * Stores the album items and withContent; for withContent true, apply() passes true.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.trashAlbumActionFinished(albumItems, withContent);
        }
    }

    /**
     * Holds album id strings, and apply() calls deleteAlbumsActionFinished with them.
     */
    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<FileActionsView> {
        public final List<String> albumIds;

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteAlbumsActionFinished(albumIds);
        }
    }

    /**
     * Stores only the favorite flag; no id list is kept.
     */
    public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<FileActionsView> {
        public final boolean isFavorite;

        SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(isFavorite);
        }
    }

    /**
     * Has no fields; apply() calls sendPhotosRemovedFromAlbumFailureAnalytics.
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
     * Stores the uri and the item in the order apply() passes them.
     */
    public class FileSavedForEditCommand extends ViewCommand<FileActionsView> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Stores the uuid and content type for onEndSharingFinished; its fields are the same as
     * LeaveSharingFinishedCommand's.
     */
    public class EndSharingFinishedCommand extends ViewCommand<FileActionsView> {
        public final String uuid;
        public final String contentType;

        EndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onEndSharingFinished(uuid, contentType);
        }
    }

    /**
     * Stores the uuid and content type for onLeaveSharingFinished.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<FileActionsView> {
        public final String uuid;
        public final String contentType;

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onLeaveSharingFinished(uuid, contentType);
        }
    }

    /**
     * Its tag is onDownloadUrlForActionReceived, which differs from the class name; apply() calls
     * that method.
     */
    public class DownloadUrlForActionCommand extends ViewCommand<FileActionsView> {
        public final BaseFileItemVo item;
        public final int actionType;

        DownloadUrlForActionCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.onDownloadUrlForActionReceived(item, actionType);
        }
    }

    /**
     * Stores the uuid, the content type and the toast flag in parameter order.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<FileActionsView> {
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
        public void apply(FileActionsView mvpView) {
            mvpView.sharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    /**
     * Its tag is actionGenerateAi. The quota int is stored as is, so 3 replays as 3.
     */
    public class GenerateAiCommand extends ViewCommand<FileActionsView> {
        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    /**
     * Stores the single flag that apply() passes to isAiGenerationFullyEnabled.
     */
    public class IsAiGenerationFullyEnabledCommand extends ViewCommand<FileActionsView> {
        public final boolean aiGenerationFullyEnabled;

        IsAiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
        }
    }

    /**
     * The constructor assigns the fields in the same order that apply() passes them on.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<FileActionsView> {
        public final List<String> deletedServerUuids;
        /**
         * The local ids are Long while the server uuids beside them are String, and the two lists
         * are stored independently.
         */
        public final List<Long> allDeletedLocalFileIds;
        public final FileDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds,
                FileDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
                List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * Its deletion result is typed on BaseFileItemVo, and apply() passes it back with that type.
     */
    public class DeleteOutOfSyncLocalFilesCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> deletedFiles;
        public final FileDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        DeleteOutOfSyncLocalFilesCommand(List<? extends BaseFileItemVo> deletedFiles, FileDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            // The tag here is the view method name, sendRequestToDeleteOutOfSyncLocalFiles, which
            // differs from the class name.
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
    }

    /**
     * Holds the list of pairs as given; apply() does not unpack them.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileActionsView> {
        public final List<? extends ValuePair<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(List<? extends ValuePair<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * Stores three independent lists in parameter order, and apply() passes them back in the same
     * order.
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<FileActionsView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        /**
         * This field holds the same nested generic reference that was passed to the dispatcher,
         * with nothing copied.
         */
        public final List<? extends ValuePair<? extends DeferredValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete,
                List<? extends ValuePair<? extends DeferredValue<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    /**
     * Both counts are stored separately and replayed unchanged.
     */
    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileActionsView> {
        /**
         * For counts 4 and 2, apply() passes 4 first and 2 second; swapping the assignments below
         * would swap them on replay.
         */
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(FileActionsView mvpView) {
            mvpView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }
}
