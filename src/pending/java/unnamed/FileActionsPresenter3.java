/*
 * Sends each AlbumView call to every attached view and keeps a pending copy in commandLog until
 * that delivery is done. Each AlbumView method wraps its arguments in the matching inner command
 * and passes it to the inherited commandLog's add. It then calls the same method on each element
 * of the inherited views collection, and passes that same command object to remove only after the
 * loop ends. When views is null or empty, nothing is delivered and the command stays logged, so
 * its apply can later make the identical call on one view. Each command gives ViewCommand its
 * method name as tag plus a strategy class, keeps the arguments in public final fields, and apply
 * hands them back in their original order.
 */
package unnamed;

import android.content.IntentSender;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import kotlin.Lazy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Replays every AlbumView call to the attached views, and records each call as a command in
 * commandLog. Each method builds its command, adds it to the log and then forwards the call.
 */
public class FileActionsPresenter3 extends MvpBasePresenter<AlbumView> implements AlbumView {

   

    /**
     * The presenter itself implements AlbumView, so code that holds it only as an AlbumView
     * triggers a broadcast to the attached views rather than drawing anything itself.
     */
    @Override
    public void onFileDownloadError() {
        // The pattern below repeats in every method. The command is logged before delivery, so it
        // is already recorded if no view is attached. Once at least one view has received the
        // call, the command is removed again.
        OnFileDownloadErrorCommand command = new OnFileDownloadErrorCommand();
        // The command carries no arguments, yet each call creates a new instance, so two calls
        // made while no view is attached pass two distinct objects to commandLog.add.
        commandLog.add(command);

        // A null or empty views collection skips delivery. The command then stays in commandLog,
        // which leaves it available to a view attached later.
        if (views != null && !views.isEmpty()) {
            // With two attached views, the loop calls onFileDownloadError on each exactly once, in
            // the iteration order of views, and the single removal below runs after both have
            // returned.
            for (AlbumView view : views) {
                view.onFileDownloadError();
            }

            // This removal runs only after the loop has reached every attached view. If a view
            // throws during delivery, the loop exits early and the command stays logged.
            commandLog.remove(command);
        }
    }

    /**
     * Example: updateAdapter(items, true, false) logs a command whose clearItems is true and
     * hasNextPage is false. Its apply later calls updateAdapter(items, true, false) on whichever
     * view it is given, the same as the direct call below.
     */
    @Override
    public void updateAdapter(List<? extends MyStreamItemVo> items, boolean clearItems, boolean hasNextPage) {
        // The list reference is stored as is, not copied. Changes the caller makes to the list
        // afterwards show up when the command is applied.
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        // Adding first means the command is present in commandLog while every view handles the new
        // items. The matching removal waits until the last view in the loop has returned.
        commandLog.add(command);

        // Both tests are needed, and their order matters: the null test must come first so that
        // isEmpty is never called on a missing collection, and the short-circuit && guarantees
        // that.
        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                // The three arguments reach each view in the same order the command stores them,
                // so a replayed command and this direct call look identical to the receiving view.
                view.updateAdapter(items, clearItems, hasNextPage);
            }

