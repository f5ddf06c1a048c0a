/*
 * Acts as a FileView itself and records every FileView call it receives as a command object. Each
 * FileView method here wraps its arguments in a matching ViewCommand subclass and passes that
 * command to this.a.b. It then calls the same method with the same arguments on each view in
 * this.b, and last passes the command to this.a.a. When this.b is null or empty, only the this.a.b
 * step runs. Each command's a(FileView) method repeats the stored call on whatever view it is
 * given later, and its tag string always equals the name of the FileView method it calls. All but
 * four commands pass OneExecutionStateStrategy.class to the ViewCommand constructor;
 * SetCachedItemsCommand, SetOcrDetailCommand, SetPreviewItemCommand and
 * UpdateAdapterForRangeCommand pass dg, bg or sH5 instead.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import android.content.IntentSender;
import kotlin.Lazy;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.network.ocrProcess.OcrDetailEntity;
import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PreviewItemVo;

/**
 * The class both extends MvpBasePresenter<FileView> and implements FileView, so presenter logic
 * can hold it where a view is expected. Every override below follows the same three steps: build a
 * command, call this.a.b, then call the views and this.a.a. A new FileView method therefore needs
 * a new command class and an override that keeps that order.
 */
public class FileViewPresenter extends MvpBasePresenter<FileView> implements FileView {

    /**
     * Holds the item list for a later setCachedItems call. The second constructor argument is
     * dg.class, not OneExecutionStateStrategy.class as in most commands here, so this command is handled differently by
     * whatever reads that class.
     */
    public class SetCachedItemsCommand extends ViewCommand<FileView> {

        /**
         * Holds the caller's List reference itself, not a copy. If the caller edits that list
         * before a later replay, the view receives the edited contents.
         */
        public final List<PreviewItemVo> items;

        /**
         * Package-private and a non-static inner class, so every instance is tied to an enclosing
         * FileViewPresenter. The only construction shown is in setCachedItems.
         */
        SetCachedItemsCommand(List<PreviewItemVo> items) {
            super("setCachedItems", dg.class);
            this.items = items;
        }

        /**
         * This replay method calls setCachedItems on the given view with the list captured at
         * construction. It checks neither the view nor the list for null.
         */
        @Override
        public void a(FileView fileView) {
            fileView.setCachedItems(items);
        }
    }

    /**
     * Captures the project id string for setCurrentProjectId. Nothing here checks it, so a null id
     * reaches the view as null.
     */
    public class SetCurrentProjectIdCommand extends ViewCommand<FileView> {

        public final String projectId;

        SetCurrentProjectIdCommand(String projectId) {
            // The tag equals the FileView method that a(FileView) calls, as in every command in
            // this file. Renaming a FileView method therefore means changing the tag string and
            // the call in a together.
            super("setCurrentProjectId", OneExecutionStateStrategy.class);
            this.projectId = projectId;
        }

        @Override
        public void a(FileView fileView) {
            fileView.setCurrentProjectId(projectId);
        }
    }

    /**
     * Its only payload is a primitive boolean, so unlike the list-bearing commands, nothing can
     * change its value after construction.
     */
    public class SetFileUploadingStateCommand extends ViewCommand<FileView> {

        public final boolean isFileUploading;

        SetFileUploadingStateCommand(boolean isFileUploading) {
            super("setFileUploadingState", OneExecutionStateStrategy.class);
            this.isFileUploading = isFileUploading;
        }

        @Override
        public void a(FileView fileView) {
            fileView.setFileUploadingState(isFileUploading);
        }
    }

    /**
     * Holds the OCR details for a later setOcrDetail call. Like SetCachedItemsCommand it passes
     * dg.class rather than OneExecutionStateStrategy.class.
     */
    public class SetOcrDetailCommand extends ViewCommand<FileView> {

        /**
         * Typed as List<OcrDetailEntity>, not as a wildcard list, which matches setOcrDetail
         * exactly. A List of a subclass of OcrDetailEntity would not be accepted here.
         */
        public final List<OcrDetailEntity> items;

        SetOcrDetailCommand(List<OcrDetailEntity> items) {
            super("setOcrDetail", dg.class);
            this.items = items;
        }

        @Override
        public void a(FileView fileView) {
            fileView.setOcrDetail(items);
        }
    }

    /**
     * Holds one preview item for a later setPreviewItem call. This is the only command here built
     * with bg.class. UpdatePreviewItemCommandAlt carries the same kind of value but uses
     * OneExecutionStateStrategy.class, so the two are not interchangeable.
     */
    public class SetPreviewItemCommand extends ViewCommand<FileView> {

        /**
         * A single PreviewItemVo reference. Nothing in this command or in setPreviewItem rejects
         * null.
         */
        public final PreviewItemVo previewItemVo;

        SetPreviewItemCommand(PreviewItemVo previewItemVo) {
            super("setPreviewItem", bg.class);
            this.previewItemVo = previewItemVo;
        }

        @Override
        public void a(FileView fileView) {
            fileView.setPreviewItem(previewItemVo);
        }
    }

    /**
     * Records one visibility flag per call. Calling with true and then false produces two separate
     * commands, handed to this.a.b in that order.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<FileView> {

        public final boolean visible;

        SetSwipeProgressVisibleCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void a(FileView fileView) {
            fileView.setSwipeProgressVisible(visible);
        }
    }

    /**
     * Holds the list of file id strings given to setUploadingState. Its tag, setUploadingState,
     * differs from setFileUploadingState, whose command carries only a boolean.
     */
    public class SetUploadingStateCommand extends ViewCommand<FileView> {

        public final List<String> actionFileIds;

        SetUploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void a(FileView fileView) {
            fileView.setUploadingState(actionFileIds);
        }
    }

    /**
     * Has no payload, so every instance replays the same no-argument showAppRater call. Two calls
     * yield two commands that differ only by object identity.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileView> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.showAppRater();
        }
    }

    /**
     * One boolean decides the direction, so both showing and hiding travel under the single tag
     * showCancelableDialog.
     */
    public class ShowCancelableDialogCommand extends ViewCommand<FileView> {

        public final boolean isShow;

        ShowCancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void a(FileView fileView) {
            fileView.showCancelableDialog(isShow);
        }
    }

    /**
     * Both counts are ints, so swapping the arguments compiles and silently changes what the view
     * gets. For example, deletedFilesCount 3 with deletedLocalFilesCount 1 would reach the view as
     * (1, 3).
     */
    public class ShowDeleteSuccessSnackbarCommand extends ViewCommand<FileView> {

        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        ShowDeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void a(FileView fileView) {
            fileView.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
        }
    }

    /**
     * Keeps the Throwable object itself rather than its message. A replay hands the view the same
     * exception instance, stack trace included.
     */
    public class ShowErrorCommand extends ViewCommand<FileView> {

        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(FileView fileView) {
            fileView.showError(throwable);
        }
    }

    /**
     * Holds only the isNeverShow flag. Neither the presenter nor this command reads it; it is
     * passed straight on to the view.
     */
    public class ShowPeoplePageRedirectionDialogCommand extends ViewCommand<FileView> {

        public final boolean isNeverShow;

        ShowPeoplePageRedirectionDialogCommand(boolean isNeverShow) {
            super("showPeoplePageRedirectionDialog", OneExecutionStateStrategy.class);
            this.isNeverShow = isNeverShow;
        }

        @Override
        public void a(FileView fileView) {
            fileView.showPeoplePageRedirectionDialog(isNeverShow);
        }
    }

    /**
     * Carries a single show flag for showPreloadDialog, so one tag covers both opening and
     * closing.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileView> {

        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(FileView fileView) {
            fileView.showPreloadDialog(show);
        }
    }

    /**
     * Two booleans in a fixed order: neverShowSmashEffectWithRedirectDialog first,
     * isFaceImageEnable second. Swapping them at a call site compiles and passes each value into
     * the other's slot.
     */
    public class ShowSmashDialogCommand extends ViewCommand<FileView> {

