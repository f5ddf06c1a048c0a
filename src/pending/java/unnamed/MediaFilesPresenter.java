/*
 * Makes one MediaFileView call reach several views while also turning it into an object that can
 * be run again. Each interface method wraps its arguments in a matching nested ViewCommand, hands
 * that command to a.b, calls the same method on the views in b, and then hands it to a.a. A
 * command's a(...) method calls the same view method again, with the stored values, on any
 * MediaFileView it receives. The ViewCommand constructor gets a string tag and a strategy class:
 * OneExecutionStateStrategy for most commands, bg.class for the empty-screen and adapter commands,
 * and yX4.class for the create-story command.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import kotlin.Lazy;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MediaItemVo;

// Each call is recorded as a command before being forwarded to every attached view.
public class MediaFilesPresenter extends MvpBasePresenter<MediaFileView> implements MediaFileView {

    /**
     * Every forwarding method follows the same order: build the command, pass it to a.b, then call
     * each view in b and pass the command to a.a. The view calls and a.a run only when b is
     * non-null and non-empty, while a.b runs every time. Keep this order when adding methods.
     */
    @Override
    public void showAppRater() {
        // Nothing is captured because the call has no arguments. Any later run of this command
        // simply calls showAppRater() on the view it is given.
        ShowAppRaterCommand command = new ShowAppRaterCommand();

        // Runs before the null and empty check on b, so the command reaches a.b even when no view
        // is attached.
        a.b(command);

        // When b is null or empty, no view is called and a.a is skipped, but the a.b call above
        // has already happened.
        if (b != null && !b.isEmpty()) {
            // Views are visited in b's own iteration order. If one view throws, the exception
            // leaves this method at once. Views after it are not called and a.a is never reached,
            // although a.b has already been given the command.
            for (MediaFileView view : b) {
                view.showAppRater();
            }

            // Runs once after every view has been called, not once per view, and only when at
            // least one view was present.
            a.a(command);
        }
    }

    /**
     * Example: with two views in b, showEmptyScreen(true) stores true in the command, hands it to
     * a.b, calls showEmptyScreen(true) on the first view and then the second, and hands that one
     * command to a.a. With b null, the same call only reaches a.b.
     */
    @Override
    public void showEmptyScreen(boolean show) {
        ShowEmptyScreenCommand command = new ShowEmptyScreenCommand(show);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.showEmptyScreen(show);
            }

            a.a(command);
        }
    }

    /**
     * A null throwable is not rejected. It is stored as null, and each view, and any run of the
     * command, receives null.
     */
    @Override
    public void showError(Throwable throwable) {
        // The Throwable is held by the command as it is, so the same instance goes to every view
        // and to any later replay.
        ShowErrorCommand command = new ShowErrorCommand(throwable);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.showError(throwable);
            }

            a.a(command);
        }
    }

    /**
     * The call takes no arguments, so FinishActionModeCommand instances differ only in identity.
     * Each call still builds a fresh one and sends it to a.b and, when views are present, to a.a.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.finishActionMode();
            }

            a.a(command);
        }
    }

    /**
     * isShow is captured as given. Showing and hiding use the same command type and tag, so only
     * the stored flag tells them apart.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand command = new ShowCancelableDialogCommand(isShow);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.showCancelableDialog(isShow);
            }

            a.a(command);
        }
    }

    /**
     * Example: onLeaveSharingFinished("id1", "ct") stores fileId = "id1" and message = "ct".
     * Running the command calls onLeaveSharingFinished("id1", "ct"), with the arguments in the
     * same order.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        LeaveSharingFinishedCommand command = new LeaveSharingFinishedCommand(uuid, contentType);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onLeaveSharingFinished(uuid, contentType);
            }

            a.a(command);
        }
    }

    /**
     * This call has the same two-string shape as the leave-sharing call. It uses a separate
     * command class with its own tag, so the two never share a command type.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        EndSharingFinishedCommand command = new EndSharingFinishedCommand(uuid, contentType);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onEndSharingFinished(uuid, contentType);
            }

            a.a(command);
        }
    }

    /**
     * All three arguments go into one command. A null uuid or contentType is stored and forwarded
     * unchanged, with no check here.
     */
    @Override
    public void onSharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand command = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onSharedTrashActionFinished(uuid, contentType, showToast);
            }

            a.a(command);
        }
    }

    /**
     * The Uri and the item object are both stored by reference. If itemVo is changed after this
     * call, a later run of the command passes the changed object.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFileSavedForEdit(uri, itemVo);
            }

            a.a(command);
        }
    }

    /**
     * The parameter show is stored in a field named isShow and passed back as the only argument.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.showPreloadDialog(show);
            }

            a.a(command);
        }
    }

    /**
     * Example: updateAdapter(items, true, false) captures the list reference and both flags in
     * that order. Each view gets updateAdapter(items, true, false), and running the command passes
     * the same three values.
     */
    @Override
    public void updateAdapter(List<? extends MediaItemVo> mediaItemVos, boolean clearItems, boolean hasNextPage) {
        // The list reference is kept, not copied, so later changes to it show up in a replay. This
        // command uses bg.class, as ShowEmptyScreenCommand does. Every other command except
        // CreateStoryFilesReadyCommand uses OneExecutionStateStrategy.class.
        UpdateAdapterCommand command = new UpdateAdapterCommand(mediaItemVos, clearItems, hasNextPage);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.updateAdapter(mediaItemVos, clearItems, hasNextPage);
            }

            a.a(command);
        }
    }

    /**
     * fileItems may be null or empty. No check is made, and the value reaches each view as is.
     */
    @Override
    public void onDeleteActionFailed(List<? extends BaseFileItemVo> fileItems) {
        // The command class and tag name analytics, but both the direct call and the replay call
        // onDeleteActionFailed.
        SendDeleteFailureAnalyticsCommand command = new SendDeleteFailureAnalyticsCommand(fileItems);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onDeleteActionFailed(fileItems);
            }

            a.a(command);
        }
    }

    /**
     * The tag is "sendDeleteActionSuccessAnalytics", while the view method is
     * onDeleteActionSucceeded. This matches the naming used for the failure case above.
     */
    @Override
    public void onDeleteActionSucceeded(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteSuccessAnalyticsCommand command = new SendDeleteSuccessAnalyticsCommand(fileItems);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onDeleteActionSucceeded(fileItems);
            }

            a.a(command);
        }
    }

    /**
     * Example: onHideActionResult(items, false) stores isHide = false, so running the command
     * calls onHideActionResult(items, false). Here false is the success flag, not a choice between
     * hiding and unhiding.
     */
    @Override
    public void onHideActionResult(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        // The second argument is the success flag. The command stores it in a field named isHide.
        SendHideAnalyticsCommand command = new SendHideAnalyticsCommand(fileItems, isSuccessful);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onHideActionResult(fileItems, isSuccessful);
            }

            a.a(command);
        }
    }

    /**
     * The call has its own command type and tag, "sendUnhideActionAnalytics", so hide results and
     * unhide results stay separate commands even when their arguments are identical.
     */
    @Override
    public void onUnhideActionResult(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // The command stores isSuccessful in a field named isHide, and replays it unchanged to
        // onUnhideActionResult.
        SendUnhideAnalyticsCommand command = new SendUnhideAnalyticsCommand(listItems, isSuccessful);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onUnhideActionResult(listItems, isSuccessful);
            }

            a.a(command);
        }
    }

    /**
     * The tag is "sendRestoreActionAnalytics". The list and the flag come back in their original
     * order when the command runs.
     */
    @Override
    public void onRestoreActionResult(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreAnalyticsCommand command = new SendRestoreAnalyticsCommand(listItems, isSuccessful);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onRestoreActionResult(listItems, isSuccessful);
            }

            a.a(command);
        }
    }

    /**
     * The tag is "trashActionFinished". fileIds is a plain list of id strings, kept by reference.
     */
    @Override
    public void onTrashActionFinished(List<String> fileIds, boolean showSnackBar) {
        // showSnackBar is stored as isUndoButtonVisible and passed back in the same position.
        TrashActionFinishedCommand command = new TrashActionFinishedCommand(fileIds, showSnackBar);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onTrashActionFinished(fileIds, showSnackBar);
            }

            a.a(command);
        }
    }

    /**
     * The tag is "sendTrashActionFailureAnalytics". Running the command calls onTrashActionFailed
     * with the same list reference.
     */
    @Override
    public void onTrashActionFailed(List<? extends BaseFileItemVo> fileItems) {
        SendTrashFailureAnalyticsCommand command = new SendTrashFailureAnalyticsCommand(fileItems);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onTrashActionFailed(fileItems);
            }

            a.a(command);
        }
    }

    /**
     * This is the success counterpart of onTrashActionFailed. It has a separate command class with
     * the tag "sendTrashActionSuccessAnalytics" and the same single-list shape.
     */
    @Override
    public void onTrashActionSucceeded(List<? extends BaseFileItemVo> fileItems) {
        SendTrashSuccessAnalyticsCommand command = new SendTrashSuccessAnalyticsCommand(fileItems);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onTrashActionSucceeded(fileItems);
            }

            a.a(command);
        }
    }

    /**
     * The tag is "trashAlbumActionFinished". The album items are stored in a field named
     * baseFileItems.
     */
    @Override
    public void onTrashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        // withContent is stored as isUndoButtonVisible and passed back unchanged as the second
        // argument.
        TrashAlbumActionFinishedCommand command = new TrashAlbumActionFinishedCommand(albumItems, withContent);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onTrashAlbumActionFinished(albumItems, withContent);
            }

            a.a(command);
        }
    }

    /**
     * The tag is "deleteAlbumsActionFinished", which does not match the method name
     * onDeleteAlbumsFinished.
     */
    @Override
    public void onDeleteAlbumsFinished(List<String> albumIds) {
        DeleteAlbumsFinishedCommand command = new DeleteAlbumsFinishedCommand(albumIds);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onDeleteAlbumsFinished(albumIds);
            }

            a.a(command);
        }
    }

    /**
     * The album item list is kept by reference and passed to onAlbumsRestored unchanged.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onAlbumsRestored(albumItems);
            }

            a.a(command);
        }
    }

    /**
     * Only uuid strings are carried here, while onAlbumsRestored carries item objects.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFilesRestored(listUUID);
            }

            a.a(command);
        }
    }

    /**
     * It shares the listUUID field name with FilesRestoredCommand but is a separate command type,
     * with the tag "onFilesUnhidden".
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFilesUnhidden(listUUID);
            }

            a.a(command);
        }
    }

    /**
     * Album item objects, not ids, are captured here, so running the command passes the full
     * objects.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onAlbumsUnhidden(listItems);
            }

            a.a(command);
        }
    }

    /**
     * folderId is stored in a field named fileId, and the tag is "deleteFolderFinished".
     */
    @Override
    public void onDeleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onDeleteFolderFinished(folderId);
            }

            a.a(command);
        }
    }

    /**
     * The folder id is also kept in a field named fileId. Here the tag matches the method name.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFolderRestored(folderId);
            }

            a.a(command);
        }
    }

    /**
     * The command uses a different strategy class, but the steps below run in the same order as in
     * the other forwarding methods.
     */
    @Override
    public void onFilesReadyForCreateStory(List<? extends MediaItemVo> mediaItems) {
        // This is the only command that passes yX4.class to ViewCommand.
        CreateStoryFilesReadyCommand command = new CreateStoryFilesReadyCommand(mediaItems);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFilesReadyForCreateStory(mediaItems);
            }

            a.a(command);
        }
    }

    /**
     * actionFileIds is captured by reference. An empty list is forwarded like any other.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand command = new SetUploadingStateCommand(actionFileIds);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.setUploadingState(actionFileIds);
            }

            a.a(command);
        }
    }

    /**
     * url is neither parsed nor checked here. A null or empty string reaches each view, and any
     * run of the command, as is.
     */
    @Override
    public void onSharePublicLink(String url) {
        SharePublicLinkCommand command = new SharePublicLinkCommand(url);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onSharePublicLink(url);
            }

            a.a(command);
        }
    }

    /**
     * The uploaded id list is carried as is, in a field that keeps the name uploadedFileIds.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        BlockingUploadFinishedCommand command = new BlockingUploadFinishedCommand(uploadedFileIds);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }

            a.a(command);
        }
    }

    /**
     * Example: onUploadNotSyncedFinished(ids, "folderA", 2) stores uploadedFileIds = ids,
     * fromModuleName = "folderA" and action = 2. Running the command calls
     * onUploadNotSyncedFinished(ids, "folderA", 2).
     */
    @Override
    public void onUploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        // action is a raw int passed through unchanged. No range is checked here.
        UploadNotSyncedFinishedCommand command = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onUploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }

            a.a(command);
        }
    }

    /**
     * showToast is stored as isNeedShowDialog and returned as the second argument when the command
     * runs. The tag is "deleteFilesFinished".
     */
    @Override
    public void onDeleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onDeleteFilesFinished(fileIds, showToast);
            }

            a.a(command);
        }
    }

    /**
     * The tag is "hideFileActionFinished". The fileIds list is kept by reference.
     */
    @Override
    public void onHideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand command = new HideFileActionFinishedCommand(fileIds);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onHideFileActionFinished(fileIds);
            }

            a.a(command);
        }
    }

    /**
     * This call has the same single-list shape as onHideFileActionFinished but a separate command
     * class, with the tag "hideAlbumActionFinished".
     */
    @Override
    public void onHideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand command = new HideAlbumActionFinishedCommand(fileIds);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onHideAlbumActionFinished(fileIds);
            }

            a.a(command);
        }
    }

    /**
     * The method name is spelled Favourites, while the failure call below uses Favorites. The flag
     * is stored as isFavourite.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesActionFinishedCommand command = new FavouritesActionFinishedCommand(fileIds, isFavorite);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }

            a.a(command);
        }
    }

    /**
     * isFavorite is stored in a field named isAddToFavorites and passed back as the only argument.
     * The tag is "sendFavoritesActionFailureAnalytics".
     */
    @Override
    public void onFavoritesActionFailed(boolean isFavorite) {
        SendFavoritesFailureAnalyticsCommand command = new SendFavoritesFailureAnalyticsCommand(isFavorite);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFavoritesActionFailed(isFavorite);
            }

            a.a(command);
        }
    }

    /**
     * Example: onShareFilesInternalApps(uris, 1) stores list = uris and action = 1, and running
     * the command calls onShareFilesInternalApps(uris, 1). The int is not range-checked.
     */
    @Override
    public void onShareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand command = new ShareFilesInternalAppsCommand(uris, action);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onShareFilesInternalApps(uris, action);
            }

            a.a(command);
        }
    }

    /**
     * The removed ids go into a field named list. The tag is "onPhotosRemovedFromAlbum".
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedFromAlbumCommand command = new PhotosRemovedFromAlbumCommand(list);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onPhotosRemovedFromAlbum(list);
            }

            a.a(command);
        }
    }

    /**
     * isAlbum is stored in a field named isFromSelectionMode and replayed in the same position.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        // fileMimeTypes is stored as fileTypes and comes back first when the command runs.
        SendDownloadAnalyticsCommand command = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }

            a.a(command);
        }
    }

    /**
     * The call has no arguments. Its command uses the tag
     * "sendPhotosRemovedFromAlbumFailureAnalytics", which differs from the method name.
     */
    @Override
    public void onPhotosRemovedFromAlbumFailed() {
        SendPhotosRemovedFailureAnalyticsCommand command = new SendPhotosRemovedFailureAnalyticsCommand();

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onPhotosRemovedFromAlbumFailed();
            }

            a.a(command);
        }
    }

    /**
     * albumsCount is stored as albumsSize. Zero or negative counts pass through with no check.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand command = new SendDownloadAlbumAnalyticsCommand(albumsCount);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }

            a.a(command);
        }
    }

    /**
     * The Uri list is stored in a field named list and passed back unchanged.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        FilesDownloadFinishedCommand command = new FilesDownloadFinishedCommand(uris);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFilesDownloadFinished(uris);
            }

            a.a(command);
        }
    }

    /**
     * actionType is stored as action. Like the other int action values here, it is not checked.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        DownloadUrlReceivedCommand command = new DownloadUrlReceivedCommand(item, actionType);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }

            a.a(command);
        }
    }

    /**
     * contentType is stored as mimeType and passed back second, after the Uri.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        FileDownloadedForPreviewCommand command = new FileDownloadedForPreviewCommand(uri, contentType);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFileDownloadedForPreview(uri, contentType);
            }

            a.a(command);
        }
    }

    /**
     * The three values go through unchanged. isHasLimit is stored as isHasPremium and aiUsedQuota
     * as remainingQuota. For example, (true, 3, id) replays as onGenerateAiAction(true, 3, id).
     */
    @Override
    public void onGenerateAiAction(boolean isHasLimit, int aiUsedQuota, String uuid) {
        // The tag is "actionGenerateAi", which does not match the view method name.
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onGenerateAiAction(isHasLimit, aiUsedQuota, uuid);
            }

            a.a(command);
        }
    }

    /**
     * A single flag is captured and forwarded as given. True and false use the same command type
     * and tag.
     */
    @Override
    public void onAiGenerationFullyEnabledChanged(boolean aiGenerationFullyEnabled) {
        AiGenerationFullyEnabledCommand command = new AiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onAiGenerationFullyEnabledChanged(aiGenerationFullyEnabled);
            }

            a.a(command);
        }
    }

    /**
     * The map is kept by reference. Its Long keys and String values are passed through with no
     * check.
     */
    @Override
    public void onItemsAddedToAlbum(Map<Long, String> itemIds) {
        // A null map is stored and forwarded. The tag is "addItemsToAlbum".
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onItemsAddedToAlbum(itemIds);
            }

            a.a(command);
        }
    }

    /**
     * The call has no arguments. The tag is "moveActionFinished", without the on prefix.
     */
    @Override
    public void onMoveActionFinished() {
        MoveActionFinishedCommand command = new MoveActionFinishedCommand();

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onMoveActionFinished();
            }

            a.a(command);
        }
    }

    /**
     * Example: onShareActionFinished(url, types) stores shareUrl = url and files = types, and
     * running the command calls onShareActionFinished(url, types).
     */
    @Override
    public void onShareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand command = new ShareActionFinishedCommand(shareUrl, shareTypes);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onShareActionFinished(shareUrl, shareTypes);
            }

            a.a(command);
        }
    }

    /**
     * The call has no arguments, and the command's tag matches the method name.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCompleteCommand command = new UploadForShareCompleteCommand();

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onUploadForShareComplete();
            }

            a.a(command);
        }
    }

    /**
     * No Throwable or message is carried, unlike showError, so views and any run of the command
     * get a call with no details.
     */
    @Override
    public void onFileDownloadError() {
        FileDownloadErrorCommand command = new FileDownloadErrorCommand();

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFileDownloadError();
            }

            a.a(command);
        }
    }

    /**
     * The call has no arguments. The tag is "copyActionFinished", without the on prefix.
     */
    @Override
    public void onCopyActionFinished() {
        CopyActionFinishedCommand command = new CopyActionFinishedCommand();

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onCopyActionFinished();
            }

            a.a(command);
        }
    }

    /**
     * Like onFileDownloadError, this passes no details, so the command can only repeat the call
     * with no arguments.
     */
    @Override
    public void onErrorAddingToAlbum() {
        ErrorAddingToAlbumCommand command = new ErrorAddingToAlbumCommand();

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onErrorAddingToAlbum();
            }

            a.a(command);
        }
    }

    /**
     * The call has no arguments, and the command's tag matches the method name.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onSyncStopped();
            }

            a.a(command);
        }
    }

    /**
     * This list holds Long values, unlike the String id lists used elsewhere here. It is stored in
     * a field named list.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        FaceImageRemovedFromAlbumCommand command = new FaceImageRemovedFromAlbumCommand(list);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.onFaceImageRemovedFromAlbum(list);
            }

            a.a(command);
        }
    }

    /**
     * All four arguments are kept by reference in one command and replayed together, in the same
     * order, to deleteLocalFiles.
     */
    @Override
    public void deleteLocalFiles(
            List<String> deletedServerUuids,
            List<Long> allDeletedLocalFileIds,
            ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
            List<? extends BaseFileItemVo> serverItemsToDelete
    ) {
        // deleteFilesResult is a ContentResolverHelper.DeleteFilesResult typed on
        // LocalFileDeleteRequestEntity. It is stored without being read in this class.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }

            a.a(command);
        }
    }

    /**
     * The DeleteFilesResult here is typed on BaseFileItemVo, not on LocalFileDeleteRequestEntity
     * as in deleteLocalFiles. Neither argument is inspected before forwarding.
     */
    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        SendOutOfSyncDeleteRequestCommand command = new SendOutOfSyncDeleteRequestCommand(deletedFiles, deleteFilesResult);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }

            a.a(command);
        }
    }

    /**
     * Each Hp3 element is typed on a BaseFileItemVo subtype and LocalFileDeleteRequestEntity. The
     * list is stored in a field named deletedFiles.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand command = new DeleteFilesWithLocalCopiesCommand(pairs);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.deleteFilesWithLocalCopies(pairs);
            }

            a.a(command);
        }
    }

    /**
     * The nested pair list is stored as given. The IntentSender wrappers inside it are not touched
     * here.
     */
    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(
            List<? extends BaseFileItemVo> albumItems,
            List<String> serverIdsToDelete,
            List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests)
    {
        // The kotlin Lazy values inside are never read in this class, so neither this method nor
        // the command's a(...) forces any IntentSender to be computed.
        DeleteFilesBeforeAlbumTrashCommand command = new DeleteFilesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }

            a.a(command);
        }
    }

    /**
     * The two counts are passed through as they are. Zero or negative values are neither checked
     * nor changed.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        // Example: showDeleteSuccessSnackbar(5, 2) stores 5 and 2, and every view, and any run of
        // the command, gets (5, 2) in that order.
        ShowDeleteSuccessSnackbarCommand command = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }

            a.a(command);
        }
    }

    /**
     * visible is captured as given. The tag matches the method name.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(visible);

        a.b(command);

        if (b != null && !b.isEmpty()) {
            for (MediaFileView view : b) {
                view.setSwipeProgressVisible(visible);
            }

            a.a(command);
        }
    }

    /**
     * Each nested command holds the call's arguments in final fields and calls the matching view
     * method again from a(...). The string passed to super is a tag, and it does not always match
     * the method name. For example, SharedTrashActionFinishedCommand uses
     * "sharedTrashActionFinished".
     */
    public class ShowAppRaterCommand extends ViewCommand<MediaFileView> {
        /**
         * The nested classes are public, but their constructors are package-private, so only code
         * in this package can create these commands.
         */
        ShowAppRaterCommand() {
            // The tag matches the method name, and OneExecutionStateStrategy.class is the strategy
            // passed to ViewCommand.
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The call goes to whatever view is passed in, which need not be one of the views in
            // b.
            mvpView.showAppRater();
        }
    }

    /**
     * One of two commands that pass bg.class rather than OneExecutionStateStrategy.class.
     */
    public class ShowEmptyScreenCommand extends ViewCommand<MediaFileView> {
        /**
         * The field is final, so the captured flag cannot change after construction.
         */
        public final boolean show;

        ShowEmptyScreenCommand(boolean show) {
            super("showEmptyScreen", bg.class);

            this.show = show;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The stored flag is passed back. For example, a command built with true calls
            // showEmptyScreen(true).
            mvpView.showEmptyScreen(show);
        }
    }

    public class ShowErrorCommand extends ViewCommand<MediaFileView> {
        /**
         * The field is public and final, so code holding the command can read the Throwable but
         * cannot replace it.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * The command has no fields, so two instances differ only in identity.
     */
    public class FinishActionModeCommand extends ViewCommand<MediaFileView> {
        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.finishActionMode();
        }
    }

    public class ShowCancelableDialogCommand extends ViewCommand<MediaFileView> {
        /**
         * The field name isShow matches the parameter name of showCancelableDialog.
         */
        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);

            this.isShow = isShow;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.showCancelableDialog(isShow);
        }
    }

    /**
     * The argument contentType is stored in a field named message and replayed as the second
     * argument.
     */
    public class LeaveSharingFinishedCommand extends ViewCommand<MediaFileView> {
        /**
         * Holds the uuid argument.
         */
        public final String fileId;
        public final String message;

        LeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);

            this.fileId = uuid;
            this.message = contentType;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The field order matches the view method's parameter order, with the uuid first.
            mvpView.onLeaveSharingFinished(fileId, message);
        }
    }

    /**
     * The fields are laid out as in LeaveSharingFinishedCommand: the uuid in fileId and
     * contentType in message.
     */
    public class EndSharingFinishedCommand extends ViewCommand<MediaFileView> {
        public final String fileId;
        public final String message;

        EndSharingFinishedCommand(String uuid, String contentType) {
            // The tag "onEndSharingFinished" matches the method name.
            super("onEndSharingFinished", OneExecutionStateStrategy.class);

            this.fileId = uuid;
            this.message = contentType;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onEndSharingFinished(fileId, message);
        }
    }

    /**
     * showToast is stored as isNeedShowDialog and replayed as the third argument.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<MediaFileView> {
        public final String fileId;
        public final String message;
        public final boolean isNeedShowDialog;

        SharedTrashActionFinishedCommand(String uuid, String contentType, boolean showToast) {
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);

            this.fileId = uuid;
            this.message = contentType;
            this.isNeedShowDialog = showToast;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The arguments come back in their original order: uuid, contentType, then the
            // showToast flag.
            mvpView.onSharedTrashActionFinished(fileId, message, isNeedShowDialog);
        }
    }

    /**
     * The field names fileUri and fileItemVo differ from the parameter names uri and itemVo, but
     * the order is kept.
     */
    public class FileSavedForEditCommand extends ViewCommand<MediaFileView> {
        public final Uri fileUri;
        public final BaseFileItemVo fileItemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);

            fileUri = uri;
            fileItemVo = itemVo;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFileSavedForEdit(fileUri, fileItemVo);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<MediaFileView> {
        public final boolean isShow;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);

            this.isShow = show;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // Only the stored flag is passed back. No other dialog state is kept in the command.
            mvpView.showPreloadDialog(isShow);
        }
    }

    public class UpdateAdapterCommand extends ViewCommand<MediaFileView> {
        public final List<? extends MediaItemVo> mediaItems;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends MediaItemVo> mediaItemVos, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", bg.class);

            mediaItems = mediaItemVos;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // Example: a command built with (list, false, true) calls updateAdapter(list, false,
            // true).
            mvpView.updateAdapter(mediaItems, clearItems, hasNextPage);
        }
    }

    /**
     * The tag is "sendDeleteActionFailureAnalytics", but a(...) calls onDeleteActionFailed.
     */
    public class SendDeleteFailureAnalyticsCommand extends ViewCommand<MediaFileView> {
        /**
         * The field is kept by reference and is public, so code reading the command sees the same
         * list the views received.
         */
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);

            this.fileItems = fileItems;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onDeleteActionFailed(fileItems);
        }
    }

    public class SendDeleteSuccessAnalyticsCommand extends ViewCommand<MediaFileView> {
        /**
         * The field has the same name as in the failure command, so code can read fileItems from
         * either one.
         */
        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);

            this.fileItems = fileItems;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onDeleteActionSucceeded(fileItems);
        }
    }

    /**
     * isHide holds the isSuccessful value from the constructor, not a separate hide flag.
     */
    public class SendHideAnalyticsCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isHide;

        SendHideAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);

            this.fileItems = fileItems;
            this.isHide = isSuccessful;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // Example: a command built with (items, true) calls onHideActionResult(items, true).
            mvpView.onHideActionResult(fileItems, isHide);
        }
    }

    /**
     * It is built like SendHideAnalyticsCommand, including the isHide field name for the success
     * flag, but it has its own tag.
     */
    public class SendUnhideAnalyticsCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isHide;

        SendUnhideAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);

            this.fileItems = listItems;
            this.isHide = isSuccessful;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onUnhideActionResult(fileItems, isHide);
        }
    }

    /**
     * isRestore holds isSuccessful from the constructor.
     */
    public class SendRestoreAnalyticsCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isRestore;

        SendRestoreAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);

            this.fileItems = listItems;
            this.isRestore = isSuccessful;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // isRestore is passed back as the isSuccessful argument.
            mvpView.onRestoreActionResult(fileItems, isRestore);
        }
    }

    public class TrashActionFinishedCommand extends ViewCommand<MediaFileView> {
        public final List<String> fileIds;
        public final boolean isUndoButtonVisible;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            // The tag drops the on prefix that onTrashActionFinished has.
            super("trashActionFinished", OneExecutionStateStrategy.class);

            this.fileIds = fileIds;
            this.isUndoButtonVisible = showSnackBar;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The id list and the flag are passed back in constructor order.
            mvpView.onTrashActionFinished(fileIds, isUndoButtonVisible);
        }
    }

    public class SendTrashFailureAnalyticsCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);

            // Stored by reference. A null list is accepted with no check.
            this.fileItems = fileItems;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onTrashActionFailed(fileItems);
        }
    }

    public class SendTrashSuccessAnalyticsCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);

            this.fileItems = fileItems;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onTrashActionSucceeded(fileItems);
        }
    }

    /**
     * isUndoButtonVisible holds the withContent argument.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<MediaFileView> {
        /**
         * The album items are held in baseFileItems.
         */
        public final List<? extends BaseFileItemVo> baseFileItems;
        public final boolean isUndoButtonVisible;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);

            this.baseFileItems = albumItems;
            this.isUndoButtonVisible = withContent;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // baseFileItems is passed back first, then the stored withContent flag.
            mvpView.onTrashAlbumActionFinished(baseFileItems, isUndoButtonVisible);
        }
    }

    /**
     * The album ids are stored in a field named fileIds.
     */
    public class DeleteAlbumsFinishedCommand extends ViewCommand<MediaFileView> {
        public final List<String> fileIds;

        DeleteAlbumsFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);

            this.fileIds = albumIds;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The album ids stored in fileIds are passed back.
            mvpView.onDeleteAlbumsFinished(fileIds);
        }
    }

    public class AlbumsRestoredCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);

            this.albumItems = albumItems;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onAlbumsRestored(albumItems);
        }
    }

    public class FilesRestoredCommand extends ViewCommand<MediaFileView> {
        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);

            // listUUID may be empty. Running the command still calls onFilesRestored with it.
            this.listUUID = listUUID;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFilesRestored(listUUID);
        }
    }

    public class FilesUnhiddenCommand extends ViewCommand<MediaFileView> {
        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);

            // The field name matches FilesRestoredCommand, but this a(...) calls onFilesUnhidden.
            this.listUUID = listUUID;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFilesUnhidden(listUUID);
        }
    }

    public class AlbumsUnhiddenCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);

            // The field is named listItems, matching the parameter name.
            this.listItems = listItems;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onAlbumsUnhidden(listItems);
        }
    }

    public class DeleteFolderFinishedCommand extends ViewCommand<MediaFileView> {
        public final String fileId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);

            this.fileId = folderId;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The single folder id stored in fileId is passed back.
            mvpView.onDeleteFolderFinished(fileId);
        }
    }

    public class FolderRestoredCommand extends ViewCommand<MediaFileView> {
        public final String fileId;

        FolderRestoredCommand(String folderId) {
            // The tag matches the method name, unlike the tag of DeleteFolderFinishedCommand.
            super("onFolderRestored", OneExecutionStateStrategy.class);

            this.fileId = folderId;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFolderRestored(fileId);
        }
    }

    /**
     * Passes yX4.class, unlike the other commands.
     */
    public class CreateStoryFilesReadyCommand extends ViewCommand<MediaFileView> {
        /**
         * Kept by reference, like the other lists here.
         */
        public final List<? extends MediaItemVo> mediaItems;

        CreateStoryFilesReadyCommand(List<? extends MediaItemVo> mediaItems) {
            super("onFilesReadyForCreateStory", yX4.class);

            this.mediaItems = mediaItems;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFilesReadyForCreateStory(mediaItems);
        }
    }

    public class SetUploadingStateCommand extends ViewCommand<MediaFileView> {
        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);

            // An empty or null list is stored as given.
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.setUploadingState(actionFileIds);
        }
    }

    /**
     * The url is stored in a field named message.
     */
    public class SharePublicLinkCommand extends ViewCommand<MediaFileView> {
        public final String message;

        SharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);

            this.message = url;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The url stored in message is passed back.
            mvpView.onSharePublicLink(message);
        }
    }

    public class BlockingUploadFinishedCommand extends ViewCommand<MediaFileView> {
        public final List<String> uploadedFileIds;

        BlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);

            // The field name matches the parameter name, and the list is not copied.
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * actionStartFolder is stored as fromModuleName.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<MediaFileView> {
        /**
         * Holds the fileIds argument, under the same name as the field in
         * BlockingUploadFinishedCommand.
         */
        public final List<String> uploadedFileIds;
        public final String fromModuleName;
        /**
         * A raw int, passed back as given.
         */
        public final int action;

        UploadNotSyncedFinishedCommand(List<String> fileIds, String actionStartFolder, int action) {
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);

            this.uploadedFileIds = fileIds;
            this.fromModuleName = actionStartFolder;
            this.action = action;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onUploadNotSyncedFinished(uploadedFileIds, fromModuleName, action);
        }
    }

    public class DeleteFilesFinishedCommand extends ViewCommand<MediaFileView> {
        public final List<String> fileIds;
        /**
         * Holds the showToast argument.
         */
        public final boolean isNeedShowDialog;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);

            this.fileIds = fileIds;
            this.isNeedShowDialog = showToast;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onDeleteFilesFinished(fileIds, isNeedShowDialog);
        }
    }

    public class HideFileActionFinishedCommand extends ViewCommand<MediaFileView> {
        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);

            // Stored by reference, like the list in HideAlbumActionFinishedCommand below.
            this.fileIds = fileIds;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onHideFileActionFinished(fileIds);
        }
    }

    public class HideAlbumActionFinishedCommand extends ViewCommand<MediaFileView> {
        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);

            this.fileIds = fileIds;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // This calls the album-hide view method, not the file-hide one, even though the field
            // is named fileIds.
            mvpView.onHideAlbumActionFinished(fileIds);
        }
    }

    public class FavouritesActionFinishedCommand extends ViewCommand<MediaFileView> {
        public final List<String> fileIds;
        /**
         * isFavourite holds the isFavorite parameter, which is spelled differently.
         */
        public final boolean isFavourite;

        FavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);

            this.fileIds = fileIds;
            this.isFavourite = isFavorite;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFavouritesActionFinished(fileIds, isFavourite);
        }
    }

    public class SendFavoritesFailureAnalyticsCommand extends ViewCommand<MediaFileView> {
        /**
         * Holds isFavorite from the constructor.
         */
        public final boolean isAddToFavorites;

        SendFavoritesFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);

            this.isAddToFavorites = isFavorite;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFavoritesActionFailed(isAddToFavorites);
        }
    }

    public class ShareFilesInternalAppsCommand extends ViewCommand<MediaFileView> {
        /**
         * The Uri list is stored under the generic name list.
         */
        public final List<? extends Uri> list;
        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);

            this.list = uris;
            this.action = action;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The list comes first and the int action second, matching the order of the view
            // method.
            mvpView.onShareFilesInternalApps(list, action);
        }
    }

    public class PhotosRemovedFromAlbumCommand extends ViewCommand<MediaFileView> {
        public final List<String> list;

        PhotosRemovedFromAlbumCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);

            // The removed ids are stored by reference.
            this.list = list;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * The command has no fields, and its tag is longer than the view method name.
     */
    public class SendPhotosRemovedFailureAnalyticsCommand extends ViewCommand<MediaFileView> {
        SendPhotosRemovedFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onPhotosRemovedFromAlbumFailed();
        }
    }

    /**
     * isFromSelectionMode holds the isAlbum argument.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<MediaFileView> {
        /**
         * Holds fileMimeTypes.
         */
        public final List<String> fileTypes;
        public final boolean isFromSelectionMode;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);

            this.fileTypes = fileMimeTypes;
            this.isFromSelectionMode = isAlbum;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.sendDownloadAnalytics(fileTypes, isFromSelectionMode);
        }
    }

    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<MediaFileView> {
        /**
         * Holds albumsCount.
         */
        public final int albumsSize;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);

            this.albumsSize = albumsCount;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.sendDownloadAlbumAnalytics(albumsSize);
        }
    }

    public class FilesDownloadFinishedCommand extends ViewCommand<MediaFileView> {
        /**
         * The Uri list is stored under the generic name list, as in ShareFilesInternalAppsCommand.
         */
        public final List<? extends Uri> list;

        FilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);

            this.list = uris;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFilesDownloadFinished(list);
        }
    }

    public class DownloadUrlReceivedCommand extends ViewCommand<MediaFileView> {
        /**
         * The item object is kept by reference, not copied.
         */
        public final BaseFileItemVo baseFileItemVo;
        /**
         * Holds actionType.
         */
        public final int action;

        DownloadUrlReceivedCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);

            this.baseFileItemVo = item;
            this.action = actionType;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onDownloadUrlForActionReceived(baseFileItemVo, action);
        }
    }

    public class FileDownloadedForPreviewCommand extends ViewCommand<MediaFileView> {
        public final Uri fileUri;
        /**
         * Holds contentType.
         */
        public final String mimeType;

        FileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);

            this.fileUri = uri;
            this.mimeType = contentType;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFileDownloadedForPreview(fileUri, mimeType);
        }
    }

    /**
     * isHasPremium holds isHasLimit, and remainingQuota holds aiUsedQuota. The values are replayed
     * as given.
     */
    public class GenerateAiCommand extends ViewCommand<MediaFileView> {
        public final boolean isHasPremium;
        public final int remainingQuota;
        public final String fileId;

        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            super("actionGenerateAi", OneExecutionStateStrategy.class);

            this.isHasPremium = isHasLimit;
            this.remainingQuota = aiUsedQuota;
            this.fileId = uuid;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // Example: a command built with (false, 0, id) calls onGenerateAiAction(false, 0, id).
            // Zero is not treated specially.
            mvpView.onGenerateAiAction(isHasPremium, remainingQuota, fileId);
        }
    }

    /**
     * The tag "isAiGenerationFullyEnabled" differs from the view method
     * onAiGenerationFullyEnabledChanged.
     */
    public class AiGenerationFullyEnabledCommand extends ViewCommand<MediaFileView> {
        public final boolean aiGenerationFullyEnabled;

        AiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);

            // The flag is stored exactly as given.
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onAiGenerationFullyEnabledChanged(aiGenerationFullyEnabled);
        }
    }

    public class AddItemsToAlbumCommand extends ViewCommand<MediaFileView> {
        /**
         * final fixes only the reference. The entries are whatever the caller's map holds when
         * a(...) runs.
         */
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);

            this.itemIds = itemIds;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onItemsAddedToAlbum(itemIds);
        }
    }

    public class CopyActionFinishedCommand extends ViewCommand<MediaFileView> {
        CopyActionFinishedCommand() {
            // The tag drops the on prefix of onCopyActionFinished.
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onCopyActionFinished();
        }

    }

    public class MoveActionFinishedCommand extends ViewCommand<MediaFileView> {

        MoveActionFinishedCommand() {
            // The tag drops the on prefix of onMoveActionFinished.
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onMoveActionFinished();
        }
    }

    /**
     * files holds the shareTypes list, not file ids.
     */
    public class ShareActionFinishedCommand extends ViewCommand<MediaFileView> {

        public final String shareUrl;
        public final List<String> files;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.files = shareTypes;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // shareUrl comes first, then the list stored in files.
            mvpView.onShareActionFinished(shareUrl, files);
        }
    }

    public class UploadForShareCompleteCommand extends ViewCommand<MediaFileView> {

        UploadForShareCompleteCommand() {
            // The tag matches the method name exactly.
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    public class FileDownloadErrorCommand extends ViewCommand<MediaFileView> {

        FileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            // Nothing is passed to the view, because the command has no fields.
            mvpView.onFileDownloadError();
        }
    }

    public class ErrorAddingToAlbumCommand extends ViewCommand<MediaFileView> {
        ErrorAddingToAlbumCommand() {
            // The tag matches the method name exactly.
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onErrorAddingToAlbum();
        }
    }

    public class SyncStoppedCommand extends ViewCommand<MediaFileView> {
        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaFileView mvpView) {
            // Nothing is passed to the view, because the command has no fields.
            mvpView.onSyncStopped();
        }
    }

    public class FaceImageRemovedFromAlbumCommand extends ViewCommand<MediaFileView> {
        public final List<Long> list;

        FaceImageRemovedFromAlbumCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            // The Long list is stored by reference.
            this.list = list;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.onFaceImageRemovedFromAlbum(list);
        }
    }

    /**
     * Keeps all four deletion inputs together so that a replay gets the same set the first call
     * had.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<MediaFileView> {
        /**
         * Holds the deleted server uuids as strings.
         */
        public final List<String> deletedServerUuids;
        /**
         * Holds the local file ids as Long values, separate from the server uuids above.
         */
        public final List<Long> allDeletedLocalFileIds;
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(
                List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds,
                ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult,
                List<? extends BaseFileItemVo> serverItemsToDelete
        ) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // All four fields are passed back in constructor order.
            mvpView.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    public class SendOutOfSyncDeleteRequestCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> deletedFiles;
        /**
         * Typed on BaseFileItemVo, which differs from the deleteFilesResult field in
         * DeleteLocalFilesCommand.
         */
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendOutOfSyncDeleteRequestCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);

            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // Both fields are passed back in constructor order.
            mvpView.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
    }

    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<MediaFileView> {
        public final List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> deletedFiles;

        DeleteFilesWithLocalCopiesCommand(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            // The pairs argument is stored in a field named deletedFiles.
            this.deletedFiles = pairs;
        }

        @Override
        public void a(MediaFileView mvpView) {
            mvpView.deleteFilesWithLocalCopies(deletedFiles);
        }
    }

    /**
     * localFilesDeleteRequests pairs a ps2 of IntentSender with a list of local delete requests.
     * Both are kept as given.
     */
    public class DeleteFilesBeforeAlbumTrashCommand extends ViewCommand<MediaFileView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        public final List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesBeforeAlbumTrashCommand(
                List<? extends BaseFileItemVo> albumItems,
                List<String> serverIdsToDelete,
                List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests
        ) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            // The album items are stored first, as in the method's parameter order.
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // All three fields are passed back in constructor order.
            mvpView.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<MediaFileView> {
        /**
         * Holds the first count exactly as given.
         */
        public final int deletedFilesCount;
        /**
         * Holds the second count, kept separate from the first. The two are not added together
         * here.
         */
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // Example: a command built with (0, 0) still calls showDeleteSuccessSnackbar(0, 0),
            // because no count is checked.
            mvpView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    public class SetSwipeProgressVisibleCommand extends ViewCommand<MediaFileView> {
        public final boolean visible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            // The flag is stored exactly as given.
            this.visible = visible;
        }

        @Override
        public void a(MediaFileView mvpView) {
            // The stored flag is passed back as the only argument.
            mvpView.setSwipeProgressVisible(visible);
        }
    }
}