            // Delivered adapter updates are taken out of the log. A view attached later therefore
            // sees only updates that arrived while no view was attached.
            commandLog.remove(command);
        }
    }

    /**
     * The views receive fileIds under that name, while the command keeps the very same list
     * reference under its field itemIds. Neither side copies it.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.hideAlbumActionFinished(fileIds);
            }

            // Removes only the command built in this call. Commands logged by earlier calls that
            // found no view attached are left in commandLog by this line.
            commandLog.remove(command);
        }
    }

    /**
     * Example: sharedTrashActionFinished("a", "b", true) stores uuid "a", sharedContentType "b"
     * and sendAnalyticsEvent true, and apply passes them back as ("a", "b", true).
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sharedTrashActionFinished(uuid, contentType, showToast);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Mirrors hideAlbumActionFinished but builds HideFileActionFinishedCommand with its own tag.
     * File results and album results are therefore logged as separate kinds of command.
     */
    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                // Every view gets the identical list object. A view that changes the list changes
                // what the following views in the loop and the logged command see.
                view.hideFileActionFinished(fileIds);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void setEndlessScrollEnable(boolean enable) {
        // This command is built with SkipStrategy, unlike the AddToEndSingleStrategy used by most
        // commands here. It is still added to commandLog and stays there when no view is attached.
        SetEndlessScrollEnableCommand command = new SetEndlessScrollEnableCommand(enable);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                // The loop never consults the strategy class. Views therefore receive this call
                // the same way they receive calls whose commands use AddToEndSingleStrategy.
                view.setEndlessScrollEnable(enable);
            }

            // Removed after delivery, the same as every other command in this class.
            commandLog.remove(command);
        }
    }

    /**
     * A null throwable is not rejected. It is stored in the command's field e and forwarded to
     * every view unchanged, so each view must cope with whatever is passed here.
     */
    @Override
    public void showError(Throwable throwable) {
        // The Throwable is held by reference until the command is removed from the log.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.showError(throwable);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Calls with show true and then false build two separate commands. The removal below targets
     * only the command from the same call, so a still-logged earlier true command is not touched
     * by a later false call.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.showPreloadDialog(show);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Works like showPreloadDialog but logs under the showCancelableDialog tag. Commands for the
     * two dialogs are kept apart and are never mixed by this presenter.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.showCancelableDialog(isShow);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Takes no arguments. The command records only that finishActionMode was requested, so its
     * apply can repeat the call on a view attached later.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.finishActionMode();
            }

            commandLog.remove(command);
        }
    }

    /**
     * albumsCount is forwarded without checks, so 0 or a negative count reaches the views as
     * given. The command stores it in its field albumSize.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void deleteFilesWithLocalCopies(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        // The pairs list is passed through unchanged, to the views and to the command alike.
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                // Each element is a Pair2 of a file item and its LocalFileDeleteRequestEntity. The
                // loop forwards the whole list and never reads any pair itself.
                view.deleteFilesWithLocalCopies(pairs);
            }

            commandLog.remove(command);
        }
    }

    /**
     * actionFileIds ends up in the command's field named list. An empty list is forwarded and
     * logged exactly like a non-empty one.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.setUploadingState(actionFileIds);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        // Both counts are forwarded exactly as given. No check is made for zero or negative
        // values.
        ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        // Example: 3 deleted files with 2 deleted local copies give the command count 3 and
        // localFilesCount 2, and apply calls showDeleteSuccessSnackbar(3, 2).
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }

            commandLog.remove(command);
        }
    }

    /**
     * The wildcard List<? extends Uri> accepts lists of any Uri subtype. The command keeps the
     * same wildcard type in fileUris, so apply needs no cast.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        OnFilesDownloadFinishedCommand command = new OnFilesDownloadFinishedCommand(uris);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onFilesDownloadFinished(uris);
            }

            commandLog.remove(command);
        }
    }

    /**
     * folderId is kept in the command under the field name folderUuid. A null or empty id is
     * passed on and stored without any check.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.deleteFolderFinished(folderId);
            }

            commandLog.remove(command);
        }
    }

    /**
     * The map keyed by Long is passed whole. The command stores the same Map reference, so entries
     * the caller adds after this call show up when the command is applied.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.addItemsToAlbum(itemIds);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Its command uses SkipStrategy, yet this method still adds it to commandLog, delivers it and
     * removes it exactly as the other methods do.
     */
    @Override
    public void onSuccessfullyAdded() {
        OnSuccessfullyAddedCommand command = new OnSuccessfullyAddedCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onSuccessfullyAdded();
            }

            commandLog.remove(command);
        }
    }

    /**
     * Paired with onSuccessfullyAdded, but this command uses AddToEndSingleStrategy. The success
     * and error commands therefore hand ViewCommand different strategy classes.
     */
    @Override
    public void onErrorAddingToAlbum() {
        OnErrorAddingToAlbumCommand command = new OnErrorAddingToAlbumCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onErrorAddingToAlbum();
            }

            commandLog.remove(command);
        }
    }

    /**
     * The success and failure delete analytics take the same list type but build different
     * commands. Their tags never coincide in commandLog.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionSuccessAnalyticsCommand command = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionFailureAnalyticsCommand command = new SendDeleteActionFailureAnalyticsCommand(fileItems);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Photo removals carry String ids, unlike onFaceImageRemovedFromAlbum below, which carries
     * Long ids. Each builds its own command type.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        OnPhotosRemovedFromAlbumCommand command = new OnPhotosRemovedFromAlbumCommand(list);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onPhotosRemovedFromAlbum(list);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        OnFaceImageRemovedFromAlbumCommand command = new OnFaceImageRemovedFromAlbumCommand(list);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            // The list is passed through as given. The command stores it in a field named faceIds.
            for (AlbumView view : views) {
                view.onFaceImageRemovedFromAlbum(list);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Same shape as the delete analytics methods. The list reaches each view unchanged and is
     * logged as the command's field list.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionSuccessAnalyticsCommand command = new SendTrashActionSuccessAnalyticsCommand(fileItems);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Takes no arguments. The command records only that showAppRater was requested, under the
     * showAppRater tag.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.showAppRater();
            }

            commandLog.remove(command);
        }
    }

    /**
     * isFavorite is stored in the command as isFavorites and is returned unchanged when apply
     * runs.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        SendFavoritesActionFailureAnalyticsCommand command = new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendFavoritesActionFailureAnalytics(isFavorite);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: onFavouritesActionFinished(ids, true) logs fileIds ids and addToFavourites true.
     * Its apply replays onFavouritesActionFinished(ids, true).
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        OnFavouritesActionFinishedCommand command = new OnFavouritesActionFinishedCommand(fileIds, isFavorite);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        // The typed DeleteFilesResult is carried unchanged, both to the views and into the
        // command.
        SendRequestToDeleteOutOfSyncLocalFilesCommand command = new SendRequestToDeleteOutOfSyncLocalFilesCommand(deletedFiles, deleteFilesResult);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }

            commandLog.remove(command);
        }
    }

    /**
     * listUUID is forwarded to the views and stored in the command as fileIds. Both names refer to
     * the one list object.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        OnFilesRestoredCommand command = new OnFilesRestoredCommand(listUUID);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onFilesRestored(listUUID);
            }

            commandLog.remove(command);
        }
    }

    /**
     * As in deleteFolderFinished, the folder id ends up in a command field named folderUuid. No
     * null or empty check is made.
     */
    @Override
    public void onFolderRestored(String folderId) {
        OnFolderRestoredCommand command = new OnFolderRestoredCommand(folderId);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onFolderRestored(folderId);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Restored albums arrive as whole file items, not ids. The command holds that list in its
     * field list.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        OnAlbumsRestoredCommand command = new OnAlbumsRestoredCommand(albumItems);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onAlbumsRestored(albumItems);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: sendDownloadAnalytics(types, true) stores mimeTypes types and isGroup true, and
     * apply calls sendDownloadAnalytics(types, true).
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }

            commandLog.remove(command);
        }
    }

    /**
     * The visible flag goes to each view and into the command's field isVisible unchanged. True
     * and false calls each produce their own command.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.setSwipeProgressVisible(visible);
            }

            commandLog.remove(command);
        }
    }

    /**
     * An argument-free failure hook. The command records only the call and its tag.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand command = new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        // All three lists are forwarded in the same order they are received. The command stores
        // them under the names marketFiles, itemUuids and result.
        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand command = new DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                // The Lazy values inside the pairs are never evaluated here. The loop and the
                // command only pass the list along, so creating any IntentSender is left to the
                // receiving view.
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }

            commandLog.remove(command);
        }
    }

    /**
     * albumIds keeps its name in the command, and the same list reference is passed to every view
     * in turn.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsActionFinishedCommand command = new DeleteAlbumsActionFinishedCommand(albumIds);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.deleteAlbumsActionFinished(albumIds);
            }

            commandLog.remove(command);
        }
    }

    /**
     * uploadedFileIds becomes uploadedFileUuids in the command. The list itself is shared with the
     * caller, not copied.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        OnBlockingUploadFinishedCommand command = new OnBlockingUploadFinishedCommand(uploadedFileIds);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: trashAlbumActionFinished(albums, true) stores list albums and isDeleteFiles true.
     * Its apply replays trashAlbumActionFinished(albums, true).
     */
    @Override
    public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.trashAlbumActionFinished(albumItems, withContent);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Takes no arguments. Copy and move completions build separate commands with their own tags,
     * so one is never logged in place of the other.
     */
    @Override
    public void copyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.copyActionFinished();
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: trashActionFinished(ids, false) stores fileIds ids and sendAnalytics false, and
     * apply calls trashActionFinished(ids, false).
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.trashActionFinished(fileIds, showSnackBar);
            }

            commandLog.remove(command);
        }
    }

    /**
     * url is stored as link. A null or empty url is forwarded to the views and logged without any
     * check.
     */
    @Override
    public void onSharePublicLink(String url) {
        OnSharePublicLinkCommand command = new OnSharePublicLinkCommand(url);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onSharePublicLink(url);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: onDownloadUrlForActionReceived(item, 1) stores itemVo item and authType 1, and
     * apply repeats onDownloadUrlForActionReceived(item, 1). The int is never checked.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        OnDownloadUrlForActionReceivedCommand command = new OnDownloadUrlForActionReceivedCommand(item, actionType);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Takes no arguments. Each call logs a fresh command and, when views are attached, delivers
     * and removes it within the same call.
     */
    @Override
    public void onUploadForShareComplete() {
        OnUploadForShareCompleteCommand command = new OnUploadForShareCompleteCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onUploadForShareComplete();
            }

            commandLog.remove(command);
        }
    }

    /**
     * Unhidden files are reported as id strings, whereas onAlbumsUnhidden below reports whole file
     * items.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        OnFilesUnhiddenCommand command = new OnFilesUnhiddenCommand(listUUID);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onFilesUnhidden(listUUID);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        OnAlbumsUnhiddenCommand command = new OnAlbumsUnhiddenCommand(listItems);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onAlbumsUnhidden(listItems);
            }

            commandLog.remove(command);
        }
    }

    /**
     * isSuccessful goes into the command's field isSuccess. The list is forwarded and stored by
     * reference.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand command = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Follows the same pattern as sendUnhideActionAnalytics, but under the sendHideActionAnalytics
     * tag and with its own command type.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand command = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }

            commandLog.remove(command);
        }
    }

    /**
     * A third analytics method of the same shape. Each of the three keeps its own list and
     * isSuccess fields, and their tags differ.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreActionAnalyticsCommand command = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: shareActionFinished("l", types) stores link "l" and puts the types list in uuids.
     * Its apply calls shareActionFinished("l", types).
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.shareActionFinished(shareUrl, shareTypes);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Takes no arguments. Each call logs a new MoveActionFinishedCommand and, once every attached
     * view has been called, removes it again.
     */
    @Override
    public void moveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.moveActionFinished();
            }

            commandLog.remove(command);
        }
    }

    /**
     * The failure counterpart of sendTrashActionSuccessAnalytics. It takes the same list type but
     * logs under a different tag.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionFailureAnalyticsCommand command = new SendTrashActionFailureAnalyticsCommand(fileItems);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }

            commandLog.remove(command);
        }
    }

    /**
     * onSyncStopped carries no data. Each call logs a fresh command and, when views are attached,
     * removes it again after delivery.
     */
    @Override
    public void onSyncStopped() {
        OnSyncStoppedCommand command = new OnSyncStoppedCommand();
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onSyncStopped();
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: uploadNotSyncedFinished(ids, "root", 1) stores ids, actionStartFolder "root" and
     * action 1, and apply calls uploadNotSyncedFinished(ids, "root", 1).
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }

            commandLog.remove(command);
        }
    }

    /**
     * uri is stored as localUri next to contentType. Both go to each view in that order.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        OnFileDownloadedForPreviewCommand command = new OnFileDownloadedForPreviewCommand(uri, contentType);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onFileDownloadedForPreview(uri, contentType);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: deleteFilesFinished(ids, true) logs fileUuids ids and sendAnalytics true. Its apply
     * replays deleteFilesFinished(ids, true).
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.deleteFilesFinished(fileIds, showToast);
            }

            commandLog.remove(command);
        }
    }

    /**
     * The Uri comes first and the item second, both in the view call and in the command's
     * localFileUri and item fields.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        OnFileSavedForEditCommand command = new OnFileSavedForEditCommand(uri, itemVo);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onFileSavedForEdit(uri, itemVo);
            }

            commandLog.remove(command);
        }
    }

    /**
     * End-sharing and leave-sharing results take the same two strings but log different commands,
     * so one never stands in for the other.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        OnEndSharingFinishedCommand command = new OnEndSharingFinishedCommand(uuid, contentType);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onEndSharingFinished(uuid, contentType);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Stores uuid as itemUuid and contentType as groupUuid, then forwards both unchanged. No check
     * is made for null strings.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        OnLeaveSharingFinishedCommand command = new OnLeaveSharingFinishedCommand(uuid, contentType);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.onLeaveSharingFinished(uuid, contentType);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void setSortTypeAndArrangement(int musicSort, int musicArrangement) {
        // This command is built with SortCommandStrategy. Every other command here, apart from the
        // SkipStrategy one, uses AddToEndSingleStrategy.
        SetSortTypeAndArrangementCommand command = new SetSortTypeAndArrangementCommand(musicSort, musicArrangement);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.setSortTypeAndArrangement(musicSort, musicArrangement);
            }

            commandLog.remove(command);
        }
    }

    /**
     * The flag keeps the same name, aiGenerationFullyEnabled, inside its command and is replayed
     * unchanged.
     */
    @Override
    public void isAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
        IsAiGenerationFullyEnabledCommand command = new IsAiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        // The arguments keep their order, so the command's field names hold the values in
        // parameter order. For example, supportPageUrl receives uuid.
        ActionGenerateAiCommand command = new ActionGenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }

            commandLog.remove(command);
        }
    }

    /**
     * Example: shareFilesInternalApps(uris, 3) stores fileUris uris and action 3, and apply calls
     * shareFilesInternalApps(uris, 3).
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                view.shareFilesInternalApps(uris, action);
            }

            commandLog.remove(command);
        }
    }

    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // All four arguments are forwarded in order. No null or empty checks are made.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        commandLog.add(command);

        if (views != null && !views.isEmpty()) {
            for (AlbumView view : views) {
                // The view receives a DeleteFilesResult typed to LocalFileDeleteRequestEntity
                // here. In contrast, sendRequestToDeleteOutOfSyncLocalFiles passes one typed to
                // BaseFileItemVo.
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }

            commandLog.remove(command);
        }
    }

    /**
     * OnSuccessfullyAddedCommand
     */
    public class OnSuccessfullyAddedCommand extends ViewCommand<AlbumView> {
        /**
         * This is the only command in the class built with SkipStrategy. The others use
         * AddToEndSingleStrategy, SkipStrategy or SortCommandStrategy.
         */
        OnSuccessfullyAddedCommand() {
            // Passes SkipStrategy, the same class that SetEndlessScrollEnableCommand passes.
            // SetSortTypeAndArrangementCommand passes SortCommandStrategy, and every other command
            // in this class passes AddToEndSingleStrategy.
            super("onSuccessfullyAdded", SkipStrategy.class);
        }

        /**
         * apply calls the given view directly and leaves commandLog alone. Removal from the log
         * happens only in the presenter methods above.
         */
        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onSuccessfullyAdded();
        }
    }


    /**
     * SetSwipeProgressVisibleCommand
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the visible argument as passed in.
         */
        public final boolean isVisible;

        /**
         * The class is inner and non-static, so each command object also holds a reference to the
         * presenter that built it. The constructor is package-private, so only code in package
         * unnamed can create one.
         */
        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", AddToEndSingleStrategy.class);
            this.isVisible = visible;
        }

        /**
         * Replaying passes the stored isVisible flag, so the view gets the value from the original
         * call rather than any later one.
         */
        @Override
        public void apply(AlbumView mvpView) {
            mvpView.setSwipeProgressVisible(isVisible);
        }
    }

    /**
     * UpdateAdapterCommand
     */
    public class UpdateAdapterCommand extends ViewCommand<AlbumView> {

        /**
         * These three fields keep the arguments exactly as received. apply passes them back out in
         * the same order.
         */
        public final List<? extends MyStreamItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        /**
         * The presenter's updateAdapter passes its own three arguments here in order, and apply
         * returns them in that same order.
         */
        UpdateAdapterCommand(List<? extends MyStreamItemVo> items, boolean clearItems, boolean hasNextPage) {
            // The tag string equals the AlbumView method name. Every command in this class follows
            // that pairing.
            super("updateAdapter", AddToEndSingleStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * SetEndlessScrollEnableCommand
     */
    public class SetEndlessScrollEnableCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the enable flag from setEndlessScrollEnable, and apply passes it back unchanged.
         */
        public final boolean enable;

        SetEndlessScrollEnableCommand(boolean enable) {
            // The "setEndlessScrollEnable" tag and SkipStrategy are passed to ViewCommand
            // together.
            super("setEndlessScrollEnable", SkipStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.setEndlessScrollEnable(enable);
        }
    }

    /**
     * ShowErrorCommand
     */
    public class ShowErrorCommand extends ViewCommand<AlbumView> {

        /**
         * Keeps the Throwable object itself, so a replayed showError hands the view the same
         * exception instance, with its message and stack trace.
         */
        public final Throwable e;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = throwable;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.showError(e);
        }
    }

    /**
     * ShowPreloadDialogCommand
     */
    public class ShowPreloadDialogCommand extends ViewCommand<AlbumView> {

        public final boolean show;

        /**
         * Stores the show flag as given. Separate true and false calls leave separate commands.
         */
        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * ShowAppRaterCommand
     */
    public class ShowAppRaterCommand extends ViewCommand<AlbumView> {
        /**
         * Has no fields, so apply always makes the same argument-free call.
         */
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * TrashActionFinishedCommand
     */
    public class TrashActionFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileIds list by reference, shared with the caller and with every view that
         * received it.
         */
        public final List<String> fileIds;
        /**
         * Holds the showSnackBar argument. It is passed back as the second argument of
         * trashActionFinished.
         */
        public final boolean sendAnalytics;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            // The second argument is stored under the name sendAnalytics.
            this.sendAnalytics = showSnackBar;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.trashActionFinished(fileIds, sendAnalytics);
        }
    }

    /**
     * HideAlbumActionFinishedCommand
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileIds argument under the name itemIds.
         */
        public final List<String> itemIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", AddToEndSingleStrategy.class);
            this.itemIds = fileIds;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.hideAlbumActionFinished(itemIds);
        }
    }

    /**
     * HideFileActionFinishedCommand
     */
    public class HideFileActionFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileIds argument of hideFileActionFinished under the name itemIds, like the
         * album variant above.
         */
        public final List<String> itemIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", AddToEndSingleStrategy.class);
            this.itemIds = fileIds;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.hideFileActionFinished(itemIds);
        }
    }

    /**
     * ShareActionFinishedCommand
     */
    public class ShareActionFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the shareUrl argument, and apply passes it back as the first argument.
         */
        public final String link;
        /**
         * Holds the shareTypes argument. It is passed back as the second argument of
         * shareActionFinished.
         */
        public final List<String> uuids;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", AddToEndSingleStrategy.class);
            this.link = shareUrl;
            this.uuids = shareTypes;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.shareActionFinished(link, uuids);
        }
    }

    /**
     * OnSharePublicLinkCommand
     */
    public class OnSharePublicLinkCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the url argument passed to onSharePublicLink.
         */
        public final String link;

        OnSharePublicLinkCommand(String url) {
            super("onSharePublicLink", AddToEndSingleStrategy.class);
            this.link = url;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onSharePublicLink(link);
        }
    }

    /**
     * MoveActionFinishedCommand
     */
    public class MoveActionFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Has no fields, so every replay makes the same argument-free moveActionFinished call.
         */
        MoveActionFinishedCommand() {
            super("moveActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.moveActionFinished();
        }
    }

    /**
     * OnBlockingUploadFinishedCommand
     */
    public class OnBlockingUploadFinishedCommand extends ViewCommand<AlbumView> {
        /**
         * Holds the uploadedFileIds list under the name uploadedFileUuids.
         */
        public final List<String> uploadedFileUuids;

        OnBlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", AddToEndSingleStrategy.class);
            this.uploadedFileUuids = uploadedFileIds;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileUuids);
        }
    }

    /**
     * OnFilesDownloadFinishedCommand
     */
    public class OnFilesDownloadFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the uris list. Its wildcard element type matches the AlbumView parameter, so apply
         * needs no cast.
         */
        public final List<? extends Uri> fileUris;

        OnFilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", AddToEndSingleStrategy.class);
            this.fileUris = uris;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFilesDownloadFinished(fileUris);
        }
    }

    /**
     * CopyActionFinishedCommand
     */
    public class CopyActionFinishedCommand extends ViewCommand<AlbumView> {
        /**
         * Has no fields. Its constructor only sets the copyActionFinished tag and the
         * AddToEndSingleStrategy class.
         */
        CopyActionFinishedCommand() {
            super("copyActionFinished", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.copyActionFinished();
        }
    }

    /**
     * OnFavouritesActionFinishedCommand
     */
    public class OnFavouritesActionFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileIds list, and apply passes it back together with addToFavourites.
         */
        public final List<String> fileIds;
        /**
         * Holds the isFavorite argument.
         */
        public final boolean addToFavourites;

        OnFavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", AddToEndSingleStrategy.class);
            this.fileIds = fileIds;
            this.addToFavourites = isFavorite;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, addToFavourites);
        }
    }

    /**
     * UploadNotSyncedFinishedCommand
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileIds argument under the shorter name ids.
         */
        public final List<String> ids;
        public final String actionStartFolder;
        /**
         * The int is stored without checks, so any value given to uploadNotSyncedFinished is
         * replayed as it was.
         */
        public final int action;

        UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", AddToEndSingleStrategy.class);
            this.ids = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.uploadNotSyncedFinished(ids, actionStartFolder, action);
        }
    }

    /**
     * OnFileDownloadedForPreviewCommand
     */
    public class OnFileDownloadedForPreviewCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the uri argument of onFileDownloadedForPreview, and apply passes it back as the
         * first argument.
         */
        public final Uri localUri;
        public final String contentType;

        OnFileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", AddToEndSingleStrategy.class);
            this.localUri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFileDownloadedForPreview(localUri, contentType);
        }
    }

    /**
     * OnFileDownloadErrorCommand
     */
    public class OnFileDownloadErrorCommand extends ViewCommand<AlbumView> {
        /**
         * Has no fields. Each call of onFileDownloadError builds one of these, and apply repeats
         * the argument-free call.
         */
        OnFileDownloadErrorCommand() {
            super("onFileDownloadError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFileDownloadError();
        }
    }

    /**
     * OnErrorAddingToAlbumCommand
     */
    public class OnErrorAddingToAlbumCommand extends ViewCommand<AlbumView> {
        /**
         * Has no fields. Unlike OnSuccessfullyAddedCommand, it is built with
         * AddToEndSingleStrategy.
         */
        OnErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    /**
     * OnSyncStoppedCommand
     */
    public class OnSyncStoppedCommand extends ViewCommand<AlbumView> {
        /**
         * Has no fields. It records only the onSyncStopped tag and its strategy class.
         */
        OnSyncStoppedCommand() {
            super("onSyncStopped", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    /**
     * AddItemsToAlbumCommand
     */
    public class AddItemsToAlbumCommand extends ViewCommand<AlbumView> {

        /**
         * The Map reference is shared with the caller and with every view that received it. Later
         * changes to it show up on replay.
         */
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand( Map<Long, String> itemIds) {
            super("addItemsToAlbum", AddToEndSingleStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.addItemsToAlbum(itemIds);
        }
    }

    /**
     * SetUploadingStateCommand
     */
    public class SetUploadingStateCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the actionFileIds argument under the name list.
         */
        public final List<String> list;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", AddToEndSingleStrategy.class);
            this.list = actionFileIds;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.setUploadingState(list);
        }
    }

    /**
     * ShareFilesInternalAppsCommand
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<AlbumView> {

        public final List<? extends Uri> fileUris;
        public final int action;

        /**
         * Stores the uris list and the action int in parameter order. apply hands them back in the
         * same order.
         */
        ShareFilesInternalAppsCommand( List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", AddToEndSingleStrategy.class);
            this.fileUris = uris;
            this.action = action;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.shareFilesInternalApps(fileUris, action);
        }
    }

    /**
     * OnPhotosRemovedFromAlbumCommand
     */
    public class OnPhotosRemovedFromAlbumCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the String ids passed to onPhotosRemovedFromAlbum, by reference.
         */
        public final List<String> list;

        OnPhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * OnUploadForShareCompleteCommand
     */
    public class OnUploadForShareCompleteCommand extends ViewCommand<AlbumView> {
        /**
         * Has no fields, so apply always calls onUploadForShareComplete without arguments.
         */
        OnUploadForShareCompleteCommand() {
            super("onUploadForShareComplete", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * ShowCancelableDialogCommand
     */
    public class ShowCancelableDialogCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the isShow flag under the same name, and apply returns it unchanged.
         */
        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    /**
     * OnFaceImageRemovedFromAlbumCommand
     */
    public class OnFaceImageRemovedFromAlbumCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the Long ids of onFaceImageRemovedFromAlbum as faceIds, unlike the String ids in
         * OnPhotosRemovedFromAlbumCommand.
         */
        public final List<Long> faceIds;

        OnFaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", AddToEndSingleStrategy.class);
            this.faceIds = list;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(faceIds);
        }
    }

    /**
     * FinishActionModeCommand
     */
    public class FinishActionModeCommand extends ViewCommand<AlbumView> {
        /**
         * Has no fields. It records only the finishActionMode tag and the AddToEndSingleStrategy
         * class.
         */
        FinishActionModeCommand() {
            super("finishActionMode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * SendDownloadAnalyticsCommand
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileMimeTypes argument under the name mimeTypes.
         */
        public final List<String> mimeTypes;
        /**
         * Holds the isAlbum argument.
         */
        public final boolean isGroup;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", AddToEndSingleStrategy.class);
            this.mimeTypes = fileMimeTypes;
            this.isGroup = isAlbum;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendDownloadAnalytics(mimeTypes, isGroup);
        }
    }

    /**
     * OnFilesUnhiddenCommand
     */
    public class OnFilesUnhiddenCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the listUUID argument under the name list.
         */
        public final List<String> list;

        OnFilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", AddToEndSingleStrategy.class);
            this.list = listUUID;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFilesUnhidden(list);
        }
    }

    /**
     * OnAlbumsUnhiddenCommand
     */
    public class OnAlbumsUnhiddenCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the listItems argument under the name items, and apply passes it back to
         * onAlbumsUnhidden.
         */
        public final List<? extends BaseFileItemVo> items;

        OnAlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", AddToEndSingleStrategy.class);
            this.items = listItems;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onAlbumsUnhidden(items);
        }
    }

    /**
     * SendDownloadAlbumAnalyticsCommand
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the albumsCount argument.
         */
        public final int albumSize;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", AddToEndSingleStrategy.class);
            this.albumSize = albumsCount;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumSize);
        }
    }

    /**
     * DeleteFilesFinishedCommand
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileIds argument of deleteFilesFinished under the name fileUuids.
         */
        public final List<String> fileUuids;
        /**
         * Holds the showToast argument. It is passed back as the second argument of
         * deleteFilesFinished.
         */
        public final boolean sendAnalytics;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", AddToEndSingleStrategy.class);
            this.fileUuids = fileIds;
            this.sendAnalytics = showToast;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.deleteFilesFinished(fileUuids, sendAnalytics);
        }
    }

    /**
     * OnAlbumsRestoredCommand
     */
    public class OnAlbumsRestoredCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the albumItems argument under the name list.
         */
        public final List<? extends BaseFileItemVo> list;

        OnAlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", AddToEndSingleStrategy.class);
            this.list = albumItems;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onAlbumsRestored(list);
        }
    }

    /**
     * OnFilesRestoredCommand
     */
    public class OnFilesRestoredCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the listUUID argument of onFilesRestored under the name fileIds.
         */
        public final List<String> fileIds;

        OnFilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", AddToEndSingleStrategy.class);
            this.fileIds = listUUID;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFilesRestored(fileIds);
        }
    }

    /**
     * DeleteFolderFinishedCommand
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the folderId argument of deleteFolderFinished under the name folderUuid.
         */
        public final String folderUuid;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", AddToEndSingleStrategy.class);
            this.folderUuid = folderId;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.deleteFolderFinished(folderUuid);
        }
    }

    /**
     * OnFolderRestoredCommand
     */
    public class OnFolderRestoredCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the folderId argument of onFolderRestored under the name folderUuid.
         */
        public final String folderUuid;

        OnFolderRestoredCommand(String folderId) {
            super("onFolderRestored", AddToEndSingleStrategy.class);
            this.folderUuid = folderId;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFolderRestored(folderUuid);
        }
    }

    /**
     * SendTrashActionSuccessAnalyticsCommand
     */
    public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileItems argument under the name list.
         */
        public final List<? extends BaseFileItemVo> list;

        SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", AddToEndSingleStrategy.class);
            this.list = fileItems;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendTrashActionSuccessAnalytics(list);
        }
    }

    /**
     * SendTrashActionFailureAnalyticsCommand
     */
    public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileItems argument of sendTrashActionFailureAnalytics under the name list.
         */
        public final List<? extends BaseFileItemVo> list;

        SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.list = fileItems;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendTrashActionFailureAnalytics(list);
        }
    }

    /**
     * SendDeleteActionSuccessAnalyticsCommand
     */
    public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileItems argument of sendDeleteActionSuccessAnalytics under the name list.
         */
        public final List<? extends BaseFileItemVo> list;

        SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", AddToEndSingleStrategy.class);
            this.list = fileItems;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendDeleteActionSuccessAnalytics(list);
        }
    }

    /**
     * SendDeleteActionFailureAnalyticsCommand
     */
    public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the fileItems argument of sendDeleteActionFailureAnalytics under the name list.
         */
        public final List<? extends BaseFileItemVo> list;

        SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.list = fileItems;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendDeleteActionFailureAnalytics(list);
        }
    }

    /**
     * SendHideActionAnalyticsCommand
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<AlbumView> {

        public final List<? extends BaseFileItemVo> list;
        /**
         * Holds isSuccessful. apply passes it back as the second argument of
         * sendHideActionAnalytics.
         */
        public final boolean isSuccess;

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", AddToEndSingleStrategy.class);
            this.list = fileItems;
            this.isSuccess = isSuccessful;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendHideActionAnalytics(list, isSuccess);
        }
    }

    /**
     * SendUnhideActionAnalyticsCommand
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<AlbumView> {

        public final List<? extends BaseFileItemVo> list;
        /**
         * Holds isSuccessful. apply passes it back as the second argument of
         * sendUnhideActionAnalytics.
         */
        public final boolean isSuccess;

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", AddToEndSingleStrategy.class);
            this.list = listItems;
            this.isSuccess = isSuccessful;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendUnhideActionAnalytics(list, isSuccess);
        }
    }

    /**
     * SendRestoreActionAnalyticsCommand
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<AlbumView> {

        public final List<? extends BaseFileItemVo> list;
        /**
         * Holds isSuccessful. apply passes it back as the second argument of
         * sendRestoreActionAnalytics.
         */
        public final boolean isSuccess;

        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", AddToEndSingleStrategy.class);
            this.list = listItems;
            this.isSuccess = isSuccessful;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendRestoreActionAnalytics(list, isSuccess);
        }
    }

    /**
     * TrashAlbumActionFinishedCommand
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the albumItems argument of trashAlbumActionFinished under the name list.
         */
        public final List<? extends BaseFileItemVo> list;
        /**
         * Holds the withContent argument.
         */
        public final boolean isDeleteFiles;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", AddToEndSingleStrategy.class);
            this.list = albumItems;
            this.isDeleteFiles = withContent;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.trashAlbumActionFinished(list, isDeleteFiles);
        }
    }

    /**
     * DeleteAlbumsActionFinishedCommand
     */
    public class DeleteAlbumsActionFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the albumIds list by reference, with the same name as the parameter.
         */
        public final List<String> albumIds;

        DeleteAlbumsActionFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", AddToEndSingleStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.deleteAlbumsActionFinished(albumIds);
        }
    }

    /**
     * SendFavoritesActionFailureAnalyticsCommand
     */
    public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the isFavorite argument under the name isFavorites.
         */
        public final boolean isFavorites;

        SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", AddToEndSingleStrategy.class);
            this.isFavorites = isFavorite;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendFavoritesActionFailureAnalytics(isFavorites);
        }
    }

    /**
     * SendPhotosRemovedFromAlbumFailureAnalyticsCommand
     */
    public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<AlbumView> {

        /**
         * Has no fields, so apply always repeats the argument-free failure call.
         */
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    /**
     * OnFileSavedForEditCommand
     */
    public class OnFileSavedForEditCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the uri argument of onFileSavedForEdit, which apply passes first.
         */
        public final Uri localFileUri;
        /**
         * Holds the itemVo argument, which apply passes second.
         */
        public final  BaseFileItemVo item;

        OnFileSavedForEditCommand(Uri uri,  BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", AddToEndSingleStrategy.class);
            this.localFileUri = uri;
            this.item = itemVo;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onFileSavedForEdit(localFileUri, item);
        }
    }

    /**
     * OnEndSharingFinishedCommand
     */
    public class OnEndSharingFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the uuid argument of onEndSharingFinished.
         */
        public final String itemUuid;
        /**
         * Holds the contentType argument. It is passed back as the second argument of
         * onEndSharingFinished.
         */
        public final String groupUuid;

        OnEndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", AddToEndSingleStrategy.class);
            this.itemUuid = uuid;
            this.groupUuid = contentType;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onEndSharingFinished(itemUuid, groupUuid);
        }
    }

    /**
     * OnLeaveSharingFinishedCommand
     */
    public class OnLeaveSharingFinishedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the uuid argument of onLeaveSharingFinished.
         */
        public final String itemUuid;
        /**
         * Holds the contentType argument. It is passed back as the second argument of
         * onLeaveSharingFinished.
         */
        public final String groupUuid;

        OnLeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", AddToEndSingleStrategy.class);
            this.itemUuid = uuid;
            this.groupUuid = contentType;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onLeaveSharingFinished(itemUuid, groupUuid);
        }
    }

    /**
     * OnDownloadUrlForActionReceivedCommand
     */
    public class OnDownloadUrlForActionReceivedCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the item argument, which apply passes first.
         */
        public final BaseFileItemVo itemVo;
        /**
         * Holds the actionType argument.
         */
        public final int authType;

        OnDownloadUrlForActionReceivedCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", AddToEndSingleStrategy.class);
            this.itemVo = item;
            this.authType = actionType;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.onDownloadUrlForActionReceived(itemVo, authType);
        }
    }

    /**
     * SharedTrashActionFinishedCommand
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<AlbumView> {

        public final String uuid;
        /**
         * Holds the contentType argument, which apply passes as the second argument.
         */
        public final String sharedContentType;
        /**
         * Holds the showToast argument. It is passed back as the third argument of
         * sharedTrashActionFinished.
         */
        public final boolean sendAnalyticsEvent;

        SharedTrashActionFinishedCommand(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", AddToEndSingleStrategy.class);
            this.uuid = uuid;
            this.sharedContentType = contentType;
            this.sendAnalyticsEvent = showToast;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sharedTrashActionFinished(uuid, sharedContentType, sendAnalyticsEvent);
        }
    }

    /**
     * ActionGenerateAiCommand
     */
    public class ActionGenerateAiCommand extends ViewCommand<AlbumView> {

        /**
         * Holds isHasLimit. quotaUsed holds aiUsedQuota, and supportPageUrl holds uuid. All three
         * are returned in that order.
         */
        public final boolean aiGenerationFullyEnabled;
        public final int quotaUsed;
        public final String supportPageUrl;

        ActionGenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", AddToEndSingleStrategy.class);
            this.aiGenerationFullyEnabled = isHasLimit;
            this.quotaUsed = aiUsedQuota;
            this.supportPageUrl = uuid;
        }

        @Override
        public void apply(AlbumView mvpView) {
            // Example: a command built from (true, 5, "u") calls actionGenerateAi(true, 5, "u")
            // here.
            mvpView.actionGenerateAi(aiGenerationFullyEnabled, quotaUsed, supportPageUrl);
        }
    }

    /**
     * IsAiGenerationFullyEnabledCommand
     */
    public class IsAiGenerationFullyEnabledCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the single flag under the same name as the parameter.
         */
        public final boolean aiGenerationFullyEnabled;

        IsAiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", AddToEndSingleStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
        }
    }

    /**
     * DeleteLocalFilesCommand
     */
    public class DeleteLocalFilesCommand extends ViewCommand<AlbumView> {

        /**
         * Holds deletedServerUuids, which apply passes first.
         */
        public final List<String> deletedFileIds;
        /**
         * Holds allDeletedLocalFileIds, which apply passes second.
         */
        public final List<Long> localIds;
        /**
         * Holds deleteFilesResult, which apply passes third.
         */
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> result;
        /**
         * Holds serverItemsToDelete, which apply passes fourth.
         */
        public final List<? extends BaseFileItemVo> fileItems;

        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", AddToEndSingleStrategy.class);
            this.deletedFileIds = deletedServerUuids;
            this.localIds = allDeletedLocalFileIds;
            this.result = deleteFilesResult;
            this.fileItems = serverItemsToDelete;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.deleteLocalFiles(deletedFileIds, localIds, result, fileItems);
        }
    }

    /**
     * SetSortTypeAndArrangementCommand
     */
    public class SetSortTypeAndArrangementCommand extends ViewCommand<AlbumView> {

        /**
         * Holds musicSort, which apply passes first.
         */
        public final int musicSort;
        /**
         * Holds musicArrangement, which apply passes second.
         */
        public final int musicArrangement;

        SetSortTypeAndArrangementCommand(int musicSort, int musicArrangement) {
            // The sort tag pairs with SortCommandStrategy. Both int values are kept exactly as
            // given.
            super("setSortTypeAndArrangement", SortCommandStrategy.class);
            this.musicSort = musicSort;
            this.musicArrangement = musicArrangement;
        }

        @Override
        public void apply(AlbumView mvpView) {
            // Example: a command built from (2, 1) calls setSortTypeAndArrangement(2, 1) here.
            // Neither int is checked or changed.
            mvpView.setSortTypeAndArrangement(musicSort, musicArrangement);
        }
    }

    /**
     * SendRequestToDeleteOutOfSyncLocalFilesCommand
     */
    public class SendRequestToDeleteOutOfSyncLocalFilesCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the deletedFiles argument under the name fileItems.
         */
        public final List<? extends BaseFileItemVo> fileItems;
        /**
         * Holds deleteFilesResult. It is typed to BaseFileItemVo, unlike the
         * LocalFileDeleteRequestEntity result in DeleteLocalFilesCommand.
         */
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> result;

        SendRequestToDeleteOutOfSyncLocalFilesCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", AddToEndSingleStrategy.class);
            this.fileItems = deletedFiles;
            this.result = deleteFilesResult;
        }

        @Override
        public void apply(AlbumView mvpView) {
            mvpView.sendRequestToDeleteOutOfSyncLocalFiles(fileItems, result);
        }
    }

    /**
     * DeleteFilesWithLocalCopiesCommand
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<AlbumView> {

        /**
         * Holds the pairs argument as passed in.
         */
        public final List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> filesFromAlbum;

        DeleteFilesWithLocalCopiesCommand(List<? extends Pair2<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", AddToEndSingleStrategy.class);
            this.filesFromAlbum = pairs;
        }

        @Override
        public void apply(AlbumView mvpView) {
            // Passes the stored pairs list back unchanged. No pair is read or altered here.
            mvpView.deleteFilesWithLocalCopies(filesFromAlbum);
        }
    }

    /**
     * DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand
     */
    public class DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand extends ViewCommand<AlbumView> {

        /**
         * Holds albumItems. itemUuids holds serverIdsToDelete, and result holds
         * localFilesDeleteRequests.
         */
        public final List<? extends BaseFileItemVo> marketFiles;
        public final List<String> itemUuids;
        public final List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> result;

        DeleteFilesWithLocalCopiesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Pair2<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", AddToEndSingleStrategy.class);
            this.marketFiles = albumItems;
            this.itemUuids = serverIdsToDelete;
            this.result = localFilesDeleteRequests;
        }

        @Override
        public void apply(AlbumView mvpView) {
            // Returns albumItems, serverIdsToDelete and localFilesDeleteRequests in their original
            // order, so a replay matches the direct call.
            mvpView.deleteFilesWithLocalCopiesBeforeAlbumTrash(marketFiles, itemUuids, result);
        }
    }

    /**
     * ShowDeleteSuccessSnackbarCommand
     */
    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<AlbumView> {

        /**
         * Holds deletedFilesCount. localFilesCount holds deletedLocalFilesCount.
         */
        public final int count;
        public final int localFilesCount;

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", AddToEndSingleStrategy.class);
            this.count = deletedFilesCount;
            this.localFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(AlbumView mvpView) {
            // Example: a command built from (4, 0) calls showDeleteSuccessSnackbar(4, 0) here. A
            // zero count is replayed like any other.
            mvpView.showDeleteSuccessSnackbar(count, localFilesCount);
        }
    }


}
