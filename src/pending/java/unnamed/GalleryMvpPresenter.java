/*
 * Records each GalleryView call as a command object and passes it to the views currently held, so
 * the class acts as a view state even though it extends a presenter base type. Each overridden
 * method builds one inner command from its arguments and hands it to viewCommands.beforeApply. It
 * then calls the same method on every view in views, and finally calls afterApply once. The views
 * collection and the viewCommands queue are inherited fields, and they are the only state the
 * methods share. Each command keeps its arguments in public final fields along with a tag string,
 * and its apply method repeats the original call on a single view.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;


import android.content.IntentSender;
import kotlin.Lazy;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.LocalFileDeleteRequestEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * View state that records every view call as a command and forwards it to all attached views.
 */
public class GalleryMvpPresenter extends MvpBasePresenter<GalleryView> implements GalleryView {
    /**
     * Under Moxy's OneExecutionStateStrategy, which this command and most others use, beforeApply
     * appends the command to the queue and afterApply removes it again. A call made while views is
     * empty therefore stays queued, and a call that reached the views is dropped at once.
     */
    @Override
    public void showFavoritesFailure(boolean isFavorite) {
        // isFavorite is captured at this point, so a replay passes the value given here even if
        // later calls passed the opposite one.
        FavoritesFailureCommand command = new FavoritesFailureCommand(isFavorite);
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached; a view that attaches later can then receive it by replay. Moving this inside
        // the if would lose calls made while detached.
        this.viewCommands.beforeApply(command);
        // A null or empty view collection skips both delivery and afterApply. The command then
        // stays in whatever state beforeApply left it in.
        if (this.views != null && !this.views.isEmpty()) {
            // Views are called in the collection's iteration order. An exception from one view
            // stops delivery to the rest and skips afterApply.
            for (GalleryView view : this.views) view.showFavoritesFailure(isFavorite);
            // afterApply runs once after all views got the call, not once per view. It is skipped
            // entirely when no view was attached.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Builds a RestoreActionAnalyticsCommand, whose tag is sendRestoreActionAnalytics. The list
     * and the flag are forwarded unchanged. An empty list is delivered as is, since nothing here
     * counts or filters the items.
     */
    @Override
    public void showRestoreResult(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        // Suppose a success and then a failure are reported while no view is attached. Under
        // OneExecutionStateStrategy both commands stay queued, and a view that attaches later
        // receives them in that order.
        RestoreActionAnalyticsCommand command = new RestoreActionAnalyticsCommand(listItems, isSuccessful);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            // Both outcomes, success and failure, go through this one method, with isSuccessful
            // telling them apart.
            for (GalleryView view : this.views) view.showRestoreResult(listItems, isSuccessful);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The boolean reaches each view unchanged. In the queue the command is known by its tag
     * isAiGenerationFullyEnabled, not by the setter name.
     */
    @Override
    public void setAiGenerationEnabled(boolean aiGenerationFullyEnabled) {
        AiEnabledCommand command = new AiEnabledCommand(aiGenerationFullyEnabled);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.setAiGenerationEnabled(aiGenerationFullyEnabled);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Keeps the results of a local delete together in one call: server uuids, local ids, the
     * resolver result and the server items. None of the four is checked for null or emptiness
     * before it is delivered.
     */
    @Override
    public void deleteLocalFiles(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
        // The command captures all four arguments before delivery, so a replay repeats the same
        // delete request with the same objects.
        DeleteLocalFilesCommand command = new DeleteLocalFilesCommand(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            // The loop body spans two lines but is still a single statement. Adding a second
            // statement needs braces, or that statement would run only once, after the loop ends.
            for (GalleryView view : this.views)
                view.deleteLocalFiles(deletedServerUuids, allDeletedLocalFileIds, deleteFilesResult, serverItemsToDelete);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The mime types and the album flag go out together. An empty type list is still delivered,
     * and duplicate types in it are not merged.
     */
    @Override
    public void sendDownloadAnalytics(List<String> fileMimeTypes, boolean isAlbum) {
        DownloadAnalyticsCommand command = new DownloadAnalyticsCommand(fileMimeTypes, isAlbum);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.sendDownloadAnalytics(fileMimeTypes, isAlbum);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The view method restoreAlbums and the command tag onAlbumsRestored have different names. The
     * same album list reference goes to each view and into the stored command.
     */
    @Override
    public void restoreAlbums(List<? extends BaseFileItemVo> albumItems) {
        AlbumsRestoredCommand command = new AlbumsRestoredCommand(albumItems);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.restoreAlbums(albumItems);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * uuid and contentType are forwarded exactly as given. Null values are neither checked nor
     * replaced, so each view and any replay get the same strings.
     */
    @Override
    public void onLeaveSharing(String uuid, String contentType) {
        LeaveSharingCommand command = new LeaveSharingCommand(uuid, contentType);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onLeaveSharing(uuid, contentType);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Takes no arguments, so every call yields a command with the same content. Under
     * OneExecutionStateStrategy, two calls made while detached leave two queued commands, and a
     * view that attaches later shows the error twice.
     */
    @Override
    public void showAddToAlbumError() {
        AddToAlbumErrorCommand command = new AddToAlbumErrorCommand();
        this.viewCommands.beforeApply(command);
        // Commands without arguments still get a fresh instance on every call.
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showAddToAlbumError();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Hide results carry the same list and flag shape as the restore and unhide results. They go
     * through HideActionAnalyticsCommand, which has its own class and tag.
     */
    @Override
    public void showHideResult(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
        HideActionAnalyticsCommand command = new HideActionAnalyticsCommand(fileItems, isSuccessful);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showHideResult(fileItems, isSuccessful);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The quota is an int forwarded unchanged. No range check is made here.
     */
    @Override
    public void generateAi(boolean isHasLimit, int aiUsedQuota, String uuid) {
        // aiUsedQuota is captured as an int when the call is made. If the quota moves on
        // afterwards, a replay still passes the old number, for example 4 after the count has
        // reached 5.
        GenerateAiCommand command = new GenerateAiCommand(isHasLimit, aiUsedQuota, uuid);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.generateAi(isHasLimit, aiUsedQuota, uuid);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Ending a share and leaving a share use separate command classes with separate tags, even
     * though both carry the same uuid and contentType pair.
     */
    @Override
    public void onEndSharing(String uuid, String contentType) {
        EndSharingCommand command = new EndSharingCommand(uuid, contentType);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onEndSharing(uuid, contentType);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The same method covers both showing and hiding, so the recorded command carries the boolean
     * rather than the direction.
     */
    @Override
    public void setPreloadDialog(boolean show) {
        // If show is true and then false while nothing is attached, both commands are queued under
        // OneExecutionStateStrategy. A view that attaches afterwards gets true first and false
        // second.
        PreloadDialogCommand command = new PreloadDialogCommand(show);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.setPreloadDialog(show);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * showDeleteSuccess and showDeleteFailure take the same list type but use separate command
     * classes, so each outcome is replayed through its own view method.
     */
    @Override
    public void showDeleteSuccess(List<? extends BaseFileItemVo> fileItems) {
        DeleteSuccessAnalyticsCommand command = new DeleteSuccessAnalyticsCommand(fileItems);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showDeleteSuccess(fileItems);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A completion signal that carries no data. The views are not told which items were involved.
     */
    @Override
    public void onCopyFinished() {
        CopyFinishedCommand command = new CopyFinishedCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onCopyFinished();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * showSnackBar decides nothing here; it is only stored and forwarded. The file id list is
     * shared by reference with every view.
     */
    @Override
    public void onTrashFinished(List<String> fileIds, boolean showSnackBar) {
        TrashFinishedCommand command = new TrashFinishedCommand(fileIds, showSnackBar);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onTrashFinished(fileIds, showSnackBar);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * actionType is an int forwarded unchanged together with the item. This class keeps no mapping
     * of its values.
     */
    @Override
    public void onDownloadUrl(BaseFileItemVo item, int actionType) {
        DownloadUrlCommand command = new DownloadUrlCommand(item, actionType);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onDownloadUrl(item, actionType);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * folderId is passed through unchecked, and the same string object reaches every view.
     */
    @Override
    public void onFolderRestored(String folderId) {
        FolderRestoredCommand command = new FolderRestoredCommand(folderId);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFolderRestored(folderId);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards three arguments at once: the album items, the server ids, and pairs that each join
     * a kotlin.Lazy IntentSender with a list of local delete entities. Because each value sits
     * inside a Lazy, an IntentSender may only be built when a view reads it, not when the command
     * is stored.
     */
    @Override
    public void deleteFilesBeforeAlbumTrash(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
        DeleteBeforeAlbumTrashCommand command = new DeleteBeforeAlbumTrashCommand(albumItems, serverIdsToDelete, localFilesDeleteRequests);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            // The loop body is a single statement broken across two lines. Any extra statement
            // here needs braces to run once per view.
            for (GalleryView view : this.views)
                view.deleteFilesBeforeAlbumTrash(albumItems, serverIdsToDelete, localFilesDeleteRequests);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * albumIds is forwarded as is. An empty list still creates and records a command.
     */
    @Override
    public void onDeleteAlbums(List<String> albumIds) {
        DeleteAlbumsFinishedCommand command = new DeleteAlbumsFinishedCommand(albumIds);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onDeleteAlbums(albumIds);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command tag onBlockingUploadFinished is the name the queue sees for this call. The id
     * list goes by reference to views and to the command.
     */
    @Override
    public void onUploadFinished(List<String> uploadedFileIds) {
        UploadFinishedCommand command = new UploadFinishedCommand(uploadedFileIds);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onUploadFinished(uploadedFileIds);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * withContent is stored next to the album list, so a replay repeats the same withContent value
     * for the same list.
     */
    @Override
    public void onTrashAlbum(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
        TrashAlbumFinishedCommand command = new TrashAlbumFinishedCommand(albumItems, withContent);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onTrashAlbum(albumItems, withContent);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * No arguments, so the command carries no data beyond its tag
     * sendPhotosRemovedFromAlbumFailureAnalytics.
     */
    @Override
    public void showPhotosRemovedError() {
        PhotosRemovedFailureCommand command = new PhotosRemovedFailureCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showPhotosRemovedError();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The url string goes to every view unchanged. A null url is neither checked nor replaced.
     */
    @Override
    public void sharePublicLink(String url) {
        PublicLinkCommand command = new PublicLinkCommand(url);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.sharePublicLink(url);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A completion call without data. Each call records its own UploadForShareCommand.
     */
    @Override
    public void onUploadForShareComplete() {
        UploadForShareCommand command = new UploadForShareCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onUploadForShareComplete();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A completion call without data. Its command tag is moveActionFinished.
     */
    @Override
    public void onMoveFinished() {
        MoveFinishedCommand command = new MoveFinishedCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onMoveFinished();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Trash failures go through showTrashFailure, while trash successes go through
     * sendTrashSuccessAnalytics. The two commands hold the same list type.
     */
    @Override
    public void showTrashFailure(List<? extends BaseFileItemVo> fileItems) {
        TrashFailureAnalyticsCommand command = new TrashFailureAnalyticsCommand(fileItems);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showTrashFailure(fileItems);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * shareUrl and shareTypes are captured together. The list is kept by reference, so changes
     * made after the call are visible to a replay.
     */
    @Override
    public void onShareFinished(String shareUrl, List<String> shareTypes) {
        ShareFinishedCommand command = new ShareFinishedCommand(shareUrl, shareTypes);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onShareFinished(shareUrl, shareTypes);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The list holds boxed Long values. They are forwarded as given, and null entries are not
     * filtered.
     */
    @Override
    public void onFaceImageRemoved(List<Long> list) {
        FaceImageRemovedCommand command = new FaceImageRemovedCommand(list);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFaceImageRemoved(list);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Unhide results follow the same list and flag pattern as hide and restore, using
     * UnhideActionAnalyticsCommand with the tag sendUnhideActionAnalytics.
     */
    @Override
    public void showUnhideResult(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
        UnhideActionAnalyticsCommand command = new UnhideActionAnalyticsCommand(listItems, isSuccessful);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showUnhideResult(listItems, isSuccessful);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * No cause is attached, unlike showError, which carries a Throwable. The command tag is
     * onFileDownloadError.
     */
    @Override
    public void showDownloadError() {
        DownloadErrorCommand command = new DownloadErrorCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showDownloadError();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * clearItems and hasNextPage are forwarded as given. Both flags are stored with the items for
     * replay.
     */
    @Override
    public void updateAdapter(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
        // Take two pages sent while detached, the first with clearItems true and the second with
        // false. Under OneExecutionStateStrategy both are queued and applied in that order, each
        // with its own flags and list.
        AdapterUpdateCommand command = new AdapterUpdateCommand(items, clearItems, hasNextPage);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.updateAdapter(items, clearItems, hasNextPage);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The uuid list goes to each view by reference. Duplicates in it are passed on untouched.
     */
    @Override
    public void onFilesRestored(List<String> listUUID) {
        FilesRestoredCommand command = new FilesRestoredCommand(listUUID);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFilesRestored(listUUID);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each visibility change becomes its own command. Toggling true, false and true while detached
     * therefore queues three commands under OneExecutionStateStrategy, and they are replayed in
     * that order.
     */
    @Override
    public void setSwipeProgressVisible(boolean visible) {
        SwipeProgressCommand command = new SwipeProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.setSwipeProgressVisible(visible);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The resolver result here is typed on BaseFileItemVo. deleteLocalFiles, by contrast, takes a
     * result typed on LocalFileDeleteRequestEntity.
     */
    @Override
    public void onDeleteOutOfSync(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
        DeleteOutOfSyncCommand command = new DeleteOutOfSyncCommand(deletedFiles, deleteFilesResult);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onDeleteOutOfSync(deletedFiles, deleteFilesResult);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The flag travels with the id list inside FavouritesFinishedCommand, so a replay pairs the
     * same ids with the same flag.
     */
    @Override
    public void onFavouritesFinished(List<String> fileIds, boolean isFavorite) {
        FavouritesFinishedCommand command = new FavouritesFinishedCommand(fileIds, isFavorite);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFavouritesFinished(fileIds, isFavorite);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * No arguments. Every call records a fresh AppRaterCommand and calls showAppRater on each
     * attached view.
     */
    @Override
    public void showAppRater() {
        AppRaterCommand command = new AppRaterCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showAppRater();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Forwards through TrashSuccessAnalyticsCommand, whose tag sendTrashActionSuccessAnalytics is
     * not the same as this method's name.
     */
    @Override
    public void sendTrashSuccessAnalytics(List<? extends BaseFileItemVo> fileItems) {
        TrashSuccessAnalyticsCommand command = new TrashSuccessAnalyticsCommand(fileItems);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.sendTrashSuccessAnalytics(fileItems);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Album unhide results pass whole items, while file unhide results pass only uuid strings
     * through onFilesUnhidden.
     */
    @Override
    public void onAlbumsUnhidden(List<? extends BaseFileItemVo> listItems) {
        AlbumsUnhiddenCommand command = new AlbumsUnhiddenCommand(listItems);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onAlbumsUnhidden(listItems);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The media item list reaches each view and the stored command as the same reference. This is
     * the one method whose command uses yX4 as its strategy class.
     */
    @Override
    public void onFilesReadyForCreateStory(List<? extends MediaItemVo> mediaItems) {
        CreateStoryReadyCommand command = new CreateStoryReadyCommand(mediaItems);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFilesReadyForCreateStory(mediaItems);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * action is an int passed alongside the Uri list. Nothing checks its value against the list.
     */
    @Override
    public void shareFilesInternal(List<? extends Uri> uris, int action) {
        ShareInternalCommand command = new ShareInternalCommand(uris, action);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.shareFilesInternal(uris, action);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * No arguments. Each call records its own SyncStoppedCommand.
     */
    @Override
    public void onSyncStopped() {
        SyncStoppedCommand command = new SyncStoppedCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onSyncStopped();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * actionStartFolder and action are stored with the ids. A null folder string is not replaced.
     */
    @Override
    public void onUploadNotSynced(List<String> fileIds, String actionStartFolder, int action) {
        UploadNotSyncedCommand command = new UploadNotSyncedCommand(fileIds, actionStartFolder, action);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            // The two-line loop body is a single statement. Adding work per view requires braces.
            for (GalleryView view : this.views)
                view.onUploadNotSynced(fileIds, actionStartFolder, action);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * uri and contentType are forwarded as a pair. The command tag matches the method name.
     */
    @Override
    public void onFileDownloadedForPreview(Uri uri, String contentType) {
        FilePreviewCommand command = new FilePreviewCommand(uri, contentType);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFileDownloadedForPreview(uri, contentType);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * showToast is only stored and forwarded; this class shows nothing itself.
     */
    @Override
    public void onDeleteFilesFinished(List<String> fileIds, boolean showToast) {
        DeleteFilesFinishedCommand command = new DeleteFilesFinishedCommand(fileIds, showToast);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onDeleteFilesFinished(fileIds, showToast);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The Uri and the item are captured together and replayed in the same pairing.
     */
    @Override
    public void onFileSavedForEdit(Uri uri, BaseFileItemVo itemVo) {
        FileSavedForEditCommand command = new FileSavedForEditCommand(uri, itemVo);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFileSavedForEdit(uri, itemVo);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The uuid list is forwarded by reference. The command tag matches the method name
     * onFilesUnhidden.
     */
    @Override
    public void onFilesUnhidden(List<String> listUUID) {
        FilesUnhiddenCommand command = new FilesUnhiddenCommand(listUUID);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFilesUnhidden(listUUID);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Three values are recorded together: uuid, contentType and showToast. The tag
     * sharedTrashActionFinished differs from the method name.
     */
    @Override
    public void onSharedTrashFinished(String uuid, String contentType, boolean showToast) {
        SharedTrashFinishedCommand command = new SharedTrashFinishedCommand(uuid, contentType, showToast);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onSharedTrashFinished(uuid, contentType, showToast);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The id list is forwarded by reference. The command tag is hideFileActionFinished.
     */
    @Override
    public void onHideFileFinished(List<String> fileIds) {
        HideFileFinishedCommand command = new HideFileFinishedCommand(fileIds);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onHideFileFinished(fileIds);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A true or false value is forwarded. No state is kept here beyond the command.
     */
    @Override
    public void setEndlessScroll(boolean enable) {
        EndlessScrollCommand command = new EndlessScrollCommand(enable);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.setEndlessScroll(enable);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The throwable is stored in the command and can be delivered again on replay. A view may
     * therefore see the same error object more than once.
     */
    @Override
    public void showError(Throwable throwable) {
        // A null throwable is stored and forwarded as is, since no check is made.
        ErrorCommand command = new ErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showError(throwable);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * isShow selects between showing and hiding the dialog. Both cases create a command.
     */
    @Override
    public void showCancelableDialog(boolean isShow) {
        CancelableDialogCommand command = new CancelableDialogCommand(isShow);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showCancelableDialog(isShow);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * No arguments. Repeated calls while detached each record a command, so each one is replayed.
     */
    @Override
    public void finishActionMode() {
        FinishActionModeCommand command = new FinishActionModeCommand();
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.finishActionMode();
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The count is forwarded as given. Zero or negative values are not filtered.
     */
    @Override
    public void showDownloadAlbumAnalytics(int albumsCount) {
        DownloadAlbumAnalyticsCommand command = new DownloadAlbumAnalyticsCommand(albumsCount);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showDownloadAlbumAnalytics(albumsCount);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each pair joins a file item with its local delete request. The list and the pairs are kept
     * by reference in the command.
     */
    @Override
    public void deleteFilesWithLocalCopies(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
        DeleteWithLocalCopiesCommand command = new DeleteWithLocalCopiesCommand(pairs);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.deleteFilesWithLocalCopies(pairs);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The id list is forwarded by reference. The tag setUploadingState matches the method name.
     */
    @Override
    public void setUploadingState(List<String> actionFileIds) {
        UploadingStateCommand command = new UploadingStateCommand(actionFileIds);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.setUploadingState(actionFileIds);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Both counts are passed through without validation. For example, 3 and 0 reach every view as
     * 3 and 0.
     */
    @Override
    public void showDeleteSuccessSnackbar(int deletedFilesCount, int deletedLocalFilesCount) {
        DeleteSuccessSnackbarCommand command = new DeleteSuccessSnackbarCommand(deletedFilesCount, deletedLocalFilesCount);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            // The call wraps onto the next line but remains the loop's only statement. Braces are
            // needed before adding more.
            for (GalleryView view : this.views)
                view.showDeleteSuccessSnackbar(deletedFilesCount, deletedLocalFilesCount);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The Uri list passes to each view unchanged, in the order it was given.
     */
    @Override
    public void onFilesDownloaded(List<? extends Uri> uris) {
        DownloadFinishedCommand command = new DownloadFinishedCommand(uris);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onFilesDownloaded(uris);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * folderId is forwarded unchecked. The tag deleteFolderFinished drops the method's on prefix.
     */
    @Override
    public void onDeleteFolderFinished(String folderId) {
        DeleteFolderFinishedCommand command = new DeleteFolderFinishedCommand(folderId);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onDeleteFolderFinished(folderId);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Every view receives the same map instance.
     */
    @Override
    public void addItemsToAlbum(Map<Long, String> itemIds) {
        AddItemsToAlbumCommand command = new AddItemsToAlbumCommand(itemIds);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.addItemsToAlbum(itemIds);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Counterpart of showDeleteSuccess for the failure case, carried by
     * DeleteFailureAnalyticsCommand.
     */
    @Override
    public void showDeleteFailure(List<? extends BaseFileItemVo> fileItems) {
        DeleteFailureAnalyticsCommand command = new DeleteFailureAnalyticsCommand(fileItems);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.showDeleteFailure(fileItems);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * photoSort is an int forwarded without a range check, so any int value is stored and
     * delivered as given.
     */
    @Override
    public void setSortType(int photoSort) {
        SortTypeCommand command = new SortTypeCommand(photoSort);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.setSortType(photoSort);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The removed photo ids are strings here, while onFaceImageRemoved takes Long values.
     */
    @Override
    public void onPhotosRemovedFromAlbum(List<String> list) {
        PhotosRemovedCommand command = new PhotosRemovedCommand(list);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onPhotosRemovedFromAlbum(list);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The list parameter is named fileIds, as in the file hide method, but it travels through
     * HideAlbumFinishedCommand with its own tag.
     */
    @Override
    public void onHideAlbumFinished(List<String> fileIds) {
        HideAlbumFinishedCommand command = new HideAlbumFinishedCommand(fileIds);
        this.viewCommands.beforeApply(command);
        if (this.views != null && !this.views.isEmpty()) {
            for (GalleryView view : this.views) view.onHideAlbumFinished(fileIds);
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command classes are inner (non-static) classes, so each instance also holds a reference
     * to this view state.
     */
    public class CreateStoryReadyCommand extends ViewCommand<GalleryView> {
        /**
         * Public and final, so other code can read the list from a queued command but cannot
         * replace it.
         */
        public final List<? extends MediaItemVo> mediaItems;

        /**
         * The constructor is package-private, so only code in this package can create the command,
         * while apply is public.
         */
        CreateStoryReadyCommand(List<? extends MediaItemVo> mediaItems) {
            // This command is the only one built with yX4.class as its second constructor
            // argument. Every other command uses OneExecutionStateStrategy.class, apart from EndlessScrollCommand. Keep
            // that argument unchanged when editing.
            super("onFilesReadyForCreateStory", yX4.class);
            this.mediaItems = mediaItems;
        }

        @Override
        public void apply(GalleryView mvpView) {
            // Calling apply with a null view throws NullPointerException, because the method is
            // called on mvpView without a check.
            mvpView.onFilesReadyForCreateStory(this.mediaItems);
        }
    }

    /**
     * Holds the sort code as a primitive int, so the value replayed is fixed when the command is
     * built.
     */
    public class SortTypeCommand extends ViewCommand<GalleryView> {
        public final int sortType;

        SortTypeCommand(int photoSort) {
            super("setSortType", OneExecutionStateStrategy.class);
            this.sortType = photoSort;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.setSortType(this.sortType);
        }
    }

    /**
     * Carries one visibility flag. Its tag matches the setSwipeProgressVisible method.
     */
    public class SwipeProgressCommand extends ViewCommand<GalleryView> {
        public final boolean visible;

        SwipeProgressCommand(boolean visible) {
            super("setSwipeProgressVisible", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.setSwipeProgressVisible(this.visible);
        }
    }

    /**
     * Replays one adapter update made of a list and two flags, using the tag updateAdapter.
     */
    public class AdapterUpdateCommand extends ViewCommand<GalleryView> {
        /**
         * These fields keep the list reference that was passed in, not a copy. If the caller
         * changes the list after the call, a later replay delivers the changed contents.
         */
        public final List<? extends MediaItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        /**
         * Stores the page of items together with its two flags, so a replay applies them as one
         * update.
         */
        AdapterUpdateCommand(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(GalleryView mvpView) {
            // The arguments are passed in the constructor's order: items, then clearItems, then
            // hasNextPage. Swapping the two booleans would still compile but would swap their
            // meanings.
            mvpView.updateAdapter(this.items, this.clearItems, this.hasNextPage);
        }
    }

    /**
     * Holds the endless scroll flag as a final boolean.
     */
    public class EndlessScrollCommand extends ViewCommand<GalleryView> {
        public final boolean enable;

        /**
         * The first constructor argument is a tag string. It does not always equal the method
         * name. Code matching commands by tag must use the string exactly as written, not the
         * method name.
         */
        EndlessScrollCommand(boolean enable) {
            // This command passes bg.class rather than the OneExecutionStateStrategy.class used by most commands. Its
            // tag string "setEndlessScrollEnable" also differs from the setEndlessScroll method it
            // calls.
            super("setEndlessScrollEnable", bg.class);
            this.enable = enable;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.setEndlessScroll(this.enable);
        }
    }

    /**
     * Holds the throwable passed to showError. A null is stored as is.
     */
    public class ErrorCommand extends ViewCommand<GalleryView> {
        public final Throwable throwable;

        ErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    /**
     * Holds the show flag for setPreloadDialog.
     */
    public class PreloadDialogCommand extends ViewCommand<GalleryView> {
        public final boolean show;

        PreloadDialogCommand(boolean show) {
            // The tag "showPreloadDialog" differs from the method setPreloadDialog that apply
            // calls.
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.setPreloadDialog(this.show);
        }
    }

    /**
     * No fields, so every instance applies the same call.
     */
    public class AppRaterCommand extends ViewCommand<GalleryView> {
        AppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * Holds the trashed ids and the snackbar flag.
     */
    public class TrashFinishedCommand extends ViewCommand<GalleryView> {
        public final List<String> fileIds;
        public final boolean showSnackBar;

        TrashFinishedCommand(List<String> fileIds, boolean showSnackBar) {
            // The tag "trashActionFinished" differs from onTrashFinished. Matching by tag needs
            // this exact string.
            super("trashActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showSnackBar = showSnackBar;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onTrashFinished(this.fileIds, this.showSnackBar);
        }
    }

    /**
     * Holds the ids for an album hide result.
     */
    public class HideAlbumFinishedCommand extends ViewCommand<GalleryView> {
        public final List<String> fileIds;

        HideAlbumFinishedCommand(List<String> fileIds) {
            // The tag hideAlbumActionFinished differs from the onHideAlbumFinished method that
            // apply calls.
            super("hideAlbumActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onHideAlbumFinished(this.fileIds);
        }
    }

    /**
     * Holds the ids for a file hide result.
     */
    public class HideFileFinishedCommand extends ViewCommand<GalleryView> {
        public final List<String> fileIds;

        HideFileFinishedCommand(List<String> fileIds) {
            // The tag hideFileActionFinished differs from the onHideFileFinished method that apply
            // calls.
            super("hideFileActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onHideFileFinished(this.fileIds);
        }
    }

    /**
     * Holds the share url and the share type list.
     */
    public class ShareFinishedCommand extends ViewCommand<GalleryView> {
        public final String shareUrl;
        public final List<String> shareTypes;

        ShareFinishedCommand(String shareUrl, List<String> shareTypes) {
            // The tag shareActionFinished differs from the onShareFinished method that apply
            // calls.
            super("shareActionFinished", OneExecutionStateStrategy.class);
            this.shareUrl = shareUrl;
            this.shareTypes = shareTypes;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onShareFinished(this.shareUrl, this.shareTypes);
        }
    }

    /**
     * Holds the url passed to sharePublicLink.
     */
    public class PublicLinkCommand extends ViewCommand<GalleryView> {
        public final String url;

        PublicLinkCommand(String url) {
            // The tag "onSharePublicLink" is paired with sharePublicLink.
            super("onSharePublicLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.sharePublicLink(this.url);
        }
    }

    /**
     * No fields. Applying it just repeats the call.
     */
    public class MoveFinishedCommand extends ViewCommand<GalleryView> {
        MoveFinishedCommand() {
            // The tag moveActionFinished differs from the onMoveFinished method that apply calls.
            super("moveActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onMoveFinished();
        }
    }

    /**
     * Holds the uploaded id list by reference.
     */
    public class UploadFinishedCommand extends ViewCommand<GalleryView> {
        public final List<String> uploadedFileIds;

        UploadFinishedCommand(List<String> uploadedFileIds) {
            // The tag "onBlockingUploadFinished" does not match onUploadFinished.
            super("onBlockingUploadFinished", OneExecutionStateStrategy.class);
            this.uploadedFileIds = uploadedFileIds;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onUploadFinished(this.uploadedFileIds);
        }
    }

    /**
     * Holds the downloaded Uri list by reference.
     */
    public class DownloadFinishedCommand extends ViewCommand<GalleryView> {
        public final List<? extends Uri> uris;

        DownloadFinishedCommand(List<? extends Uri> uris) {
            // The tag "onFilesDownloadFinished" is paired with onFilesDownloaded.
            super("onFilesDownloadFinished", OneExecutionStateStrategy.class);
            this.uris = uris;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onFilesDownloaded(this.uris);
        }
    }

    public class CopyFinishedCommand extends ViewCommand<GalleryView> {
        CopyFinishedCommand() {
            // The tag copyActionFinished differs from the onCopyFinished method that apply calls.
            super("copyActionFinished", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onCopyFinished();
        }
    }

    /**
     * Holds the ids and the favorite flag for replay.
     */
    public class FavouritesFinishedCommand extends ViewCommand<GalleryView> {
        public final List<String> fileIds;
        public final boolean isFavorite;

        FavouritesFinishedCommand(List<String> fileIds, boolean isFavorite) {
            // The tag "onFavouritesActionFinished" is paired with onFavouritesFinished.
            super("onFavouritesActionFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onFavouritesFinished(this.fileIds, this.isFavorite);
        }
    }

    /**
     * Holds three values in constructor order: ids, folder string and action int.
     */
    public class UploadNotSyncedCommand extends ViewCommand<GalleryView> {
        public final List<String> fileIds;
        public final String actionStartFolder;
        public final int action;

        UploadNotSyncedCommand(List<String> fileIds, String actionStartFolder, int action) {
            // The tag "uploadNotSyncedFinished" is paired with onUploadNotSynced.
            super("uploadNotSyncedFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.actionStartFolder = actionStartFolder;
            this.action = action;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onUploadNotSynced(this.fileIds, this.actionStartFolder, this.action);
        }
    }

    /**
     * Holds the preview Uri and its content type string.
     */
    public class FilePreviewCommand extends ViewCommand<GalleryView> {
        public final Uri uri;
        public final String contentType;

        FilePreviewCommand(Uri uri, String contentType) {
            super("onFileDownloadedForPreview", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.contentType = contentType;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onFileDownloadedForPreview(this.uri, this.contentType);
        }
    }

    /**
     * No fields. Replaying it repeats the download error call.
     */
    public class DownloadErrorCommand extends ViewCommand<GalleryView> {
        DownloadErrorCommand() {
            // The tag "onFileDownloadError" is paired with showDownloadError.
            super("onFileDownloadError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showDownloadError();
        }
    }

    /**
     * No fields. Replaying it repeats the add-to-album error call.
     */
    public class AddToAlbumErrorCommand extends ViewCommand<GalleryView> {
        AddToAlbumErrorCommand() {
            // The tag "onErrorAddingToAlbum" is paired with showAddToAlbumError.
            super("onErrorAddingToAlbum", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showAddToAlbumError();
        }
    }

    /**
     * No fields. Applying it repeats the sync stopped call.
     */
    public class SyncStoppedCommand extends ViewCommand<GalleryView> {
        SyncStoppedCommand() {
            super("onSyncStopped", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onSyncStopped();
        }
    }

    public class AddItemsToAlbumCommand extends ViewCommand<GalleryView> {
        /**
         * The map is stored by reference. Entries added or removed after the call show up on
         * replay.
         */
        public final Map<Long, String> itemIds;

        AddItemsToAlbumCommand(Map<Long, String> itemIds) {
            super("addItemsToAlbum", OneExecutionStateStrategy.class);
            this.itemIds = itemIds;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.addItemsToAlbum(this.itemIds);
        }
    }

    /**
     * Holds the id list for setUploadingState by reference.
     */
    public class UploadingStateCommand extends ViewCommand<GalleryView> {
        public final List<String> actionFileIds;

        UploadingStateCommand(List<String> actionFileIds) {
            super("setUploadingState", OneExecutionStateStrategy.class);
            this.actionFileIds = actionFileIds;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.setUploadingState(this.actionFileIds);
        }
    }

    public class ShareInternalCommand extends ViewCommand<GalleryView> {
        /**
         * The Uri list is stored by reference, so a replay sees the list as it is at replay time.
         */
        public final List<? extends Uri> uris;
        public final int action;

        ShareInternalCommand(List<? extends Uri> uris, int action) {
            // The tag "shareFilesInternalApps" is paired with shareFilesInternal.
            super("shareFilesInternalApps", OneExecutionStateStrategy.class);
            this.uris = uris;
            this.action = action;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.shareFilesInternal(this.uris, this.action);
        }
    }

    /**
     * Holds the removed photo ids as strings.
     */
    public class PhotosRemovedCommand extends ViewCommand<GalleryView> {
        public final List<String> list;

        PhotosRemovedCommand(List<String> list) {
            super("onPhotosRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onPhotosRemovedFromAlbum(this.list);
        }
    }

    /**
     * No fields. Applying it repeats the completion call.
     */
    public class UploadForShareCommand extends ViewCommand<GalleryView> {
        UploadForShareCommand() {
            super("onUploadForShareComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onUploadForShareComplete();
        }
    }

    /**
     * Holds the isShow flag. Its tag matches the method name.
     */
    public class CancelableDialogCommand extends ViewCommand<GalleryView> {
        public final boolean isShow;

        CancelableDialogCommand(boolean isShow) {
            super("showCancelableDialog", OneExecutionStateStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showCancelableDialog(this.isShow);
        }
    }

    /**
     * No fields. Applying it ends action mode again on replay.
     */
    public class FinishActionModeCommand extends ViewCommand<GalleryView> {
        FinishActionModeCommand() {
            super("finishActionMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.finishActionMode();
        }
    }

    /**
     * Holds boxed Long ids for onFaceImageRemoved.
     */
    public class FaceImageRemovedCommand extends ViewCommand<GalleryView> {
        public final List<Long> list;

        FaceImageRemovedCommand(List<Long> list) {
            // The tag says "FromAlbum", while apply calls onFaceImageRemoved.
            super("onFaceImageRemovedFromAlbum", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onFaceImageRemoved(this.list);
        }
    }

    /**
     * Holds mime types and the album flag. Its tag matches the method name.
     */
    public class DownloadAnalyticsCommand extends ViewCommand<GalleryView> {
        public final List<String> fileMimeTypes;
        public final boolean isAlbum;

        DownloadAnalyticsCommand(List<String> fileMimeTypes, boolean isAlbum) {
            super("sendDownloadAnalytics", OneExecutionStateStrategy.class);
            this.fileMimeTypes = fileMimeTypes;
            this.isAlbum = isAlbum;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.sendDownloadAnalytics(this.fileMimeTypes, this.isAlbum);
        }
    }

    /**
     * Holds uuids for onFilesUnhidden by reference.
     */
    public class FilesUnhiddenCommand extends ViewCommand<GalleryView> {
        public final List<String> listUUID;

        FilesUnhiddenCommand(List<String> listUUID) {
            super("onFilesUnhidden", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onFilesUnhidden(this.listUUID);
        }
    }

    /**
     * Holds album items for onAlbumsUnhidden by reference.
     */
    public class AlbumsUnhiddenCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> listItems;

        AlbumsUnhiddenCommand(List<? extends BaseFileItemVo> listItems) {
            super("onAlbumsUnhidden", OneExecutionStateStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onAlbumsUnhidden(this.listItems);
        }
    }

    /**
     * Holds the album count as an int fixed at construction.
     */
    public class DownloadAlbumAnalyticsCommand extends ViewCommand<GalleryView> {
        public final int albumsCount;

        DownloadAlbumAnalyticsCommand(int albumsCount) {
            // The tag says "send", while apply calls showDownloadAlbumAnalytics with the stored
            // count.
            super("sendDownloadAlbumAnalytics", OneExecutionStateStrategy.class);
            this.albumsCount = albumsCount;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showDownloadAlbumAnalytics(this.albumsCount);
        }
    }

    /**
     * Holds the deleted ids and the toast flag.
     */
    public class DeleteFilesFinishedCommand extends ViewCommand<GalleryView> {
        public final List<String> fileIds;
        public final boolean showToast;

        DeleteFilesFinishedCommand(List<String> fileIds, boolean showToast) {
            // The tag "deleteFilesFinished" is paired with onDeleteFilesFinished.
            super("deleteFilesFinished", OneExecutionStateStrategy.class);
            this.fileIds = fileIds;
            this.showToast = showToast;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onDeleteFilesFinished(this.fileIds, this.showToast);
        }
    }

    /**
     * Holds the album items that apply passes to restoreAlbums.
     */
    public class AlbumsRestoredCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> albumItems;

        AlbumsRestoredCommand(List<? extends BaseFileItemVo> albumItems) {
            // The tag "onAlbumsRestored" is paired with the restoreAlbums call.
            super("onAlbumsRestored", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.restoreAlbums(this.albumItems);
        }
    }

    /**
     * Holds restored uuids. Its tag matches the method name.
     */
    public class FilesRestoredCommand extends ViewCommand<GalleryView> {
        public final List<String> listUUID;

        FilesRestoredCommand(List<String> listUUID) {
            super("onFilesRestored", OneExecutionStateStrategy.class);
            this.listUUID = listUUID;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onFilesRestored(this.listUUID);
        }
    }

    /**
     * Holds one folder id string.
     */
    public class DeleteFolderFinishedCommand extends ViewCommand<GalleryView> {
        public final String folderId;

        DeleteFolderFinishedCommand(String folderId) {
            // The tag "deleteFolderFinished" is paired with onDeleteFolderFinished.
            super("deleteFolderFinished", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onDeleteFolderFinished(this.folderId);
        }
    }

    /**
     * Holds one folder id string. Its tag matches the method name.
     */
    public class FolderRestoredCommand extends ViewCommand<GalleryView> {
        public final String folderId;

        FolderRestoredCommand(String folderId) {
            super("onFolderRestored", OneExecutionStateStrategy.class);
            this.folderId = folderId;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onFolderRestored(this.folderId);
        }
    }

    /**
     * Holds the items for the trash success call.
     */
    public class TrashSuccessAnalyticsCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> fileItems;

        TrashSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            // The tag sendTrashActionSuccessAnalytics adds Action compared with the method name
            // sendTrashSuccessAnalytics.
            super("sendTrashActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.sendTrashSuccessAnalytics(this.fileItems);
        }
    }

    /**
     * Holds the items that apply passes to showTrashFailure.
     */
    public class TrashFailureAnalyticsCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> fileItems;

        TrashFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            // The tag names analytics, but apply calls showTrashFailure. The tag and the view
            // method are independent names.
            super("sendTrashActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showTrashFailure(this.fileItems);
        }
    }

    /**
     * Holds the items that apply passes to showDeleteSuccess.
     */
    public class DeleteSuccessAnalyticsCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> fileItems;

        DeleteSuccessAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            // The tag names a success analytics event, while apply calls showDeleteSuccess.
            super("sendDeleteActionSuccessAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showDeleteSuccess(this.fileItems);
        }
    }

    /**
     * Holds the items that apply passes to showDeleteFailure.
     */
    public class DeleteFailureAnalyticsCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> fileItems;

        DeleteFailureAnalyticsCommand(List<? extends BaseFileItemVo> fileItems) {
            // The tag names a failure analytics event, while apply calls showDeleteFailure.
            super("sendDeleteActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showDeleteFailure(this.fileItems);
        }
    }

    /**
     * Holds the items and the success flag for a hide result.
     */
    public class HideActionAnalyticsCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> fileItems;
        public final boolean isSuccessful;

        HideActionAnalyticsCommand(List<? extends BaseFileItemVo> fileItems, boolean isSuccessful) {
            // The hide result tag ends in Analytics, and apply calls showHideResult with the same
            // two values.
            super("sendHideActionAnalytics", OneExecutionStateStrategy.class);
            this.fileItems = fileItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showHideResult(this.fileItems, this.isSuccessful);
        }
    }

    /**
     * Holds the items and the success flag for an unhide result.
     */
    public class UnhideActionAnalyticsCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        UnhideActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            // The unhide tag is paired with the showUnhideResult call.
            super("sendUnhideActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showUnhideResult(this.listItems, this.isSuccessful);
        }
    }

    /**
     * Holds the items and the success flag for a restore result.
     */
    public class RestoreActionAnalyticsCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> listItems;
        public final boolean isSuccessful;

        RestoreActionAnalyticsCommand(List<? extends BaseFileItemVo> listItems, boolean isSuccessful) {
            // The restore tag is paired with the showRestoreResult call.
            super("sendRestoreActionAnalytics", OneExecutionStateStrategy.class);
            this.listItems = listItems;
            this.isSuccessful = isSuccessful;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showRestoreResult(this.listItems, this.isSuccessful);
        }
    }

    /**
     * Holds the album items and the withContent flag.
     */
    public class TrashAlbumFinishedCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final boolean withContent;

        TrashAlbumFinishedCommand(List<? extends BaseFileItemVo> albumItems, boolean withContent) {
            // The tag "trashAlbumActionFinished" is paired with onTrashAlbum.
            super("trashAlbumActionFinished", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.withContent = withContent;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onTrashAlbum(this.albumItems, this.withContent);
        }
    }

    /**
     * Holds album ids for onDeleteAlbums.
     */
    public class DeleteAlbumsFinishedCommand extends ViewCommand<GalleryView> {
        public final List<String> albumIds;

        DeleteAlbumsFinishedCommand(List<String> albumIds) {
            // The tag "deleteAlbumsActionFinished" is paired with onDeleteAlbums.
            super("deleteAlbumsActionFinished", OneExecutionStateStrategy.class);
            this.albumIds = albumIds;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onDeleteAlbums(this.albumIds);
        }
    }

    /**
     * Holds the isFavorite flag, the only data a favorites failure carries.
     */
    public class FavoritesFailureCommand extends ViewCommand<GalleryView> {
        public final boolean isFavorite;

        FavoritesFailureCommand(boolean isFavorite) {
            // The favorites failure tag is paired with the showFavoritesFailure call.
            super("sendFavoritesActionFailureAnalytics", OneExecutionStateStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showFavoritesFailure(this.isFavorite);
        }
    }

    /**
     * No fields. Each replay makes one argument-free call.
     */
    public class PhotosRemovedFailureCommand extends ViewCommand<GalleryView> {
        PhotosRemovedFailureCommand() {
            // The photos removed failure tag is paired with showPhotosRemovedError, which takes no
            // arguments.
            super("sendPhotosRemovedFromAlbumFailureAnalytics", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.showPhotosRemovedError();
        }
    }

    /**
     * Holds a Uri and its item, replayed in the same pairing.
     */
    public class FileSavedForEditCommand extends ViewCommand<GalleryView> {
        public final Uri uri;
        public final BaseFileItemVo itemVo;

        FileSavedForEditCommand(Uri uri, BaseFileItemVo itemVo) {
            super("onFileSavedForEdit", OneExecutionStateStrategy.class);
            this.uri = uri;
            this.itemVo = itemVo;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onFileSavedForEdit(this.uri, this.itemVo);
        }
    }

    /**
     * Holds the uuid and content type for an ended share.
     */
    public class EndSharingCommand extends ViewCommand<GalleryView> {
        public final String uuid;
        public final String contentType;

        EndSharingCommand(String uuid, String contentType) {
            // The tag "onEndSharingFinished" is paired with onEndSharing.
            super("onEndSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onEndSharing(this.uuid, this.contentType);
        }
    }

    /**
     * Holds the uuid and content type for a left share.
     */
    public class LeaveSharingCommand extends ViewCommand<GalleryView> {
        public final String uuid;
        public final String contentType;

        LeaveSharingCommand(String uuid, String contentType) {
            // The tag "onLeaveSharingFinished" is paired with onLeaveSharing.
            super("onLeaveSharingFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onLeaveSharing(this.uuid, this.contentType);
        }
    }

    /**
     * Holds the item and the int action type.
     */
    public class DownloadUrlCommand extends ViewCommand<GalleryView> {
        public final BaseFileItemVo item;
        public final int actionType;

        DownloadUrlCommand(BaseFileItemVo item, int actionType) {
            // The tag "onDownloadUrlForActionReceived" is paired with onDownloadUrl.
            super("onDownloadUrlForActionReceived", OneExecutionStateStrategy.class);
            this.item = item;
            this.actionType = actionType;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onDownloadUrl(this.item, this.actionType);
        }
    }

    /**
     * Holds the uuid, the content type and the toast flag for a shared trash result.
     */
    public class SharedTrashFinishedCommand extends ViewCommand<GalleryView> {
        public final String uuid;
        public final String contentType;
        public final boolean showToast;

        SharedTrashFinishedCommand(String uuid, String contentType, boolean showToast) {
            // The tag "sharedTrashActionFinished" is paired with onSharedTrashFinished.
            super("sharedTrashActionFinished", OneExecutionStateStrategy.class);
            this.uuid = uuid;
            this.contentType = contentType;
            this.showToast = showToast;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onSharedTrashFinished(this.uuid, this.contentType, this.showToast);
        }
    }

    /**
     * Holds the limit flag, the int quota and the uuid, all fixed when the command is built.
     */
    public class GenerateAiCommand extends ViewCommand<GalleryView> {
        public final boolean isHasLimit;
        public final int aiUsedQuota;
        public final String uuid;

        GenerateAiCommand(boolean isHasLimit, int aiUsedQuota, String uuid) {
            // The tag "actionGenerateAi" is paired with generateAi.
            super("actionGenerateAi", OneExecutionStateStrategy.class);
            this.isHasLimit = isHasLimit;
            this.aiUsedQuota = aiUsedQuota;
            this.uuid = uuid;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.generateAi(this.isHasLimit, this.aiUsedQuota, this.uuid);
        }
    }

    /**
     * Holds the AI flag for setAiGenerationEnabled.
     */
    public class AiEnabledCommand extends ViewCommand<GalleryView> {
        public final boolean aiGenerationFullyEnabled;

        AiEnabledCommand(boolean aiGenerationFullyEnabled) {
            // The tag "isAiGenerationFullyEnabled" is the name of a query, but apply calls the
            // setter setAiGenerationEnabled.
            super("isAiGenerationFullyEnabled", OneExecutionStateStrategy.class);
            this.aiGenerationFullyEnabled = aiGenerationFullyEnabled;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.setAiGenerationEnabled(this.aiGenerationFullyEnabled);
        }
    }

    /**
     * Holds the four delete values, each by reference.
     */
    public class DeleteLocalFilesCommand extends ViewCommand<GalleryView> {
        public final List<String> deletedServerUuids;
        public final List<Long> allDeletedLocalFileIds;
        /**
         * The delete result object is held by reference together with three lists. All four are
         * passed back in the same order on apply.
         */
        public final ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult;
        public final List<? extends BaseFileItemVo> serverItemsToDelete;

        DeleteLocalFilesCommand(List<String> deletedServerUuids, List<Long> allDeletedLocalFileIds, ContentResolverHelper.DeleteFilesResult<LocalFileDeleteRequestEntity> deleteFilesResult, List<? extends BaseFileItemVo> serverItemsToDelete) {
            super("deleteLocalFiles", OneExecutionStateStrategy.class);
            this.deletedServerUuids = deletedServerUuids;
            this.allDeletedLocalFileIds = allDeletedLocalFileIds;
            this.deleteFilesResult = deleteFilesResult;
            this.serverItemsToDelete = serverItemsToDelete;
        }

        @Override
        public void apply(GalleryView mvpView) {
            // The argument order must match the order of the deleteLocalFiles parameters. Two of
            // the arguments are lists of different element types, while the result and the items
            // list share BaseFileItemVo bounds.
            mvpView.deleteLocalFiles(this.deletedServerUuids, this.allDeletedLocalFileIds,
                    this.deleteFilesResult, this.serverItemsToDelete);
        }
    }

    /**
     * Holds deleted items and a resolver result typed on BaseFileItemVo.
     */
    public class DeleteOutOfSyncCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> deletedFiles;
        public final ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult;

        DeleteOutOfSyncCommand(List<? extends BaseFileItemVo> deletedFiles, ContentResolverHelper.DeleteFilesResult<BaseFileItemVo> deleteFilesResult) {
            // The tag "sendRequestToDeleteOutOfSyncLocalFiles" is paired with onDeleteOutOfSync.
            super("sendRequestToDeleteOutOfSyncLocalFiles", OneExecutionStateStrategy.class);
            this.deletedFiles = deletedFiles;
            this.deleteFilesResult = deleteFilesResult;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.onDeleteOutOfSync(this.deletedFiles, this.deleteFilesResult);
        }
    }

    /**
     * Holds the item and request pairs for deleteFilesWithLocalCopies.
     */
    public class DeleteWithLocalCopiesCommand extends ViewCommand<GalleryView> {
        /**
         * Each element pairs a file item with its local delete request. The pair type is used as
         * declared.
         */
        public final List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs;

        DeleteWithLocalCopiesCommand(List<? extends Hp3<? extends BaseFileItemVo, LocalFileDeleteRequestEntity>> pairs) {
            super("deleteFilesWithLocalCopies", OneExecutionStateStrategy.class);
            this.pairs = pairs;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.deleteFilesWithLocalCopies(this.pairs);
        }
    }

    /**
     * Holds the three album trash inputs by reference.
     */
    public class DeleteBeforeAlbumTrashCommand extends ViewCommand<GalleryView> {
        public final List<? extends BaseFileItemVo> albumItems;
        public final List<String> serverIdsToDelete;
        /**
         * The nested generic bounds here must stay identical to the deleteFilesBeforeAlbumTrash
         * signature, or the stored value cannot be passed back in apply.
         */
        public final List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests;

        DeleteBeforeAlbumTrashCommand(List<? extends BaseFileItemVo> albumItems, List<String> serverIdsToDelete, List<? extends Hp3<? extends Lazy<? extends IntentSender>, ? extends List<LocalFileDeleteRequestEntity>>> localFilesDeleteRequests) {
            // The tag "deleteFilesWithLocalCopiesBeforeAlbumTrash" is close to
            // DeleteWithLocalCopiesCommand's tag "deleteFilesWithLocalCopies" but not equal to it.
            // Keep the two distinct.
            super("deleteFilesWithLocalCopiesBeforeAlbumTrash", OneExecutionStateStrategy.class);
            this.albumItems = albumItems;
            this.serverIdsToDelete = serverIdsToDelete;
            this.localFilesDeleteRequests = localFilesDeleteRequests;
        }

        @Override
        public void apply(GalleryView mvpView) {
            mvpView.deleteFilesBeforeAlbumTrash(this.albumItems, this.serverIdsToDelete, this.localFilesDeleteRequests);
        }
    }

    /**
     * Holds two int counts, fixed when the command is built.
     */
    public class DeleteSuccessSnackbarCommand extends ViewCommand<GalleryView> {
        public final int deletedFilesCount;
        public final int deletedLocalFilesCount;

        DeleteSuccessSnackbarCommand(int deletedFilesCount, int deletedLocalFilesCount) {
            super("showDeleteSuccessSnackbar", OneExecutionStateStrategy.class);
            this.deletedFilesCount = deletedFilesCount;
            this.deletedLocalFilesCount = deletedLocalFilesCount;
        }

        @Override
        public void apply(GalleryView mvpView) {
            // The counts are passed in constructor order: files first, then local files. Swapping
            // them would still compile, since both are int.
            mvpView.showDeleteSuccessSnackbar(this.deletedFilesCount, this.deletedLocalFilesCount);
        }
    }
}