        public final boolean neverShowSmashEffectWithRedirectDialog;
        public final boolean isFaceImageEnable;

        ShowSmashDialogCommand(boolean neverShowSmashEffectWithRedirectDialog, boolean isFaceImageEnable) {
            super("showSmashDialog", OneExecutionStateStrategy.class);
            this.neverShowSmashEffectWithRedirectDialog = neverShowSmashEffectWithRedirectDialog;
            this.isFaceImageEnable = isFaceImageEnable;
        }

        @Override
        public void a(FileView fileView) {
            fileView.showSmashDialog(neverShowSmashEffectWithRedirectDialog, isFaceImageEnable);
        }
    }

    /**
     * Keeps two strings and a flag in the order uuid, contentType, showToast. The two strings
     * share a type, so the compiler cannot catch them being swapped.
     */
    public class SharedTrashActionFinishedCommand extends ViewCommand<FileView> {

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
        public void a(FileView fileView) {
            fileView.sharedTrashActionFinished(uuid, contentType, showToast);
        }
    }

    /**
     * The uris wildcard list can be held and read but not added to through this field. The int
     * action is passed through unchanged and is never interpreted here.
     */
    public class ShareFilesInternalAppsCommand extends ViewCommand<FileView> {

        public final List<? extends Uri> uris;
        public final int action;

        ShareFilesInternalAppsCommand(List<? extends Uri> uris, int action) {
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void a(FileView fileView) {
            fileView.shareFilesInternalApps(uris, action);
        }
    }

    /**
     * Pairs one share URL string with a list of share type strings and passes both to
     * shareActionFinished exactly as received.
     */
    public class ShareActionFinishedCommand extends ViewCommand<FileView> {

        public final String shareUrl;
        public final List<String> shareTypes;

        ShareActionFinishedCommand(String shareUrl, List<String> shareTypes) {
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void a(FileView fileView) {
            fileView.shareActionFinished(shareUrl, shareTypes);
        }
    }

    /**
     * Same shape as SendDeleteActionSuccessAnalyticsCommand; only the tag and the FileView method
     * it calls tell failure apart from success.
     */
    public class SendDeleteActionFailureAnalyticsCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendDeleteActionFailureAnalytics(fileItems);
        }
    }

    /**
     * Holds the same wildcard item list type as the failure variant. The list reference is kept,
     * so later edits to it by the caller show up on replay.
     */
    public class SendDeleteActionSuccessAnalyticsCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendDeleteActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendDeleteActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Stores an int count without a range check. A count of zero or a negative value is forwarded
     * exactly as given.
     */
    public class SendDownloadAlbumAnalyticsCommand extends ViewCommand<FileView> {

        public final int albumsCount;

        SendDownloadAlbumAnalyticsCommand(int albumsCount) {
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendDownloadAlbumAnalytics(albumsCount);
        }
    }

    /**
     * Keeps the MIME type strings together with the isAlbum flag. An empty list is passed on as
     * empty and is not treated specially.
     */
    public class SendDownloadAnalyticsCommand extends ViewCommand<FileView> {

        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        SendDownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendDownloadAnalytics(fileMimeTypes, isAlbum);
        }
    }

    /**
     * Carries only the isFavorite flag, which lets one failure tag serve both directions of the
     * favorites action.
     */
    public class SendFavoritesActionFailureAnalyticsCommand extends ViewCommand<FileView> {

        public final boolean isFavorite;

        SendFavoritesActionFailureAnalyticsCommand(boolean isFavorite) {
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendFavoritesActionFailureAnalytics(isFavorite);
        }
    }

    /**
     * A single class covers both outcomes of the hide action. isSuccessful distinguishes them,
     * unlike the trash and delete analytics, which use a separate class for each outcome.
     */
    public class SendHideActionAnalyticsCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        SendHideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendHideActionAnalytics(fileItems, isSuccessful);
        }
    }

    /**
     * Has no payload; each instance just repeats sendPhotosRemovedFromAlbumFailureAnalytics with
     * no arguments.
     */
    public class SendPhotosRemovedFromAlbumFailureAnalyticsCommand extends ViewCommand<FileView> {

        SendPhotosRemovedFromAlbumFailureAnalyticsCommand() {
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendPhotosRemovedFromAlbumFailureAnalytics();
        }
    }

    public class SendRequestToDeleteOutOfSyncLocalFilesCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> deletedFiles;
        /**
         * Typed as DeleteFilesResult<BaseFileItemVo>, whereas DeleteLocalFilesCommand uses
         * DeleteFilesResult<LocalFileDeleteRequestEntity>. The two results are not interchangeable
         * between these commands.
         */
        public final FileDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        SendRequestToDeleteOutOfSyncLocalFilesCommand(List<? extends BaseFileItemVo> deletedFiles, FileDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
        }
    }

    /**
     * Like SendUnhideActionAnalyticsCommand, it stores a wildcard list plus an isSuccessful flag,
     * so one tag reports both outcomes of restore.
     */
    public class SendRestoreActionAnalyticsCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendRestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendRestoreActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * The failure half of the trash analytics pair. Its tag is the only thing that separates it
     * from SendTrashActionSuccessAnalyticsCommand.
     */
    public class SendTrashActionFailureAnalyticsCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendTrashActionFailureAnalytics(fileItems);
        }
    }

    /**
     * The success half of the trash analytics pair. It stores the items list reference without
     * copying it.
     */
    public class SendTrashActionSuccessAnalyticsCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> fileItems;

        SendTrashActionSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendTrashActionSuccessAnalytics(fileItems);
        }
    }

    /**
     * Stores the unhidden items together with an outcome flag. The field is named listItems, as in
     * the restore command, rather than fileItems.
     */
    public class SendUnhideActionAnalyticsCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        SendUnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void a(FileView fileView) {
            fileView.sendUnhideActionAnalytics(listItems, isSuccessful);
        }
    }

    /**
     * The command is built and passed to this.a.b before any view is touched. If a view call in
     * the loop throws, the loop stops and this.a.a is skipped for this command. The views receive
     * the raw arguments directly, not through the command's a method, so any change to a(FileView)
     * must be mirrored in this loop.
     */
    @Override
    public void setFileUploadingState(boolean isFileUploading) {
        SetFileUploadingStateCommand setFileUploadingStateCommand = new SetFileUploadingStateCommand(isFileUploading);
        this.a.b(setFileUploadingStateCommand);
        // The null check comes before isEmpty, so a null this.b never throws here. In both the
        // null and empty cases this.a.a is not reached.
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.setFileUploadingState(isFileUploading);
            }
            this.a.a(setFileUploadingStateCommand);
        }
    }

    /**
     * With no views attached, only this.a.b runs. For example, a call with a one-element albumIds
     * list and a null this.b passes the command to this.a.b once; no view is called and this.a.a
     * never runs.
     */
    @Override
    public void deleteAlbumsActionFinished(List<String> albumIds) {
        DeleteAlbumsFinishedCommand deleteAlbumsFinishedCommand = new DeleteAlbumsFinishedCommand(albumIds);
        this.a.b(deleteAlbumsFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.deleteAlbumsActionFinished(albumIds);
            }
            this.a.a(deleteAlbumsFinishedCommand);
        }
    }

    /**
     * The class name is shorter than its tag, but the tag is still the full method name,
     * deleteAlbumsActionFinished, which replays rely on matching.
     */
    public class DeleteAlbumsFinishedCommand extends ViewCommand<FileView> {

        public final List<String> albumIds;

        DeleteAlbumsFinishedCommand(List<String> albumIds) {
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void a(FileView fileView) {
            fileView.deleteAlbumsActionFinished(albumIds);
        }
    }

    /**
     * Forwards the album items together with the withContent flag. Both go into the command and to
     * each view in the same order as the parameters.
     */
    @Override
    public void trashAlbumActionFinished(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumActionFinishedCommand trashAlbumActionFinishedCommand = new TrashAlbumActionFinishedCommand(albumItems, withContent);
        this.a.b(trashAlbumActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.trashAlbumActionFinished(albumItems, withContent);
            }
            this.a.a(trashAlbumActionFinishedCommand);
        }
    }

    /**
     * Holds the wildcard album list and a boolean. The list reference is shared with the caller
     * rather than copied.
     */
    public class TrashAlbumActionFinishedCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumActionFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void a(FileView fileView) {
            fileView.trashAlbumActionFinished(albumItems, withContent);
        }
    }

    /**
     * Declared here but constructed only by trashActionFinished, which sits further down. The
     * fileIds list and showSnackBar flag are stored in parameter order.
     */
    public class TrashActionFinishedCommand extends ViewCommand<FileView> {

        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashActionFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void a(FileView fileView) {
            fileView.trashActionFinished(fileIds, showSnackBar);
        }
    }

    /**
     * Follows the shared pattern for a single string. Passing null produces a command holding null
     * and calls each view with null.
     */
    @Override
    public void setCurrentProjectId(String projectId) {
        SetCurrentProjectIdCommand setCurrentProjectIdCommand = new SetCurrentProjectIdCommand(projectId);
        this.a.b(setCurrentProjectIdCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.setCurrentProjectId(projectId);
            }
            this.a.a(setCurrentProjectIdCommand);
        }
    }

    /**
     * hasPreviousPage and hasNextPage are boxed Booleans. Nothing here unboxes them, so a null
     * passes through to the command and to each view without an exception at this level.
     */
    @Override
    public void updateAdapterForRange(List<? extends MediaItemVo> result, Boolean hasPreviousPage, Boolean hasNextPage) {
        UpdateAdapterForRangeCommand updateAdapterForRangeCommand = new UpdateAdapterForRangeCommand(result, hasPreviousPage, hasNextPage);
        this.a.b(updateAdapterForRangeCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.updateAdapterForRange(result, hasPreviousPage, hasNextPage);
            }
            this.a.a(updateAdapterForRangeCommand);
        }
    }

    /**
     * This is the only command here built with sH5.class. updateAdapter uses OneExecutionStateStrategy.class, so the two
     * adapter updates are handled differently by whatever reads that class.
     */
    public class UpdateAdapterForRangeCommand extends ViewCommand<FileView> {

        /**
         * The result list is kept as given. The Boolean fields below may be null, unlike the
         * primitive flags in UpdateAdapterCommand.
         */
        public final List<? extends MediaItemVo> result;
        public final Boolean hasPreviousPage;
        public final Boolean hasNextPage;

        UpdateAdapterForRangeCommand(List<? extends MediaItemVo> result, Boolean hasPreviousPage, Boolean hasNextPage) {
            super("updateAdapterForRange", sH5.class);
            this.result = result;
            this.hasPreviousPage = hasPreviousPage;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void a(FileView fileView) {
            fileView.updateAdapterForRange(result, hasPreviousPage, hasNextPage);
        }
    }

    /**
     * Keeps the file ids, the start folder string and an int action in parameter order. The int is
     * never examined here.
     */
    public class UploadNotSyncedFinishedCommand extends ViewCommand<FileView> {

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
        public void a(FileView fileView) {
            fileView.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
        }
    }

    /**
     * Forwards three values unchanged. The strategy is OneExecutionStateStrategy, like most
     * commands here.
     */
    @Override
    public void uploadNotSyncedFinished(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedFinishedCommand uploadNotSyncedFinishedCommand = new UploadNotSyncedFinishedCommand(fileIds, actionStartFolder, action);
        this.a.b(uploadNotSyncedFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.uploadNotSyncedFinished(fileIds, actionStartFolder, action);
            }
            this.a.a(uploadNotSyncedFinishedCommand);
        }
    }

    /**
     * Forwards one folder id string. An empty or null id is not rejected at this level.
     */
    @Override
    public void deleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand deleteFolderFinishedCommand = new DeleteFolderFinishedCommand(folderId);
        this.a.b(deleteFolderFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.deleteFolderFinished(folderId);
            }
            this.a.a(deleteFolderFinishedCommand);
        }
    }

    /**
     * A single string payload. a(FileView) repeats deleteFolderFinished with exactly that string.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<FileView> {

        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void a(FileView fileView) {
            fileView.deleteFolderFinished(folderId);
        }
    }

    /**
     * Differs from updatePreviewItem only in which command class it builds. Switching a caller
     * between the two changes what this.a receives, but views in this.b get the same argument
     * either way.
     */
    @Override
    public void setPreviewItem(PreviewItemVo previewItemVo) {
        SetPreviewItemCommand setPreviewItemCommand = new SetPreviewItemCommand(previewItemVo);
        this.a.b(setPreviewItemCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.setPreviewItem(previewItemVo);
            }
            this.a.a(setPreviewItemCommand);
        }
    }

    /**
     * Unlike setPreviewItem, this uses UpdatePreviewItemCommandAlt, built with OneExecutionStateStrategy.class.
     */
    @Override
    public void updatePreviewItem(PreviewItemVo previewItemVo) {
        UpdatePreviewItemCommandAlt updatePreviewItemCommand = new UpdatePreviewItemCommandAlt(previewItemVo);
        this.a.b(updatePreviewItemCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.updatePreviewItem(previewItemVo);
            }
            this.a.a(updatePreviewItemCommand);
        }
    }

    /**
     * Despite the Alt suffix, its tag is plain updatePreviewItem, matching the FileView method its
     * a method calls.
     */
    public class UpdatePreviewItemCommandAlt extends ViewCommand<FileView> {

        public final PreviewItemVo previewItemVo;

        UpdatePreviewItemCommandAlt(PreviewItemVo previewItemVo) {
            super("updatePreviewItem", OneExecutionStateStrategy.class);
            this.previewItemVo = previewItemVo;
        }

        @Override
        public void a(FileView fileView) {
            fileView.updatePreviewItem(previewItemVo);
        }
    }

    /**
     * The map is forwarded as is, so duplicate keys cannot occur. Its Long keys and String values
     * are never read here.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand addItemsToAlbumCommand = new AddItemsToAlbumCommand(itemIds);
        this.a.b(addItemsToAlbumCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.addItemsToAlbum(itemIds);
            }
            this.a.a(addItemsToAlbumCommand);
        }
    }

    /**
     * Stores the caller's Map reference. A replay passes the view that same map object.
     */
    public class AddItemsToAlbumCommand extends ViewCommand<FileView> {

        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void a(FileView fileView) {
            fileView.addItemsToAlbum(itemIds);
        }
    }

    /**
     * Forwards the file id list and the showToast flag. The presenter neither filters nor
     * de-duplicates the ids.
     */
    @Override
    public void deleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand deleteFilesFinishedCommand = new DeleteFilesFinishedCommand(fileIds, showToast);
        this.a.b(deleteFilesFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.deleteFilesFinished(fileIds, showToast);
            }
            this.a.a(deleteFilesFinishedCommand);
        }
    }

    /**
     * Two fields stored in parameter order. a(FileView) passes them back in the same order.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<FileView> {

        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void a(FileView fileView) {
            fileView.deleteFilesFinished(fileIds, showToast);
        }
    }

    /**
     * Relays the restored id list. An empty list still creates a command and still reaches every
     * attached view.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        OnFilesRestoredCommand onFilesRestoredCommand = new OnFilesRestoredCommand(listUUID);
        this.a.b(onFilesRestoredCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFilesRestored(listUUID);
            }
            this.a.a(onFilesRestoredCommand);
        }
    }

    /**
     * Holds one string list. Its tag, onFilesRestored, is the FileView method name.
     */
    public class OnFilesRestoredCommand extends ViewCommand<FileView> {

        public final List<String> listUUID;

        OnFilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFilesRestored(listUUID);
        }
    }

    /**
     * Builds OnDownloadUrlCommand, whose tag is the full method name
     * onDownloadUrlForActionReceived. The int actionType passes through uninterpreted.
     */
    @Override
    public void onDownloadUrlForActionReceived(BaseFileItemVo item, int actionType) {
        OnDownloadUrlCommand onDownloadUrlCommand = new OnDownloadUrlCommand(item, actionType);
        this.a.b(onDownloadUrlCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onDownloadUrlForActionReceived(item, actionType);
            }
            this.a.a(onDownloadUrlCommand);
        }
    }

    /**
     * The class name is abbreviated, but the tag spells out the whole FileView method name, which
     * replays depend on.
     */
    public class OnDownloadUrlCommand extends ViewCommand<FileView> {

        public final BaseFileItemVo item;
        public final int actionType;

        OnDownloadUrlCommand(BaseFileItemVo item, int actionType) {
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onDownloadUrlForActionReceived(item, actionType);
        }
    }

    /**
     * Forwards the unhidden album items. The wildcard list type lets callers pass lists of any
     * BaseFileItemVo subtype.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        OnAlbumsUnhiddenCommand onAlbumsUnhiddenCommand = new OnAlbumsUnhiddenCommand(listItems);
        this.a.b(onAlbumsUnhiddenCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onAlbumsUnhidden(listItems);
            }
            this.a.a(onAlbumsUnhiddenCommand);
        }
    }

    /**
     * Keeps the wildcard list reference. a(FileView) hands it back unchanged.
     */
    public class OnAlbumsUnhiddenCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> listItems;

        OnAlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onAlbumsUnhidden(listItems);
        }
    }

    /**
     * Same steps as onAlbumsUnhidden, carrying restored album items in their own command type and
     * tag.
     */
    @Override
    public void onAlbumsRestored(List<? extends BaseFileItemVo> albumItems) {
        OnAlbumsRestoredCommand onAlbumsRestoredCommand = new OnAlbumsRestoredCommand(albumItems);
        this.a.b(onAlbumsRestoredCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onAlbumsRestored(albumItems);
            }
            this.a.a(onAlbumsRestoredCommand);
        }
    }

    /**
     * Stores the album items under the tag onAlbumsRestored.
     */
    public class OnAlbumsRestoredCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> albumItems;

        OnAlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onAlbumsRestored(albumItems);
        }
    }

    /**
     * Relays a single folder id. Nothing here checks it against any other state.
     */
    @Override
    public void onFolderRestored(String folderId) {
        OnFolderRestoredCommand onFolderRestoredCommand = new OnFolderRestoredCommand(folderId);
        this.a.b(onFolderRestoredCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFolderRestored(folderId);
            }
            this.a.a(onFolderRestoredCommand);
        }
    }

    /**
     * One string field. The tag matches onFolderRestored.
     */
    public class OnFolderRestoredCommand extends ViewCommand<FileView> {

        public final String folderId;

        OnFolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFolderRestored(folderId);
        }
    }

    /**
     * A no-argument event. Each call still creates a fresh command object before this.a.b runs.
     */
    @Override
    public void onThumbnailChanged() {
        OnThumbnailChangedCommand onThumbnailChangedCommand = new OnThumbnailChangedCommand();
        this.a.b(onThumbnailChangedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onThumbnailChanged();
            }
            this.a.a(onThumbnailChangedCommand);
        }
    }

    /**
     * No payload; replaying it repeats onThumbnailChanged.
     */
    public class OnThumbnailChangedCommand extends ViewCommand<FileView> {

        OnThumbnailChangedCommand() {
            super("onThumbnailChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onThumbnailChanged();
        }
    }

    /**
     * No-argument event with the same structure as onThumbnailChanged, but under its own command
     * type and tag.
     */
    @Override
    public void onCoverChanged() {
        OnCoverChangedCommand onCoverChangedCommand = new OnCoverChangedCommand();
        this.a.b(onCoverChangedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onCoverChanged();
            }
            this.a.a(onCoverChangedCommand);
        }
    }

    /**
     * No payload; replay calls onCoverChanged.
     */
    public class OnCoverChangedCommand extends ViewCommand<FileView> {

        OnCoverChangedCommand() {
            super("onCoverChanged", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onCoverChanged();
        }
    }

    /**
     * Error notice without arguments. Every call produces a new command even when no view is
     * attached.
     */
    @Override
    public void onThumbnailChangeError() {
        OnThumbnailChangeErrorCommand onThumbnailChangeErrorCommand = new OnThumbnailChangeErrorCommand();
        this.a.b(onThumbnailChangeErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onThumbnailChangeError();
            }
            this.a.a(onThumbnailChangeErrorCommand);
        }
    }

    /**
     * Holds nothing; its a method repeats onThumbnailChangeError.
     */
    public class OnThumbnailChangeErrorCommand extends ViewCommand<FileView> {

        OnThumbnailChangeErrorCommand() {
            super("onThumbnailChangeError", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onThumbnailChangeError();
        }
    }

    /**
     * Error notice for the cover path, kept separate from the thumbnail error so views can react
     * to each on its own.
     */
    @Override
    public void onCoverChangeError() {
        OnCoverChangeErrorCommand onCoverChangeErrorCommand = new OnCoverChangeErrorCommand();
        this.a.b(onCoverChangeErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onCoverChangeError();
            }
            this.a.a(onCoverChangeErrorCommand);
        }
    }

    /**
     * No payload; replay calls onCoverChangeError.
     */
    public class OnCoverChangeErrorCommand extends ViewCommand<FileView> {

        OnCoverChangeErrorCommand() {
            super("onCoverChangeError", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onCoverChangeError();
        }
    }

    @Override
    public void setOcrDetail(List<OcrDetailEntity> items) {
        // Builds the dg-strategy command. The list is passed by reference to both the command and
        // each view, so all of them share one list object.
        SetOcrDetailCommand setOcrDetailCommand = new SetOcrDetailCommand(items);
        this.a.b(setOcrDetailCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.setOcrDetail(items);
            }
            this.a.a(setOcrDetailCommand);
        }
    }

    @Override
    public void onCoverOcrError() {
        // No-argument error event. It uses OneExecutionStateStrategy, unlike setOcrDetail, which
        // uses dg.
        OnCoverOcrErrorCommand onCoverOcrErrorCommand = new OnCoverOcrErrorCommand();
        this.a.b(onCoverOcrErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onCoverOcrError();
            }
            this.a.a(onCoverOcrErrorCommand);
        }
    }

    /**
     * No payload; its a method repeats onCoverOcrError.
     */
    public class OnCoverOcrErrorCommand extends ViewCommand<FileView> {

        OnCoverOcrErrorCommand() {
            super("onCoverOcrError", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onCoverOcrError();
        }
    }

    /**
     * Built with OneExecutionStateStrategy.class, unlike updateAdapterForRange, which uses sH5.class. The clearItems and
     * hasNextPage flags are both boolean, so mixing up their order compiles silently.
     */
    @Override
    public void updateAdapter(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
        // All three arguments go to the command and to each view in the same order. The primitive
        // flags cannot be null, unlike the Boolean ones in updateAdapterForRange.
        UpdateAdapterCommand updateAdapterCommand = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        this.a.b(updateAdapterCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.updateAdapter(items, clearItems, hasNextPage);
            }
            this.a.a(updateAdapterCommand);
        }
    }

    public class UpdateAdapterCommand extends ViewCommand<FileView> {

        public final List<? extends MediaItemVo> items;
        /**
         * Must stay in the same position as clearItems in the constructor and in a(FileView), or a
         * replay would swap the two flags.
         */
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void a(FileView fileView) {
            fileView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * Signals completion of a copy action with no data attached.
     */
    @Override
    public void copyActionFinished() {
        CopyActionFinishedCommand copyActionFinishedCommand = new CopyActionFinishedCommand();
        this.a.b(copyActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.copyActionFinished();
            }
            this.a.a(copyActionFinishedCommand);
        }
    }

    /**
     * Payload-free; replay repeats copyActionFinished.
     */
    public class CopyActionFinishedCommand extends ViewCommand<FileView> {

        CopyActionFinishedCommand() {
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.copyActionFinished();
        }
    }

    /**
     * Completion signal for a move action, shaped the same as copyActionFinished but under a
     * different tag.
     */
    @Override
    public void moveActionFinished() {
        MoveActionFinishedCommand moveActionFinishedCommand = new MoveActionFinishedCommand();
        this.a.b(moveActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.moveActionFinished();
            }
            this.a.a(moveActionFinishedCommand);
        }
    }

    /**
     * Payload-free; replay repeats moveActionFinished.
     */
    public class MoveActionFinishedCommand extends ViewCommand<FileView> {

        MoveActionFinishedCommand() {
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.moveActionFinished();
        }
    }

    /**
     * Relays the file ids from a hide action on files. hideAlbumActionFinished has the same
     * parameter type but a separate command.
     */
    @Override
    public void hideFileActionFinished(List<String> fileIds) {
        HideFileActionFinishedCommand hideFileActionFinishedCommand = new HideFileActionFinishedCommand(fileIds);
        this.a.b(hideFileActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.hideFileActionFinished(fileIds);
            }
            this.a.a(hideFileActionFinishedCommand);
        }
    }

    /**
     * Stores the fileIds list for replay under hideFileActionFinished.
     */
    public class HideFileActionFinishedCommand extends ViewCommand<FileView> {

        public final List<String> fileIds;

        HideFileActionFinishedCommand(List<String> fileIds) {
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void a(FileView fileView) {
            fileView.hideFileActionFinished(fileIds);
        }
    }

    /**
     * Constructs TrashActionFinishedCommand, which is declared earlier in the class. The fileIds
     * list and showSnackBar flag go to views in that order.
     */
    @Override
    public void trashActionFinished(List<String> fileIds, boolean showSnackBar) {
        TrashActionFinishedCommand trashActionFinishedCommand = new TrashActionFinishedCommand(fileIds, showSnackBar);
        this.a.b(trashActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.trashActionFinished(fileIds, showSnackBar);
            }
            this.a.a(trashActionFinishedCommand);
        }
    }

    /**
     * Its parameter is named fileIds, yet it builds HideAlbumActionFinishedCommand. The tag
     * hideAlbumActionFinished keeps it distinct from the file variant.
     */
    @Override
    public void hideAlbumActionFinished(List<String> fileIds) {
        HideAlbumActionFinishedCommand hideAlbumActionFinishedCommand = new HideAlbumActionFinishedCommand(fileIds);
        this.a.b(hideAlbumActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.hideAlbumActionFinished(fileIds);
            }
            this.a.a(hideAlbumActionFinishedCommand);
        }
    }

    /**
     * Same field shape as HideFileActionFinishedCommand. Only the tag and the called method
     * differ.
     */
    public class HideAlbumActionFinishedCommand extends ViewCommand<FileView> {

        public final List<String> fileIds;

        HideAlbumActionFinishedCommand(List<String> fileIds) {
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void a(FileView fileView) {
            fileView.hideAlbumActionFinished(fileIds);
        }
    }

    /**
     * Forwards unhidden file ids. onAlbumsUnhidden takes item objects instead of strings.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        OnFilesUnhiddenCommand onFilesUnhiddenCommand = new OnFilesUnhiddenCommand(listUUID);
        this.a.b(onFilesUnhiddenCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFilesUnhidden(listUUID);
            }
            this.a.a(onFilesUnhiddenCommand);
        }
    }

    /**
     * Holds the listUUID strings. a(FileView) calls onFilesUnhidden with them.
     */
    public class OnFilesUnhiddenCommand extends ViewCommand<FileView> {

        public final List<String> listUUID;

        OnFilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFilesUnhidden(listUUID);
        }
    }

    /**
     * Relays downloaded Uris. The wildcard element type lets a list of any Uri subtype pass.
     */
    @Override
    public void onFilesDownloadFinished(List<? extends Uri> uris) {
        OnFilesDownloadFinishedCommand onFilesDownloadFinishedCommand = new OnFilesDownloadFinishedCommand(uris);
        this.a.b(onFilesDownloadFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFilesDownloadFinished(uris);
            }
            this.a.a(onFilesDownloadFinishedCommand);
        }
    }

    /**
     * The Uri list is kept by reference. A replay gives the view the same list object.
     */
    public class OnFilesDownloadFinishedCommand extends ViewCommand<FileView> {

        public final List<? extends Uri> uris;

        OnFilesDownloadFinishedCommand(List<? extends Uri> uris) {
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFilesDownloadFinished(uris);
        }
    }

    /**
     * Passes a Uri and the related item together. Either may be null, since neither is checked.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        OnFileSavedForEditCommand onFileSavedForEditCommand = new OnFileSavedForEditCommand(uri, itemVo);
        this.a.b(onFileSavedForEditCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFileSavedForEdit(uri, itemVo);
            }
            this.a.a(onFileSavedForEditCommand);
        }
    }

    /**
     * Two fields in parameter order, uri then itemVo, replayed in that order.
     */
    public class OnFileSavedForEditCommand extends ViewCommand<FileView> {

        public final Uri uri;
        public final BaseFileItemVo itemVo;

        OnFileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFileSavedForEdit(uri, itemVo);
        }
    }

    /**
     * Relays a uuid and a content type string. Both are strings, so swapped arguments would
     * compile.
     */
    @Override
    public void onEndSharingFinished(String uuid, String contentType) {
        OnEndSharingFinishedCommand onEndSharingFinishedCommand = new OnEndSharingFinishedCommand(uuid, contentType);
        this.a.b(onEndSharingFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onEndSharingFinished(uuid, contentType);
            }
            this.a.a(onEndSharingFinishedCommand);
        }
    }

    /**
     * Same fields as OnLeaveSharingFinishedCommand; only the tag separates ending a share from
     * leaving one.
     */
    public class OnEndSharingFinishedCommand extends ViewCommand<FileView> {

        public final String uuid;
        public final String contentType;

        OnEndSharingFinishedCommand(String uuid, String contentType) {
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onEndSharingFinished(uuid, contentType);
        }
    }

    /**
     * Structure mirrors onEndSharingFinished but uses its own command so the two events remain
     * distinguishable.
     */
    @Override
    public void onLeaveSharingFinished(String uuid, String contentType) {
        OnLeaveSharingFinishedCommand onLeaveSharingFinishedCommand = new OnLeaveSharingFinishedCommand(uuid, contentType);
        this.a.b(onLeaveSharingFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onLeaveSharingFinished(uuid, contentType);
            }
            this.a.a(onLeaveSharingFinishedCommand);
        }
    }

    /**
     * Holds uuid and contentType for replay under onLeaveSharingFinished.
     */
    public class OnLeaveSharingFinishedCommand extends ViewCommand<FileView> {

        public final String uuid;
        public final String contentType;

        OnLeaveSharingFinishedCommand(String uuid, String contentType) {
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onLeaveSharingFinished(uuid, contentType);
        }
    }

    /**
     * Builds OnFileDownloadedForPreviewCommand, which is declared further down, after
     * isAiGenerationFullyEnabled.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        OnFileDownloadedForPreviewCommand onFileDownloadedForPreviewCommand = new OnFileDownloadedForPreviewCommand(uri, contentType);
        this.a.b(onFileDownloadedForPreviewCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFileDownloadedForPreview(uri, contentType);
            }
            this.a.a(onFileDownloadedForPreviewCommand);
        }
    }

    /**
     * Builds SharedTrashActionFinishedCommand, which is declared near the top of the class, with
     * all three arguments in order.
     */
    @Override
    public void sharedTrashActionFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashActionFinishedCommand sharedTrashActionFinishedCommand = new SharedTrashActionFinishedCommand(uuid, contentType, showToast);
        this.a.b(sharedTrashActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sharedTrashActionFinished(uuid, contentType, showToast);
            }
            this.a.a(sharedTrashActionFinishedCommand);
        }
    }

    /**
     * Despite the is-prefix, this returns nothing. It pushes the flag to the command and to each
     * view like any other override.
     */
    @Override
    public void isAiGenerationFullyEnabled(boolean aiGenerationFullyEnabled) {
        IsAiGenerationFullyEnabledCommand isAiGenerationFullyEnabledCommand = new IsAiGenerationFullyEnabledCommand(aiGenerationFullyEnabled);
        this.a.b(isAiGenerationFullyEnabledCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
            }
            this.a.a(isAiGenerationFullyEnabledCommand);
        }
    }

    /**
     * Stores a single boolean under the tag isAiGenerationFullyEnabled.
     */
    public class IsAiGenerationFullyEnabledCommand extends ViewCommand<FileView> {

        public final boolean aiGenerationFullyEnabled;

        IsAiGenerationFullyEnabledCommand(boolean aiGenerationFullyEnabled) {
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void a(FileView fileView) {
            fileView.isAiGenerationFullyEnabled(aiGenerationFullyEnabled);
        }
    }

    /**
     * Keeps the downloaded Uri and its content type string. a(FileView) passes both back
     * unchanged.
     */
    public class OnFileDownloadedForPreviewCommand extends ViewCommand<FileView> {

        public final Uri uri;
        public final String contentType;

        OnFileDownloadedForPreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFileDownloadedForPreview(uri, contentType);
        }
    }

    /**
     * A no-argument error signal, recorded and forwarded like the other payload-free events.
     */
    @Override
    public void onErrorAddingToAlbum() {
        OnErrorAddingToAlbumCommand onErrorAddingToAlbumCommand = new OnErrorAddingToAlbumCommand();
        this.a.b(onErrorAddingToAlbumCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onErrorAddingToAlbum();
            }
            this.a.a(onErrorAddingToAlbumCommand);
        }
    }

    /**
     * No payload; replay repeats onErrorAddingToAlbum.
     */
    public class OnErrorAddingToAlbumCommand extends ViewCommand<FileView> {

        OnErrorAddingToAlbumCommand() {
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onErrorAddingToAlbum();
        }
    }

    /**
     * Forwards a list of strings. onFaceImageRemovedFromAlbum takes a list of Longs instead.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        OnPhotosRemovedCommand onPhotosRemovedCommand = new OnPhotosRemovedCommand(list);
        this.a.b(onPhotosRemovedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onPhotosRemovedFromAlbum(list);
            }
            this.a.a(onPhotosRemovedCommand);
        }
    }

    /**
     * The class name is shortened, but its tag is the full onPhotosRemovedFromAlbum.
     */
    public class OnPhotosRemovedCommand extends ViewCommand<FileView> {

        public final List<String> list;

        OnPhotosRemovedCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onPhotosRemovedFromAlbum(list);
        }
    }

    /**
     * Relays a List<Long>, whose boxed elements may include null. Nothing here inspects them.
     */
    @Override
    public void onFaceImageRemovedFromAlbum(List<Long> list) {
        OnFaceImageRemovedCommand onFaceImageRemovedCommand = new OnFaceImageRemovedCommand(list);
        this.a.b(onFaceImageRemovedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFaceImageRemovedFromAlbum(list);
            }
            this.a.a(onFaceImageRemovedCommand);
        }
    }

    /**
     * Holds the Long list. The tag onFaceImageRemovedFromAlbum matches the method it calls.
     */
    public class OnFaceImageRemovedCommand extends ViewCommand<FileView> {

        public final List<Long> list;

        OnFaceImageRemovedCommand(List<Long> list) {
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFaceImageRemovedFromAlbum(list);
        }
    }

    /**
     * Declared before its presenter method. It has no payload and replays onFileDownloadError.
     */
    public class OnFileDownloadErrorCommand extends ViewCommand<FileView> {

        OnFileDownloadErrorCommand() {
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFileDownloadError();
        }
    }

    /**
     * No-argument error relay, built and dispatched with the shared three-step pattern.
     */
    @Override
    public void onFileDownloadError() {
        OnFileDownloadErrorCommand onFileDownloadErrorCommand = new OnFileDownloadErrorCommand();
        this.a.b(onFileDownloadErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFileDownloadError();
            }
            this.a.a(onFileDownloadErrorCommand);
        }
    }

    /**
     * Both booleans go to the command and to each view in parameter order. Passing (true, false)
     * reaches every view as (true, false).
     */
    @Override
    public void showSmashDialog(boolean neverShowSmashEffectWithRedirectDialog, boolean isFaceImageEnable) {
        ShowSmashDialogCommand showSmashDialogCommand = new ShowSmashDialogCommand(neverShowSmashEffectWithRedirectDialog, isFaceImageEnable);
        this.a.b(showSmashDialogCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.showSmashDialog(neverShowSmashEffectWithRedirectDialog, isFaceImageEnable);
            }
            this.a.a(showSmashDialogCommand);
        }
    }

    /**
     * Forwards four separate collections and one result object in a fixed order. The list types
     * differ, so most swaps would not compile, but nothing keeps their sizes in step.
     */
    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, FileDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        DeleteLocalFilesCommand deleteLocalFilesCommand = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        this.a.b(deleteLocalFilesCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            }
            this.a.a(deleteLocalFilesCommand);
        }
    }

    /**
     * Its DeleteFilesResult is typed over LocalFileDeleteRequestEntity, in contrast to the
     * BaseFileItemVo-typed result used by SendRequestToDeleteOutOfSyncLocalFilesCommand.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<FileView> {

        public final List<String> deletedServerUuids;
        /**
         * Local file ids are Longs, while the server ids in the field above are strings. Each list
         * is kept as passed.
         */
        public final List<Long> allDeletedLocalFileIds;
        public final FileDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, FileDeletion.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void a(FileView fileView) {
            fileView.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        }
    }

    /**
     * A no-argument event carried under the tag onSyncStopped.
     */
    @Override
    public void onSyncStopped() {
        OnSyncStoppedCommand onSyncStoppedCommand = new OnSyncStoppedCommand();
        this.a.b(onSyncStoppedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onSyncStopped();
            }
            this.a.a(onSyncStoppedCommand);
        }
    }

    /**
     * No payload; replay repeats onSyncStopped.
     */
    public class OnSyncStoppedCommand extends ViewCommand<FileView> {

        OnSyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onSyncStopped();
        }
    }

    /**
     * Pairs the file ids with the isFavorite flag, so one method covers both adding and removing
     * favorites.
     */
    @Override
    public void onFavouritesActionFinished(List<String> fileIds, boolean isFavorite) {
        OnFavouritesActionFinishedCommand onFavouritesActionFinishedCommand = new OnFavouritesActionFinishedCommand(fileIds, isFavorite);
        this.a.b(onFavouritesActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onFavouritesActionFinished(fileIds, isFavorite);
            }
            this.a.a(onFavouritesActionFinishedCommand);
        }
    }

    /**
     * Stores the ids and flag in parameter order for replay.
     */
    public class OnFavouritesActionFinishedCommand extends ViewCommand<FileView> {

        public final List<String> fileIds;
        public final boolean isFavorite;

        OnFavouritesActionFinishedCommand(List<String> fileIds, boolean isFavorite) {
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onFavouritesActionFinished(fileIds, isFavorite);
        }
    }

    /**
     * The boolean, the int quota and the uuid are forwarded without comparison. A quota of zero
     * passes through just like any other value.
     */
    @Override
    public void actionGenerateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        GenerateAiCommand generateAiCommand = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        this.a.b(generateAiCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
            }
            this.a.a(generateAiCommand);
        }
    }

    /**
     * The class name drops the action prefix, but the tag is actionGenerateAi, the FileView method
     * name.
     */
    public class GenerateAiCommand extends ViewCommand<FileView> {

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
        public void a(FileView fileView) {
            fileView.actionGenerateAi(isHasLimit, aiUsedQuota, uuid);
        }
    }

    /**
     * Builds the payload-free ShowAppRaterCommand declared near the top and forwards the call with
     * no arguments.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        this.a.b(showAppRaterCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.showAppRater();
            }
            this.a.a(showAppRaterCommand);
        }
    }

    /**
     * This is the only place SetCachedItemsCommand is constructed. The list goes unchanged to the
     * command and to each view.
     */
    @Override
    public void setCachedItems(List<PreviewItemVo> items) {
        SetCachedItemsCommand setCachedItemsCommand = new SetCachedItemsCommand(items);
        this.a.b(setCachedItemsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.setCachedItems(items);
            }
            this.a.a(setCachedItemsCommand);
        }
    }

    /**
     * Forwards the two int counts to views in the same order the command stores them.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        ShowDeleteSuccessSnackbarCommand showDeleteSuccessSnackbarCommand = new ShowDeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        this.a.b(showDeleteSuccessSnackbarCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            }
            this.a.a(showDeleteSuccessSnackbarCommand);
        }
    }

    /**
     * The Throwable reaches every attached view directly and is also stored in the command. The
     * presenter neither logs nor rethrows it.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.a.b(showErrorCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.showError(throwable);
            }
            this.a.a(showErrorCommand);
        }
    }

    /**
     * Relays the show flag, so a caller hides the dialog by passing false through this same
     * method.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        this.a.b(showPreloadDialogCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.showPreloadDialog(show);
            }
            this.a.a(showPreloadDialogCommand);
        }
    }

    /**
     * Forwards isNeverShow unchanged. The presenter keeps no flag of its own to suppress repeat
     * calls.
     */
    @Override
    public void showPeoplePageRedirectionDialog(boolean isNeverShow) {
        ShowPeoplePageRedirectionDialogCommand showPeoplePageRedirectionDialogCommand = new ShowPeoplePageRedirectionDialogCommand(isNeverShow);
        this.a.b(showPeoplePageRedirectionDialogCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.showPeoplePageRedirectionDialog(isNeverShow);
            }
            this.a.a(showPeoplePageRedirectionDialogCommand);
        }
    }

    /**
     * Relays isShow to views and to the command in the usual order.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        ShowCancelableDialogCommand showCancelableDialogCommand = new ShowCancelableDialogCommand(isShow);
        this.a.b(showCancelableDialogCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.showCancelableDialog(isShow);
            }
            this.a.a(showCancelableDialogCommand);
        }
    }

    /**
     * Forwards the visibility flag. Repeated calls with the same value each produce their own
     * command.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SetSwipeProgressVisibleCommand setSwipeProgressVisibleCommand = new SetSwipeProgressVisibleCommand(visible);
        this.a.b(setSwipeProgressVisibleCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.setSwipeProgressVisible(visible);
            }
            this.a.a(setSwipeProgressVisibleCommand);
        }
    }

    /**
     * Passes the action file ids on. An empty list is forwarded like any other.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        SetUploadingStateCommand setUploadingStateCommand = new SetUploadingStateCommand(actionFileIds);
        this.a.b(setUploadingStateCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.setUploadingState(actionFileIds);
            }
            this.a.a(setUploadingStateCommand);
        }
    }

    /**
     * A no-argument signal under the tag finishActionMode.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand finishActionModeCommand = new FinishActionModeCommand();
        this.a.b(finishActionModeCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.finishActionMode();
            }
            this.a.a(finishActionModeCommand);
        }
    }

    /**
     * No payload; replay repeats finishActionMode.
     */
    public class FinishActionModeCommand extends ViewCommand<FileView> {

        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.finishActionMode();
        }
    }

    /**
     * Forwards the MIME type list and isAlbum flag. No analytics work happens here; the call is
     * only passed along.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        SendDownloadAnalyticsCommand sendDownloadAnalyticsCommand = new SendDownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        this.a.b(sendDownloadAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            }
            this.a.a(sendDownloadAnalyticsCommand);
        }
    }

    /**
     * Passes the int count unchanged to the command and each view.
     */
    @Override
    public void sendDownloadAlbumAnalytics(int albumsCount) {
        SendDownloadAlbumAnalyticsCommand sendDownloadAlbumAnalyticsCommand = new SendDownloadAlbumAnalyticsCommand(albumsCount);
        this.a.b(sendDownloadAlbumAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendDownloadAlbumAnalytics(albumsCount);
            }
            this.a.a(sendDownloadAlbumAnalyticsCommand);
        }
    }

    /**
     * The uris list and the int action go to each view exactly as received.
     */
    @Override
    public void shareFilesInternalApps(List<? extends Uri> uris, int action) {
        ShareFilesInternalAppsCommand shareFilesInternalAppsCommand = new ShareFilesInternalAppsCommand(uris, action);
        this.a.b(shareFilesInternalAppsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.shareFilesInternalApps(uris, action);
            }
            this.a.a(shareFilesInternalAppsCommand);
        }
    }

    /**
     * Forwards the share URL and the share type list. A null URL is not rejected here.
     */
    @Override
    public void shareActionFinished(String shareUrl, List<String> shareTypes) {
        ShareActionFinishedCommand shareActionFinishedCommand = new ShareActionFinishedCommand(shareUrl, shareTypes);
        this.a.b(shareActionFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.shareActionFinished(shareUrl, shareTypes);
            }
            this.a.a(shareActionFinishedCommand);
        }
    }

    /**
     * Relays a single URL string for the public link.
     */
    @Override
    public void onSharePublicLink(String url) {
        OnSharePublicLinkCommand onSharePublicLinkCommand = new OnSharePublicLinkCommand(url);
        this.a.b(onSharePublicLinkCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onSharePublicLink(url);
            }
            this.a.a(onSharePublicLinkCommand);
        }
    }

    /**
     * Stores the URL under the tag onSharePublicLink.
     */
    public class OnSharePublicLinkCommand extends ViewCommand<FileView> {

        public final String url;

        OnSharePublicLinkCommand(String url) {
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onSharePublicLink(url);
        }
    }

    /**
     * Passes the items and the success flag on. The same method serves both outcomes.
     */
    @Override
    public void sendUnhideActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendUnhideActionAnalyticsCommand sendUnhideActionAnalyticsCommand = new SendUnhideActionAnalyticsCommand(listItems, isSuccessful);
        this.a.b(sendUnhideActionAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendUnhideActionAnalytics(listItems, isSuccessful);
            }
            this.a.a(sendUnhideActionAnalyticsCommand);
        }
    }

    /**
     * Shaped like sendUnhideActionAnalytics, but under the restore tag and command.
     */
    @Override
    public void sendRestoreActionAnalytics(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        SendRestoreActionAnalyticsCommand sendRestoreActionAnalyticsCommand = new SendRestoreActionAnalyticsCommand(listItems, isSuccessful);
        this.a.b(sendRestoreActionAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendRestoreActionAnalytics(listItems, isSuccessful);
            }
            this.a.a(sendRestoreActionAnalyticsCommand);
        }
    }

    /**
     * Forwards the hidden items with their outcome flag.
     */
    @Override
    public void sendHideActionAnalytics(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        SendHideActionAnalyticsCommand sendHideActionAnalyticsCommand = new SendHideActionAnalyticsCommand(fileItems, isSuccessful);
        this.a.b(sendHideActionAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendHideActionAnalytics(fileItems, isSuccessful);
            }
            this.a.a(sendHideActionAnalyticsCommand);
        }
    }

    /**
     * Success relay for trash analytics; the failure case goes through the next method instead.
     */
    @Override
    public void sendTrashActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionSuccessAnalyticsCommand sendTrashActionSuccessAnalyticsCommand = new SendTrashActionSuccessAnalyticsCommand(fileItems);
        this.a.b(sendTrashActionSuccessAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendTrashActionSuccessAnalytics(fileItems);
            }
            this.a.a(sendTrashActionSuccessAnalyticsCommand);
        }
    }

    /**
     * Failure relay for trash analytics, with the same list type as the success relay.
     */
    @Override
    public void sendTrashActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendTrashActionFailureAnalyticsCommand sendTrashActionFailureAnalyticsCommand = new SendTrashActionFailureAnalyticsCommand(fileItems);
        this.a.b(sendTrashActionFailureAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendTrashActionFailureAnalytics(fileItems);
            }
            this.a.a(sendTrashActionFailureAnalyticsCommand);
        }
    }

    /**
     * Success relay for delete analytics. The items list is forwarded by reference.
     */
    @Override
    public void sendDeleteActionSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionSuccessAnalyticsCommand sendDeleteActionSuccessAnalyticsCommand = new SendDeleteActionSuccessAnalyticsCommand(fileItems);
        this.a.b(sendDeleteActionSuccessAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendDeleteActionSuccessAnalytics(fileItems);
            }
            this.a.a(sendDeleteActionSuccessAnalyticsCommand);
        }
    }

    /**
     * Failure relay for delete analytics, with the same parameter shape as the success method.
     */
    @Override
    public void sendDeleteActionFailureAnalytics(List<? extends BaseFileItemVo> fileItems) {
        SendDeleteActionFailureAnalyticsCommand sendDeleteActionFailureAnalyticsCommand = new SendDeleteActionFailureAnalyticsCommand(fileItems);
        this.a.b(sendDeleteActionFailureAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendDeleteActionFailureAnalytics(fileItems);
            }
            this.a.a(sendDeleteActionFailureAnalyticsCommand);
        }
    }

    /**
     * Forwards only the isFavorite flag; the items involved are not passed.
     */
    @Override
    public void sendFavoritesActionFailureAnalytics(boolean isFavorite) {
        SendFavoritesActionFailureAnalyticsCommand sendFavoritesActionFailureAnalyticsCommand = new SendFavoritesActionFailureAnalyticsCommand(isFavorite);
        this.a.b(sendFavoritesActionFailureAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendFavoritesActionFailureAnalytics(isFavorite);
            }
            this.a.a(sendFavoritesActionFailureAnalyticsCommand);
        }
    }

    /**
     * A no-argument analytics relay under its own tag.
     */
    @Override
    public void sendPhotosRemovedFromAlbumFailureAnalytics() {
        SendPhotosRemovedFromAlbumFailureAnalyticsCommand sendPhotosRemovedFromAlbumFailureAnalyticsCommand = new SendPhotosRemovedFromAlbumFailureAnalyticsCommand();
        this.a.b(sendPhotosRemovedFromAlbumFailureAnalyticsCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendPhotosRemovedFromAlbumFailureAnalytics();
            }
            this.a.a(sendPhotosRemovedFromAlbumFailureAnalyticsCommand);
        }
    }

    /**
     * Forwards the deleted items and the BaseFileItemVo-typed result together, in parameter order.
     */
    @Override
    public void sendRequestToDeleteOutOfSyncLocalFiles(List<? extends BaseFileItemVo> deletedFiles, FileDeletion.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        SendRequestToDeleteOutOfSyncLocalFilesCommand sendRequestToDeleteOutOfSyncLocalFilesCommand = new SendRequestToDeleteOutOfSyncLocalFilesCommand(deletedFiles, deleteFilesResult);
        this.a.b(sendRequestToDeleteOutOfSyncLocalFilesCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.sendRequestToDeleteOutOfSyncLocalFiles(deletedFiles, deleteFilesResult);
            }
            this.a.a(sendRequestToDeleteOutOfSyncLocalFilesCommand);
        }
    }

    /**
     * Forwards the list of Hp3 elements unchanged. The elements are typed over a BaseFileItemVo
     * subtype and LocalFileDeleteRequestEntity, and nothing here reads them.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteFilesWithLocalCopiesCommand deleteFilesWithLocalCopiesCommand = new DeleteFilesWithLocalCopiesCommand(pairs);
        this.a.b(deleteFilesWithLocalCopiesCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.deleteFilesWithLocalCopies(pairs);
            }
            this.a.a(deleteFilesWithLocalCopiesCommand);
        }
    }

    /**
     * Holds the Hp3 list by reference. a(FileView) passes that same list to
     * deleteFilesWithLocalCopies.
     */
    public class DeleteFilesWithLocalCopiesCommand extends ViewCommand<FileView> {

        public final List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteFilesWithLocalCopiesCommand(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void a(FileView fileView) {
            fileView.deleteFilesWithLocalCopies(pairs);
        }
    }

    /**
     * The kotlin.Lazy values inside localFilesDeleteRequests are never read here, so no
     * IntentSender is produced by this presenter. They are only passed to the command and to each
     * view, still lazy.
     */
    @Override
    public void deleteFilesWithLocalCopiesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        DeleteFilesBeforeAlbumTrashCommand deleteFilesBeforeAlbumTrashCommand = new DeleteFilesBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        this.a.b(deleteFilesBeforeAlbumTrashCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            }
            this.a.a(deleteFilesBeforeAlbumTrashCommand);
        }
    }

    /**
     * Its class name differs from the tag, which is the full method name
     * deleteFilesWithLocalCopiesBeforeAlbumTrash.
     */
    public class DeleteFilesBeforeAlbumTrashCommand extends ViewCommand<FileView> {

        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        /**
         * Each element is an Hp3 typed over a Lazy IntentSender and a list of
         * LocalFileDeleteRequestEntity. Replays hand these back with their Lazy values untouched.
         */
        public final List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteFilesBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void a(FileView fileView) {
            fileView.deleteFilesWithLocalCopiesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        }
    }

    /**
     * Relays the uploaded file ids. This presenter does not track whether an upload is in
     * progress.
     */
    @Override
    public void onBlockingUploadFinished(List<String> uploadedFileIds) {
        OnBlockingUploadFinishedCommand onBlockingUploadFinishedCommand = new OnBlockingUploadFinishedCommand(uploadedFileIds);
        this.a.b(onBlockingUploadFinishedCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onBlockingUploadFinished(uploadedFileIds);
            }
            this.a.a(onBlockingUploadFinishedCommand);
        }
    }

    /**
     * Stores the uploaded id list for replay under onBlockingUploadFinished.
     */
    public class OnBlockingUploadFinishedCommand extends ViewCommand<FileView> {

        public final List<String> uploadedFileIds;

        OnBlockingUploadFinishedCommand(List<String> uploadedFileIds) {
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void a(FileView fileView) {
            fileView.onBlockingUploadFinished(uploadedFileIds);
        }
    }

    /**
     * A no-argument completion signal, recorded and forwarded like the other events.
     */
    @Override
    public void onUploadForShareComplete() {
        OnUploadForShareCompleteCommand onUploadForShareCompleteCommand = new OnUploadForShareCompleteCommand();
        this.a.b(onUploadForShareCompleteCommand);
        if (this.b != null && !this.b.isEmpty()) {
            for (FileView view : this.b) {
                view.onUploadForShareComplete();
            }
            this.a.a(onUploadForShareCompleteCommand);
        }
    }

    /**
     * No payload; replay repeats onUploadForShareComplete.
     */
    public class OnUploadForShareCompleteCommand extends ViewCommand<FileView> {

        OnUploadForShareCompleteCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileView fileView) {
            fileView.onUploadForShareComplete();
        }
    }
}
